package org.cocos2dx.zylgame;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import cn.sharesdk.framework.ShareSDK;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQAuth;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.cocos2dx.jni.JniCallForCustomAvatar;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.pay.alipay.Result;
import org.cocos2dx.pay.wxpay.WXPay;
import org.cocos2dx.util.FileUtil;
import org.cocos2dx.util.PhoneUtil;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity hosting the game. Static methods act on the single instance set in onCreate and on the
 * shared WeChat and QQ objects.
 */
public class CzmjGame extends Cocos2dxActivity {
	public static CzmjGame instance;
	
	public static final int ANDROID_BUILD_GINGERBREAD = Build.VERSION_CODES.GINGERBREAD;//anroid 2.3
	private static final String[] PHONES_PROJECTION = new String[]{
		Phone.DISPLAY_NAME, Phone.NUMBER, Photo.PHOTO_ID, Phone.CONTACT_ID
	};
	
	private static final int PHONES_DISPLAY_NAME_INDEX = 0;
	private static final int PHONES_NUMBER_INDEX = 1;
	private static final int  PHONES_PHOTO_ID_INDEX = 2;
	private static final int PHONES_CONTACT_ID_INDEX = 3;
	public static final int SCREEN_ORIENTATION_SENSOR_LANDSCAPE = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
	
	//载入本地lib库
	static {
		// Runs when the class initializes, before any native method here can be called.
		System.loadLibrary("YvImSdk");
		System.loadLibrary("YZMJGame");
	}
	
	//JNI调用的回调函数
    public static native void nativeInitNamesAndNumbers(String mName, String mPhoneNumber, int length);
    public static native void nativeQQLogin(String open_id, String nickname);
    public static native void nativeWXLogin(String open_id, String nickname,String headimgurl,int sex);
    public static native void nativeWXLoginAuth(String code);
    public static native void nativeSetupMyUniqueID(String uniqueid);
    public static native void nativeSetupPhoneType(String phonetype);
    public static native void nativeRemoveFile(String filename);
    public static native void nativeShareToWxSuccess();
    public static native void nativeStopMediaAnimation();
    public static native void nativeAliPayCallBack(String status, String result, boolean order_proc, String info);
    public static native void nativeHideLoadingCallBack();

    //处理微信登录回调
	public void CallBack(Intent intent) {
	    // Only CMDTYPE 2 is handled. A missing extra reads as 0 and is ignored.
	    int CmdType = intent.getIntExtra("CMDTYPE", 0);
	    switch(CmdType)
	    {
	    case 2:
	    {
		    String wxCode = intent.getStringExtra("WXCODE");
		    nativeWXLoginAuth(wxCode);
	    }
		break;
	    }
	}
    
    //机器码相关
	private void set_unique_id_to_cpp(){
		TelephonyManager tm = (TelephonyManager) this.getBaseContext()
				.getSystemService(Context.TELEPHONY_SERVICE);
		String tmDevice, tmSerial, androidId;
		// Prefixing "" turns a null result into the text "null", so hashCode below never meets
		// null.
		tmDevice = "" + tm.getDeviceId();
		tmSerial = "" + tm.getSimSerialNumber();
		androidId = "" + Settings.Secure.getString(
				getContentResolver(),
				Settings.Secure.ANDROID_ID);
		// The same three inputs always give the same id, so it stays stable across launches while
		// they do not change.
		UUID deviceUuid = new UUID(androidId.hashCode(),
				((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
		String uniqueId = deviceUuid.toString();
        // Failures reaching native code are logged, not rethrown, so startup goes on.
        try {
            nativeSetupMyUniqueID(uniqueId);
            nativeSetupPhoneType(Build.MODEL);
        } catch (Exception ex) {
            Log.e("czmj", "onCreate", ex);
        }
	}
	
	private static final int THUMB_SIZE = 100;

	// 照相获取图片
	public static final int CAMERA_WITH_DATA = 4;

	public static final int PHOTO_PICKED_WITH_DATA = 5;

	// 从图库中选择图片
	public static final int PHOTO_PICKED_WITH_DATA_KITKAT = 6;

	/**
	 * 从手机上获取联系人
	 */
	private void getPhoneContacts(){
		ContentResolver resolver = getContentResolver();
		
		//获取手机联系人
		Cursor phoneCursor = resolver.query(Phone.CONTENT_URI, PHONES_PROJECTION, null, null, null);
		
		if(phoneCursor != null){
			List<String> name = new ArrayList<String>();
			List<String> mobileNum = new ArrayList<String>();
			
			while(phoneCursor.moveToNext()){
				//得到手机号码
				String phoneNumber = phoneCursor.getString(PHONES_NUMBER_INDEX);
				//当前手机号码为空的话进行忽视
				if(TextUtils.isEmpty(phoneNumber)){
					continue;
				}
				
				//得到联系人名称
				String contactName = phoneCursor.getString(PHONES_DISPLAY_NAME_INDEX);
				
				mobileNum.add(phoneNumber);
				name.add(contactName);
			}
			
			phoneCursor.close();
			
			//调用jni传值
			int len = name.size();
			// Every call gets len, the count after empty numbers were dropped.
			for(int i = 0; i < name.size(); i++){
				nativeInitNamesAndNumbers(name.get(i), mobileNum.get(i), len);
			}
			
			name.clear();
			mobileNum.clear();                     
		}	
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 // Must come first: PhoneUtil reads instance when it first loads, which happens in the
		 // check below.
		 instance = this;
		// 判断当前系统中可用存储空间
		// 若可用空间为0或目录创建失败，则不进行初始化
		if (PhoneUtil.isMemoryAvailable() && FileUtil.createDir()) {
			// The static block has already loaded the native libraries, so this can run before
			// super.onCreate.
			set_unique_id_to_cpp();
			super.onCreate(savedInstanceState);
			// Sensor landscape exists from API 9.
			if (Build.VERSION.SDK_INT >= ANDROID_BUILD_GINGERBREAD)
				setRequestedOrientation(SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
			
			String runing_file = getFilesDir().getAbsolutePath() + "/libxgame_running";
            nativeRemoveFile(runing_file);

            //保持屏幕长亮
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			// wx_api stays null until this runs, and every WeChat method below uses it.
			regToWx();
			
			ShareSDK.initSDK(this);
		} else {
			super.onCreate(savedInstanceState);
		}
	}

	// ------------------------------------------------------------------------
	// 微信登陆接口
	// ------------------------------------------------------------------------
	private static IWXAPI wx_api;

	private void regToWx() {
		// The same app id must be used to create the API and to register it.
		wx_api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
		wx_api.registerApp("YOUR_WX_APP_ID");
	}

	public IWXAPI getIWXAPI() {
		return wx_api;
	}

	public static void loginInWx() {
		// 提交用户信息
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		// WeChat returns state unchanged in the auth response.
		req.state = "zyl_wx_sdk";
		wx_api.sendReq(req);
	}

	/**
	 * requestid 0 means imageUrl is downloaded over the network; any other value means it is a
	 * local file path. w and h must both be positive. The thumbnail keeps the aspect ratio with
	 * its longer side 100, e.g. 640x480 gives 100x75.
	 */
	public static void shareToWx(int w, int h, String imageUrl, int requestid){
		Log.i("share", "shareToWx: requestid=" + requestid + ",url=" + imageUrl);
		int thumbw = THUMB_SIZE;
		int thumbh = THUMB_SIZE;
		if( w > h )
			thumbh = THUMB_SIZE * h / w;
		else
			thumbw = THUMB_SIZE * w / h;

		WXMediaMessage msg = new WXMediaMessage();
		if( requestid == 0 )
		{
			try (InputStream in = new URL(imageUrl).openStream()) {
				Bitmap bmp = BitmapFactory.decodeStream(in);
				msg.mediaObject = new WXImageObject(bmp);
				Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, thumbw, thumbh, true);
				bmp.recycle();
				msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
			} catch (Exception e) {
				Log.e("share", "shareToWx failed", e);
				return;
			}
		}
		else
		{
			String weixinfile = imageUrl;
			File file = new File(weixinfile);
			// If the file is missing, the method returns and nothing is sent.
			if( file.exists() )
			{
				Bitmap bmp = BitmapFactory.decodeFile(weixinfile);
				msg.mediaObject = new WXImageObject(bmp);

				// A second decode is used for the thumbnail, so recycling it leaves the bitmap
				// given to the message untouched.
				Bitmap bmp2 = BitmapFactory.decodeFile(weixinfile);
				Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp2, thumbw, thumbh, true);
				bmp2.recycle();
				msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
			}
			else
			{
				return ;
			}
		}
		
		Log.i("share", "shareToWx: SendMessageToWX");
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// WXSceneSession sends to a chat, WXSceneTimeline posts to Moments. The transaction string
		// comes back in the response.
		req.scene = SendMessageToWX.Req.WXSceneSession;
		req.message = msg;
		req.transaction = "WXSceneSession";
		wx_api.sendReq(req);
	}

	/**
	 * Same as shareToWx but posts to Moments.
	 */
	public static void shareToWxCirleOfFriend(int w, int h, String imageUrl, int requestid){
		Log.i("share", "shareToWxCirleOfFriend: requestid=" + requestid + ",url=" + imageUrl);
		int thumbw = THUMB_SIZE;
		int thumbh = THUMB_SIZE;
		if( w > h )
			thumbh = THUMB_SIZE * h / w;
		else
			thumbw = THUMB_SIZE * w / h;

		WXMediaMessage msg = new WXMediaMessage();
		if( requestid == 0  ) {
			try (InputStream in = new URL(imageUrl).openStream()) {
				Bitmap bmp = BitmapFactory.decodeStream(in);
				msg.mediaObject = new WXImageObject(bmp);
				Bitmap bmp2 = Bitmap.createBitmap(bmp);
				Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp2, thumbw, thumbh, true);
				bmp2.recycle();
				msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
			} catch (Exception e) {
				Log.e("share", "shareToWx failed", e);
				return;
			}
		}
		else
		{
			String weixinfile = imageUrl;
			File file = new File(weixinfile);
			if( file.exists() )
			{
				Bitmap bmp = BitmapFactory.decodeFile(weixinfile);
				msg.mediaObject = new WXImageObject(bmp);

				Bitmap bmp2 = Bitmap.createBitmap(bmp);
				Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp2, thumbw, thumbh, true);
				bmp2.recycle();
				msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
			}
			else
			{
				return ;
			}
		}
		Log.i("share", "shareToWxCirleOfFriend: SendMessageToWX");
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.scene = SendMessageToWX.Req.WXSceneTimeline;
		req.message = msg;
		req.transaction = "WXSceneTimeline";
		wx_api.sendReq(req);
	}
	
	/**
	 * type 0 sends to a chat, any other value to Moments. The text is textshare, a space, then
	 * url.
	 */
	public static void ShareTextToWx(int type,String textshare, String url) {
		WXTextObject textObj = new WXTextObject();
		textObj.text = textshare + " " + url;

		// 用WXMediaMessage包装文字消息
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		msg.description = textshare;

		// 填充消息
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.message = msg;
		if( type == 0 )
		{
			req.scene = SendMessageToWX.Req.WXSceneSession;
			req.transaction = "WXSceneSession";
		}
		else
		{
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
			req.transaction = "WXSceneTimeline";
		}

		// 构建请求并发出
		wx_api.sendReq(req);
	}
	
	/**
	 * Shares a fixed web page with a fixed title and text. The thumbnail is stretched to 100x100,
	 * and if the download fails nothing is sent.
	 */
	public static void callWeiXinFriend(int type)
	{
		Log.i("share", "callWeiXinFriend: shareType = " + type);
		int thumbw = THUMB_SIZE;
		int thumbh = THUMB_SIZE;

		//这里要改成产品图的路径
		String imageUrl = "https://game.example/images/share.png";
		
		WXMediaMessage msg;
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = "https://game.example/share.jsp";

		msg = new WXMediaMessage(webpage);
		msg.title = "有人@你一起玩扬州麻将";
		msg.description = "您的好友正在邀请您一起玩扬州麻将！进园子，三缺一，速来！";

		try (InputStream in = new URL(imageUrl).openStream()) {
			Bitmap bmp = BitmapFactory.decodeStream(in);
			Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, thumbw, thumbh, true);
			bmp.recycle();
			msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
		} catch (Exception e) {
			Log.e("share", "shareToWx failed", e);
			return ;
		}
		
		// 填充消息
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.message = msg;
		
		if( type == 0 )
		{
			req.scene = SendMessageToWX.Req.WXSceneSession;
			req.transaction = "WXSceneSession";
		}
		else
		{
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
			req.transaction = "WXSceneTimeline";
		}

		// 构建请求并发出
		wx_api.sendReq(req);
	}
	//--------------------------------------------------------------------
	//微信支付
	//--------------------------------------------------------------------
	public static void PayInWx(String json_sign,String out_trade_no){
		WXPay.getInstance().PayInWx(json_sign, out_trade_no);
	}
	
	/**
	 * Every key read below is required. A missing one throws JSONException, which is logged, and
	 * no request is sent.
	 */
	public static void sendPayReq(JSONObject json) {
		PayReq 	 req				 = new PayReq();
		try {
				req.appId 			= json.getString("appid");
				req.partnerId 		= json.getString("partnerid");
				req.prepayId 		= json.getString("prepayid");
				req.nonceStr 		= json.getString("noncestr");
				req.timeStamp 		= json.getString("timestamp") ;
				// Fixed here, so the signature must be made with this same package value.
				req.packageValue 	= "Sign=WXPay";
				req.sign 			= json.getString("sign");
				wx_api.sendReq(req);
			} catch (JSONException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
	}

	public void loginWxComplete(String code)
	{
		TencentWX.getInstance().LoginWx(code);
	}

	// ------------------------------------------------------------------------
	// QQ分享接口
	// ------------------------------------------------------------------------
	private static Tencent mTencent;
	public static String mQQOpenid = "YOUR_QQ_APP_ID";// 申请时的openAppid
	private static QQAuth mQQAuth;

	/**
	 * The arguments are not used. The work is posted as message 3 to mHandler, so it runs on the
	 * handler's thread.
	 */
	public static void shareToQQZone(String title, String url, String desc,
			int requestid) {
		Message msg = new Message();
		msg.what = 3;
		instance.mHandler.sendMessage(msg);
	}

	private void doShareToQzone() {
		final Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", "DaQingMahjong");
		params.putString("summary", "summary");
		params.putString("targetUrl", "http://share.example/");

		// The share runs on a new thread, and exceptions from it are dropped.
		new Thread(new Runnable() {
			public void run() {
				IUiListener listenerShard = new BaseUiListener() {
					@Override
					public void onComplete(Object response) {
					}
				};
				/** 在调用分享接口前，建议先调用UserInfo的接口来获取用户信息。 */
				try {
					mTencent.shareToQzone(CzmjGame.instance, params, listenerShard);
				} catch (Exception e) {
				}
			}
		}).start();
	}

	/**
	 * Posts message 2; the QQ objects are created in the handler, not here.
	 */
	public static void loginInQQ() {
		Log.i("JNI", "c++ call loginInQQ");
		Message msg = new Message();
		msg.what = 2;
		instance.mHandler.sendMessage(msg);
	}

	/**
	 * Toggles: logs in when there is no valid session, otherwise logs out and does nothing more.
	 */
	public void logintoqq() {
		if (!mQQAuth.isSessionValid()) {
			IUiListener listener = new BaseUiListener() {
				@Override
				public void onComplete(Object response) {
					updateUserInfo();
				}
			};
			mTencent.loginWithOEM(instance, "all", listener, "10000144",
					"10000144", "xxxx");
		} else {
			mQQAuth.logout(instance);
			return;
		}
	}

	private UserInfo mqqInfo;

	/**
	 * onComplete casts the response to JSONObject. The listeners below override onComplete, so
	 * they skip the dialog and doComplete.
	 */
	public class BaseUiListener implements IUiListener {
		@Override
		public void onComplete(Object response) {
			Util.showResultDialog(CzmjGame.this, response.toString(), "登录成功");
			doComplete((JSONObject) response);
		}

		protected void doComplete(JSONObject values) {

		}

		@Override
		public void onError(UiError e) {
			Util.toastMessage(CzmjGame.this, "onError: " + e.errorDetail);
			Util.dismissDialog();
		}

		@Override
		public void onCancel() {
			Util.toastMessage(CzmjGame.this, "onCancel: ");
			Util.dismissDialog();
		}
	}

	/**
	 * Does nothing until mQQAuth exists and its session is valid. The result comes back as message
	 * 0, so CCLogin runs on the handler's thread.
	 */
	private void updateUserInfo() {
		if (mQQAuth != null && mQQAuth.isSessionValid()) {
			IUiListener listener = new IUiListener() {
				@Override
				public void onError(UiError e) {

				}

				@Override
				public void onComplete(final Object response) {
					Message msg = new Message();
					msg.obj = response;
					msg.what = 0;
					mHandler.sendMessage(msg);
				}

				@Override
				public void onCancel() {

				}
			};
			mqqInfo = new UserInfo(this, mQQAuth.getQQToken());
			mqqInfo.getUserInfo(listener);

		}
	}

	/**
	 * Message codes: 0 QQ user info, 2 QQ login, 3 QQ Zone share, 4 Alipay result string, 5 WeChat
	 * user JSON. Other codes are ignored.
	 */
	public Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			Context ctxContext = CzmjGame.instance.getApplicationContext();
			String mAppid = mQQOpenid;

			switch (msg.what) {
			case 0:
				JSONObject response = (JSONObject) msg.obj;
				CCLogin(response);
				break;
			case 2:
				CzmjGame.instance.updateUserInfo();
				// QQ objects are rebuilt only when absent or the session is invalid. Case 3 always
				// rebuilds mTencent.
				if (mQQAuth == null || !mQQAuth.isSessionValid()) {
					mQQAuth = QQAuth.createInstance(mAppid, ctxContext);
					mTencent = Tencent.createInstance(mAppid, CzmjGame.instance);
				}
				CzmjGame.instance.logintoqq();
				break;
			case 3:
				// 分享到QQZone
				CzmjGame.instance.updateUserInfo();
				mTencent = Tencent.createInstance(mAppid, CzmjGame.instance);
				CzmjGame.instance.doShareToQzone();
				break;
			case 4:
				Result result = new Result((String) msg.obj);
				result.orderResultCallBack();
                break;
			case 5:
				{
					final JSONObject wxlogin = (JSONObject )msg.obj;
				     
				    try {
		                Log.v("cocos2dx", "xxxxxxxxxxxxxxxxxxxxx call nativeWxLogin");
				    	// All four keys are required. If one is missing, nothing reaches native
				    	// code.
				    	nativeWXLogin(wxlogin.getString("openid"), wxlogin.getString("nickname"),wxlogin.getString("headimgurl"),wxlogin.getInt("sex"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;
			default:
				break;
			}
		}
	};
	
	public void CCLogin(JSONObject response) {
		// Without a nickname, nothing is sent to native code.
		if (response.has("nickname")) {
			try {
				String nickname = response.getString("nickname");
				String openid = mQQAuth.getQQToken().getOpenId();
                nativeQQLogin(openid, nickname);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	

	// 从相册获取图片或照相之后的返回处理
	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored for every request code.
		if (resultCode != RESULT_OK)
			return;
		switch (requestCode) {
		case CAMERA_WITH_DATA:
			// 照相获取图片
			JniCallForCustomAvatar.doCropPhoto(JniCallForCustomAvatar.avatarFile);
			break;
		case PHOTO_PICKED_WITH_DATA:
			// 保存返回的头像图片
			Bitmap photo = data.getParcelableExtra("data");
	        String path = FileUtil.getAvatarPath() + JniCallForCustomAvatar.getPlayerAccount() + ".jpg";
	        try (FileOutputStream out = new FileOutputStream(path)) {
	            photo.compress(Bitmap.CompressFormat.JPEG, 50, out);
	            out.flush();
	        } catch (Exception e) {
	            e.printStackTrace();
	        }

			break;
		case PHOTO_PICKED_WITH_DATA_KITKAT:
			// 从图库中选择图片
			String gallerpath = JniCallForCustomAvatar.getPath(CzmjGame.this, data.getData());
	        JniCallForCustomAvatar.doCropPhoto(new File(gallerpath));
			break;
		default:
			break;
		}
		
	}

	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	/**
	 * 横竖屏设置
	 * @param orientType
	 *            1 竖屏 2 横屏
	 */
	public static void changedActivityOrientation(int orientType) {
		// 1 means portrait and 2 landscape; other values change nothing. Below API 9 a fixed
		// orientation is used instead of the sensor one.
		switch (orientType) {
		case 1:
			if (Build.VERSION.SDK_INT >= ANDROID_BUILD_GINGERBREAD)
				instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
			else
				instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			break;
		case 2:
			if (Build.VERSION.SDK_INT >= ANDROID_BUILD_GINGERBREAD)
				instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
			else
				instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			break;
		}
	}
	
	/*
	 * 分享网页到微信
	 */
	public static void ShareToWxNew(int type, String title, String content)
	{
		int thumbw =THUMB_SIZE;
		int thumbh = THUMB_SIZE;
		String imageUrl = "https://game.example/images/share.png";
		WXMediaMessage msg;
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = "https://game.example/share.jsp";

		msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = content;

		try (InputStream in = new URL(imageUrl).openStream()) {
			Bitmap bmp = BitmapFactory.decodeStream(in);
			Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, thumbw, thumbh, true);
			bmp.recycle();
			msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
		} catch (Exception e) {
			Log.e("share", "shareToWx failed", e);
			return ;
		}
		
		// 填充消息
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.message = msg;
		
		if( type == 0 )
		{
			req.scene = SendMessageToWX.Req.WXSceneSession;
			req.transaction = "WXSceneSession";
		}
		else
		{
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
			req.transaction = "WXSceneTimeline";
		}

		// 构建请求并发出
		wx_api.sendReq(req);
	}
}
