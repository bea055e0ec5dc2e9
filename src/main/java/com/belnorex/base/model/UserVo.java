/*
 * Mutable user summary with an id, nick, face, last login time as a long with a text description,
 * a byte state code and a vip flag. Setters store values without any checks. Unset fields keep
 * Java defaults: 0 for numbers, null for strings and false for vip.
 */
package com.belnorex.base.model;

public class UserVo {
	private long userId;   //用户Id
	private String nick;   //昵称
	private String face;   //头像
	private long loginTime;  //最后登录时间
	private String loginTimeDesc;   //最后登录时间描述
	/**
	 * userState is a byte, so any code from -128 to 127 fits; the states listed beside the field
	 * use 0 to 3.
	 */
	private byte userState;  //(0:初始用户,1:在租用户,2:待还机用户,3:保持联系用户)
	private boolean vip;     //是否会员

	public String getFace() {
		return face;
	}

	public long getLoginTime() {
		return loginTime;
	}

	public String getLoginTimeDesc() {
		return loginTimeDesc;
	}

	public String getNick() {
		return nick;
	}

	public long getUserId() {
		return userId;
	}

	public byte getUserState() {
		return userState;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public void setLoginTime(long loginTime) {
		this.loginTime = loginTime;
	}

	public void setLoginTimeDesc(String loginTimeDesc) {
		this.loginTimeDesc = loginTimeDesc;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setUserState(byte userState) {
		this.userState = userState;
	}

	public boolean isVip() {
		return vip;
	}
}
