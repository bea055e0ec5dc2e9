package com.torteren.lease_base.model;

import com.torteren.lease_base.model.vo.UserTokenVo;

/**
 * Adds a token to the inherited user fields. userTokenVo stays null until set.
 */
public class LoginResponse extends UserDetailResponse {
    private UserTokenVo userTokenVo;

    public UserTokenVo getUserTokenVo() {
        return this.userTokenVo;
    }

    public void setUserTokenVo(UserTokenVo userTokenVo) {
        this.userTokenVo = userTokenVo;
    }
}
