/*
 * Holds a float number and an int per; with no annotations Gson matches the JSON keys number and
 * per by field name.
 */
package com.ralderex.gameservice.service.user.pojo;

public class UserMoneyConfig {
    float number;

    int per;
}
