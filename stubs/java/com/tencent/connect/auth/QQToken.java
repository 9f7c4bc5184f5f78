package com.tencent.connect.auth;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the QQ SDK's session token, one for each app id. */
public class QQToken {
	private static final Map<String, QQToken> tokens = new HashMap<String, QQToken>();

	private String openId;
	private String nickname;
	boolean valid;

	public static synchronized QQToken of(String appId) {
		QQToken token = tokens.get(appId);
		if (token == null) {
			token = new QQToken();
			tokens.put(appId, token);
		}
		return token;
	}

	public void signIn(String openId, String nickname) {
		this.openId = openId;
		this.nickname = nickname;
		valid = true;
	}

	public String getOpenId() {
		return openId;
	}

	public String getNickname() {
		return nickname;
	}
}
