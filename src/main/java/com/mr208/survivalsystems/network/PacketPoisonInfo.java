/*
 * A single int travels as four bytes, written and read in the same order. The client handler
 * passes it to EVNTBOverlay.setPoison and sends nothing back.
 */
package com.mr208.survivalsystems.network;

import com.mr208.survivalsystems.compat.EVNTBOverlay;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The server's answer to PacketRequestPoisonInfo; the client records it for the overlay.
 */
public class PacketPoisonInfo implements IMessage
{
    private int poison;

    /**
     * The empty constructor lets the channel create an instance before fromBytes fills it.
     */
    public PacketPoisonInfo() {}

    public PacketPoisonInfo(int poison)
    {
        this.poison = poison;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        poison = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(poison);
    }

    public static class Handler implements IMessageHandler<PacketPoisonInfo, IMessage>
    {
        @Override
        public IMessage onMessage(PacketPoisonInfo message, MessageContext ctx)
        {
            EVNTBOverlay.setPoison(message.poison);
            // Null means no reply is sent.
            return null;
        }
    }
}
