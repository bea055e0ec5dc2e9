/*
 * Holds the text-to-speech settings used as the data of the ttsConfig call: a token expiry, the
 * service URL and a TtsBody carrying format, app key, text and token. fromJson builds the model
 * from a JSONObject, taking the body from the bodyJson key, and TtsBody.toJson and toJsonString
 * turn the body back into a JSON payload.
 */
package com.belnorex.base.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TtsTokenModel {
	private TtsBody body;
	private String bodyJson;
	private long tokenExpireTime;
	private String ttsUrl;

	public static class TtsBody {
		private String appkey;
		private String format;
		private String text;
		private String token;

		public TtsBody(String format, String appkey, String text, String token) {
			this.format = format;
			this.appkey = appkey;
			this.text = text;
			this.token = token;
		}

		public static TtsBody fromJson(JSONObject object) {
			// optString yields "" for each missing key, so a body with no fields gives four empty
			// strings, not nulls.
			return new TtsBody(object.optString("format"), object.optString("appkey"), object.optString("text"), object.optString("token"));
		}

		public String getAppkey() {
			return this.appkey;
		}

		public String getFormat() {
			return this.format;
		}

		public String getText() {
			return this.text;
		}

		public String getToken() {
			return this.token;
		}

		public void setAppkey(String appkey) {
			this.appkey = appkey;
		}

		public void setFormat(String format) {
			this.format = format;
		}

		public void setText(String text) {
			this.text = text;
		}

		public void setToken(String token) {
			this.token = token;
		}

		public JSONObject toJson() {
			JSONObject object = new JSONObject();
			// A null field is left out of the object, because put with a null value removes the
			// key.
			try {
				object.put("format", this.format);
				object.put("appkey", this.appkey);
				object.put("text", this.text);
				object.put("token", this.token);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return object;
		}

		public String toJsonString() {
			return toJson().toString();
		}
	}

	public TtsTokenModel(long tokenExpireTime, String ttsUrl, TtsBody body) {
		this.tokenExpireTime = tokenExpireTime;
		this.ttsUrl = ttsUrl;
		this.body = body;
	}

	public static TtsTokenModel fromJson(JSONObject object) throws JSONException {
		// optLong gives 0 when tokenExpireTime is absent.
		long expireTime = object.optLong("tokenExpireTime");
		String url = object.optString("ttsUrl");
		Object bodyValue = object.opt("bodyJson");
		// bodyJson may arrive as JSON text or as a nested object. Any other value, or a missing
		// key, gives an empty body, while text that is not valid JSON makes the constructor throw
		// JSONException out of this method.
		JSONObject bodyObject = bodyValue instanceof String ? new JSONObject((String) bodyValue) : bodyValue instanceof JSONObject ? (JSONObject) bodyValue : new JSONObject();
		// The bodyJson field is not set here, so getBodyJson returns null on a model built this
		// way.
		return new TtsTokenModel(expireTime, url, TtsBody.fromJson(bodyObject));
	}

	public TtsBody getBody() {
		return this.body;
	}

	public String getBodyJson() {
		return this.bodyJson;
	}

	public long getTokenExpireTime() {
		return this.tokenExpireTime;
	}

	public String getTtsUrl() {
		return this.ttsUrl;
	}

	public void setBody(TtsBody body) {
		this.body = body;
	}

	public void setBodyJson(String bodyJson) {
		this.bodyJson = bodyJson;
	}

	public void setTokenExpireTime(long tokenExpireTime) {
		this.tokenExpireTime = tokenExpireTime;
	}

	public void setTtsUrl(String ttsUrl) {
		this.ttsUrl = ttsUrl;
	}
}
