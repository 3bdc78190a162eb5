/*
 * Describes one card shelf section read from JSON: its colors as strings, a name, a type, a
 * payment channel and a list of CardItem entries. toString calls each item's own toString, so
 * every card shows only the five fields that CardItem prints.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardList {
    @SerializedName("inner_shadow_color")
    public String innerShadowColor;

    /**
     * Gson matches the key background_color, so the Java field name has no effect on parsing.
     */
    @SerializedName("background_color")
    public String backgroudColor;

    /**
     * If the key is missing the list stays null, and toString then prints "null" for it.
     */
    @SerializedName("card_item_list")
    public List<CardItem> cardItemList;

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    @SerializedName("banner_color")
    public String bannerColor;

    @SerializedName("pay_channel")
    public String payChannel;

    @SerializedName("title_color")
    public String titleColor;

    @SerializedName("text_background_color")
    public String textBackgroundColor;

    @SerializedName("border_color")
    public String borderColor;

    @Override
    public String toString() {
        return "CardList{" +
                "backgroudColor='" + backgroudColor + '\'' +
                ", cardItemList=" + cardItemList +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", bannerColor='" + bannerColor + '\'' +
                ", payChannel='" + payChannel + '\'' +
                ", titleColor='" + titleColor + '\'' +
                ", textBackgroundColor='" + textBackgroundColor + '\'' +
                ", borderColor='" + borderColor + '\'' +
                ", innerShadowColor='" + innerShadowColor + '\'' +
                '}';
    }
}
