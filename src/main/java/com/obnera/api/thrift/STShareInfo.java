/*
 * Holds a versioned block of sharing settings as an Apache Thrift struct: a short version number,
 * six required strings and an optional string-to-string map, all readable from and writable to any
 * Thrift protocol. read and write look up a scheme in the static schemes table by the protocol's
 * scheme class. The standard scheme writes tagged fields ended by a stop marker, and the tuple
 * scheme writes the required fields in fixed order plus a one-bit mask for the map. ver tracks
 * presence with a bit in __isset_bitfield, while every reference field counts as set exactly when
 * it is non-null. equals, hashCode and compareTo walk the fields in id order through those
 * presence tests, and Java serialization is routed through write and read over the compact
 * protocol.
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

public class STShareInfo implements org.apache.thrift.TBase<STShareInfo, STShareInfo._Fields>, java.io.Serializable, Cloneable, Comparable<STShareInfo> {
  /**
   * Struct name handed to writeStructBegin by the standard scheme; the tuple scheme writes no
   * struct header.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("STShareInfo");

  /**
   * Each descriptor pairs a wire name, a wire type and a field id; ids 1 to 8 must stay in step
   * with the _Fields constants and the case labels in both read methods, or values land in the
   * wrong field.
   */
  private static final org.apache.thrift.protocol.TField VER_FIELD_DESC = new org.apache.thrift.protocol.TField("ver", org.apache.thrift.protocol.TType.I16, (short)1);
  private static final org.apache.thrift.protocol.TField SHARE_SDK_APP_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("shareSDK_appKey", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField WECHAT_APP_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("wechat_appId", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField WECHAT_APP_SECRET_FIELD_DESC = new org.apache.thrift.protocol.TField("wechat_appSecret", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField QQ_APP_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("qq_appId", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField QQ_APP_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("qq_appKey", org.apache.thrift.protocol.TType.STRING, (short)6);
  private static final org.apache.thrift.protocol.TField ASSET_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("asset_url", org.apache.thrift.protocol.TType.STRING, (short)7);
  /**
   * Only the outer MAP type is recorded here; the STRING key and value types appear in metaDataMap
   * and in the TMap header built at write time.
   */
  private static final org.apache.thrift.protocol.TField TMP_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("tmpMap", org.apache.thrift.protocol.TType.MAP, (short)8);

  /**
   * Maps a protocol's scheme class to the factory that serializes this struct; exactly two classes
   * are registered, so get returns null for any other scheme class.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new STShareInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new STShareInfoTupleSchemeFactory());
  }

  /**
   * 版本
   */
  public short ver; // required
  /**
   * sharesdk 的appkey
   */
  public String shareSDK_appKey; // required
  /**
   * 微信的appid
   */
  public String wechat_appId; // required
  /**
   * 微信的secret
   */
  public String wechat_appSecret; // required
  /**
   * qq id
   */
  public String qq_appId; // required
  /**
   * qq key
   */
  public String qq_appKey; // required
  /**
   * Required like the five strings above it, and held to the same non-null check in validate.
   */
  public String asset_url; // required
  /**
   * The only optional field: null means absent, and it is the one field covered by the tuple
   * scheme's presence bit.
   */
  public Map<String,String> tmpMap; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 版本
     */
    VER((short)1, "ver"),
    /**
     * sharesdk 的appkey
     */
    SHARE_SDK_APP_KEY((short)2, "shareSDK_appKey"),
    /**
     * 微信的appid
     */
    WECHAT_APP_ID((short)3, "wechat_appId"),
    /**
     * 微信的secret
     */
    WECHAT_APP_SECRET((short)4, "wechat_appSecret"),
    /**
     * qq id
     */
    QQ_APP_ID((short)5, "qq_appId"),
    /**
     * qq key
     */
    QQ_APP_KEY((short)6, "qq_appKey"),
    ASSET_URL((short)7, "asset_url"),
    TMP_MAP((short)8, "tmpMap");

    /**
     * Filled once from every constant, keyed by wire name, so findByName is a single hash lookup.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Translates a wire field id into its constant; any id outside 1 to 8 yields null instead of
      // throwing.
      switch(fieldId) {
        case 1: // VER
          return VER;
        case 2: // SHARE_SDK_APP_KEY
          return SHARE_SDK_APP_KEY;
        case 3: // WECHAT_APP_ID
          return WECHAT_APP_ID;
        case 4: // WECHAT_APP_SECRET
          return WECHAT_APP_SECRET;
        case 5: // QQ_APP_ID
          return QQ_APP_ID;
        case 6: // QQ_APP_KEY
          return QQ_APP_KEY;
        case 7: // ASSET_URL
          return ASSET_URL;
        case 8: // TMP_MAP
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
      // For example, fieldId 9 gives null from findByThriftId, so this throws
      // IllegalArgumentException with "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name such as "tmpMap"; an unknown name, or null,
      // returns null.
      return byName.get(name);
    }

    /**
     * Wire id for this constant, the same number as the matching *_FIELD_DESC.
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
   * Bit 0 (__VER_ISSET_ID) records whether ver was assigned; it is needed because a short cannot
   * be null, so a ver of 0 would otherwise look the same whether set or not.
   */
  private byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.TMP_MAP};
  /**
   * Public field metadata keyed by constant, read-only once the static block below has run.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps the entries in declaration order, which matches wire id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.VER, new org.apache.thrift.meta_data.FieldMetaData("ver", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.SHARE_SDK_APP_KEY, new org.apache.thrift.meta_data.FieldMetaData("shareSDK_appKey", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.WECHAT_APP_ID, new org.apache.thrift.meta_data.FieldMetaData("wechat_appId", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.WECHAT_APP_SECRET, new org.apache.thrift.meta_data.FieldMetaData("wechat_appSecret", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.QQ_APP_ID, new org.apache.thrift.meta_data.FieldMetaData("qq_appId", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.QQ_APP_KEY, new org.apache.thrift.meta_data.FieldMetaData("qq_appKey", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ASSET_URL, new org.apache.thrift.meta_data.FieldMetaData("asset_url", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // The map is described as string keys to string values, matching what both schemes read and
    // write.
    tmpMap.put(_Fields.TMP_MAP, new org.apache.thrift.meta_data.FieldMetaData("tmpMap", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING),
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    // Wrapping before registration means no caller can change the field descriptions after class
    // load.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the metadata under this class so Thrift's metadata lookups can find it by class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(STShareInfo.class, metaDataMap);
  }

  /**
   * Leaves the ver bit clear even though ver is 0, so isSetVer is false until setVer, the full
   * constructor or a read; every reference field starts null and so unset.
   */
  public STShareInfo() {
    this.ver = 0;

  }

  /**
   * Marks ver as set; each string is stored as given, so passing null leaves that field unset and
   * validate will later reject it, and tmpMap is left null.
   */
  public STShareInfo(
    short ver,
    String shareSDK_appKey,
    String wechat_appId,
    String wechat_appSecret,
    String qq_appId,
    String qq_appKey,
    String asset_url)
  {
    // Runs the default constructor first so the defaults apply before the arguments overwrite
    // them.
    this();
    this.ver = ver;
    setVerIsSet(true);
    this.shareSDK_appKey = shareSDK_appKey;
    this.wechat_appId = wechat_appId;
    this.wechat_appSecret = wechat_appSecret;
    this.qq_appId = qq_appId;
    this.qq_appKey = qq_appKey;
    this.asset_url = asset_url;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public STShareInfo(STShareInfo other) {
    // Copying the whole bit field carries over ver's set state, so a copy of an unset ver stays
    // unset even though the value 0 is copied too.
    __isset_bitfield = other.__isset_bitfield;
    this.ver = other.ver;
    // Strings are immutable, so sharing the reference is enough for a deep copy; a null field is
    // simply left null.
    if (other.isSetShareSDK_appKey()) {
      this.shareSDK_appKey = other.shareSDK_appKey;
    }
    if (other.isSetWechat_appId()) {
      this.wechat_appId = other.wechat_appId;
    }
    if (other.isSetWechat_appSecret()) {
      this.wechat_appSecret = other.wechat_appSecret;
    }
    if (other.isSetQq_appId()) {
      this.qq_appId = other.qq_appId;
    }
    if (other.isSetQq_appKey()) {
      this.qq_appKey = other.qq_appKey;
    }
    if (other.isSetAsset_url()) {
      this.asset_url = other.asset_url;
    }
    if (other.isSetTmpMap()) {
      // A new HashMap keeps later puts on either object from showing up in the other; keys and
      // values are shared strings.
      Map<String,String> __this__tmpMap = new HashMap<String,String>(other.tmpMap);
      this.tmpMap = __this__tmpMap;
    }
  }

  /**
   * Delegates to the copy constructor, so the copy has its own map but shares the immutable
   * strings.
   */
  public STShareInfo deepCopy() {
    return new STShareInfo(this);
  }

  @Override
  public void clear() {
    // Clears the ver bit as well as zeroing the value, so after clear isSetVer is false and every
    // isSet test returns false.
    setVerIsSet(false);
    this.ver = 0;
    this.shareSDK_appKey = null;
    this.wechat_appId = null;
    this.wechat_appSecret = null;
    this.qq_appId = null;
    this.qq_appKey = null;
    this.asset_url = null;
    this.tmpMap = null;
  }

  /**
   * 版本
   */
  public short getVer() {
    return this.ver;
  }

  /**
   * 版本
   */
  public STShareInfo setVer(short ver) {
    this.ver = ver;
    // Setting the bit is what lets isSetVer report true even when the value passed is 0.
    setVerIsSet(true);
    return this;
  }

  public void unsetVer() {
    // Only the bit is cleared; ver keeps its old value, so getVer still returns it afterwards.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __VER_ISSET_ID);
  }

  /** Returns true if field ver is set (has been assigned a value) and false otherwise */
  public boolean isSetVer() {
    return EncodingUtils.testBit(__isset_bitfield, __VER_ISSET_ID);
  }

  public void setVerIsSet(boolean value) {
    // EncodingUtils.setBit returns the updated byte, with bit 0 turned on or off per value, rather
    // than changing the field in place, hence the assignment.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VER_ISSET_ID, value);
  }

  /**
   * sharesdk 的appkey
   */
  public String getShareSDK_appKey() {
    return this.shareSDK_appKey;
  }

  /**
   * sharesdk 的appkey
   */
  public STShareInfo setShareSDK_appKey(String shareSDK_appKey) {
    this.shareSDK_appKey = shareSDK_appKey;
    return this;
  }

  public void unsetShareSDK_appKey() {
    this.shareSDK_appKey = null;
  }

  /** Returns true if field shareSDK_appKey is set (has been assigned a value) and false otherwise */
  public boolean isSetShareSDK_appKey() {
    // Presence is just a null test, so an empty string counts as set.
    return this.shareSDK_appKey != null;
  }

  /**
   * Passing true does nothing, because presence follows the field value; only false clears it. The
   * read methods call this with true right after storing the value.
   */
  public void setShareSDK_appKeyIsSet(boolean value) {
    if (!value) {
      this.shareSDK_appKey = null;
    }
  }

  /**
   * 微信的appid
   */
  public String getWechat_appId() {
    return this.wechat_appId;
  }

  /**
   * 微信的appid
   */
  public STShareInfo setWechat_appId(String wechat_appId) {
    this.wechat_appId = wechat_appId;
    return this;
  }

  public void unsetWechat_appId() {
    this.wechat_appId = null;
  }

  /** Returns true if field wechat_appId is set (has been assigned a value) and false otherwise */
  public boolean isSetWechat_appId() {
    return this.wechat_appId != null;
  }

  public void setWechat_appIdIsSet(boolean value) {
    if (!value) {
      this.wechat_appId = null;
    }
  }

  /**
   * 微信的secret
   */
  public String getWechat_appSecret() {
    return this.wechat_appSecret;
  }

  /**
   * 微信的secret
   */
  public STShareInfo setWechat_appSecret(String wechat_appSecret) {
    this.wechat_appSecret = wechat_appSecret;
    return this;
  }

  public void unsetWechat_appSecret() {
    this.wechat_appSecret = null;
  }

  /** Returns true if field wechat_appSecret is set (has been assigned a value) and false otherwise */
  public boolean isSetWechat_appSecret() {
    return this.wechat_appSecret != null;
  }

  public void setWechat_appSecretIsSet(boolean value) {
    if (!value) {
      this.wechat_appSecret = null;
    }
  }

  /**
   * qq id
   */
  public String getQq_appId() {
    return this.qq_appId;
  }

  /**
   * qq id
   */
  public STShareInfo setQq_appId(String qq_appId) {
    this.qq_appId = qq_appId;
    return this;
  }

  public void unsetQq_appId() {
    this.qq_appId = null;
  }

  /** Returns true if field qq_appId is set (has been assigned a value) and false otherwise */
  public boolean isSetQq_appId() {
    return this.qq_appId != null;
  }

  public void setQq_appIdIsSet(boolean value) {
    if (!value) {
      this.qq_appId = null;
    }
  }

  /**
   * qq key
   */
  public String getQq_appKey() {
    return this.qq_appKey;
  }

  /**
   * qq key
   */
  public STShareInfo setQq_appKey(String qq_appKey) {
    this.qq_appKey = qq_appKey;
    return this;
  }

  public void unsetQq_appKey() {
    this.qq_appKey = null;
  }

  /** Returns true if field qq_appKey is set (has been assigned a value) and false otherwise */
  public boolean isSetQq_appKey() {
    return this.qq_appKey != null;
  }

  public void setQq_appKeyIsSet(boolean value) {
    if (!value) {
      this.qq_appKey = null;
    }
  }

  public String getAsset_url() {
    return this.asset_url;
  }

  public STShareInfo setAsset_url(String asset_url) {
    this.asset_url = asset_url;
    return this;
  }

  public void unsetAsset_url() {
    this.asset_url = null;
  }

  /** Returns true if field asset_url is set (has been assigned a value) and false otherwise */
  public boolean isSetAsset_url() {
    return this.asset_url != null;
  }

  public void setAsset_urlIsSet(boolean value) {
    if (!value) {
      this.asset_url = null;
    }
  }

  /**
   * Treats an absent map as size 0, so callers need no null check.
   */
  public int getTmpMapSize() {
    return (this.tmpMap == null) ? 0 : this.tmpMap.size();
  }

  /**
   * Creates the map on first use, so the first put also makes tmpMap set; a repeated key replaces
   * the earlier value.
   */
  public void putToTmpMap(String key, String val) {
    if (this.tmpMap == null) {
      this.tmpMap = new HashMap<String,String>();
    }
    this.tmpMap.put(key, val);
  }

  /**
   * Returns the live map, not a copy, so changes made through it change this object and its
   * equality and hash.
   */
  public Map<String,String> getTmpMap() {
    return this.tmpMap;
  }

  /**
   * Keeps the caller's map by reference; passing null unsets the field.
   */
  public STShareInfo setTmpMap(Map<String,String> tmpMap) {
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
   * A null value unsets the field; anything else is cast to the field's Java type, so a wrong type
   * throws ClassCastException, for example an Integer for VER, since only a Short unboxes to
   * short.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case VER:
      if (value == null) {
        unsetVer();
      } else {
        setVer((Short)value);
      }
      break;

    case SHARE_SDK_APP_KEY:
      if (value == null) {
        unsetShareSDK_appKey();
      } else {
        setShareSDK_appKey((String)value);
      }
      break;

    case WECHAT_APP_ID:
      if (value == null) {
        unsetWechat_appId();
      } else {
        setWechat_appId((String)value);
      }
      break;

    case WECHAT_APP_SECRET:
      if (value == null) {
        unsetWechat_appSecret();
      } else {
        setWechat_appSecret((String)value);
      }
      break;

    case QQ_APP_ID:
      if (value == null) {
        unsetQq_appId();
      } else {
        setQq_appId((String)value);
      }
      break;

    case QQ_APP_KEY:
      if (value == null) {
        unsetQq_appKey();
      } else {
        setQq_appKey((String)value);
      }
      break;

    case ASSET_URL:
      if (value == null) {
        unsetAsset_url();
      } else {
        setAsset_url((String)value);
      }
      break;

    case TMP_MAP:
      if (value == null) {
        unsetTmpMap();
      } else {
        // The cast is unchecked, so the entries' key and value types are not verified here.
        setTmpMap((Map<String,String>)value);
      }
      break;

    }
  }

  /**
   * ver comes back boxed as a Short even when its bit is clear, giving 0 for a never-set value;
   * other fields return null when absent.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case VER:
      return getVer();

    case SHARE_SDK_APP_KEY:
      return getShareSDK_appKey();

    case WECHAT_APP_ID:
      return getWechat_appId();

    case WECHAT_APP_SECRET:
      return getWechat_appSecret();

    case QQ_APP_ID:
      return getQq_appId();

    case QQ_APP_KEY:
      return getQq_appKey();

    case ASSET_URL:
      return getAsset_url();

    case TMP_MAP:
      return getTmpMap();

    }
    // Only reachable if a constant has no case above; a null field fails at the switch before this
    // line.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null up front with IllegalArgumentException rather than failing inside the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case VER:
      return isSetVer();
    case SHARE_SDK_APP_KEY:
      return isSetShareSDK_appKey();
    case WECHAT_APP_ID:
      return isSetWechat_appId();
    case WECHAT_APP_SECRET:
      return isSetWechat_appSecret();
    case QQ_APP_ID:
      return isSetQq_appId();
    case QQ_APP_KEY:
      return isSetQq_appKey();
    case ASSET_URL:
      return isSetAsset_url();
    case TMP_MAP:
      return isSetTmpMap();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Only another STShareInfo (or subclass) can be equal; every other type returns false.
    if (that == null)
      return false;
    if (that instanceof STShareInfo)
      return this.equals((STShareInfo)that);
    return false;
  }

  /**
   * For each reference field, both sides must be absent, or both present and equal; ver is always
   * compared by value, whatever its set bit. For example, a null tmpMap and an empty tmpMap are
   * not equal, because the empty map counts as set.
   */
  public boolean equals(STShareInfo that) {
    if (that == null)
      return false;

    // Both flags are fixed at true, so the bit in __isset_bitfield plays no part in equality.
    boolean this_present_ver = true;
    boolean that_present_ver = true;
    if (this_present_ver || that_present_ver) {
      if (!(this_present_ver && that_present_ver))
        return false;
      if (this.ver != that.ver)
        return false;
    }

    boolean this_present_shareSDK_appKey = true && this.isSetShareSDK_appKey();
    boolean that_present_shareSDK_appKey = true && that.isSetShareSDK_appKey();
    if (this_present_shareSDK_appKey || that_present_shareSDK_appKey) {
      if (!(this_present_shareSDK_appKey && that_present_shareSDK_appKey))
        return false;
      // The field is known to be non-null on both sides here, so String.equals cannot be called on
      // null.
      if (!this.shareSDK_appKey.equals(that.shareSDK_appKey))
        return false;
    }

    boolean this_present_wechat_appId = true && this.isSetWechat_appId();
    boolean that_present_wechat_appId = true && that.isSetWechat_appId();
    if (this_present_wechat_appId || that_present_wechat_appId) {
      if (!(this_present_wechat_appId && that_present_wechat_appId))
        return false;
      if (!this.wechat_appId.equals(that.wechat_appId))
        return false;
    }

    boolean this_present_wechat_appSecret = true && this.isSetWechat_appSecret();
    boolean that_present_wechat_appSecret = true && that.isSetWechat_appSecret();
    if (this_present_wechat_appSecret || that_present_wechat_appSecret) {
      if (!(this_present_wechat_appSecret && that_present_wechat_appSecret))
        return false;
      if (!this.wechat_appSecret.equals(that.wechat_appSecret))
        return false;
    }

    boolean this_present_qq_appId = true && this.isSetQq_appId();
    boolean that_present_qq_appId = true && that.isSetQq_appId();
    if (this_present_qq_appId || that_present_qq_appId) {
      if (!(this_present_qq_appId && that_present_qq_appId))
        return false;
      if (!this.qq_appId.equals(that.qq_appId))
        return false;
    }

    boolean this_present_qq_appKey = true && this.isSetQq_appKey();
    boolean that_present_qq_appKey = true && that.isSetQq_appKey();
    if (this_present_qq_appKey || that_present_qq_appKey) {
      if (!(this_present_qq_appKey && that_present_qq_appKey))
        return false;
      if (!this.qq_appKey.equals(that.qq_appKey))
        return false;
    }

    boolean this_present_asset_url = true && this.isSetAsset_url();
    boolean that_present_asset_url = true && that.isSetAsset_url();
    if (this_present_asset_url || that_present_asset_url) {
      if (!(this_present_asset_url && that_present_asset_url))
        return false;
      if (!this.asset_url.equals(that.asset_url))
        return false;
    }

    boolean this_present_tmpMap = true && this.isSetTmpMap();
    boolean that_present_tmpMap = true && that.isSetTmpMap();
    if (this_present_tmpMap || that_present_tmpMap) {
      if (!(this_present_tmpMap && that_present_tmpMap))
        return false;
      // Map.equals compares entries regardless of order, so two maps built in different insertion
      // orders are still equal.
      if (!this.tmpMap.equals(that.tmpMap))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Collects a presence flag followed by the value for each field, so an absent field adds only
    // false and two objects equal under equals give the same list.
    List<Object> list = new ArrayList<Object>();

    boolean present_ver = true;
    list.add(present_ver);
    // ver is always added, boxed as a Short, matching equals, which ignores its set bit.
    if (present_ver)
      list.add(ver);

    boolean present_shareSDK_appKey = true && (isSetShareSDK_appKey());
    list.add(present_shareSDK_appKey);
    if (present_shareSDK_appKey)
      list.add(shareSDK_appKey);

    boolean present_wechat_appId = true && (isSetWechat_appId());
    list.add(present_wechat_appId);
    if (present_wechat_appId)
      list.add(wechat_appId);

    boolean present_wechat_appSecret = true && (isSetWechat_appSecret());
    list.add(present_wechat_appSecret);
    if (present_wechat_appSecret)
      list.add(wechat_appSecret);

    boolean present_qq_appId = true && (isSetQq_appId());
    list.add(present_qq_appId);
    if (present_qq_appId)
      list.add(qq_appId);

    boolean present_qq_appKey = true && (isSetQq_appKey());
    list.add(present_qq_appKey);
    if (present_qq_appKey)
      list.add(qq_appKey);

    boolean present_asset_url = true && (isSetAsset_url());
    list.add(present_asset_url);
    if (present_asset_url)
      list.add(asset_url);

    boolean present_tmpMap = true && (isSetTmpMap());
    list.add(present_tmpMap);
    if (present_tmpMap)
      list.add(tmpMap);

    // List.hashCode folds the elements in order, so the field order above is part of the result.
    return list.hashCode();
  }

  @Override
  public int compareTo(STShareInfo other) {
    // Objects of different runtime classes are ordered by class name, so a subclass instance never
    // reaches the field-by-field comparison against a base instance.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts an unset field before a set one; only when both sides agree is the
    // value itself compared, and the first field that differs decides the result.
    lastComparison = Boolean.valueOf(isSetVer()).compareTo(other.isSetVer());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVer()) {
      // Unlike equals, ver's value is compared here only when its set bit is on for both objects.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ver, other.ver);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShareSDK_appKey()).compareTo(other.isSetShareSDK_appKey());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShareSDK_appKey()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.shareSDK_appKey, other.shareSDK_appKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWechat_appId()).compareTo(other.isSetWechat_appId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWechat_appId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wechat_appId, other.wechat_appId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWechat_appSecret()).compareTo(other.isSetWechat_appSecret());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWechat_appSecret()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wechat_appSecret, other.wechat_appSecret);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetQq_appId()).compareTo(other.isSetQq_appId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetQq_appId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.qq_appId, other.qq_appId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetQq_appKey()).compareTo(other.isSetQq_appKey());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetQq_appKey()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.qq_appKey, other.qq_appKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAsset_url()).compareTo(other.isSetAsset_url());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAsset_url()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.asset_url, other.asset_url);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTmpMap()).compareTo(other.isSetTmpMap());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTmpMap()) {
      // Map ordering is handed to TBaseHelper.compareTo, the library's map comparison.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tmpMap, other.tmpMap);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has the same presence and the same value on both sides.
    return 0;
  }

  /**
   * Same lookup as _Fields.findByThriftId, so unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol reports its scheme class; a TTupleProtocol selects the tuple scheme and the
    // other standard protocols select the standard one, and a fresh scheme object is made for each
    // call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Same scheme lookup as read, so one protocol instance always reads and writes the same
    // layout.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints ver and all six strings every time, writing "null" for absent ones, and adds tmpMap
    // only when set, e.g. "STShareInfo(ver:1, shareSDK_appKey:a, wechat_appId:null, ...,
    // asset_url:u)".
    StringBuilder sb = new StringBuilder("STShareInfo(");
    boolean first = true;

    sb.append("ver:");
    sb.append(this.ver);
    // first is false from here on, so each later field is preceded by a comma and space.
    first = false;
    if (!first) sb.append(", ");
    sb.append("shareSDK_appKey:");
    if (this.shareSDK_appKey == null) {
      sb.append("null");
    } else {
      sb.append(this.shareSDK_appKey);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("wechat_appId:");
    if (this.wechat_appId == null) {
      sb.append("null");
    } else {
      sb.append(this.wechat_appId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("wechat_appSecret:");
    if (this.wechat_appSecret == null) {
      sb.append("null");
    } else {
      sb.append(this.wechat_appSecret);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("qq_appId:");
    if (this.qq_appId == null) {
      sb.append("null");
    } else {
      sb.append(this.qq_appId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("qq_appKey:");
    if (this.qq_appKey == null) {
      sb.append("null");
    } else {
      sb.append(this.qq_appKey);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("asset_url:");
    if (this.asset_url == null) {
      sb.append("null");
    } else {
      sb.append(this.asset_url);
    }
    first = false;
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
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks the six required strings in id order and throws on the first one that is null; ver
   * cannot be checked here because a short is never null, and the optional tmpMap is not checked.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (shareSDK_appKey == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'shareSDK_appKey' was not present! Struct: " + toString());
    }
    if (wechat_appId == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'wechat_appId' was not present! Struct: " + toString());
    }
    if (wechat_appSecret == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'wechat_appSecret' was not present! Struct: " + toString());
    }
    if (qq_appId == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'qq_appId' was not present! Struct: " + toString());
    }
    if (qq_appKey == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'qq_appKey' was not present! Struct: " + toString());
    }
    if (asset_url == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'asset_url' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization stores the object as Thrift compact-protocol bytes written straight to
      // the object stream, going through the same scheme lookup as any other write.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // TException is not an IOException, so it is wrapped to fit the serialization method's
      // signature.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization skips the default constructor, so reset the isset flags here
      __isset_bitfield = 0;
      // Reading over the compact protocol means the standard scheme's checks run, so a stream
      // missing ver or any required string fails to deserialize.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new scheme on every call, so no reader or writer state is shared between calls.
   */
  private static class STShareInfoStandardSchemeFactory implements SchemeFactory {
    public STShareInfoStandardScheme getScheme() {
      return new STShareInfoStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: every field carries its id and type, so fields can arrive in any order
   * and unknown ones can be skipped.
   */
  private static class STShareInfoStandardScheme extends StandardScheme<STShareInfo> {

    /**
     * Reads field headers until STOP; a known id with the expected wire type is stored in its
     * field, while an unknown id or a type mismatch is skipped, so the struct keeps any value it
     * held for that field.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, STShareInfo struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP marks the end of this struct's fields, matching writeFieldStop on the writing side.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // VER
            // Checks the wire type before reading, so a field 1 sent with another type is skipped
            // rather than read as a short.
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.ver = iprot.readI16();
              // Setting the bit here is what the check after the loop relies on to detect a
              // missing ver.
              struct.setVerIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SHARE_SDK_APP_KEY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.shareSDK_appKey = iprot.readString();
              struct.setShareSDK_appKeyIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // WECHAT_APP_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.wechat_appId = iprot.readString();
              struct.setWechat_appIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // WECHAT_APP_SECRET
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.wechat_appSecret = iprot.readString();
              struct.setWechat_appSecretIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // QQ_APP_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.qq_appId = iprot.readString();
              struct.setQq_appIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // QQ_APP_KEY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.qq_appKey = iprot.readString();
              struct.setQq_appKeyIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ASSET_URL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.asset_url = iprot.readString();
              struct.setAsset_urlIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // TMP_MAP
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map20 = iprot.readMapBegin();
                // The map is sized from the element count in the incoming header; each of that
                // many entries is a key string followed by a value string, and a repeated key
                // keeps the later value.
                struct.tmpMap = new HashMap<String,String>(2*_map20.size);
                for (int _i23 = 0; _i23 < _map20.size; ++_i23)
                {
                  String _key21; // required
                  String _val22; // required
                  _key21 = iprot.readString();
                  _val22 = iprot.readString();
                  struct.tmpMap.put(_key21, _val22);
                }
                iprot.readMapEnd();
              }
              // Has no effect by itself; tmpMap already counts as set because it was just assigned
              // a map, even an empty one.
              struct.setTmpMapIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Fields with ids this class does not know are consumed and dropped, so extra fields
            // from the sender do not stop the read.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetVer()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'ver' was not found in serialized data! Struct: " + toString());
      }
      // Runs after all fields are consumed, so a struct missing a required string fails only after
      // the whole message has been read, and the fields read so far stay assigned.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, STShareInfo struct) throws org.apache.thrift.TException {
      // Validation comes first, so nothing is written to the protocol when a required string is
      // null.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // ver is always written, whether or not its set bit is on, so a never-assigned ver goes out
      // as 0.
      oprot.writeFieldBegin(VER_FIELD_DESC);
      oprot.writeI16(struct.ver);
      oprot.writeFieldEnd();
      if (struct.shareSDK_appKey != null) {
        oprot.writeFieldBegin(SHARE_SDK_APP_KEY_FIELD_DESC);
        oprot.writeString(struct.shareSDK_appKey);
        oprot.writeFieldEnd();
      }
      if (struct.wechat_appId != null) {
        oprot.writeFieldBegin(WECHAT_APP_ID_FIELD_DESC);
        oprot.writeString(struct.wechat_appId);
        oprot.writeFieldEnd();
      }
      if (struct.wechat_appSecret != null) {
        oprot.writeFieldBegin(WECHAT_APP_SECRET_FIELD_DESC);
        oprot.writeString(struct.wechat_appSecret);
        oprot.writeFieldEnd();
      }
      if (struct.qq_appId != null) {
        oprot.writeFieldBegin(QQ_APP_ID_FIELD_DESC);
        oprot.writeString(struct.qq_appId);
        oprot.writeFieldEnd();
      }
      if (struct.qq_appKey != null) {
        oprot.writeFieldBegin(QQ_APP_KEY_FIELD_DESC);
        oprot.writeString(struct.qq_appKey);
        oprot.writeFieldEnd();
      }
      if (struct.asset_url != null) {
        oprot.writeFieldBegin(ASSET_URL_FIELD_DESC);
        oprot.writeString(struct.asset_url);
        oprot.writeFieldEnd();
      }
      // The map field is written only when present; its header carries STRING, STRING and the
      // entry count, and the entries follow in HashMap iteration order.
      if (struct.tmpMap != null) {
        if (struct.isSetTmpMap()) {
          oprot.writeFieldBegin(TMP_MAP_FIELD_DESC);
          {
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, struct.tmpMap.size()));
            for (Map.Entry<String, String> _iter24 : struct.tmpMap.entrySet())
            {
              oprot.writeString(_iter24.getKey());
              oprot.writeString(_iter24.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The stop marker is what ends the read loop on the receiving side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Tuple factory; like the standard one it makes a fresh scheme per call.
   */
  private static class STShareInfoTupleSchemeFactory implements SchemeFactory {
    public STShareInfoTupleScheme getScheme() {
      return new STShareInfoTupleScheme();
    }
  }

  /**
   * Tuple encoding sends no field ids or types, so reader and writer must use the same field order
   * and the same set of fields.
   */
  private static class STShareInfoTupleScheme extends TupleScheme<STShareInfo> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, STShareInfo struct) throws org.apache.thrift.TException {
      // The cast succeeds because this scheme is chosen only when the protocol reports the tuple
      // scheme class.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // ver and the six strings follow one another in id order with no presence markers, since all
      // of them are required.
      oprot.writeI16(struct.ver);
      oprot.writeString(struct.shareSDK_appKey);
      oprot.writeString(struct.wechat_appId);
      oprot.writeString(struct.wechat_appSecret);
      oprot.writeString(struct.qq_appId);
      oprot.writeString(struct.qq_appKey);
      oprot.writeString(struct.asset_url);
      // One bit per optional field; bit 0 stands for tmpMap.
      BitSet optionals = new BitSet();
      if (struct.isSetTmpMap()) {
        optionals.set(0);
      }
      // Writes only the single bit, and the reader must ask for the same width of 1.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetTmpMap()) {
        {
          // The count goes first as an i32, then each entry as a key string followed by a value
          // string, with no type header.
          oprot.writeI32(struct.tmpMap.size());
          for (Map.Entry<String, String> _iter25 : struct.tmpMap.entrySet())
          {
            oprot.writeString(_iter25.getKey());
            oprot.writeString(_iter25.getValue());
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, STShareInfo struct) throws org.apache.thrift.TException {
      // Reads in exactly the order write used; every required field is marked set as soon as its
      // value is read.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.ver = iprot.readI16();
      struct.setVerIsSet(true);
      struct.shareSDK_appKey = iprot.readString();
      struct.setShareSDK_appKeyIsSet(true);
      struct.wechat_appId = iprot.readString();
      struct.setWechat_appIdIsSet(true);
      struct.wechat_appSecret = iprot.readString();
      struct.setWechat_appSecretIsSet(true);
      struct.qq_appId = iprot.readString();
      struct.setQq_appIdIsSet(true);
      struct.qq_appKey = iprot.readString();
      struct.setQq_appKeyIsSet(true);
      struct.asset_url = iprot.readString();
      struct.setAsset_urlIsSet(true);
      // Bit 0 tells whether the map follows; when it is clear, nothing more is read and tmpMap
      // keeps whatever the struct held before.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // The TMap is built locally only to hold the count read as an i32, because the tuple
          // form carries no map header of its own.
          org.apache.thrift.protocol.TMap _map26 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.tmpMap = new HashMap<String,String>(2*_map26.size);
          for (int _i29 = 0; _i29 < _map26.size; ++_i29)
          {
            String _key27; // required
            String _val28; // required
            _key27 = iprot.readString();
            _val28 = iprot.readString();
            struct.tmpMap.put(_key27, _val28);
          }
        }
        // Like the other IsSet(true) calls, this has no effect; the map is already non-null and so
        // set.
        struct.setTmpMapIsSet(true);
      }
    }
  }

}
