/*
 * Creates the mod's network channel and registers two messages: the air-quality request, handled
 * on the server, and its reply, handled on the client. Discriminators 0 and 1 must match on both
 * sides.
 */
package com.mr208.survivalsystems.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class NetworkHandler
{
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("survivalsystems");

    public static void init()
    {
        INSTANCE.registerMessage(PacketRequestPoisonInfo.Handler.class, PacketRequestPoisonInfo.class, 0, Side.SERVER);
        INSTANCE.registerMessage(PacketPoisonInfo.Handler.class, PacketPoisonInfo.class, 1, Side.CLIENT);
    }
}
