// Stand-in for Minecraft's ModelBiped: head, headwear, body, arms and legs.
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

    /**
     * Ignores modelSize and gives the parts no boxes, where Minecraft's adds each part's box,
     * grown by modelSize.
     */
    public ModelBiped(float modelSize)
    {
        field_78116_c = new ModelRenderer(this, 0, 0);
        field_178720_f = new ModelRenderer(this, 32, 0);
        field_78115_e = new ModelRenderer(this, 16, 16);
        field_178723_h = new ModelRenderer(this, 40, 16);
        field_178724_i = new ModelRenderer(this, 40, 16);
        field_178721_j = new ModelRenderer(this, 0, 16);
        field_178722_k = new ModelRenderer(this, 0, 16);
    }
}
