/*
 * Shared string constants: three name prefixes and one plane box name.
 */
package com.ralderex.gameservice.adslibrary.util;

public interface AdsConstant {

    String SO_HOME_PREFIX = "so_home";
    String SO_REWARD_PREFIX = "so_reward";
    String SO_WIN_DIALOG_PREFIX = "so_win_dialog";

    String PLANE_BOX = "plane_box";

}
