/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.ralderex.gameservice.service.user.pojo;

public class VideoConfig {
}
