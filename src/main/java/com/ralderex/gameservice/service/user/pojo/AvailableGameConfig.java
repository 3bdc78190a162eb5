/*
 * Maps one level band from JSON, with a name, a range text, a bonus rate and a game list, and
 * decides whether a player level falls inside the band. getGameConfigByLevel parses the range
 * again through getLevelRange on every call.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailableGameConfig {
    @SerializedName("level_name")
    public String levelName;
    @SerializedName("level_range")
    public String levelRange;
    @SerializedName("bonus_rate")
    public float bonusRate;
    @SerializedName("game_list")
    public List<String> gameList;

    /**
     * Parses "start-end" text, for example "5-10" gives {5, 10}. Other shapes such as "5" or
     * "1-2-3", non-numeric or space-padded parts, and a null levelRange all return {0, 0}.
     */
    public int[] getLevelRange(){
        try{
            if (levelRange.split("-").length != 2){
                return new int[2];
            }else{
                String startLevel = levelRange.split("-")[0];
                String endLevel = levelRange.split("-")[1];
                int[] levelNumber = new int[2];
                levelNumber[0] = Integer.valueOf(startLevel);
                levelNumber[1] = Integer.valueOf(endLevel);
                return levelNumber;
            }
        }catch (Exception e){
            return new int[2];
        }
    }

    public boolean getGameConfigByLevel(int level){
        int[] start_end_range = getLevelRange();
        // The lower bound is exclusive and the upper bound inclusive, so for "5-10" level 5 gives
        // false and levels 6 to 10 give true. The {0, 0} fallback matches no level.
        if (level > start_end_range[0] && level <= start_end_range[1]){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public String toString() {
        return "AvailableGameConfig{" +
                "levelName='" + levelName + '\'' +
                ", levelRange='" + levelRange + '\'' +
                ", bonusRate=" + bonusRate +
                ", gameList=" + gameList +
                '}';
    }
}
