/*
 * A single test that prints what the launched game set up, without asserting anything. It shows
 * whether CzmjGame.instance is this game, the voice and avatar folders, and each native call. It
 * also shows the requested orientation, the keep-screen-on flag, the WeChat app id and whether
 * ShareSDK holds the game as its context.
 */
package org.cocos2dx.zylgame;

import android.view.WindowManager;

import cn.sharesdk.framework.ShareSDK;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.cocos2dx.util.FileUtil;
import org.junit.Test;

/** The game's start under Robolectric (mvn -B -q test -Dtest=StartGame): prints what it set up. */
public class StartGame extends StartedGame {
	@Test
	public void start() {
		System.out.println("game started: " + (CzmjGame.instance == game));
		System.out.println("voice folder: " + FileUtil.getVoiceMsgPath());
		System.out.println("avatar folder: " + FileUtil.getAvatarPath());
		for (String call : nativeCalls())
			System.out.println("native side: " + call);
		System.out.println("requested orientation: " + game.getRequestedOrientation());
		System.out.println("screen kept on: " + ((game.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0));
		System.out.println("WeChat app id: " + ((WXAPIFactory.StandInApi) game.getIWXAPI()).appId);
		System.out.println("ShareSDK initialised: " + (ShareSDK.context == game));
	}
}
