package com.tencent.mm.sdk.modelmsg;

/** Stand-in for the WeChat SDK's shared message. */
public class WXMediaMessage {
	public IMediaObject mediaObject;
	/**
	 * Unlike the SDK, this stub enforces no length limits, so an oversized thumbnail or title
	 * passes.
	 */
	public byte[] thumbData;
	public String title;
	public String description;

	public WXMediaMessage() {
	}

	public WXMediaMessage(IMediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}

	public interface IMediaObject {
	}
}
