/*
 * Carries a version and five page url strings, and reads and writes them as a Thrift struct. read
 * consumes fields by id until STOP and marks each one read in __isset_bitfield, and write emits
 * them in _Fields order. Only ver, a primitive, depends on its bit for isSet; every url counts as
 * set when non-null. The getters, getFieldValue and setFieldValue all work on the same public
 * fields. Ordering, equality, hashing and text form are passed to ThriftStructs with the whole
 * _Fields array.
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
 * The page urls of ygt_urlget: sign, youth, balance, red bags and about.
 */
@SuppressWarnings("all") public class STURL implements TBase<STURL, STURL._Fields>, java.io.Serializable, Cloneable, Comparable<STURL> {
  /**
   * Used by write alone; read ignores the struct name it receives.
   */
  private static final TStruct STRUCT_DESC = new TStruct("STURL");

  public short ver;
  public String urlSign;
  public String urlYouth;
  public String urlBalance;
  public String urlRedbag;
  public String urlAbout;

  /** The fields of this struct: each holds its wire descriptor (name, type, id). */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Ordinals 0 to 5 are the bit indices and ids 1 to 6 the wire ids. Inserting a constant shifts
     * the bits of every later one, while ids only change when edited here.
     */
    VER("ver", TType.I16, 1),
    URL_SIGN("urlSign", TType.STRING, 2),
    URL_YOUTH("urlYouth", TType.STRING, 3),
    URL_BALANCE("urlBalance", TType.STRING, 4),
    URL_REDBAG("urlRedbag", TType.STRING, 5),
    URL_ABOUT("urlAbout", TType.STRING, 6);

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

  public STURL() {
  }

  public STURL deepCopy() {
    STURL copy = new STURL();
    // Strings are immutable, so copying references is enough; the bits carry over so isSet answers
    // match.
    copy.__isset_bitfield = __isset_bitfield;
    copy.ver = ver;
    copy.urlSign = urlSign;
    copy.urlYouth = urlYouth;
    copy.urlBalance = urlBalance;
    copy.urlRedbag = urlRedbag;
    copy.urlAbout = urlAbout;
    return copy;
  }

  public void clear() {
    // Bit 0 must be cleared with ver, since isSet(VER) reads only the bit.
    __isset_bitfield = 0;
    ver = (short) 0;
    urlSign = null;
    urlYouth = null;
    urlBalance = null;
    urlRedbag = null;
    urlAbout = null;
  }

  /**
   * Each getter returns null for a url that was neither read nor assigned.
   */
  public String getUrlSign() {
    return this.urlSign;
  }

  public String getUrlYouth() {
    return this.urlYouth;
  }

  public String getUrlBalance() {
    return this.urlBalance;
  }

  public String getUrlRedbag() {
    return this.urlRedbag;
  }

  public String getUrlAbout() {
    return this.urlAbout;
  }

  public _Fields fieldForId(int fieldId) {
    return ThriftStructs.fieldForId(_Fields.values(), fieldId);
  }

  /** Object fields are set when non-null, primitive ones (wire types below STRING) by their bit. */
  public boolean isSet(_Fields field) {
    // Only VER takes this branch: I16 (6) is below STRING (11), and every url field equals STRING.
    if (field.desc.type < TType.STRING) {
      return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
    }
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case VER:
        return ver;
      case URL_SIGN:
        return urlSign;
      case URL_YOUTH:
        return urlYouth;
      case URL_BALANCE:
        return urlBalance;
      case URL_REDBAG:
        return urlRedbag;
      case URL_ABOUT:
        return urlAbout;
    }
    // Reached only by a _Fields constant with no case above, so a new field needs a case here.
    throw new IllegalStateException();
  }

  /** A null value unsets the field; any other value must be of the field's (boxed) type. */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case VER:
        // A null value gives ver 0 and clears bit 0 below; a value that is not a Short throws
        // ClassCastException.
        ver = value == null ? (short) 0 : (Short) value;
        break;
      case URL_SIGN:
        urlSign = (String) value;
        break;
      case URL_YOUTH:
        urlYouth = (String) value;
        break;
      case URL_BALANCE:
        urlBalance = (String) value;
        break;
      case URL_REDBAG:
        urlRedbag = (String) value;
        break;
      case URL_ABOUT:
        urlAbout = (String) value;
        break;
    }
    // Bits for url fields are kept in step too, though isSet reads them only for VER.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
  }

  @Override
  public int compareTo(STURL other) {
    // compareTo, equals and hashCode pass the same _Fields array, so they consider the same
    // fields.
    return ThriftStructs.compare(this, other, _Fields.values());
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof STURL && ThriftStructs.equals(this, (STURL) that, _Fields.values());
  }

  @Override
  public int hashCode() {
    return ThriftStructs.hashCode(this, _Fields.values());
  }

  @Override
  public String toString() {
    return ThriftStructs.toString("STURL", this, _Fields.values());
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
      // For an unknown id or a mismatched type, the value is skipped by its wire type, keeping
      // later headers aligned.
      if (field == null || schemeField.type != field.desc.type) {
        TProtocolUtil.skip(iprot, schemeField.type);
      } else {
        switch (field) {
          case VER:
            ver = iprot.readI16();
            break;
          case URL_SIGN:
            urlSign = iprot.readString();
            break;
          case URL_YOUTH:
            urlYouth = iprot.readString();
            break;
          case URL_BALANCE:
            urlBalance = iprot.readString();
            break;
          case URL_REDBAG:
            urlRedbag = iprot.readString();
            break;
          case URL_ABOUT:
            urlAbout = iprot.readString();
            break;
        }
        // Only fields present in the input get their bit; read does not clear earlier values
        // first.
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
      // ver is boxed and never null, so it is always written; a null url is simply left out.
      if (getFieldValue(field) == null) {
        continue;
      }
      oprot.writeFieldBegin(field.desc);
      switch (field) {
        case VER:
          oprot.writeI16(ver);
          break;
        case URL_SIGN:
          oprot.writeString(urlSign);
          break;
        case URL_YOUTH:
          oprot.writeString(urlYouth);
          break;
        case URL_BALANCE:
          oprot.writeString(urlBalance);
          break;
        case URL_REDBAG:
          oprot.writeString(urlRedbag);
          break;
        case URL_ABOUT:
          oprot.writeString(urlAbout);
          break;
      }
      oprot.writeFieldEnd();
    }
    // STOP ends read's loop and must precede writeStructEnd.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
