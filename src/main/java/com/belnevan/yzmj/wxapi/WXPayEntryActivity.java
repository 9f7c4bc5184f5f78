/*
 * Shows the result of a WeChat payment and then returns to the CzmjGame activity. onCreate and
 * onNewIntent pass each incoming intent to the SDK, which calls onResp. Only type 5 responses
 * produce a dialog, and closing that dialog starts CzmjGame and finishes this activity.
 */
package com.belnevan.yzmj.wxapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.belnevan.yzmj.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.cocos2dx.zylgame.CzmjGame;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	private IWXAPI wx_api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("### WXEntryActivity.onCreate()");

		wx_api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		wx_api.registerApp("YOUR_WX_APP_ID");

		Intent intent = getIntent();
		wx_api.handleIntent(intent, this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the intent just handled.
		setIntent(intent);
		wx_api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG,
				"onPayFinish, errCode = " + resp.errCode);
		// Other response types show nothing and leave this activity open, since only the dismiss
		// listener finishes it.
		if (resp.getType() == 5) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("result");
			// The message is formatted through CzmjGame.instance, so that static field has to be
			// set when a payment result arrives.
			builder.setMessage(CzmjGame.instance.getString(
					R.string.pay_result_tip, String.valueOf(resp.errCode)));
			// The game comes back once the user has closed the result.
			builder.show().setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					Intent intent = new Intent(WXPayEntryActivity.this,
							CzmjGame.class);
					startActivity(intent);
					finish();
				}
			});
		}
	}
}
