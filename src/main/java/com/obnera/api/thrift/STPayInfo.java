/*
 * Holds a version number and a list of STBagInfo records, and moves them to and from a Thrift
 * protocol. read fills the public fields and their isset bits from whatever the wire carries, and
 * write emits them back in _Fields order. setFieldValue, getFieldValue and isSet give by-field
 * access to the same public fields. The ordinal of each _Fields constant is state shared with
 * __isset_bitfield, and comparison, equality, hashing and printing are all passed to ThriftStructs
 * with the full _Fields array.
 */
package com.obnera.api.thrift;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Answer of ygt_pay: the red bags usable for the amount.
 */
@SuppressWarnings("all") public class STPayInfo implements TBase<STPayInfo, STPayInfo._Fields>, java.io.Serializable, Cloneable, Comparable<STPayInfo> {
  /**
   * Only write uses this name, through writeStructBegin; read ignores what readStructBegin
   * returns, so the name is never checked on input.
   */
  private static final TStruct STRUCT_DESC = new TStruct("STPayInfo");

  public short ver;
  public List<STBagInfo> bagListInfo;

  /** The fields of this struct: each holds its wire descriptor (name, type, id). */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Constant order fixes the bit each field uses in __isset_bitfield (VER is bit 0,
     * BAG_LIST_INFO bit 1), while the third argument is the id that read matches and write emits.
     * Inserting a constant shifts the bits of all later ones.
     */
    VER("ver", TType.I16, 1),
    BAG_LIST_INFO("bagListInfo", TType.LIST, 2);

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

  public STPayInfo() {
  }

  public STPayInfo deepCopy() {
    STPayInfo copy = new STPayInfo();
    // The bits are copied as they stand, so the copy gives the same isSet answers as the original.
    copy.__isset_bitfield = __isset_bitfield;
    copy.ver = ver;
    if (bagListInfo != null) {
      // Each element is copied through its own deepCopy, so changing a bag in the copy leaves this
      // list's bags untouched; a null list stays null in the copy.
      copy.bagListInfo = new ArrayList<STBagInfo>(bagListInfo.size());
      for (STBagInfo elem : bagListInfo) {
        copy.bagListInfo.add(elem.deepCopy());
      }
    }
    return copy;
  }

  public void clear() {
    // Clearing the bits matters for ver, whose isSet is read from bit 0 and not from a null check.
    __isset_bitfield = 0;
    ver = (short) 0;
    bagListInfo = null;
  }

  public _Fields fieldForId(int fieldId) {
    return ThriftStructs.fieldForId(_Fields.values(), fieldId);
  }

  /** Object fields are set when non-null, primitive ones (wire types below STRING) by their bit. */
  public boolean isSet(_Fields field) {
    // TType.I16 (6) is below TType.STRING (11), so VER is answered by its bit; LIST (15) is not,
    // so BAG_LIST_INFO counts as set exactly when the list is non-null.
    if (field.desc.type < TType.STRING) {
      return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
    }
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case VER:
        return ver;
      case BAG_LIST_INFO:
        return bagListInfo;
    }
    // Reached only by a _Fields constant that has no case above, so a new field needs a case here
    // too.
    throw new IllegalStateException();
  }

  /** A null value unsets the field; any other value must be of the field's (boxed) type. */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case VER:
        // A null value leaves ver at 0 and, through the setBit below, clears bit 0; a value that
        // is not a Short throws ClassCastException.
        ver = value == null ? (short) 0 : (Short) value;
        break;
      case BAG_LIST_INFO:
        bagListInfo = (List<STBagInfo>) value;
        break;
    }
    // The bit for BAG_LIST_INFO is kept in step as well, though isSet never reads it for that
    // field.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
  }

  @Override
  public int compareTo(STPayInfo other) {
    return ThriftStructs.compare(this, other, _Fields.values());
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof STPayInfo && ThriftStructs.equals(this, (STPayInfo) that, _Fields.values());
  }

  @Override
  public int hashCode() {
    return ThriftStructs.hashCode(this, _Fields.values());
  }

  @Override
  public String toString() {
    return ThriftStructs.toString("STPayInfo", this, _Fields.values());
  }

  /** Standard scheme: fields in any order up to STOP; unknown ids or wire types are skipped. */
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      // A null from fieldForId means an id this class does not know. A known id whose wire type
      // differs from the declared one is also skipped, not read, so the next field header still
      // lines up.
      _Fields field = fieldForId(schemeField.id);
      if (field == null || schemeField.type != field.desc.type) {
        TProtocolUtil.skip(iprot, schemeField.type);
      } else {
        switch (field) {
          case VER:
            ver = iprot.readI16();
            break;
          case BAG_LIST_INFO: {
            TList list = iprot.readListBegin();
            // The wire count sizes the list up front. Each element is a fresh STBagInfo that reads
            // its own nested struct from the same protocol, so all of them must finish before
            // readListEnd.
            bagListInfo = new ArrayList<STBagInfo>(list.size);
            for (int i = 0; i < list.size; ++i) {
              STBagInfo elem = new STBagInfo();
              elem.read(iprot);
              bagListInfo.add(elem);
            }
            iprot.readListEnd();
            break;
          }
        }
        // Only fields present in the stream get their bit. read does not clear first, so a field
        // missing from the input keeps its earlier value and bit.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), true);
      }
      // readFieldEnd runs for skipped fields too, keeping each readFieldBegin paired.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /** Standard scheme: primitive fields are always written, object fields when non-null. */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    for (_Fields field : _Fields.values()) {
      // getFieldValue boxes ver, so this test only ever drops a null list.
      if (getFieldValue(field) == null) {
        continue;
      }
      oprot.writeFieldBegin(field.desc);
      switch (field) {
        case VER:
          oprot.writeI16(ver);
          break;
        case BAG_LIST_INFO:
          // The header gives STRUCT as the element type and the list's current size, and the loop
          // must then write exactly that many elements.
          oprot.writeListBegin(new TList(TType.STRUCT, bagListInfo.size()));
          for (STBagInfo elem : bagListInfo) {
            elem.write(oprot);
          }
          oprot.writeListEnd();
          break;
      }
      oprot.writeFieldEnd();
    }
    // The STOP marker is what ends read's field loop; without it a reader would keep taking field
    // headers from whatever follows.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
