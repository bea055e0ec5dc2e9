/*
 * Serializable login payload: an int loginType, a code string, an identification string, an int
 * ccode, and profile data made of nick, face and sex. Values pass through the getters and setters
 * unchanged.
 */
package com.torteren.lease_base.model;

import java.io.Serializable;

public class LoginRequest implements Serializable {
    private int ccode;
    private String code;
    private String face;
    private String identification;
    /**
     * loginType and sex are bare ints with no range check and read 0 until set, while the string
     * fields read null until set.
     */
    private int loginType;
    private String nick;
    private int sex;

    public int getCcode() {
        return this.ccode;
    }

    public String getCode() {
        return this.code;
    }

    public String getFace() {
        return this.face;
    }

    public String getIdentification() {
        return this.identification;
    }

    public int getLoginType() {
        return this.loginType;
    }

    public String getNick() {
        return this.nick;
    }

    public int getSex() {
        return this.sex;
    }

    public void setCcode(int ccode) {
        this.ccode = ccode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
