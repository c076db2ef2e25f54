/*
 * Shared constants: the piece types, the keys of each piece's upgrade compound, the bench's GUI
 * id, and the bench's GUI text keys and colour.
 */
package com.mr208.survivalsystems.util;

public class Lib
{
    // Armor piece types; lang keys desc.iupgrade.targetitem.<type> name them.
    public static final String HELM = "helm";
    public static final String CHEST = "chest";
    public static final String LEGS = "legs";
    public static final String BOOTS = "boots";

    // Keys of the upgrade compound a piece keeps.
    public static final String HELM_ANTIFOG = "helm_antifog";
    public static final String HELM_REBREATHER = "helm_rebreather";
    public static final String HELM_NIGHTVISION = "helm_nightvision";
    /**
     * getMaxAir reads this key as the count of fitted air tanks.
     */
    public static final String CHEST_AIRTANK = "chest_airtank";
    public static final String CHEST_SAH = "chest_sah";
    public static final String CHEST_AIRBRAKE = "chest_airbrake";
    public static final String LEGS_STABILITY = "legs_stability";
    public static final String LEGS_JUMP = "legs_jump";
    public static final String LEGS_WALKSPEED = "legs_walkspeed";
    public static final String BOOTS_THRUSTERS = "boots_thrusters";
    public static final String BOOTS_STEPASSIST = "boots_stepassist";
    /**
     * ItemExosuit.getAttributeModifiers reads the three ALL_ keys and LEGS_STABILITY to build its
     * resistances.
     */
    public static final String ALL_PRESSURE_DAMPER = "all_pressure_damper";
    public static final String ALL_BALLISTIC_WEAVE = "all_ballistic_weave";
    public static final String ALL_THERMAL_INSULATION = "all_thermal_insulation";
    public static final String TAN_REGULATOR = "tan_regulator";

    /**
     * The id CommonProxy.getServerGuiElement accepts for the bench container.
     */
    public static final int GUIID_SURVIVAL_BENCH = 0;

    public static final String SSW_ARMORPLATE = "gui.survivalsystems.armorplate";
    public static final String SSW_UPGRADES = "gui.survivalsystems.upgrades";
    /**
     * Dark grey as an RGB value.
     */
    public static final int SSW_GUI_TEXT_COLOR = 0x404040;
}
