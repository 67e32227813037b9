/*
 * Holds the app's shared constants and a few settings: integer codes for request outcomes, result
 * types and screen requests, string keys, server connection values, and one helper that resolves a
 * cache directory. The final fields are fixed, while those declared without final are static state
 * that any code can reassign at runtime, so a change is seen by every later reader in the same
 * process. pathAd is the only method; it works out its directory once and then reuses it.
 */
package com.obnera.mobapp.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

public class Comm {

    /**
     * Thumbnail and sharing outcome codes, numbered just past the 1–42 range used by the request
     * and response codes below.
     */
    public static final int K_GENERATE_WX_THUMBTAILS = 43;
    public static final int K_SHARED_WX_ENTITY_OK = 44;
    public static final int K_SHARED_WX_ENTITY_FAIL = 45;

    /**
     * 网络连接异常
     */
    public static final int K_NET_STATE_EX = 10;

    /**
     * Request and response codes use 1 to 42, skipping 10 (the network error code above) and
     * 13–14; most come as a success and failure pair on consecutive numbers, such as 1 and 2 for
     * the station request.
     */
    public static final int K_REQ_STATION_SUCCESS = 1;
    public static final int K_REQ_STATION_FAILED = 2;
    public static final int K_REQ_PAY_SUCCESS = 3;
    public static final int K_REQ_PAY_FAILED = 4;
    public static final int K_REQ_ALIINFO_SUCCESS = 5;
    public static final int K_REQ_ALIINFO_FAILED = 6;
    public static final int K_RESP_ERR_STATION_FAIL = 7;
    public static final int K_RESP_ERR_PAY_FAIL = 8;
    public static final int K_RESP_ERR_PAYOK_FAIL = 9;
    public static final int K_REQ_GPS_STATION_SUCCESS = 11;
    public static final int K_REQ_GPS_STATION_FAILED = 12;
    public static final int K_REQ_CHECK_SUCCESS      = 15;
    public static final int K_REQ_CHECK_FAILED       = 16;
    public static final int K_REQ_PAY_OK_SUCCESS = 17;
    public static final int K_REQ_PAY_OK_FAILED = 18;
    public static final int K_WX_PAYRESULT_SUCCESS = 19;
    public static final int K_WX_PAYRESULT_FAILED = 20;
    public static final int K_YL_PAYRESULT_SUCCESS = 21;
    public static final int K_YL_PAYRESULT_FAILED = 22;
    public static final int K_TYPE_QRCODE = 23;
    public static final int K_TYPE_TCLIST = 24;
    public static final int K_RESP_INIT_OK = 25;
    public static final int K_RESP_INIT_FAIL = 26;
    public static final int K_RESP_INIT_AD_OK = 27;
    public static final int K_RESP_INIT_AD_FAIL = 28;
    public static final int K_RESP_INIT_USER_FAIL = 29;
    public static final int K_RESP_INIT_USER_OK = 30;
    public static final int K_RESP_INIT_GIVEME_OK = 31;
    public static final int K_RESP_INIT_GIVEME_FAIL = 32;
    public static final int K_RESP_UPDATE_OK = 33;
    public static final int K_RESP_UPDATE_FAIL = 34;
    public static final int K_RESP_GETBINDCODE_OK = 35;
    public static final int K_RESP_GETBINDCODE_FAIL = 36;
    public static final int K_RESP_BINDPN_OK = 37;
    public static final int K_RESP_BINDPN_FAIL = 38;
    public static final int K_RESP_GETURLS_OK = 39;
    public static final int K_RESP_GETURLS_FAIL = 40;
    public static final int K_RESP_SHAREDURL_OK = 41;
    public static final int K_RESP_SHAREDURL_FAIL = 42;
    public static final int K_LOADING_START = 0;


    /**
     * Fixed key strings; youth, about, sign, redbag and balance also share their names with a
     * K_RESQ_ code from 102 to 106 and a K_URL_ code from 1001 to 1005.
     */
    public static final String K_KEY_PHONENO = "phoneno";
    public static final String K_KEY_DEVICEID = "deviceId";
    public static final String K_KEY_TCDETAILS = "tcDetails";
    public static final String K_KEY_YOUTH = "youth";
    public static final String K_KEY_ABOUT = "about";
    public static final String K_KEY_SIGN = "sign";
    public static final String K_KEY_REDBAG = "redbag";
    public static final String K_KEY_BALANCE = "balance";
    public static final int K_REDBAG_LIST_SELECTED = 101;
    public static final int K_RESQ_BALANCE = 102;
    public static final int K_RESQ_ABOUT = 103;
    public static final int K_RESQ_REDBAG = 104;
    public static final int K_RESQ_YOUTH = 105;
    public static final int K_RESQ_SIGN = 106;
    public static final int K_URL_SIGN = 1002;
    public static final int K_URL_ABOUT = 1003;
    public static final int K_URL_BALANCE = 1004;
    public static final int K_URL_REDBAG = 1005;
    public static final int K_RESQ_QRCODE = 107;
    public static final int K_RESQ_TCLIST = 108;
    public static final int K_URL_YOUTH = 1001;

    /**
     * Host and port are not final, so code may reassign them at runtime and every later reader
     * sees the last value set.
     */
    public static String K_SERVER_IP = "backend.server.example";
    public static int K_SERVER_PORT = 7911;
    /** WeChat Pay's unified-order (prepay) address, a setting as K_SERVER_IP is. */
    public static String K_WX_PREPAY_URL = "https://api.mch.weixin.qq.com/pay/unifiedorder";
    public static int K_TIMEOUT = 5000;   // 5 sec
    /**
     * Current station and attendant ids, held as mutable statics that start at 0 and are shared by
     * every class reading Comm.
     */
    public static int K_STATION_ID = 0;
    public static int  M_STATION_ATTENDANT_ID= 0;
    /**
     * Unlike the final keys above, these key names are non-final statics, so reassigning one
     * changes the key for every later use.
     */
    public static String K_BAG_ID = "bagId";
    public static String K_BAG_SUM = "bagSum";
    public static String K_STATION_NAME = "stationname";
    public static String K_REAL_PAID_MONEY= "realpaid";
    public static String K_PAY_TYPE= "payType";
    public static String K_REDBAG_RESULT = "redbagResult";
    public static String K_TOTAL_MONEY = "totalMoney";
    public static String K_ORDER_ID = "orderId";
    public static String K_CONSUM_TIME = "consumTime";
    public static String K_CONSUM_ADDR = "consumAddr";
    public static String K_PAY_SUM = "tcMoney";
    public static String K_PAY_METHOD = "payMethod";
    public static String K_REDBAG_SUM = "redbagSum";
    public static String K_GUN_NO = "gunNo";
    public static final int K_TYPE_TCLIST_CHECK         = 117;
    public static final int K_TYPE_QRCODE_CHECK 		   = 118;
    public static String M_GUN_NO= "";

    /**
     * Payment type codes; 199 and 299 lie outside every other numeric range in this class.
     */
    public static final int PAY_TYPE_ALI 		   = 199;
    public static final int PAY_TYPE_BANLANCE 		   = 299;


    /**
     * Codes 111–116 pair success then failure for three requests: GET_TCLIST, ISBUY_TCITEM and
     * BUY_OK.
     */
    public static final int K_REQ_GET_TCLIST_SUCCESS = 111;
    public static final int K_REQ_GET_TCLIST_FAILED = 112;
    public static final int K_REQ_ISBUY_TCITEM_SUCCESS = 113;
    public static final int K_REQ_ISBUY_TCITEM_FAILED = 114;
    public static final int K_REQ_BUY_OK_SUCCESS = 115;
    public static final int K_REQ_BUY_OK_FAILED = 116;
    /**
     * Negative codes keep the session-key and user error responses apart from all the positive
     * outcome codes.
     */
    public static final int K_RESP_ERR_SESSIONKEY = -99;
    public static final int K_RESP_ERR_USER = -98;

    public static final int K_REQ_PAY_METHOD                  = 117;
    public static final int K_REQ_PAY_METHOD_SELECTED_ALI     = 118;
    public static final int K_REQ_PAY_METHOD_SELECTED_WX      = 119;
    public static final int K_REQ_PAY_METHOD_SELECTED_YL      = 120;
    public static final int K_GETREDBAG_INFOS                 = 121;



    public static final int ALIPAY_RESULT = 110;
    public static final int START_ALIPAY = 109;
    /**
     * Directory cached by pathAd; null until the first call sets it, then reused for the life of
     * the process.
     */
    private static String mPathAd = null;

    /**
     * Returns the absolute path of the app's cache directory, preferring external storage when it
     * is mounted; because the result is cached, a later change in storage state does not switch
     * the directory.
     */
    public static String pathAd(Context context) {
        // TextUtils.isEmpty is true for null and for an empty string, so only a non-empty cached
        // path skips the lookup.
        if (!TextUtils.isEmpty(mPathAd)) {
            return mPathAd;
        }
        // Only the exact MEDIA_MOUNTED state selects external storage; any other state, such as
        // read-only or removed, falls back to the internal cache.
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            mPathAd = context.getExternalCacheDir().getAbsolutePath();
        } else {
            mPathAd = context.getCacheDir().getAbsolutePath();
        }
        return mPathAd;
    }


    /**
     * Payment credentials are non-final statics, so any code can assign them at runtime.
     */
    public static String PARTNER = "";
    public static String SELLER= "";
    public static String RSA_PRIVATE = "";

    public static String APP_ID= "";
    public static String MCH_ID = "";
    public static String API_KEY = "";

    public static int PAY_4_CHECK = 0;
    public static int PAY_WX_SUCCESS = -1;
}
