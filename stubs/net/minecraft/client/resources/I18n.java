// Stand-in for Minecraft's I18n: formats a key from the loaded mods' en_us.lang files; a missing
// key comes back as the key.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class I18n
{
    private static Map<String, String> properties;

    public static String func_135052_a(String translateKey, Object... parameters)
    {
        String s = properties().getOrDefault(translateKey, translateKey);
        try
        {
            return String.format(s, parameters);
        }
        catch(IllegalFormatException e)
        {
            return "Format error: " + s;
        }
    }

    private static Map<String, String> properties()
    {
        if(properties == null)
        {
            properties = new HashMap<>();
            for(String modid : Loader.instance().getModIds())
            {
                InputStream in = I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_us.lang");
                if(in != null)
                    try(BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
                    {
                        reader.lines().filter(l -> !l.startsWith("#") && l.contains("=")).forEach(l -> properties.put(l.substring(0, l.indexOf('=')), l.substring(l.indexOf('=') + 1)));
                    }
                    catch(IOException e)
                    {
                        throw new RuntimeException(e);
                    }
            }
        }
        return properties;
    }
}
