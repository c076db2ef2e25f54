/*
 * Builds an exosuit armor model from extra boxes hung on the biped's parts, hands out one cached
 * instance per armor slot, and draws it. getModel creates the model for a slot on its first
 * request, sets field_78807_k so that only that slot's pieces differ from the rest, and stores the
 * model in one of four static fields. Each later call for that slot reuses the cached model after
 * rewriting the upgrade-dependent pieces from the stack's upgrade data. Because these instances
 * are shared, their flags reflect the most recent stack passed in until the next call.
 * func_78088_a copies pose state from the entity, applies angles and renders the inherited parts.
 */
package com.mr208.survivalsystems.client.model;

import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.item.armor.ItemExosuit;
import com.mr208.survivalsystems.util.Lib;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class ModelExosuit extends ModelBiped
{
	/**
	 * There is one shared instance per slot, filled lazily by getModel, and each stays null until
	 * the first request for that slot.
	 */
	public static ModelExosuit modelHelmet;
	public static ModelExosuit modelChest;
	public static ModelExosuit modelLegs;
	public static ModelExosuit modelFeet;

	public ModelRenderer helm_base;
	public ModelRenderer helm_respirator;
	public ModelRenderer helm_respirator_tube;

	public ModelRenderer chest_torso;
	public ModelRenderer chest_arm_right;
	public ModelRenderer chest_arm_left;
	public ModelRenderer chest_air_tank_l;
	public ModelRenderer chest_air_tank_r;
	public ModelRenderer chest_arm_servo_r;
	public ModelRenderer chest_arm_servo_l;

	public ModelRenderer pants_top;
	public ModelRenderer pant_leg_left;
	public ModelRenderer pant_leg_right;
	public ModelRenderer boot_left;
	public ModelRenderer boot_right;

	/**
	 * These are empty grouping renderers: each holds several boxes, so getModel can switch a whole
	 * group with one field_78807_k assignment.
	 */
	public ModelRenderer helmet;
	public ModelRenderer chest;
	public ModelRenderer leg_l;
	public ModelRenderer leg_r;

	public ModelExosuit(float scale)
	{
		super(scale);
		field_78090_t = 64;
		field_78089_u = 64;

		// Emptying field_78804_l on the seven inherited parts leaves them contributing only
		// through the children attached further down.
		field_78116_c.field_78804_l.clear();
		field_178720_f.field_78804_l.clear();
		field_78115_e.field_78804_l.clear();
		field_178723_h.field_78804_l.clear();
		field_178724_i.field_78804_l.clear();
		field_178722_k.field_78804_l.clear();
		field_178721_j.field_78804_l.clear();

		//MODEL BOXES

		//Helmet
		helm_respirator_tube = new ModelRenderer(this, 27, 0);
		helm_respirator_tube.func_78793_a(-3.0F, -1.5F, -5.0F);
		helm_respirator_tube.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 1, 0);

		helm_respirator = new ModelRenderer(this, 0, 0);
		helm_respirator.func_78793_a(-1.5F, -2.0F, -5.5F);
		helm_respirator.func_78790_a(0.0F, 0.0F, 0.0F, 3, 2, 1, 0);

		helm_base = new ModelRenderer(this, 0, 0);
		helm_base.func_78793_a(0.0F, 0.0F, 0.0F);
		helm_base.func_78790_a(-4.5F, -9.0F, -4.5F, 9, 9, 9, 0);

		chest_torso = new ModelRenderer(this, 30, 12);
		chest_torso.func_78793_a(0.0F, 0.0F, 0.0F);
		chest_torso.func_78790_a(-4.5F, -0.01F, -3.0F, 9, 10, 6, 0);

		chest_arm_servo_r = new ModelRenderer(this, 55, 0);
		chest_arm_servo_r.func_78793_a(0.0F, 0.0F, 0.0F);
		chest_arm_servo_r.func_78790_a(-4.0F, 5.0F, -1F, 1, 3, 2, 0);

		chest_air_tank_l = new ModelRenderer(this, 39, 0);
		chest_air_tank_l.func_78793_a(0.0F, 0.0F, 0.0F);
		chest_air_tank_l.func_78790_a(1F, 1.0F, 2.0F, 2, 6, 2, 0);

		chest_air_tank_r = new ModelRenderer(this, 47, 0);
		chest_air_tank_r.func_78793_a(0.0F, 0.0F, 0.0F);
		chest_air_tank_r.func_78790_a(-3.5F, 1.0F, 2.0F, 2, 6, 2, 0);

		chest_arm_left = new ModelRenderer(this, 20, 28);
		chest_arm_left.func_78793_a(0.0F, 0.0F, 0.0F);
		chest_arm_left.func_78790_a(-1.5F, -2.1F, -2.5F, 5, 13, 5, 0);

		chest_arm_right = new ModelRenderer(this, 0, 18);
		chest_arm_right.func_78793_a(0.0F, 0.0F, 0.0F);
		chest_arm_right.func_78790_a(-3.5F, -2.1F, -2.5F, 5, 13, 5, 0);

		chest_arm_servo_l = new ModelRenderer(this, 27, 2);
		chest_arm_servo_l.func_78793_a(0.0F, 0.0F, 0.0F);
		chest_arm_servo_l.func_78790_a(3.0F, 5.0F, -1.0F, 1, 3, 2, 0);

		pants_top = new ModelRenderer(this, 0, 46);
		pants_top.func_78793_a(0.0F, 0.0F, 0.0F);
		pants_top.func_78790_a(-4.5F, 10.0F, -3.0F, 9, 3, 6, 0);

		pant_leg_left = new ModelRenderer(this, 40, 28);
		pant_leg_left.func_78793_a(0.0F, 0.0F, 0.0F);
		pant_leg_left.func_78790_a(-2.0F, 1.0F, -2.0F, 4, 10, 4, 0.1F);

		pant_leg_right = new ModelRenderer(this, 36, 42);
		pant_leg_right.func_78793_a(0.0F, 0.0F, 0.0F);
		pant_leg_right.func_78790_a(-2.0F, 1.0F, -2.0F, 4, 10, 4, 0.1F);

		boot_right = new ModelRenderer(this, 0, 55);
		boot_right.func_78793_a(0.0F, 0.0F, 0.0F);
		boot_right.func_78790_a(-2.5F, 8.0F, -2.5F, 5, 4, 5, 0);

		boot_left = new ModelRenderer(this, 0, 36);
		boot_left.func_78793_a(0.0F, 0.0F, 0.0F);
		boot_left.func_78790_a(-2.5F, 8.0F, -2.5F, 5, 4, 5, 0);

		//Dummy Boxes
		helmet = new ModelRenderer(this, 0, 0);
		// Helmet pieces share one group on field_78116_c, and the chest torso plus both tanks
		// share one group on field_78115_e. The servos and arm shells attach straight to the two
		// arm parts.
		helmet.func_78792_a(helm_base);
		helmet.func_78792_a(helm_respirator_tube);
		helmet.func_78792_a(helm_respirator);

		field_78116_c.func_78792_a(helmet);

		chest = new ModelRenderer(this, 0, 0);
		chest.func_78792_a(chest_torso);
		chest.func_78792_a(chest_air_tank_l);
		chest.func_78792_a(chest_air_tank_r);

		field_78115_e.func_78792_a(chest);

		field_178723_h.func_78792_a(chest_arm_servo_r);
		field_178723_h.func_78792_a(chest_arm_right);

		field_178724_i.func_78792_a(chest_arm_servo_l);
		field_178724_i.func_78792_a(chest_arm_left);

		leg_l = new ModelRenderer(this, 0, 0);
		leg_r = new ModelRenderer(this, 0, 0);
		// pants_top hangs on field_78115_e rather than on the legs, which is why the LEGS case
		// must set field_78115_e false while the chest group keeps its true flag.
		field_78115_e.func_78792_a(pants_top);

		leg_r.func_78792_a(pant_leg_right);
		leg_l.func_78792_a(pant_leg_left);

		// Each leg part carries its pant-leg group and its boot separately, so FEET can set the
		// group flags on leg_l and leg_r while the boots stay false.
		field_178722_k.func_78792_a(leg_l);
		field_178721_j.func_78792_a(leg_r);

		field_178722_k.func_78792_a(boot_left);
		field_178721_j.func_78792_a(boot_right);

	}

	public static ModelBiped getModel(EntityLivingBase entityLivingBase, ItemStack stack, EntityEquipmentSlot armorSlot)
	{
		// Returns null for an empty stack or for any item that is not an ItemExosuit. Otherwise it
		// returns the cached slot model when one is present, or builds a new one.
		if(!stack.func_190926_b() && stack.func_77973_b() instanceof ItemExosuit)
		{
			if (armorSlot == EntityEquipmentSlot.HEAD && modelHelmet != null)
			{
				// respirator negates func_74764_b on the helm upgrades for Lib.HELM_REBREATHER,
				// and both respirator pieces receive that value.
				boolean respirator = !SSContent.exoHelm.getUpgrades(stack).func_74764_b(Lib.HELM_REBREATHER);

				modelHelmet.helm_respirator.field_78807_k = respirator;
				modelHelmet.helm_respirator_tube.field_78807_k = respirator;

				return modelHelmet;
			}
			else if (armorSlot == EntityEquipmentSlot.CHEST && modelChest != null)
			{
				int tankCount = SSContent.exoChest.getUpgrades(stack).func_74762_e(Lib.CHEST_AIRTANK);
				// sah negates func_74764_b on the chest upgrades for Lib.CHEST_SAH, and both arm
				// servos receive it.
				boolean sah = !SSContent.exoChest.getUpgrades(stack).func_74764_b(Lib.CHEST_SAH);

				modelChest.chest_arm_servo_l.field_78807_k = sah;
				modelChest.chest_arm_servo_r.field_78807_k = sah;

				// A tank count of 1 sets only the left tank's flag true, 2 sets both false, and
				// any other value, such as 0 or 3, sets both true.
				switch (tankCount)
				{
					case 1:
						modelChest.chest_air_tank_l.field_78807_k = true;
						modelChest.chest_air_tank_r.field_78807_k = false;
						break;
					case 2:
						modelChest.chest_air_tank_l.field_78807_k = false;
						modelChest.chest_air_tank_r.field_78807_k = false;
						break;
					default:
						modelChest.chest_air_tank_l.field_78807_k = true;
						modelChest.chest_air_tank_r.field_78807_k = true;
						break;
				}

				return modelChest;
			}
			else if (armorSlot == EntityEquipmentSlot.LEGS && modelLegs != null)
			{
				return modelLegs;
			}
			else if (armorSlot == EntityEquipmentSlot.FEET && modelFeet != null)
			{
				return modelFeet;
			}

			// This is reached on the first request for a slot, or for any slot other than the four
			// armor slots. In that last case no switch branch matches, so the model is returned
			// with all ten flags true and is never cached, and a fresh one is built on every call.
			ModelExosuit model = new ModelExosuit(0.0625F);

			// Every group flag starts true, and the matching case below sets back to false only
			// what that slot should show.
			model.chest.field_78807_k = true;
			model.field_78116_c.field_78807_k = true;
			model.field_178721_j.field_78807_k = true;
			model.field_178722_k.field_78807_k = true;
			model.field_178723_h.field_78807_k = true;
			model.field_178724_i.field_78807_k = true;
			model.field_78115_e.field_78807_k = true;
			model.pants_top.field_78807_k = true;
			model.boot_left.field_78807_k = true;
			model.boot_right.field_78807_k = true;

			switch (armorSlot)
			{
				case HEAD:
					model.field_78116_c.field_78807_k = false;
					modelHelmet = model;
					break;
				case CHEST:
					model.field_178723_h.field_78807_k = false;
					model.field_178724_i.field_78807_k = false;
					model.field_78115_e.field_78807_k = false;
					model.chest.field_78807_k = false;

					model.pants_top.field_78807_k = true;

					modelChest = model;
					break;
				case LEGS:
					// field_78115_e must be false for pants_top to count, while the chest group
					// keeps the true value set above.
					model.field_78115_e.field_78807_k = false;
					model.chest_torso.field_78807_k = true;

					model.pants_top.field_78807_k = false;

					model.field_178721_j.field_78807_k = false;
					model.field_178722_k.field_78807_k = false;

					model.boot_left.field_78807_k = true;
					model.boot_right.field_78807_k = true;

					modelLegs = model;
					break;
				case FEET:
					model.field_178722_k.field_78807_k = false;
					model.field_178721_j.field_78807_k = false;

					// The leg parts are set false so their boots count, while leg_l and leg_r,
					// which hold the pant legs, are set true.
					model.leg_l.field_78807_k = true;
					model.leg_r.field_78807_k = true;
					model.boot_right.field_78807_k = false;
					model.boot_left.field_78807_k = false;
					modelFeet = model;
					break;
			}
			return model;
		}
		return null;
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if (entity instanceof EntityLivingBase)
		{
			// For a living entity, the three flags are copied from it before func_78086_a. For any
			// other entity they keep the values left by an earlier render.
			field_78117_n = entity.func_70093_af();
			field_78093_q = entity.func_184218_aH() && entity.func_184187_bx().shouldRiderSit();
			field_78091_s = ((EntityLivingBase) entity).func_70631_g_();

			func_78086_a((EntityLivingBase) entity, limbSwing, limbSwingAmount, ageInTicks);
		}

		if (entity instanceof EntityArmorStand)
		{
			// On an armor stand, func_78087_a receives 0 for both values, whatever the caller
			// passed.
			netHeadYaw = 0.0F;
			ageInTicks = 0.0F;
		}

		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// When field_78091_s is set, the head is drawn at 1.5 / 2 = 0.75 scale, translated by 16 *
		// scale, with blending on. The body and limbs are drawn at 1 / 2 = 0.5 scale, translated
		// by 24 * scale. Each push is popped before the next, so the two scalings do not compound.
		if (field_78091_s)
		{
			float scaleDivisor = 2.0F;

			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a(1.5F / scaleDivisor, 1.5F / scaleDivisor, 1.5F / scaleDivisor);
			GlStateManager.func_179109_b(0.0F, 16.0F * scale, 0.0F);
			GlStateManager.func_179112_b(770, 771);
			GlStateManager.func_179147_l();
			field_78116_c.func_78785_a(scale);
			GlStateManager.func_179084_k();
			GlStateManager.func_179121_F();
			GlStateManager.func_179094_E();
			GlStateManager.func_179152_a(1.0F / scaleDivisor, 1.0F / scaleDivisor, 1.0F / scaleDivisor);
			GlStateManager.func_179109_b(0.0F, 24.0F * scale, 0.0F);


			field_78115_e.func_78785_a(scale);
			field_178723_h.func_78785_a(scale);
			field_178724_i.func_78785_a(scale);
			field_178721_j.func_78785_a(scale);
			field_178722_k.func_78785_a(scale);

			GlStateManager.func_179121_F();
		}
		else
		{
			GlStateManager.func_179094_E();
			// The 0.2 translation on y applies only while func_70093_af is true, and the pop below
			// undoes it.
			if (entity.func_70093_af())
			{
				GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
			}

			field_78116_c.func_78785_a(scale);
			field_78115_e.func_78785_a(scale);
			field_178723_h.func_78785_a(scale);
			field_178724_i.func_78785_a(scale);
			field_178721_j.func_78785_a(scale);
			field_178722_k.func_78785_a(scale);

			GlStateManager.func_179121_F();
		}
	}
	
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		// The three angles are written straight into the renderer's fields, replacing any earlier
		// values.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
