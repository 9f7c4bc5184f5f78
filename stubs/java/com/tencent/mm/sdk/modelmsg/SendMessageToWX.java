package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** Stand-in for the WeChat SDK's share request. */
public final class SendMessageToWX {
	public static class Req extends BaseReq {
		public static final int WXSceneSession = 0;
		public static final int WXSceneTimeline = 1;

		/**
		 * Unlike the SDK, this stub never checks message, which the SDK needs set before a send.
		 */
		public int scene;
		public WXMediaMessage message;

		@Override
		public int getType() {
			return 2;
		}
	}
}
