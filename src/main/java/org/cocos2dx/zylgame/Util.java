/*
 * Static helpers for the game activity: PNG encoding of a bitmap, a short toast, and one result
 * dialog at a time, held in mDialog so that dismissDialog can close it later.
 */
package org.cocos2dx.zylgame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

public class Util {
	private static AlertDialog mDialog;

	/**
	 * With needRecycle true the bitmap is freed after encoding, so the caller must not draw it
	 * again.
	 */
	public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(CompressFormat.PNG, 100, output);
		if (needRecycle) {
			bmp.recycle();
		}
		return output.toByteArray();
	}

	public static void showResultDialog(Context context, String msg, String title) {
		mDialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).show();
	}

	public static void toastMessage(Activity activity, String message) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}

	public static void dismissDialog() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
		// Cleared even when the dialog was already closed, so a second call does nothing.
		mDialog = null;
	}
}
