// Stand-in for WeChat Pay's order service (the unified order an app posts for a prepay id), served on the
// backend stand-in's HTTP side at /pay/unifiedorder: it checks the request's MD5 sign with the merchant's key
// and answers SUCCESS with a prepay_id made for the order, or FAIL with a return_msg.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WxPayOrders {
	private static final Pattern FIELD = Pattern.compile("<(\\w+)>([^<]*)</\\1>");

	/** The answer (XML) to a posted request, whose bytes are UTF-8 XML. */
	public static String unifiedOrder(byte[] request) {
		Map<String, String> f = new TreeMap<String, String>();
		Matcher m = FIELD.matcher(new String(request, StandardCharsets.UTF_8));
		while (m.find()) {
			f.put(m.group(1), m.group(2));
		}
		String sign = f.remove("sign");
		// the one merchant known here: the one the backend stand-in pays through
		if (!Backend.WX_MCH_ID.equals(f.get("mch_id")) || !sign(f, Backend.WX_API_KEY).equals(sign)) {
			return "<xml><return_code>FAIL</return_code><return_msg>签名错误</return_msg></xml>";
		}
		// Unlike WeChat Pay's answer, this one carries no nonce_str or sign of its own.
		return "<xml><return_code>SUCCESS</return_code><return_msg>OK</return_msg><appid>" + f.get("appid")
				+ "</appid><mch_id>" + f.get("mch_id") + "</mch_id><result_code>SUCCESS</result_code><prepay_id>wx"
				+ md5(f.get("mch_id") + "/" + f.get("out_trade_no")) + "</prepay_id><trade_type>" + f.get("trade_type")
				+ "</trade_type></xml>";
	}

	/** MD5 (upper-case hex) of "name=value&..." in name order, then "key=" and the merchant's key. */
	private static String sign(Map<String, String> fields, String key) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : fields.entrySet()) {
			// Fields with empty values are signed too here, whereas WeChat Pay leaves empty
			// parameters out of the signature.
			sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
		}
		return md5(sb.append("key=").append(key).toString()).toUpperCase();
	}

	private static String md5(String s) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
