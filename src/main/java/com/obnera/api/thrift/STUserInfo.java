/*
 * Moves one user record, a short version number and three strings, between Java objects and a
 * Thrift protocol. Each _Fields constant holds the member's wire name, type and id. getFieldValue
 * and setFieldValue dispatch on it, and the ThriftStructs helpers derive comparison, equality,
 * hash and text from those accessors. __isset_bitfield matters only for ver, because the strings
 * signal absence by null. read fills members from the stream and write sends them in enum order.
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
 * The user ygt_user returns; imgUrl names the user image fetched by ygt_get_Image.
 */
@SuppressWarnings("all") public class STUserInfo implements TBase<STUserInfo, STUserInfo._Fields>, java.io.Serializable, Cloneable, Comparable<STUserInfo> {
  private static final TStruct STRUCT_DESC = new TStruct("STUserInfo");

  /**
   * Assigning ver directly does not touch its bit, so isSet(VER) stays false until read or
   * setFieldValue sets it.
   */
  public short ver;
  public String nickName;
  public String phoneNumber;
  public String imgUrl;

  /** The fields of this struct: each holds its wire descriptor (name, type, id). */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant's ordinal is its bit index, and its position fixes the write order. The wire
     * carries ids, not positions.
     */
    VER("ver", TType.I16, 1),
    NICK_NAME("nickName", TType.STRING, 2),
    PHONE_NUMBER("phoneNumber", TType.STRING, 3),
    IMG_URL("imgUrl", TType.STRING, 4);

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

  public STUserInfo() {
  }

  /**
   * The copy shares the immutable strings and takes the same bit field, so both objects report the
   * same set state.
   */
  public STUserInfo deepCopy() {
    STUserInfo copy = new STUserInfo();
    copy.__isset_bitfield = __isset_bitfield;
    copy.ver = ver;
    copy.nickName = nickName;
    copy.phoneNumber = phoneNumber;
    copy.imgUrl = imgUrl;
    return copy;
  }

  public void clear() {
    __isset_bitfield = 0;
    ver = (short) 0;
    nickName = null;
    phoneNumber = null;
    imgUrl = null;
  }

  /**
   * A plain field read. It returns null when imgUrl was never assigned or was absent from the
   * decoded input.
   */
  public String getImgUrl() {
    return this.imgUrl;
  }

  public _Fields fieldForId(int fieldId) {
    return ThriftStructs.fieldForId(_Fields.values(), fieldId);
  }

  /** Object fields are set when non-null, primitive ones (wire types below STRING) by their bit. */
  public boolean isSet(_Fields field) {
    // I16 ranks below STRING in TType, so VER is answered by its bit and the strings by null
    // tests.
    if (field.desc.type < TType.STRING) {
      return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
    }
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case VER:
        // The value is boxed to a Short and is never null, which is why write always emits ver.
        return ver;
      case NICK_NAME:
        return nickName;
      case PHONE_NUMBER:
        return phoneNumber;
      case IMG_URL:
        return imgUrl;
    }
    throw new IllegalStateException();
  }

  /** A null value unsets the field; any other value must be of the field's (boxed) type. */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case VER:
        // Null resets ver to 0. A non-Short value fails the cast before any member or bit changes.
        ver = value == null ? (short) 0 : (Short) value;
        break;
      case NICK_NAME:
        nickName = (String) value;
        break;
      case PHONE_NUMBER:
        phoneNumber = (String) value;
        break;
      case IMG_URL:
        imgUrl = (String) value;
        break;
    }
    // setFieldValue(NICK_NAME, null) clears bit 1, which isSet never consults for strings; only
    // bit 0 is ever read.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
  }

  @Override
  public int compareTo(STUserInfo other) {
    return ThriftStructs.compare(this, other, _Fields.values());
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof STUserInfo && ThriftStructs.equals(this, (STUserInfo) that, _Fields.values());
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and folds each value in as 31 * hash + value hash. An all-default
    // instance hashes to 923521.
    return ThriftStructs.hashCode(this, _Fields.values());
  }

  @Override
  public String toString() {
    return ThriftStructs.toString("STUserInfo", this, _Fields.values());
  }

  /** Standard scheme: fields in any order up to STOP; unknown ids or wire types are skipped. */
  public void read(TProtocol iprot) throws TException {
    // Nothing is reset before reading, so members missing from the input keep whatever they held.
    // Call clear() to reuse an instance.
    iprot.readStructBegin();
    while (true) {
      TField schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      _Fields field = fieldForId(schemeField.id);
      // This covers ids beyond 4 and known ids sent with another wire type. The skipped value
      // leaves members and bits as they were.
      if (field == null || schemeField.type != field.desc.type) {
        TProtocolUtil.skip(iprot, schemeField.type);
      } else {
        switch (field) {
          case VER:
            ver = iprot.readI16();
            break;
          case NICK_NAME:
            nickName = iprot.readString();
            break;
          case PHONE_NUMBER:
            phoneNumber = iprot.readString();
            break;
          case IMG_URL:
            imgUrl = iprot.readString();
            break;
        }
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
      // Null strings are omitted from the output, so a reader sees them as absent.
      if (getFieldValue(field) == null) {
        continue;
      }
      oprot.writeFieldBegin(field.desc);
      switch (field) {
        case VER:
          oprot.writeI16(ver);
          break;
        case NICK_NAME:
          oprot.writeString(nickName);
          break;
        case PHONE_NUMBER:
          oprot.writeString(phoneNumber);
          break;
        case IMG_URL:
          oprot.writeString(imgUrl);
          break;
      }
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
