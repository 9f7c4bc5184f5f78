/*
 * Drives the game's QQ login and QQ Zone share through Tencent's static hooks, the Alipay result
 * message on the game's handler, and the custom avatar flow. That flow runs from camera, gallery
 * and crop results to the saved Avatar file. Results come back through Robolectric's
 * receiveResult, so each step's request code decides what the game starts next.
 */
package org.cocos2dx.zylgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.tencent.connect.auth.QQAuth;
import com.tencent.tauth.Tencent;

import java.io.File;

import org.cocos2dx.jni.JniCallForCustomAvatar;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class QQAlipayAvatarTest extends StartedGame {
	@Before
	public void signedOutOfQQ() {
		// Logs out of QQ before each test so that loginInQQ begins a fresh login, and drops any
		// listener an earlier test left.
		QQAuth.createInstance(CzmjGame.mQQOpenid, game).logout(game);
		Tencent.loginListener = null;
	}

	@Test
	public void qqLoginReachesTheGameAndASecondCallLogsOut() throws Exception {
		CzmjGame.loginInQQ();
		// Runs the main looper so that queued start-up work is done before the answer; the login's
		// own call then lands at index 3.
		nativeCalls();
		Tencent.answerLogin("QQ-OPENID", "Player");
		assertEquals("nativeQQLogin(QQ-OPENID, Player)", nativeCalls().get(3));
		// A second call while logged in reports the same player again and ends the QQ session.
		CzmjGame.loginInQQ();
		assertEquals("nativeQQLogin(QQ-OPENID, Player)", nativeCalls().get(4));
		assertFalse(QQAuth.createInstance(CzmjGame.mQQOpenid, game).isSessionValid());
	}

	@Test
	public void cancelledLoginOrNoNicknameReachesNoNativeCall() throws Exception {
		CzmjGame.loginInQQ();
		nativeCalls();
		// Cancelling shows a toast and makes no native call. A later answer without a nickname
		// adds none either, so the log still holds only the three start-up calls.
		Tencent.loginListener.onCancel();
		assertEquals("onCancel: ", ShadowToast.getTextOfLatestToast());
		CzmjGame.loginInQQ();
		nativeCalls();
		Tencent.answerLogin("QQ-OPENID", null);
		assertEquals(3, nativeCalls().size());
	}

	@Test
	public void sharesToQQZone() throws Exception {
		Tencent.shareParams = null;
		CzmjGame.shareToQQZone("Room 7", "http://127.0.0.1/room/7", "Three players wait", 0);
		nativeCalls();
		// The share is sent from another thread, so the test polls up to 500 times at 10 ms, about
		// five seconds.
		for (int i = 0; i < 500 && Tencent.shareParams == null; i++)
			Thread.sleep(10);
		Bundle params = Tencent.shareParams;
		assertEquals(1, params.getInt("req_type"));
		// The title, summary and target URL in the request differ from the arguments passed in, so
		// only req_type follows from the call.
		assertEquals("DaQingMahjong summary http://share.example/", params.getString("title") + " "
				+ params.getString("summary") + " " + params.getString("targetUrl"));
	}

	@Test
	public void alipayResultReachesTheGame() {
		// Message 4 carries Alipay's raw text, with its fields in any order. Status 9000 yields a
		// paid flag of true, while 6001 gives false and keeps the memo.
		game.mHandler.obtainMessage(4, "resultStatus={9000};memo={};result={partner=\"2088\"&success=\"true\"}").sendToTarget();
		game.mHandler.obtainMessage(4, "memo={用户中途取消};result={};resultStatus={6001}").sendToTarget();
		assertEquals("nativeAliPayCallBack(9000, partner=\"2088\"&success=\"true\", true, )", nativeCalls().get(3));
		assertEquals("nativeAliPayCallBack(6001, , false, 用户中途取消)", nativeCalls().get(4));
	}

	/** The gallery's pictures, each at the path the test gives in its query. */
	public static class Gallery extends ContentProvider {
		/**
		 * Static so that the test can set the row before the game queries; query returns one row
		 * with this path whatever the Uri is.
		 */
		static String path;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// The cursor's columns are the requested projection, so getPath reads the path back
			// from index 0.
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] { path });
			return cursor;
		}

		public boolean onCreate() { return true; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String selection, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	private Intent cropOf(File photo) {
		// The crop must be the next activity the game started, with the crop request code and the
		// photo's file Uri.
		ShadowActivity.IntentForResult crop = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(CzmjGame.PHOTO_PICKED_WITH_DATA, crop.requestCode);
		assertEquals(Uri.fromFile(photo), crop.intent.getData());
		return crop.intent;
	}

	private File savedAvatar(Intent crop, String account) {
		// A 128 by 128 bitmap in the "data" extra matches what doCropPhoto's return-data asks for.
		// The game must store it under the account given at the start of the flow.
		Bitmap cropped = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
		shadowOf(game).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
		File avatar = new File(game.getFilesDir(), "Avatar/" + account + ".jpg");
		assertEquals(128, BitmapFactory.decodeFile(avatar.getPath()).getWidth());
		return avatar;
	}

	@Test
	public void customAvatarFromTheCamera() {
		JniCallForCustomAvatar.takePhoto("player1");
		ShadowActivity.IntentForResult camera = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		assertEquals(CzmjGame.CAMERA_WITH_DATA, camera.requestCode);
		// The camera answers with no intent because it wrote into avatarFile; the game then crops
		// that file.
		shadowOf(game).receiveResult(camera.intent, Activity.RESULT_OK, null);
		savedAvatar(cropOf(JniCallForCustomAvatar.avatarFile), "player1");
	}

	@Test
	public void customAvatarFromTheGallery() {
		// Registers the provider under the media authority, so the gallery's content Uri resolves
		// here.
		Robolectric.setupContentProvider(Gallery.class, "media");
		Gallery.path = "/sdcard/DCIM/table.jpg";
		JniCallForCustomAvatar.pickPhoto("player2");
		ShadowActivity.IntentForResult gallery = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(CzmjGame.PHOTO_PICKED_WITH_DATA_KITKAT, gallery.requestCode);
		shadowOf(game).receiveResult(gallery.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		savedAvatar(cropOf(new File(Gallery.path)), "player2");
	}

	@Test
	public void cancelledCameraGalleryOrCropChangesNothing() {
		JniCallForCustomAvatar.takePhoto("player3");
		JniCallForCustomAvatar.pickPhoto("player3");
		JniCallForCustomAvatar.doCropPhoto(new File("/sdcard/DCIM/table.jpg"));
		// Cancelling each of the three started activities starts nothing new and saves no avatar,
		// while the Avatar folder made at start-up stays.
		for (int i = 0; i < 3; i++)
			shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(game).getNextStartedActivityForResult());
		assertFalse(new File(game.getFilesDir(), "Avatar/player3.jpg").exists());
		assertTrue(new File(game.getFilesDir(), "Avatar").isDirectory());
	}
}
