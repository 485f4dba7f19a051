/*
 * Performs one blocking HTTP exchange per fromJson call. The connection gets 15-second connect and
 * read timeouts, and a non-null JSON is sent as a UTF-8 POST body. The response body, code,
 * message and local clock time become a CacheEntry. A failure to connect, write or read yields
 * null instead of an exception, and the connection is always disconnected afterwards. describe
 * turns an entry into one line of code, message and body.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The SDK's HTTP call: posts a JSON body (or, with none, gets) and returns the answer
 * as a CacheEntry with its body, status code, status message and time.
 */
public final class CacheEntryUtils {
    /**
     * Used for the connect and for each read; exceeding it throws an IOException, so the call
     * returns null.
     */
    private static final int TIMEOUT_MS = 15000;

    private CacheEntryUtils() {
    }

    /**
     * @return the answer, or null when the server could not be reached
     */
    static CacheEntry fromJson(JSONObject json, String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (json != null) {
                byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            // Codes of 400 and above are read from the error stream, which can be null when the
            // server sent no body; the entry's data is then null.
            InputStream in = code < HttpURLConnection.HTTP_BAD_REQUEST
                    ? connection.getInputStream() : connection.getErrorStream();
            return new CacheEntry(in == null ? null : read(in), code, connection.getResponseMessage(),
                    System.currentTimeMillis());
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    static String describe(CacheEntry entry) {
        // For example an entry with code 404, message Not Found and body x gives "404 Not Found
        // x".
        return entry.getMetadata().getCode() + " " + entry.getMetadata().getMessage() + " " + entry.getData();
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int length;
            while ((length = input.read(buffer)) >= 0) {
                out.write(buffer, 0, length);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
