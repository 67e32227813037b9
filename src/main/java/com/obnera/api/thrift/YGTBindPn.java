/*
 * Client turns each call into a NAME_args struct sent under the method name. It then blocks for
 * the reply, decodes it into the matching NAME_result, and returns success, rethrows
 * sessionException, or throws MISSING_RESULT when neither is present. On the server, Processor and
 * AsyncProcessor map those same names to handlers that read the args, call the implementation and
 * fill a result. For ygt_bindPn the short success has no null, so its presence travels in the
 * result's isset bit 0, which getResult must set. For ygt_bindPn_OK, presence is simply a non-null
 * STBindInfo.
 */
package com.obnera.api.thrift;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.AsyncProcessFunction;
import org.apache.thrift.EncodingUtils;
import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseAsyncProcessor;
import org.apache.thrift.TBaseProcessor;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.server.AbstractNonblockingServer.AsyncFrameBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Thrift service YGTBindPn (multiplexed as "YGTBindPnService"): binding a phone number by SMS
 * code. Iface is what a server implements, Client calls it, Processor serves an Iface,
 * AsyncProcessor an AsyncIface on a non-blocking server and answers through the callback classes
 * of this package. The arguments and reply of each call travel as the nested NAME_args /
 * NAME_result structs; a reply carries either success or one declared exception.
 */
@SuppressWarnings("all") public class YGTBindPn {

  public interface Iface {
    /**
     * A SessionException thrown by an implementation does not fail the transport. It is placed in
     * the result and rethrown by Client.
     */
    public short ygt_bindPn(String sessionKey, String phoneNumber) throws SessionException, TException;

    /**
     * A null return cannot be told apart from no answer. It leaves the result empty, and Client
     * ends with MISSING_RESULT.
     */
    public STBindInfo ygt_bindPn_OK(String sessionKey, String phoneNumber, String verifyCode) throws SessionException, TException;
  }

  /** Server side answering through a callback; a declared exception goes to onError. */
  public interface AsyncIface {
    /**
     * Reports the short through resultHandler, boxed as a Short, rather than by return value.
     */
    public void ygt_bindPn(String sessionKey, String phoneNumber, AsyncMethodCallback<Short> resultHandler) throws TException;

    public void ygt_bindPn_OK(String sessionKey, String phoneNumber, String verifyCode, AsyncMethodCallback<STBindInfo> resultHandler) throws TException;
  }

  public static class Client extends TServiceClient implements Iface {
    /**
     * One protocol object serves as both input and output, so requests and replies share its
     * transport.
     */
    public Client(TProtocol prot) {
      super(prot, prot);
    }

    public short ygt_bindPn(String sessionKey, String phoneNumber) throws SessionException, TException {
      // sendBase writes a call message named ygt_bindPn holding the args. receiveBase then blocks
      // until the reply is read into result, and throws there if the server answered with a
      // TApplicationException.
      sendBase("ygt_bindPn", new ygt_bindPn_args(sessionKey, phoneNumber));
      ygt_bindPn_result result = new ygt_bindPn_result();
      receiveBase(result, "ygt_bindPn");
      // Success is tested by its isset bit, because a short of 0 is a valid answer and cannot
      // signal absence.
      if (result.isSet(ygt_bindPn_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        // The decoded server exception is rethrown on the caller's thread as the declared
        // SessionException.
        throw result.sessionException;
      }
      // Reached when the reply carried neither field, for example a result struct holding only the
      // STOP marker.
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_bindPn failed: unknown result");
    }

    public STBindInfo ygt_bindPn_OK(String sessionKey, String phoneNumber, String verifyCode) throws SessionException, TException {
      sendBase("ygt_bindPn_OK", new ygt_bindPn_OK_args(sessionKey, phoneNumber, verifyCode));
      ygt_bindPn_OK_result result = new ygt_bindPn_OK_result();
      receiveBase(result, "ygt_bindPn_OK");
      // STBindInfo is an object, so isSet here is a non-null test.
      if (result.isSet(ygt_bindPn_OK_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_bindPn_OK failed: unknown result");
    }
  }

  /**
   * Synchronous server side. TBaseProcessor looks up the incoming method name in the map and lets
   * the matching handler decode the args and produce the result.
   */
  public static class Processor<I extends Iface> extends TBaseProcessor<I> implements TProcessor {
    public Processor(I iface) {
      // Each Processor builds its own name-to-handler map once, at construction.
      super(iface, getProcessMap(new HashMap<String, ProcessFunction<I, ? extends TBase>>()));
    }

    private static <I extends Iface> Map<String, ProcessFunction<I, ? extends TBase>> getProcessMap(Map<String, ProcessFunction<I, ? extends TBase>> processMap) {
      // Keys must equal the names Client passes to sendBase. A call under any other name finds no
      // handler, and TBaseProcessor answers it with an UNKNOWN_METHOD application exception.
      processMap.put("ygt_bindPn", new ygt_bindPn());
      processMap.put("ygt_bindPn_OK", new ygt_bindPn_OK());
      return processMap;
    }

    public static class ygt_bindPn<I extends Iface> extends ProcessFunction<I, ygt_bindPn_args> {
      public ygt_bindPn() {
        super("ygt_bindPn");
      }

      public ygt_bindPn_args getEmptyArgsInstance() {
        // The framework reads the incoming args into this fresh instance before getResult runs.
        return new ygt_bindPn_args();
      }

      protected boolean isOneway() {
        // Returning false tells the framework to write the result back as a reply.
        return false;
      }

      public ygt_bindPn_result getResult(I iface, ygt_bindPn_args args) throws TException {
        // A fresh result per call, so no state from an earlier request leaks into this reply.
        ygt_bindPn_result result = new ygt_bindPn_result();
        try {
          result.success = iface.ygt_bindPn(args.sessionKey, args.phoneNumber);
          // Without this bit, write would skip success as unset, and the client would throw
          // MISSING_RESULT even for a valid 0.
          result.setSuccessIsSet(true);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        }
        return result;
      }
    }

    public static class ygt_bindPn_OK<I extends Iface> extends ProcessFunction<I, ygt_bindPn_OK_args> {
      public ygt_bindPn_OK() {
        super("ygt_bindPn_OK");
      }

      public ygt_bindPn_OK_args getEmptyArgsInstance() {
        return new ygt_bindPn_OK_args();
      }

      protected boolean isOneway() {
        return false;
      }

      public ygt_bindPn_OK_result getResult(I iface, ygt_bindPn_OK_args args) throws TException {
        ygt_bindPn_OK_result result = new ygt_bindPn_OK_result();
        try {
          // No isset call is needed here. A non-null STBindInfo marks itself as present, while a
          // null return leaves both fields empty.
          result.success = iface.ygt_bindPn_OK(args.sessionKey, args.phoneNumber, args.verifyCode);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        }
        return result;
      }
    }
  }

  /**
   * Non-blocking counterpart of Processor. Each handler decodes the args and starts the AsyncIface
   * method with a per-call callback, instead of building a result itself.
   */
  public static class AsyncProcessor<I extends AsyncIface> extends TBaseAsyncProcessor<I> {
    /** Shared with the callback classes, which log through it when a reply cannot be written. */
    static final Logger LOGGER = LoggerFactory.getLogger(AsyncProcessor.class.getName());

    public AsyncProcessor(I iface) {
      // Uses the same method names as Processor, mapped here to asynchronous handlers.
      super(iface, getProcessMap(new HashMap<String, AsyncProcessFunction<I, ? extends TBase, ?>>()));
    }

    private static <I extends AsyncIface> Map<String, AsyncProcessFunction<I, ? extends TBase, ?>> getProcessMap(Map<String, AsyncProcessFunction<I, ? extends TBase, ?>> processMap) {
      processMap.put("ygt_bindPn", new ygt_bindPn());
      processMap.put("ygt_bindPn_OK", new ygt_bindPn_OK());
      return processMap;
    }

    /**
     * The type argument Short matches the boxed success value the callback receives.
     */
    public static class ygt_bindPn<I extends AsyncIface> extends AsyncProcessFunction<I, ygt_bindPn_args, Short> {
      public ygt_bindPn() {
        super("ygt_bindPn");
      }

      public ygt_bindPn_args getEmptyArgsInstance() {
        return new ygt_bindPn_args();
      }

      /**
       * Creates a new callback per call, tied to this request's frame buffer and sequence id so
       * the answer goes back to the right request. this and fcall are the same object, passed once
       * typed and once raw.
       */
      public AsyncMethodCallback<Short> getResultHandler(AsyncFrameBuffer fb, int seqid) {
        final AsyncProcessFunction fcall = this;
        return new BindPnCallback(this, fcall, fb, seqid);
      }

      protected boolean isOneway() {
        return false;
      }

      /**
       * Nothing is returned here; the outcome is delivered only through resultHandler.
       */
      public void start(I iface, ygt_bindPn_args args, AsyncMethodCallback<Short> resultHandler) throws TException {
        iface.ygt_bindPn(args.sessionKey, args.phoneNumber, resultHandler);
      }
    }

    /**
     * Follows the same pattern as ygt_bindPn, with STBindInfo as the value passed to the callback.
     */
    public static class ygt_bindPn_OK<I extends AsyncIface> extends AsyncProcessFunction<I, ygt_bindPn_OK_args, STBindInfo> {
      public ygt_bindPn_OK() {
        super("ygt_bindPn_OK");
      }

      public ygt_bindPn_OK_args getEmptyArgsInstance() {
        return new ygt_bindPn_OK_args();
      }

      /**
       * Built per call like the ygt_bindPn handler and bound to this frame buffer and sequence id.
       */
      public AsyncMethodCallback<STBindInfo> getResultHandler(AsyncFrameBuffer fb, int seqid) {
        final AsyncProcessFunction fcall = this;
        return new BindPnOkCallback(this, fcall, fb, seqid);
      }

      protected boolean isOneway() {
        return false;
      }

      public void start(I iface, ygt_bindPn_OK_args args, AsyncMethodCallback<STBindInfo> resultHandler) throws TException {
        // verifyCode goes along as the third argument, in the same order as the synchronous Iface.
        iface.ygt_bindPn_OK(args.sessionKey, args.phoneNumber, args.verifyCode, resultHandler);
      }
    }
  }

  /**
   * All members are strings, so null alone marks a field as absent and no isset bit field is kept.
   */
  public static class ygt_bindPn_args implements TBase<ygt_bindPn_args, ygt_bindPn_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_bindPn_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_bindPn_args");

    public String sessionKey;
    public String phoneNumber;

    public enum _Fields implements TFieldIdEnum {
      /**
       * The ids, not the names or positions, identify the arguments on the wire.
       */
      SESSION_KEY("sessionKey", TType.STRING, 1),
      PHONE_NUMBER("phoneNumber", TType.STRING, 2);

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

    public ygt_bindPn_args() {
    }

    /**
     * Client builds its request through this constructor. Either argument may be null and is then
     * omitted from the request.
     */
    public ygt_bindPn_args(String sessionKey, String phoneNumber) {
      this.sessionKey = sessionKey;
      this.phoneNumber = phoneNumber;
    }

    /**
     * The copy shares the immutable strings and is still independent.
     */
    public ygt_bindPn_args deepCopy() {
      ygt_bindPn_args copy = new ygt_bindPn_args();
      copy.sessionKey = sessionKey;
      copy.phoneNumber = phoneNumber;
      return copy;
    }

    public void clear() {
      sessionKey = null;
      phoneNumber = null;
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    public boolean isSet(_Fields field) {
      // Set means non-null for both members, so an empty string counts as set.
      return getFieldValue(field) != null;
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_KEY:
          return sessionKey;
        case PHONE_NUMBER:
          return phoneNumber;
      }
      throw new IllegalStateException();
    }

    /**
     * A non-String value fails the cast, and null unsets the field.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
        case PHONE_NUMBER:
          phoneNumber = (String) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_bindPn_args other) {
      // Unset (null) arguments sort before set ones, and two set arguments compare as strings.
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_bindPn_args", this, _Fields.values());
    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // Only ids 1 and 2 with STRING type are taken. Anything else is skipped, and members keep
        // any value they held before.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SESSION_KEY:
              sessionKey = iprot.readString();
              break;
            case PHONE_NUMBER:
              phoneNumber = iprot.readString();
              break;
          }
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      for (_Fields field : _Fields.values()) {
        // A null argument is left out of the request, so the server's handler sees it as null
        // after read.
        if (getFieldValue(field) == null) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SESSION_KEY:
            oprot.writeString(sessionKey);
            break;
          case PHONE_NUMBER:
            oprot.writeString(phoneNumber);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * success has id 0 and sessionException id 1. getResult sets exactly one of them, depending on
   * whether the implementation returns or throws the declared exception.
   */
  public static class ygt_bindPn_result implements TBase<ygt_bindPn_result, ygt_bindPn_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_bindPn_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_bindPn_result");

    public short success;
    public SessionException sessionException;

    public enum _Fields implements TFieldIdEnum {
      /**
       * Id 0 is the method's return value; ids 1 and up are declared exceptions.
       */
      SUCCESS("success", TType.I16, 0),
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

    /**
     * Bit 0 tracks success. Bit 1 may be written by read or setFieldValue, but isSet never
     * consults it, because sessionException answers by null.
     */
    private int __isset_bitfield = 0;

    public ygt_bindPn_result() {
    }

    public ygt_bindPn_result deepCopy() {
      ygt_bindPn_result copy = new ygt_bindPn_result();
      copy.__isset_bitfield = __isset_bitfield;
      copy.success = success;
      // The nested exception is copied as well, so changing the copy's exception leaves this one
      // alone.
      copy.sessionException = sessionException == null ? null : sessionException.deepCopy();
      return copy;
    }

    public void clear() {
      __isset_bitfield = 0;
      // Returns the struct to its fresh state: no success bit, value 0 and no exception.
      success = (short) 0;
      sessionException = null;
    }

    public void setSuccessIsSet(boolean value) {
      // Bit 0 is the ordinal of SUCCESS. Processor sets it right after storing the returned short.
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 0, value);
    }

    public void setSessionExceptionIsSet(boolean value) {
      // Passing true changes nothing, because the exception is present exactly when the reference
      // is non-null.
      if (!value) {
        sessionException = null;
      }
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    public boolean isSet(_Fields field) {
      // I16 ranks below STRING in TType and STRUCT does not, so SUCCESS answers by its bit and
      // SESSION_EXCEPTION by a null test.
      if (field.desc.type < TType.STRING) {
        return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
      }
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
          // Null stores 0 and, through the setBit call below, also clears bit 0.
          success = value == null ? (short) 0 : (Short) value;
          break;
        case SESSION_EXCEPTION:
          sessionException = (SessionException) value;
          break;
      }
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
    }

    @Override
    public int compareTo(ygt_bindPn_result other) {
      // An empty result sorts before one with success set, because SUCCESS, the first field,
      // compares unset before set.
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_bindPn_result", this, _Fields.values());
    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // An unexpected id, such as an undeclared exception id 2, is skipped rather than failing
        // the whole reply.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SUCCESS:
              success = iprot.readI16();
              break;
            case SESSION_EXCEPTION:
              // A fresh exception is filled from the nested struct, so nothing from an earlier
              // read survives in it.
              sessionException = new SessionException();
              sessionException.read(iprot);
              break;
          }
          // For SUCCESS, this bit is what Client.ygt_bindPn checks before returning the value.
          __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), true);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      for (_Fields field : _Fields.values()) {
        // Uses isSet rather than a null test, so an unset short success is left out. An error
        // reply therefore carries only field 1.
        if (!isSet(field)) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SUCCESS:
            oprot.writeI16(success);
            break;
          case SESSION_EXCEPTION:
            // The nested struct writes its own header, fields and STOP between this field's begin
            // and end.
            sessionException.write(oprot);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Same shape as ygt_bindPn_args, with verifyCode added as id 3.
   */
  public static class ygt_bindPn_OK_args implements TBase<ygt_bindPn_OK_args, ygt_bindPn_OK_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_bindPn_OK_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_bindPn_OK_args");

    public String sessionKey;
    public String phoneNumber;
    public String verifyCode;

    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1),
      PHONE_NUMBER("phoneNumber", TType.STRING, 2),
      VERIFY_CODE("verifyCode", TType.STRING, 3);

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

    public ygt_bindPn_OK_args() {
    }

    /**
     * Used by Client for ygt_bindPn_OK. Nulls are allowed and are simply not sent.
     */
    public ygt_bindPn_OK_args(String sessionKey, String phoneNumber, String verifyCode) {
      this.sessionKey = sessionKey;
      this.phoneNumber = phoneNumber;
      this.verifyCode = verifyCode;
    }

    public ygt_bindPn_OK_args deepCopy() {
      ygt_bindPn_OK_args copy = new ygt_bindPn_OK_args();
      copy.sessionKey = sessionKey;
      copy.phoneNumber = phoneNumber;
      copy.verifyCode = verifyCode;
      return copy;
    }

    public void clear() {
      sessionKey = null;
      phoneNumber = null;
      verifyCode = null;
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    public boolean isSet(_Fields field) {
      return getFieldValue(field) != null;
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_KEY:
          return sessionKey;
        case PHONE_NUMBER:
          return phoneNumber;
        case VERIFY_CODE:
          return verifyCode;
      }
      throw new IllegalStateException();
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
        case PHONE_NUMBER:
          phoneNumber = (String) value;
          break;
        case VERIFY_CODE:
          verifyCode = (String) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_bindPn_OK_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_bindPn_OK_args", this, _Fields.values());
    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // Ids 1 to 3 with STRING type are read; any other field is skipped.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SESSION_KEY:
              sessionKey = iprot.readString();
              break;
            case PHONE_NUMBER:
              phoneNumber = iprot.readString();
              break;
            case VERIFY_CODE:
              verifyCode = iprot.readString();
              break;
          }
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      for (_Fields field : _Fields.values()) {
        // Null members are omitted, so a missing verifyCode reaches the server as null.
        if (getFieldValue(field) == null) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SESSION_KEY:
            oprot.writeString(sessionKey);
            break;
          case PHONE_NUMBER:
            oprot.writeString(phoneNumber);
            break;
          case VERIFY_CODE:
            oprot.writeString(verifyCode);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Both fields are structs, so presence is always a non-null reference and no isset bits are
   * kept.
   */
  public static class ygt_bindPn_OK_result implements TBase<ygt_bindPn_OK_result, ygt_bindPn_OK_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_bindPn_OK_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_bindPn_OK_result");

    public STBindInfo success;
    public SessionException sessionException;

    public enum _Fields implements TFieldIdEnum {
      /**
       * Both ids share the STRUCT wire type, so read tells success from exception only by id.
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

    public ygt_bindPn_OK_result() {
    }

    public ygt_bindPn_OK_result deepCopy() {
      ygt_bindPn_OK_result copy = new ygt_bindPn_OK_result();
      // Both nested structs are copied through their own deepCopy rather than shared.
      copy.success = success == null ? null : success.deepCopy();
      copy.sessionException = sessionException == null ? null : sessionException.deepCopy();
      return copy;
    }

    public void clear() {
      // Nulling both fields is enough, because presence here is never stored apart from the
      // references.
      success = null;
      sessionException = null;
    }

    public void setSessionExceptionIsSet(boolean value) {
      // Only false has an effect: it drops the exception reference. true changes nothing.
      if (!value) {
        sessionException = null;
      }
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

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
          success = (STBindInfo) value;
          break;
        case SESSION_EXCEPTION:
          sessionException = (SessionException) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_bindPn_OK_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_bindPn_OK_result", this, _Fields.values());
    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // A type mismatch on id 0 or 1 is skipped, leaving that field null.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SUCCESS:
              // A fresh STBindInfo is created for each occurrence and reads its nested fields from
              // the stream.
              success = new STBindInfo();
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      for (_Fields field : _Fields.values()) {
        // With both fields null the reply holds only STOP, which Client turns into MISSING_RESULT.
        if (!isSet(field)) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SUCCESS:
            // The nested struct's output sits between the field header written above and
            // writeFieldEnd below.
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
