// Stand-in for Minecraft's NetworkManager: a connection (unused by the stand-in).
package net.minecraft.network;

public class NetworkManager
{
}
