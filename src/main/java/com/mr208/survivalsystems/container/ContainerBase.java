/*
 * Generic tile-entity container that adds ghost-slot click handling and a merge that respects each
 * slot's own size limit. Subclasses add the slots and set slotCount to the number of leading
 * container-side slots. Shift-click moves items between those slots and the 36 player slots that
 * follow them. The tile is wrapped in an InventoryTile, which answers the usability check and is
 * told when the container closes.
 */
package com.mr208.survivalsystems.container;

import com.mr208.survivalsystems.util.Misc;
import com.mr208.survivalsystems.util.SSSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class ContainerBase<T extends TileEntity> extends Container
{
	public T tile;
	public IInventory inv;
	/**
	 * Number of leading slots on the container side; slots at or after this index count as player
	 * inventory. This constructor leaves it at 0.
	 */
	public int slotCount;
	
	public ContainerBase(InventoryPlayer inventoryPlayer, T tile)
	{
		this.tile = tile;	
		inv = new InventoryTile(tile);
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return inv.func_70300_a(playerIn);
	}
	
	@Override
	public ItemStack func_184996_a(int id, int button, ClickType clickType, EntityPlayer player)
	{
		// A negative id, such as a click outside the window, has no slot; the null then fails the
		// ghost check and goes to the default handling.
		Slot slot = id < 0 ? null : this.field_75151_b.get(id);

		if(!(slot instanceof SSSlot.Ghost))
		{
			return super.func_184996_a(id, button, clickType, player);
		}

		// The caller gets a copy of the slot's previous contents or empty, so a ghost slot never
		// gives a real stack to the player.
		ItemStack stack = ItemStack.field_190927_a;
		ItemStack stackSlot = slot.func_75211_c();

		if(!stackSlot.func_190926_b())
		{
			stack = stackSlot.func_77946_l();
		}

		// Button 2 clears the slot. Buttons 0 and 1 set it to a one-item copy of the held stack if
		// the slot accepts it, or clear it when the hand is empty. The held stack is never used
		// up.
		if(button == 2)
		{
			slot.func_75215_d(ItemStack.field_190927_a);
		}
		else if(button == 0 || button == 1)
		{
			InventoryPlayer playerInv = player.field_71071_by;
			ItemStack stackHeld = playerInv.func_70445_o();

			if(stackSlot.func_190926_b())
			{
				if(!stackHeld.func_190926_b() && slot.func_75214_a(stackHeld))
				{
					slot.func_75215_d(Misc.copyStackWithAmount(stackHeld, 1));
				}
			}
			else if(stackHeld.func_190926_b())
			{
				slot.func_75215_d(ItemStack.field_190927_a);
			}
			else if(slot.func_75214_a(stackHeld))
			{
				slot.func_75215_d(Misc.copyStackWithAmount(stackHeld, 1));
			}

		}
		else if(button == 5)
		{
			// Button 5 only fills an empty ghost slot.
			InventoryPlayer playerInv = player.field_71071_by;
			ItemStack stackHeld = playerInv.func_70445_o();

			if (!slot.func_75216_d())
			{
				slot.func_75215_d(Misc.copyStackWithAmount(stackHeld, 1));
			}
		}

		return stack;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slot)
	{
		ItemStack stack = ItemStack.field_190927_a;
		Slot slotObject = field_75151_b.get(slot);

		if(slotObject != null && slotObject.func_75216_d())
		{
			ItemStack stackInSlot = slotObject.func_75211_c();
			stack = stackInSlot.func_77946_l();

			// From player inventory, each container slot that accepts the item is tried in order,
			// and the first successful merge stops the search; if none merges, nothing moves. From
			// a container slot, the stack goes into the 36 player slots, searched from the end.
			if(slot >= slotCount)
			{
				boolean found = false;

				for(int i = 0; i < slotCount; ++i)
				{
					if(func_75139_a(i).func_75214_a(stackInSlot))
					{
						if(this.func_75135_a(stackInSlot, i, i + 1, false))
						{
							found = true;
							break;
						}
					}
				}

				if(!found)
				{
					return ItemStack.field_190927_a;
				}
			}
			else if(!this.func_75135_a(stackInSlot, slotCount, slotCount + 36, true))
			{
				return ItemStack.field_190927_a;
			}

			// A stack moved in full leaves its source slot empty; otherwise the slot is only
			// marked changed.
			if(stackInSlot.func_190916_E() == 0)
			{
				slotObject.func_75215_d(ItemStack.field_190927_a);
			}
			else
			{
				slotObject.func_75218_e();
			}

			// Returning empty when nothing moved ends vanilla's shift-click loop, which repeats
			// while a non-empty result comes back.
			if(stackInSlot.func_190916_E() == stack.func_190916_E())
			{
				return ItemStack.field_190927_a;
			}

			slotObject.func_190901_a(player, stackInSlot);
		}

		return stack;
	}

	// Factors in the slot's stack size limit when merging
	@Override
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection)
	{
		boolean merged = false;
		int i = startIndex;
		// In reverse direction the scan runs from endIndex - 1 down to startIndex; endIndex is
		// exclusive.
		if (reverseDirection) i = endIndex - 1;

		// The first pass runs only for stackable items and tops up matching stacks. For example, a
		// slot holding 10 with a cap of 16 and 20 incoming: the total of 30 exceeds 16, so the
		// slot becomes 16 and 14 remain.
		if (stack.func_77985_e())
		{
			while (!stack.func_190926_b() && (!reverseDirection && i < endIndex || reverseDirection && i >= startIndex))
			{
				Slot slot = this.field_75151_b.get(i);
				ItemStack stackInSlot = slot.func_75211_c();
				if (!stackInSlot.func_190926_b() && areItemStacksEqual(stack, stackInSlot))
				{
					int total = stackInSlot.func_190916_E() + stack.func_190916_E();
					int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());

					if (total <= maxSize)
					{
						stack.func_190920_e(0);
						stackInSlot.func_190920_e(total);
						slot.func_75218_e();
						merged = true;
					}
					else if (stackInSlot.func_190916_E() < maxSize)
					{
						stack.func_190918_g(maxSize - stackInSlot.func_190916_E());
						stackInSlot.func_190920_e(maxSize);
						slot.func_75218_e();
						merged = true;
					}
				}

				if (reverseDirection) --i;
				else ++i;
			}
		}

		// The second pass puts any remainder into empty slots that accept it, splitting it when it
		// exceeds a slot's cap. A full placement ends the loop.
		if (!stack.func_190926_b())
		{
			if (reverseDirection) i = endIndex - 1;
			else i = startIndex;

			while (!reverseDirection && i < endIndex || reverseDirection && i >= startIndex)
			{
				Slot slot = this.field_75151_b.get(i);
				ItemStack stackInSlot = slot.func_75211_c();

				if (stackInSlot.func_190926_b() && slot.func_75214_a(stack))
				{
					int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());

					if (stack.func_190916_E() <= maxSize)
					{
						slot.func_75215_d(stack.func_77946_l());
						slot.func_75218_e();
						stack.func_190920_e(0);
						merged = true;
						break;
					}
					else
					{
						slot.func_75215_d(Misc.copyStackWithAmount(stack, maxSize));
						slot.func_75218_e();
						stack.func_190918_g(maxSize);
						merged = true;
					}
				}

				if (reverseDirection) --i;
                else ++i;
			}
		}

		// True if any items moved, even if some are still left in the stack.
		return merged;
	}

	private static boolean areItemStacksEqual(ItemStack stackA, ItemStack stackB)
	{
		// Items must match, damage counts only for items with subtypes, and the NBT tags must be
		// equal.
		return stackB.func_77973_b() == stackA.func_77973_b() && (!stackA.func_77981_g() || stackA.func_77960_j() == stackB.func_77960_j()) && ItemStack.func_77970_a(stackA, stackB);
	}

	@Override
	public void func_75134_a(EntityPlayer playerIn)
	{
		super.func_75134_a(playerIn);
		// Lets the wrapped inventory react to the player closing the container.
		inv.func_174886_c(playerIn);
	}
}
