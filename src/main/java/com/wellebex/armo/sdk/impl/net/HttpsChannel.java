/*
 * Only the URL scheme and port change; framing, the single sending thread and the one-second
 * ticker are inherited, and each post builds the URL anew.
 */
package com.wellebex.armo.sdk.impl.net;

import com.wellebex.armo.sdk.common.net.NetworkService;

import java.io.IOException;
import java.net.URL;

/**
 * HttpChannel over HTTPS, to https://ip:httpsPort/.
 */
public class HttpsChannel extends HttpChannel {

	public HttpsChannel(NetworkService caller) {
		super(caller);
	}

	@Override
	protected URL getUrl() throws IOException {
		return new URL("https://" + mAddress.getIp() + ":" + mAddress.getHttpsPort() + "/");
	}
}
