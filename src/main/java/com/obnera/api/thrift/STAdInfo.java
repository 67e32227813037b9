/*
 * Holds one ad record of four fields, a short version, an int ad type and two url strings, and
 * moves it to and from a Thrift protocol. read fills the fields by wire id and marks each one in a
 * bit set. write emits them in declaration order, which is id order 1 to 4. setFieldValue,
 * getFieldValue and isSet reach the same fields by _Fields constant, and the getters read three of
 * them directly. Comparison, equality, hashing and text are delegated to ThriftStructs with every
 * _Fields constant.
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
 * One ad of ygt_ad: its type, the url of its image and the page a tap opens.
 */
@SuppressWarnings("all") public class STAdInfo implements TBase<STAdInfo, STAdInfo._Fields>, java.io.Serializable, Cloneable, Comparable<STAdInfo> {
  /**
   * writeStructBegin writes this name; read does not check the name on input.
   */
  private static final TStruct STRUCT_DESC = new TStruct("STAdInfo");

  /**
   * Id 1. No getter covers it, so it is reached through the public field or getFieldValue(VER).
   */
  public short ver;
  public int adType;
  public String adDownUrl;
  /**
   * The wire identifies this field by id 4 and type STRING, so renaming the Java field alone does
   * not change the encoding.
   */
  public String adAcessUrl;

  /** The fields of this struct: each holds its wire descriptor (name, type, id). */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Ordinals 0 to 3 are the bit positions in __isset_bitfield, so reordering these constants
     * moves the bits and also changes write order.
     */
    VER("ver", TType.I16, 1),
    AD_TYPE("adType", TType.I32, 2),
    AD_DOWN_URL("adDownUrl", TType.STRING, 3),
    AD_ACESS_URL("adAcessUrl", TType.STRING, 4);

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

  public STAdInfo() {
  }

  public STAdInfo deepCopy() {
    STAdInfo copy = new STAdInfo();
    // The url strings are immutable, so copying references gives a copy that cannot be changed
    // through this object.
    copy.__isset_bitfield = __isset_bitfield;
    copy.ver = ver;
    copy.adType = adType;
    copy.adDownUrl = adDownUrl;
    copy.adAcessUrl = adAcessUrl;
    return copy;
  }

  public void clear() {
    // With the bits zeroed, isSet reports ver and adType unset, though write still sends both as
    // 0.
    __isset_bitfield = 0;
    ver = (short) 0;
    adType = 0;
    adDownUrl = null;
    adAcessUrl = null;
  }

  public int getAdType() {
    return this.adType;
  }

  public String getAdDownUrl() {
    return this.adDownUrl;
  }

  public String getAdAcessUrl() {
    return this.adAcessUrl;
  }

  /**
   * read treats a null result as an unknown id.
   */
  public _Fields fieldForId(int fieldId) {
    return ThriftStructs.fieldForId(_Fields.values(), fieldId);
  }

  /** Object fields are set when non-null, primitive ones (wire types below STRING) by their bit. */
  public boolean isSet(_Fields field) {
    // Only VER (I16) and AD_TYPE (I32) take this branch; both url fields fall through to the null
    // test.
    if (field.desc.type < TType.STRING) {
      return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
    }
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case VER:
        return ver;
      case AD_TYPE:
        return adType;
      case AD_DOWN_URL:
        return adDownUrl;
      case AD_ACESS_URL:
        return adAcessUrl;
    }
    // Reached only by a _Fields constant with no case above; a new field needs a case here and in
    // setFieldValue, read and write.
    throw new IllegalStateException();
  }

  /** A null value unsets the field; any other value must be of the field's (boxed) type. */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case VER:
        // A boxed Short is required: setFieldValue(VER, 1) passes an Integer and throws
        // ClassCastException, so pass (short) 1.
        ver = value == null ? (short) 0 : (Short) value;
        break;
      case AD_TYPE:
        adType = value == null ? 0 : (Integer) value;
        break;
      case AD_DOWN_URL:
        adDownUrl = (String) value;
        break;
      case AD_ACESS_URL:
        adAcessUrl = (String) value;
        break;
    }
    // Null clears the bit as well as zeroing a primitive, so isSet(VER) then reports false.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
  }

  @Override
  public int compareTo(STAdInfo other) {
    return ThriftStructs.compare(this, other, _Fields.values());
  }

  @Override
  public boolean equals(Object that) {
    // A null or a different class fails the instanceof test and gives false.
    return that instanceof STAdInfo && ThriftStructs.equals(this, (STAdInfo) that, _Fields.values());
  }

  @Override
  public int hashCode() {
    return ThriftStructs.hashCode(this, _Fields.values());
  }

  @Override
  public String toString() {
    return ThriftStructs.toString("STAdInfo", this, _Fields.values());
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
      if (field == null || schemeField.type != field.desc.type) {
        // skip consumes exactly that one value, so the next readFieldBegin lands on the following
        // field header.
        TProtocolUtil.skip(iprot, schemeField.type);
      } else {
        switch (field) {
          case VER:
            ver = iprot.readI16();
            break;
          case AD_TYPE:
            adType = iprot.readI32();
            break;
          case AD_DOWN_URL:
            adDownUrl = iprot.readString();
            break;
          case AD_ACESS_URL:
            adAcessUrl = iprot.readString();
            break;
        }
        // Bits are set here even for the url strings and are never cleared, and fields absent from
        // the input keep their old values, so clear a reused instance first.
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
      // Only a null url is left out; ver and adType are boxed and so always written, as 0 when
      // never set.
      if (getFieldValue(field) == null) {
        continue;
      }
      oprot.writeFieldBegin(field.desc);
      switch (field) {
        case VER:
          oprot.writeI16(ver);
          break;
        case AD_TYPE:
          oprot.writeI32(adType);
          break;
        case AD_DOWN_URL:
          oprot.writeString(adDownUrl);
          break;
        case AD_ACESS_URL:
          oprot.writeString(adAcessUrl);
          break;
      }
      oprot.writeFieldEnd();
    }
    // The STOP marker closes the struct, and it is what ends read's loop on the other side.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
