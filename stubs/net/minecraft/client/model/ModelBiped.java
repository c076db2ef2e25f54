// Stand-in for Minecraft's ModelBiped: head, headwear, body, arms and legs, one box each.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase
{
    public ModelRenderer field_78116_c;
    public ModelRenderer field_178720_f;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;
    public boolean field_78117_n;

    public ModelBiped(float modelSize)
    {
        field_78116_c = part(-4, -8, -4, 8, 8, 8, modelSize);
        field_178720_f = part(-4, -8, -4, 8, 8, 8, modelSize + 0.5F);
        field_78115_e = part(-4, 0, -2, 8, 12, 4, modelSize);
        field_178723_h = part(-3, -2, -2, 4, 12, 4, modelSize);
        field_178724_i = part(-1, -2, -2, 4, 12, 4, modelSize);
        field_178721_j = part(-2, 0, -2, 4, 12, 4, modelSize);
        field_178722_k = part(-2, 0, -2, 4, 12, 4, modelSize);
    }

    private ModelRenderer part(float x, float y, float z, int width, int height, int depth, float size)
    {
        ModelRenderer part = new ModelRenderer(this, 0, 0);
        part.func_78790_a(x, y, z, width, height, depth, size);
        return part;
    }
}
