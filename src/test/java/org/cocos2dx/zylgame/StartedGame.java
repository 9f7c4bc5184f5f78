package org.cocos2dx.zylgame;

import android.content.Context;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.util.PhoneUtil;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/** Launches CzmjGame as Android launches the app, each run as a new process of the app. */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedGame {
	protected CzmjGame game;

	@Before
	public void launchGame() {
		ShadowStatFs.registerStats("/data", 1000, 1000, 1000);
		WXAPIFactory.sentRequests.clear();
		Context app = RuntimeEnvironment.getApplication();
		// PhoneUtil keeps the files folder that the process's first game had.
		if (CzmjGame.instance != null)
			PhoneUtil.APP_FILEPATH = app.getFilesDir().getAbsolutePath();
		game = Robolectric.buildActivity(CzmjGame.class,
				app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
	}

	/** Each call the native side was given, as name(arg1, arg2, ...). */
	protected static List<String> nativeCalls() {
		ShadowLooper.idleMainLooper();
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YZMJGame"))
			calls.add(item.msg);
		return calls;
	}
}
