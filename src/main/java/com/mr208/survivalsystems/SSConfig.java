package com.mr208.survivalsystems;

import net.minecraftforge.common.config.Config;

@Config(modid = "survivalsystems")
public class SSConfig
{
    public static ArmorUpgradesConfig armorUpgradesConfig = new ArmorUpgradesConfig();

    /**
     * Air costs, per 20 ticks for those charged while worn.
     */
    public static class ArmorUpgradesConfig
    {
        // The air one tank holds, not a cost.
        public int CHEST_AIRTANK = 600;
        public int HELM_REBREATHER = 20;
        public int CHEST_SAH = 2;
        public int CHEST_AIRBRAKE = 5;
        public int LEGS_JUMP = 5;
        public int LEGS_WALKSPEED = 1;
        public int BOOTS_THRUSTERS = 2;
        public int BOOTS_STEPASSIST = 1;
    }
}
