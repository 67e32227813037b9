/*
 * Carries a version, a session key, a city and a flag for new bags, and reads and writes them as a
 * Thrift struct. read takes fields by id until STOP and sets one isset bit per field present, and
 * write emits them in _Fields order. ver and isHasNewBag are primitives and report presence by
 * bits 0 and 3 of __isset_bitfield, while sessionKey and city count as set when non-null. Typed
 * getters and the generic getFieldValue and setFieldValue use the same public fields. Ordering,
 * equality, hashing and printing go to ThriftStructs with the full _Fields array.
 */
package com.obnera.api.thrift;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Session granted by ygt_init: the key every later call passes, the city of the device's
 * location and whether new red bags wait for the user.
 */
@SuppressWarnings("all") public class STStatus implements TBase<STStatus, STStatus._Fields>, java.io.Serializable, Cloneable, Comparable<STStatus> {
  /**
   * Given to writeStructBegin only; read does not check it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("STStatus");

  public short ver;
  public String sessionKey;
  public String city;
  public boolean isHasNewBag;

  /** The fields of this struct: each holds its wire descriptor (name, type, id). */
  public enum _Fields implements TFieldIdEnum {
    /**
     * The ordinal is the bit index (IS_HAS_NEW_BAG is bit 3) and the third argument is the wire
     * id. Reordering the constants moves the bits.
     */
    VER("ver", TType.I16, 1),
    SESSION_KEY("sessionKey", TType.STRING, 2),
    CITY("city", TType.STRING, 3),
    IS_HAS_NEW_BAG("isHasNewBag", TType.BOOL, 4);

    final TField desc;

    _Fields(String fieldName, byte type, int thriftId) {
      desc = new TField(fieldName, type, (short) thriftId);
    }

    public short getThriftFieldId() {
      return desc.id;
    }

    public String getFieldName() {
      return desc.name;
    }
  }

  /** Bit n marks field n (in _Fields order) as read or assigned; primitives have no null. */
  private int __isset_bitfield = 0;

  public STStatus() {
  }

  public STStatus deepCopy() {
    STStatus copy = new STStatus();
    // Both strings are immutable, so sharing them keeps the copy independent.
    copy.__isset_bitfield = __isset_bitfield;
    copy.ver = ver;
    copy.sessionKey = sessionKey;
    copy.city = city;
    copy.isHasNewBag = isHasNewBag;
    return copy;
  }

  public void clear() {
    __isset_bitfield = 0;
    ver = (short) 0;
    sessionKey = null;
    city = null;
    // isHasNewBag is false both when cleared and when false was read, so only bit 3 tells these
    // apart.
    isHasNewBag = false;
  }

  /**
   * Returns null until a session key has been read or assigned.
   */
  public String getSessionKey() {
    return this.sessionKey;
  }

  public String getCity() {
    return this.city;
  }

  /**
   * Returns false also for a flag never received; isSet(IS_HAS_NEW_BAG) is how to tell the two
   * cases apart.
   */
  public boolean isIsHasNewBag() {
    return this.isHasNewBag;
  }

  public _Fields fieldForId(int fieldId) {
    return ThriftStructs.fieldForId(_Fields.values(), fieldId);
  }

  /** Object fields are set when non-null, primitive ones (wire types below STRING) by their bit. */
  public boolean isSet(_Fields field) {
    // BOOL (2) and I16 (6) are below STRING (11), so IS_HAS_NEW_BAG and VER use bits 3 and 0, and
    // SESSION_KEY and CITY fall through to the null check.
    if (field.desc.type < TType.STRING) {
      return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
    }
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case VER:
        return ver;
      case SESSION_KEY:
        return sessionKey;
      case CITY:
        return city;
      case IS_HAS_NEW_BAG:
        return isHasNewBag;
    }
    throw new IllegalStateException();
  }

  /** A null value unsets the field; any other value must be of the field's (boxed) type. */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case VER:
        ver = value == null ? (short) 0 : (Short) value;
        break;
      case SESSION_KEY:
        sessionKey = (String) value;
        break;
      case CITY:
        city = (String) value;
        break;
      case IS_HAS_NEW_BAG:
        // A null value gives false and clears bit 3; any other value must be a Boolean or the cast
        // throws ClassCastException.
        isHasNewBag = value == null ? false : (Boolean) value;
        break;
    }
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
  }

  @Override
  public int compareTo(STStatus other) {
    return ThriftStructs.compare(this, other, _Fields.values());
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof STStatus && ThriftStructs.equals(this, (STStatus) that, _Fields.values());
  }

  @Override
  public int hashCode() {
    return ThriftStructs.hashCode(this, _Fields.values());
  }

  @Override
  public String toString() {
    return ThriftStructs.toString("STStatus", this, _Fields.values());
  }

  /** Standard scheme: fields in any order up to STOP; unknown ids or wire types are skipped. */
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      _Fields field = fieldForId(schemeField.id);
      // For an unknown id or a wrong wire type, the value is skipped by its wire type so the next
      // header lines up.
      if (field == null || schemeField.type != field.desc.type) {
        TProtocolUtil.skip(iprot, schemeField.type);
      } else {
        switch (field) {
          case VER:
            ver = iprot.readI16();
            break;
          case SESSION_KEY:
            sessionKey = iprot.readString();
            break;
          case CITY:
            city = iprot.readString();
            break;
          case IS_HAS_NEW_BAG:
            isHasNewBag = iprot.readBool();
            break;
        }
        // Set only for fields present; read does not reset fields that are absent.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), true);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /** Standard scheme: primitive fields are always written, object fields when non-null. */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    for (_Fields field : _Fields.values()) {
      // The boolean boxes to a non-null Boolean, so isHasNewBag is written even when false; only
      // null strings are skipped.
      if (getFieldValue(field) == null) {
        continue;
      }
      oprot.writeFieldBegin(field.desc);
      switch (field) {
        case VER:
          oprot.writeI16(ver);
          break;
        case SESSION_KEY:
          oprot.writeString(sessionKey);
          break;
        case CITY:
          oprot.writeString(city);
          break;
        case IS_HAS_NEW_BAG:
          oprot.writeBool(isHasNewBag);
          break;
      }
      oprot.writeFieldEnd();
    }
    // STOP is what ends read's loop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
