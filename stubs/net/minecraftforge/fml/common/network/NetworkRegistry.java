// Stand-in for FML's NetworkRegistry: GUI handlers by mod and the mod's network channels.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry
{
    INSTANCE;

    public final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();
    public final Map<String, SimpleNetworkWrapper> channels = new HashMap<>();

    public void registerGuiHandler(Object mod, IGuiHandler handler)
    {
        guiHandlers.put(mod, handler);
    }

    /**
     * Makes only an in-process channel kept by name, whereas Forge builds network channels for
     * both sides.
     */
    public SimpleNetworkWrapper newSimpleChannel(String name)
    {
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper();
        channels.put(name, channel);
        return channel;
    }
}
