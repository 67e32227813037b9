/*
 * Signs text with an RSA private key given as Base64 PKCS#8 and returns the signature as Base64,
 * using Base64Utils for both conversions.
 */
package com.obnera.mobapp.utils.ali;

import com.obnera.mobapp.utils.Base64Utils;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * RSA 签名 (sign_type="RSA": SHA1WithRSA)
 */
public class SignUtils {

	private static final String ALGORITHM = "RSA";

	private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

	private static final String DEFAULT_CHARSET = "UTF-8";

	/**
	 * @param content    待签名订单信息
	 * @param privateKey PKCS#8 私钥的 Base64 文本
	 * @return Base64 签名; 私钥无效或签名失败时为 null
	 */
	public static String sign(String content, String privateKey) {
		try {
			// If the key text is not Base64, decode returns null and the key spec cannot be built;
			// that failure, like a null argument or any signing error, is caught and returns null.
			byte[] keyBytes = Base64Utils.decode(privateKey.getBytes(DEFAULT_CHARSET));
			PrivateKey priKey = KeyFactory.getInstance(ALGORITHM)
					.generatePrivate(new PKCS8EncodedKeySpec(keyBytes));

			Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
			signature.initSign(priKey);
			signature.update(content.getBytes(DEFAULT_CHARSET));

			// The content is signed as its UTF-8 bytes, so a verifier must check the signature
			// over those same bytes.
			return new String(Base64Utils.encode(signature.sign()), DEFAULT_CHARSET);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
