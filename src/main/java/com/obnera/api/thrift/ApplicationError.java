/*
 * Carries a failed call's message and numeric type through Thrift as a struct, and also as a
 * throwable TException. The constructor, setFieldValue and read fill the two public fields and a
 * bit set that tracks the int field. write emits them by field id under the struct name
 * TApplicationException, so the bytes match the layout a client reads back as
 * TApplicationException. Copying, clearing and the reflective accessors all work on the same two
 * fields and bit set, while ordering, equality, hashing and text go to ThriftStructs with the full
 * _Fields list.
 */
package com.obnera.api.thrift;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The wire form of a TApplicationException (message, type) as a TBase, which libthrift
 * 0.9.3's TApplicationException is not: the async callbacks send it through
 * AsyncProcessFunction.sendResponse as the EXCEPTION reply of a failed call, and the
 * client reads it back as a TApplicationException.
 */
@SuppressWarnings("all") public class ApplicationError extends TException implements TBase<ApplicationError, ApplicationError._Fields>, java.io.Serializable, Cloneable, Comparable<ApplicationError> {
  /**
   * writeStructBegin writes this name; read ignores the name it gets back from readStructBegin, so
   * any incoming struct name is accepted.
   */
  private static final TStruct STRUCT_DESC = new TStruct("TApplicationException");

  /**
   * Null means unset, and write then leaves the field out of the reply entirely.
   */
  public String message;
  /**
   * Wire id 2, and write always emits it, as 0 when it was never assigned.
   */
  public int type;

  /** The fields of this struct: each holds its wire descriptor (name, type, id). */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Ids 1 and 2 with these wire types are the layout a TApplicationException reader expects, so
     * changing either breaks decoding on the client.
     */
    MESSAGE("message", TType.STRING, 1),
    TYPE("type", TType.I32, 2);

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

  public ApplicationError() {
  }

  public ApplicationError(int type, String message) {
    this.type = type;
    this.message = message;
    // 2 is bit 1, the ordinal of TYPE, so isSet(TYPE) becomes true; message needs no bit because
    // isSet tests it against null.
    __isset_bitfield = 2;
  }

  public ApplicationError deepCopy() {
    ApplicationError copy = new ApplicationError();
    // Strings are immutable, so sharing the message reference still gives a copy that cannot be
    // changed through this object.
    copy.__isset_bitfield = __isset_bitfield;
    copy.message = message;
    copy.type = type;
    return copy;
  }

  public void clear() {
    // Afterwards isSet(TYPE) is false, but write still sends type as 0.
    __isset_bitfield = 0;
    message = null;
    type = 0;
  }

  /**
   * Returns the field instead of Throwable's own detail, which no constructor here fills, so
   * getMessage and logging show the wire message.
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
    if (field.desc.type < TType.STRING) {
      return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
    }
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case MESSAGE:
        return message;
      case TYPE:
        return type;
    }
    // Reached only by a _Fields constant with no case above, so a new field needs a case here and
    // in every switch below.
    throw new IllegalStateException();
  }

  /** A null value unsets the field; any other value must be of the field's (boxed) type. */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case MESSAGE:
        message = (String) value;
        break;
      case TYPE:
        // A boxed Integer is required; a Long or Short value throws ClassCastException.
        type = value == null ? 0 : (Integer) value;
        break;
    }
    // Example: setFieldValue(TYPE, 5) leaves the bit set at 2, and setFieldValue(TYPE, null)
    // zeroes both type and that bit.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
  }

  @Override
  public int compareTo(ApplicationError other) {
    return ThriftStructs.compare(this, other, _Fields.values());
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof ApplicationError && ThriftStructs.equals(this, (ApplicationError) that, _Fields.values());
  }

  @Override
  public int hashCode() {
    return ThriftStructs.hashCode(this, _Fields.values());
  }

  @Override
  public String toString() {
    return ThriftStructs.toString("ApplicationError", this, _Fields.values());
  }

  /** Standard scheme: fields in any order up to STOP; unknown ids or wire types are skipped. */
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      // A null result means the id is unknown, which the next check sends to skip.
      _Fields field = fieldForId(schemeField.id);
      if (field == null || schemeField.type != field.desc.type) {
        // For example, a type field arriving as I64 is skipped, and type keeps whatever value it
        // held before read.
        TProtocolUtil.skip(iprot, schemeField.type);
      } else {
        switch (field) {
          case MESSAGE:
            message = iprot.readString();
            break;
          case TYPE:
            type = iprot.readI32();
            break;
        }
        // Bits are only ever set here, and fields missing from the input keep their earlier
        // values, so call clear before reusing an instance.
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
      // getFieldValue boxes type, so only a null message is ever left out.
      if (getFieldValue(field) == null) {
        continue;
      }
      oprot.writeFieldBegin(field.desc);
      switch (field) {
        case MESSAGE:
          oprot.writeString(message);
          break;
        case TYPE:
          oprot.writeI32(type);
          break;
      }
      oprot.writeFieldEnd();
    }
    // The STOP marker ends the struct; read's loop needs it to terminate.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
