package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the WeChat SDK, which can't be had here. Its APIs keep the app id they registered,
 * and every request they are sent goes to {@link #sentRequests} in order. WeChat's answer is an
 * Intent whose extras the one playing WeChat sets: int wx_resp_type and wx_resp_errcode, String
 * wx_resp_transaction, wx_auth_code and wx_auth_state. It never answers a request by itself.
 */
public class WXAPIFactory {
	public static final List<BaseReq> sentRequests = new ArrayList<BaseReq>();

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new StandInApi();
	}

	public static class StandInApi implements IWXAPI {
		public String appId;

		@Override
		public boolean registerApp(String appId) {
			this.appId = appId;
			return true;
		}

		@Override
		public boolean sendReq(BaseReq req) {
			sentRequests.add(req);
			return true;
		}

		@Override
		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			if (intent == null || !intent.hasExtra("wx_resp_type")) {
				return false;
			}
			final int type = intent.getIntExtra("wx_resp_type", 0);
			BaseResp resp;
			if (type == 1) {
				SendAuth.Resp auth = new SendAuth.Resp();
				auth.code = intent.getStringExtra("wx_auth_code");
				auth.state = intent.getStringExtra("wx_auth_state");
				resp = auth;
			} else {
				resp = new BaseResp() {
					@Override
					public int getType() {
						return type;
					}
				};
			}
			resp.errCode = intent.getIntExtra("wx_resp_errcode", 0);
			resp.transaction = intent.getStringExtra("wx_resp_transaction");
			handler.onResp(resp);
			return true;
		}
	}
}
