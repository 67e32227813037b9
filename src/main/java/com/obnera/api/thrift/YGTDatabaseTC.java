/*
 * Client for the multiplexed Thrift service named in mThriftService that fetches the package list,
 * places an order through one of three pay channels and checks a trade result. Each request method
 * checks connectivity on the caller's thread and then, on a new background thread, opens a fresh
 * TSocket, makes one call with the session key from YGTDatabase and reports the outcome only
 * through Handler message codes from Comm. Results of the list and order calls go into shared
 * public fields that every call overwrites, so a caller reads them after the matching success
 * message; the check result travels in the message itself.
 */
package com.obnera.api.thrift;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.obnera.mobapp.utils.AppInfo;
import com.obnera.mobapp.utils.Comm;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMultiplexedProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * 套餐业务
 */
public class YGTDatabaseTC {
	
	/**
	 * Tag for every Log.e call in this class.
	 */
	private static final String K_MODULE_NAME = "YGTDatabase";
	
	/**
	 * Written on the worker thread by ygt_accountinfo; null until a list arrives, so read it only
	 * after K_REQ_GET_TCLIST_SUCCESS.
	 */
	public STTCInfoList mInfoList = null;
	/**
	 * Filled only by an "ali" order; a later order on another channel leaves it unchanged.
	 */
	public STAlipayInfo mInfo = null;
	/**
	 * Filled only by a "wx" order and announced with K_WX_PAYRESULT_SUCCESS.
	 */
	public STWxpayInfo mWxpayInfo = null;
	/**
	 * Filled only by a "yl" order and announced with K_YL_PAYRESULT_SUCCESS.
	 */
	public STYlpayInfo mYlpayInfo = null;
	
	/**
	 * Service name that TMultiplexedProtocol adds to each call; it must equal the name the server
	 * registers its processor under.
	 */
	private final String mThriftService = "YGTTCListService";
	private static YGTDatabaseTC mInstance =  null;
	/**
	 * Creates the instance on the first call and returns the same one afterwards.
	 */
	public static YGTDatabaseTC getInstance() {
		if (mInstance == null) {
			mInstance = new YGTDatabaseTC();
		}
		return mInstance;
    }
	
	// 接口1：检查是否有套餐数据可以获取
	public void ygt_accountinfo(final Context aCxt, final Handler aHandler) {
		// Runs on the caller's thread; when offline the handler gets K_NET_STATE_EX and no thread
		// or socket is created.
		if (!AppInfo.checkInternet(aCxt)) {
			aHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
			return;
		}
		// Network I/O runs off the caller's thread because Android forbids sockets on the main
		// thread; the handler delivers results back to its own looper.
		Thread ygt_datathread = new Thread() {
			public void run() {
				TTransport transport;
				transport = new TSocket(Comm.K_SERVER_IP,
						Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
				try {
					transport.open();
					TProtocol protocol = new TBinaryProtocol(transport);
					TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(
							protocol, mThriftService);
					YGTTCList.Client client = new YGTTCList.Client(multiplexed);
					// The field is assigned before the message is sent, so a handler reacting to
					// the success code already sees the new list.
					mInfoList = client.ygt_tcget(YGTDatabase.getInstance()
							.ygt_sessionkey(aCxt));
					// The finally block closes the transport again on every path, including after
					// exceptions thrown before this line.
					transport.close();
					if (mInfoList != null) {
						aHandler.sendEmptyMessage(Comm.K_REQ_GET_TCLIST_SUCCESS);
					} else {
						aHandler.sendEmptyMessage(Comm.K_REQ_GET_TCLIST_FAILED);
					}
				} catch (SessionException e) {
					Log.e(K_MODULE_NAME, e.toString());
					aHandler.sendEmptyMessage(Comm.K_RESP_ERR_SESSIONKEY);
				} catch (TTransportException e) {
					Log.e(K_MODULE_NAME, e.toString());
					aHandler.sendEmptyMessage(Comm.K_REQ_GET_TCLIST_FAILED);
				} catch (TException e) {
					Log.e(K_MODULE_NAME, e.toString());
					aHandler.sendEmptyMessage(Comm.K_REQ_GET_TCLIST_FAILED);
				} finally {
					transport.close();
				}
			}
		};
		ygt_datathread.start();
	}
	
	/**
	 * 接口2：订单
	 * 支付宝或微信或银联支付信息存入对应字段
	 */
	public void ygt_buy(final Context aCxt, final Handler aHandler, final int tcId , final String payChannel) {
		if (!AppInfo.checkInternet(aCxt)) {
			aHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
			return;
		}
		Thread ygt_buythread = new Thread() {
			public void run() {
				TTransport transport;
				transport = new TSocket(Comm.K_SERVER_IP,
						Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
				try {
					transport.open();
					TProtocol protocol = new TBinaryProtocol(transport);
					TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(
							protocol, mThriftService);
					YGTTCList.Client client = new YGTTCList.Client(multiplexed);
					// Dispatch on the channel string: "ali", "wx" and "yl" each call their own
					// order method; any other value, including null, sends
					// K_REQ_ISBUY_TCITEM_FAILED without calling the server.
					if("ali".equals(payChannel)){
						mInfo = client.ygt_order(YGTDatabase.getInstance()
								.ygt_sessionkey(aCxt), tcId);
						transport.close();
						if (mInfo != null) {
							aHandler.sendEmptyMessage(Comm.K_REQ_ISBUY_TCITEM_SUCCESS);
						} else {
							aHandler.sendEmptyMessage(Comm.K_REQ_ISBUY_TCITEM_FAILED);
						}
					}else if("wx".equals(payChannel)){
						mWxpayInfo = client.ygt_order_wx(YGTDatabase.getInstance()
								.ygt_sessionkey(aCxt), tcId);
						transport.close();
						if (mWxpayInfo != null) {
							aHandler.sendEmptyMessage(Comm.K_WX_PAYRESULT_SUCCESS);
						} else {
							aHandler.sendEmptyMessage(Comm.K_WX_PAYRESULT_FAILED);
						}
					}else if("yl".equals(payChannel)){
						mYlpayInfo = client.ygt_order_yl(YGTDatabase.getInstance()
								.ygt_sessionkey(aCxt), tcId);
						transport.close();
						if (mYlpayInfo != null) {
							aHandler.sendEmptyMessage(Comm.K_YL_PAYRESULT_SUCCESS);
						} else {
							aHandler.sendEmptyMessage(Comm.K_YL_PAYRESULT_FAILED);
						}
					}else{
						aHandler.sendEmptyMessage(Comm.K_REQ_ISBUY_TCITEM_FAILED);
					}
				} catch (UserException e) {
					Log.e(K_MODULE_NAME, e.toString());
					// The user error's type goes in arg1 so the handler can tell the cases apart
					// under the single K_RESP_ERR_USER code.
					Message msg = aHandler.obtainMessage();
					msg.what = Comm.K_RESP_ERR_USER;  msg.arg1 = e.type;
					aHandler.sendMessage(msg);
				}catch (SessionException e) {
					Log.e(K_MODULE_NAME, e.toString());
					aHandler.sendEmptyMessage(Comm.K_RESP_ERR_SESSIONKEY);
				} catch (TTransportException e) {
					Log.e(K_MODULE_NAME, e.toString());
					aHandler.sendEmptyMessage(Comm.K_REQ_ISBUY_TCITEM_FAILED);
				} catch (TException e) {
					Log.e(K_MODULE_NAME, e.toString());
					aHandler.sendEmptyMessage(Comm.K_REQ_ISBUY_TCITEM_FAILED);
				} finally {
					transport.close();
				}
			}
		};
		ygt_buythread.start();
	}
	
	/**
	 * 接口3：支付结果
	 * @param outTradeNo 商户订单号
	 * 支付宝或微信或银联支付结果通过 Handler 消息返回
	 */
	public void ygt_money(final Context aCxt, final Handler aHandler, final String outTradeNo) {
		if (!AppInfo.checkInternet(aCxt)) {
			aHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
			return;
		}
		Thread ygt_checkthread = new Thread() {
			public void run() {
				TTransport transport;
				transport = new TSocket(Comm.K_SERVER_IP,
						Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
				try {
					transport.open();
					TProtocol protocol = new TBinaryProtocol(transport);
					TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(
							protocol, mThriftService);
					YGTTCList.Client client = new YGTTCList.Client(multiplexed);
					// The check result is not stored in a field; it travels in msg.obj of the
					// success message.
					STTCResult result = client.ygt_check(YGTDatabase.getInstance()
							.ygt_sessionkey(aCxt), outTradeNo);
					transport.close();
					if (result != null) {
						Message msg = aHandler.obtainMessage();
						msg.what = Comm.K_REQ_BUY_OK_SUCCESS;
						msg.obj = result;
						aHandler.sendMessage(msg);
					} else {
						aHandler.sendEmptyMessage(Comm.K_REQ_BUY_OK_FAILED);
					}
				} catch (UserException e) {
					Log.e(K_MODULE_NAME, e.toString());
					Message msg = aHandler.obtainMessage();
					msg.what = Comm.K_RESP_ERR_USER;  msg.arg1 = e.type;
					aHandler.sendMessage(msg);
				}catch (SessionException e) {
					Log.e(K_MODULE_NAME, e.toString());
					aHandler.sendEmptyMessage(Comm.K_RESP_ERR_SESSIONKEY);
				} catch (TTransportException e) {
					Log.e(K_MODULE_NAME, e.toString());
					aHandler.sendEmptyMessage(Comm.K_REQ_BUY_OK_FAILED);
				} catch (TException e) {
					Log.e(K_MODULE_NAME, e.toString());
					aHandler.sendEmptyMessage(Comm.K_REQ_BUY_OK_FAILED);
				} finally {
					transport.close();
				}
			}
		};
		ygt_checkthread.start();
	}
	
}
