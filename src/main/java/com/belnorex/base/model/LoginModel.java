/*
 * Pairs the user fields with a token; AppUtil saves it as JSON and counts a login only when both
 * parts are present and the token is non-empty.
 */
package com.belnorex.base.model;


/**
 * Adds a token to the inherited user fields. userTokenVo stays null until set.
 */
public class LoginModel extends UserDetailResponse {
    private UserTokenVo userTokenVo;

    public UserTokenVo getUserTokenVo() {
        return this.userTokenVo;
    }

    public void setUserTokenVo(UserTokenVo userTokenVo) {
        this.userTokenVo = userTokenVo;
    }
}
