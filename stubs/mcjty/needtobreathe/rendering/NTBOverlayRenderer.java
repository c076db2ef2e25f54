// Stand-in for Need To Breathe's NTBOverlayRenderer: the base of its overlays.
package mcjty.needtobreathe.rendering;

public class NTBOverlayRenderer
{
}
