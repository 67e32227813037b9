/*
 * Holds one payment-status record of eight numbered fields and converts it to and from Apache
 * Thrift protocols, Java serialization, copies, equality, hashing and ordering. The primitive
 * fields ver, payStatus, paidMoney and bagMoney record presence in the __isset_bitfield byte,
 * while the String and map fields count as present when non-null, and the setters, unsetters,
 * isSet checks and both read paths keep these two rules in step. read and write look up the
 * protocol's scheme class in the static schemes map and pass the work to either the field-tagged
 * standard scheme or the positional tuple scheme. The standard write calls validate first, and the
 * standard read throws when ver, payStatus or paidMoney never arrived and then calls validate for
 * the three required strings.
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
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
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

public class STPayStatus implements TBase<STPayStatus, STPayStatus._Fields>, java.io.Serializable, Cloneable, Comparable<STPayStatus> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("STPayStatus");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id. These ids must match the
   * _Fields ids and the case labels in the standard read switch, or a field written with one id is
   * skipped when read back.
   */
  private static final TField VER_FIELD_DESC = new TField("ver", TType.I16, (short)1);
  private static final TField PAY_STATUS_FIELD_DESC = new TField("payStatus", TType.I16, (short)2);
  private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", TType.STRING, (short)3);
  private static final TField CONSUMPTION_TIME_FIELD_DESC = new TField("consumptionTime", TType.STRING, (short)4);
  private static final TField CONSUMPTION_PLACE_FIELD_DESC = new TField("consumptionPlace", TType.STRING, (short)5);
  private static final TField PAID_MONEY_FIELD_DESC = new TField("paidMoney", TType.DOUBLE, (short)6);
  private static final TField BAG_MONEY_FIELD_DESC = new TField("bagMoney", TType.DOUBLE, (short)7);
  /**
   * tmpMap goes on the wire as a Thrift MAP whose keys and values are both strings.
   */
  private static final TField TMP_MAP_FIELD_DESC = new TField("tmpMap", TType.MAP, (short)8);

  /**
   * Keyed by the scheme class a protocol reports from getScheme. read and write look the factory
   * up on every call, and only these two scheme classes are registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new STPayStatusStandardSchemeFactory());
    schemes.put(TupleScheme.class, new STPayStatusTupleSchemeFactory());
  }

  /**
   * These fields are public, so code can assign them directly. For ver, payStatus, paidMoney and
   * bagMoney such an assignment leaves the isset bit as it was, so isSet checks, compareTo and the
   * optional bagMoney write still see the old presence state.
   */
  public short ver; // required
  public short payStatus; // required
  public String orderId; // required
  public String consumptionTime; // required
  public String consumptionPlace; // required
  public double paidMoney; // required
  /**
   * bagMoney and tmpMap are the only optional fields: the standard write emits bagMoney only when
   * its bit is set and tmpMap only when it is non-null.
   */
  public double bagMoney; // optional
  public Map<String,String> tmpMap; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * The short in each constant is the wire field id, and the string is the name used by
     * findByName.
     */
    VER((short)1, "ver"),
    PAY_STATUS((short)2, "payStatus"),
    ORDER_ID((short)3, "orderId"),
    CONSUMPTION_TIME((short)4, "consumptionTime"),
    CONSUMPTION_PLACE((short)5, "consumptionPlace"),
    PAID_MONEY((short)6, "paidMoney"),
    BAG_MONEY((short)7, "bagMoney"),
    TMP_MAP((short)8, "tmpMap");

    /**
     * Filled once by the static block below from each constant's field name; a name that is not
     * one of the eight gives null from findByName.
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
      // Mirrors the ids given to the constants above; any other id, such as 0 or 9, yields null,
      // which fieldForId passes on to its caller.
      switch(fieldId) {
        case 1: // VER
          return VER;
        case 2: // PAY_STATUS
          return PAY_STATUS;
        case 3: // ORDER_ID
          return ORDER_ID;
        case 4: // CONSUMPTION_TIME
          return CONSUMPTION_TIME;
        case 5: // CONSUMPTION_PLACE
          return CONSUMPTION_PLACE;
        case 6: // PAID_MONEY
          return PAID_MONEY;
        case 7: // BAG_MONEY
          return BAG_MONEY;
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
      // Same lookup as findByThriftId, but it turns the null for an unknown id into an
      // IllegalArgumentException that names the id.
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
   * Bit positions inside __isset_bitfield: 0 for ver, 1 for payStatus, 2 for paidMoney, 3 for
   * bagMoney. The String and map fields need no bit.
   */
  private static final int __PAYSTATUS_ISSET_ID = 1;
  private static final int __PAIDMONEY_ISSET_ID = 2;
  private static final int __BAGMONEY_ISSET_ID = 3;
  /**
   * One byte holds the four flags. For example, after setVer and setPaidMoney only bits 0 and 2
   * are on, so the byte is 5.
   */
  private byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.BAG_MONEY,_Fields.TMP_MAP};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // This local tmpMap is the metadata map being built, not the struct's tmpMap field. An EnumMap
    // keeps the entries in field-id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.VER, new FieldMetaData("ver", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.PAY_STATUS, new FieldMetaData("payStatus", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CONSUMPTION_TIME, new FieldMetaData("consumptionTime", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CONSUMPTION_PLACE, new FieldMetaData("consumptionPlace", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PAID_MONEY, new FieldMetaData("paidMoney", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.BAG_MONEY, new FieldMetaData("bagMoney", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.TMP_MAP, new FieldMetaData("tmpMap", TFieldRequirementType.OPTIONAL, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    // Wrapped as unmodifiable before publishing, so callers of metaDataMap cannot add or remove
    // entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the metadata under this class so Thrift's FieldMetaData lookup can return it for
    // STPayStatus.
    FieldMetaData.addStructMetaDataMap(STPayStatus.class, metaDataMap);
  }

  /**
   * Leaves every isset bit clear and every reference null, so isSetVer is false even though ver
   * reads 0.
   */
  public STPayStatus() {
    this.ver = 0;

  }

  /**
   * Sets the six required fields and marks the bits for the three primitive ones. bagMoney and
   * tmpMap stay unset, and a null String passed here stays unset and will make validate throw on a
   * standard write.
   */
  public STPayStatus(
    short ver,
    short payStatus,
    String orderId,
    String consumptionTime,
    String consumptionPlace,
    double paidMoney)
  {
    this();
    this.ver = ver;
    setVerIsSet(true);
    this.payStatus = payStatus;
    setPayStatusIsSet(true);
    this.orderId = orderId;
    this.consumptionTime = consumptionTime;
    this.consumptionPlace = consumptionPlace;
    this.paidMoney = paidMoney;
    setPaidMoneyIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public STPayStatus(STPayStatus other) {
    // Copying the bitfield first carries over the presence of all four primitive fields, including
    // the optional bagMoney.
    __isset_bitfield = other.__isset_bitfield;
    this.ver = other.ver;
    this.payStatus = other.payStatus;
    if (other.isSetOrderId()) {
      // Strings are immutable, so sharing the reference is enough for a deep copy.
      this.orderId = other.orderId;
    }
    if (other.isSetConsumptionTime()) {
      this.consumptionTime = other.consumptionTime;
    }
    if (other.isSetConsumptionPlace()) {
      this.consumptionPlace = other.consumptionPlace;
    }
    this.paidMoney = other.paidMoney;
    // Copied even when unset; whether bagMoney counts as present comes from the bitfield copied
    // above.
    this.bagMoney = other.bagMoney;
    if (other.isSetTmpMap()) {
      // A new HashMap holds the same String entries, so later puts on either object do not show up
      // in the other.
      Map<String,String> __this__tmpMap = new HashMap<String,String>(other.tmpMap);
      this.tmpMap = __this__tmpMap;
    }
  }

  public STPayStatus deepCopy() {
    return new STPayStatus(this);
  }

  @Override
  public void clear() {
    // Clears every bit and resets every value, leaving the object equal to a new STPayStatus().
    setVerIsSet(false);
    this.ver = 0;

    setPayStatusIsSet(false);
    this.payStatus = 0;
    this.orderId = null;
    this.consumptionTime = null;
    this.consumptionPlace = null;
    setPaidMoneyIsSet(false);
    this.paidMoney = 0.0;
    setBagMoneyIsSet(false);
    this.bagMoney = 0.0;
    this.tmpMap = null;
  }

  public short getVer() {
    return this.ver;
  }

  public STPayStatus setVer(short ver) {
    this.ver = ver;
    setVerIsSet(true);
    return this;
  }

  public void unsetVer() {
    // Clears only the bit; ver keeps its number, so getVer still returns it and equals and
    // hashCode still compare it, because they treat ver as always present.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __VER_ISSET_ID);
  }

  /** Returns true if field ver is set (has been assigned a value) and false otherwise */
  public boolean isSetVer() {
    return EncodingUtils.testBit(__isset_bitfield, __VER_ISSET_ID);
  }

  /**
   * Passing true marks ver present without changing its value.
   */
  public void setVerIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VER_ISSET_ID, value);
  }

  public short getPayStatus() {
    return this.payStatus;
  }

  public STPayStatus setPayStatus(short payStatus) {
    this.payStatus = payStatus;
    setPayStatusIsSet(true);
    return this;
  }

  public void unsetPayStatus() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PAYSTATUS_ISSET_ID);
  }

  /** Returns true if field payStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetPayStatus() {
    return EncodingUtils.testBit(__isset_bitfield, __PAYSTATUS_ISSET_ID);
  }

  public void setPayStatusIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PAYSTATUS_ISSET_ID, value);
  }

  public String getOrderId() {
    return this.orderId;
  }

  public STPayStatus setOrderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public void unsetOrderId() {
    this.orderId = null;
  }

  /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderId() {
    // The String fields have no isset bit; presence means non-null.
    return this.orderId != null;
  }

  public void setOrderIdIsSet(boolean value) {
    // Only false has an effect (it nulls the field); true does nothing, since presence follows
    // from a non-null value.
    if (!value) {
      this.orderId = null;
    }
  }

  public String getConsumptionTime() {
    return this.consumptionTime;
  }

  public STPayStatus setConsumptionTime(String consumptionTime) {
    this.consumptionTime = consumptionTime;
    return this;
  }

  public void unsetConsumptionTime() {
    this.consumptionTime = null;
  }

  /** Returns true if field consumptionTime is set (has been assigned a value) and false otherwise */
  public boolean isSetConsumptionTime() {
    return this.consumptionTime != null;
  }

  public void setConsumptionTimeIsSet(boolean value) {
    if (!value) {
      this.consumptionTime = null;
    }
  }

  public String getConsumptionPlace() {
    return this.consumptionPlace;
  }

  public STPayStatus setConsumptionPlace(String consumptionPlace) {
    this.consumptionPlace = consumptionPlace;
    return this;
  }

  public void unsetConsumptionPlace() {
    this.consumptionPlace = null;
  }

  /** Returns true if field consumptionPlace is set (has been assigned a value) and false otherwise */
  public boolean isSetConsumptionPlace() {
    return this.consumptionPlace != null;
  }

  public void setConsumptionPlaceIsSet(boolean value) {
    if (!value) {
      this.consumptionPlace = null;
    }
  }

  public double getPaidMoney() {
    return this.paidMoney;
  }

  public STPayStatus setPaidMoney(double paidMoney) {
    this.paidMoney = paidMoney;
    setPaidMoneyIsSet(true);
    return this;
  }

  /**
   * Like unsetVer, this leaves paidMoney's value in place. equals and hashCode still use it, and
   * the standard write still emits it.
   */
  public void unsetPaidMoney() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PAIDMONEY_ISSET_ID);
  }

  /** Returns true if field paidMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetPaidMoney() {
    return EncodingUtils.testBit(__isset_bitfield, __PAIDMONEY_ISSET_ID);
  }

  public void setPaidMoneyIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PAIDMONEY_ISSET_ID, value);
  }

  public double getBagMoney() {
    return this.bagMoney;
  }

  public STPayStatus setBagMoney(double bagMoney) {
    this.bagMoney = bagMoney;
    setBagMoneyIsSet(true);
    return this;
  }

  public void unsetBagMoney() {
    // Clears the bit and keeps the old value; equals, hashCode, toString and both write paths
    // ignore bagMoney while the bit is clear.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BAGMONEY_ISSET_ID);
  }

  /** Returns true if field bagMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetBagMoney() {
    return EncodingUtils.testBit(__isset_bitfield, __BAGMONEY_ISSET_ID);
  }

  public void setBagMoneyIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BAGMONEY_ISSET_ID, value);
  }

  public int getTmpMapSize() {
    // Returns 0 both for a null map and for an empty one, so the size alone does not tell whether
    // tmpMap is set.
    return (this.tmpMap == null) ? 0 : this.tmpMap.size();
  }

  public void putToTmpMap(String key, String val) {
    // Creates the map on the first put, so putToTmpMap also makes tmpMap count as set. A key that
    // is already present gets its value replaced.
    if (this.tmpMap == null) {
      this.tmpMap = new HashMap<String,String>();
    }
    this.tmpMap.put(key, val);
  }

  public Map<String,String> getTmpMap() {
    return this.tmpMap;
  }

  /**
   * Stores the caller's map reference itself, so later changes the caller makes to that map show
   * up here; passing null unsets the field.
   */
  public STPayStatus setTmpMap(Map<String,String> tmpMap) {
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
   * A null value unsets the field. Otherwise the value is cast to the field's boxed type, so an
   * Integer passed for VER, for example, throws ClassCastException. The map cast is unchecked.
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

    case PAY_STATUS:
      if (value == null) {
        unsetPayStatus();
      } else {
        setPayStatus((Short)value);
      }
      break;

    case ORDER_ID:
      if (value == null) {
        unsetOrderId();
      } else {
        setOrderId((String)value);
      }
      break;

    case CONSUMPTION_TIME:
      if (value == null) {
        unsetConsumptionTime();
      } else {
        setConsumptionTime((String)value);
      }
      break;

    case CONSUMPTION_PLACE:
      if (value == null) {
        unsetConsumptionPlace();
      } else {
        setConsumptionPlace((String)value);
      }
      break;

    case PAID_MONEY:
      if (value == null) {
        unsetPaidMoney();
      } else {
        setPaidMoney((Double)value);
      }
      break;

    case BAG_MONEY:
      if (value == null) {
        unsetBagMoney();
      } else {
        setBagMoney((Double)value);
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
   * Primitives come back boxed, and the stored value is returned whether or not the field is set,
   * for example a Short 0 for an unset ver.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case VER:
      return getVer();

    case PAY_STATUS:
      return getPayStatus();

    case ORDER_ID:
      return getOrderId();

    case CONSUMPTION_TIME:
      return getConsumptionTime();

    case CONSUMPTION_PLACE:
      return getConsumptionPlace();

    case PAID_MONEY:
      return getPaidMoney();

    case BAG_MONEY:
      return getBagMoney();

    case TMP_MAP:
      return getTmpMap();

    }
    // Reached only for a _Fields constant that has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      // Rejected here; the switch below would otherwise fail on null.
      throw new IllegalArgumentException();
    }

    switch (field) {
    case VER:
      return isSetVer();
    case PAY_STATUS:
      return isSetPayStatus();
    case ORDER_ID:
      return isSetOrderId();
    case CONSUMPTION_TIME:
      return isSetConsumptionTime();
    case CONSUMPTION_PLACE:
      return isSetConsumptionPlace();
    case PAID_MONEY:
      return isSetPaidMoney();
    case BAG_MONEY:
      return isSetBagMoney();
    case TMP_MAP:
      return isSetTmpMap();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof STPayStatus)
      return this.equals((STPayStatus)that);
    return false;
  }

  /**
   * ver, payStatus and paidMoney are treated as always present, so they are compared by value
   * whatever their bits say. A String, the map or bagMoney present on one side only makes the
   * objects unequal. When absent on both sides, the field is skipped, so two objects with bagMoney
   * unset but different stored numbers are still equal.
   */
  public boolean equals(STPayStatus that) {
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

    boolean this_present_payStatus = true;
    boolean that_present_payStatus = true;
    if (this_present_payStatus || that_present_payStatus) {
      if (!(this_present_payStatus && that_present_payStatus))
        return false;
      if (this.payStatus != that.payStatus)
        return false;
    }

    boolean this_present_orderId = true && this.isSetOrderId();
    boolean that_present_orderId = true && that.isSetOrderId();
    if (this_present_orderId || that_present_orderId) {
      if (!(this_present_orderId && that_present_orderId))
        return false;
      if (!this.orderId.equals(that.orderId))
        return false;
    }

    boolean this_present_consumptionTime = true && this.isSetConsumptionTime();
    boolean that_present_consumptionTime = true && that.isSetConsumptionTime();
    if (this_present_consumptionTime || that_present_consumptionTime) {
      if (!(this_present_consumptionTime && that_present_consumptionTime))
        return false;
      if (!this.consumptionTime.equals(that.consumptionTime))
        return false;
    }

    boolean this_present_consumptionPlace = true && this.isSetConsumptionPlace();
    boolean that_present_consumptionPlace = true && that.isSetConsumptionPlace();
    if (this_present_consumptionPlace || that_present_consumptionPlace) {
      if (!(this_present_consumptionPlace && that_present_consumptionPlace))
        return false;
      if (!this.consumptionPlace.equals(that.consumptionPlace))
        return false;
    }

    boolean this_present_paidMoney = true;
    boolean that_present_paidMoney = true;
    if (this_present_paidMoney || that_present_paidMoney) {
      if (!(this_present_paidMoney && that_present_paidMoney))
        return false;
      // The double comparison uses ==, so NaN never equals itself and 0.0 equals -0.0.
      if (this.paidMoney != that.paidMoney)
        return false;
    }

    boolean this_present_bagMoney = true && this.isSetBagMoney();
    boolean that_present_bagMoney = true && that.isSetBagMoney();
    if (this_present_bagMoney || that_present_bagMoney) {
      if (!(this_present_bagMoney && that_present_bagMoney))
        return false;
      if (this.bagMoney != that.bagMoney)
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
    // Adds a presence flag and then, when present, the value for each field, using the same
    // presence rules as equals, so objects that are equal produce the same list and hash.
    List<Object> list = new ArrayList<Object>();

    boolean present_ver = true;
    list.add(present_ver);
    if (present_ver)
      list.add(ver);

    boolean present_payStatus = true;
    list.add(present_payStatus);
    if (present_payStatus)
      list.add(payStatus);

    boolean present_orderId = true && (isSetOrderId());
    list.add(present_orderId);
    if (present_orderId)
      list.add(orderId);

    boolean present_consumptionTime = true && (isSetConsumptionTime());
    list.add(present_consumptionTime);
    if (present_consumptionTime)
      list.add(consumptionTime);

    boolean present_consumptionPlace = true && (isSetConsumptionPlace());
    list.add(present_consumptionPlace);
    if (present_consumptionPlace)
      list.add(consumptionPlace);

    boolean present_paidMoney = true;
    list.add(present_paidMoney);
    if (present_paidMoney)
      list.add(paidMoney);

    boolean present_bagMoney = true && (isSetBagMoney());
    list.add(present_bagMoney);
    if (present_bagMoney)
      list.add(bagMoney);

    boolean present_tmpMap = true && (isSetTmpMap());
    list.add(present_tmpMap);
    if (present_tmpMap)
      list.add(tmpMap);

    return list.hashCode();
  }

  @Override
  public int compareTo(STPayStatus other) {
    // Only a subclass instance can differ in class here; then the result follows the class names,
    // so it never mixes field values from two types.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Every field is compared in id order, first by presence and then, when present, by value.
    // Unset sorts before set because false is less than true. For example, if this orderId is null
    // and the other is "A", the result is negative.
    lastComparison = Boolean.valueOf(isSetVer()).compareTo(other.isSetVer());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Unlike equals, ordering looks at ver's isset bit, so a value left by unsetVer is ignored
    // here.
    if (isSetVer()) {
      lastComparison = TBaseHelper.compareTo(this.ver, other.ver);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayStatus()).compareTo(other.isSetPayStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayStatus()) {
      lastComparison = TBaseHelper.compareTo(this.payStatus, other.payStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderId()) {
      lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConsumptionTime()).compareTo(other.isSetConsumptionTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConsumptionTime()) {
      lastComparison = TBaseHelper.compareTo(this.consumptionTime, other.consumptionTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConsumptionPlace()).compareTo(other.isSetConsumptionPlace());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConsumptionPlace()) {
      lastComparison = TBaseHelper.compareTo(this.consumptionPlace, other.consumptionPlace);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPaidMoney()).compareTo(other.isSetPaidMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPaidMoney()) {
      lastComparison = TBaseHelper.compareTo(this.paidMoney, other.paidMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBagMoney()).compareTo(other.isSetBagMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBagMoney()) {
      lastComparison = TBaseHelper.compareTo(this.bagMoney, other.bagMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTmpMap()).compareTo(other.isSetTmpMap());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTmpMap()) {
      // The map comparison is delegated to Thrift's TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.tmpMap, other.tmpMap);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an id this struct does not define.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The protocol's getScheme picks the standard or tuple scheme from the registry, and that
    // scheme fills this object.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The first field is always printed, so every later field is preceded by ", ". The required
    // fields always appear, with "null" for a missing String; bagMoney and tmpMap appear only when
    // set. Example: STPayStatus(ver:1, payStatus:2, orderId:A, consumptionTime:null,
    // consumptionPlace:B, paidMoney:3.5).
    StringBuilder sb = new StringBuilder("STPayStatus(");
    boolean first = true;

    sb.append("ver:");
    sb.append(this.ver);
    first = false;
    if (!first) sb.append(", ");
    sb.append("payStatus:");
    sb.append(this.payStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderId:");
    if (this.orderId == null) {
      sb.append("null");
    } else {
      sb.append(this.orderId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("consumptionTime:");
    if (this.consumptionTime == null) {
      sb.append("null");
    } else {
      sb.append(this.consumptionTime);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("consumptionPlace:");
    if (this.consumptionPlace == null) {
      sb.append("null");
    } else {
      sb.append(this.consumptionPlace);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("paidMoney:");
    sb.append(this.paidMoney);
    first = false;
    if (isSetBagMoney()) {
      if (!first) sb.append(", ");
      sb.append("bagMoney:");
      sb.append(this.bagMoney);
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
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the three String fields. A struct built with the no-arg constructor and those
   * three Strings set passes, and the standard write then emits 0 for ver, payStatus and
   * paidMoney.
   */
  public void validate() throws TException {
    // check for required fields
    if (orderId == null) {
      throw new TProtocolException("Required field 'orderId' was not present! Struct: " + toString());
    }
    if (consumptionTime == null) {
      throw new TProtocolException("Required field 'consumptionTime' was not present! Struct: " + toString());
    }
    if (consumptionPlace == null) {
      throw new TProtocolException("Required field 'consumptionPlace' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes compact Thrift bytes. The compact protocol uses the standard
      // scheme, so validate runs, and a missing required String fails serialization with an
      // IOException that wraps the TProtocolException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads back what writeObject wrote. Any TException, such as a required field missing from the
   * data, comes out as an IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization doesn't run the default constructor, so the isset bits are reset here.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class STPayStatusStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new scheme object each call; the schemes map holds only the factories.
     */
    public STPayStatusStandardScheme getScheme() {
      return new STPayStatusStandardScheme();
    }
  }

  private static class STPayStatusStandardScheme extends StandardScheme<STPayStatus> {

    /**
     * Reads field headers until STOP. Each known id whose wire type matches is stored and marked
     * set, and a wrong type or an unknown id is skipped. The struct is not cleared first, so
     * fields absent from the data keep whatever this object already held, and a field sent twice
     * keeps the last value.
     */
    public void read(TProtocol iprot, STPayStatus struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // VER
            if (schemeField.type == TType.I16) {
              struct.ver = iprot.readI16();
              struct.setVerIsSet(true);
            } else { 
              // Skipping consumes the value whatever its type, so the stream stays aligned for the
              // next field header.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PAY_STATUS
            if (schemeField.type == TType.I16) {
              struct.payStatus = iprot.readI16();
              struct.setPayStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ORDER_ID
            if (schemeField.type == TType.STRING) {
              struct.orderId = iprot.readString();
              // Has no effect for a String field; the non-null value just read already counts as
              // set.
              struct.setOrderIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CONSUMPTION_TIME
            if (schemeField.type == TType.STRING) {
              struct.consumptionTime = iprot.readString();
              struct.setConsumptionTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CONSUMPTION_PLACE
            if (schemeField.type == TType.STRING) {
              struct.consumptionPlace = iprot.readString();
              struct.setConsumptionPlaceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // PAID_MONEY
            if (schemeField.type == TType.DOUBLE) {
              struct.paidMoney = iprot.readDouble();
              struct.setPaidMoneyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // BAG_MONEY
            if (schemeField.type == TType.DOUBLE) {
              struct.bagMoney = iprot.readDouble();
              struct.setBagMoneyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // TMP_MAP
            if (schemeField.type == TType.MAP) {
              {
                TMap _map18 = iprot.readMapBegin();
                // Capacity twice the entry count lets every entry fit without rehashing under
                // HashMap's default load factor. For 3 entries, capacity 6 is rounded up to 8 with
                // a resize threshold of 6.
                struct.tmpMap = new HashMap<String,String>(2*_map18.size);
                for (int _i21 = 0; _i21 < _map18.size; ++_i21)
                {
                  String _key19;
                  String _val20;
                  _key19 = iprot.readString();
                  _val20 = iprot.readString();
                  // A key that repeats on the wire keeps only its last value.
                  struct.tmpMap.put(_key19, _val20);
                }
                iprot.readMapEnd();
              }
              struct.setTmpMapIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field before the loop reads the next header; the STOP header breaks out
        // before this is reached.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetVer()) {
        throw new TProtocolException("Required field 'ver' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetPayStatus()) {
        throw new TProtocolException("Required field 'payStatus' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetPaidMoney()) {
        throw new TProtocolException("Required field 'paidMoney' was not found in serialized data! Struct: " + toString());
      }
      // validate covers the three String fields. A record missing orderId fails here after the
      // other fields have already been stored into struct.
      struct.validate();
    }

    public void write(TProtocol oprot, STPayStatus struct) throws TException {
      // Validating before any output means nothing is written for a struct that lacks a required
      // String. Past this call, the null checks on the Strings below always pass.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // ver, payStatus and paidMoney are written whether or not their bits are set, so a reader
      // always marks them present, with 0 when they were never assigned.
      oprot.writeFieldBegin(VER_FIELD_DESC);
      oprot.writeI16(struct.ver);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PAY_STATUS_FIELD_DESC);
      oprot.writeI16(struct.payStatus);
      oprot.writeFieldEnd();
      if (struct.orderId != null) {
        oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
        oprot.writeString(struct.orderId);
        oprot.writeFieldEnd();
      }
      if (struct.consumptionTime != null) {
        oprot.writeFieldBegin(CONSUMPTION_TIME_FIELD_DESC);
        oprot.writeString(struct.consumptionTime);
        oprot.writeFieldEnd();
      }
      if (struct.consumptionPlace != null) {
        oprot.writeFieldBegin(CONSUMPTION_PLACE_FIELD_DESC);
        oprot.writeString(struct.consumptionPlace);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PAID_MONEY_FIELD_DESC);
      oprot.writeDouble(struct.paidMoney);
      oprot.writeFieldEnd();
      // bagMoney is the one primitive field whose presence on the wire follows its isset bit.
      if (struct.isSetBagMoney()) {
        oprot.writeFieldBegin(BAG_MONEY_FIELD_DESC);
        oprot.writeDouble(struct.bagMoney);
        oprot.writeFieldEnd();
      }
      // Both checks test whether tmpMap is non-null, so the map field is written exactly when it
      // is set.
      if (struct.tmpMap != null) {
        if (struct.isSetTmpMap()) {
          oprot.writeFieldBegin(TMP_MAP_FIELD_DESC);
          {
            // The map header carries both element types and the entry count. Entries follow the
            // HashMap iteration order, so their order on the wire is not fixed.
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.tmpMap.size()));
            for (Map.Entry<String, String> _iter22 : struct.tmpMap.entrySet())
            {
              oprot.writeString(_iter22.getKey());
              oprot.writeString(_iter22.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the standard read loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class STPayStatusTupleSchemeFactory implements SchemeFactory {
    public STPayStatusTupleScheme getScheme() {
      return new STPayStatusTupleScheme();
    }
  }

  private static class STPayStatusTupleScheme extends TupleScheme<STPayStatus> {

    @Override
    public void write(TProtocol prot, STPayStatus struct) throws TException {
      // Writes no ids or types: the six required fields go in fixed order, then a 2-bit presence
      // set, then each present optional field in bit order. Only a reader that uses the same order
      // and bit positions can decode it, so reordering or inserting fields breaks existing data.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI16(struct.ver);
      oprot.writeI16(struct.payStatus);
      oprot.writeString(struct.orderId);
      oprot.writeString(struct.consumptionTime);
      oprot.writeString(struct.consumptionPlace);
      oprot.writeDouble(struct.paidMoney);
      // Bit 0 stands for bagMoney and bit 1 for tmpMap. With only bagMoney set, the bit set is
      // {0}, and only its double follows.
      BitSet optionals = new BitSet();
      if (struct.isSetBagMoney()) {
        optionals.set(0);
      }
      if (struct.isSetTmpMap()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetBagMoney()) {
        oprot.writeDouble(struct.bagMoney);
      }
      if (struct.isSetTmpMap()) {
        {
          // The map is written as a bare I32 count followed by key and value strings, with no type
          // header as in the standard scheme.
          oprot.writeI32(struct.tmpMap.size());
          for (Map.Entry<String, String> _iter23 : struct.tmpMap.entrySet())
          {
            oprot.writeString(_iter23.getKey());
            oprot.writeString(_iter23.getValue());
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, STPayStatus struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the six required fields in the same order the tuple write put them and marks each
      // present; the stream itself carries nothing to confirm they were there.
      struct.ver = iprot.readI16();
      struct.setVerIsSet(true);
      struct.payStatus = iprot.readI16();
      struct.setPayStatusIsSet(true);
      struct.orderId = iprot.readString();
      struct.setOrderIdIsSet(true);
      struct.consumptionTime = iprot.readString();
      struct.setConsumptionTimeIsSet(true);
      struct.consumptionPlace = iprot.readString();
      struct.setConsumptionPlaceIsSet(true);
      struct.paidMoney = iprot.readDouble();
      struct.setPaidMoneyIsSet(true);
      // The two bits decide whether bagMoney and tmpMap follow, in that order.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.bagMoney = iprot.readDouble();
        struct.setBagMoneyIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // This TMap is built only to hold the entry count read as an I32; the key and value
          // types are fixed here rather than read from the stream.
          TMap _map24 = new TMap(TType.STRING, TType.STRING, iprot.readI32());
          struct.tmpMap = new HashMap<String,String>(2*_map24.size);
          for (int _i27 = 0; _i27 < _map24.size; ++_i27)
          {
            String _key25;
            String _val26;
            _key25 = iprot.readString();
            _val26 = iprot.readString();
            struct.tmpMap.put(_key25, _val26);
          }
        }
        // No effect for the map field; the map assigned above already counts as set.
        struct.setTmpMapIsSet(true);
      }
    }
  }

}
