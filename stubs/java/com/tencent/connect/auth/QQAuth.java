package com.tencent.connect.auth;

import android.content.Context;

/** Stand-in for the QQ SDK's session of an app id, shared with Tencent of the same app id. */
public class QQAuth {
	private final QQToken token;

	private QQAuth(QQToken token) {
		this.token = token;
	}

	public static QQAuth createInstance(String appId, Context context) {
		return new QQAuth(QQToken.of(appId));
	}

	public boolean isSessionValid() {
		return token.valid;
	}

	public void logout(Context context) {
		token.valid = false;
	}

	public QQToken getQQToken() {
		return token;
	}
}
