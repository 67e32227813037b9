/*
 * Defines the client and server plumbing for a single remote call, ygt_upgrade, which sends a
 * session key, a version string and a short system type and gets back an STUpadeInfo or a
 * SessionException. Client writes a ygt_upgrade_args struct, then reads a ygt_upgrade_result and
 * turns it into a return value or a thrown exception. Processor maps the method name to a handler
 * that reads the args, calls the Iface implementation and packs the outcome into a result for the
 * wire. Both structs serialize themselves field by field, and the args struct keeps a bitfield
 * recording which fields have been assigned.
 */
package com.obnera.api.thrift;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseProcessor;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift service YGTUpdate (multiplexed as "YGTUpdateService"): the app update check. Iface is
 * what a server implements, Client calls it, Processor serves an Iface. The arguments and reply of
 * each call travel as the nested NAME_args / NAME_result structs; a reply carries either success
 * or one declared exception.
 */
@SuppressWarnings("all") public class YGTUpdate {

  public interface Iface {
    public STUpadeInfo ygt_upgrade(String sessionKey, String version, short sysType) throws SessionException, TException;
  }

  public static class Client extends TServiceClient implements Iface {
    public Client(TProtocol prot) {
      super(prot, prot);
    }

    /**
     * The call blocks from sending the request until the reply has been read into a fresh result
     * struct, and only then decides between returning and throwing.
     */
    public STUpadeInfo ygt_upgrade(String sessionKey, String version, short sysType) throws SessionException, TException {
      sendBase("ygt_upgrade", new ygt_upgrade_args(sessionKey, version, sysType));
      ygt_upgrade_result result = new ygt_upgrade_result();
      receiveBase(result, "ygt_upgrade");
      // Success counts only when non-null, so a server implementation that returns null with no
      // exception reaches the MISSING_RESULT error below rather than returning null.
      if (result.isSet(ygt_upgrade_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      // Neither field arrived, so the call ends in an application error rather than returning
      // null.
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_upgrade failed: unknown result");
    }
  }

  public static class Processor<I extends Iface> extends TBaseProcessor<I> implements TProcessor {
    public Processor(I iface) {
      // The handler map is built once per Processor and gives the base processor its lookup from
      // incoming method names to handlers.
      super(iface, getProcessMap(new HashMap<String, ProcessFunction<I, ? extends TBase>>()));
    }

    private static <I extends Iface> Map<String, ProcessFunction<I, ? extends TBase>> getProcessMap(Map<String, ProcessFunction<I, ? extends TBase>> processMap) {
      processMap.put("ygt_upgrade", new ygt_upgrade());
      return processMap;
    }

    public static class ygt_upgrade<I extends Iface> extends ProcessFunction<I, ygt_upgrade_args> {
      public ygt_upgrade() {
        super("ygt_upgrade");
      }

      public ygt_upgrade_args getEmptyArgsInstance() {
        return new ygt_upgrade_args();
      }

      protected boolean isOneway() {
        return false;
      }

      /**
       * Only SessionException is captured into the result; any other exception from the
       * implementation escapes getResult uncaught.
       */
      public ygt_upgrade_result getResult(I iface, ygt_upgrade_args args) throws TException {
        ygt_upgrade_result result = new ygt_upgrade_result();
        try {
          result.success = iface.ygt_upgrade(args.sessionKey, args.version, args.sysType);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        }
        return result;
      }
    }
  }

  public static class ygt_upgrade_args implements TBase<ygt_upgrade_args, ygt_upgrade_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_upgrade_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_upgrade_args");

    public String sessionKey;
    public String version;
    public short sysType;

    /**
     * Thrift ids 1 to 3 define the wire layout; renumbering or retyping an entry breaks
     * compatibility with peers built from the same definition.
     */
    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1),
      VERSION("version", TType.STRING, 2),
      SYS_TYPE("sysType", TType.I16, 3);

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

    /**
     * Bit n matches the field whose ordinal is n; isSet consults it only for non-string fields,
     * while strings count as set when non-null.
     */
    private int __isset_bitfield = 0;

    public ygt_upgrade_args() {
    }

    /**
     * All three fields are assigned, but only sysType needs a bit: its ordinal is 2, so the bit
     * value is 1 << 2 = 4.
     */
    public ygt_upgrade_args(String sessionKey, String version, short sysType) {
      this.sessionKey = sessionKey;
      this.version = version;
      this.sysType = sysType;
      // every primitive field given here counts as set
      __isset_bitfield = 4;
    }

    /**
     * Strings are shared rather than cloned, as Java strings are immutable, and the isset bits
     * carry over so the copy reports the same set fields.
     */
    public ygt_upgrade_args deepCopy() {
      ygt_upgrade_args copy = new ygt_upgrade_args();
      copy.__isset_bitfield = __isset_bitfield;
      copy.sessionKey = sessionKey;
      copy.version = version;
      copy.sysType = sysType;
      return copy;
    }

    /**
     * Resets to the empty-constructor state: null strings, zero short and no isset bits.
     */
    public void clear() {
      __isset_bitfield = 0;
      sessionKey = null;
      version = null;
      sysType = (short) 0;
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    public boolean isSet(_Fields field) {
      // I16 sorts below STRING among the TType codes, so sysType goes through the bitfield while
      // sessionKey and version fall through to the null test.
      if (field.desc.type < TType.STRING) {
        return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
      }
      return getFieldValue(field) != null;
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_KEY:
          return sessionKey;
        case VERSION:
          return version;
        case SYS_TYPE:
          return sysType;
      }
      throw new IllegalStateException();
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
        case VERSION:
          version = (String) value;
          break;
        case SYS_TYPE:
          // A null value stores zero and, via the line below, clears the field's isset bit.
          sysType = value == null ? (short) 0 : (Short) value;
          break;
      }
      // The bit is updated for string fields too, though isSet ignores it for them.
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
    }

    @Override
    public int compareTo(ygt_upgrade_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_upgrade_args", this, _Fields.values());
    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        // Fields with no matching entry, or whose wire type disagrees with the declared one, are
        // skipped whole so the reader stays aligned with the next field; their previous values are
        // left unchanged.
        _Fields field = fieldForId(schemeField.id);
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SESSION_KEY:
              sessionKey = iprot.readString();
              break;
            case VERSION:
              version = iprot.readString();
              break;
            case SYS_TYPE:
              sysType = iprot.readI16();
              break;
          }
          // Only fields actually present in the stream get their bit set, so a message without
          // sysType leaves it zero and unset.
          __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), true);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      for (_Fields field : _Fields.values()) {
        // The boxed sysType is never null, so sysType is always written, even when its bit is
        // clear; only null strings are left out.
        if (getFieldValue(field) == null) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SESSION_KEY:
            oprot.writeString(sessionKey);
            break;
          case VERSION:
            oprot.writeString(version);
            break;
          case SYS_TYPE:
            oprot.writeI16(sysType);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  public static class ygt_upgrade_result implements TBase<ygt_upgrade_result, ygt_upgrade_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_upgrade_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_upgrade_result");

    public STUpadeInfo success;
    public SessionException sessionException;

    public enum _Fields implements TFieldIdEnum {
      /**
       * Id 0 is reserved for the return value, with declared exceptions from id 1 upward.
       */
      SUCCESS("success", TType.STRUCT, 0),
      SESSION_EXCEPTION("sessionException", TType.STRUCT, 1);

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

    public ygt_upgrade_result() {
    }

    /**
     * Unlike the args copy, this one delegates to each nested struct's own deepCopy so the copy
     * shares no mutable state.
     */
    public ygt_upgrade_result deepCopy() {
      ygt_upgrade_result copy = new ygt_upgrade_result();
      copy.success = success == null ? null : success.deepCopy();
      copy.sessionException = sessionException == null ? null : sessionException.deepCopy();
      return copy;
    }

    public void clear() {
      success = null;
      sessionException = null;
    }

    /**
     * Set-ness here is just non-null, so passing true has no effect and false discards the
     * exception.
     */
    public void setSessionExceptionIsSet(boolean value) {
      if (!value) {
        sessionException = null;
      }
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * No bitfield is needed because both fields are objects.
     */
    public boolean isSet(_Fields field) {
      return getFieldValue(field) != null;
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SUCCESS:
          return success;
        case SESSION_EXCEPTION:
          return sessionException;
      }
      throw new IllegalStateException();
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          success = (STUpadeInfo) value;
          break;
        case SESSION_EXCEPTION:
          sessionException = (SessionException) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_upgrade_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_upgrade_result", this, _Fields.values());
    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // Unknown ids and wrong types are skipped, so the struct tolerates replies with extra
        // fields.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SUCCESS:
              // A fresh instance is made for each read so nested data never merges with an earlier
              // value.
              success = new STUpadeInfo();
              success.read(iprot);
              break;
            case SESSION_EXCEPTION:
              sessionException = new SessionException();
              sessionException.read(iprot);
              break;
          }
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Fields are written in enum order, success before sessionException; the processor fills only
     * one of them, so a normal reply carries one field.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      for (_Fields field : _Fields.values()) {
        if (!isSet(field)) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SUCCESS:
            success.write(oprot);
            break;
          case SESSION_EXCEPTION:
            sessionException.write(oprot);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
