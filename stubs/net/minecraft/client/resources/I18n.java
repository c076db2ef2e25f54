// Stand-in for Minecraft's I18n: formats keys from the loaded mods' en_us.lang, else gives the key.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.IllegalFormatException;
import java.util.Properties;

import net.minecraftforge.fml.common.Loader;

public class I18n
{
    private static Properties properties;

    public static String func_135052_a(String translateKey, Object... parameters)
    {
        String s = properties().getProperty(translateKey, translateKey);
        try
        {
            return String.format(s, parameters);
        }
        catch(IllegalFormatException e)
        {
            return "Format error: " + s;
        }
    }

    /**
     * Loads the en_us.lang of every loaded mod once, whatever language is chosen, where
     * Minecraft's I18n reads the current language from its resource packs.
     */
    private static Properties properties()
    {
        if(properties == null)
        {
            properties = new Properties();
            for(String modid : Loader.instance().getModIds())
                try(InputStream in = I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_us.lang"))
                {
                    if(in != null)
                        properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                }
                catch(IOException e)
                {
                    throw new RuntimeException(e);
                }
        }
        return properties;
    }
}
