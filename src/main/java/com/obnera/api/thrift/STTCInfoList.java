/*
 * Holds a versioned list of STTCInfo records with two string fields, two double fields and an
 * optional string-to-string map, and converts it to and from Apache Thrift protocols. Presence is
 * tracked in two ways: the three primitive fields use bits in __isset_bitfield, while the
 * reference fields count as set whenever they are non-null. read and write look up the protocol's
 * scheme class in the schemes map and pass the work to either a field-tagged standard scheme or a
 * positional tuple scheme, so both sides of a tuple exchange must agree on field order. The
 * standard reader checks required fields after the stop marker, and both the standard reader and
 * writer call validate. Java serialization goes through the same write and read methods using a
 * compact protocol.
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

/**
 * Every public field can also be assigned directly. Doing so for ver, tcAccount1 or tcAccount2
 * leaves their presence bits untouched, so isSetVer and compareTo reflect only what the setters,
 * constructors and readers recorded.
 */
public class STTCInfoList implements org.apache.thrift.TBase<STTCInfoList, STTCInfoList._Fields>, java.io.Serializable, Cloneable, Comparable<STTCInfoList> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme; the tuple scheme writes
   * no struct descriptor.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("STTCInfoList");

  /**
   * Wire descriptors pairing each field name with its Thrift type and id. The ids 1 to 7 must stay
   * equal to those in _Fields, findByThriftId and the case labels of the standard reader, or
   * written fields land in the wrong slot or get skipped on read.
   */
  private static final org.apache.thrift.protocol.TField VER_FIELD_DESC = new org.apache.thrift.protocol.TField("ver", org.apache.thrift.protocol.TType.I16, (short)1);
  private static final org.apache.thrift.protocol.TField LIST_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("listInfo", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField TC_URL1_FIELD_DESC = new org.apache.thrift.protocol.TField("tcUrl1", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField TC_URL2_FIELD_DESC = new org.apache.thrift.protocol.TField("tcUrl2", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField TC_ACCOUNT1_FIELD_DESC = new org.apache.thrift.protocol.TField("tcAccount1", org.apache.thrift.protocol.TType.DOUBLE, (short)5);
  private static final org.apache.thrift.protocol.TField TC_ACCOUNT2_FIELD_DESC = new org.apache.thrift.protocol.TField("tcAccount2", org.apache.thrift.protocol.TType.DOUBLE, (short)6);
  private static final org.apache.thrift.protocol.TField TMP_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("tmpMap", org.apache.thrift.protocol.TType.MAP, (short)7);

  /**
   * Maps a protocol's scheme class to the factory for this struct's reader and writer. read and
   * write use the protocol's getScheme() as the key, and a new scheme object is built on each
   * call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new STTCInfoListStandardSchemeFactory());
    schemes.put(TupleScheme.class, new STTCInfoListTupleSchemeFactory());
  }

  /**
   * Required, but as a primitive it can't be null-checked, so its presence lives in a bit of
   * __isset_bitfield instead.
   */
  public short ver; // required
  /**
   * Required reference fields listInfo, tcUrl1 and tcUrl2 count as set when non-null, and validate
   * rejects them when null.
   */
  public List<STTCInfo> listInfo; // required
  public String tcUrl1; // required
  public String tcUrl2; // required
  public double tcAccount1; // required
  public double tcAccount2; // required
  /**
   * The one optional field: the standard writer omits it when null, and the tuple scheme flags it
   * in a one-bit BitSet.
   */
  public Map<String,String> tmpMap; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  @SuppressWarnings("all") public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs the numeric id used on the wire with the field name used for name
     * lookups.
     */
    VER((short)1, "ver"),
    LIST_INFO((short)2, "listInfo"),
    TC_URL1((short)3, "tcUrl1"),
    TC_URL2((short)4, "tcUrl2"),
    TC_ACCOUNT1((short)5, "tcAccount1"),
    TC_ACCOUNT2((short)6, "tcAccount2"),
    TMP_MAP((short)7, "tmpMap");

    /**
     * Built once in the static block from every constant, so findByName accepts exactly the seven
     * wire names, such as "tcUrl1". Any other string, including a differently cased one, yields
     * null.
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
      // Ids outside 1 to 7, such as 8, return null rather than throwing.
      switch(fieldId) {
        case 1: // VER
          return VER;
        case 2: // LIST_INFO
          return LIST_INFO;
        case 3: // TC_URL1
          return TC_URL1;
        case 4: // TC_URL2
          return TC_URL2;
        case 5: // TC_ACCOUNT1
          return TC_ACCOUNT1;
        case 6: // TC_ACCOUNT2
          return TC_ACCOUNT2;
        case 7: // TMP_MAP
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
      // Example: findByThriftIdOrThrow(9) gets null here and throws with a message naming field 9.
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
   * Bit positions inside __isset_bitfield for the primitive fields: ver uses bit 0, tcAccount1 bit
   * 1 and tcAccount2 bit 2.
   */
  private static final int __TCACCOUNT1_ISSET_ID = 1;
  private static final int __TCACCOUNT2_ISSET_ID = 2;
  /**
   * One byte holds all three presence bits. Example: after only setVer and setTcAccount2, bits 0
   * and 2 are on, so the byte is 5; unsetVer then clears bit 0 and leaves 4.
   */
  private byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.TMP_MAP};
  /**
   * Field metadata keyed by _Fields, read-only once the static block wraps it.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.VER, new org.apache.thrift.meta_data.FieldMetaData("ver", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    // listInfo is described as a list of STTCInfo structs, and tmpMap below as a map from string
    // to string.
    tmpMap.put(_Fields.LIST_INFO, new org.apache.thrift.meta_data.FieldMetaData("listInfo", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, STTCInfo.class))));
    tmpMap.put(_Fields.TC_URL1, new org.apache.thrift.meta_data.FieldMetaData("tcUrl1", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TC_URL2, new org.apache.thrift.meta_data.FieldMetaData("tcUrl2", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TC_ACCOUNT1, new org.apache.thrift.meta_data.FieldMetaData("tcAccount1", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.TC_ACCOUNT2, new org.apache.thrift.meta_data.FieldMetaData("tcAccount2", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.TMP_MAP, new org.apache.thrift.meta_data.FieldMetaData("tmpMap", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING), 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so library code can find the field metadata of
    // STTCInfoList by its class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(STTCInfoList.class, metaDataMap);
  }

  /**
   * Leaves every presence bit cleared and every reference field null, so validate fails until
   * listInfo, tcUrl1 and tcUrl2 are assigned. The explicit ver = 0 does not mark ver as set.
   */
  public STTCInfoList() {
    this.ver = 0;

  }

  /**
   * Fills every required field and marks the three primitives set, leaving only tmpMap null. The
   * list reference is stored as given, not copied.
   */
  public STTCInfoList(
    short ver,
    List<STTCInfo> listInfo,
    String tcUrl1,
    String tcUrl2,
    double tcAccount1,
    double tcAccount2)
  {
    this();
    this.ver = ver;
    setVerIsSet(true);
    this.listInfo = listInfo;
    this.tcUrl1 = tcUrl1;
    this.tcUrl2 = tcUrl2;
    this.tcAccount1 = tcAccount1;
    setTcAccount1IsSet(true);
    this.tcAccount2 = tcAccount2;
    setTcAccount2IsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public STTCInfoList(STTCInfoList other) {
    // Copying the byte first carries over the presence of the three primitives along with their
    // values, which are assigned below.
    __isset_bitfield = other.__isset_bitfield;
    this.ver = other.ver;
    if (other.isSetListInfo()) {
      // Each element is copied through STTCInfo's copy constructor, so edits to the copy's items
      // do not reach the other struct's list.
      List<STTCInfo> __this__listInfo = new ArrayList<STTCInfo>(other.listInfo.size());
      for (STTCInfo other_element : other.listInfo) {
        __this__listInfo.add(new STTCInfo(other_element));
      }
      this.listInfo = __this__listInfo;
    }
    if (other.isSetTcUrl1()) {
      // Strings are immutable, so sharing the reference is enough.
      this.tcUrl1 = other.tcUrl1;
    }
    if (other.isSetTcUrl2()) {
      this.tcUrl2 = other.tcUrl2;
    }
    this.tcAccount1 = other.tcAccount1;
    this.tcAccount2 = other.tcAccount2;
    if (other.isSetTmpMap()) {
      // Keys and values are strings, so copying the entries into a new HashMap gives an
      // independent map.
      Map<String,String> __this__tmpMap = new HashMap<String,String>(other.tmpMap);
      this.tmpMap = __this__tmpMap;
    }
  }

  /**
   * Same as the copy constructor: the result shares no list or map with this struct.
   */
  public STTCInfoList deepCopy() {
    return new STTCInfoList(this);
  }

  @Override
  public void clear() {
    // Restores the state of a default-constructed struct: bits cleared, primitives zeroed and
    // references nulled.
    setVerIsSet(false);
    this.ver = 0;

    this.listInfo = null;
    this.tcUrl1 = null;
    this.tcUrl2 = null;
    setTcAccount1IsSet(false);
    this.tcAccount1 = 0.0;
    setTcAccount2IsSet(false);
    this.tcAccount2 = 0.0;
    this.tmpMap = null;
  }

  public short getVer() {
    return this.ver;
  }

  public STTCInfoList setVer(short ver) {
    this.ver = ver;
    setVerIsSet(true);
    return this;
  }

  /**
   * Only the presence bit is cleared. ver keeps its old value, which getVer still returns and both
   * schemes still write.
   */
  public void unsetVer() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __VER_ISSET_ID);
  }

  /** Returns true if field ver is set (has been assigned a value) and false otherwise */
  public boolean isSetVer() {
    return EncodingUtils.testBit(__isset_bitfield, __VER_ISSET_ID);
  }

  /**
   * Sets or clears bit 0 without touching ver itself.
   */
  public void setVerIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VER_ISSET_ID, value);
  }

  /**
   * A null list reports size 0, the same as an empty list.
   */
  public int getListInfoSize() {
    return (this.listInfo == null) ? 0 : this.listInfo.size();
  }

  /**
   * Returns null, not an empty iterator, when listInfo is null, so callers must check before
   * looping.
   */
  public java.util.Iterator<STTCInfo> getListInfoIterator() {
    return (this.listInfo == null) ? null : this.listInfo.iterator();
  }

  /**
   * Creates the list on first use, which also makes isSetListInfo true.
   */
  public void addToListInfo(STTCInfo elem) {
    if (this.listInfo == null) {
      this.listInfo = new ArrayList<STTCInfo>();
    }
    this.listInfo.add(elem);
  }

  /**
   * Returns the stored list itself, so changes made through it alter this struct.
   */
  public List<STTCInfo> getListInfo() {
    return this.listInfo;
  }

  /**
   * Stores the reference as given; passing null unsets the field.
   */
  public STTCInfoList setListInfo(List<STTCInfo> listInfo) {
    this.listInfo = listInfo;
    return this;
  }

  public void unsetListInfo() {
    this.listInfo = null;
  }

  /** Returns true if field listInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetListInfo() {
    return this.listInfo != null;
  }

  /**
   * Only false has an effect. true cannot mark a null list as set, because presence for this field
   * just means non-null. The readers call this with true after assigning a new list.
   */
  public void setListInfoIsSet(boolean value) {
    if (!value) {
      this.listInfo = null;
    }
  }

  public String getTcUrl1() {
    return this.tcUrl1;
  }

  public STTCInfoList setTcUrl1(String tcUrl1) {
    this.tcUrl1 = tcUrl1;
    return this;
  }

  public void unsetTcUrl1() {
    this.tcUrl1 = null;
  }

  /** Returns true if field tcUrl1 is set (has been assigned a value) and false otherwise */
  public boolean isSetTcUrl1() {
    return this.tcUrl1 != null;
  }

  /**
   * Same rule as setListInfoIsSet: true does nothing and false nulls the string. The same holds
   * for tcUrl2 and tmpMap below.
   */
  public void setTcUrl1IsSet(boolean value) {
    if (!value) {
      this.tcUrl1 = null;
    }
  }

  public String getTcUrl2() {
    return this.tcUrl2;
  }

  public STTCInfoList setTcUrl2(String tcUrl2) {
    this.tcUrl2 = tcUrl2;
    return this;
  }

  public void unsetTcUrl2() {
    this.tcUrl2 = null;
  }

  /** Returns true if field tcUrl2 is set (has been assigned a value) and false otherwise */
  public boolean isSetTcUrl2() {
    return this.tcUrl2 != null;
  }

  public void setTcUrl2IsSet(boolean value) {
    if (!value) {
      this.tcUrl2 = null;
    }
  }

  public double getTcAccount1() {
    return this.tcAccount1;
  }

  /**
   * Setting a value always marks it present, even 0.0. unsetTcAccount1, setTcAccount1IsSet(false)
   * or clear turn the bit off again.
   */
  public STTCInfoList setTcAccount1(double tcAccount1) {
    this.tcAccount1 = tcAccount1;
    setTcAccount1IsSet(true);
    return this;
  }

  public void unsetTcAccount1() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TCACCOUNT1_ISSET_ID);
  }

  /** Returns true if field tcAccount1 is set (has been assigned a value) and false otherwise */
  public boolean isSetTcAccount1() {
    return EncodingUtils.testBit(__isset_bitfield, __TCACCOUNT1_ISSET_ID);
  }

  public void setTcAccount1IsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TCACCOUNT1_ISSET_ID, value);
  }

  public double getTcAccount2() {
    return this.tcAccount2;
  }

  public STTCInfoList setTcAccount2(double tcAccount2) {
    this.tcAccount2 = tcAccount2;
    setTcAccount2IsSet(true);
    return this;
  }

  public void unsetTcAccount2() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TCACCOUNT2_ISSET_ID);
  }

  /** Returns true if field tcAccount2 is set (has been assigned a value) and false otherwise */
  public boolean isSetTcAccount2() {
    return EncodingUtils.testBit(__isset_bitfield, __TCACCOUNT2_ISSET_ID);
  }

  public void setTcAccount2IsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TCACCOUNT2_ISSET_ID, value);
  }

  public int getTmpMapSize() {
    return (this.tmpMap == null) ? 0 : this.tmpMap.size();
  }

  /**
   * Creates a HashMap on first use. A repeated key replaces the earlier value, so two puts of the
   * same key leave size 1.
   */
  public void putToTmpMap(String key, String val) {
    if (this.tmpMap == null) {
      this.tmpMap = new HashMap<String,String>();
    }
    this.tmpMap.put(key, val);
  }

  public Map<String,String> getTmpMap() {
    return this.tmpMap;
  }

  public STTCInfoList setTmpMap(Map<String,String> tmpMap) {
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
   * A null value unsets the field; otherwise the value is cast to the field's type, so a wrong
   * type, such as an Integer for VER, throws ClassCastException. The casts to List and Map don't
   * check element types.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case VER:
      if (value == null) {
        unsetVer();
      } else {
        // The Short is unboxed for setVer, which also marks ver present.
        setVer((Short)value);
      }
      break;

    case LIST_INFO:
      if (value == null) {
        unsetListInfo();
      } else {
        setListInfo((List<STTCInfo>)value);
      }
      break;

    case TC_URL1:
      if (value == null) {
        unsetTcUrl1();
      } else {
        setTcUrl1((String)value);
      }
      break;

    case TC_URL2:
      if (value == null) {
        unsetTcUrl2();
      } else {
        setTcUrl2((String)value);
      }
      break;

    case TC_ACCOUNT1:
      if (value == null) {
        unsetTcAccount1();
      } else {
        setTcAccount1((Double)value);
      }
      break;

    case TC_ACCOUNT2:
      if (value == null) {
        unsetTcAccount2();
      } else {
        setTcAccount2((Double)value);
      }
      break;

    case TMP_MAP:
      if (value == null) {
        unsetTmpMap();
      } else {
        setTmpMap((Map<String,String>)value);
      }
      break;

    }
  }

  /**
   * Primitives come back boxed, as Short or Double, and are returned even when their presence bit
   * is clear, so an unset ver reads as its stored value. A null field throws NullPointerException
   * from the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case VER:
      return getVer();

    case LIST_INFO:
      return getListInfo();

    case TC_URL1:
      return getTcUrl1();

    case TC_URL2:
      return getTcUrl2();

    case TC_ACCOUNT1:
      return getTcAccount1();

    case TC_ACCOUNT2:
      return getTcAccount2();

    case TMP_MAP:
      return getTmpMap();

    }
    // Reached only if a constant without a case here is added to _Fields.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case VER:
      return isSetVer();
    case LIST_INFO:
      return isSetListInfo();
    case TC_URL1:
      return isSetTcUrl1();
    case TC_URL2:
      return isSetTcUrl2();
    case TC_ACCOUNT1:
      return isSetTcAccount1();
    case TC_ACCOUNT2:
      return isSetTcAccount2();
    case TMP_MAP:
      return isSetTmpMap();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // A subclass instance also passes instanceof and is compared field by field.
    if (that instanceof STTCInfoList)
      return this.equals((STTCInfoList)that);
    return false;
  }

  public boolean equals(STTCInfoList that) {
    if (that == null)
      return false;

    // ver, tcAccount1 and tcAccount2 are always treated as present here, so their values are
    // compared even when their presence bits differ. A default struct and one after
    // setVer((short)0) therefore match on ver.
    boolean this_present_ver = true;
    boolean that_present_ver = true;
    if (this_present_ver || that_present_ver) {
      if (!(this_present_ver && that_present_ver))
        return false;
      if (this.ver != that.ver)
        return false;
    }

    // For reference fields, both null counts as a match, one null as a mismatch, and otherwise the
    // values' own equals decides. For listInfo that means STTCInfo.equals element by element, in
    // order.
    boolean this_present_listInfo = true && this.isSetListInfo();
    boolean that_present_listInfo = true && that.isSetListInfo();
    if (this_present_listInfo || that_present_listInfo) {
      if (!(this_present_listInfo && that_present_listInfo))
        return false;
      if (!this.listInfo.equals(that.listInfo))
        return false;
    }

    boolean this_present_tcUrl1 = true && this.isSetTcUrl1();
    boolean that_present_tcUrl1 = true && that.isSetTcUrl1();
    if (this_present_tcUrl1 || that_present_tcUrl1) {
      if (!(this_present_tcUrl1 && that_present_tcUrl1))
        return false;
      if (!this.tcUrl1.equals(that.tcUrl1))
        return false;
    }

    boolean this_present_tcUrl2 = true && this.isSetTcUrl2();
    boolean that_present_tcUrl2 = true && that.isSetTcUrl2();
    if (this_present_tcUrl2 || that_present_tcUrl2) {
      if (!(this_present_tcUrl2 && that_present_tcUrl2))
        return false;
      if (!this.tcUrl2.equals(that.tcUrl2))
        return false;
    }

    boolean this_present_tcAccount1 = true;
    boolean that_present_tcAccount1 = true;
    if (this_present_tcAccount1 || that_present_tcAccount1) {
      if (!(this_present_tcAccount1 && that_present_tcAccount1))
        return false;
      // Doubles are compared with the primitive !=, so 0.0 and -0.0 match, while a NaN never
      // matches, not even itself.
      if (this.tcAccount1 != that.tcAccount1)
        return false;
    }

    boolean this_present_tcAccount2 = true;
    boolean that_present_tcAccount2 = true;
    if (this_present_tcAccount2 || that_present_tcAccount2) {
      if (!(this_present_tcAccount2 && that_present_tcAccount2))
        return false;
      if (this.tcAccount2 != that.tcAccount2)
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
    // Hashes a list of presence flags, each followed by the value when present, following equals.
    // Primitives always add both flag and value; a null reference field adds only false.
    List<Object> list = new ArrayList<Object>();

    boolean present_ver = true;
    list.add(present_ver);
    if (present_ver)
      list.add(ver);

    boolean present_listInfo = true && (isSetListInfo());
    list.add(present_listInfo);
    if (present_listInfo)
      list.add(listInfo);

    boolean present_tcUrl1 = true && (isSetTcUrl1());
    list.add(present_tcUrl1);
    if (present_tcUrl1)
      list.add(tcUrl1);

    boolean present_tcUrl2 = true && (isSetTcUrl2());
    list.add(present_tcUrl2);
    if (present_tcUrl2)
      list.add(tcUrl2);

    boolean present_tcAccount1 = true;
    list.add(present_tcAccount1);
    if (present_tcAccount1)
      list.add(tcAccount1);

    boolean present_tcAccount2 = true;
    list.add(present_tcAccount2);
    if (present_tcAccount2)
      list.add(tcAccount2);

    boolean present_tmpMap = true && (isSetTmpMap());
    list.add(present_tmpMap);
    if (present_tmpMap)
      list.add(tmpMap);

    // List.hashCode combines the entries in order, so the same values in the same fields give the
    // same result.
    return list.hashCode();
  }

  @Override
  public int compareTo(STTCInfoList other) {
    // Instances of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, an unset field sorts before a set one (false before true).
    // Values are compared only when both are set, and the first difference decides. Unlike equals,
    // this uses the primitives' presence bits, so a default struct sorts before one after
    // setVer((short)0).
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
    lastComparison = Boolean.valueOf(isSetListInfo()).compareTo(other.isSetListInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetListInfo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.listInfo, other.listInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTcUrl1()).compareTo(other.isSetTcUrl1());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTcUrl1()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tcUrl1, other.tcUrl1);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTcUrl2()).compareTo(other.isSetTcUrl2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTcUrl2()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tcUrl2, other.tcUrl2);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTcAccount1()).compareTo(other.isSetTcAccount1());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTcAccount1()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tcAccount1, other.tcAccount1);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTcAccount2()).compareTo(other.isSetTcAccount2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTcAccount2()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tcAccount2, other.tcAccount2);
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

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol names its scheme class, and the matching factory from schemes builds the
    // reader, so a tuple protocol gets the positional reader and a standard one the tagged reader.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints ver, listInfo, tcUrl1, tcUrl2 and both doubles every time, with null shown as the
    // text null, and adds tmpMap only when it is set. Example: a default struct prints
    // STTCInfoList(ver:0, listInfo:null, tcUrl1:null, tcUrl2:null, tcAccount1:0.0,
    // tcAccount2:0.0).
    StringBuilder sb = new StringBuilder("STTCInfoList(");
    boolean first = true;

    sb.append("ver:");
    sb.append(this.ver);
    first = false;
    if (!first) sb.append(", ");
    sb.append("listInfo:");
    if (this.listInfo == null) {
      sb.append("null");
    } else {
      sb.append(this.listInfo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("tcUrl1:");
    if (this.tcUrl1 == null) {
      sb.append("null");
    } else {
      sb.append(this.tcUrl1);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("tcUrl2:");
    if (this.tcUrl2 == null) {
      sb.append("null");
    } else {
      sb.append(this.tcUrl2);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("tcAccount1:");
    sb.append(this.tcAccount1);
    first = false;
    if (!first) sb.append(", ");
    sb.append("tcAccount2:");
    sb.append(this.tcAccount2);
    first = false;
    if (isSetTmpMap()) {
      if (!first) sb.append(", ");
      sb.append("tmpMap:");
      if (this.tmpMap == null) {
        sb.append("null");
      } else {
        sb.append(this.tmpMap);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the three required reference fields, stopping at the first null one in the order
   * listInfo, tcUrl1, tcUrl2. The primitive required fields can't be null; the standard reader
   * checks them through their presence bits instead.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (listInfo == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'listInfo' was not present! Struct: " + toString());
    }
    if (tcUrl1 == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'tcUrl1' was not present! Struct: " + toString());
    }
    if (tcUrl2 == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'tcUrl2' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the struct through write with a compact protocol, wrapping any
   * TException in an IOException to fit the serialization signature.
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
      // java serialization doesn't call the default constructor, so reset the isset flags here.
      __isset_bitfield = 0;
      // Reads the encoding that writeObject produces; a TException, such as a missing required
      // field, becomes an IOException.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new standard scheme each time read or write looks it up.
   */
  private static class STTCInfoListStandardSchemeFactory implements SchemeFactory {
    public STTCInfoListStandardScheme getScheme() {
      return new STTCInfoListStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each field carries its id and type, so a reader can skip fields it does
   * not know, and fields may arrive in any order.
   */
  private static class STTCInfoListStandardScheme extends StandardScheme<STTCInfoList> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, STTCInfoList struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until the STOP marker. A field that appears more than once overwrites
      // the earlier value.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // VER
            // A known id with an unexpected wire type is skipped instead of failing, leaving that
            // field as it was.
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.ver = iprot.readI16();
              struct.setVerIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // LIST_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list10 = iprot.readListBegin();
                // Starts from a new list sized to the announced count, replacing whatever listInfo
                // held, then reads each STTCInfo in turn through its own read.
                struct.listInfo = new ArrayList<STTCInfo>(_list10.size);
                for (int _i12 = 0; _i12 < _list10.size; ++_i12)
                {
                  STTCInfo _elem11;
                  _elem11 = new STTCInfo();
                  _elem11.read(iprot);
                  struct.listInfo.add(_elem11);
                }
                iprot.readListEnd();
              }
              // Marking set is a formality for reference fields, since the non-null list already
              // counts as set.
              struct.setListInfoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TC_URL1
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.tcUrl1 = iprot.readString();
              struct.setTcUrl1IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TC_URL2
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.tcUrl2 = iprot.readString();
              struct.setTcUrl2IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TC_ACCOUNT1
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.tcAccount1 = iprot.readDouble();
              struct.setTcAccount1IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TC_ACCOUNT2
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.tcAccount2 = iprot.readDouble();
              struct.setTcAccount2IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // TMP_MAP
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map13 = iprot.readMapBegin();
                // Capacity is twice the entry count, so at the default load factor of 0.75 the
                // HashMap holds every entry without resizing. For example, 3 entries give capacity
                // 6.
                struct.tmpMap = new HashMap<String,String>(2*_map13.size);
                String _key14;
                String _val15;
                for (int _i16 = 0; _i16 < _map13.size; ++_i16)
                {
                  _key14 = iprot.readString();
                  _val15 = iprot.readString();
                  struct.tmpMap.put(_key14, _val15);
                }
                iprot.readMapEnd();
              }
              struct.setTmpMapIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, such as a field added by a newer schema, are skipped so the rest of the
          // data is still read.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      // After the struct ends, ver, tcAccount1 and tcAccount2 must have their presence bits set,
      // which reading the field above does. A missing one throws TProtocolException before
      // validate checks the reference fields.
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetVer()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'ver' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetTcAccount1()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'tcAccount1' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetTcAccount2()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'tcAccount2' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, STTCInfoList struct) throws org.apache.thrift.TException {
      // Validating first means a null listInfo, tcUrl1 or tcUrl2 throws before anything is
      // written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // ver and both doubles are always written, whether or not their bits are set, while
      // reference fields are written only when non-null.
      oprot.writeFieldBegin(VER_FIELD_DESC);
      oprot.writeI16(struct.ver);
      oprot.writeFieldEnd();
      if (struct.listInfo != null) {
        oprot.writeFieldBegin(LIST_INFO_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.listInfo.size()));
          for (STTCInfo _iter17 : struct.listInfo)
          {
            _iter17.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.tcUrl1 != null) {
        oprot.writeFieldBegin(TC_URL1_FIELD_DESC);
        oprot.writeString(struct.tcUrl1);
        oprot.writeFieldEnd();
      }
      if (struct.tcUrl2 != null) {
        oprot.writeFieldBegin(TC_URL2_FIELD_DESC);
        oprot.writeString(struct.tcUrl2);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TC_ACCOUNT1_FIELD_DESC);
      oprot.writeDouble(struct.tcAccount1);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TC_ACCOUNT2_FIELD_DESC);
      oprot.writeDouble(struct.tcAccount2);
      oprot.writeFieldEnd();
      // tmpMap is written only when non-null; an empty map is still written, with size 0.
      if (struct.tmpMap != null) {
        if (struct.isSetTmpMap()) {
          oprot.writeFieldBegin(TMP_MAP_FIELD_DESC);
          {
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, struct.tmpMap.size()));
            for (Map.Entry<String, String> _iter18 : struct.tmpMap.entrySet())
            {
              oprot.writeString(_iter18.getKey());
              oprot.writeString(_iter18.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field list that the reader's loop waits for.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class STTCInfoListTupleSchemeFactory implements SchemeFactory {
    public STTCInfoListTupleScheme getScheme() {
      return new STTCInfoListTupleScheme();
    }
  }

  /**
   * Positional encoding for TTupleProtocol with no field ids or types. Writer and reader must use
   * this exact order: ver, list size and items, tcUrl1, tcUrl2, tcAccount1, tcAccount2, then a
   * one-bit BitSet, then the map if that bit is on.
   */
  private static class STTCInfoListTupleScheme extends TupleScheme<STTCInfoList> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, STTCInfoList struct) throws org.apache.thrift.TException {
      // The cast throws ClassCastException for any protocol that is not a TTupleProtocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Unlike the standard writer, this does not call validate, and every required field is
      // written without a presence check.
      oprot.writeI16(struct.ver);
      {
        oprot.writeI32(struct.listInfo.size());
        for (STTCInfo _iter19 : struct.listInfo)
        {
          _iter19.write(oprot);
        }
      }
      oprot.writeString(struct.tcUrl1);
      oprot.writeString(struct.tcUrl2);
      oprot.writeDouble(struct.tcAccount1);
      oprot.writeDouble(struct.tcAccount2);
      // Bit 0 records whether tmpMap follows. Example: a map with two entries writes the bit on,
      // then 2, then key, value, key, value; a null map writes the bit off and nothing else.
      BitSet optionals = new BitSet();
      if (struct.isSetTmpMap()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetTmpMap()) {
        {
          oprot.writeI32(struct.tmpMap.size());
          for (Map.Entry<String, String> _iter20 : struct.tmpMap.entrySet())
          {
            oprot.writeString(_iter20.getKey());
            oprot.writeString(_iter20.getValue());
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, STTCInfoList struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Every required field is read unconditionally in the writer's order, and its presence is
      // marked, because the tuple encoding has no way to leave one out.
      struct.ver = iprot.readI16();
      struct.setVerIsSet(true);
      {
        // The list count arrives as a bare I32 with no element type, so the STRUCT type is
        // supplied here rather than read.
        org.apache.thrift.protocol.TList _list21 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
        struct.listInfo = new ArrayList<STTCInfo>(_list21.size);
        for (int _i23 = 0; _i23 < _list21.size; ++_i23)
        {
          STTCInfo _elem22;
          _elem22 = new STTCInfo();
          _elem22.read(iprot);
          struct.listInfo.add(_elem22);
        }
      }
      struct.setListInfoIsSet(true);
      struct.tcUrl1 = iprot.readString();
      struct.setTcUrl1IsSet(true);
      struct.tcUrl2 = iprot.readString();
      struct.setTcUrl2IsSet(true);
      struct.tcAccount1 = iprot.readDouble();
      struct.setTcAccount1IsSet(true);
      struct.tcAccount2 = iprot.readDouble();
      struct.setTcAccount2IsSet(true);
      // Reads the one-bit BitSet the writer produced. When bit 0 is off, tmpMap keeps whatever
      // value the struct already had.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          org.apache.thrift.protocol.TMap _map24 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          // Sized like the standard reader's map, at twice the entry count.
          struct.tmpMap = new HashMap<String,String>(2*_map24.size);
          String _key25;
          String _val26;
          for (int _i27 = 0; _i27 < _map24.size; ++_i27)
          {
            _key25 = iprot.readString();
            _val26 = iprot.readString();
            struct.tmpMap.put(_key25, _val26);
          }
        }
        struct.setTmpMapIsSet(true);
      }
    }
  }

}
