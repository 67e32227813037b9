/*
 * Carries a version and four strings (url, title, text and imgUrl_android), and serializes them
 * over a Thrift protocol. read walks incoming fields by id until STOP, and write emits each field
 * in _Fields order. The getters, getFieldValue and setFieldValue reach the same public fields that
 * read and write use. Presence is tracked in two ways: ver, a primitive, by bit 0 of
 * __isset_bitfield, and the strings by being non-null. Comparison, equality, hashing and text form
 * are delegated to ThriftStructs over the full _Fields array.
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
 * What ygt_sharedURLget gives to share a page to WeChat: url, title, text and thumbnail url.
 */
@SuppressWarnings("all") public class STSharedURL implements TBase<STSharedURL, STSharedURL._Fields>, java.io.Serializable, Cloneable, Comparable<STSharedURL> {
  /**
   * Used only by write; read does not compare the incoming struct name against it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("STSharedURL");

  public short ver;
  public String url;
  public String title;
  public String text;
  public String imgUrl_android;

  /** The fields of this struct: each holds its wire descriptor (name, type, id). */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Ordinals give the bit indices (VER 0 through IMG_URL_ANDROID 4), and the third argument
     * gives the wire id (1 through 5). Inserting a constant moves the bits of every later field
     * without changing their ids.
     */
    VER("ver", TType.I16, 1),
    URL("url", TType.STRING, 2),
    TITLE("title", TType.STRING, 3),
    TEXT("text", TType.STRING, 4),
    IMG_URL_ANDROID("imgUrl_android", TType.STRING, 5);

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

  public STSharedURL() {
  }

  public STSharedURL deepCopy() {
    STSharedURL copy = new STSharedURL();
    // Strings are immutable, so copying references gives an independent copy; the bits carry over
    // unchanged.
    copy.__isset_bitfield = __isset_bitfield;
    copy.ver = ver;
    copy.url = url;
    copy.title = title;
    copy.text = text;
    copy.imgUrl_android = imgUrl_android;
    return copy;
  }

  public void clear() {
    // ver's isSet depends only on bit 0, so the bit has to be cleared along with the value.
    __isset_bitfield = 0;
    ver = (short) 0;
    url = null;
    title = null;
    text = null;
    imgUrl_android = null;
  }

  /**
   * These getters return the field as it stands, which is null when it was neither read nor
   * assigned.
   */
  public String getUrl() {
    return this.url;
  }

  public String getTitle() {
    return this.title;
  }

  public String getText() {
    return this.text;
  }

  public String getImgUrl_android() {
    return this.imgUrl_android;
  }

  public _Fields fieldForId(int fieldId) {
    return ThriftStructs.fieldForId(_Fields.values(), fieldId);
  }

  /** Object fields are set when non-null, primitive ones (wire types below STRING) by their bit. */
  public boolean isSet(_Fields field) {
    // Only VER takes this branch: I16 (6) is below STRING (11), while the four string fields equal
    // STRING and fall through to the null check.
    if (field.desc.type < TType.STRING) {
      return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
    }
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case VER:
        return ver;
      case URL:
        return url;
      case TITLE:
        return title;
      case TEXT:
        return text;
      case IMG_URL_ANDROID:
        return imgUrl_android;
    }
    // Reached only by a _Fields constant with no case above.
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
      case URL:
        url = (String) value;
        break;
      case TITLE:
        title = (String) value;
        break;
      case TEXT:
        text = (String) value;
        break;
      case IMG_URL_ANDROID:
        imgUrl_android = (String) value;
        break;
    }
    // Bits for the string fields are updated too, though isSet answers for them from the value
    // alone.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
  }

  @Override
  public int compareTo(STSharedURL other) {
    // compareTo, equals and hashCode all hand ThriftStructs the same _Fields array, so they
    // consider the same fields.
    return ThriftStructs.compare(this, other, _Fields.values());
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof STSharedURL && ThriftStructs.equals(this, (STSharedURL) that, _Fields.values());
  }

  @Override
  public int hashCode() {
    return ThriftStructs.hashCode(this, _Fields.values());
  }

  @Override
  public String toString() {
    return ThriftStructs.toString("STSharedURL", this, _Fields.values());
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
      // wire, so the following field header lines up.
      if (field == null || schemeField.type != field.desc.type) {
        TProtocolUtil.skip(iprot, schemeField.type);
      } else {
        switch (field) {
          case VER:
            ver = iprot.readI16();
            break;
          case URL:
            url = iprot.readString();
            break;
          case TITLE:
            title = iprot.readString();
            break;
          case TEXT:
            text = iprot.readString();
            break;
          case IMG_URL_ANDROID:
            imgUrl_android = iprot.readString();
            break;
        }
        // Only fields present in the input get their bit. read does not clear first, so absent
        // fields keep their earlier values.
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
      // ver boxes to a non-null Short and is always written; only null strings are left out.
      if (getFieldValue(field) == null) {
        continue;
      }
      oprot.writeFieldBegin(field.desc);
      switch (field) {
        case VER:
          oprot.writeI16(ver);
          break;
        case URL:
          oprot.writeString(url);
          break;
        case TITLE:
          oprot.writeString(title);
          break;
        case TEXT:
          oprot.writeString(text);
          break;
        case IMG_URL_ANDROID:
          oprot.writeString(imgUrl_android);
          break;
      }
      oprot.writeFieldEnd();
    }
    // STOP is what ends read's loop, and it must come before writeStructEnd.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
