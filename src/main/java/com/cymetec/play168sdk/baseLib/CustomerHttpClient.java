/*
 * Performs a blocking GET with 15 s connect and read timeouts, and joins the status and body into
 * one string separated by @@@. Only the first parameter list is read, and its pairs are
 * URL-encoded. A status of 400 or more reads the error stream. Any exception becomes status 0
 * followed by the caller's message.
 */
package com.cymetec.play168sdk.baseLib;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Blocking HTTP GET.
 */
public class CustomerHttpClient {

	/**
	 * GETs url with the first list as its query; gives "<http status>@@@<body>", or
	 * "0@@@" + internetError when the connection fails.
	 */
	public static String get(String internetError, String url, List<NameValuePair>... params) {
		try {
			StringBuilder query = new StringBuilder(url);
			if (params.length > 0 && params[0] != null) {
				char separator = url.contains("?") ? '&' : '?';
				for (NameValuePair pair : params[0]) {
					query.append(separator).append(URLEncoder.encode(pair.getName(), "UTF-8"))
							.append('=').append(URLEncoder.encode(pair.getValue(), "UTF-8"));
					separator = '&';
				}
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(query.toString()).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			int status = conn.getResponseCode();
			InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// A missing stream yields an empty body.
			for (int n; in != null && (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			conn.disconnect();
			return status + "@@@" + body.toString("UTF-8");
		} catch (Exception e) {
			return "0@@@" + internetError;
		}
	}
}
