/*
 * Runs the client's QR-code calls to the Thrift service: station lookup, payment setup, payment
 * confirmation, per-channel payment requests and payment status checks. Each public method checks
 * connectivity first, then starts a thread that opens its own socket, calls the multiplexed
 * "YGTQrCode" client and reports through Android Handler message codes from Comm. Replies are
 * stored in the public fields of the shared singleton (mStation, mPayInfo, alipayInfo, mWxpayInfo,
 * mYlpayInfo), and the handler code reads them after a success message. ygt_pay_ALI_check needs
 * ygt_pay_ALI to have run first for the same channel, because it reads the trade number from the
 * stored reply.
 */
package com.obnera.api.thrift;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.obnera.mobapp.utils.AppInfo;
import com.obnera.mobapp.utils.Comm;
import com.obnera.mobapp.utils.LocationUtil;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMultiplexedProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

public class YGTDatabaseQR {

    /**
     * Used only as the tag for Log.e calls in this class.
     */
    private static final String K_MODULE_NAME = "YGTDatabase";

    /**
     * Shared instance. Because the result fields live on it, a screen that reads mStation or the
     * payment info must use getInstance() and not a new object.
     */
    public static YGTDatabaseQR mDatabase = null;
    //thrift service名称
    private String mThriftService = "YGTQrCodeService";

    //网点信息
    public STStation mStation = null;

    //项目对外统一支付接口返回信息
    public STPayInfo mPayInfo = null;
    //支付宝支付接口返回信息
    public STAlipayInfo alipayInfo = null;
    //微信支付接口返回信息
    public STWxpayInfo mWxpayInfo = null;
    //银联支付接口返回信息
    public STYlpayInfo mYlpayInfo = null;


    //单例模式
    public static YGTDatabaseQR getInstance() {
        // Created lazily on the first call. Every later call returns the same object and its
        // stored results.
        if (mDatabase == null)
            mDatabase = new YGTDatabaseQR();
        return mDatabase;
    }

    //子线程中获取网点信息
    public void ygt_station(final Context aCxt, final Handler aHandler) {

        // Without connectivity the call stops here with K_NET_STATE_EX. No thread is started and
        // no K_LOADING_START is sent.
        boolean networkstate = AppInfo.checkInternet(aCxt);
        if (!networkstate) {
            aHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
            return;
        }

        // The network call runs off the caller's thread. Results come back only as Handler
        // messages, which Android delivers on the handler's own looper thread.
        Thread thread = new Thread() {
            @Override
            public void run() {

                // A new socket is created for each request, using the shared server address, port
                // and timeout from Comm. No connection is reused between calls.
                TTransport transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
                try {
                    transport.open();

                    TProtocol protocol = new TBinaryProtocol(transport);
                    // The multiplexed protocol tags each call with the service name, so the server
                    // can route it to the QR-code service on the shared port.
                    TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(protocol, mThriftService);
                    YGTQrCode.Client client = new YGTQrCode.Client(multiplexed);

                    // The session key comes from the other database singleton. The station id
                    // comes from Comm, and the current coordinates from LocationUtil. The reply
                    // overwrites mStation before any message is sent.
                    mStation = client.ygt_stationQR(YGTDatabase.getInstance().ygt_sessionkey(aCxt), Comm.K_STATION_ID, LocationUtil.getX(),LocationUtil.getY());

                    // The socket is closed before the handler is told, so the receiver never sees
                    // a success while the connection is still open.
                    transport.close();

                    // A null reply counts as a failed station request, not as an exception.
                    if (mStation == null)
                        aHandler.sendEmptyMessage(Comm.K_REQ_STATION_FAILED);
                    else
                        aHandler.sendEmptyMessage(Comm.K_REQ_STATION_SUCCESS);

                } catch (SessionException e) {

                    // The server rejected the session key. This gets its own code, so the UI can
                    // react differently from a network failure.
                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_RESP_ERR_SESSIONKEY);

                }catch (UserException e) {
                    e.printStackTrace();
                    // A UserException carries a server error type in arg1 and its text in obj.
                    // This lets the handler show the server's reason.
                    Message msg = Message.obtain();
                    msg.what = Comm.K_RESP_ERR_USER;
					msg.arg1 = e.type;
					msg.obj = e.message;
                    aHandler.sendMessage(msg);
                    Log.e(K_MODULE_NAME, e.toString());

                } catch (TTransportException e) {
                    // Socket open or read failures use the same failure code as other Thrift
                    // errors. TTransportException is caught before TException because it is a
                    // subclass.
                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_REQ_STATION_FAILED);
                } catch (TException e) {
                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_REQ_STATION_FAILED);
                } finally {
                    // Runs on every path, including when an exception skipped the close inside the
                    // try.
                    transport.close();
                }

            }
        };

        thread.start();

        // Sent from the calling thread right after the worker starts, so the UI can show progress
        // while the request runs.
        aHandler.sendEmptyMessage(Comm.K_LOADING_START);

    }


    //子线程中获取网点信息,判断网点是否支持gps
    public void ygt_station2(final Context aCxt, final Handler aHandler) {

        boolean networkstate = AppInfo.checkInternet(aCxt);
        if (!networkstate) {
            aHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
            return;
        }

        Thread thread = new Thread() {
            @Override
            public void run() {

                TTransport transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
                try {
                    transport.open();

                    TProtocol protocol = new TBinaryProtocol(transport);
                    TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(protocol, mThriftService);
                    YGTQrCode.Client client = new YGTQrCode.Client(multiplexed);

                    // Asks for the station by location only, with no station id. The reply
                    // replaces whatever mStation held before.
                    mStation = client.ygt_stationLoc(YGTDatabase.getInstance().ygt_sessionkey(aCxt), LocationUtil.getX(), LocationUtil.getY());

                    transport.close();

                    // A non-zero status is treated like a missing station: both send
                    // K_REQ_GPS_STATION_FAILED.
                    if (mStation==null || mStation.status != 0){
                        aHandler.sendEmptyMessage(Comm.K_REQ_GPS_STATION_FAILED);
                    }else {
                        // A missing map or a missing or empty "supportGps" entry is a failure.
                        if(mStation.tmpMap == null || TextUtils.isEmpty(mStation.tmpMap.get("supportGps")))
                            aHandler.sendEmptyMessage(Comm.K_REQ_GPS_STATION_FAILED);
                        else{
                            // Only the exact string "0" gives success. For example, status 0 with
                            // supportGps "1" sends K_REQ_GPS_STATION_FAILED, and supportGps "0"
                            // sends K_REQ_GPS_STATION_SUCCESS.
                            if(!"0".equals(mStation.tmpMap.get("supportGps")))
                                aHandler.sendEmptyMessage(Comm.K_REQ_GPS_STATION_FAILED);
                            else
                                aHandler.sendEmptyMessage(Comm.K_REQ_GPS_STATION_SUCCESS);
                        }
                    }

                } catch (SessionException e) {

                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_RESP_ERR_SESSIONKEY);

                } catch (TTransportException e) {
                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_REQ_GPS_STATION_FAILED);
                } catch (TException e) {
                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_REQ_GPS_STATION_FAILED);
                } finally {
                    transport.close();
                }

            }
        };

        // Unlike ygt_station, no K_LOADING_START is sent after this thread starts.
        thread.start();

    }

    //子线程中获取项目统一支付对外接口
    public void ygt_pay(final Context aCxt, final Handler aHandler, final double totalMoney) {

        boolean networkstate = AppInfo.checkInternet(aCxt);
        if (!networkstate) {
            aHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
            return;
        }

        Thread thread = new Thread() {
            @Override
            public void run() {

                TTransport transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
                try {
                    transport.open();

                    TProtocol protocol = new TBinaryProtocol(transport);
                    TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(protocol, mThriftService);
                    YGTQrCode.Client client = new YGTQrCode.Client(multiplexed);

                    // Sends the amount with the session key and stores the whole reply in mPayInfo
                    // for the handler to read after K_REQ_PAY_SUCCESS.
                    mPayInfo = client.ygt_pay(YGTDatabase.getInstance().ygt_sessionkey(aCxt), totalMoney);

                    transport.close();

                    // Success is decided only by whether bagListInfo is present. A reply without
                    // it sends K_REQ_PAY_FAILED.
                    if (mPayInfo.bagListInfo != null)
                        aHandler.sendEmptyMessage(Comm.K_REQ_PAY_SUCCESS);
                    else
                        aHandler.sendEmptyMessage(Comm.K_REQ_PAY_FAILED);


                } catch (SessionException e) {

                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_RESP_ERR_SESSIONKEY);

                } catch (UserException e) {
                    e.printStackTrace();
                    Message msg = Message.obtain();
                    msg.what = Comm.K_RESP_ERR_USER;
                    // Only the error type is passed in arg1 here. obj is left unset, unlike
                    // ygt_station and ygt_pay_ok.
                    msg.arg1 = e.type;
                    aHandler.sendMessage(msg);
                    Log.e(K_MODULE_NAME, e.toString());

                } catch (TTransportException e) {
                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_REQ_PAY_FAILED);
                } catch (TException e) {
                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_REQ_PAY_FAILED);
                } finally {
                    transport.close();
                }

            }
        };

        thread.start();

    }

    //子线程中获取支付确认接口
    public void ygt_pay_ok(final Context aCxt, final Handler aHandler, final int redbagId, final double totalMoney, final int payChannel) {

        boolean networkstate = AppInfo.checkInternet(aCxt);
        if (!networkstate) {
            aHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
            return;
        }

        Thread thread = new Thread() {
            @Override
            public void run() {

                TTransport transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
                try {
                    transport.open();

                    TProtocol protocol = new TBinaryProtocol(transport);
                    TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(protocol, mThriftService);
                    YGTQrCode.Client client = new YGTQrCode.Client(multiplexed);

                    // redbagId and totalMoney go to the server together with the station and
                    // attendant ids from Comm. payChannel is not sent and is only echoed back in
                    // the message.
                    STPayStatus payStatus = client.ygt_pay_ok(YGTDatabase.getInstance().ygt_sessionkey(aCxt), Comm.K_STATION_ID, Comm.M_STATION_ATTENDANT_ID, totalMoney, redbagId);

                    transport.close();

                    // Success needs a reply whose payStatus is 0. The STPayStatus object rides in
                    // obj, so the handler gets the status directly and not through a field.
                    if (payStatus != null && payStatus.payStatus == 0) {
                        Message msg = Message.obtain();
                        msg.what = Comm.K_REQ_PAY_OK_SUCCESS;
                        msg.obj = payStatus;
						// Echoes the caller's channel, so the handler knows which payment path
						// this confirmation belongs to.
						msg.arg1 = payChannel;
                        aHandler.sendMessage(msg);
                    } else
                        aHandler.sendEmptyMessage(Comm.K_REQ_PAY_OK_FAILED);

                } catch (SessionException e) {

                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_RESP_ERR_SESSIONKEY);

                } catch (UserException e) {
                    e.printStackTrace();
                    Message msg = Message.obtain();
                    msg.what = Comm.K_RESP_ERR_USER;
                    msg.arg1 = e.type;
                    msg.obj = e.message;
                    aHandler.sendMessage(msg);
                    Log.e(K_MODULE_NAME, e.toString());

                } catch (TTransportException e) {
                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_REQ_PAY_OK_FAILED);
                } catch (TException e) {
                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_REQ_PAY_OK_FAILED);
                } finally {
                    transport.close();
                }

            }
        };

        thread.start();

        aHandler.sendEmptyMessage(Comm.K_LOADING_START);

    }

    //子线程中请求支付宝/微信/银联支付接口
    public void ygt_pay_ALI(final Context aCxt, final Handler aHandler, final int redbagId, final double totalMoney, final int payChannel) {

        boolean networkstate = AppInfo.checkInternet(aCxt);
        if (!networkstate) {
            aHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
            return;
        }

        Thread thread = new Thread() {
            @Override
            public void run() {

                TTransport transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
                try {
                    transport.open();

                    TProtocol protocol = new TBinaryProtocol(transport);
                    TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(protocol, mThriftService);
                    YGTQrCode.Client client = new YGTQrCode.Client(multiplexed);
                    // payChannel picks the remote method and the field that holds its reply. 1
                    // calls ygt_pay_ALI into alipayInfo, 2 calls ygt_pay_WX into mWxpayInfo, and 3
                    // calls ygt_pay_YL into mYlpayInfo. Each channel has its own success and
                    // failure codes.
                    if (payChannel == 1) {
                        alipayInfo = client.ygt_pay_ALI(YGTDatabase.getInstance().ygt_sessionkey(aCxt), Comm.K_STATION_ID, Comm.M_STATION_ATTENDANT_ID, totalMoney, redbagId);

                        transport.close();

                        // A non-null reply is success. The reply is read from the field, not from
                        // the message, and arg1 carries the channel.
                        if (alipayInfo != null) {
                            Message msg = Message.obtain();
                            msg.what = Comm.K_REQ_ALIINFO_SUCCESS;
                            msg.arg1 = payChannel;
                            aHandler.sendMessage(msg);
                        } else
                            aHandler.sendEmptyMessage(Comm.K_REQ_ALIINFO_FAILED);
                    } else if (payChannel == 2) {
                        mWxpayInfo = client.ygt_pay_WX(YGTDatabase.getInstance().ygt_sessionkey(aCxt), Comm.K_STATION_ID, Comm.M_STATION_ATTENDANT_ID, totalMoney, redbagId);

                        transport.close();

                        // Channel 2 reports with its own K_WX_PAYRESULT codes, not the
                        // K_REQ_ALIINFO codes.
                        if (mWxpayInfo != null) {
                            Message msg = Message.obtain();
                            msg.what = Comm.K_WX_PAYRESULT_SUCCESS;
                            msg.arg1 = payChannel;
                            aHandler.sendMessage(msg);
                        } else
                            aHandler.sendEmptyMessage(Comm.K_WX_PAYRESULT_FAILED);
                    } else if (payChannel == 3) {
                        mYlpayInfo = client.ygt_pay_YL(YGTDatabase.getInstance().ygt_sessionkey(aCxt), Comm.K_STATION_ID, Comm.M_STATION_ATTENDANT_ID, totalMoney, redbagId);

                        transport.close();

                        // Channel 3 reports with the K_YL_PAYRESULT codes.
                        if (mYlpayInfo != null) {
                            Message msg = Message.obtain();
                            msg.what = Comm.K_YL_PAYRESULT_SUCCESS;
                            msg.arg1 = payChannel;
                            aHandler.sendMessage(msg);
                        } else
                            aHandler.sendEmptyMessage(Comm.K_YL_PAYRESULT_FAILED);
                    } else {
                        // Any other channel makes no remote call and reports K_REQ_ALIINFO_FAILED.
                        // The socket opened above is closed in finally.
                        aHandler.sendEmptyMessage(Comm.K_REQ_ALIINFO_FAILED);
                    }


                } catch (SessionException e) {

                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_RESP_ERR_SESSIONKEY);

                } catch (UserException e) {
                    e.printStackTrace();
                    Message msg = Message.obtain();
                    msg.what = Comm.K_RESP_ERR_USER;
                    msg.arg1 = e.type;
                    // As in ygt_pay, only the error type is passed, without the message text.
                    aHandler.sendMessage(msg);
                    Log.e(K_MODULE_NAME, e.toString());

                } catch (TTransportException e) {
                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_REQ_ALIINFO_FAILED);
                } catch (TException e) {
                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_REQ_ALIINFO_FAILED);
                } finally {
                    transport.close();
                }

            }
        };

        thread.start();

        aHandler.sendEmptyMessage(Comm.K_LOADING_START);

    }

    //子线程中请求支付宝/微信/银联支付查询接口
    public void ygt_pay_ALI_check(final Context aCxt, final Handler aHandler, final int payChannel) {

        boolean networkstate = AppInfo.checkInternet(aCxt);
        if (!networkstate) {
            aHandler.sendEmptyMessage(Comm.K_NET_STATE_EX);
            return;
        }

        Thread thread = new Thread() {
            @Override
            public void run() {

                TTransport transport = new TSocket(Comm.K_SERVER_IP, Comm.K_SERVER_PORT, Comm.K_TIMEOUT);
                try {
                    transport.open();

                    TProtocol protocol = new TBinaryProtocol(transport);
                    TMultiplexedProtocol multiplexed = new TMultiplexedProtocol(protocol, mThriftService);
                    YGTQrCode.Client client = new YGTQrCode.Client(multiplexed);
                    // The trade number is read from the reply that ygt_pay_ALI stored for the same
                    // channel. That call must have succeeded first, or the field is null here. A
                    // channel outside 1 to 3 leaves tradeNO empty and still sends the check.
                    String tradeNO = "";
                    if (payChannel == 1)
                        tradeNO = alipayInfo.getTradeNO();
                    if (payChannel == 2)
                        tradeNO = mWxpayInfo.getWx_orderNO();
                    if (payChannel == 3)
                        tradeNO = mYlpayInfo.getYl_tradeNO();

                    // The same check method is used for all three channels. Only the trade number
                    // differs.
                    STPayStatus payStatus = client.ygt_pay_ALI_check(YGTDatabase.getInstance().ygt_sessionkey(aCxt), Comm.K_STATION_ID, Comm.M_STATION_ATTENDANT_ID, tradeNO);

                    transport.close();

                    // A payStatus of 0 is success, and the status object is passed in obj with the
                    // channel in arg1. Any other status, or a null reply, sends
                    // K_REQ_CHECK_FAILED.
                    if (payStatus != null && payStatus.getPayStatus() == 0) {
                        Message msg = Message.obtain();
                        msg.what = Comm.K_REQ_CHECK_SUCCESS;
                        msg.obj = payStatus;
                        msg.arg1 = payChannel;
                        aHandler.sendMessage(msg);
                    } else {
                        aHandler.sendEmptyMessage(Comm.K_REQ_CHECK_FAILED);
                    }

                } catch (SessionException e) {

                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_RESP_ERR_SESSIONKEY);

                } catch (UserException e) {
                    e.printStackTrace();
                    Message msg = Message.obtain();
                    msg.what = Comm.K_RESP_ERR_USER;
                    msg.arg1 = e.type;
                    aHandler.sendMessage(msg);
                    Log.e(K_MODULE_NAME, e.toString());

                } catch (TTransportException e) {
                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_REQ_CHECK_FAILED);
                } catch (TException e) {
                    Log.e(K_MODULE_NAME, e.toString());
                    aHandler.sendEmptyMessage(Comm.K_REQ_CHECK_FAILED);
                } finally {
                    transport.close();
                }

            }
        };

        thread.start();

        // As with the other user-facing calls, the loading indicator is started after the worker
        // thread is launched.
        aHandler.sendEmptyMessage(Comm.K_LOADING_START);

    }

}
