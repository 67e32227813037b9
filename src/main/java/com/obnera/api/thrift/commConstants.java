/*
 * Groups numeric codes as static final primitives initialised with literals, so they are
 * compile-time constants copied into the classes that use them, and changing a value means
 * recompiling those classes.
 */
package com.obnera.api.thrift;

public class commConstants {

  /**
   * Zero here, while the three other codes in this group are negative, so a sign test tells this
   * value apart from them.
   */
  public static final short K_ERROR_OK = 0;

  public static final short K_ERROR_GPS = -1;

  public static final short K_ERROR_NOT_BUY = -2;

  public static final short K_ERROR_OTHER = -99;

  /**
   * Type codes run consecutively from 1 to 8 with no gaps.
   */
  public static final short K_TYPE_QRCODE = 1;

  public static final short K_TYPE_MONEY = 2;

  public static final short K_TYPE_URL_1 = 3;

  public static final short K_TYPE_URL_2 = 4;

  public static final short K_TYPE_URL_3 = 5;

  public static final short K_TYPE_URL_4 = 6;

  public static final short K_TYPE_URL_5 = 7;

  public static final short K_TYPE_URL_6 = 8;

  /**
   * From here the types mix int and short, and a short constant widens to int in comparisons, so
   * -106 as a short equals -106 as an int.
   */
  public static final int K_SE_TIMEOUT = -19;

  public static final int K_UE_OTHER = -199;

  /**
   * Codes -100 through -113 run one step apart, while -19, -199 and -300 stand outside that run.
   */
  public static final int K_UE_BALANCE_NOTENOUGTH = -100;

  public static final int K_UE_UNREGISTER = -101;

  public static final int K_UE_REGISTERED_NO_PHONENUM = -102;

  public static final int K_UE_BAG_UNMATCH_MONEY = -103;

  public static final int K_UE_BAG_UNMATCH_TIME = -104;

  public static final int K_UE_TCLIST_CHARGE_FAILED = -105;

  public static final short K_BIND_PHONE_VERIFYCODE_1 = -106;

  public static final short K_BIND_PHONE_VERIFYCODE_2 = -107;

  public static final short K_BIND_PHONE_VERIFYCODE_3 = -108;

  public static final short K_BIND_PHONE_VERIFYCODE_4 = -109;

  public static final short K_UE_QRSTATION_1 = -110;

  public static final short K_UE_QRSTATION_2 = -111;

  public static final short K_UE_QRSTATION_3 = -112;

  public static final int K_UE_UNCHARGED = -113;

  public static final int K_QR_NO_STATION = -300;

}
