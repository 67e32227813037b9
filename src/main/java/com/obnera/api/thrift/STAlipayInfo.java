/*
 * Holds one order record, a short version and fifteen strings, with wire ids 1 to 16 in
 * declaration order. read fills them from any field order and skips unknown ids or mismatched
 * types. write emits the version every time and each string only when it is non-null. Only ver
 * uses the isset bit set for isSet; each string counts as set exactly when it is non-null. The
 * reflective accessors, the three getters and the public fields all reach the same storage, while
 * ordering, equality, hashing and text go to ThriftStructs with every _Fields constant.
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
 * Alipay order data of ygt_pay_ALI / ygt_order, the fields ALIPayInfos puts in the order text.
 */
@SuppressWarnings("all") public class STAlipayInfo implements TBase<STAlipayInfo, STAlipayInfo._Fields>, java.io.Serializable, Cloneable, Comparable<STAlipayInfo> {
  /**
   * writeStructBegin writes this name; read does not compare the incoming struct name against it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("STAlipayInfo");

  /**
   * The only primitive field, so bit 0 is the only bit isSet ever consults.
   */
  public short ver;
  public String partner;
  public String seller;
  public String privateKey;
  public String tradeNO;
  public String productName;
  public String productDescription;
  /**
   * Kept as text exactly as it arrives; nothing here parses, checks or converts it.
   */
  public String amount;
  public String notifyURL;
  public String serviceALI;
  public String paymentType;
  public String inputCharset;
  public String itBPay;
  /**
   * The Java name and the wire name in _Fields match as written, underscore included.
   */
  public String extern_token;
  public String returnURL;
  public String paymethod;

  /** The fields of this struct: each holds its wire descriptor (name, type, id). */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Ordinals 0 to 15 double as bit positions; sixteen bits fit easily in the int, and the ids
     * run 1 to 16 with no gaps.
     */
    VER("ver", TType.I16, 1),
    PARTNER("partner", TType.STRING, 2),
    SELLER("seller", TType.STRING, 3),
    PRIVATE_KEY("privateKey", TType.STRING, 4),
    TRADE_NO("tradeNO", TType.STRING, 5),
    PRODUCT_NAME("productName", TType.STRING, 6),
    PRODUCT_DESCRIPTION("productDescription", TType.STRING, 7),
    AMOUNT("amount", TType.STRING, 8),
    NOTIFY_URL("notifyURL", TType.STRING, 9),
    SERVICE_ALI("serviceALI", TType.STRING, 10),
    PAYMENT_TYPE("paymentType", TType.STRING, 11),
    INPUT_CHARSET("inputCharset", TType.STRING, 12),
    IT_BPAY("itBPay", TType.STRING, 13),
    EXTERN_TOKEN("extern_token", TType.STRING, 14),
    RETURN_URL("returnURL", TType.STRING, 15),
    /**
     * A new constant also needs a case in getFieldValue, setFieldValue, read and write, and a line
     * in deepCopy and clear, or it is silently left out.
     */
    PAYMETHOD("paymethod", TType.STRING, 16);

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

  public STAlipayInfo() {
  }

  public STAlipayInfo deepCopy() {
    STAlipayInfo copy = new STAlipayInfo();
    // Copying the bits keeps isSet(VER) the same on the copy; the strings are immutable, so
    // sharing their references is enough.
    copy.__isset_bitfield = __isset_bitfield;
    copy.ver = ver;
    copy.partner = partner;
    copy.seller = seller;
    copy.privateKey = privateKey;
    copy.tradeNO = tradeNO;
    copy.productName = productName;
    copy.productDescription = productDescription;
    copy.amount = amount;
    copy.notifyURL = notifyURL;
    copy.serviceALI = serviceALI;
    copy.paymentType = paymentType;
    copy.inputCharset = inputCharset;
    copy.itBPay = itBPay;
    copy.extern_token = extern_token;
    copy.returnURL = returnURL;
    copy.paymethod = paymethod;
    return copy;
  }

  public void clear() {
    // isSet(VER) is false afterwards, yet write still sends ver as 0, while all the nulled strings
    // are left out.
    __isset_bitfield = 0;
    ver = (short) 0;
    partner = null;
    seller = null;
    privateKey = null;
    tradeNO = null;
    productName = null;
    productDescription = null;
    amount = null;
    notifyURL = null;
    serviceALI = null;
    paymentType = null;
    inputCharset = null;
    itBPay = null;
    extern_token = null;
    returnURL = null;
    paymethod = null;
  }

  /**
   * These getters return the raw field, which is null when never set, cleared, or missing from the
   * last read.
   */
  public String getTradeNO() {
    return this.tradeNO;
  }

  public String getProductName() {
    return this.productName;
  }

  public String getProductDescription() {
    return this.productDescription;
  }

  /**
   * read relies on a null result to spot an unknown id.
   */
  public _Fields fieldForId(int fieldId) {
    return ThriftStructs.fieldForId(_Fields.values(), fieldId);
  }

  /** Object fields are set when non-null, primitive ones (wire types below STRING) by their bit. */
  public boolean isSet(_Fields field) {
    // Only VER has a wire type below STRING; all fifteen strings take the null test instead.
    if (field.desc.type < TType.STRING) {
      return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
    }
    return getFieldValue(field) != null;
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case VER:
        return ver;
      case PARTNER:
        return partner;
      case SELLER:
        return seller;
      case PRIVATE_KEY:
        return privateKey;
      case TRADE_NO:
        return tradeNO;
      case PRODUCT_NAME:
        return productName;
      case PRODUCT_DESCRIPTION:
        return productDescription;
      case AMOUNT:
        return amount;
      case NOTIFY_URL:
        return notifyURL;
      case SERVICE_ALI:
        return serviceALI;
      case PAYMENT_TYPE:
        return paymentType;
      case INPUT_CHARSET:
        return inputCharset;
      case IT_BPAY:
        return itBPay;
      case EXTERN_TOKEN:
        return extern_token;
      case RETURN_URL:
        return returnURL;
      case PAYMETHOD:
        return paymethod;
    }
    // Reached only by a _Fields constant with no case above.
    throw new IllegalStateException();
  }

  /** A null value unsets the field; any other value must be of the field's (boxed) type. */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case VER:
        // A boxed Short is required; passing an Integer such as 1 throws ClassCastException.
        ver = value == null ? (short) 0 : (Short) value;
        break;
      case PARTNER:
        // For every string field, a non-String value throws ClassCastException and null unsets the
        // field.
        partner = (String) value;
        break;
      case SELLER:
        seller = (String) value;
        break;
      case PRIVATE_KEY:
        privateKey = (String) value;
        break;
      case TRADE_NO:
        tradeNO = (String) value;
        break;
      case PRODUCT_NAME:
        productName = (String) value;
        break;
      case PRODUCT_DESCRIPTION:
        productDescription = (String) value;
        break;
      case AMOUNT:
        amount = (String) value;
        break;
      case NOTIFY_URL:
        notifyURL = (String) value;
        break;
      case SERVICE_ALI:
        serviceALI = (String) value;
        break;
      case PAYMENT_TYPE:
        paymentType = (String) value;
        break;
      case INPUT_CHARSET:
        inputCharset = (String) value;
        break;
      case IT_BPAY:
        itBPay = (String) value;
        break;
      case EXTERN_TOKEN:
        extern_token = (String) value;
        break;
      case RETURN_URL:
        returnURL = (String) value;
        break;
      case PAYMETHOD:
        paymethod = (String) value;
        break;
    }
    // Example: setFieldValue(AMOUNT, null) nulls amount and clears bit 7, so isSet(AMOUNT) turns
    // false.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
  }

  @Override
  public int compareTo(STAlipayInfo other) {
    return ThriftStructs.compare(this, other, _Fields.values());
  }

  @Override
  public boolean equals(Object that) {
    // A null or a different class fails the instanceof test and gives false.
    return that instanceof STAlipayInfo && ThriftStructs.equals(this, (STAlipayInfo) that, _Fields.values());
  }

  @Override
  public int hashCode() {
    return ThriftStructs.hashCode(this, _Fields.values());
  }

  @Override
  public String toString() {
    return ThriftStructs.toString("STAlipayInfo", this, _Fields.values());
  }

  /** Standard scheme: fields in any order up to STOP; unknown ids or wire types are skipped. */
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField schemeField = iprot.readFieldBegin();
      // The loop runs only until the STOP marker, so fields may arrive in any order and some may
      // be missing.
      if (schemeField.type == TType.STOP) {
        break;
      }
      _Fields field = fieldForId(schemeField.id);
      if (field == null || schemeField.type != field.desc.type) {
        // skip consumes the whole unread value, keeping the stream aligned on the next field
        // header.
        TProtocolUtil.skip(iprot, schemeField.type);
      } else {
        switch (field) {
          case VER:
            ver = iprot.readI16();
            break;
          case PARTNER:
            partner = iprot.readString();
            break;
          case SELLER:
            seller = iprot.readString();
            break;
          case PRIVATE_KEY:
            privateKey = iprot.readString();
            break;
          case TRADE_NO:
            tradeNO = iprot.readString();
            break;
          case PRODUCT_NAME:
            productName = iprot.readString();
            break;
          case PRODUCT_DESCRIPTION:
            productDescription = iprot.readString();
            break;
          case AMOUNT:
            amount = iprot.readString();
            break;
          case NOTIFY_URL:
            notifyURL = iprot.readString();
            break;
          case SERVICE_ALI:
            serviceALI = iprot.readString();
            break;
          case PAYMENT_TYPE:
            paymentType = iprot.readString();
            break;
          case INPUT_CHARSET:
            inputCharset = iprot.readString();
            break;
          case IT_BPAY:
            itBPay = iprot.readString();
            break;
          case EXTERN_TOKEN:
            extern_token = iprot.readString();
            break;
          case RETURN_URL:
            returnURL = iprot.readString();
            break;
          case PAYMETHOD:
            paymethod = iprot.readString();
            break;
        }
        // Bits are never cleared here, and fields absent from the input keep their earlier values,
        // so call clear before reading into a reused instance.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), true);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /** Standard scheme: primitive fields are always written, object fields when non-null. */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // values() follows declaration order, so fields go out in ascending id order, 1 through 16.
    for (_Fields field : _Fields.values()) {
      // ver is boxed and never null, so it is always written; a null string is simply left out.
      if (getFieldValue(field) == null) {
        continue;
      }
      oprot.writeFieldBegin(field.desc);
      switch (field) {
        case VER:
          oprot.writeI16(ver);
          break;
        case PARTNER:
          oprot.writeString(partner);
          break;
        case SELLER:
          oprot.writeString(seller);
          break;
        case PRIVATE_KEY:
          oprot.writeString(privateKey);
          break;
        case TRADE_NO:
          oprot.writeString(tradeNO);
          break;
        case PRODUCT_NAME:
          oprot.writeString(productName);
          break;
        case PRODUCT_DESCRIPTION:
          oprot.writeString(productDescription);
          break;
        case AMOUNT:
          oprot.writeString(amount);
          break;
        case NOTIFY_URL:
          oprot.writeString(notifyURL);
          break;
        case SERVICE_ALI:
          oprot.writeString(serviceALI);
          break;
        case PAYMENT_TYPE:
          oprot.writeString(paymentType);
          break;
        case INPUT_CHARSET:
          oprot.writeString(inputCharset);
          break;
        case IT_BPAY:
          oprot.writeString(itBPay);
          break;
        case EXTERN_TOKEN:
          oprot.writeString(extern_token);
          break;
        case RETURN_URL:
          oprot.writeString(returnURL);
          break;
        case PAYMETHOD:
          oprot.writeString(paymethod);
          break;
      }
      oprot.writeFieldEnd();
    }
    // The STOP marker ends the struct and is what stops the reader's loop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
