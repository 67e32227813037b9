/*
 * Carries an image as a short version, an int length and a string body, and moves it to and from a
 * Thrift protocol. read fills the fields by wire ids 1 to 3 and marks each one in a bit set. write
 * always emits ver and imgLen, and emits imgBuf only when it is non-null. The getters, the
 * reflective accessors and the public fields reach the same storage, and ordering, equality,
 * hashing and text go to ThriftStructs with every _Fields constant. Nothing here checks that
 * imgLen agrees with imgBuf.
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
 * An image ygt_get_Image returns: imgLen is its byte count, imgBuf its bytes as text
 * (FileUtils.onSaveFile2 writes them back to a file).
 */
@SuppressWarnings("all") public class STImgInfo implements TBase<STImgInfo, STImgInfo._Fields>, java.io.Serializable, Cloneable, Comparable<STImgInfo> {
  /**
   * writeStructBegin writes this name; read ignores the name it gets on input.
   */
  private static final TStruct STRUCT_DESC = new TStruct("STImgInfo");

  public short ver;
  /**
   * Sent as I32, so it cannot hold a value above 2147483647. It is stored as given and never
   * derived from imgBuf.
   */
  public int imgLen;
  /**
   * Filled by readString, so the protocol delivers the body already decoded as a Thrift string.
   */
  public String imgBuf;

  /** The fields of this struct: each holds its wire descriptor (name, type, id). */
  public enum _Fields implements TFieldIdEnum {
    VER("ver", TType.I16, 1),
    IMG_LEN("imgLen", TType.I32, 2),
    /**
     * STRING is not below STRING, so isSet tests only this field against null.
     */
    IMG_BUF("imgBuf", TType.STRING, 3);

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

  public STImgInfo() {
  }

  public STImgInfo deepCopy() {
    STImgInfo copy = new STImgInfo();
    // The bits are copied so isSet answers the same on the copy; imgBuf is an immutable String, so
    // sharing its reference is enough.
    copy.__isset_bitfield = __isset_bitfield;
    copy.ver = ver;
    copy.imgLen = imgLen;
    copy.imgBuf = imgBuf;
    return copy;
  }

  public void clear() {
    // isSet turns false for ver and imgLen, but write still sends both as 0.
    __isset_bitfield = 0;
    ver = (short) 0;
    imgLen = 0;
    imgBuf = null;
  }

  public int getImgLen() {
    return this.imgLen;
  }

  /**
   * Returns null when the body was never set, was cleared, or was missing from the last read.
   */
  public String getImgBuf() {
    return this.imgBuf;
  }

  /**
   * read treats a null result as an unknown id.
   */
  public _Fields fieldForId(int fieldId) {
    return ThriftStructs.fieldForId(_Fields.values(), fieldId);
  }

  /** Object fields are set when non-null, primitive ones (wire types below STRING) by their bit. */
  public boolean isSet(_Fields field) {
    if (field.desc.type < TType.STRING) {
      return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
    }
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case VER:
        return ver;
      case IMG_LEN:
        return imgLen;
      case IMG_BUF:
        return imgBuf;
    }
    // Reached only by a _Fields constant with no case above.
    throw new IllegalStateException();
  }

  /** A null value unsets the field; any other value must be of the field's (boxed) type. */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case VER:
        ver = value == null ? (short) 0 : (Short) value;
        break;
      case IMG_LEN:
        // A boxed Integer is required; a Long or Short value throws ClassCastException.
        imgLen = value == null ? 0 : (Integer) value;
        break;
      case IMG_BUF:
        imgBuf = (String) value;
        break;
    }
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
  }

  @Override
  public int compareTo(STImgInfo other) {
    return ThriftStructs.compare(this, other, _Fields.values());
  }

  @Override
  public boolean equals(Object that) {
    // A null or a different class fails the instanceof test and gives false.
    return that instanceof STImgInfo && ThriftStructs.equals(this, (STImgInfo) that, _Fields.values());
  }

  @Override
  public int hashCode() {
    return ThriftStructs.hashCode(this, _Fields.values());
  }

  @Override
  public String toString() {
    return ThriftStructs.toString("STImgInfo", this, _Fields.values());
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
        // skip consumes the whole unread value, so the next readFieldBegin starts on a field
        // header.
        TProtocolUtil.skip(iprot, schemeField.type);
      } else {
        switch (field) {
          case VER:
            ver = iprot.readI16();
            break;
          case IMG_LEN:
            imgLen = iprot.readI32();
            break;
          case IMG_BUF:
            imgBuf = iprot.readString();
            break;
        }
        // Bits are never cleared here, and absent fields keep their previous values, so clear a
        // reused instance before reading into it.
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
      // ver and imgLen are boxed and never null, so only a null imgBuf is left out.
      if (getFieldValue(field) == null) {
        continue;
      }
      oprot.writeFieldBegin(field.desc);
      switch (field) {
        case VER:
          oprot.writeI16(ver);
          break;
        case IMG_LEN:
          oprot.writeI32(imgLen);
          break;
        case IMG_BUF:
          oprot.writeString(imgBuf);
          break;
      }
      oprot.writeFieldEnd();
    }
    // The STOP marker ends the struct and stops the reader's loop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
