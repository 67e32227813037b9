/*
 * Holds one Apache Thrift struct of sixteen fields, a short ver plus fourteen strings and one
 * string-to-string map, and moves it to and from the wire. A caller fills it through the
 * constructors, the chained setters or the id-driven setFieldValue. write then picks a scheme from
 * the protocol's scheme class: the standard scheme sends tagged fields ending in a stop marker,
 * and the tuple scheme sends required fields by position and flags the two optional ones in a
 * two-bit set. Strings and the map count as set when non-null, and ver counts as set by bit 0 of
 * __isset_bitfield. The standard path calls validate on both write and read, and Java
 * serialization goes through that same path over a compact protocol.
 */
package com.obnera.api.thrift;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class STWxpayInfo implements org.apache.thrift.TBase<STWxpayInfo, STWxpayInfo._Fields>, java.io.Serializable, Cloneable, Comparable<STWxpayInfo> {
  /**
   * The struct name passed to writeStructBegin by the standard writer; the standard reader does
   * not check it against incoming data.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("STWxpayInfo");

  /**
   * Each descriptor pairs a wire name, a Thrift type and a field id, and the standard writer emits
   * it as the header before the value. The ids 1 to 16 must stay equal to the _Fields ids and to
   * the cases in the standard reader's switch, or peers will skip or misread the field.
   */
  private static final org.apache.thrift.protocol.TField VER_FIELD_DESC = new org.apache.thrift.protocol.TField("ver", org.apache.thrift.protocol.TType.I16, (short)1);
  private static final org.apache.thrift.protocol.TField WX_APP_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("wx_appId", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField WX_APP_SECRET_FIELD_DESC = new org.apache.thrift.protocol.TField("wx_appSecret", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField WX_MCH_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("wx_mchId", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField WX_PARTNER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("wx_partnerId", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField WX_NOTIFY_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("wx_notifyUrl", org.apache.thrift.protocol.TType.STRING, (short)6);
  private static final org.apache.thrift.protocol.TField WX_ORDER_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("wx_orderName", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final org.apache.thrift.protocol.TField WX_ORDER_PRICE_FIELD_DESC = new org.apache.thrift.protocol.TField("wx_orderPrice", org.apache.thrift.protocol.TType.STRING, (short)8);
  private static final org.apache.thrift.protocol.TField WX_NONCESTR_FIELD_DESC = new org.apache.thrift.protocol.TField("wx_noncestr", org.apache.thrift.protocol.TType.STRING, (short)9);
  private static final org.apache.thrift.protocol.TField WX_TRADE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("wx_tradeType", org.apache.thrift.protocol.TType.STRING, (short)10);
  private static final org.apache.thrift.protocol.TField WX_ORDER_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("wx_orderNO", org.apache.thrift.protocol.TType.STRING, (short)11);
  private static final org.apache.thrift.protocol.TField WX_PACKAGE_FIELD_DESC = new org.apache.thrift.protocol.TField("wx_package", org.apache.thrift.protocol.TType.STRING, (short)12);
  private static final org.apache.thrift.protocol.TField WX_NONCESTR_SECOND_FIELD_DESC = new org.apache.thrift.protocol.TField("wx_noncestr_second", org.apache.thrift.protocol.TType.STRING, (short)13);
  private static final org.apache.thrift.protocol.TField WX_TIME_STAMP_FIELD_DESC = new org.apache.thrift.protocol.TField("wx_timeStamp", org.apache.thrift.protocol.TType.STRING, (short)14);
  private static final org.apache.thrift.protocol.TField WX_ATTACH_FIELD_DESC = new org.apache.thrift.protocol.TField("wx_attach", org.apache.thrift.protocol.TType.STRING, (short)15);
  /**
   * At field level the type is only MAP; the key and value types, both STRING, go into the map
   * header the standard writer emits before the entries.
   */
  private static final org.apache.thrift.protocol.TField TMP_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("tmpMap", org.apache.thrift.protocol.TType.MAP, (short)16);

  /**
   * Only these two scheme classes are registered; read and write look up the entry by the class
   * the protocol reports and ask its factory for a scheme.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new STWxpayInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new STWxpayInfoTupleSchemeFactory());
  }

  /**
   * ver is a primitive, so it can't be null; whether it is present is tracked in bit 0 of
   * __isset_bitfield, while every string and the map count as present exactly when non-null.
   */
  public short ver; // required
  public String wx_appId; // required
  public String wx_appSecret; // required
  public String wx_mchId; // required
  public String wx_partnerId; // required
  public String wx_notifyUrl; // required
  public String wx_orderName; // required
  public String wx_orderPrice; // required
  public String wx_noncestr; // required
  public String wx_tradeType; // required
  public String wx_orderNO; // required
  public String wx_package; // required
  public String wx_noncestr_second; // required
  public String wx_timeStamp; // required
  /**
   * wx_attach and tmpMap are the only fields the tuple scheme sends conditionally, each guarded by
   * its own bit in the optionals set it writes before them.
   */
  public String wx_attach; // optional
  /**
   * Null means unset, while an empty map is set with size 0; the two differ in isSetTmpMap,
   * equals, hashCode, toString and on the wire.
   */
  public Map<String,String> tmpMap; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant's id and name must match its TField descriptor, since the readers find fields
     * by id and findByName looks them up by this exact wire name.
     */
    VER((short)1, "ver"),
    WX_APP_ID((short)2, "wx_appId"),
    WX_APP_SECRET((short)3, "wx_appSecret"),
    WX_MCH_ID((short)4, "wx_mchId"),
    WX_PARTNER_ID((short)5, "wx_partnerId"),
    WX_NOTIFY_URL((short)6, "wx_notifyUrl"),
    WX_ORDER_NAME((short)7, "wx_orderName"),
    WX_ORDER_PRICE((short)8, "wx_orderPrice"),
    WX_NONCESTR((short)9, "wx_noncestr"),
    WX_TRADE_TYPE((short)10, "wx_tradeType"),
    WX_ORDER_NO((short)11, "wx_orderNO"),
    WX_PACKAGE((short)12, "wx_package"),
    WX_NONCESTR_SECOND((short)13, "wx_noncestr_second"),
    WX_TIME_STAMP((short)14, "wx_timeStamp"),
    WX_ATTACH((short)15, "wx_attach"),
    TMP_MAP((short)16, "tmpMap");

    /**
     * Maps each wire name to its constant for findByName; it is only read after the static block
     * below fills it.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Runs once when the enum class initialises; the sixteen names are distinct, so no entry
      // replaces another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Unknown ids give null, not an error; for example 0 or 17 both fall to the default case,
      // which lets callers skip fields they don't know.
      switch(fieldId) {
        case 1: // VER
          return VER;
        case 2: // WX_APP_ID
          return WX_APP_ID;
        case 3: // WX_APP_SECRET
          return WX_APP_SECRET;
        case 4: // WX_MCH_ID
          return WX_MCH_ID;
        case 5: // WX_PARTNER_ID
          return WX_PARTNER_ID;
        case 6: // WX_NOTIFY_URL
          return WX_NOTIFY_URL;
        case 7: // WX_ORDER_NAME
          return WX_ORDER_NAME;
        case 8: // WX_ORDER_PRICE
          return WX_ORDER_PRICE;
        case 9: // WX_NONCESTR
          return WX_NONCESTR;
        case 10: // WX_TRADE_TYPE
          return WX_TRADE_TYPE;
        case 11: // WX_ORDER_NO
          return WX_ORDER_NO;
        case 12: // WX_PACKAGE
          return WX_PACKAGE;
        case 13: // WX_NONCESTR_SECOND
          return WX_NONCESTR_SECOND;
        case 14: // WX_TIME_STAMP
          return WX_TIME_STAMP;
        case 15: // WX_ATTACH
          return WX_ATTACH;
        case 16: // TMP_MAP
          return TMP_MAP;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For an id such as 17, findByThriftId gives null here and the call throws
      // IllegalArgumentException with the message "Field 17 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Matches the exact, case-sensitive wire name: "wx_appId" returns WX_APP_ID, while
      // "WX_APP_ID" or "wxAppId" return null.
      return byName.get(name);
    }

    /**
     * The id is kept as a short to match Thrift's field id width, although the lookup methods
     * accept an int.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __VER_ISSET_ID = 0;
  /**
   * Only bit 0 (__VER_ISSET_ID) is used; the byte starts at 0, so ver begins unset on every
   * instance built by a constructor.
   */
  private byte __isset_bitfield = 0;
  /**
   * Lists the two optional fields in the order the tuple scheme assigns their bits: index 0 for
   * wx_attach, index 1 for tmpMap.
   */
  private static final _Fields optionals[] = {_Fields.WX_ATTACH,_Fields.TMP_MAP};
  /**
   * Exposes per-field name, requirement and type so generic Thrift code can inspect the struct
   * without reflection over its fields.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps iteration in enum order, so walking metaDataMap visits fields by ascending
    // id, 1 through 16.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Fourteen entries, ver and the thirteen strings with ids 2 to 14, are marked REQUIRED; these
    // are the ones validate and the standard reader enforce.
    tmpMap.put(_Fields.VER, new org.apache.thrift.meta_data.FieldMetaData("ver", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.WX_APP_ID, new org.apache.thrift.meta_data.FieldMetaData("wx_appId", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.WX_APP_SECRET, new org.apache.thrift.meta_data.FieldMetaData("wx_appSecret", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.WX_MCH_ID, new org.apache.thrift.meta_data.FieldMetaData("wx_mchId", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.WX_PARTNER_ID, new org.apache.thrift.meta_data.FieldMetaData("wx_partnerId", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.WX_NOTIFY_URL, new org.apache.thrift.meta_data.FieldMetaData("wx_notifyUrl", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.WX_ORDER_NAME, new org.apache.thrift.meta_data.FieldMetaData("wx_orderName", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.WX_ORDER_PRICE, new org.apache.thrift.meta_data.FieldMetaData("wx_orderPrice", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.WX_NONCESTR, new org.apache.thrift.meta_data.FieldMetaData("wx_noncestr", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.WX_TRADE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("wx_tradeType", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.WX_ORDER_NO, new org.apache.thrift.meta_data.FieldMetaData("wx_orderNO", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.WX_PACKAGE, new org.apache.thrift.meta_data.FieldMetaData("wx_package", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.WX_NONCESTR_SECOND, new org.apache.thrift.meta_data.FieldMetaData("wx_noncestr_second", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.WX_TIME_STAMP, new org.apache.thrift.meta_data.FieldMetaData("wx_timeStamp", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Ids 15 and 16 are OPTIONAL, which is why toString, the standard writer and the tuple scheme
    // include them only when set.
    tmpMap.put(_Fields.WX_ATTACH, new org.apache.thrift.meta_data.FieldMetaData("wx_attach", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // MapMetaData records the container kind plus separate key and value descriptors, both STRING,
    // mirroring the map header on the wire.
    tmpMap.put(_Fields.TMP_MAP, new org.apache.thrift.meta_data.FieldMetaData("tmpMap", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING), 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    // Wrapped read-only before being published, so callers can't alter the shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally under this class so Thrift's FieldMetaData lookup can find it by
    // class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(STWxpayInfo.class, metaDataMap);
  }

  /**
   * ver becomes 0 but its isset bit stays clear, and all strings and the map stay null; validate
   * will throw until the thirteen required strings are supplied.
   */
  public STWxpayInfo() {
    this.ver = 0;

  }

  /**
   * Takes the fourteen required values in id order and leaves wx_attach and tmpMap null. It calls
   * this() first, then setVerIsSet, so even a ver of 0 counts as set; a null string is stored as
   * given and leaves that field unset.
   */
  public STWxpayInfo(
    short ver,
    String wx_appId,
    String wx_appSecret,
    String wx_mchId,
    String wx_partnerId,
    String wx_notifyUrl,
    String wx_orderName,
    String wx_orderPrice,
    String wx_noncestr,
    String wx_tradeType,
    String wx_orderNO,
    String wx_package,
    String wx_noncestr_second,
    String wx_timeStamp)
  {
    this();
    this.ver = ver;
    setVerIsSet(true);
    this.wx_appId = wx_appId;
    this.wx_appSecret = wx_appSecret;
    this.wx_mchId = wx_mchId;
    this.wx_partnerId = wx_partnerId;
    this.wx_notifyUrl = wx_notifyUrl;
    this.wx_orderName = wx_orderName;
    this.wx_orderPrice = wx_orderPrice;
    this.wx_noncestr = wx_noncestr;
    this.wx_tradeType = wx_tradeType;
    this.wx_orderNO = wx_orderNO;
    this.wx_package = wx_package;
    this.wx_noncestr_second = wx_noncestr_second;
    this.wx_timeStamp = wx_timeStamp;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public STWxpayInfo(STWxpayInfo other) {
    // Copying the bitfield first carries over ver's set state, so a source with ver unset yields a
    // copy with ver unset at the same value.
    __isset_bitfield = other.__isset_bitfield;
    this.ver = other.ver;
    // Strings are immutable, so sharing the reference is enough; an unset source field stays null
    // in the copy.
    if (other.isSetWx_appId()) {
      this.wx_appId = other.wx_appId;
    }
    if (other.isSetWx_appSecret()) {
      this.wx_appSecret = other.wx_appSecret;
    }
    if (other.isSetWx_mchId()) {
      this.wx_mchId = other.wx_mchId;
    }
    if (other.isSetWx_partnerId()) {
      this.wx_partnerId = other.wx_partnerId;
    }
    if (other.isSetWx_notifyUrl()) {
      this.wx_notifyUrl = other.wx_notifyUrl;
    }
    if (other.isSetWx_orderName()) {
      this.wx_orderName = other.wx_orderName;
    }
    if (other.isSetWx_orderPrice()) {
      this.wx_orderPrice = other.wx_orderPrice;
    }
    if (other.isSetWx_noncestr()) {
      this.wx_noncestr = other.wx_noncestr;
    }
    if (other.isSetWx_tradeType()) {
      this.wx_tradeType = other.wx_tradeType;
    }
    if (other.isSetWx_orderNO()) {
      this.wx_orderNO = other.wx_orderNO;
    }
    if (other.isSetWx_package()) {
      this.wx_package = other.wx_package;
    }
    if (other.isSetWx_noncestr_second()) {
      this.wx_noncestr_second = other.wx_noncestr_second;
    }
    if (other.isSetWx_timeStamp()) {
      this.wx_timeStamp = other.wx_timeStamp;
    }
    if (other.isSetWx_attach()) {
      this.wx_attach = other.wx_attach;
    }
    if (other.isSetTmpMap()) {
      // A fresh HashMap is built from the source entries, so putting into or removing from the
      // copy's map leaves the source map unchanged; the String keys and values themselves are
      // shared.
      Map<String,String> __this__tmpMap = new HashMap<String,String>(other.tmpMap);
      this.tmpMap = __this__tmpMap;
    }
  }

  /**
   * Returns an independent struct through the copy constructor, with equal field values and the
   * same set states.
   */
  public STWxpayInfo deepCopy() {
    return new STWxpayInfo(this);
  }

  @Override
  public void clear() {
    // Returns ver to 0 and unset, and every object field to null, which leaves all string and map
    // fields unset.
    setVerIsSet(false);
    this.ver = 0;

    this.wx_appId = null;
    this.wx_appSecret = null;
    this.wx_mchId = null;
    this.wx_partnerId = null;
    this.wx_notifyUrl = null;
    this.wx_orderName = null;
    this.wx_orderPrice = null;
    this.wx_noncestr = null;
    this.wx_tradeType = null;
    this.wx_orderNO = null;
    this.wx_package = null;
    this.wx_noncestr_second = null;
    this.wx_timeStamp = null;
    this.wx_attach = null;
    this.tmpMap = null;
  }

  public short getVer() {
    return this.ver;
  }

  /**
   * Always marks ver present, including for 0; returns this so calls chain, e.g. new
   * STWxpayInfo().setVer((short)1).setWx_appId("a").
   */
  public STWxpayInfo setVer(short ver) {
    this.ver = ver;
    setVerIsSet(true);
    return this;
  }

  /**
   * Clears only the isset bit and keeps the stored number, so getVer still returns the last value
   * after this call.
   */
  public void unsetVer() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __VER_ISSET_ID);
  }

  /** Returns true if field ver is set (has been assigned a value) and false otherwise */
  public boolean isSetVer() {
    // Reads bit 0 of the bitfield; this is the sole check the standard reader uses to decide
    // whether field 1 arrived.
    return EncodingUtils.testBit(__isset_bitfield, __VER_ISSET_ID);
  }

  /**
   * Used by both readers right after assigning ver, because writing the field directly does not
   * touch the bitfield.
   */
  public void setVerIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VER_ISSET_ID, value);
  }

  public String getWx_appId() {
    return this.wx_appId;
  }

  /**
   * Passing null here unsets the field, as set state for strings is simply a non-null check.
   */
  public STWxpayInfo setWx_appId(String wx_appId) {
    this.wx_appId = wx_appId;
    return this;
  }

  public void unsetWx_appId() {
    this.wx_appId = null;
  }

  /** Returns true if field wx_appId is set (has been assigned a value) and false otherwise */
  public boolean isSetWx_appId() {
    return this.wx_appId != null;
  }

  /**
   * Passing true changes nothing, because a string is set exactly when non-null; only false has an
   * effect, nulling the field.
   */
  public void setWx_appIdIsSet(boolean value) {
    if (!value) {
      this.wx_appId = null;
    }
  }

  /**
   * Like wx_appId, this is required: validate throws if it is still null when the struct is
   * written or after a standard read.
   */
  public String getWx_appSecret() {
    return this.wx_appSecret;
  }

  public STWxpayInfo setWx_appSecret(String wx_appSecret) {
    this.wx_appSecret = wx_appSecret;
    return this;
  }

  public void unsetWx_appSecret() {
    this.wx_appSecret = null;
  }

  /** Returns true if field wx_appSecret is set (has been assigned a value) and false otherwise */
  public boolean isSetWx_appSecret() {
    return this.wx_appSecret != null;
  }

  public void setWx_appSecretIsSet(boolean value) {
    if (!value) {
      this.wx_appSecret = null;
    }
  }

  /**
   * The accessors for each remaining string field work exactly as those for wx_appId: the getter
   * returns the raw reference, null when unset.
   */
  public String getWx_mchId() {
    return this.wx_mchId;
  }

  public STWxpayInfo setWx_mchId(String wx_mchId) {
    this.wx_mchId = wx_mchId;
    return this;
  }

  public void unsetWx_mchId() {
    this.wx_mchId = null;
  }

  /** Returns true if field wx_mchId is set (has been assigned a value) and false otherwise */
  public boolean isSetWx_mchId() {
    return this.wx_mchId != null;
  }

  public void setWx_mchIdIsSet(boolean value) {
    if (!value) {
      this.wx_mchId = null;
    }
  }

  public String getWx_partnerId() {
    return this.wx_partnerId;
  }

  public STWxpayInfo setWx_partnerId(String wx_partnerId) {
    this.wx_partnerId = wx_partnerId;
    return this;
  }

  public void unsetWx_partnerId() {
    this.wx_partnerId = null;
  }

  /** Returns true if field wx_partnerId is set (has been assigned a value) and false otherwise */
  public boolean isSetWx_partnerId() {
    return this.wx_partnerId != null;
  }

  public void setWx_partnerIdIsSet(boolean value) {
    if (!value) {
      this.wx_partnerId = null;
    }
  }

  public String getWx_notifyUrl() {
    return this.wx_notifyUrl;
  }

  public STWxpayInfo setWx_notifyUrl(String wx_notifyUrl) {
    this.wx_notifyUrl = wx_notifyUrl;
    return this;
  }

  public void unsetWx_notifyUrl() {
    this.wx_notifyUrl = null;
  }

  /** Returns true if field wx_notifyUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetWx_notifyUrl() {
    return this.wx_notifyUrl != null;
  }

  public void setWx_notifyUrlIsSet(boolean value) {
    if (!value) {
      this.wx_notifyUrl = null;
    }
  }

  public String getWx_orderName() {
    return this.wx_orderName;
  }

  public STWxpayInfo setWx_orderName(String wx_orderName) {
    this.wx_orderName = wx_orderName;
    return this;
  }

  public void unsetWx_orderName() {
    this.wx_orderName = null;
  }

  /** Returns true if field wx_orderName is set (has been assigned a value) and false otherwise */
  public boolean isSetWx_orderName() {
    return this.wx_orderName != null;
  }

  public void setWx_orderNameIsSet(boolean value) {
    if (!value) {
      this.wx_orderName = null;
    }
  }

  /**
   * Held as a string, not a number, so no parsing or range check happens here; whatever text is
   * stored travels as is.
   */
  public String getWx_orderPrice() {
    return this.wx_orderPrice;
  }

  public STWxpayInfo setWx_orderPrice(String wx_orderPrice) {
    this.wx_orderPrice = wx_orderPrice;
    return this;
  }

  public void unsetWx_orderPrice() {
    this.wx_orderPrice = null;
  }

  /** Returns true if field wx_orderPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetWx_orderPrice() {
    return this.wx_orderPrice != null;
  }

  public void setWx_orderPriceIsSet(boolean value) {
    if (!value) {
      this.wx_orderPrice = null;
    }
  }

  public String getWx_noncestr() {
    return this.wx_noncestr;
  }

  public STWxpayInfo setWx_noncestr(String wx_noncestr) {
    this.wx_noncestr = wx_noncestr;
    return this;
  }

  public void unsetWx_noncestr() {
    this.wx_noncestr = null;
  }

  /** Returns true if field wx_noncestr is set (has been assigned a value) and false otherwise */
  public boolean isSetWx_noncestr() {
    return this.wx_noncestr != null;
  }

  public void setWx_noncestrIsSet(boolean value) {
    if (!value) {
      this.wx_noncestr = null;
    }
  }

  public String getWx_tradeType() {
    return this.wx_tradeType;
  }

  public STWxpayInfo setWx_tradeType(String wx_tradeType) {
    this.wx_tradeType = wx_tradeType;
    return this;
  }

  public void unsetWx_tradeType() {
    this.wx_tradeType = null;
  }

  /** Returns true if field wx_tradeType is set (has been assigned a value) and false otherwise */
  public boolean isSetWx_tradeType() {
    return this.wx_tradeType != null;
  }

  public void setWx_tradeTypeIsSet(boolean value) {
    if (!value) {
      this.wx_tradeType = null;
    }
  }

  public String getWx_orderNO() {
    return this.wx_orderNO;
  }

  public STWxpayInfo setWx_orderNO(String wx_orderNO) {
    this.wx_orderNO = wx_orderNO;
    return this;
  }

  public void unsetWx_orderNO() {
    this.wx_orderNO = null;
  }

  /** Returns true if field wx_orderNO is set (has been assigned a value) and false otherwise */
  public boolean isSetWx_orderNO() {
    return this.wx_orderNO != null;
  }

  public void setWx_orderNOIsSet(boolean value) {
    if (!value) {
      this.wx_orderNO = null;
    }
  }

  public String getWx_package() {
    return this.wx_package;
  }

  public STWxpayInfo setWx_package(String wx_package) {
    this.wx_package = wx_package;
    return this;
  }

  public void unsetWx_package() {
    this.wx_package = null;
  }

  /** Returns true if field wx_package is set (has been assigned a value) and false otherwise */
  public boolean isSetWx_package() {
    return this.wx_package != null;
  }

  public void setWx_packageIsSet(boolean value) {
    if (!value) {
      this.wx_package = null;
    }
  }

  public String getWx_noncestr_second() {
    return this.wx_noncestr_second;
  }

  public STWxpayInfo setWx_noncestr_second(String wx_noncestr_second) {
    this.wx_noncestr_second = wx_noncestr_second;
    return this;
  }

  public void unsetWx_noncestr_second() {
    this.wx_noncestr_second = null;
  }

  /** Returns true if field wx_noncestr_second is set (has been assigned a value) and false otherwise */
  public boolean isSetWx_noncestr_second() {
    return this.wx_noncestr_second != null;
  }

  public void setWx_noncestr_secondIsSet(boolean value) {
    if (!value) {
      this.wx_noncestr_second = null;
    }
  }

  public String getWx_timeStamp() {
    return this.wx_timeStamp;
  }

  public STWxpayInfo setWx_timeStamp(String wx_timeStamp) {
    this.wx_timeStamp = wx_timeStamp;
    return this;
  }

  public void unsetWx_timeStamp() {
    this.wx_timeStamp = null;
  }

  /** Returns true if field wx_timeStamp is set (has been assigned a value) and false otherwise */
  public boolean isSetWx_timeStamp() {
    return this.wx_timeStamp != null;
  }

  public void setWx_timeStampIsSet(boolean value) {
    if (!value) {
      this.wx_timeStamp = null;
    }
  }

  /**
   * The only optional string; toString and both writers include it only when it is non-null.
   */
  public String getWx_attach() {
    return this.wx_attach;
  }

  public STWxpayInfo setWx_attach(String wx_attach) {
    this.wx_attach = wx_attach;
    return this;
  }

  public void unsetWx_attach() {
    this.wx_attach = null;
  }

  /** Returns true if field wx_attach is set (has been assigned a value) and false otherwise */
  public boolean isSetWx_attach() {
    return this.wx_attach != null;
  }

  /**
   * As with the required strings, true is a no-op and false nulls the field, which removes it from
   * both wire forms.
   */
  public void setWx_attachIsSet(boolean value) {
    if (!value) {
      this.wx_attach = null;
    }
  }

  /**
   * Returns 0 both when the map is unset and when it is set but empty; isSetTmpMap tells the two
   * apart.
   */
  public int getTmpMapSize() {
    return (this.tmpMap == null) ? 0 : this.tmpMap.size();
  }

  /**
   * Creates the map on first use, which also makes tmpMap count as set. A repeated key replaces
   * the earlier value, e.g. putting "a"→"1" then "a"→"2" leaves one entry "a"→"2".
   */
  public void putToTmpMap(String key, String val) {
    if (this.tmpMap == null) {
      this.tmpMap = new HashMap<String,String>();
    }
    this.tmpMap.put(key, val);
  }

  /**
   * Returns the stored map itself, so changes made through it change this struct directly.
   */
  public Map<String,String> getTmpMap() {
    return this.tmpMap;
  }

  /**
   * Stores the caller's map reference without copying; later changes the caller makes to that map
   * show up here. Null unsets the field.
   */
  public STWxpayInfo setTmpMap(Map<String,String> tmpMap) {
    this.tmpMap = tmpMap;
    return this;
  }

  public void unsetTmpMap() {
    this.tmpMap = null;
  }

  /** Returns true if field tmpMap is set (has been assigned a value) and false otherwise */
  public boolean isSetTmpMap() {
    return this.tmpMap != null;
  }

  public void setTmpMapIsSet(boolean value) {
    if (!value) {
      this.tmpMap = null;
    }
  }

  /**
   * Generic setter used with _Fields: a null value unsets the field, any other value is cast to
   * the field's type, so a wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case VER:
      if (value == null) {
        unsetVer();
      } else {
        // The value must be a Short; it is unboxed and setVer then marks ver present.
        setVer((Short)value);
      }
      break;

    case WX_APP_ID:
      if (value == null) {
        unsetWx_appId();
      } else {
        setWx_appId((String)value);
      }
      break;

    case WX_APP_SECRET:
      if (value == null) {
        unsetWx_appSecret();
      } else {
        setWx_appSecret((String)value);
      }
      break;

    case WX_MCH_ID:
      if (value == null) {
        unsetWx_mchId();
      } else {
        setWx_mchId((String)value);
      }
      break;

    case WX_PARTNER_ID:
      if (value == null) {
        unsetWx_partnerId();
      } else {
        setWx_partnerId((String)value);
      }
      break;

    case WX_NOTIFY_URL:
      if (value == null) {
        unsetWx_notifyUrl();
      } else {
        setWx_notifyUrl((String)value);
      }
      break;

    case WX_ORDER_NAME:
      if (value == null) {
        unsetWx_orderName();
      } else {
        setWx_orderName((String)value);
      }
      break;

    case WX_ORDER_PRICE:
      if (value == null) {
        unsetWx_orderPrice();
      } else {
        setWx_orderPrice((String)value);
      }
      break;

    case WX_NONCESTR:
      if (value == null) {
        unsetWx_noncestr();
      } else {
        setWx_noncestr((String)value);
      }
      break;

    case WX_TRADE_TYPE:
      if (value == null) {
        unsetWx_tradeType();
      } else {
        setWx_tradeType((String)value);
      }
      break;

    case WX_ORDER_NO:
      if (value == null) {
        unsetWx_orderNO();
      } else {
        setWx_orderNO((String)value);
      }
      break;

    case WX_PACKAGE:
      if (value == null) {
        unsetWx_package();
      } else {
        setWx_package((String)value);
      }
      break;

    case WX_NONCESTR_SECOND:
      if (value == null) {
        unsetWx_noncestr_second();
      } else {
        setWx_noncestr_second((String)value);
      }
      break;

    case WX_TIME_STAMP:
      if (value == null) {
        unsetWx_timeStamp();
      } else {
        setWx_timeStamp((String)value);
      }
      break;

    case WX_ATTACH:
      if (value == null) {
        unsetWx_attach();
      } else {
        setWx_attach((String)value);
      }
      break;

    case TMP_MAP:
      if (value == null) {
        unsetTmpMap();
      } else {
        // The cast to Map<String,String> is unchecked: any Map passes, and mismatched key or value
        // types only surface when entries are later used.
        setTmpMap((Map<String,String>)value);
      }
      break;

    }
  }

  /**
   * Generic getter keyed by _Fields; unset strings and an unset map come back as null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case VER:
      // Returns ver boxed as a Short, whether or not its isset bit is set.
      return getVer();

    case WX_APP_ID:
      return getWx_appId();

    case WX_APP_SECRET:
      return getWx_appSecret();

    case WX_MCH_ID:
      return getWx_mchId();

    case WX_PARTNER_ID:
      return getWx_partnerId();

    case WX_NOTIFY_URL:
      return getWx_notifyUrl();

    case WX_ORDER_NAME:
      return getWx_orderName();

    case WX_ORDER_PRICE:
      return getWx_orderPrice();

    case WX_NONCESTR:
      return getWx_noncestr();

    case WX_TRADE_TYPE:
      return getWx_tradeType();

    case WX_ORDER_NO:
      return getWx_orderNO();

    case WX_PACKAGE:
      return getWx_package();

    case WX_NONCESTR_SECOND:
      return getWx_noncestr_second();

    case WX_TIME_STAMP:
      return getWx_timeStamp();

    case WX_ATTACH:
      return getWx_attach();

    case TMP_MAP:
      return getTmpMap();

    }
    // Reached only if a constant had no case; a null field fails earlier, since switching on a
    // null enum throws NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected with IllegalArgumentException before the switch, unlike getFieldValue and
    // setFieldValue.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case VER:
      return isSetVer();
    case WX_APP_ID:
      return isSetWx_appId();
    case WX_APP_SECRET:
      return isSetWx_appSecret();
    case WX_MCH_ID:
      return isSetWx_mchId();
    case WX_PARTNER_ID:
      return isSetWx_partnerId();
    case WX_NOTIFY_URL:
      return isSetWx_notifyUrl();
    case WX_ORDER_NAME:
      return isSetWx_orderName();
    case WX_ORDER_PRICE:
      return isSetWx_orderPrice();
    case WX_NONCESTR:
      return isSetWx_noncestr();
    case WX_TRADE_TYPE:
      return isSetWx_tradeType();
    case WX_ORDER_NO:
      return isSetWx_orderNO();
    case WX_PACKAGE:
      return isSetWx_package();
    case WX_NONCESTR_SECOND:
      return isSetWx_noncestr_second();
    case WX_TIME_STAMP:
      return isSetWx_timeStamp();
    case WX_ATTACH:
      return isSetWx_attach();
    case TMP_MAP:
      return isSetTmpMap();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any non-STWxpayInfo argument, or null, is unequal; instances go to the typed overload.
    if (that == null)
      return false;
    if (that instanceof STWxpayInfo)
      return this.equals((STWxpayInfo)that);
    return false;
  }

  public boolean equals(STWxpayInfo that) {
    if (that == null)
      return false;

    // Both flags are fixed to true, so ver is compared by value alone: two structs with ver 0, one
    // marked set and one not, still compare equal here.
    boolean this_present_ver = true;
    boolean that_present_ver = true;
    if (this_present_ver || that_present_ver) {
      if (!(this_present_ver && that_present_ver))
        return false;
      if (this.ver != that.ver)
        return false;
    }

    // Both unset counts as equal; exactly one set means unequal; both set compares with
    // String.equals. For example "a" vs null is unequal, null vs null is equal.
    boolean this_present_wx_appId = true && this.isSetWx_appId();
    boolean that_present_wx_appId = true && that.isSetWx_appId();
    if (this_present_wx_appId || that_present_wx_appId) {
      if (!(this_present_wx_appId && that_present_wx_appId))
        return false;
      if (!this.wx_appId.equals(that.wx_appId))
        return false;
    }

    boolean this_present_wx_appSecret = true && this.isSetWx_appSecret();
    boolean that_present_wx_appSecret = true && that.isSetWx_appSecret();
    if (this_present_wx_appSecret || that_present_wx_appSecret) {
      if (!(this_present_wx_appSecret && that_present_wx_appSecret))
        return false;
      if (!this.wx_appSecret.equals(that.wx_appSecret))
        return false;
    }

    boolean this_present_wx_mchId = true && this.isSetWx_mchId();
    boolean that_present_wx_mchId = true && that.isSetWx_mchId();
    if (this_present_wx_mchId || that_present_wx_mchId) {
      if (!(this_present_wx_mchId && that_present_wx_mchId))
        return false;
      if (!this.wx_mchId.equals(that.wx_mchId))
        return false;
    }

    boolean this_present_wx_partnerId = true && this.isSetWx_partnerId();
    boolean that_present_wx_partnerId = true && that.isSetWx_partnerId();
    if (this_present_wx_partnerId || that_present_wx_partnerId) {
      if (!(this_present_wx_partnerId && that_present_wx_partnerId))
        return false;
      if (!this.wx_partnerId.equals(that.wx_partnerId))
        return false;
    }

    boolean this_present_wx_notifyUrl = true && this.isSetWx_notifyUrl();
    boolean that_present_wx_notifyUrl = true && that.isSetWx_notifyUrl();
    if (this_present_wx_notifyUrl || that_present_wx_notifyUrl) {
      if (!(this_present_wx_notifyUrl && that_present_wx_notifyUrl))
        return false;
      if (!this.wx_notifyUrl.equals(that.wx_notifyUrl))
        return false;
    }

    boolean this_present_wx_orderName = true && this.isSetWx_orderName();
    boolean that_present_wx_orderName = true && that.isSetWx_orderName();
    if (this_present_wx_orderName || that_present_wx_orderName) {
      if (!(this_present_wx_orderName && that_present_wx_orderName))
        return false;
      if (!this.wx_orderName.equals(that.wx_orderName))
        return false;
    }

    boolean this_present_wx_orderPrice = true && this.isSetWx_orderPrice();
    boolean that_present_wx_orderPrice = true && that.isSetWx_orderPrice();
    if (this_present_wx_orderPrice || that_present_wx_orderPrice) {
      if (!(this_present_wx_orderPrice && that_present_wx_orderPrice))
        return false;
      if (!this.wx_orderPrice.equals(that.wx_orderPrice))
        return false;
    }

    boolean this_present_wx_noncestr = true && this.isSetWx_noncestr();
    boolean that_present_wx_noncestr = true && that.isSetWx_noncestr();
    if (this_present_wx_noncestr || that_present_wx_noncestr) {
      if (!(this_present_wx_noncestr && that_present_wx_noncestr))
        return false;
      if (!this.wx_noncestr.equals(that.wx_noncestr))
        return false;
    }

    boolean this_present_wx_tradeType = true && this.isSetWx_tradeType();
    boolean that_present_wx_tradeType = true && that.isSetWx_tradeType();
    if (this_present_wx_tradeType || that_present_wx_tradeType) {
      if (!(this_present_wx_tradeType && that_present_wx_tradeType))
        return false;
      if (!this.wx_tradeType.equals(that.wx_tradeType))
        return false;
    }

    boolean this_present_wx_orderNO = true && this.isSetWx_orderNO();
    boolean that_present_wx_orderNO = true && that.isSetWx_orderNO();
    if (this_present_wx_orderNO || that_present_wx_orderNO) {
      if (!(this_present_wx_orderNO && that_present_wx_orderNO))
        return false;
      if (!this.wx_orderNO.equals(that.wx_orderNO))
        return false;
    }

    boolean this_present_wx_package = true && this.isSetWx_package();
    boolean that_present_wx_package = true && that.isSetWx_package();
    if (this_present_wx_package || that_present_wx_package) {
      if (!(this_present_wx_package && that_present_wx_package))
        return false;
      if (!this.wx_package.equals(that.wx_package))
        return false;
    }

    boolean this_present_wx_noncestr_second = true && this.isSetWx_noncestr_second();
    boolean that_present_wx_noncestr_second = true && that.isSetWx_noncestr_second();
    if (this_present_wx_noncestr_second || that_present_wx_noncestr_second) {
      if (!(this_present_wx_noncestr_second && that_present_wx_noncestr_second))
        return false;
      if (!this.wx_noncestr_second.equals(that.wx_noncestr_second))
        return false;
    }

    boolean this_present_wx_timeStamp = true && this.isSetWx_timeStamp();
    boolean that_present_wx_timeStamp = true && that.isSetWx_timeStamp();
    if (this_present_wx_timeStamp || that_present_wx_timeStamp) {
      if (!(this_present_wx_timeStamp && that_present_wx_timeStamp))
        return false;
      if (!this.wx_timeStamp.equals(that.wx_timeStamp))
        return false;
    }

    boolean this_present_wx_attach = true && this.isSetWx_attach();
    boolean that_present_wx_attach = true && that.isSetWx_attach();
    if (this_present_wx_attach || that_present_wx_attach) {
      if (!(this_present_wx_attach && that_present_wx_attach))
        return false;
      if (!this.wx_attach.equals(that.wx_attach))
        return false;
    }

    // Compared with Map.equals, so entry order doesn't matter, but an empty map and an unset
    // (null) map are unequal.
    boolean this_present_tmpMap = true && this.isSetTmpMap();
    boolean that_present_tmpMap = true && that.isSetTmpMap();
    if (this_present_tmpMap || that_present_tmpMap) {
      if (!(this_present_tmpMap && that_present_tmpMap))
        return false;
      if (!this.tmpMap.equals(that.tmpMap))
        return false;
    }

    // Every field matched by the rules above, in id order from 1 to 16.
    return true;
  }

  @Override
  public int hashCode() {
    // Collects a presence flag and, when present, the value for each field in id order, mirroring
    // equals so equal structs hash alike.
    List<Object> list = new ArrayList<Object>();

    // Fixed to true like in equals, so ver's value always enters the hash and its isset bit never
    // does.
    boolean present_ver = true;
    list.add(present_ver);
    if (present_ver)
      list.add(ver);

    boolean present_wx_appId = true && (isSetWx_appId());
    list.add(present_wx_appId);
    if (present_wx_appId)
      list.add(wx_appId);

    boolean present_wx_appSecret = true && (isSetWx_appSecret());
    list.add(present_wx_appSecret);
    if (present_wx_appSecret)
      list.add(wx_appSecret);

    boolean present_wx_mchId = true && (isSetWx_mchId());
    list.add(present_wx_mchId);
    if (present_wx_mchId)
      list.add(wx_mchId);

    boolean present_wx_partnerId = true && (isSetWx_partnerId());
    list.add(present_wx_partnerId);
    if (present_wx_partnerId)
      list.add(wx_partnerId);

    boolean present_wx_notifyUrl = true && (isSetWx_notifyUrl());
    list.add(present_wx_notifyUrl);
    if (present_wx_notifyUrl)
      list.add(wx_notifyUrl);

    boolean present_wx_orderName = true && (isSetWx_orderName());
    list.add(present_wx_orderName);
    if (present_wx_orderName)
      list.add(wx_orderName);

    boolean present_wx_orderPrice = true && (isSetWx_orderPrice());
    list.add(present_wx_orderPrice);
    if (present_wx_orderPrice)
      list.add(wx_orderPrice);

    boolean present_wx_noncestr = true && (isSetWx_noncestr());
    list.add(present_wx_noncestr);
    if (present_wx_noncestr)
      list.add(wx_noncestr);

    boolean present_wx_tradeType = true && (isSetWx_tradeType());
    list.add(present_wx_tradeType);
    if (present_wx_tradeType)
      list.add(wx_tradeType);

    boolean present_wx_orderNO = true && (isSetWx_orderNO());
    list.add(present_wx_orderNO);
    if (present_wx_orderNO)
      list.add(wx_orderNO);

    boolean present_wx_package = true && (isSetWx_package());
    list.add(present_wx_package);
    if (present_wx_package)
      list.add(wx_package);

    boolean present_wx_noncestr_second = true && (isSetWx_noncestr_second());
    list.add(present_wx_noncestr_second);
    if (present_wx_noncestr_second)
      list.add(wx_noncestr_second);

    boolean present_wx_timeStamp = true && (isSetWx_timeStamp());
    list.add(present_wx_timeStamp);
    if (present_wx_timeStamp)
      list.add(wx_timeStamp);

    boolean present_wx_attach = true && (isSetWx_attach());
    list.add(present_wx_attach);
    if (present_wx_attach)
      list.add(wx_attach);

    boolean present_tmpMap = true && (isSetTmpMap());
    list.add(present_tmpMap);
    if (present_tmpMap)
      list.add(tmpMap);

    // List.hashCode mixes the elements in order, so swapping values between two fields usually
    // changes the result.
    return list.hashCode();
  }

  @Override
  public int compareTo(STWxpayInfo other) {
    // Only differs when one side is a subclass; the structs then order by their class names
    // instead of field values.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Here ver's isset bit does take part: a struct with ver unset sorts before one with ver set,
    // even when both hold the same value.
    lastComparison = Boolean.valueOf(isSetVer()).compareTo(other.isSetVer());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVer()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ver, other.ver);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Each field compares set state first, where false sorts before true, then the values. For
    // example this.wx_appId unset and other.wx_appId set yields a negative result at once, and
    // later fields are never examined.
    lastComparison = Boolean.valueOf(isSetWx_appId()).compareTo(other.isSetWx_appId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWx_appId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wx_appId, other.wx_appId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWx_appSecret()).compareTo(other.isSetWx_appSecret());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWx_appSecret()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wx_appSecret, other.wx_appSecret);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWx_mchId()).compareTo(other.isSetWx_mchId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWx_mchId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wx_mchId, other.wx_mchId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWx_partnerId()).compareTo(other.isSetWx_partnerId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWx_partnerId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wx_partnerId, other.wx_partnerId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWx_notifyUrl()).compareTo(other.isSetWx_notifyUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWx_notifyUrl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wx_notifyUrl, other.wx_notifyUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWx_orderName()).compareTo(other.isSetWx_orderName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWx_orderName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wx_orderName, other.wx_orderName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWx_orderPrice()).compareTo(other.isSetWx_orderPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWx_orderPrice()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wx_orderPrice, other.wx_orderPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWx_noncestr()).compareTo(other.isSetWx_noncestr());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWx_noncestr()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wx_noncestr, other.wx_noncestr);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWx_tradeType()).compareTo(other.isSetWx_tradeType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWx_tradeType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wx_tradeType, other.wx_tradeType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWx_orderNO()).compareTo(other.isSetWx_orderNO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWx_orderNO()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wx_orderNO, other.wx_orderNO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWx_package()).compareTo(other.isSetWx_package());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWx_package()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wx_package, other.wx_package);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWx_noncestr_second()).compareTo(other.isSetWx_noncestr_second());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWx_noncestr_second()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wx_noncestr_second, other.wx_noncestr_second);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWx_timeStamp()).compareTo(other.isSetWx_timeStamp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWx_timeStamp()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wx_timeStamp, other.wx_timeStamp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWx_attach()).compareTo(other.isSetWx_attach());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWx_attach()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wx_attach, other.wx_attach);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTmpMap()).compareTo(other.isSetTmpMap());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTmpMap()) {
      // Both maps are set here, so TBaseHelper's map comparison decides the order from their
      // contents.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tmpMap, other.tmpMap);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when all sixteen fields tie on both set state and value.
    return 0;
  }

  /**
   * Delegates to the id lookup, returning null for an id this struct doesn't define.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol's getScheme picks the entry: a tuple protocol reaches STWxpayInfoTupleScheme,
    // others the standard scheme.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Writing goes through the same dispatch, so the wire format follows the protocol's scheme
    // class, not anything stored in the struct.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Output looks like "STWxpayInfo(ver:1, wx_appId:a, ...)", listing fields in id order.
    StringBuilder sb = new StringBuilder("STWxpayInfo(");
    boolean first = true;

    // ver is printed without checking its isset bit, so an unset ver shows its stored value, 0
    // after the default constructor.
    sb.append("ver:");
    sb.append(this.ver);
    // Set false after ver, so every later field is prefixed with ", "; required strings print
    // "null" when unset.
    first = false;
    if (!first) sb.append(", ");
    sb.append("wx_appId:");
    if (this.wx_appId == null) {
      sb.append("null");
    } else {
      sb.append(this.wx_appId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("wx_appSecret:");
    if (this.wx_appSecret == null) {
      sb.append("null");
    } else {
      sb.append(this.wx_appSecret);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("wx_mchId:");
    if (this.wx_mchId == null) {
      sb.append("null");
    } else {
      sb.append(this.wx_mchId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("wx_partnerId:");
    if (this.wx_partnerId == null) {
      sb.append("null");
    } else {
      sb.append(this.wx_partnerId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("wx_notifyUrl:");
    if (this.wx_notifyUrl == null) {
      sb.append("null");
    } else {
      sb.append(this.wx_notifyUrl);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("wx_orderName:");
    if (this.wx_orderName == null) {
      sb.append("null");
    } else {
      sb.append(this.wx_orderName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("wx_orderPrice:");
    if (this.wx_orderPrice == null) {
      sb.append("null");
    } else {
      sb.append(this.wx_orderPrice);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("wx_noncestr:");
    if (this.wx_noncestr == null) {
      sb.append("null");
    } else {
      sb.append(this.wx_noncestr);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("wx_tradeType:");
    if (this.wx_tradeType == null) {
      sb.append("null");
    } else {
      sb.append(this.wx_tradeType);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("wx_orderNO:");
    if (this.wx_orderNO == null) {
      sb.append("null");
    } else {
      sb.append(this.wx_orderNO);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("wx_package:");
    if (this.wx_package == null) {
      sb.append("null");
    } else {
      sb.append(this.wx_package);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("wx_noncestr_second:");
    if (this.wx_noncestr_second == null) {
      sb.append("null");
    } else {
      sb.append(this.wx_noncestr_second);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("wx_timeStamp:");
    if (this.wx_timeStamp == null) {
      sb.append("null");
    } else {
      sb.append(this.wx_timeStamp);
    }
    first = false;
    // Optional fields appear only when set, so the inner null branch never prints for them; an
    // unset wx_attach simply has no entry.
    if (isSetWx_attach()) {
      if (!first) sb.append(", ");
      sb.append("wx_attach:");
      if (this.wx_attach == null) {
        sb.append("null");
      } else {
        sb.append(this.wx_attach);
      }
      first = false;
    }
    if (isSetTmpMap()) {
      if (!first) sb.append(", ");
      sb.append("tmpMap:");
      if (this.tmpMap == null) {
        sb.append("null");
      } else {
        sb.append(this.tmpMap);
      }
      first = false;
    }
    // Closes the parenthesis opened with the struct name at the start.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the thirteen required strings; ver can't be checked for null, so the standard
   * reader tests its isset bit separately.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (wx_appId == null) {
      // Throws on the first missing field in id order, so with both wx_appId and wx_mchId null
      // only wx_appId is reported.
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'wx_appId' was not present! Struct: " + toString());
    }
    if (wx_appSecret == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'wx_appSecret' was not present! Struct: " + toString());
    }
    if (wx_mchId == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'wx_mchId' was not present! Struct: " + toString());
    }
    if (wx_partnerId == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'wx_partnerId' was not present! Struct: " + toString());
    }
    if (wx_notifyUrl == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'wx_notifyUrl' was not present! Struct: " + toString());
    }
    if (wx_orderName == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'wx_orderName' was not present! Struct: " + toString());
    }
    if (wx_orderPrice == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'wx_orderPrice' was not present! Struct: " + toString());
    }
    if (wx_noncestr == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'wx_noncestr' was not present! Struct: " + toString());
    }
    if (wx_tradeType == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'wx_tradeType' was not present! Struct: " + toString());
    }
    if (wx_orderNO == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'wx_orderNO' was not present! Struct: " + toString());
    }
    if (wx_package == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'wx_package' was not present! Struct: " + toString());
    }
    if (wx_noncestr_second == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'wx_noncestr_second' was not present! Struct: " + toString());
    }
    if (wx_timeStamp == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'wx_timeStamp' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct in Thrift compact form over the object stream;
      // TCompactProtocol reports the standard scheme, so validate runs first.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Wrapped because writeObject may only throw IOException; the TException stays reachable as
      // the cause.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run the default constructor, so the isset bits are reset here.
      __isset_bitfield = 0;
      // Reads through the standard scheme, so a stream missing ver or a required string fails here
      // as an IOException.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new scheme object for each read or write call; the scheme holds no state of its
   * own.
   */
  private static class STWxpayInfoStandardSchemeFactory implements SchemeFactory {
    public STWxpayInfoStandardScheme getScheme() {
      return new STWxpayInfoStandardScheme();
    }
  }

  private static class STWxpayInfoStandardScheme extends StandardScheme<STWxpayInfo> {

    /**
     * Reads tagged fields in whatever order they arrive, dispatching on each field's id, and stops
     * at the STOP marker.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, STWxpayInfo struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP header ends the struct; it has no id or value after it.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // If an id arrives twice, the later value overwrites the earlier one.
        switch (schemeField.id) {
          case 1: // VER
            // A field with the right id but another wire type is skipped instead of misread,
            // leaving ver unset, which fails the check after the loop.
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.ver = iprot.readI16();
              struct.setVerIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // WX_APP_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // readString assigns a non-null value, which already makes the field set; the
              // following IsSet(true) call has no further effect.
              struct.wx_appId = iprot.readString();
              struct.setWx_appIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // WX_APP_SECRET
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.wx_appSecret = iprot.readString();
              struct.setWx_appSecretIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // WX_MCH_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.wx_mchId = iprot.readString();
              struct.setWx_mchIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // WX_PARTNER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.wx_partnerId = iprot.readString();
              struct.setWx_partnerIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // WX_NOTIFY_URL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.wx_notifyUrl = iprot.readString();
              struct.setWx_notifyUrlIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // WX_ORDER_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.wx_orderName = iprot.readString();
              struct.setWx_orderNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // WX_ORDER_PRICE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.wx_orderPrice = iprot.readString();
              struct.setWx_orderPriceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // WX_NONCESTR
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.wx_noncestr = iprot.readString();
              struct.setWx_noncestrIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // WX_TRADE_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.wx_tradeType = iprot.readString();
              struct.setWx_tradeTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // WX_ORDER_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.wx_orderNO = iprot.readString();
              struct.setWx_orderNOIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // WX_PACKAGE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.wx_package = iprot.readString();
              struct.setWx_packageIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // WX_NONCESTR_SECOND
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.wx_noncestr_second = iprot.readString();
              struct.setWx_noncestr_secondIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // WX_TIME_STAMP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.wx_timeStamp = iprot.readString();
              struct.setWx_timeStampIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // WX_ATTACH
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.wx_attach = iprot.readString();
              struct.setWx_attachIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // TMP_MAP
            // Map entries arrive as alternating key and value strings after a header giving their
            // count.
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map0 = iprot.readMapBegin();
                // Capacity is twice the entry count to avoid rehashing; for 3 entries HashMap gets
                // 6, rounded up to 8.
                struct.tmpMap = new HashMap<String,String>(2*_map0.size);
                String _key1;
                String _val2;
                for (int _i3 = 0; _i3 < _map0.size; ++_i3)
                {
                  _key1 = iprot.readString();
                  _val2 = iprot.readString();
                  // A key repeated in the stream replaces its earlier value, so the map can end up
                  // with fewer entries than the header's count.
                  struct.tmpMap.put(_key1, _val2);
                }
                iprot.readMapEnd();
              }
              struct.setTmpMapIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids this struct doesn't know, such as 17 from a newer peer, are skipped whole so the
            // rest of the struct still parses.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field's end is read whether it was parsed or skipped, keeping the protocol's field
        // framing balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetVer()) {
        // Fires when no field 1 of type I16 was read, because only that path sets bit 0.
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'ver' was not found in serialized data! Struct: " + toString());
      }
      // Runs after ver's check, so a stream missing both reports ver rather than a string field.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, STWxpayInfo struct) throws org.apache.thrift.TException {
      // Validating before writeStructBegin means a missing required string throws before any byte
      // of this struct reaches the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // ver is always written, whatever its isset bit, so a struct with ver unset sends its stored
      // value, 0 by default.
      oprot.writeFieldBegin(VER_FIELD_DESC);
      oprot.writeI16(struct.ver);
      oprot.writeFieldEnd();
      // After validate these required strings are all non-null, so each is written; the check only
      // gates the optional pattern shared with later fields.
      if (struct.wx_appId != null) {
        oprot.writeFieldBegin(WX_APP_ID_FIELD_DESC);
        oprot.writeString(struct.wx_appId);
        oprot.writeFieldEnd();
      }
      if (struct.wx_appSecret != null) {
        oprot.writeFieldBegin(WX_APP_SECRET_FIELD_DESC);
        oprot.writeString(struct.wx_appSecret);
        oprot.writeFieldEnd();
      }
      if (struct.wx_mchId != null) {
        oprot.writeFieldBegin(WX_MCH_ID_FIELD_DESC);
        oprot.writeString(struct.wx_mchId);
        oprot.writeFieldEnd();
      }
      if (struct.wx_partnerId != null) {
        oprot.writeFieldBegin(WX_PARTNER_ID_FIELD_DESC);
        oprot.writeString(struct.wx_partnerId);
        oprot.writeFieldEnd();
      }
      if (struct.wx_notifyUrl != null) {
        oprot.writeFieldBegin(WX_NOTIFY_URL_FIELD_DESC);
        oprot.writeString(struct.wx_notifyUrl);
        oprot.writeFieldEnd();
      }
      if (struct.wx_orderName != null) {
        oprot.writeFieldBegin(WX_ORDER_NAME_FIELD_DESC);
        oprot.writeString(struct.wx_orderName);
        oprot.writeFieldEnd();
      }
      if (struct.wx_orderPrice != null) {
        oprot.writeFieldBegin(WX_ORDER_PRICE_FIELD_DESC);
        oprot.writeString(struct.wx_orderPrice);
        oprot.writeFieldEnd();
      }
      if (struct.wx_noncestr != null) {
        oprot.writeFieldBegin(WX_NONCESTR_FIELD_DESC);
        oprot.writeString(struct.wx_noncestr);
        oprot.writeFieldEnd();
      }
      if (struct.wx_tradeType != null) {
        oprot.writeFieldBegin(WX_TRADE_TYPE_FIELD_DESC);
        oprot.writeString(struct.wx_tradeType);
        oprot.writeFieldEnd();
      }
      if (struct.wx_orderNO != null) {
        oprot.writeFieldBegin(WX_ORDER_NO_FIELD_DESC);
        oprot.writeString(struct.wx_orderNO);
        oprot.writeFieldEnd();
      }
      if (struct.wx_package != null) {
        oprot.writeFieldBegin(WX_PACKAGE_FIELD_DESC);
        oprot.writeString(struct.wx_package);
        oprot.writeFieldEnd();
      }
      if (struct.wx_noncestr_second != null) {
        oprot.writeFieldBegin(WX_NONCESTR_SECOND_FIELD_DESC);
        oprot.writeString(struct.wx_noncestr_second);
        oprot.writeFieldEnd();
      }
      if (struct.wx_timeStamp != null) {
        oprot.writeFieldBegin(WX_TIME_STAMP_FIELD_DESC);
        oprot.writeString(struct.wx_timeStamp);
        oprot.writeFieldEnd();
      }
      // Optional fields are written only when set, so an unset wx_attach leaves no field 15 on the
      // wire.
      if (struct.wx_attach != null) {
        if (struct.isSetWx_attach()) {
          oprot.writeFieldBegin(WX_ATTACH_FIELD_DESC);
          oprot.writeString(struct.wx_attach);
          oprot.writeFieldEnd();
        }
      }
      if (struct.tmpMap != null) {
        if (struct.isSetTmpMap()) {
          oprot.writeFieldBegin(TMP_MAP_FIELD_DESC);
          {
            // The header carries the key type, value type and entry count so the reader can size
            // the map and skip it if unknown.
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, struct.tmpMap.size()));
            for (Map.Entry<String, String> _iter4 : struct.tmpMap.entrySet())
            {
              oprot.writeString(_iter4.getKey());
              oprot.writeString(_iter4.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // Marks the end of the field list; without it the standard reader's loop would keep reading
      // past this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Like the standard factory, returns a new scheme for each call.
   */
  private static class STWxpayInfoTupleSchemeFactory implements SchemeFactory {
    public STWxpayInfoTupleScheme getScheme() {
      return new STWxpayInfoTupleScheme();
    }
  }

  private static class STWxpayInfoTupleScheme extends TupleScheme<STWxpayInfo> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, STWxpayInfo struct) throws org.apache.thrift.TException {
      // Dispatch sends only protocols that report TupleScheme here, so this cast holds for calls
      // made through read and write.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // No field headers or ids are sent: the fourteen required fields go by position in id order
      // 1 to 14, and the reader must consume them in exactly this order.
      oprot.writeI16(struct.ver);
      oprot.writeString(struct.wx_appId);
      oprot.writeString(struct.wx_appSecret);
      oprot.writeString(struct.wx_mchId);
      oprot.writeString(struct.wx_partnerId);
      oprot.writeString(struct.wx_notifyUrl);
      oprot.writeString(struct.wx_orderName);
      oprot.writeString(struct.wx_orderPrice);
      oprot.writeString(struct.wx_noncestr);
      oprot.writeString(struct.wx_tradeType);
      oprot.writeString(struct.wx_orderNO);
      oprot.writeString(struct.wx_package);
      oprot.writeString(struct.wx_noncestr_second);
      oprot.writeString(struct.wx_timeStamp);
      // Bit 0 flags wx_attach and bit 1 flags tmpMap; with only wx_attach set the flags pack into
      // a byte of value 1, with both set 3.
      BitSet optionals = new BitSet();
      if (struct.isSetWx_attach()) {
        optionals.set(0);
      }
      if (struct.isSetTmpMap()) {
        optionals.set(1);
      }
      // Written before any optional value so the reader knows which of the two follow.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetWx_attach()) {
        oprot.writeString(struct.wx_attach);
      }
      if (struct.isSetTmpMap()) {
        {
          // Only the entry count is sent, as an i32; key and value types are fixed by this code on
          // both ends, not written.
          oprot.writeI32(struct.tmpMap.size());
          for (Map.Entry<String, String> _iter5 : struct.tmpMap.entrySet())
          {
            oprot.writeString(_iter5.getKey());
            oprot.writeString(_iter5.getValue());
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, STWxpayInfo struct) throws org.apache.thrift.TException {
      // Mirrors the tuple writer step for step; any change to field order or to the optional bits
      // must change both methods together.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Every required field is taken as present, since the tuple form has no per-field flags for
      // them; setVerIsSet marks ver so isSetVer reports true.
      struct.ver = iprot.readI16();
      struct.setVerIsSet(true);
      struct.wx_appId = iprot.readString();
      struct.setWx_appIdIsSet(true);
      struct.wx_appSecret = iprot.readString();
      struct.setWx_appSecretIsSet(true);
      struct.wx_mchId = iprot.readString();
      struct.setWx_mchIdIsSet(true);
      struct.wx_partnerId = iprot.readString();
      struct.setWx_partnerIdIsSet(true);
      struct.wx_notifyUrl = iprot.readString();
      struct.setWx_notifyUrlIsSet(true);
      struct.wx_orderName = iprot.readString();
      struct.setWx_orderNameIsSet(true);
      struct.wx_orderPrice = iprot.readString();
      struct.setWx_orderPriceIsSet(true);
      struct.wx_noncestr = iprot.readString();
      struct.setWx_noncestrIsSet(true);
      struct.wx_tradeType = iprot.readString();
      struct.setWx_tradeTypeIsSet(true);
      struct.wx_orderNO = iprot.readString();
      struct.setWx_orderNOIsSet(true);
      struct.wx_package = iprot.readString();
      struct.setWx_packageIsSet(true);
      struct.wx_noncestr_second = iprot.readString();
      struct.setWx_noncestr_secondIsSet(true);
      struct.wx_timeStamp = iprot.readString();
      struct.setWx_timeStampIsSet(true);
      // Width 2 must match the writer's width, or the byte count read here would differ from what
      // was written.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.wx_attach = iprot.readString();
        struct.setWx_attachIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // Builds a map header locally from the count read, since the tuple writer sent no types;
          // STRING is assumed for both.
          org.apache.thrift.protocol.TMap _map6 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          // Same sizing as the standard reader: twice the entry count, so 5 entries give an
          // initial capacity of 10, rounded up to 16.
          struct.tmpMap = new HashMap<String,String>(2*_map6.size);
          String _key7;
          String _val8;
          for (int _i9 = 0; _i9 < _map6.size; ++_i9)
          {
            _key7 = iprot.readString();
            _val8 = iprot.readString();
            struct.tmpMap.put(_key7, _val8);
          }
        }
        // Marks the map as read; with bit 1 clear the field stays null and counts as unset.
        struct.setTmpMapIsSet(true);
      }
    }
  }

}
