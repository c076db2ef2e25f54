// Stand-in for Minecraft's ModelRenderer: a model part with boxes (placing and drawing do nothing).
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78807_k;
    public List<ModelBox> field_78804_l = new ArrayList<>();

    /**
     * Ignores the model and texture offsets, which Minecraft's stores, and joins no model box
     * list.
     */
    public ModelRenderer(ModelBase model, int texOffX, int texOffY) {}

    public void func_78793_a(float rotationPointXIn, float rotationPointYIn, float rotationPointZIn) {}

    public void func_78790_a(float offX, float offY, float offZ, int width, int height, int depth, float scaleFactor)
    {
        field_78804_l.add(new ModelBox());
    }

    public void func_78792_a(ModelRenderer renderer) {}

    public void func_78785_a(float scale) {}
}
