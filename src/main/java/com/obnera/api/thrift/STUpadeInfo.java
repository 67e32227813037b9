/*
 * Carries one update record, a short version number and three strings, between Java code and a
 * Thrift protocol. The _Fields enum ties each member to its wire name, type and id. getFieldValue
 * and setFieldValue switch on that enum, and ThriftStructs builds ordering, equality, hashing and
 * text from those two accessors. Only ver needs __isset_bitfield, because the strings mark absence
 * with null. read fills members from a stream and write emits them in enum order.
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
 * Update info of ygt_upgrade: the newer version, its Base64 description (newFunction)
 * and the url the APK is downloaded from.
 */
@SuppressWarnings("all") public class STUpadeInfo implements TBase<STUpadeInfo, STUpadeInfo._Fields>, java.io.Serializable, Cloneable, Comparable<STUpadeInfo> {
  private static final TStruct STRUCT_DESC = new TStruct("STUpadeInfo");

  /**
   * These members are public, so callers may assign ver directly. Doing so leaves its bit
   * unchanged, and isSet(VER) stays false until setFieldValue or read marks it.
   */
  public short ver;
  public String newVersion;
  public String newFunction;
  public String downloadUrl;

  /** The fields of this struct: each holds its wire descriptor (name, type, id). */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Reordering these constants changes which isset bit each one owns and the order in which
     * write emits them. The wire identifies a field only by its id and type.
     */
    VER("ver", TType.I16, 1),
    NEW_VERSION("newVersion", TType.STRING, 2),
    NEW_FUNCTION("newFunction", TType.STRING, 3),
    DOWNLOAD_URL("downloadUrl", TType.STRING, 4);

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

  public STUpadeInfo() {
  }

  /**
   * Strings are immutable, so sharing the references still gives an independent copy. The bit
   * field is copied as well, so isSet answers the same on both objects.
   */
  public STUpadeInfo deepCopy() {
    STUpadeInfo copy = new STUpadeInfo();
    copy.__isset_bitfield = __isset_bitfield;
    copy.ver = ver;
    copy.newVersion = newVersion;
    copy.newFunction = newFunction;
    copy.downloadUrl = downloadUrl;
    return copy;
  }

  public void clear() {
    __isset_bitfield = 0;
    ver = (short) 0;
    newVersion = null;
    newFunction = null;
    downloadUrl = null;
  }

  /**
   * An id with no matching constant, such as 5, yields null, which read treats as a field to skip.
   */
  public _Fields fieldForId(int fieldId) {
    return ThriftStructs.fieldForId(_Fields.values(), fieldId);
  }

  /** Object fields are set when non-null, primitive ones (wire types below STRING) by their bit. */
  public boolean isSet(_Fields field) {
    // I16 lies below STRING in TType's numbering, so only ver takes the bit branch.
    if (field.desc.type < TType.STRING) {
      return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
    }
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case VER:
        // ver comes back boxed as a Short and is never null, so write always emits it, even when
        // it is unset.
        return ver;
      case NEW_VERSION:
        return newVersion;
      case NEW_FUNCTION:
        return newFunction;
      case DOWNLOAD_URL:
        return downloadUrl;
    }
    throw new IllegalStateException();
  }

  /** A null value unsets the field; any other value must be of the field's (boxed) type. */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case VER:
        // A value that is not a Short fails the cast before anything is stored, and the bit line
        // below is not reached.
        ver = value == null ? (short) 0 : (Short) value;
        break;
      case NEW_VERSION:
        newVersion = (String) value;
        break;
      case NEW_FUNCTION:
        newFunction = (String) value;
        break;
      case DOWNLOAD_URL:
        downloadUrl = (String) value;
        break;
    }
    // For example, setFieldValue(VER, (short) 3) sets bit 0 and isSet(VER) turns true. Passing
    // null clears the bit again.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
  }

  @Override
  public int compareTo(STUpadeInfo other) {
    return ThriftStructs.compare(this, other, _Fields.values());
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof STUpadeInfo && ThriftStructs.equals(this, (STUpadeInfo) that, _Fields.values());
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and folds in each field with factor 31. With ver 0 and all strings
    // null, the result is 31 to the fourth power, 923521.
    return ThriftStructs.hashCode(this, _Fields.values());
  }

  @Override
  public String toString() {
    return ThriftStructs.toString("STUpadeInfo", this, _Fields.values());
  }

  /** Standard scheme: fields in any order up to STOP; unknown ids or wire types are skipped. */
  public void read(TProtocol iprot) throws TException {
    // Members absent from the input keep their current values, because nothing is cleared first.
    // Reuse an instance only after calling clear().
    iprot.readStructBegin();
    while (true) {
      TField schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      _Fields field = fieldForId(schemeField.id);
      // A known id with the wrong wire type, such as ver arriving as a STRING, is skipped. That
      // member and its bit stay untouched.
      if (field == null || schemeField.type != field.desc.type) {
        TProtocolUtil.skip(iprot, schemeField.type);
      } else {
        switch (field) {
          case VER:
            ver = iprot.readI16();
            break;
          case NEW_VERSION:
            newVersion = iprot.readString();
            break;
          case NEW_FUNCTION:
            newFunction = iprot.readString();
            break;
          case DOWNLOAD_URL:
            downloadUrl = iprot.readString();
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
      if (getFieldValue(field) == null) {
        continue;
      }
      oprot.writeFieldBegin(field.desc);
      switch (field) {
        case VER:
          oprot.writeI16(ver);
          break;
        case NEW_VERSION:
          oprot.writeString(newVersion);
          break;
        case NEW_FUNCTION:
          oprot.writeString(newFunction);
          break;
        case DOWNLOAD_URL:
          oprot.writeString(downloadUrl);
          break;
      }
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
