package com.mr208.survivalsystems.block.tile;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;

/**
 * A tile that opens a GUI; the master tile is the one whose GUI opens.
 */
public interface IGuiTile
{
    boolean canOpenGui();

    /**
     * Passed to openGui; CommonProxy only answers Lib.GUIID_SURVIVAL_BENCH.
     */
    int getGuiID();

    @Nullable
    TileEntity getGuiMaster();
}
