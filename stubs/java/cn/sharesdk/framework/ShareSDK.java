package cn.sharesdk.framework;

import android.content.Context;

/** Stand-in for the ShareSDK service: it keeps the context it was initialised with. */
public class ShareSDK {
	public static Context context;

	public static void initSDK(Context context) {
		ShareSDK.context = context;
	}
}
