/*
 * Holds one cached result: the raw string data, a timestamp, and a code and message pair that the
 * constructor wraps in a nested Metadata object. Fields are private and only getters are exposed.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheEntry {
	private String data;
	private long timestamp;
	private CacheEntry.Metadata metadata;

	public CacheEntry(String data, int code, String message, long timestamp) {
		this.data = data;
		this.timestamp = timestamp;
		this.metadata = new Metadata(code, message);
	}

	public final String getData() {
		return this.data;
	}

	/**
	 * The data is parsed on every call. Null or empty data yields an empty JSONObject, while
	 * malformed text throws JSONException.
	 */
	public final JSONObject getJsonObject() throws JSONException {
		return !TextUtils.isEmpty(this.data) ? new JSONObject(this.data)
				: new JSONObject();
	}

	public final CacheEntry.Metadata getMetadata() {
		return this.metadata;
	}

	public final long getTimestamp() {
		return this.timestamp;
	}

	public static final class Metadata {
		private int code;
		private String message;

		public Metadata(int code, String message) {
			this.code = code;
			this.message = message;
		}

		public final int getCode() {
			return this.code;
		}

		public final String getMessage() {
			return this.message;
		}
	}
}
