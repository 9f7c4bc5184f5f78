package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ sign-in and share service, which can't be had here. A login waits in
 * {@link #loginListener} until the one playing QQ calls {@link #answerLogin}; a Zone share keeps
 * its Bundle and listener.
 */
public class Tencent {
	public static IUiListener loginListener;
	public static volatile Bundle shareParams;
	public static IUiListener shareListener;
	private static String loginAppId;

	private final String appId;

	private Tencent(String appId) {
		this.appId = appId;
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId);
	}

	public void loginWithOEM(Activity activity, String scope, IUiListener listener,
			String registerChannel, String installChannel, String businessId) {
		loginAppId = appId;
		loginListener = listener;
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		shareParams = params;
		shareListener = listener;
	}

	/** Plays QQ's side of the pending login: that app id's session becomes valid with openId. */
	public static void answerLogin(String openId, String nickname) throws JSONException {
		QQToken token = QQToken.of(loginAppId);
		token.signIn(openId, nickname);
		IUiListener listener = loginListener;
		loginListener = null;
		listener.onComplete(new JSONObject().put("openid", openId));
	}
}
