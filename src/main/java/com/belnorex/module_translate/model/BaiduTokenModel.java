/*
 * Token reply model; access_token has no setter, so it is filled by reflection and is null until
 * then.
 */
package com.belnorex.module_translate.model;

/**
 * The translation API's access token.
 */
public class BaiduTokenModel {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
