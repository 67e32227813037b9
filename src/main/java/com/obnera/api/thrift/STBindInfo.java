/*
 * Holds a binding result, made of a short version, a short bind state, a device id string and a
 * list of STBagInfo structs, and moves it to and from a Thrift protocol. read builds the list one
 * element at a time through STBagInfo.read. write frames the list with a header of STRUCT
 * elements, then calls each element's write. deepCopy is the only member that copies the list,
 * while setFieldValue and read replace it as a whole. A bit set tracks the two shorts, and the
 * string and list count as set when they are non-null.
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
 * Outcome of ygt_bindPn_OK: bindState 0 when bound (else a commConstants code), the
 * device id to keep and the red bags the binding brings.
 */
@SuppressWarnings("all") public class STBindInfo implements TBase<STBindInfo, STBindInfo._Fields>, java.io.Serializable, Cloneable, Comparable<STBindInfo> {
  /**
   * writeStructBegin writes this name; read ignores the incoming name.
   */
  private static final TStruct STRUCT_DESC = new TStruct("STBindInfo");

  public short ver;
  /**
   * Sent as I16; read and write pass any value through without checking it.
   */
  public short bindState;
  public String deviceId;
  /**
   * Null means write leaves the field out. An empty list is written as a header of size 0 and
   * reads back as an empty list, not null.
   */
  public List<STBagInfo> lstBagInfo;

  /** The fields of this struct: each holds its wire descriptor (name, type, id). */
  public enum _Fields implements TFieldIdEnum {
    VER("ver", TType.I16, 1),
    BIND_STATE("bindState", TType.I16, 2),
    DEVICE_ID("deviceId", TType.STRING, 3),
    /**
     * LIST ranks above STRING among the TType codes, so isSet tests lstBagInfo against null rather
     * than by bit.
     */
    LST_BAG_INFO("lstBagInfo", TType.LIST, 4);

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

  public STBindInfo() {
  }

  public STBindInfo deepCopy() {
    STBindInfo copy = new STBindInfo();
    copy.__isset_bitfield = __isset_bitfield;
    copy.ver = ver;
    copy.bindState = bindState;
    copy.deviceId = deviceId;
    // A null list stays null in the copy, and a non-null one gets a fresh ArrayList, so adding to
    // or removing from either list leaves the other unchanged.
    if (lstBagInfo != null) {
      copy.lstBagInfo = new ArrayList<STBagInfo>(lstBagInfo.size());
      for (STBagInfo elem : lstBagInfo) {
        // Each element is passed through STBagInfo.deepCopy, so every element must be non-null.
        copy.lstBagInfo.add(elem.deepCopy());
      }
    }
    return copy;
  }

  public void clear() {
    __isset_bitfield = 0;
    ver = (short) 0;
    bindState = (short) 0;
    deviceId = null;
    // Only the reference is dropped; the list object itself is not emptied, so any other holder
    // keeps its elements.
    lstBagInfo = null;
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
      case VER:
        return ver;
      case BIND_STATE:
        return bindState;
      case DEVICE_ID:
        return deviceId;
      case LST_BAG_INFO:
        return lstBagInfo;
    }
    throw new IllegalStateException();
  }

  /** A null value unsets the field; any other value must be of the field's (boxed) type. */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case VER:
        ver = value == null ? (short) 0 : (Short) value;
        break;
      case BIND_STATE:
        bindState = value == null ? (short) 0 : (Short) value;
        break;
      case DEVICE_ID:
        deviceId = (String) value;
        break;
      case LST_BAG_INFO:
        // Unchecked cast: the list is stored as given and not copied, so the caller's later
        // changes show here, and a wrong element type only fails when an element is used as
        // STBagInfo.
        lstBagInfo = (List<STBagInfo>) value;
        break;
    }
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
  }

  @Override
  public int compareTo(STBindInfo other) {
    return ThriftStructs.compare(this, other, _Fields.values());
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof STBindInfo && ThriftStructs.equals(this, (STBindInfo) that, _Fields.values());
  }

  @Override
  public int hashCode() {
    return ThriftStructs.hashCode(this, _Fields.values());
  }

  @Override
  public String toString() {
    return ThriftStructs.toString("STBindInfo", this, _Fields.values());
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
        TProtocolUtil.skip(iprot, schemeField.type);
      } else {
        switch (field) {
          case VER:
            ver = iprot.readI16();
            break;
          case BIND_STATE:
            bindState = iprot.readI16();
            break;
          case DEVICE_ID:
            deviceId = iprot.readString();
            break;
          case LST_BAG_INFO: {
            TList list = iprot.readListBegin();
            // A new list replaces any earlier one, so elements are never appended to data from a
            // previous read.
            lstBagInfo = new ArrayList<STBagInfo>(list.size);
            for (int i = 0; i < list.size; ++i) {
              STBagInfo elem = new STBagInfo();
              // Each element reads its own nested struct up to its STOP before the next one
              // starts, so the count from the list header decides how many are consumed.
              elem.read(iprot);
              lstBagInfo.add(elem);
            }
            iprot.readListEnd();
            break;
          }
        }
        // Bits are only set, never cleared, and fields missing from the input keep their old
        // values, so clear a reused instance first.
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
      // The shorts are boxed and never null; only a null deviceId or list is left out.
      if (getFieldValue(field) == null) {
        continue;
      }
      oprot.writeFieldBegin(field.desc);
      switch (field) {
        case VER:
          oprot.writeI16(ver);
          break;
        case BIND_STATE:
          oprot.writeI16(bindState);
          break;
        case DEVICE_ID:
          oprot.writeString(deviceId);
          break;
        case LST_BAG_INFO:
          // The header's size is taken before the elements are written, so the list must not
          // change during write, and every element must be non-null.
          oprot.writeListBegin(new TList(TType.STRUCT, lstBagInfo.size()));
          for (STBagInfo elem : lstBagInfo) {
            elem.write(oprot);
          }
          oprot.writeListEnd();
          break;
      }
      oprot.writeFieldEnd();
    }
    // The STOP marker ends the struct and terminates the reader's loop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
