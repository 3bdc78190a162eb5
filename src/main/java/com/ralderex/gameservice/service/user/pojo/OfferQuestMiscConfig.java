/*
 * Reads an interval, two amounts and a list of named entries from JSON, where each entry has an
 * order and an enable flag.
 */
package com.ralderex.gameservice.service.user.pojo;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferQuestMiscConfig {

   @SerializedName("offer_quest_interval")
   public int interval;
   @SerializedName("oq_portrait_front_amount")
   public int oqFrontAmount;
   @SerializedName("oq_portrait_end_amount")
   public int oqEndAmount;
   @SerializedName("offerquest_kiip_sandwich")
   public List<FOKSandWichBean> offerQuestKiipSandwichList;

    public class FOKSandWichBean implements Comparable<FOKSandWichBean>{
       @SerializedName("name")
       public String name;
       @SerializedName("order")
       public int order;
       @SerializedName("enable")
       public boolean enable;

        @Override
        public int compareTo(@NonNull FOKSandWichBean o) {
            return this.order - o.order;
        }
    }
}
