/*
 * Keeps one lazily created instance behind a synchronized getter and turns the signed order text
 * into a JSONObject for CzmjGame.sendPayReq.
 */
package org.cocos2dx.pay.wxpay;

import android.util.Log;

import org.cocos2dx.zylgame.CzmjGame;
import org.json.JSONException;
import org.json.JSONObject;

/** Hands a signed WeChat order to CzmjGame.sendPayReq. */
public class WXPay {
	private static WXPay mInstance;

	public static synchronized WXPay getInstance() {
		if (mInstance == null) {
			mInstance = new WXPay();
		}
		return mInstance;
	}

	public void PayInWx(String json_sign, String out_trade_no) {
		// Text that is not JSON is logged with the order number, and no request is sent.
		try {
			CzmjGame.sendPayReq(new JSONObject(json_sign));
		} catch (JSONException e) {
			Log.e("wxpay", "PayInWx: order " + out_trade_no + " is not JSON", e);
		}
	}
}
