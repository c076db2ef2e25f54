/*
 * A block position travels as three ints. The server handler measures air quality there in the
 * sending player's world, and its return value goes back to the sender as the reply.
 */
package com.mr208.survivalsystems.network;

import com.mr208.survivalsystems.compat.NeedToBreatheHelper;

import io.netty.buffer.ByteBuf;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Sent by the client for the air quality at a position; the server answers with PacketPoisonInfo.
 */
public class PacketRequestPoisonInfo implements IMessage
{
    private BlockPos pos;

    public PacketRequestPoisonInfo() {}

    public PacketRequestPoisonInfo(BlockPos pos)
    {
        this.pos = pos;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // Java evaluates the arguments left to right, so they come back as x, y, z, the order
        // toBytes writes them.
        pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(pos.func_177958_n());
        buf.writeInt(pos.func_177956_o());
        buf.writeInt(pos.func_177952_p());
    }

    public static class Handler implements IMessageHandler<PacketRequestPoisonInfo, PacketPoisonInfo>
    {
        @Override
        public PacketPoisonInfo onMessage(PacketRequestPoisonInfo message, MessageContext ctx)
        {
            // The world is the sender's own, so the position is read in whatever dimension the
            // player is in.
            return new PacketPoisonInfo(NeedToBreatheHelper.getAirQuality(ctx.getServerHandler().field_147369_b.field_70170_p, message.pos));
        }
    }
}
