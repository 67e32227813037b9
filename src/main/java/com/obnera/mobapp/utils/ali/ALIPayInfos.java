/*
 * Builds the parameter string for an Alipay order, signs text with the RSA private key from Comm,
 * and returns the matching sign-type fragment. getOrderInfo takes every value from a payment-info
 * object held by one of two singleton databases, chosen by type. getOrderInfo, sign and
 * getSignType each return a separate piece, and the caller joins them. getOutTradeNo creates a
 * short time-based trade number on its own.
 */
package com.obnera.mobapp.utils.ali;

import android.text.TextUtils;

import com.obnera.api.thrift.STAlipayInfo;
import com.obnera.api.thrift.YGTDatabaseQR;
import com.obnera.api.thrift.YGTDatabaseTC;
import com.obnera.mobapp.utils.Comm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ALIPayInfos {

	/**
	 * create the order info. 创建订单信息
	 * 
	 * @param subject
	 *            商品名称
	 * @param body
	 *            商品详情
	 * @param price
	 *            商品金额
	 * @param type
	 *            区分 是油卡还是加油
	 * 
	 */
	public static String getOrderInfo(String subject, String body, String price,int type) {
		String orderInfo = "";
		STAlipayInfo info = null;
		// The subject, body and price arguments are never read. Only these two type values choose
		// where info comes from.
		if(type==Comm.K_TYPE_TCLIST){
			info=YGTDatabaseTC.getInstance().mInfo;
		}
		if(type==Comm.K_TYPE_QRCODE){
			info = YGTDatabaseQR.getInstance().alipayInfo;
		}
		// Each value is wrapped in double quotes and each later key gets a leading '&', giving for
		// example partner="P"&seller_id="S"&out_trade_no="T". A key whose value is empty is left
		// out entirely.
		if(!TextUtils.isEmpty(Comm.PARTNER))
		orderInfo = "partner=" + "\"" + Comm.PARTNER + "\"";
		if(!TextUtils.isEmpty(Comm.SELLER))
		orderInfo +="&seller_id=" + "\"" + Comm.SELLER + "\"";
		String out_trade_no = info.getTradeNO();//交易号
		if(!TextUtils.isEmpty(out_trade_no))
		orderInfo += "&out_trade_no=" + "\"" + out_trade_no+"\"";
		String productName = info.getProductName();//商品名称
		if(!TextUtils.isEmpty(productName))
		orderInfo += "&subject=" + "\"" + productName + "\"";
		
		String productDescription = info.getProductDescription();//商品详情
		if(!TextUtils.isEmpty(productDescription))
		orderInfo += "&body=" + "\"" + productDescription + "\"";
		
		String amount = info.amount;//支付金额
		if(!TextUtils.isEmpty(amount))
		orderInfo += "&total_fee=" + "\"" + amount + "\"";
		
		String notify_url = info.notifyURL;//服务器异步通知页面路径
		if(!TextUtils.isEmpty(notify_url))
		orderInfo += "&notify_url=" + "\"" + notify_url + "\"";
		
		String service = info.serviceALI;//接口名称
		if(!TextUtils.isEmpty(service))
		orderInfo += "&service="+ "\"" +service+ "\"";
		
		String payment_type = info.paymentType;// 支付类型
		if(!TextUtils.isEmpty(payment_type))
		orderInfo += "&payment_type="+ "\"" +payment_type+ "\"";
		
		String _input_charset = info.inputCharset;// 参数编码字符集
		if(!TextUtils.isEmpty(_input_charset))
		orderInfo += "&_input_charset="+ "\"" +_input_charset+ "\"";
		
		String it_b_pay = info.itBPay;//支付宝客户订单超时时间	如90m（90分钟）、12h（12小时）、1d（1天，开始时间为发起交易的时间）
		if(!TextUtils.isEmpty(it_b_pay))
		orderInfo += "&it_b_pay="+ "\"" +it_b_pay+ "\"";
		
		String extern_token = info.extern_token;//商户网站token
		if(!TextUtils.isEmpty(extern_token))
		orderInfo += "&extern_token="+ "\"" +extern_token+ "\"";
		
		String return_url = info.returnURL;//页面跳转同步通知页面路径
		if(!TextUtils.isEmpty(return_url))
		orderInfo += "&return_url="+ "\"" +return_url+ "\"";

		String paymethod =  info.paymethod;//支付方式
		if(!TextUtils.isEmpty(paymethod))
		orderInfo += "&paymethod="+ "\"" +paymethod+ "\"";

		return orderInfo;
	}

	/**
	 * sign the order info. 对订单信息进行签名
	 * 
	 * @param content
	 *            待签名订单信息
	 */
	public static String sign(String content) {
		// Signing is handed to SignUtils with the key held in Comm.RSA_PRIVATE.
		return SignUtils.sign(content, Comm.RSA_PRIVATE);
	}

	/**
	 * get the sign type we use. 获取签名方式
	 * 
	 */
	public static String getSignType() {
		// Uses the same key="value" quoting as getOrderInfo so it can be joined to that string.
		return "sign_type=\"RSA\"";
	}
	/**
	 * Unlike the other members, this is an instance method.
	 */
	public String getOutTradeNo() {
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss",
				Locale.getDefault());
		Date date = new Date();
		String key = format.format(date);
		
		java.util.Random r = new java.util.Random();
		// The month-day-hour-minute-second stamp has 10 characters, and nextInt can be negative,
		// so a minus sign can appear. For example, "0315142530" plus "-123456789" is cut to
		// "0315142530-1234".
		key += r.nextInt();
		key = key.substring(0, 15);
		return key;
	}
}
