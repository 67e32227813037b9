/*
 * Holds one record of eight fields (a short, an int, a double, three strings, a boolean and an
 * optional string-to-string map) and converts it to and from Apache Thrift protocols. The four
 * primitive fields record whether they were assigned in a one-byte bit field, while the strings
 * and the map count as set whenever they are non-null. read and write look up the protocol's
 * scheme class in a static table and hand the object to one of two schemes. The standard scheme
 * writes tagged fields and checks required ones after reading; the tuple scheme writes fields by
 * position, with a one-bit flag for the map. Java serialization goes through the same write and
 * read over a compact protocol, and equality, hashing and ordering all walk the fields in id
 * order.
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class STBagInfo implements org.apache.thrift.TBase<STBagInfo, STBagInfo._Fields>, java.io.Serializable, Cloneable, Comparable<STBagInfo> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme's write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("STBagInfo");

  /**
   * Each descriptor pairs a field name with its wire type and id. Ids 1 to 8 must match the cases
   * in _Fields.findByThriftId and in the standard scheme's read switch, or the reader will skip
   * the field as unknown.
   */
  private static final org.apache.thrift.protocol.TField VER_FIELD_DESC = new org.apache.thrift.protocol.TField("ver", org.apache.thrift.protocol.TType.I16, (short)1);
  private static final org.apache.thrift.protocol.TField BAG_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("bagId", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField BAG_SUM_FIELD_DESC = new org.apache.thrift.protocol.TField("bagSum", org.apache.thrift.protocol.TType.DOUBLE, (short)3);
  private static final org.apache.thrift.protocol.TField BAG_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("bagName", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField BAG_DESCRIPTION1_FIELD_DESC = new org.apache.thrift.protocol.TField("bagDescription1", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField BAG_DESCRIPTION2_FIELD_DESC = new org.apache.thrift.protocol.TField("bagDescription2", org.apache.thrift.protocol.TType.STRING, (short)6);
  private static final org.apache.thrift.protocol.TField IS_TIMEOUT_FIELD_DESC = new org.apache.thrift.protocol.TField("isTimeout", org.apache.thrift.protocol.TType.BOOL, (short)7);
  private static final org.apache.thrift.protocol.TField TMP_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("tmpMap", org.apache.thrift.protocol.TType.MAP, (short)8);

  /**
   * Keyed by the scheme class that TProtocol.getScheme() reports; read and write use it to pick a
   * scheme. A lookup for any other class returns null from the HashMap, and calling getScheme on
   * that null throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new STBagInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new STBagInfoTupleSchemeFactory());
  }

  /**
   * Public and writable directly, but a direct assignment leaves its isset bit untouched. isSetVer
   * stays false until setVer or setVerIsSet(true) runs, and the same holds for bagId, bagSum and
   * isTimeout.
   */
  public short ver; // required
  public int bagId; // required
  public double bagSum; // required
  /**
   * For the three string fields no bit exists; presence is simply a non-null value, so assigning
   * null here is the same as unsetting it.
   */
  public String bagName; // required
  public String bagDescription1; // required
  public String bagDescription2; // required
  public boolean isTimeout; // required
  /**
   * Optional. A null value means absent, and both writers omit the field entirely in that case.
   */
  public Map<String,String> tmpMap; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    VER((short)1, "ver"),
    BAG_ID((short)2, "bagId"),
    BAG_SUM((short)3, "bagSum"),
    BAG_NAME((short)4, "bagName"),
    BAG_DESCRIPTION1((short)5, "bagDescription1"),
    BAG_DESCRIPTION2((short)6, "bagDescription2"),
    IS_TIMEOUT((short)7, "isTimeout"),
    TMP_MAP((short)8, "tmpMap");

    /**
     * Filled once in the static block from each constant's field name. Lookups are exact and
     * case-sensitive, and an unknown name yields null.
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
      // Maps a wire id back to its constant. Any id outside 1 to 8 returns null, which is how
      // callers recognise a field this struct does not carry.
      switch(fieldId) {
        case 1: // VER
          return VER;
        case 2: // BAG_ID
          return BAG_ID;
        case 3: // BAG_SUM
          return BAG_SUM;
        case 4: // BAG_NAME
          return BAG_NAME;
        case 5: // BAG_DESCRIPTION1
          return BAG_DESCRIPTION1;
        case 6: // BAG_DESCRIPTION2
          return BAG_DESCRIPTION2;
        case 7: // IS_TIMEOUT
          return IS_TIMEOUT;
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
      // Same lookup as findByThriftId, but an unknown id such as 9 throws IllegalArgumentException
      // instead of returning null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * Wire id of the field, the same short used in the matching TField descriptor above.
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
   * Bit positions within __isset_bitfield: ver uses bit 0 (value 1), bagId bit 1 (value 2), bagSum
   * bit 2 (value 4) and isTimeout bit 3 (value 8). With all four set, the byte holds 1+2+4+8 = 15.
   */
  private static final int __BAGID_ISSET_ID = 1;
  private static final int __BAGSUM_ISSET_ID = 2;
  private static final int __ISTIMEOUT_ISSET_ID = 3;
  /**
   * Shared presence flags for the four primitive fields. A byte holds at most eight such flags.
   */
  private byte __isset_bitfield = 0;
  /**
   * Names the one optional field, TMP_MAP; the tuple scheme's one-bit presence set covers exactly
   * this field.
   */
  private static final _Fields optionals[] = {_Fields.TMP_MAP};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Built in an EnumMap, so iteration follows the enum's declaration order. The map is then
    // wrapped unmodifiable and registered with FieldMetaData under this class, so generic Thrift
    // code can look up each field's requirement and type.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.VER, new FieldMetaData("ver", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.BAG_ID, new FieldMetaData("bagId", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.BAG_SUM, new FieldMetaData("bagSum", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.BAG_NAME, new FieldMetaData("bagName", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.BAG_DESCRIPTION1, new FieldMetaData("bagDescription1", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.BAG_DESCRIPTION2, new FieldMetaData("bagDescription2", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.IS_TIMEOUT, new FieldMetaData("isTimeout", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.TMP_MAP, new FieldMetaData("tmpMap", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING), 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(STBagInfo.class, metaDataMap);
  }

  /**
   * Starts with all four isset bits clear and the strings and map null. Such an object fails
   * validate until the three strings are assigned.
   */
  public STBagInfo() {
    setIsTimeoutIsSet(false);
    this.isTimeout = false;

  }

  /**
   * Sets the isset bits for the four primitives. The strings are stored as given, so passing null
   * for any of them leaves it unset, and validate or the standard write would then throw. tmpMap
   * stays null.
   */
  public STBagInfo(
    short ver,
    int bagId,
    double bagSum,
    String bagName,
    String bagDescription1,
    String bagDescription2,
    boolean isTimeout)
  {
    this();
    this.ver = ver;
    setVerIsSet(true);
    this.bagId = bagId;
    setBagIdIsSet(true);
    this.bagSum = bagSum;
    setBagSumIsSet(true);
    this.bagName = bagName;
    this.bagDescription1 = bagDescription1;
    this.bagDescription2 = bagDescription2;
    this.isTimeout = isTimeout;
    setIsTimeoutIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public STBagInfo(STBagInfo other) {
    // Copies the whole bit field, so a primitive that was unset in other stays unset here. Strings
    // are immutable, so sharing the reference is enough. The map is copied into a new HashMap, so
    // later puts on either object's map do not show in the other.
    __isset_bitfield = other.__isset_bitfield;
    this.ver = other.ver;
    this.bagId = other.bagId;
    this.bagSum = other.bagSum;
    if (other.isSetBagName()) {
      this.bagName = other.bagName;
    }
    if (other.isSetBagDescription1()) {
      this.bagDescription1 = other.bagDescription1;
    }
    if (other.isSetBagDescription2()) {
      this.bagDescription2 = other.bagDescription2;
    }
    this.isTimeout = other.isTimeout;
    if (other.isSetTmpMap()) {
      Map<String,String> __this__tmpMap = new HashMap<String,String>(other.tmpMap);
      this.tmpMap = __this__tmpMap;
    }
  }

  /**
   * Delegates to the copy constructor, so it has the same rules for bits, strings and the map.
   */
  public STBagInfo deepCopy() {
    return new STBagInfo(this);
  }

  @Override
  public void clear() {
    // Returns the object to the default constructor's state: every isset bit cleared, primitives
    // zeroed, and strings and map set to null.
    setVerIsSet(false);
    this.ver = 0;
    setBagIdIsSet(false);
    this.bagId = 0;
    setBagSumIsSet(false);
    this.bagSum = 0.0;
    this.bagName = null;
    this.bagDescription1 = null;
    this.bagDescription2 = null;
    setIsTimeoutIsSet(false);
    this.isTimeout = false;

    this.tmpMap = null;
  }

  public short getVer() {
    return this.ver;
  }

  /**
   * Returns this so calls can chain, for example new STBagInfo().setVer((short)1).setBagId(7).
   */
  public STBagInfo setVer(short ver) {
    this.ver = ver;
    setVerIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the stored number stays. Both writers still emit ver regardless,
   * because neither tests this bit.
   */
  public void unsetVer() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __VER_ISSET_ID);
  }

  /** Returns true if field ver is set (has been assigned a value) and false otherwise */
  public boolean isSetVer() {
    return EncodingUtils.testBit(__isset_bitfield, __VER_ISSET_ID);
  }

  /**
   * setBit with value false clears bit 0 and with true sets it, leaving the other three flags
   * unchanged.
   */
  public void setVerIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VER_ISSET_ID, value);
  }

  public int getBagId() {
    return this.bagId;
  }

  public STBagInfo setBagId(int bagId) {
    this.bagId = bagId;
    setBagIdIsSet(true);
    return this;
  }

  public void unsetBagId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BAGID_ISSET_ID);
  }

  /** Returns true if field bagId is set (has been assigned a value) and false otherwise */
  public boolean isSetBagId() {
    return EncodingUtils.testBit(__isset_bitfield, __BAGID_ISSET_ID);
  }

  public void setBagIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BAGID_ISSET_ID, value);
  }

  public double getBagSum() {
    return this.bagSum;
  }

  public STBagInfo setBagSum(double bagSum) {
    this.bagSum = bagSum;
    setBagSumIsSet(true);
    return this;
  }

  public void unsetBagSum() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BAGSUM_ISSET_ID);
  }

  /** Returns true if field bagSum is set (has been assigned a value) and false otherwise */
  public boolean isSetBagSum() {
    return EncodingUtils.testBit(__isset_bitfield, __BAGSUM_ISSET_ID);
  }

  public void setBagSumIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BAGSUM_ISSET_ID, value);
  }

  public String getBagName() {
    return this.bagName;
  }

  /**
   * Storing null here is the same as calling unsetBagName, since presence is derived from
   * non-null.
   */
  public STBagInfo setBagName(String bagName) {
    this.bagName = bagName;
    return this;
  }

  public void unsetBagName() {
    this.bagName = null;
  }

  /** Returns true if field bagName is set (has been assigned a value) and false otherwise */
  public boolean isSetBagName() {
    return this.bagName != null;
  }

  /**
   * Passing true does nothing. A string field only becomes set by assigning a non-null value.
   */
  public void setBagNameIsSet(boolean value) {
    if (!value) {
      this.bagName = null;
    }
  }

  public String getBagDescription1() {
    return this.bagDescription1;
  }

  public STBagInfo setBagDescription1(String bagDescription1) {
    this.bagDescription1 = bagDescription1;
    return this;
  }

  public void unsetBagDescription1() {
    this.bagDescription1 = null;
  }

  /** Returns true if field bagDescription1 is set (has been assigned a value) and false otherwise */
  public boolean isSetBagDescription1() {
    return this.bagDescription1 != null;
  }

  public void setBagDescription1IsSet(boolean value) {
    if (!value) {
      this.bagDescription1 = null;
    }
  }

  public String getBagDescription2() {
    return this.bagDescription2;
  }

  public STBagInfo setBagDescription2(String bagDescription2) {
    this.bagDescription2 = bagDescription2;
    return this;
  }

  public void unsetBagDescription2() {
    this.bagDescription2 = null;
  }

  /** Returns true if field bagDescription2 is set (has been assigned a value) and false otherwise */
  public boolean isSetBagDescription2() {
    return this.bagDescription2 != null;
  }

  public void setBagDescription2IsSet(boolean value) {
    if (!value) {
      this.bagDescription2 = null;
    }
  }

  /**
   * Returns the stored value even when the field is unset; an unset field reads as false after
   * construction or clear.
   */
  public boolean isIsTimeout() {
    return this.isTimeout;
  }

  public STBagInfo setIsTimeout(boolean isTimeout) {
    this.isTimeout = isTimeout;
    setIsTimeoutIsSet(true);
    return this;
  }

  public void unsetIsTimeout() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISTIMEOUT_ISSET_ID);
  }

  /** Returns true if field isTimeout is set (has been assigned a value) and false otherwise */
  public boolean isSetIsTimeout() {
    return EncodingUtils.testBit(__isset_bitfield, __ISTIMEOUT_ISSET_ID);
  }

  public void setIsTimeoutIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISTIMEOUT_ISSET_ID, value);
  }

  /**
   * Returns 0 both when the map is absent and when it is empty. Use isSetTmpMap to tell those two
   * cases apart.
   */
  public int getTmpMapSize() {
    return (this.tmpMap == null) ? 0 : this.tmpMap.size();
  }

  /**
   * Creates a HashMap on first use, so the first put makes the field set. A repeated key replaces
   * the earlier value.
   */
  public void putToTmpMap(String key, String val) {
    if (this.tmpMap == null) {
      this.tmpMap = new HashMap<String,String>();
    }
    this.tmpMap.put(key, val);
  }

  /**
   * Returns the live map rather than a copy, so changes made through it show up in this object and
   * in what it later writes.
   */
  public Map<String,String> getTmpMap() {
    return this.tmpMap;
  }

  /**
   * Stores the reference as given. An empty map still counts as set, and it is written with size
   * 0.
   */
  public STBagInfo setTmpMap(Map<String,String> tmpMap) {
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
   * A null value unsets the field. Otherwise the value is cast to the field's boxed type and
   * unboxed, so passing an Integer for VER throws ClassCastException.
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

    case BAG_ID:
      if (value == null) {
        unsetBagId();
      } else {
        setBagId((Integer)value);
      }
      break;

    case BAG_SUM:
      if (value == null) {
        unsetBagSum();
      } else {
        setBagSum((Double)value);
      }
      break;

    case BAG_NAME:
      if (value == null) {
        unsetBagName();
      } else {
        setBagName((String)value);
      }
      break;

    case BAG_DESCRIPTION1:
      if (value == null) {
        unsetBagDescription1();
      } else {
        setBagDescription1((String)value);
      }
      break;

    case BAG_DESCRIPTION2:
      if (value == null) {
        unsetBagDescription2();
      } else {
        setBagDescription2((String)value);
      }
      break;

    case IS_TIMEOUT:
      if (value == null) {
        unsetIsTimeout();
      } else {
        setIsTimeout((Boolean)value);
      }
      break;

    case TMP_MAP:
      if (value == null) {
        unsetTmpMap();
      } else {
        // Unchecked cast: the map's entry types are not checked here. A non-String entry fails
        // only when a writer casts it to String.
        setTmpMap((Map<String,String>)value);
      }
      break;

    }
  }

  /**
   * Boxes the primitives and returns a value even when the field is unset; an unset ver comes back
   * as 0. Every constant returns inside the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case VER:
      return Short.valueOf(getVer());

    case BAG_ID:
      return Integer.valueOf(getBagId());

    case BAG_SUM:
      return Double.valueOf(getBagSum());

    case BAG_NAME:
      return getBagName();

    case BAG_DESCRIPTION1:
      return getBagDescription1();

    case BAG_DESCRIPTION2:
      return getBagDescription2();

    case IS_TIMEOUT:
      return Boolean.valueOf(isIsTimeout());

    case TMP_MAP:
      return getTmpMap();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Dispatches to the per-field isSet method. Primitives answer from their bit, while strings
    // and the map answer from non-null.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case VER:
      return isSetVer();
    case BAG_ID:
      return isSetBagId();
    case BAG_SUM:
      return isSetBagSum();
    case BAG_NAME:
      return isSetBagName();
    case BAG_DESCRIPTION1:
      return isSetBagDescription1();
    case BAG_DESCRIPTION2:
      return isSetBagDescription2();
    case IS_TIMEOUT:
      return isSetIsTimeout();
    case TMP_MAP:
      return isSetTmpMap();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof STBagInfo)
      return this.equals((STBagInfo)that);
    return false;
  }

  /**
   * Primitives are compared by value whether or not their isset bits are set, because their
   * present flags are constant true. An object with ver unset and 0 therefore equals one with ver
   * set to 0. A string or the map is compared only when it is present on both sides, and presence
   * on just one side means not equal.
   */
  public boolean equals(STBagInfo that) {
    if (that == null)
      return false;

    boolean this_present_ver = true;
    boolean that_present_ver = true;
    if (this_present_ver || that_present_ver) {
      if (!(this_present_ver && that_present_ver))
        return false;
      if (this.ver != that.ver)
        return false;
    }

    boolean this_present_bagId = true;
    boolean that_present_bagId = true;
    if (this_present_bagId || that_present_bagId) {
      if (!(this_present_bagId && that_present_bagId))
        return false;
      if (this.bagId != that.bagId)
        return false;
    }

    boolean this_present_bagSum = true;
    boolean that_present_bagSum = true;
    if (this_present_bagSum || that_present_bagSum) {
      if (!(this_present_bagSum && that_present_bagSum))
        return false;
      if (this.bagSum != that.bagSum)
        return false;
    }

    boolean this_present_bagName = true && this.isSetBagName();
    boolean that_present_bagName = true && that.isSetBagName();
    if (this_present_bagName || that_present_bagName) {
      if (!(this_present_bagName && that_present_bagName))
        return false;
      if (!this.bagName.equals(that.bagName))
        return false;
    }

    boolean this_present_bagDescription1 = true && this.isSetBagDescription1();
    boolean that_present_bagDescription1 = true && that.isSetBagDescription1();
    if (this_present_bagDescription1 || that_present_bagDescription1) {
      if (!(this_present_bagDescription1 && that_present_bagDescription1))
        return false;
      if (!this.bagDescription1.equals(that.bagDescription1))
        return false;
    }

    boolean this_present_bagDescription2 = true && this.isSetBagDescription2();
    boolean that_present_bagDescription2 = true && that.isSetBagDescription2();
    if (this_present_bagDescription2 || that_present_bagDescription2) {
      if (!(this_present_bagDescription2 && that_present_bagDescription2))
        return false;
      if (!this.bagDescription2.equals(that.bagDescription2))
        return false;
    }

    boolean this_present_isTimeout = true;
    boolean that_present_isTimeout = true;
    if (this_present_isTimeout || that_present_isTimeout) {
      if (!(this_present_isTimeout && that_present_isTimeout))
        return false;
      if (this.isTimeout != that.isTimeout)
        return false;
    }

    boolean this_present_tmpMap = true && this.isSetTmpMap();
    boolean that_present_tmpMap = true && that.isSetTmpMap();
    if (this_present_tmpMap || that_present_tmpMap) {
      if (!(this_present_tmpMap && that_present_tmpMap))
        return false;
      if (!this.tmpMap.equals(that.tmpMap))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Adds a presence flag followed by the value, if present, for each field in id order, then
    // takes List.hashCode. This keeps the hash in step with equals: a null bagName adds only
    // false, while "a" adds true and "a".
    List<Object> list = new ArrayList<Object>();

    boolean present_ver = true;
    list.add(Boolean.valueOf(present_ver));
    if (present_ver)
      list.add(Short.valueOf(ver));

    boolean present_bagId = true;
    list.add(Boolean.valueOf(present_bagId));
    if (present_bagId)
      list.add(Integer.valueOf(bagId));

    boolean present_bagSum = true;
    list.add(Boolean.valueOf(present_bagSum));
    if (present_bagSum)
      list.add(Double.valueOf(bagSum));

    boolean present_bagName = true && (isSetBagName());
    list.add(Boolean.valueOf(present_bagName));
    if (present_bagName)
      list.add(bagName);

    boolean present_bagDescription1 = true && (isSetBagDescription1());
    list.add(Boolean.valueOf(present_bagDescription1));
    if (present_bagDescription1)
      list.add(bagDescription1);

    boolean present_bagDescription2 = true && (isSetBagDescription2());
    list.add(Boolean.valueOf(present_bagDescription2));
    if (present_bagDescription2)
      list.add(bagDescription2);

    boolean present_isTimeout = true;
    list.add(Boolean.valueOf(present_isTimeout));
    if (present_isTimeout)
      list.add(Boolean.valueOf(isTimeout));

    boolean present_tmpMap = true && (isSetTmpMap());
    list.add(Boolean.valueOf(present_tmpMap));
    if (present_tmpMap)
      list.add(tmpMap);

    return list.hashCode();
  }

  @Override
  public int compareTo(STBagInfo other) {
    // Different classes are ordered by class name. Otherwise, for each field in id order, an unset
    // field sorts before a set one, and two set fields are compared by value. Unlike equals,
    // primitives honour their isset bits here. With ver unset on this object and set to 5 on
    // other, false.compareTo(true) is negative, so this sorts first.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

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
    lastComparison = Boolean.valueOf(isSetBagId()).compareTo(other.isSetBagId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBagId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bagId, other.bagId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBagSum()).compareTo(other.isSetBagSum());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBagSum()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bagSum, other.bagSum);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBagName()).compareTo(other.isSetBagName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBagName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bagName, other.bagName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBagDescription1()).compareTo(other.isSetBagDescription1());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBagDescription1()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bagDescription1, other.bagDescription1);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBagDescription2()).compareTo(other.isSetBagDescription2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBagDescription2()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bagDescription2, other.bagDescription2);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsTimeout()).compareTo(other.isSetIsTimeout());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsTimeout()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isTimeout, other.isTimeout);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTmpMap()).compareTo(other.isSetTmpMap());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTmpMap()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tmpMap, other.tmpMap);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Looks up an id through _Fields.findByThriftId, so unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The scheme is chosen by the protocol's scheme class, and a fresh scheme object is obtained
    // from the factory on each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The seven non-map fields are always printed, even when unset; tmpMap appears only when set.
    // Example: STBagInfo(ver:1, bagId:7, bagSum:2.5, bagName:x, bagDescription1:y,
    // bagDescription2:z, isTimeout:false).
    StringBuilder sb = new StringBuilder("STBagInfo(");
    boolean first = true;

    sb.append("ver:");
    sb.append(this.ver);
    first = false;
    if (!first) sb.append(", ");
    sb.append("bagId:");
    sb.append(this.bagId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("bagSum:");
    sb.append(this.bagSum);
    first = false;
    if (!first) sb.append(", ");
    sb.append("bagName:");
    if (this.bagName == null) {
      sb.append("null");
    } else {
      sb.append(this.bagName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("bagDescription1:");
    if (this.bagDescription1 == null) {
      sb.append("null");
    } else {
      sb.append(this.bagDescription1);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("bagDescription2:");
    if (this.bagDescription2 == null) {
      sb.append("null");
    } else {
      sb.append(this.bagDescription2);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("isTimeout:");
    sb.append(this.isTimeout);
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
   * Checks only the three strings. The primitive fields are checked for presence by the standard
   * scheme's read instead. The standard write calls this method first, and the standard read calls
   * it last; the tuple scheme calls neither.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (bagName == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'bagName' was not present! Struct: " + toString());
    }
    if (bagDescription1 == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'bagDescription1' was not present! Struct: " + toString());
    }
    if (bagDescription2 == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'bagDescription2' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization is routed through the Thrift write with a compact protocol over the object
   * stream. A TException is wrapped in an IOException, the only checked type this hook may throw.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // java serialization doesn't call the default constructor.
      __isset_bitfield = 0;
      // With the bits cleared, the isset flags reflect only what read assigns from the stream.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new scheme on each call.
   */
  private static class STBagInfoStandardSchemeFactory implements SchemeFactory {
    public STBagInfoStandardScheme getScheme() {
      return new STBagInfoStandardScheme();
    }
  }

  private static class STBagInfoStandardScheme extends StandardScheme<STBagInfo> {

    /**
     * Reads fields until a STOP marker. A field whose id is unknown, or whose wire type does not
     * match the expected one, is skipped rather than rejected, so data carrying extra or
     * differently typed fields still parses. After the loop the four primitives must all have been
     * seen, and validate then checks the strings.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, STBagInfo struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // VER
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              // Assigning through the field and then setting the bit is what lets the
              // required-field checks after the loop see that ver arrived.
              struct.ver = iprot.readI16();
              struct.setVerIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // BAG_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.bagId = iprot.readI32();
              struct.setBagIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // BAG_SUM
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.bagSum = iprot.readDouble();
              struct.setBagSumIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // BAG_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.bagName = iprot.readString();
              // Passing true has no effect; the field counts as present because readString
              // returned a non-null value.
              struct.setBagNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // BAG_DESCRIPTION1
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.bagDescription1 = iprot.readString();
              struct.setBagDescription1IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // BAG_DESCRIPTION2
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.bagDescription2 = iprot.readString();
              struct.setBagDescription2IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // IS_TIMEOUT
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.isTimeout = iprot.readBool();
              struct.setIsTimeoutIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // TMP_MAP
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map0 = iprot.readMapBegin();
                // The capacity of twice the entry count keeps the map under HashMap's default 0.75
                // load factor. For 10 entries the requested 20 rounds up to 32 buckets with a
                // threshold of 24, so no resize happens while filling. A key repeated on the wire
                // keeps its last value.
                struct.tmpMap = new HashMap<String,String>(2*_map0.size);
                for (int _i1 = 0; _i1 < _map0.size; ++_i1)
                {
                  String _key2;
                  String _val3;
                  _key2 = iprot.readString();
                  _val3 = iprot.readString();
                  struct.tmpMap.put(_key2, _val3);
                }
                iprot.readMapEnd();
              }
              struct.setTmpMapIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Presence of the primitives can only be checked here from the isset bits, since validate
      // tests only the strings. A stream lacking field 1, for example, throws at this point.
      if (!struct.isSetVer()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'ver' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetBagId()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'bagId' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetBagSum()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'bagSum' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetIsTimeout()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'isTimeout' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, STBagInfo struct) throws org.apache.thrift.TException {
      // Runs validate before writing anything, so a null required string throws without emitting a
      // partial struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(VER_FIELD_DESC);
      oprot.writeI16(struct.ver);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BAG_ID_FIELD_DESC);
      oprot.writeI32(struct.bagId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BAG_SUM_FIELD_DESC);
      oprot.writeDouble(struct.bagSum);
      oprot.writeFieldEnd();
      // After validate this check always passes, so bagName is always written.
      if (struct.bagName != null) {
        oprot.writeFieldBegin(BAG_NAME_FIELD_DESC);
        oprot.writeString(struct.bagName);
        oprot.writeFieldEnd();
      }
      if (struct.bagDescription1 != null) {
        oprot.writeFieldBegin(BAG_DESCRIPTION1_FIELD_DESC);
        oprot.writeString(struct.bagDescription1);
        oprot.writeFieldEnd();
      }
      if (struct.bagDescription2 != null) {
        oprot.writeFieldBegin(BAG_DESCRIPTION2_FIELD_DESC);
        oprot.writeString(struct.bagDescription2);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(IS_TIMEOUT_FIELD_DESC);
      oprot.writeBool(struct.isTimeout);
      oprot.writeFieldEnd();
      // An absent map is omitted entirely, so readers see only ids 1 to 7.
      if (struct.tmpMap != null) {
        if (struct.isSetTmpMap()) {
          oprot.writeFieldBegin(TMP_MAP_FIELD_DESC);
          {
            // The map header carries the key type, the value type and the entry count. The pairs
            // that follow come in HashMap iteration order, which is not sorted.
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
      // The STOP marker ends the field loop in the standard read.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class STBagInfoTupleSchemeFactory implements SchemeFactory {
    public STBagInfoTupleScheme getScheme() {
      return new STBagInfoTupleScheme();
    }
  }

  private static class STBagInfoTupleScheme extends TupleScheme<STBagInfo> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, STBagInfo struct) throws org.apache.thrift.TException {
      // Writes fields by position, with no ids or types, so reader and writer must use the same
      // order. All seven non-map fields are written unconditionally, whatever their isset bits
      // say.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI16(struct.ver);
      oprot.writeI32(struct.bagId);
      oprot.writeDouble(struct.bagSum);
      oprot.writeString(struct.bagName);
      oprot.writeString(struct.bagDescription1);
      oprot.writeString(struct.bagDescription2);
      oprot.writeBool(struct.isTimeout);
      BitSet optionals = new BitSet();
      if (struct.isSetTmpMap()) {
        optionals.set(0);
      }
      // One bit, bit 0, tells the reader whether map entries follow.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetTmpMap()) {
        {
          // The map is written as a bare entry count followed by key and value pairs. The reader
          // rebuilds the TMap header from this count.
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
    public void read(org.apache.thrift.protocol.TProtocol prot, STBagInfo struct) throws org.apache.thrift.TException {
      // Reads the seven fields in the same order the writer used and marks each primitive as set.
      // No required-field check or validate runs on this path.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.ver = iprot.readI16();
      struct.setVerIsSet(true);
      struct.bagId = iprot.readI32();
      struct.setBagIdIsSet(true);
      struct.bagSum = iprot.readDouble();
      struct.setBagSumIsSet(true);
      struct.bagName = iprot.readString();
      struct.setBagNameIsSet(true);
      struct.bagDescription1 = iprot.readString();
      struct.setBagDescription1IsSet(true);
      struct.bagDescription2 = iprot.readString();
      struct.setBagDescription2IsSet(true);
      struct.isTimeout = iprot.readBool();
      struct.setIsTimeoutIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      // Bit 0 set means the writer had a non-null map, so its count and pairs follow; otherwise
      // tmpMap is left unchanged.
      if (incoming.get(0)) {
        {
          // The key and value types are fixed to STRING, since the tuple form does not carry them;
          // only the size comes from the stream.
          org.apache.thrift.protocol.TMap _map6 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.tmpMap = new HashMap<String,String>(2*_map6.size);
          for (int _i7 = 0; _i7 < _map6.size; ++_i7)
          {
            String _key8;
            String _val9;
            _key8 = iprot.readString();
            _val9 = iprot.readString();
            struct.tmpMap.put(_key8, _val9);
          }
        }
        // Has no effect beyond the assignment above, since a non-null map is already set.
        struct.setTmpMapIsSet(true);
      }
    }
  }

}
