/*
 * Checks WeChat sharing and payment as the requests the game adds to WXAPIFactory.sentRequests,
 * and the result screens that WXEntryActivity and WXPayEntryActivity show. Pictures come from
 * files written to the cache folder. Shares that fetch the game's share picture over https get it
 * from a URL handler installed once per process. Tests read the sent requests in order and remove
 * each one they check.
 */
package org.cocos2dx.zylgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belnevan.yzmj.R;
import com.belnevan.yzmj.wxapi.WXEntryActivity;
import com.belnevan.yzmj.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class WXShareAndPayTest extends StartedGame {
	/**
	 * Encoded once; a non-null value also marks the URL handler as installed.
	 */
	private static byte[] sharePicture;

	/** Serves the game web server's share picture, which can't be had here, in its place. */
	private static synchronized void serveSharePicture() {
		// URL.setURLStreamHandlerFactory can be set only once per JVM, hence this guard and the
		// synchronized method.
		if (sharePicture != null)
			return;
		sharePicture = Util.bmpToByteArray(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888), true);
		// Returning null for other protocols leaves them to the JVM's default handlers. An https
		// URL other than the share picture fails with FileNotFoundException.
		URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
			@Override
			protected URLConnection openConnection(URL url) {
				return new URLConnection(url) {
					@Override
					public void connect() {
					}

					@Override
					public InputStream getInputStream() throws FileNotFoundException {
						if (!url.toString().equals("https://game.example/images/share.png"))
							throw new FileNotFoundException(url.toString());
						return new ByteArrayInputStream(sharePicture);
					}
				};
			}
		});
	}

	/**
	 * Expects exactly one request and removes it, so the next check starts from an empty list.
	 */
	private static SendMessageToWX.Req onlyShare() {
		assertEquals(1, WXAPIFactory.sentRequests.size());
		return (SendMessageToWX.Req) WXAPIFactory.sentRequests.remove(0);
	}

	private static Bitmap decode(byte[] bytes) {
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	private static void assertShared(int scene, int width, int height, int thumbWidth, int thumbHeight) {
		SendMessageToWX.Req req = onlyShare();
		assertEquals(scene, req.scene);
		// Scene 0 is a chat and scene 1 is Moments; the transaction names the scene.
		assertEquals(scene == 0 ? "WXSceneSession" : "WXSceneTimeline", req.transaction);
		Bitmap picture = decode(((WXImageObject) req.message.mediaObject).imageData);
		assertEquals(width + "x" + height, picture.getWidth() + "x" + picture.getHeight());
		Bitmap thumb = decode(req.message.thumbData);
		assertEquals(thumbWidth + "x" + thumbHeight, thumb.getWidth() + "x" + thumb.getHeight());
	}

	private File picture(int width, int height) throws Exception {
		// Writes a blank PNG of the given size, named after that size, into the cache folder.
		File file = new File(game.getCacheDir(), width + "x" + height + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	@Test
	public void sharesAPictureToAChatFromAUrlOrALocalFile() throws Exception {
		File file = picture(640, 480);
		// The last argument tells how the path is read: 0 for a file URI and 1 for a plain path. A
		// missing file sends nothing.
		CzmjGame.shareToWx(640, 480, file.toURI().toString(), 0);
		// The thumbnail scales the long side down to 100, so 640 by 480 becomes 100 by 75.
		assertShared(0, 640, 480, 100, 75);
		CzmjGame.shareToWx(640, 480, file.getPath(), 1);
		assertShared(0, 640, 480, 100, 75);
		CzmjGame.shareToWx(640, 480, file.getPath() + ".missing", 1);
		assertTrue(WXAPIFactory.sentRequests.isEmpty());
	}

	@Test
	public void sharesAPictureToMoments() throws Exception {
		File file = picture(480, 640);
		CzmjGame.shareToWxCirleOfFriend(480, 640, file.getPath(), 1);
		// A portrait 480 by 640 picture gets a 75 by 100 thumbnail and scene 1, whichever way its
		// path was given.
		assertShared(1, 480, 640, 75, 100);
		CzmjGame.shareToWxCirleOfFriend(480, 640, file.toURI().toString(), 0);
		assertShared(1, 480, 640, 75, 100);
	}

	@Test
	public void sharesText() {
		CzmjGame.ShareTextToWx(0, "Come and play", "http://127.0.0.1/room/7");
		SendMessageToWX.Req req = onlyShare();
		assertEquals(0, req.scene);
		// The text object joins the text and the URL with a space, while the description holds the
		// text alone.
		assertEquals("Come and play http://127.0.0.1/room/7", ((WXTextObject) req.message.mediaObject).text);
		assertEquals("Come and play", req.message.description);
		CzmjGame.ShareTextToWx(1, "Come and play", "http://127.0.0.1/room/7");
		assertEquals("WXSceneTimeline", onlyShare().transaction);
	}

	private static SendMessageToWX.Req assertSharedPage(int scene) {
		SendMessageToWX.Req req = onlyShare();
		assertEquals(scene, req.scene);
		// Invites and web-page shares link the same page and use the served share picture, scaled
		// to a 100 by 100 thumbnail.
		assertEquals("https://game.example/share.jsp", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
		Bitmap thumb = decode(req.message.thumbData);
		assertEquals("100x100", thumb.getWidth() + "x" + thumb.getHeight());
		return req;
	}

	@Test
	public void invitesFriends() {
		serveSharePicture();
		CzmjGame.callWeiXinFriend(0);
		SendMessageToWX.Req req = assertSharedPage(0);
		// Invites carry a fixed title and description, whatever the scene.
		assertEquals("有人@你一起玩扬州麻将", req.message.title);
		assertEquals("您的好友正在邀请您一起玩扬州麻将！进园子，三缺一，速来！", req.message.description);
		CzmjGame.callWeiXinFriend(1);
		assertSharedPage(1);
	}

	@Test
	public void sharesAWebPage() {
		serveSharePicture();
		// ShareToWxNew takes its title and description from the arguments.
		CzmjGame.ShareToWxNew(1, "Room 7", "Three players wait");
		SendMessageToWX.Req req = assertSharedPage(1);
		assertEquals("Room 7", req.message.title);
		assertEquals("Three players wait", req.message.description);
	}

	/**
	 * Starts a WeChat entry activity with a response of the given type, error code and
	 * transaction, as WeChat's SDK would deliver it.
	 */
	private static Activity answer(Class<? extends Activity> entry, int type, int errCode, String transaction) {
		Intent intent = new Intent().putExtra("wx_resp_type", type).putExtra("wx_resp_errcode", errCode)
				.putExtra("wx_resp_transaction", transaction);
		return Robolectric.buildActivity(entry, intent).create().get();
	}

	@Test
	public void shareResultIsShownAndMomentsSuccessReachesTheGame() {
		// Type 2 is a share answer: success shows a toast and reopens the game, and only the
		// Moments transaction tells the native side.
		Activity entry = answer(WXEntryActivity.class, 2, 0, "WXSceneTimeline");
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		assertEquals(CzmjGame.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
		assertEquals("nativeShareToWxSuccess()", nativeCalls().get(3));
		// A chat share success adds no native call, and neither do cancel (-2) or failure (-3),
		// which show their own toasts, the failure one with its code.
		answer(WXEntryActivity.class, 2, 0, "WXSceneSession");
		assertEquals(4, nativeCalls().size());
		answer(WXEntryActivity.class, 2, -2, "WXSceneTimeline");
		assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
		answer(WXEntryActivity.class, 2, -3, "WXSceneTimeline");
		assertEquals("分享失败:-3", ShadowToast.getTextOfLatestToast());
		assertEquals(4, nativeCalls().size());
	}

	@Test
	public void paysWithTheSignedOrder() {
		// The signed order's fields map onto PayReq, with the package fixed to Sign=WXPay.
		CzmjGame.PayInWx("{\"appid\":\"wxapp\",\"partnerid\":\"1900\",\"prepayid\":\"wx201\","
				+ "\"noncestr\":\"n0nce\",\"timestamp\":\"1766000000\",\"sign\":\"S1GN\"}", "ORDER7");
		PayReq req = (PayReq) WXAPIFactory.sentRequests.get(0);
		assertEquals("wxapp 1900 wx201 n0nce 1766000000 Sign=WXPay S1GN", req.appId + " " + req.partnerId + " "
				+ req.prepayId + " " + req.nonceStr + " " + req.timeStamp + " " + req.packageValue + " " + req.sign);
		// An order without a sign and text that is not JSON both send no request, so the list
		// keeps only the first one.
		CzmjGame.PayInWx("{\"appid\":\"wxapp\",\"partnerid\":\"1900\",\"prepayid\":\"wx201\","
				+ "\"noncestr\":\"n0nce\",\"timestamp\":\"1766000000\"}", "ORDER8");
		CzmjGame.PayInWx("paid", "ORDER9");
		assertEquals(1, WXAPIFactory.sentRequests.size());
	}

	private static void assertDialog(String title, String message) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		assertEquals(message, shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void payResultIsShown() {
		// Type 5 is a payment answer. The pay activity shows the code in a dialog and stays open
		// until that dialog is dismissed, then reopens the game.
		Activity pay = answer(WXPayEntryActivity.class, 5, -1, null);
		assertDialog("result", game.getString(R.string.pay_result_tip, "-1"));
		assertFalse(pay.isFinishing());
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		ShadowLooper.idleMainLooper();
		assertTrue(pay.isFinishing());
		assertEquals(CzmjGame.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
		// The same answer reaching WXEntryActivity shows a different dialog and hides the game's
		// loading indicator.
		answer(WXEntryActivity.class, 5, 0, null);
		assertDialog(game.getString(R.string.app_tip), game.getString(R.string.pay_result_callback_msg, "0"));
		assertEquals("nativeHideLoadingCallBack()", nativeCalls().get(3));
	}
}
