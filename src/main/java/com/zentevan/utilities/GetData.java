/*
 * Reads the whole response body of a URL into a byte array, copying it in 8 KB chunks until the
 * stream ends.
 */
package com.zentevan.utilities;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the whole body of a web resource, such as a banner image.
 */
public class GetData {

	public static byte[] getStream(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int count;
			while ((count = is.read(buffer)) != -1) {
				bos.write(buffer, 0, count);
			}
			is.close();
			return bos.toByteArray();
		} finally {
			// Runs even when getInputStream or read throws, so the connection is released on
			// failure too.
			conn.disconnect();
		}
	}
}
