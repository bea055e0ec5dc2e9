/*
 * Wraps the user's details from the backend; LoginModel extends it to add the token.
 */
package com.belnorex.base.model;

/**
 * The user's details; userVo stays null until a login fills it.
 */
public class UserDetailResponse {
    private UserVo userVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }
}
