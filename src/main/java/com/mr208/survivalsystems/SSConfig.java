package com.mr208.survivalsystems;

import net.minecraftforge.common.config.Config;

@Config(modid = "survivalsystems")
public class SSConfig
{
    public static ArmorUpgradesConfig armorUpgradesConfig = new ArmorUpgradesConfig();

    /**
     * Air costs of the upgrades; those charged while worn are per 20 ticks.
     */
    public static class ArmorUpgradesConfig
    {
        // The air one tank holds; the chest holds one tank more than it has fitted.
        public int CHEST_AIRTANK = 600;
        // Per refill of the wearer's breath.
        public int HELM_REBREATHER = 20;
        public int CHEST_SAH = 2;
        // Per block of fall cut.
        public int CHEST_AIRBRAKE = 5;
        // Per jump.
        public int LEGS_JUMP = 5;
        public int LEGS_WALKSPEED = 1;
        public int BOOTS_THRUSTERS = 2;
        public int BOOTS_STEPASSIST = 1;
    }
}
