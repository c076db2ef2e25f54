// Stand-in for FML's SimpleNetworkWrapper: delivers messages in-process, through a ByteBuf.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
    public final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<>(Side.class);

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
    {
        try
        {
            // Ignores the discriminator, which Forge writes into each packet; handlers are keyed
            // by message class instead.
            handlers.computeIfAbsent(side, s -> new HashMap<>()).put(requestMessageType, (IMessageHandler<IMessage, IMessage>) messageHandler.newInstance());
        }
        catch(ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }

    /** The integrated server answers for the client's player, in the client player's world. */
    public void sendToServer(IMessage message)
    {
        NetHandlerPlayServer handler = new NetHandlerPlayServer(new EntityPlayerMP(Minecraft.func_71410_x().field_71439_g.field_70170_p));
        // Handled at once on the calling thread, unlike Forge, which sends a packet to the
        // server's network thread.
        IMessage reply = deliver(message, new MessageContext(handler, Side.SERVER));
        if(reply != null)
            deliver(reply, new MessageContext(null, Side.CLIENT));
    }

    private IMessage deliver(IMessage message, MessageContext ctx)
    {
        try
        {
            ByteBuf buf = Unpooled.buffer();
            message.toBytes(buf);
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            return handlers.get(ctx.side).get(message.getClass()).onMessage(received, ctx);
        }
        catch(ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }
}
