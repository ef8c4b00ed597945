/*
 * Three int constants with values 0x7f0b0000 to 0x7f0b0002, listed in name order.
 */
package cn.dalrorix.bookshare;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 0x7f0b0000;
    public static final int abc_config_activityShortDur = 0x7f0b0001;
    public static final int abc_max_action_buttons = 0x7f0b0002;
}
