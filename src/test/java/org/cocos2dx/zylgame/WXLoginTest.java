/*
 * Covers WeChat login from both ends: the auth request the game sends, and WXEntryActivity's
 * handling of WeChat's answer. It also covers TencentWX's token and user exchange against a local
 * HTTP server that mimics WeChat's API. Tests that start the server point TencentWX.mApiBase at
 * it, and stopWeChat shuts it down afterwards.
 */
package org.cocos2dx.zylgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Message;

import com.belnevan.yzmj.wxapi.WXEntryActivity;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

public class WXLoginTest extends StartedGame {
	private HttpServer wechat;

	@After
	public void stopWeChat() {
		// Only tests that called startWeChat have a server to stop.
		if (wechat != null)
			wechat.stop(0);
	}

	/**
	 * Builds the extras that WeChat's SDK reads back as an auth response: type 1, the error code,
	 * the state and the code.
	 */
	static Intent answer(int errCode, String state, String code) {
		return new Intent().putExtra("wx_resp_type", 1).putExtra("wx_resp_errcode", errCode)
				.putExtra("wx_auth_state", state).putExtra("wx_auth_code", code);
	}

	private Intent reopenedGame(Intent wechatAnswer) {
		// The entry activity handles the answer in onCreate, finishes, and reopens the game; the
		// reopened intent is returned so its extras can be checked.
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer).create().get();
		assertTrue(entry.isFinishing());
		Intent reopened = shadowOf(entry).getNextStartedActivity();
		assertEquals(CzmjGame.class.getName(), reopened.getComponent().getClassName());
		return reopened;
	}

	@Test
	public void loginAsksWeChatForTheUser() {
		CzmjGame.loginInWx();
		// Launching WXEntryActivity with CMDTYPE 1 sends a second auth request, so two requests
		// are logged, both with the same scope and state.
		Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("CMDTYPE", 1)).create();
		assertEquals(2, WXAPIFactory.sentRequests.size());
		for (Object sent : WXAPIFactory.sentRequests) {
			SendAuth.Req req = (SendAuth.Req) sent;
			assertEquals("snsapi_userinfo", req.scope);
			assertEquals("zyl_wx_sdk", req.state);
		}
	}

	@Test
	public void acceptedAnswerHandsTheCodeToTheGame() {
		Intent reopened = reopenedGame(answer(0, "zyl_wx_sdk", "CODE1"));
		// CMDTYPE 2 with the code in WXCODE tells the game to finish login, and the game passes
		// the code on to the native side.
		assertEquals(2, reopened.getIntExtra("CMDTYPE", 0));
		assertEquals("CODE1", reopened.getStringExtra("WXCODE"));
		assertTrue(nativeCalls().contains("nativeWXLoginAuth(CODE1)"));
	}

	@Test
	public void deniedCancelledOrForeignAnswersPassNoCode() {
		// Error codes -4 and -2 and a state other than zyl_wx_sdk pass no login. Together the
		// three answers add just two hide-loading calls.
		reopenedGame(answer(-4, "zyl_wx_sdk", "CODE1"));
		reopenedGame(answer(-2, "zyl_wx_sdk", "CODE2"));
		Intent foreign = reopenedGame(answer(0, "other", "CODE3"));
		assertFalse(foreign.hasExtra("WXCODE"));
		List<String> calls = nativeCalls();
		assertEquals(Arrays.asList("nativeHideLoadingCallBack()", "nativeHideLoadingCallBack()"), calls.subList(3, calls.size()));
	}

	private void startWeChat() throws Exception {
		// Port 0 lets the system pick a free port, which is read back after start.
		wechat = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		wechat.createContext("/", exchange -> {
			Map<String, String> query = new HashMap<String, String>();
			// Splits the raw query by hand and decodes each value, so the handler can check code,
			// access_token and openid.
			for (String pair : exchange.getRequestURI().getRawQuery().split("&"))
				query.put(pair.split("=")[0], URLDecoder.decode(pair.split("=", 2)[1], "UTF-8"));
			JSONObject body = new JSONObject();
			try {
				String path = exchange.getRequestURI().getPath();
				// The code EXPIRED gets an errcode, which TencentWX.get turns into an exception.
				// Any other code gets a TOKEN- and an OPENID- value with the code appended.
				if (path.equals("/sns/oauth2/access_token") && query.get("code").equals("EXPIRED"))
					body.put("errcode", 40029).put("errmsg", "invalid code");
				else if (path.equals("/sns/oauth2/access_token"))
					body.put("access_token", "TOKEN-" + query.get("code")).put("openid", "OPENID-" + query.get("code"));
				else if (path.equals("/sns/userinfo") && query.get("access_token").equals("TOKEN-" + query.get("openid").substring(7)))
					body.put("openid", query.get("openid")).put("nickname", "Player").put("sex", 1)
							.put("headimgurl", "http://127.0.0.1/head.png");
				else
					body.put("errcode", 40001);
			} catch (Exception e) {
				// The handler cannot throw JSONException, so it is rethrown unchecked.
				throw new IllegalStateException(e);
			}
			byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		wechat.start();
		TencentWX.mApiBase = "http://127.0.0.1:" + wechat.getAddress().getPort() + "/";
	}

	@Test
	public void loginCompletesWithTheWeChatAccount() throws Exception {
		startWeChat();
		game.loginWxComplete("CODE1");
		// Login runs on its own thread, so the test polls for up to about five seconds for a
		// fourth native call.
		for (int i = 0; i < 500 && nativeCalls().size() == 3; i++)
			Thread.sleep(10);
		// The native call gets the openid, nickname, head image URL and sex from the user JSON.
		assertEquals("nativeWXLogin(OPENID-CODE1, Player, http://127.0.0.1/head.png, 1)", nativeCalls().get(3));
	}

	@Test
	public void expiredCodeOrIncompleteUserReachesNoNativeCall() throws Exception {
		startWeChat();
		game.loginWxComplete("EXPIRED");
		// Waits for the login thread to log its failure under the wxLogin tag.
		for (int i = 0; i < 500 && ShadowLog.getLogsForTag("wxLogin").isEmpty(); i++)
			Thread.sleep(10);
		// A user without headimgurl, posted as message 5, reaches no native call either, so the
		// count stays at the three start-up calls.
		Message user = game.mHandler.obtainMessage(5, new JSONObject().put("openid", "OPENID").put("nickname", "Player").put("sex", 1));
		game.mHandler.sendMessage(user);
		ShadowLooper.idleMainLooper();
		assertFalse(ShadowLog.getLogsForTag("wxLogin").isEmpty());
		assertEquals(3, nativeCalls().size());
	}
}
