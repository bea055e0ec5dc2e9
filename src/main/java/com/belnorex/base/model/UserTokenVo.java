/*
 * Plain mutable holder for a token string plus imId and imSign strings; each getter returns the
 * field as last set, or null until it is assigned.
 */
package com.belnorex.base.model;

public class UserTokenVo {
	private String token;
	private String imId;
	private String imSign;


	public String getImId() {
		return imId;
	}


	public String getImSign() {
		return imSign;
	}


	public String getToken() {
		return token;
	}


	public void setImId(String imId) {
		this.imId = imId;
	}


	public void setImSign(String imSign) {
		this.imSign = imSign;
	}


	public void setToken(String token) {
		this.token = token;
	}
}
