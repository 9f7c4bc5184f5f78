/*
 * Receives WeChat SDK callbacks, can start a WeChat login, and then hands control back to the
 * CzmjGame activity. onCreate builds the API object and passes the launching intent to
 * handleIntent, which calls back onReq or onResp; onNewIntent does the same for intents that
 * arrive while the activity is alive. onResp turns the response into extras on an intent for
 * CzmjGame, starts it, finishes itself and passes the same intent to CzmjGame.instance.CallBack.
 */
package com.belnevan.yzmj.wxapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.belnevan.yzmj.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.cocos2dx.zylgame.CzmjGame;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI wx_api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("wxLogin", "xxxxxxxxxxxxxxxxxxxxxxxxxx wxLogin 3");
		System.out.println("### WXEntryActivity.onCreate()");

		wx_api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		wx_api.registerApp("YOUR_WX_APP_ID");

		Intent intent = getIntent();
		wx_api.handleIntent(intent, this);
		// Any value other than 1, including the default 0 when the extra is absent, only handles
		// the incoming intent.
		int cmdType = intent.getIntExtra("CMDTYPE", 0);
		switch (cmdType) {
		case 1: // 微信登录
			loginInWx();
			break;
		}
	}

	public void loginInWx() {
		final SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		// onResp forwards the auth code only when the returned state ends with this string.
		req.state = "zyl_wx_sdk";
		wx_api.sendReq(req);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent instead of the one that created the
		// activity.
		setIntent(intent);
		wx_api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		System.out.print("resp-re--:");
	}

	@Override
	public void onResp(BaseResp resp) {
		// This intent is started for every response type; it carries CMDTYPE 2 and WXCODE only
		// after a successful login whose state matches, and otherwise has no extras.
		Intent intent = new Intent(WXEntryActivity.this, CzmjGame.class);

		Log.d("wxlogin",
				"wxlogin onResp resp.getType() = " + resp.getType()
						+ "resp.errCode = " + resp.errCode);
		if (resp.getType() == 1) // 发送认证
		{
			if (resp.errCode == BaseResp.ErrCode.ERR_OK) // 认证成功
			{
				SendAuth.Resp auresp = (SendAuth.Resp) resp;
				String code = auresp.code;
				String state = auresp.state;
				Log.d("wxlogin", "wxlogin onResp auresp.state = "
						+ auresp.state);
				if (state.endsWith("zyl_wx_sdk")) {
					intent.putExtra("CMDTYPE", 2);
					intent.putExtra("WXCODE", code);
				}
			} else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) // 拒绝认证
			{
				CzmjGame.nativeHideLoadingCallBack();
			} else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) // 用户取消
			{
				CzmjGame.nativeHideLoadingCallBack();
			}
		} else if (resp.getType() == 5) // 支付结果返回
		{
			CzmjGame.nativeHideLoadingCallBack();
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.app_tip);
			builder.setMessage(getString(R.string.pay_result_callback_msg,
					String.valueOf(resp.errCode)));
			builder.show();
		} else if (resp.getType() == 2) // 分享结果返回
		{
			String resutStr = "";
			if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
				resutStr = "分享成功";
				Log.i("ToWX", "zzzzzzzzzzzz1");
				String transaction = resp.transaction;
				// Only a successful share whose transaction ends with WXSceneTimeline notifies
				// native code; every outcome is still logged and toasted.
				if (transaction != null && transaction.endsWith("WXSceneTimeline")) {
					CzmjGame.nativeShareToWxSuccess();
				}
			} else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
				resutStr = "取消分享";
			} else {
				resutStr = "分享失败:" + resp.errCode;
			}

			Log.i("czmj", resutStr);
			Toast.makeText(this, resutStr, Toast.LENGTH_LONG).show();
		}

		// The same intent object is both started and passed to CallBack, after finish has been
		// requested.
		startActivity(intent);
		finish();
		CzmjGame.instance.CallBack(intent);
	}
}
