/*
 * Names of six ad card styles and eight big-win styles, held as public static strings whose values
 * equal their field names. The fields are not final, so any code can reassign them.
 */
package com.ralderex.gameservice.adslibrary.widget;

public class AdStyle {
    public static String card_cube = "card_cube";
    public static String card_coolblack = "card_coolblack";
    public static String card_colorborder = "card_colorborder";
    public static String card_woody = "card_woody";
    public static String card_mergedblack = "card_mergedblack";
    public static String card_envelope = "card_envelope";

    public static String big_win_boy = "big_win_boy";
    public static String big_win_big = "big_win_big";
    public static String big_win_cat = "big_win_cat";
    public static String big_win_dog = "big_win_dog";
    public static String big_win_flower = "big_win_flower";
    public static String big_win_girl = "big_win_girl";
    public static String big_win_huge = "big_win_huge";
    public static String big_win_parrot = "big_win_parrot";
}
