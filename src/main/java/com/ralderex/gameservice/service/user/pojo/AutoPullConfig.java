/*
 * Reads an auto-pull feature flag and a list of entries from JSON, where each entry has a name, a
 * picture reference and an index.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AutoPullConfig {
    @SerializedName("enable")
    public boolean enable;
    @SerializedName("auto_pull_list")
    public List<AutoPullConfigBean> autoPullBeanList;

    public class AutoPullConfigBean{
        @SerializedName("auto_bean_name")
        public String autoBeanName;

        @SerializedName("auto_bean_pic")
        public String autoBeanPic;

        /**
         * The JSON key index fills autoBeanIndex, and a missing key leaves it at 0.
         */
        @SerializedName("index")
        public int autoBeanIndex;
    }
}
