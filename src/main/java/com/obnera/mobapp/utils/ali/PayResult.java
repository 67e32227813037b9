/*
 * Parses a semicolon-separated result string and keeps only the resultStatus value, which stays
 * null when the input is empty or has no well-formed item.
 */
package com.obnera.mobapp.utils.ali;

import android.text.TextUtils;

/**
 * 支付结果: resultStatus={9000};memo={...};result={...}
 */
public class PayResult {
	private String resultStatus;

	public PayResult(String rawResult) {
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}
		// For "resultStatus={9000};memo={}" the first item yields 9000; a later resultStatus item
		// would overwrite it.
		for (String item : rawResult.split(";")) {
			if (item.startsWith("resultStatus")) {
				resultStatus = getValue(item, "resultStatus");
			}
		}
	}

	/** the text between "key={" and the last "}" */
	private String getValue(String content, String key) {
		String prefix = key + "={";
		int end = content.lastIndexOf("}");
		// Null when the braces are missing, for example "resultStatus=9000".
		if (!content.startsWith(prefix) || end < prefix.length()) {
			return null;
		}
		return content.substring(prefix.length(), end);
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
