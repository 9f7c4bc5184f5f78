/*
 * Each test starts from the game that StartedGame launches and checks what start-up set up, how
 * the game behaves with no free storage, how it follows orientation requests, and FileUtil's voice
 * message files. Native calls are read back in order through nativeCalls, so indexes 0 to 2 are
 * the three calls made at start.
 */
package org.cocos2dx.zylgame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.WindowManager;

import cn.sharesdk.framework.ShareSDK;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.cocos2dx.util.FileUtil;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

public class CzmjGameTest extends StartedGame {
	@Test
	public void startSetsUpTheGameAndSecondLaunchKeepsTheDeviceId() throws Exception {
		File files = game.getFilesDir();
		assertSame(game, CzmjGame.instance);
		assertTrue(new File(files, "VoiceMsg").isDirectory());
		assertTrue(new File(files, "Avatar").isDirectory());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, game.getRequestedOrientation());
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals("YOUR_WX_APP_ID", ((WXAPIFactory.StandInApi) game.getIWXAPI()).appId);
		assertSame(game, ShareSDK.context);
		List<String> calls = nativeCalls();
		// The first native call carries a 36-character id of hex digits and dashes, the shape of a
		// UUID string.
		assertTrue(calls.get(0).matches("nativeSetupMyUniqueID\\([0-9a-f-]{36}\\)"));
		assertEquals("nativeSetupPhoneType(" + Build.MODEL + ")", calls.get(1));
		// At start the game asks the native side to remove a libxgame_running marker in the files
		// folder.
		File running = new File(files, "libxgame_running");
		assertEquals("nativeRemoveFile(" + running + ")", calls.get(2));

		// A marker left by an earlier run is gone once a second game starts in the same process,
		// and that start hands the native side the same id, so the id is kept between launches.
		assertTrue(running.createNewFile());
		CzmjGame second = Robolectric.buildActivity(CzmjGame.class).setup().get();
		assertSame(second, CzmjGame.instance);
		assertFalse(running.exists());
		assertEquals(calls.get(0), nativeCalls().get(3));
	}

	@Test
	public void noFreeSpaceSetsNothingUp() {
		// Registers /data with no free or available blocks, so the game's start sees no space.
		ShadowStatFs.registerStats("/data", 1000, 0, 0);
		CzmjGame full = Robolectric.buildActivity(CzmjGame.class).create().get();
		// Android refuses an activity whose onCreate never reached Activity.onCreate.
		assertTrue((Boolean) ReflectionHelpers.getField(full, "mCalled"));
		assertSame(full, CzmjGame.instance);
		// Only the three calls from launchGame's own launch are logged, so the full-disk game made
		// no native call.
		assertEquals(3, nativeCalls().size());
		// Landscape was not requested, which shows the rest of the setup was skipped.
		assertNotEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, full.getRequestedOrientation());
	}

	@Test
	public void orientationFollowsTheGame() {
		// Codes 1 and 3 both map to portrait, and 2 maps to landscape.
		CzmjGame.changedActivityOrientation(1);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, game.getRequestedOrientation());
		CzmjGame.changedActivityOrientation(3);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, game.getRequestedOrientation());
		CzmjGame.changedActivityOrientation(2);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, game.getRequestedOrientation());
	}

	@Test
	public void voiceMessageFiles() throws Exception {
		// GregorianCalendar months count from 0, so 11 is December; the extra 42 milliseconds
		// become the last three digits of the name.
		Date date = new Date(new GregorianCalendar(2026, 11, 18, 9, 5, 7).getTimeInMillis() + 42);
		String name = FileUtil.createArmFileByDateTime(date);
		// The name is the date, an underscore, then the time down to the millisecond.
		assertEquals("20261218_090507042", name);
		assertFalse(FileUtil.isVoiceFileExist(name));
		// isVoiceFileExist takes the bare name, while the file on disk sits in VoiceMsg with an
		// .aac suffix.
		File file = new File(game.getFilesDir(), "VoiceMsg/" + name + ".aac");
		FileUtil.writeToPhone(file, new byte[] { 1, 2, 3 });
		assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(file.toPath()));
		assertTrue(FileUtil.isVoiceFileExist(name));
		FileUtil.deleteFile(name);
		assertFalse(FileUtil.isVoiceFileExist(name));
	}
}
