/*
 * Extends AdPlatformConfig with a platformValue that starts as "fb" and, having no SerializedName,
 * uses the key platformValue.
 */
package com.ralderex.gameservice.service.user.pojo;

public class FacebookAdConfig extends AdPlatformConfig {
    public String platformValue = "fb";
}
