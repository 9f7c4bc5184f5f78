/*
 * Each entry point stores the player account in a static field that getPlayerAccount reads back.
 * It then starts an activity for result on CzmjGame.instance, and the request code tells the
 * result which step it came from: camera, gallery or crop. getPath turns a picked picture's Uri
 * into a file path for the crop.
 */
package org.cocos2dx.jni;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import org.cocos2dx.zylgame.CzmjGame;

/**
 * The game's calls to pick a custom avatar: a photo from the camera or a picture from the gallery,
 * cropped, then saved by CzmjGame.onActivityResult as Avatar/<account>.jpg.
 */
public class JniCallForCustomAvatar {
	/**
	 * Set by takePhoto and left untouched by pickPhoto, so after a gallery pick it still names the
	 * last camera file, or is null if the camera was not used.
	 */
	public static File avatarFile;
	private static String mPlayerAccount;

	public static String getPlayerAccount() {
		return mPlayerAccount;
	}

	// 照相获取图片
	public static void takePhoto(String account) {
		mPlayerAccount = account;
		// The same file name is reused on every call, so a new photo overwrites the previous one.
		avatarFile = new File(CzmjGame.instance.getExternalCacheDir(), "avatar_camera.jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(avatarFile));
		CzmjGame.instance.startActivityForResult(intent, CzmjGame.CAMERA_WITH_DATA);
	}

	// 从图库中选择图片
	public static void pickPhoto(String account) {
		mPlayerAccount = account;
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		CzmjGame.instance.startActivityForResult(intent, CzmjGame.PHOTO_PICKED_WITH_DATA_KITKAT);
	}

	public static void doCropPhoto(File file) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(Uri.fromFile(file), "image/*");
		intent.putExtra("crop", "true");
		// Equal aspect values keep the crop square, and outputX/outputY scale it to 128 by 128.
		// return-data asks for the bitmap in the result intent rather than in a file.
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 128);
		intent.putExtra("outputY", 128);
		intent.putExtra("return-data", true);
		CzmjGame.instance.startActivityForResult(intent, CzmjGame.PHOTO_PICKED_WITH_DATA);
	}

	public static String getPath(Context context, Uri uri) {
		// A file Uri already holds the path. Any other Uri, such as a content Uri from the
		// gallery, is looked up in MediaStore's DATA column.
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			// Returns null when the query finds no row; the finally block closes the cursor on
			// both returns and on an exception.
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}
