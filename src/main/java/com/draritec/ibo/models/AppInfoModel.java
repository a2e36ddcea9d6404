/*
 * Holds the device key read from JSON; a missing field leaves it null.
 */
package com.draritec.ibo.models;

/**
 * The app's info as its JSON gives it; Gson maps the members by name.
 */
public class AppInfoModel {

    private String device_key;

    public String getDevice_key() {
        return device_key;
    }
}
