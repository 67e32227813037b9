/*
 * Session error type that is both a Thrift exception and a TBase. A server throws it, the result
 * struct of a call carries it as a nested field, and the client rethrows the decoded instance. It
 * holds an int type and a string message, and __isset_bitfield tracks type because an int has no
 * null. ThriftStructs supplies ordering, equality, hash and text from getFieldValue, while read
 * and write move the two fields over a protocol.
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
 * Thrown by the server when the session key is unknown or expired; type is a
 * commConstants code, message the reason.
 */
@SuppressWarnings("all") public class SessionException extends TException implements TBase<SessionException, SessionException._Fields>, java.io.Serializable, Cloneable, Comparable<SessionException> {
  private static final TStruct STRUCT_DESC = new TStruct("SessionException");

  /**
   * Assigning type directly, rather than through the two-argument constructor, setFieldValue or
   * read, leaves its bit clear.
   */
  public int type;
  public String message;

  /** The fields of this struct: each holds its wire descriptor (name, type, id). */
  public enum _Fields implements TFieldIdEnum {
    /**
     * TYPE's ordinal 0 is the bit the two-argument constructor sets.
     */
    TYPE("type", TType.I32, 1),
    MESSAGE("message", TType.STRING, 2);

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

  public SessionException() {
  }

  /**
   * Bit 0 is TYPE's ordinal. message needs no bit, because its presence is its non-null value.
   */
  public SessionException(int type, String message) {
    this.type = type;
    this.message = message;
    // every primitive field given here counts as set
    __isset_bitfield = 1;
  }

  public SessionException deepCopy() {
    SessionException copy = new SessionException();
    copy.__isset_bitfield = __isset_bitfield;
    copy.type = type;
    copy.message = message;
    return copy;
  }

  public void clear() {
    __isset_bitfield = 0;
    type = 0;
    message = null;
  }

  /**
   * The constructors pass no message to TException, so Throwable's own detail stays null. This
   * override makes getMessage, and therefore getLocalizedMessage, report the Thrift field instead.
   */
  @Override
  public String getMessage() {
    return this.message;
  }

  public _Fields fieldForId(int fieldId) {
    return ThriftStructs.fieldForId(_Fields.values(), fieldId);
  }

  /** Object fields are set when non-null, primitive ones (wire types below STRING) by their bit. */
  public boolean isSet(_Fields field) {
    // I32 is below STRING in TType, so TYPE answers by its bit and MESSAGE by a null test.
    if (field.desc.type < TType.STRING) {
      return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
    }
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case TYPE:
        // type is returned boxed as an Integer and is never null, so write always emits it.
        return type;
      case MESSAGE:
        return message;
    }
    throw new IllegalStateException();
  }

  /** A null value unsets the field; any other value must be of the field's (boxed) type. */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case TYPE:
        // Expects an Integer; a Short or a Long fails the cast. Null resets type to 0 and clears
        // its bit.
        type = value == null ? 0 : (Integer) value;
        break;
      case MESSAGE:
        message = (String) value;
        break;
    }
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
  }

  @Override
  public int compareTo(SessionException other) {
    return ThriftStructs.compare(this, other, _Fields.values());
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof SessionException && ThriftStructs.equals(this, (SessionException) that, _Fields.values());
  }

  @Override
  public int hashCode() {
    // For type 0 and a null message the hash is 31 * (31 * 1 + 0) + 0 = 961.
    return ThriftStructs.hashCode(this, _Fields.values());
  }

  @Override
  public String toString() {
    return ThriftStructs.toString("SessionException", this, _Fields.values());
  }

  /** Standard scheme: fields in any order up to STOP; unknown ids or wire types are skipped. */
  public void read(TProtocol iprot) throws TException {
    // Fields are not cleared first. Decode into a fresh instance, as the result structs do.
    iprot.readStructBegin();
    while (true) {
      TField schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      _Fields field = fieldForId(schemeField.id);
      // An unknown id, or a known id with a different wire type, is skipped without touching
      // members or bits.
      if (field == null || schemeField.type != field.desc.type) {
        TProtocolUtil.skip(iprot, schemeField.type);
      } else {
        switch (field) {
          case TYPE:
            type = iprot.readI32();
            break;
          case MESSAGE:
            message = iprot.readString();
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
      // A null message is not written, so the reader leaves its message as it was.
      if (getFieldValue(field) == null) {
        continue;
      }
      oprot.writeFieldBegin(field.desc);
      switch (field) {
        case TYPE:
          oprot.writeI32(type);
          break;
        case MESSAGE:
          oprot.writeString(message);
          break;
      }
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
