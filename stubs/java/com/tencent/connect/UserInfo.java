package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the QQ SDK's user look-up: it answers with the nickname QQ signed in with. */
public class UserInfo {
	private final QQToken token;

	public UserInfo(Context context, QQToken token) {
		this.token = token;
	}

	public void getUserInfo(IUiListener listener) {
		try {
			listener.onComplete(new JSONObject().put("nickname", token.getNickname()));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
