// Stand-in for Forge's Capability: a key for what an object can expose.
package net.minecraftforge.common.capabilities;

public class Capability<T>
{
    @SuppressWarnings("unchecked")
    public <R> R cast(T instance) { return (R) instance; }
}
