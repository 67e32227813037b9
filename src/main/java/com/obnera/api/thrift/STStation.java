/*
 * Holds a station record (version, status, id, name, phone number, amount and a string-to-string
 * map) and converts it to and from a Thrift protocol. read walks incoming fields by id until STOP,
 * filling the public fields and setting one isset bit per field read. write emits the fields in
 * _Fields order and skips only a null name, phone number or map. The four primitives (ver, status,
 * stationId and amount) report isSet by a bit indexed by their _Fields ordinal, while the three
 * object fields count as set when non-null. Ordering, equality, hashing and printing are delegated
 * to ThriftStructs.
 */
package com.obnera.api.thrift;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * A fuel station of ygt_stationQR / ygt_stationLoc; status 0 when found, tmpMap holds
 * "supportGps".
 */
@SuppressWarnings("all") public class STStation implements TBase<STStation, STStation._Fields>, java.io.Serializable, Cloneable, Comparable<STStation> {
  /**
   * Passed only to writeStructBegin; read never checks the incoming name.
   */
  private static final TStruct STRUCT_DESC = new TStruct("STStation");

  public short ver;
  public short status;
  public int stationId;
  public String stationName;
  public String phoneNumber;
  public double amount;
  public Map<String, String> tmpMap;

  /** The fields of this struct: each holds its wire descriptor (name, type, id). */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Ordinals 0 to 6 are the bit indices and ids 1 to 7 the wire ids. Inserting a constant shifts
     * the bits of all later fields; the int bitfield has room for 32.
     */
    VER("ver", TType.I16, 1),
    STATUS("status", TType.I16, 2),
    STATION_ID("stationId", TType.I32, 3),
    STATION_NAME("stationName", TType.STRING, 4),
    PHONE_NUMBER("phoneNumber", TType.STRING, 5),
    AMOUNT("amount", TType.DOUBLE, 6),
    TMP_MAP("tmpMap", TType.MAP, 7);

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

  public STStation() {
  }

  public STStation deepCopy() {
    STStation copy = new STStation();
    copy.__isset_bitfield = __isset_bitfield;
    copy.ver = ver;
    copy.status = status;
    copy.stationId = stationId;
    copy.stationName = stationName;
    copy.phoneNumber = phoneNumber;
    copy.amount = amount;
    // The new HashMap holds the same immutable String keys and values, so later puts or removes on
    // either map do not reach the other.
    copy.tmpMap = tmpMap == null ? null : new HashMap<String, String>(tmpMap);
    return copy;
  }

  public void clear() {
    // Zeroing the bits resets isSet for ver, status, stationId and amount, whose values alone
    // cannot show whether they were set.
    __isset_bitfield = 0;
    ver = (short) 0;
    status = (short) 0;
    stationId = 0;
    stationName = null;
    phoneNumber = null;
    amount = 0.0;
    tmpMap = null;
  }

  /**
   * Returns 0 both for a station id of 0 and for one never set; isSet(STATION_ID) tells these
   * apart.
   */
  public int getStationId() {
    return this.stationId;
  }

  public _Fields fieldForId(int fieldId) {
    return ThriftStructs.fieldForId(_Fields.values(), fieldId);
  }

  /** Object fields are set when non-null, primitive ones (wire types below STRING) by their bit. */
  public boolean isSet(_Fields field) {
    // I16 (6), I32 (8) and DOUBLE (4) fall below STRING (11) and use the bit; the STRING fields
    // and MAP (13) do not.
    if (field.desc.type < TType.STRING) {
      return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
    }
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case VER:
        // Primitives come back boxed as Short, Integer or Double and are never null.
        return ver;
      case STATUS:
        return status;
      case STATION_ID:
        return stationId;
      case STATION_NAME:
        return stationName;
      case PHONE_NUMBER:
        return phoneNumber;
      case AMOUNT:
        return amount;
      case TMP_MAP:
        return tmpMap;
    }
    throw new IllegalStateException();
  }

  /** A null value unsets the field; any other value must be of the field's (boxed) type. */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case VER:
        ver = value == null ? (short) 0 : (Short) value;
        break;
      case STATUS:
        status = value == null ? (short) 0 : (Short) value;
        break;
      case STATION_ID:
        // A null value resets the field to its zero and clears its bit. Each cast must match the
        // boxed type exactly, so an Integer passed for STATUS or AMOUNT throws ClassCastException.
        stationId = value == null ? 0 : (Integer) value;
        break;
      case STATION_NAME:
        stationName = (String) value;
        break;
      case PHONE_NUMBER:
        phoneNumber = (String) value;
        break;
      case AMOUNT:
        amount = value == null ? 0.0 : (Double) value;
        break;
      case TMP_MAP:
        tmpMap = (Map<String, String>) value;
        break;
    }
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
  }

  @Override
  public int compareTo(STStation other) {
    return ThriftStructs.compare(this, other, _Fields.values());
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof STStation && ThriftStructs.equals(this, (STStation) that, _Fields.values());
  }

  @Override
  public int hashCode() {
    return ThriftStructs.hashCode(this, _Fields.values());
  }

  @Override
  public String toString() {
    return ThriftStructs.toString("STStation", this, _Fields.values());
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
      // For an unknown id or a mismatched wire type, the value is skipped by the type given on the
      // wire, so the stream stays aligned.
      if (field == null || schemeField.type != field.desc.type) {
        TProtocolUtil.skip(iprot, schemeField.type);
      } else {
        switch (field) {
          case VER:
            ver = iprot.readI16();
            break;
          case STATUS:
            status = iprot.readI16();
            break;
          case STATION_ID:
            stationId = iprot.readI32();
            break;
          case STATION_NAME:
            stationName = iprot.readString();
            break;
          case PHONE_NUMBER:
            phoneNumber = iprot.readString();
            break;
          case AMOUNT:
            amount = iprot.readDouble();
            break;
          case TMP_MAP: {
            TMap map = iprot.readMapBegin();
            // A capacity of twice the count keeps the map under HashMap's default 0.75 load factor
            // while filling. For example, 3 entries give capacity 6, which rounds up to 8 with a
            // threshold of 6, so no resize happens.
            tmpMap = new HashMap<String, String>(2 * map.size);
            for (int i = 0; i < map.size; ++i) {
              // The key must be read before the value, matching the key-then-value order on the
              // wire. A repeated key keeps its last value, so tmpMap can end up with fewer entries
              // than the count.
              String key = iprot.readString();
              tmpMap.put(key, iprot.readString());
            }
            iprot.readMapEnd();
            break;
          }
        }
        // Only fields actually read get their bit; the rest keep their earlier values and bits.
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
      // Only stationName, phoneNumber and tmpMap can be null here; the boxed primitives are always
      // written.
      if (getFieldValue(field) == null) {
        continue;
      }
      oprot.writeFieldBegin(field.desc);
      switch (field) {
        case VER:
          oprot.writeI16(ver);
          break;
        case STATUS:
          oprot.writeI16(status);
          break;
        case STATION_ID:
          oprot.writeI32(stationId);
          break;
        case STATION_NAME:
          oprot.writeString(stationName);
          break;
        case PHONE_NUMBER:
          oprot.writeString(phoneNumber);
          break;
        case AMOUNT:
          oprot.writeDouble(amount);
          break;
        case TMP_MAP:
          // The size in the header is taken from tmpMap before iterating, and the entries follow
          // in the map's own iteration order. Two equal maps can therefore produce entries in
          // different byte orders.
          oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, tmpMap.size()));
          for (Map.Entry<String, String> entry : tmpMap.entrySet()) {
            oprot.writeString(entry.getKey());
            oprot.writeString(entry.getValue());
          }
          oprot.writeMapEnd();
          break;
      }
      oprot.writeFieldEnd();
    }
    // STOP ends read's loop and must precede writeStructEnd.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
