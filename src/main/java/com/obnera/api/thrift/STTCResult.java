/*
 * Holds one record of seven Thrift fields (six required ones: ver, payState, accountInfo,
 * tcAccount1, tcAccount2 and tcName, plus an optional list of STBagInfo) and converts it to and
 * from Thrift protocols. Presence is tracked two ways: the four numeric fields use bits in a
 * one-byte bitfield, while the strings and the list count as present when non-null. read and write
 * pick a scheme from the scheme class the protocol reports. The standard scheme writes tagged
 * fields and skips unknown ones, while the tuple scheme writes bare values in fixed order with one
 * bit for the optional list. Required strings are checked by validate and required numbers by the
 * standard reader's flag checks, and Java serialization reuses the standard path over
 * TCompactProtocol.
 */
package com.obnera.api.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings("all") public class STTCResult implements TBase<STTCResult, STTCResult._Fields>, Serializable, Cloneable, Comparable<STTCResult> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes no
   * struct header.
   */
  private static final TStruct STRUCT_DESC = new TStruct("STTCResult");

  /**
   * Each descriptor pairs a wire name with its Thrift type and numeric id; the standard writer
   * emits these ids and the standard reader's switch matches on the same numbers, 1 through 7.
   */
  private static final TField VER_FIELD_DESC = new TField("ver", TType.I16, (short)1);
  private static final TField PAY_STATE_FIELD_DESC = new TField("payState", TType.I16, (short)2);
  private static final TField ACCOUNT_INFO_FIELD_DESC = new TField("accountInfo", TType.STRING, (short)3);
  private static final TField TC_ACCOUNT1_FIELD_DESC = new TField("tcAccount1", TType.DOUBLE, (short)4);
  private static final TField TC_ACCOUNT2_FIELD_DESC = new TField("tcAccount2", TType.DOUBLE, (short)5);
  private static final TField TC_NAME_FIELD_DESC = new TField("tcName", TType.STRING, (short)6);
  private static final TField BAG_INFOS_FIELD_DESC = new TField("bagInfos", TType.LIST, (short)7);

  /**
   * Maps the scheme class a protocol reports to the factory for the matching reader/writer; read
   * and write look up here, so a protocol reporting neither StandardScheme nor TupleScheme gets
   * null from get and fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new STTCResultStandardSchemeFactory());
    schemes.put(TupleScheme.class, new STTCResultTupleSchemeFactory());
  }

  /**
   * Assigning ver, payState, tcAccount1 or tcAccount2 directly does not set their isset bits; only
   * the setters, the six-argument and copy constructors and the readers do.
   */
  public short ver;
  public short payState;
  /**
   * accountInfo, tcName and bagInfos have no isset bit: they count as present exactly when
   * non-null.
   */
  public String accountInfo;
  public double tcAccount1;
  public double tcAccount2;
  public String tcName;
  public List<STBagInfo> bagInfos;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the same id and name as the matching TField descriptor, so lookups by
     * id or by name map wire data back to the same field.
     */
    VER((short)1, "ver"),
    PAY_STATE((short)2, "payState"),
    ACCOUNT_INFO((short)3, "accountInfo"),
    TC_ACCOUNT1((short)4, "tcAccount1"),
    TC_ACCOUNT2((short)5, "tcAccount2"),
    TC_NAME((short)6, "tcName"),
    BAG_INFOS((short)7, "bagInfos");

    /**
     * Name index filled once by the static block below from every constant; findByName returns
     * null for a name that is not listed.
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
      // Any id outside 1 to 7, such as one sent by a peer with extra fields, yields null, which
      // fieldForId passes on unchanged.
      switch(fieldId) {
        case 1: // VER
          return VER;
        case 2: // PAY_STATE
          return PAY_STATE;
        case 3: // ACCOUNT_INFO
          return ACCOUNT_INFO;
        case 4: // TC_ACCOUNT1
          return TC_ACCOUNT1;
        case 5: // TC_ACCOUNT2
          return TC_ACCOUNT2;
        case 6: // TC_NAME
          return TC_NAME;
        case 7: // BAG_INFOS
          return BAG_INFOS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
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
   * Bit positions inside __isset_bitfield for the four primitive fields, which cannot be null and
   * so need a separate presence flag.
   */
  private static final int __PAYSTATE_ISSET_ID = 1;
  private static final int __TCACCOUNT1_ISSET_ID = 2;
  private static final int __TCACCOUNT2_ISSET_ID = 3;
  /**
   * Packs the four presence flags into one byte; for example, after setVer and setTcAccount1 only
   * bits 0 and 2 are on, giving the value 5.
   */
  private byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.BAG_INFOS};
  /**
   * Requirement and type data for each field, keyed by _Fields; the map is wrapped unmodifiable
   * and registered under STTCResult.class so library code can find it by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.VER, new FieldMetaData("ver", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.PAY_STATE, new FieldMetaData("payState", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.ACCOUNT_INFO, new FieldMetaData("accountInfo", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TC_ACCOUNT1, new FieldMetaData("tcAccount1", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.TC_ACCOUNT2, new FieldMetaData("tcAccount2", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.TC_NAME, new FieldMetaData("tcName", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    // bagInfos is the only OPTIONAL entry, matching the single bit the tuple scheme writes for
    // optional fields.
    tmpMap.put(_Fields.BAG_INFOS, new FieldMetaData("bagInfos", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, STBagInfo.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(STTCResult.class, metaDataMap);
  }

  /**
   * Leaves every isset bit clear and both strings and the list null, so a bare instance fails
   * validate until accountInfo and tcName are filled.
   */
  public STTCResult() {
    this.ver = 0;

  }

  /**
   * Sets all six required fields and marks the four primitives as set; bagInfos stays null. Null
   * strings are accepted here and only rejected later by validate.
   */
  public STTCResult(
    short ver,
    short payState,
    String accountInfo,
    double tcAccount1,
    double tcAccount2,
    String tcName)
  {
    this();
    this.ver = ver;
    setVerIsSet(true);
    this.payState = payState;
    setPayStateIsSet(true);
    this.accountInfo = accountInfo;
    this.tcAccount1 = tcAccount1;
    setTcAccount1IsSet(true);
    this.tcAccount2 = tcAccount2;
    setTcAccount2IsSet(true);
    this.tcName = tcName;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public STTCResult(STTCResult other) {
    // Copies the presence bits first so the copy reports the same set or unset state for the
    // primitives as the source, including values whose flag was cleared.
    __isset_bitfield = other.__isset_bitfield;
    this.ver = other.ver;
    this.payState = other.payState;
    // Strings are immutable, so sharing the reference is enough; a null source string leaves this
    // one null.
    if (other.isSetAccountInfo()) {
      this.accountInfo = other.accountInfo;
    }
    this.tcAccount1 = other.tcAccount1;
    this.tcAccount2 = other.tcAccount2;
    if (other.isSetTcName()) {
      this.tcName = other.tcName;
    }
    if (other.isSetBagInfos()) {
      // The list is rebuilt element by element through STBagInfo's copy constructor, so adding or
      // removing entries in the source list does not change this copy.
      List<STBagInfo> __this__bagInfos = new ArrayList<STBagInfo>(other.bagInfos.size());
      for (STBagInfo other_element : other.bagInfos) {
        __this__bagInfos.add(new STBagInfo(other_element));
      }
      this.bagInfos = __this__bagInfos;
    }
  }

  public STTCResult deepCopy() {
    return new STTCResult(this);
  }

  /**
   * Returns the struct to the default-constructor state: all four bits cleared, primitives zeroed,
   * strings and list set to null.
   */
  public void clear() {
    setVerIsSet(false);
    this.ver = 0;

    setPayStateIsSet(false);
    this.payState = 0;
    this.accountInfo = null;

    setTcAccount1IsSet(false);
    this.tcAccount1 = 0.0;
    setTcAccount2IsSet(false);
    this.tcAccount2 = 0.0;
    this.tcName = null;

    this.bagInfos = null;
  }

  public short getVer() {
    return this.ver;
  }

  public STTCResult setVer(short ver) {
    this.ver = ver;
    setVerIsSet(true);
    return this;
  }

  /**
   * Clears only the flag; ver keeps its stored value, which getVer, equals and both writers still
   * use.
   */
  public void unsetVer() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __VER_ISSET_ID);
  }

  /** Returns true if field ver is set (has been assigned a value) and false otherwise */
  public boolean isSetVer() {
    return EncodingUtils.testBit(__isset_bitfield, __VER_ISSET_ID);
  }

  /**
   * Sets or clears bit 0 alone; the other three flags in the byte are left as they were.
   */
  public void setVerIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VER_ISSET_ID, value);
  }

  public short getPayState() {
    return this.payState;
  }

  public STTCResult setPayState(short payState) {
    this.payState = payState;
    setPayStateIsSet(true);
    return this;
  }

  public void unsetPayState() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PAYSTATE_ISSET_ID);
  }

  /** Returns true if field payState is set (has been assigned a value) and false otherwise */
  public boolean isSetPayState() {
    return EncodingUtils.testBit(__isset_bitfield, __PAYSTATE_ISSET_ID);
  }

  public void setPayStateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PAYSTATE_ISSET_ID, value);
  }

  public String getAccountInfo() {
    return this.accountInfo;
  }

  public STTCResult setAccountInfo(String accountInfo) {
    this.accountInfo = accountInfo;
    return this;
  }

  public void unsetAccountInfo() {
    this.accountInfo = null;
  }

  /** Returns true if field accountInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetAccountInfo() {
    return this.accountInfo != null;
  }

  /**
   * Passing true does nothing, because presence of accountInfo follows from a non-null value; only
   * false has an effect, by nulling the field. Both readers call this with true right after
   * assigning the string.
   */
  public void setAccountInfoIsSet(boolean value) {
    if (!value) {
      this.accountInfo = null;
    }
  }

  public double getTcAccount1() {
    return this.tcAccount1;
  }

  public STTCResult setTcAccount1(double tcAccount1) {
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

  public STTCResult setTcAccount2(double tcAccount2) {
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

  public String getTcName() {
    return this.tcName;
  }

  public STTCResult setTcName(String tcName) {
    this.tcName = tcName;
    return this;
  }

  public void unsetTcName() {
    this.tcName = null;
  }

  /** Returns true if field tcName is set (has been assigned a value) and false otherwise */
  public boolean isSetTcName() {
    return this.tcName != null;
  }

  public void setTcNameIsSet(boolean value) {
    if (!value) {
      this.tcName = null;
    }
  }

  /**
   * A null list and an empty list both give 0 here, though isSetBagInfos tells them apart.
   */
  public int getBagInfosSize() {
    return (this.bagInfos == null) ? 0 : this.bagInfos.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is absent, so callers must check
   * before iterating.
   */
  public Iterator<STBagInfo> getBagInfosIterator() {
    return (this.bagInfos == null) ? null : this.bagInfos.iterator();
  }

  /**
   * Creates the list on first use, which also makes isSetBagInfos return true from then on.
   */
  public void addToBagInfos(STBagInfo elem) {
    if (this.bagInfos == null) {
      this.bagInfos = new ArrayList<STBagInfo>();
    }
    this.bagInfos.add(elem);
  }

  public List<STBagInfo> getBagInfos() {
    return this.bagInfos;
  }

  /**
   * Stores the caller's list itself, so later changes the caller makes to it show up in this
   * struct and in what gets written.
   */
  public STTCResult setBagInfos(List<STBagInfo> bagInfos) {
    this.bagInfos = bagInfos;
    return this;
  }

  public void unsetBagInfos() {
    this.bagInfos = null;
  }

  /** Returns true if field bagInfos is set (has been assigned a value) and false otherwise */
  public boolean isSetBagInfos() {
    return this.bagInfos != null;
  }

  public void setBagInfosIsSet(boolean value) {
    if (!value) {
      this.bagInfos = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, and any other value is cast to the
   * field's boxed type, so passing the wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case VER:
      if (value == null) {
        // For the primitive fields, unsetting clears only the flag; the old number stays in the
        // field.
        unsetVer();
      } else {
        setVer((Short)value);
      }
      break;

    case PAY_STATE:
      if (value == null) {
        unsetPayState();
      } else {
        setPayState((Short)value);
      }
      break;

    case ACCOUNT_INFO:
      if (value == null) {
        unsetAccountInfo();
      } else {
        setAccountInfo((String)value);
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

    case TC_NAME:
      if (value == null) {
        unsetTcName();
      } else {
        setTcName((String)value);
      }
      break;

    case BAG_INFOS:
      if (value == null) {
        unsetBagInfos();
      } else {
        setBagInfos((List<STBagInfo>)value);
      }
      break;

    }
  }

  /**
   * Returns the current value boxed, whether or not its flag is set; an unset ver reads back as
   * its stored number, not as null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case VER:
      return Short.valueOf(getVer());

    case PAY_STATE:
      return Short.valueOf(getPayState());

    case ACCOUNT_INFO:
      return getAccountInfo();

    case TC_ACCOUNT1:
      return Double.valueOf(getTcAccount1());

    case TC_ACCOUNT2:
      return Double.valueOf(getTcAccount2());

    case TC_NAME:
      return getTcName();

    case BAG_INFOS:
      return getBagInfos();

    }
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
    case PAY_STATE:
      return isSetPayState();
    case ACCOUNT_INFO:
      return isSetAccountInfo();
    case TC_ACCOUNT1:
      return isSetTcAccount1();
    case TC_ACCOUNT2:
      return isSetTcAccount2();
    case TC_NAME:
      return isSetTcName();
    case BAG_INFOS:
      return isSetBagInfos();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof STTCResult)
      return this.equals((STTCResult)that);
    return false;
  }

  /**
   * Compares field by field in id order and stops at the first difference. The four primitives are
   * compared by value without reading their isset bits. The strings and the list must be absent on
   * both sides, or present on both and equal.
   */
  public boolean equals(STTCResult that) {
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

    boolean this_present_payState = true;
    boolean that_present_payState = true;
    if (this_present_payState || that_present_payState) {
      if (!(this_present_payState && that_present_payState))
        return false;
      if (this.payState != that.payState)
        return false;
    }

    boolean this_present_accountInfo = true && this.isSetAccountInfo();
    boolean that_present_accountInfo = true && that.isSetAccountInfo();
    if (this_present_accountInfo || that_present_accountInfo) {
      if (!(this_present_accountInfo && that_present_accountInfo))
        return false;
      // Both presence checks passed above, so accountInfo is non-null on both sides when equals is
      // called.
      if (!this.accountInfo.equals(that.accountInfo))
        return false;
    }

    boolean this_present_tcAccount1 = true;
    boolean that_present_tcAccount1 = true;
    if (this_present_tcAccount1 || that_present_tcAccount1) {
      if (!(this_present_tcAccount1 && that_present_tcAccount1))
        return false;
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

    boolean this_present_tcName = true && this.isSetTcName();
    boolean that_present_tcName = true && that.isSetTcName();
    if (this_present_tcName || that_present_tcName) {
      if (!(this_present_tcName && that_present_tcName))
        return false;
      if (!this.tcName.equals(that.tcName))
        return false;
    }

    boolean this_present_bagInfos = true && this.isSetBagInfos();
    boolean that_present_bagInfos = true && that.isSetBagInfos();
    if (this_present_bagInfos || that_present_bagInfos) {
      if (!(this_present_bagInfos && that_present_bagInfos))
        return false;
      // List.equals compares sizes and then each pair of elements in order through STBagInfo's
      // equals.
      if (!this.bagInfos.equals(that.bagInfos))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of presence flags each followed by its value, mirroring equals, and hashes it
    // with List.hashCode; for example, an absent accountInfo contributes only Boolean.FALSE and no
    // value.
    List<Object> list = new ArrayList<Object>();

    boolean present_ver = true;
    list.add(Boolean.valueOf(present_ver));
    if (present_ver)
      list.add(Short.valueOf(ver));

    boolean present_payState = true;
    list.add(Boolean.valueOf(present_payState));
    if (present_payState)
      list.add(Short.valueOf(payState));

    boolean present_accountInfo = true && (isSetAccountInfo());
    list.add(Boolean.valueOf(present_accountInfo));
    if (present_accountInfo)
      list.add(accountInfo);

    boolean present_tcAccount1 = true;
    list.add(Boolean.valueOf(present_tcAccount1));
    if (present_tcAccount1)
      list.add(Double.valueOf(tcAccount1));

    boolean present_tcAccount2 = true;
    list.add(Boolean.valueOf(present_tcAccount2));
    if (present_tcAccount2)
      list.add(Double.valueOf(tcAccount2));

    boolean present_tcName = true && (isSetTcName());
    list.add(Boolean.valueOf(present_tcName));
    if (present_tcName)
      list.add(tcName);

    boolean present_bagInfos = true && (isSetBagInfos());
    list.add(Boolean.valueOf(present_bagInfos));
    if (present_bagInfos)
      list.add(bagInfos);

    return list.hashCode();
  }

  /**
   * Orders by each field in id order. For each field the isset flags are compared first, and unset
   * sorts before set because Boolean false is less than true. Values are compared only when both
   * are set; for example, if this has ver unset and other has it set, the result is negative
   * without looking at later fields.
   */
  @Override
  public int compareTo(STTCResult other) {
    // Class names decide only when the two objects are of different runtime classes.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetVer()).compareTo(other.isSetVer());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVer()) {
      lastComparison = TBaseHelper.compareTo(this.ver, other.ver);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayState()).compareTo(other.isSetPayState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayState()) {
      lastComparison = TBaseHelper.compareTo(this.payState, other.payState);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAccountInfo()).compareTo(other.isSetAccountInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAccountInfo()) {
      lastComparison = TBaseHelper.compareTo(this.accountInfo, other.accountInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTcAccount1()).compareTo(other.isSetTcAccount1());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTcAccount1()) {
      lastComparison = TBaseHelper.compareTo(this.tcAccount1, other.tcAccount1);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTcAccount2()).compareTo(other.isSetTcAccount2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTcAccount2()) {
      lastComparison = TBaseHelper.compareTo(this.tcAccount2, other.tcAccount2);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTcName()).compareTo(other.isSetTcName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTcName()) {
      lastComparison = TBaseHelper.compareTo(this.tcName, other.tcName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBagInfos()).compareTo(other.isSetBagInfos());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBagInfos()) {
      lastComparison = TBaseHelper.compareTo(this.bagInfos, other.bagInfos);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Dispatches on the scheme class the protocol reports: a TTupleProtocol selects
   * STTCResultTupleScheme, while protocols such as binary or compact select the standard scheme.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Writing dispatches the same way, so data must be read back with a protocol of the same scheme.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every required field in id order, with the text null for an absent string, and
    // appends bagInfos only when it is set; each entry after the first is preceded by a comma and
    // space.
    StringBuilder sb = new StringBuilder("STTCResult(");
    boolean first = true;

    sb.append("ver:");
    sb.append(this.ver);
    first = false;
    if (!first) sb.append(", ");
    sb.append("payState:");
    sb.append(this.payState);
    first = false;
    if (!first) sb.append(", ");
    sb.append("accountInfo:");
    if (this.accountInfo == null) {
      sb.append("null");
    } else {
      sb.append(this.accountInfo);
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
    if (!first) sb.append(", ");
    sb.append("tcName:");
    if (this.tcName == null) {
      sb.append("null");
    } else {
      sb.append(this.tcName);
    }
    first = false;
    if (isSetBagInfos()) {
      if (!first) sb.append(", ");
      sb.append("bagInfos:");
      if (this.bagInfos == null) {
        sb.append("null");
      } else {
        sb.append(this.bagInfos);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the two string fields, since a null reference is the one way to tell they are
   * missing. The four required primitives are checked by the standard reader through their isset
   * bits, and bagInfos is optional. The standard scheme calls this before each write and after
   * each read; the tuple scheme does not call it.
   */
  public void validate() throws TException {
    // check for required fields
    if (accountInfo == null) {
      throw new TProtocolException("Required field 'accountInfo' was not present! Struct: " + toString());
    }
    if (tcName == null) {
      throw new TProtocolException("Required field 'tcName' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization hook: encodes the struct with TCompactProtocol straight onto the object
   * stream, which goes through the standard scheme and its validate call; a TException is wrapped
   * in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // java serialization doesn't call the default constructor, so the isset flags are reset here
      __isset_bitfield = 0;
      // With the flags zeroed, the standard reader's required-field checks reflect only what this
      // stream contained.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Each lookup builds a fresh scheme object; read and write call getScheme on every use.
   */
  private static class STTCResultStandardSchemeFactory implements SchemeFactory {
    public STTCResultStandardScheme getScheme() {
      return new STTCResultStandardScheme();
    }
  }

  private static class STTCResultStandardScheme extends StandardScheme<STTCResult> {

    /**
     * Reads tagged fields in any order until STOP. A known id is accepted only when its wire type
     * matches, otherwise the value is skipped; unknown ids are skipped too, so extra fields from a
     * peer do not break decoding. A repeated id overwrites the earlier value.
     */
    public void read(TProtocol iprot, STTCResult struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP marks the end of the struct's fields; its id is not used.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // VER
            if (schemeField.type == TType.I16) {
              struct.ver = iprot.readI16();
              struct.setVerIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PAY_STATE
            if (schemeField.type == TType.I16) {
              struct.payState = iprot.readI16();
              struct.setPayStateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ACCOUNT_INFO
            if (schemeField.type == TType.STRING) {
              struct.accountInfo = iprot.readString();
              struct.setAccountInfoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TC_ACCOUNT1
            if (schemeField.type == TType.DOUBLE) {
              struct.tcAccount1 = iprot.readDouble();
              struct.setTcAccount1IsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TC_ACCOUNT2
            if (schemeField.type == TType.DOUBLE) {
              struct.tcAccount2 = iprot.readDouble();
              struct.setTcAccount2IsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TC_NAME
            if (schemeField.type == TType.STRING) {
              struct.tcName = iprot.readString();
              struct.setTcNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // BAG_INFOS
            if (schemeField.type == TType.LIST) {
              {
                TList _list28 = iprot.readListBegin();
                // The list is sized from the count on the wire, each element decodes itself from
                // the same protocol, and the new list replaces any earlier one.
                struct.bagInfos = new ArrayList<STBagInfo>(_list28.size);
                for (int _i30 = 0; _i30 < _list28.size; ++_i30)
                {
                  STBagInfo _elem29;
                  _elem29 = new STBagInfo();
                  _elem29.read(iprot);
                  struct.bagInfos.add(_elem29);
                }
                iprot.readListEnd();
              }
              struct.setBagInfosIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      // Missing required primitives are found through their flags after the end marker: a stream
      // without field 4 leaves bit 2 clear and raises TProtocolException. The check depends on the
      // flags being clear beforehand, as in a new instance or after readObject resets them.
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetVer()) {
        throw new TProtocolException("Required field 'ver' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetPayState()) {
        throw new TProtocolException("Required field 'payState' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetTcAccount1()) {
        throw new TProtocolException("Required field 'tcAccount1' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetTcAccount2()) {
        throw new TProtocolException("Required field 'tcAccount2' was not found in serialized data! Struct: " + toString());
      }
      // validate then rejects a missing accountInfo or tcName.
      struct.validate();
    }

    /**
     * validate runs before anything is written, so a struct lacking either string throws
     * TProtocolException and emits nothing. The four primitives are written whether or not their
     * flags are set; bagInfos is written only when non-null, and the STOP marker ends the struct.
     */
    public void write(TProtocol oprot, STTCResult struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(VER_FIELD_DESC);
      oprot.writeI16(struct.ver);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PAY_STATE_FIELD_DESC);
      oprot.writeI16(struct.payState);
      oprot.writeFieldEnd();
      if (struct.accountInfo != null) {
        oprot.writeFieldBegin(ACCOUNT_INFO_FIELD_DESC);
        oprot.writeString(struct.accountInfo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TC_ACCOUNT1_FIELD_DESC);
      oprot.writeDouble(struct.tcAccount1);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TC_ACCOUNT2_FIELD_DESC);
      oprot.writeDouble(struct.tcAccount2);
      oprot.writeFieldEnd();
      if (struct.tcName != null) {
        oprot.writeFieldBegin(TC_NAME_FIELD_DESC);
        oprot.writeString(struct.tcName);
        oprot.writeFieldEnd();
      }
      if (struct.bagInfos != null) {
        if (struct.isSetBagInfos()) {
          oprot.writeFieldBegin(BAG_INFOS_FIELD_DESC);
          {
            // The list header records element type STRUCT and the count, which the standard reader
            // uses to size its loop.
            oprot.writeListBegin(new TList(TType.STRUCT, struct.bagInfos.size()));
            for (STBagInfo _iter31 : struct.bagInfos)
            {
              _iter31.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class STTCResultTupleSchemeFactory implements SchemeFactory {
    public STTCResultTupleScheme getScheme() {
      return new STTCResultTupleScheme();
    }
  }

  /**
   * Positional encoding: no field ids, types or struct header are written, so writer and reader
   * must agree exactly on field order. It is chosen only for a TTupleProtocol, and the casts below
   * depend on that.
   */
  private static class STTCResultTupleScheme extends TupleScheme<STTCResult> {

    @Override
    public void write(TProtocol prot, STTCResult struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Required fields go first in id order with no presence markers, so every one of them is
      // assumed present.
      oprot.writeI16(struct.ver);
      oprot.writeI16(struct.payState);
      oprot.writeString(struct.accountInfo);
      oprot.writeDouble(struct.tcAccount1);
      oprot.writeDouble(struct.tcAccount2);
      oprot.writeString(struct.tcName);
      // One bit per optional field, here only bagInfos at bit 0; for example, a list of two
      // entries gives the bit set, then the count 2 as an I32, then both structs.
      BitSet optionals = new BitSet();
      if (struct.isSetBagInfos()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetBagInfos()) {
        {
          oprot.writeI32(struct.bagInfos.size());
          for (STBagInfo _iter32 : struct.bagInfos)
          {
            _iter32.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, STTCResult struct) throws TException {
      // Reads in exactly the order write used and marks every required field present without a
      // check. setAccountInfoIsSet(true) and setTcNameIsSet(true) change nothing, since those
      // fields count as present by being non-null.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.ver = iprot.readI16();
      struct.setVerIsSet(true);
      struct.payState = iprot.readI16();
      struct.setPayStateIsSet(true);
      struct.accountInfo = iprot.readString();
      struct.setAccountInfoIsSet(true);
      struct.tcAccount1 = iprot.readDouble();
      struct.setTcAccount1IsSet(true);
      struct.tcAccount2 = iprot.readDouble();
      struct.setTcAccount2IsSet(true);
      struct.tcName = iprot.readString();
      struct.setTcNameIsSet(true);
      // The single bit decides whether a count and elements follow; when it is clear, bagInfos is
      // left as it was.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // The TList is built from the bare I32 count, because this scheme writes no list header
          // or element type.
          TList _list33 = new TList(TType.STRUCT, iprot.readI32());
          struct.bagInfos = new ArrayList<STBagInfo>(_list33.size);
          for (int _i35 = 0; _i35 < _list33.size; ++_i35)
          {
            STBagInfo _elem34;
            _elem34 = new STBagInfo();
            _elem34.read(iprot);
            struct.bagInfos.add(_elem34);
          }
        }
        struct.setBagInfosIsSet(true);
      }
    }
  }

}
