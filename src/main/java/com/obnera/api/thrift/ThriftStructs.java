/*
 * Each helper walks the given _Fields array in declaration order and works only through the TBase
 * accessors. Its results therefore depend on that order and on how each struct answers isSet.
 */
package com.obnera.api.thrift;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TFieldIdEnum;

/**
 * The field-by-field parts that every struct of this package does alike (the Thrift compiler
 * writes them out per field): each struct hands in its own _Fields values.
 */
final class ThriftStructs {

  /**
   * Holds only static methods and is never instantiated.
   */
  private ThriftStructs() {
  }

  static <F extends TFieldIdEnum> F fieldForId(F[] fields, int fieldId) {
    for (F field : fields) {
      // The short id widens to int for this test. The first match wins, and no match gives null.
      if (field.getThriftFieldId() == fieldId) {
        return field;
      }
    }
    return null;
  }

  /** Field by field in id order: an unset field sorts before a set one, set values by their own order. */
  static <F extends TFieldIdEnum> int compare(TBase<?, F> a, TBase<?, F> b, F[] fields) {
    for (F field : fields) {
      int lastComparison = Boolean.valueOf(a.isSet(field)).compareTo(b.isSet(field));
      // Zero here with a set means both sides are set, so only then are the two values compared.
      if (lastComparison == 0 && a.isSet(field)) {
        lastComparison = TBaseHelper.compareTo(a.getFieldValue(field), b.getFieldValue(field));
      }
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /** Equal field values; like generated code, a primitive counts by its value whether set or not. */
  static <F extends TFieldIdEnum> boolean equals(TBase<?, F> a, TBase<?, F> b, F[] fields) {
    for (F field : fields) {
      Object value = a.getFieldValue(field);
      if (value == null ? b.getFieldValue(field) != null : !value.equals(b.getFieldValue(field))) {
        return false;
      }
    }
    return true;
  }

  static <F extends TFieldIdEnum> int hashCode(TBase<?, F> struct, F[] fields) {
    int hash = 1;
    for (F field : fields) {
      Object value = struct.getFieldValue(field);
      // For two fields whose value hashes are 7 and 0: (31 * 1 + 7) * 31 + 0 = 1178.
      hash = 31 * hash + (value == null ? 0 : value.hashCode());
    }
    return hash;
  }

  /** The form generated code prints, e.g. "STStatus(ver:0, sessionKey:k1, city:null, isHasNewBag:false)". */
  static <F extends TFieldIdEnum> String toString(String name, TBase<?, F> struct, F[] fields) {
    StringBuilder sb = new StringBuilder(name).append('(');
    boolean first = true;
    for (F field : fields) {
      if (!first) {
        sb.append(", ");
      }
      first = false;
      // A null value prints as null, which is how StringBuilder appends a null reference.
      sb.append(field.getFieldName()).append(':').append(struct.getFieldValue(field));
    }
    return sb.append(')').toString();
  }
}
