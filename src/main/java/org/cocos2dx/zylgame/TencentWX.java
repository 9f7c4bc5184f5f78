package org.cocos2dx.zylgame;

import android.os.Message;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Finishes a WeChat login: trades the auth code for a token at WeChat's API, fetches that user and
 * posts the user JSON as message 5 to CzmjGame's handler.
 */
public class TencentWX {
	// WeChat's API; a run can point it at another server.
	public static String mApiBase = "https://api.weixin.qq.com/";
	private static final String WX_APP_ID = "YOUR_WX_APP_ID";
	private static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

	private static TencentWX mInstance;

	public static synchronized TencentWX getInstance() {
		if (mInstance == null) {
			mInstance = new TencentWX();
		}
		return mInstance;
	}

	public void LoginWx(final String code) {
		new Thread(new Runnable() {
			public void run() {
				try {
					JSONObject token = get("sns/oauth2/access_token?appid=" + WX_APP_ID + "&secret="
							+ WX_APP_SECRET + "&code=" + URLEncoder.encode(code, "UTF-8")
							+ "&grant_type=authorization_code");
					JSONObject user = get("sns/userinfo?access_token="
							+ URLEncoder.encode(token.getString("access_token"), "UTF-8")
							+ "&openid=" + URLEncoder.encode(token.getString("openid"), "UTF-8"));
					Message msg = new Message();
					msg.what = 5;
					msg.obj = user;
					CzmjGame.instance.mHandler.sendMessage(msg);
				} catch (Exception e) {
					Log.e("wxLogin", "LoginWx failed", e);
				}
			}
		}).start();
	}

	private static JSONObject get(String path) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try (InputStream in = new URL(mApiBase + path).openStream()) {
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
		}
		JSONObject json = new JSONObject(body.toString("UTF-8"));
		if (json.has("errcode")) {
			throw new Exception("WeChat answered " + json);
		}
		return json;
	}
}
