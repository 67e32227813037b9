/*
 * Defines the wire contract for three request and reply calls that take a session key (one also
 * takes a phone number) and return a URL, a shared URL or share information. On the calling side,
 * Client packs the arguments into an args struct and writes it under the call's name. It then
 * reads the matching result struct and turns it back into a return value or a thrown exception. On
 * the serving side, Processor and AsyncProcessor find the handler by that same name, read the
 * request into an empty args struct, run the implementation and write a result struct back. Name
 * strings, field ids and field types must match on both ends, because every read and write depends
 * on them.
 */
package com.obnera.api.thrift;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.AsyncProcessFunction;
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
 * Thrift service YGTURL (multiplexed as "YGTURLService"): page urls and sharing. Iface is what a
 * server implements, Client calls it, Processor serves an Iface, AsyncProcessor an AsyncIface on a
 * non-blocking server and answers through the callback classes of this package. The arguments and
 * reply of each call travel as the nested NAME_args / NAME_result structs; a reply carries either
 * success or one declared exception.
 */
@SuppressWarnings("all") public class YGTURL {

  /**
   * Blocking implementation contract. A returned value goes into the result's success field. A
   * declared exception is stored in the matching exception field by Processor, so the client can
   * rethrow it.
   */
  public interface Iface {
    public STURL ygt_urlget(String sessionKey) throws SessionException, UserException, TException;

    public STSharedURL ygt_sharedURLget(String sessionKey, String phoneNumber) throws SessionException, UserException, TException;

    public STShareInfo ygt_shareInfo(String sessionKey) throws SessionException, TException;
  }

  /** Server side answering through a callback; a declared exception goes to onError. */
  public interface AsyncIface {
    public void ygt_urlget(String sessionKey, AsyncMethodCallback<STURL> resultHandler) throws TException;

    public void ygt_sharedURLget(String sessionKey, String phoneNumber, AsyncMethodCallback<STSharedURL> resultHandler) throws TException;

    public void ygt_shareInfo(String sessionKey, AsyncMethodCallback<STShareInfo> resultHandler) throws TException;
  }

  /**
   * Blocking client. Each method writes its request and reads the reply before returning, so calls
   * made through one Client run strictly one after another.
   */
  public static class Client extends TServiceClient implements Iface {
    public Client(TProtocol prot) {
      // The same protocol is used for input and output, so the request and its reply travel over
      // one transport.
      super(prot, prot);
    }

    /**
     * Sends ygt_urlget_args and decodes ygt_urlget_result. Success is checked first, so a reply
     * that also carried an exception field still returns the value.
     */
    public STURL ygt_urlget(String sessionKey) throws SessionException, UserException, TException {
      sendBase("ygt_urlget", new ygt_urlget_args(sessionKey));
      ygt_urlget_result result = new ygt_urlget_result();
      receiveBase(result, "ygt_urlget");
      // isSet only tests for non-null, so a reply with no success struct falls through to the
      // exception checks.
      if (result.isSet(ygt_urlget_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      if (result.userException != null) {
        throw result.userException;
      }
      // Reached when no recognised field was set, for example when the server implementation
      // returned null: Processor then stores null in success, write omits it, and the caller gets
      // MISSING_RESULT instead of a null return.
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_urlget failed: unknown result");
    }

    /**
     * Same pattern as ygt_urlget with two arguments. A null phoneNumber is left out of the request
     * entirely, because args write skips null fields.
     */
    public STSharedURL ygt_sharedURLget(String sessionKey, String phoneNumber) throws SessionException, UserException, TException {
      sendBase("ygt_sharedURLget", new ygt_sharedURLget_args(sessionKey, phoneNumber));
      ygt_sharedURLget_result result = new ygt_sharedURLget_result();
      receiveBase(result, "ygt_sharedURLget");
      if (result.isSet(ygt_sharedURLget_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      if (result.userException != null) {
        throw result.userException;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_sharedURLget failed: unknown result");
    }

    /**
     * Declares only SessionException, so its result struct has no userException field to check
     * before MISSING_RESULT.
     */
    public STShareInfo ygt_shareInfo(String sessionKey) throws SessionException, TException {
      sendBase("ygt_shareInfo", new ygt_shareInfo_args(sessionKey));
      ygt_shareInfo_result result = new ygt_shareInfo_result();
      receiveBase(result, "ygt_shareInfo");
      if (result.isSet(ygt_shareInfo_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_shareInfo failed: unknown result");
    }
  }

  /**
   * Blocking server side. TBaseProcessor reads the message name and passes the call to the
   * ProcessFunction registered under that name here.
   */
  public static class Processor<I extends Iface> extends TBaseProcessor<I> implements TProcessor {
    public Processor(I iface) {
      // The map is built once for each Processor, and the one iface given here serves every call
      // it dispatches.
      super(iface, getProcessMap(new HashMap<String, ProcessFunction<I, ? extends TBase>>()));
    }

    /**
     * Keys must equal the names Client passes to sendBase and receiveBase. A request whose name
     * has no key here cannot be routed to a handler.
     */
    private static <I extends Iface> Map<String, ProcessFunction<I, ? extends TBase>> getProcessMap(Map<String, ProcessFunction<I, ? extends TBase>> processMap) {
      processMap.put("ygt_urlget", new ygt_urlget());
      processMap.put("ygt_sharedURLget", new ygt_sharedURLget());
      processMap.put("ygt_shareInfo", new ygt_shareInfo());
      return processMap;
    }

    /**
     * Handler for ygt_urlget. getEmptyArgsInstance supplies the struct the framework decodes the
     * request into, and getResult runs the implementation on it.
     */
    public static class ygt_urlget<I extends Iface> extends ProcessFunction<I, ygt_urlget_args> {
      public ygt_urlget() {
        super("ygt_urlget");
      }

      public ygt_urlget_args getEmptyArgsInstance() {
        return new ygt_urlget_args();
      }

      /**
       * false means a reply is always written, including when the result holds an exception rather
       * than a value.
       */
      protected boolean isOneway() {
        return false;
      }

      /**
       * Declared exceptions become result fields, and the result is still returned normally. Any
       * other exception from the implementation is not caught here and propagates out of
       * getResult.
       */
      public ygt_urlget_result getResult(I iface, ygt_urlget_args args) throws TException {
        ygt_urlget_result result = new ygt_urlget_result();
        try {
          result.success = iface.ygt_urlget(args.sessionKey);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        } catch (UserException userException) {
          result.userException = userException;
        }
        return result;
      }
    }

    /**
     * Handler for ygt_sharedURLget. Both decoded arguments are passed through, and either is null
     * if the request omitted it.
     */
    public static class ygt_sharedURLget<I extends Iface> extends ProcessFunction<I, ygt_sharedURLget_args> {
      public ygt_sharedURLget() {
        super("ygt_sharedURLget");
      }

      public ygt_sharedURLget_args getEmptyArgsInstance() {
        return new ygt_sharedURLget_args();
      }

      protected boolean isOneway() {
        return false;
      }

      public ygt_sharedURLget_result getResult(I iface, ygt_sharedURLget_args args) throws TException {
        ygt_sharedURLget_result result = new ygt_sharedURLget_result();
        try {
          result.success = iface.ygt_sharedURLget(args.sessionKey, args.phoneNumber);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        } catch (UserException userException) {
          result.userException = userException;
        }
        return result;
      }
    }

    /**
     * Handler for ygt_shareInfo. Only SessionException is mapped into the result, matching the two
     * fields of ygt_shareInfo_result.
     */
    public static class ygt_shareInfo<I extends Iface> extends ProcessFunction<I, ygt_shareInfo_args> {
      public ygt_shareInfo() {
        super("ygt_shareInfo");
      }

      public ygt_shareInfo_args getEmptyArgsInstance() {
        return new ygt_shareInfo_args();
      }

      protected boolean isOneway() {
        return false;
      }

      public ygt_shareInfo_result getResult(I iface, ygt_shareInfo_args args) throws TException {
        ygt_shareInfo_result result = new ygt_shareInfo_result();
        try {
          result.success = iface.ygt_shareInfo(args.sessionKey);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        }
        return result;
      }
    }
  }

  /**
   * Non-blocking server side. start hands the decoded arguments and a callback to the AsyncIface,
   * and the reply is produced when the implementation completes that callback rather than when
   * start returns.
   */
  public static class AsyncProcessor<I extends AsyncIface> extends TBaseAsyncProcessor<I> {
    /** Shared with the callback classes, which log through it when a reply cannot be written. */
    static final Logger LOGGER = LoggerFactory.getLogger(AsyncProcessor.class.getName());

    public AsyncProcessor(I iface) {
      super(iface, getProcessMap(new HashMap<String, AsyncProcessFunction<I, ? extends TBase, ?>>()));
    }

    /**
     * Uses the same keys as Processor's map, so blocking and non-blocking servers route identical
     * request names.
     */
    private static <I extends AsyncIface> Map<String, AsyncProcessFunction<I, ? extends TBase, ?>> getProcessMap(Map<String, AsyncProcessFunction<I, ? extends TBase, ?>> processMap) {
      processMap.put("ygt_urlget", new ygt_urlget());
      processMap.put("ygt_sharedURLget", new ygt_sharedURLget());
      processMap.put("ygt_shareInfo", new ygt_shareInfo());
      return processMap;
    }

    /**
     * Async handler for ygt_urlget, whose callback carries an STURL.
     */
    public static class ygt_urlget<I extends AsyncIface> extends AsyncProcessFunction<I, ygt_urlget_args, STURL> {
      public ygt_urlget() {
        super("ygt_urlget");
      }

      public ygt_urlget_args getEmptyArgsInstance() {
        return new ygt_urlget_args();
      }

      /**
       * Creates a new callback for every request. fb and seqid identify the frame buffer and the
       * request sequence number that the eventual reply belongs to.
       */
      public AsyncMethodCallback<STURL> getResultHandler(AsyncFrameBuffer fb, int seqid) {
        // fcall is this same function held under a raw type, so the callback receives the same
        // object in two parameters.
        final AsyncProcessFunction fcall = this;
        return new YgtUrlGetCallback(this, fcall, fb, seqid);
      }

      protected boolean isOneway() {
        return false;
      }

      /**
       * Returns as soon as the implementation returns. The value may be delivered to resultHandler
       * later.
       */
      public void start(I iface, ygt_urlget_args args, AsyncMethodCallback<STURL> resultHandler) throws TException {
        iface.ygt_urlget(args.sessionKey, resultHandler);
      }
    }

    /**
     * Async handler for ygt_sharedURLget, whose callback carries an STSharedURL.
     */
    public static class ygt_sharedURLget<I extends AsyncIface> extends AsyncProcessFunction<I, ygt_sharedURLget_args, STSharedURL> {
      public ygt_sharedURLget() {
        super("ygt_sharedURLget");
      }

      public ygt_sharedURLget_args getEmptyArgsInstance() {
        return new ygt_sharedURLget_args();
      }

      public AsyncMethodCallback<STSharedURL> getResultHandler(AsyncFrameBuffer fb, int seqid) {
        final AsyncProcessFunction fcall = this;
        return new YgtSharedUrlGetCallback(this, fcall, fb, seqid);
      }

      protected boolean isOneway() {
        return false;
      }

      /**
       * Both arguments are passed as decoded, so either may be null if the request omitted it.
       */
      public void start(I iface, ygt_sharedURLget_args args, AsyncMethodCallback<STSharedURL> resultHandler) throws TException {
        iface.ygt_sharedURLget(args.sessionKey, args.phoneNumber, resultHandler);
      }
    }

    /**
     * Async handler for ygt_shareInfo, whose callback carries an STShareInfo.
     */
    public static class ygt_shareInfo<I extends AsyncIface> extends AsyncProcessFunction<I, ygt_shareInfo_args, STShareInfo> {
      public ygt_shareInfo() {
        super("ygt_shareInfo");
      }

      public ygt_shareInfo_args getEmptyArgsInstance() {
        return new ygt_shareInfo_args();
      }

      public AsyncMethodCallback<STShareInfo> getResultHandler(AsyncFrameBuffer fb, int seqid) {
        final AsyncProcessFunction fcall = this;
        return new YgtShareInfoCallback(this, fcall, fb, seqid);
      }

      protected boolean isOneway() {
        return false;
      }

      public void start(I iface, ygt_shareInfo_args args, AsyncMethodCallback<STShareInfo> resultHandler) throws TException {
        iface.ygt_shareInfo(args.sessionKey, resultHandler);
      }
    }
  }

  /**
   * Request struct for ygt_urlget. On the wire, fields are identified by their numeric id and
   * type, not by their name.
   */
  public static class ygt_urlget_args implements TBase<ygt_urlget_args, ygt_urlget_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_urlget_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_urlget_args");

    /**
     * null means unset, and an unset field is left out of the encoded request.
     */
    public String sessionKey;

    /**
     * Maps each field to its wire descriptor: name, Thrift type and id. Declaration order is also
     * the order in which write emits fields.
     */
    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1);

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
     * Empty instance that read fills on the server.
     */
    public ygt_urlget_args() {
    }

    public ygt_urlget_args(String sessionKey) {
      this.sessionKey = sessionKey;
    }

    /**
     * Strings are immutable, so sharing the reference is enough to make an independent copy.
     */
    public ygt_urlget_args deepCopy() {
      ygt_urlget_args copy = new ygt_urlget_args();
      copy.sessionKey = sessionKey;
      return copy;
    }

    public void clear() {
      sessionKey = null;
    }

    /**
     * Finds the constant for a wire id among this struct's fields. read treats a null answer as an
     * unknown field.
     */
    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * A field counts as set exactly when its value is non-null; there is no separate flag.
     */
    public boolean isSet(_Fields field) {
      return getFieldValue(field) != null;
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_KEY:
          return sessionKey;
      }
      // Reached only if a constant is added to _Fields without a matching case in the switch.
      throw new IllegalStateException();
    }

    /**
     * A value of the wrong type throws ClassCastException. A field with no case is silently
     * ignored.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_urlget_args other) {
      // Ordering is delegated to ThriftStructs, using this struct's field list.
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_urlget_args", this, _Fields.values());
    }

    /**
     * Reads fields in whatever order they arrive until the STOP marker. If an id appears twice,
     * the later value overwrites the earlier one.
     */
    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // Unknown ids, and fields whose wire type differs from the declared one, are skipped
        // whole. This lets decoding continue past extra or retyped fields from a peer.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SESSION_KEY:
              sessionKey = iprot.readString();
              break;
          }
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Emits only non-null fields, in enum order, then the STOP marker that read waits for.
     * Example: with sessionKey null, only struct begin, STOP and struct end are written, and the
     * server sees sessionKey as null.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      for (_Fields field : _Fields.values()) {
        if (getFieldValue(field) == null) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SESSION_KEY:
            oprot.writeString(sessionKey);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply for ygt_urlget. success uses id 0 and the exceptions use ids 1 and 2. Processor sets at
   * most one of them per call.
   */
  public static class ygt_urlget_result implements TBase<ygt_urlget_result, ygt_urlget_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_urlget_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_urlget_result");

    public STURL success;
    public SessionException sessionException;
    public UserException userException;

    public enum _Fields implements TFieldIdEnum {
      SUCCESS("success", TType.STRUCT, 0),
      SESSION_EXCEPTION("sessionException", TType.STRUCT, 1),
      USER_EXCEPTION("userException", TType.STRUCT, 2);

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

    public ygt_urlget_result() {
    }

    /**
     * Nested structs are copied through their own deepCopy, and null fields stay null in the copy.
     */
    public ygt_urlget_result deepCopy() {
      ygt_urlget_result copy = new ygt_urlget_result();
      copy.success = success == null ? null : success.deepCopy();
      copy.sessionException = sessionException == null ? null : sessionException.deepCopy();
      copy.userException = userException == null ? null : userException.deepCopy();
      return copy;
    }

    public void clear() {
      success = null;
      sessionException = null;
      userException = null;
    }

    /**
     * Only false has an effect, clearing the exception. true leaves the field unchanged, because
     * being set just means being non-null.
     */
    public void setSessionExceptionIsSet(boolean value) {
      if (!value) {
        sessionException = null;
      }
    }

    public void setUserExceptionIsSet(boolean value) {
      if (!value) {
        userException = null;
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
        case USER_EXCEPTION:
          return userException;
      }
      throw new IllegalStateException();
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          success = (STURL) value;
          break;
        case SESSION_EXCEPTION:
          sessionException = (SessionException) value;
          break;
        case USER_EXCEPTION:
          userException = (UserException) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_urlget_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_urlget_result", this, _Fields.values());
    }

    /**
     * Each present field is decoded into a new object, which replaces any earlier value in that
     * field.
     */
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
            case SUCCESS:
              success = new STURL();
              success.read(iprot);
              break;
            case SESSION_EXCEPTION:
              sessionException = new SessionException();
              sessionException.read(iprot);
              break;
            case USER_EXCEPTION:
              userException = new UserException();
              userException.read(iprot);
              break;
          }
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Success is written before the exceptions, following enum order. Absent fields are omitted
     * using the same null test as in the args structs.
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
          case USER_EXCEPTION:
            userException.write(oprot);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request for ygt_sharedURLget. sessionKey travels as id 1 and phoneNumber as id 2, both as
   * strings.
   */
  public static class ygt_sharedURLget_args implements TBase<ygt_sharedURLget_args, ygt_sharedURLget_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_sharedURLget_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_sharedURLget_args");

    public String sessionKey;
    public String phoneNumber;

    public enum _Fields implements TFieldIdEnum {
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

    public ygt_sharedURLget_args() {
    }

    public ygt_sharedURLget_args(String sessionKey, String phoneNumber) {
      this.sessionKey = sessionKey;
      this.phoneNumber = phoneNumber;
    }

    /**
     * Both strings are shared by reference, which is enough because strings are immutable.
     */
    public ygt_sharedURLget_args deepCopy() {
      ygt_sharedURLget_args copy = new ygt_sharedURLget_args();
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
    public int compareTo(ygt_sharedURLget_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_sharedURLget_args", this, _Fields.values());
    }

    /**
     * Either field may be missing from the wire, and it then keeps its previous value (null on a
     * new instance).
     */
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

    /**
     * Example: with sessionKey set and phoneNumber null, only field 1 and STOP are written, so the
     * server's implementation receives phoneNumber null.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      for (_Fields field : _Fields.values()) {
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
   * Reply for ygt_sharedURLget. It has the same id layout as ygt_urlget_result, with STSharedURL
   * as the success type.
   */
  public static class ygt_sharedURLget_result implements TBase<ygt_sharedURLget_result, ygt_sharedURLget_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_sharedURLget_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_sharedURLget_result");

    public STSharedURL success;
    public SessionException sessionException;
    public UserException userException;

    public enum _Fields implements TFieldIdEnum {
      SUCCESS("success", TType.STRUCT, 0),
      SESSION_EXCEPTION("sessionException", TType.STRUCT, 1),
      USER_EXCEPTION("userException", TType.STRUCT, 2);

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

    public ygt_sharedURLget_result() {
    }

    /**
     * Each non-null member is copied through its own deepCopy.
     */
    public ygt_sharedURLget_result deepCopy() {
      ygt_sharedURLget_result copy = new ygt_sharedURLget_result();
      copy.success = success == null ? null : success.deepCopy();
      copy.sessionException = sessionException == null ? null : sessionException.deepCopy();
      copy.userException = userException == null ? null : userException.deepCopy();
      return copy;
    }

    public void clear() {
      success = null;
      sessionException = null;
      userException = null;
    }

    /**
     * Passing false clears sessionException; passing true does nothing.
     */
    public void setSessionExceptionIsSet(boolean value) {
      if (!value) {
        sessionException = null;
      }
    }

    public void setUserExceptionIsSet(boolean value) {
      if (!value) {
        userException = null;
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
        case USER_EXCEPTION:
          return userException;
      }
      throw new IllegalStateException();
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          success = (STSharedURL) value;
          break;
        case SESSION_EXCEPTION:
          sessionException = (SessionException) value;
          break;
        case USER_EXCEPTION:
          userException = (UserException) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_sharedURLget_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_sharedURLget_result", this, _Fields.values());
    }

    /**
     * Structured fields are decoded by creating an empty instance and letting it read itself from
     * the same protocol.
     */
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
            case SUCCESS:
              success = new STSharedURL();
              success.read(iprot);
              break;
            case SESSION_EXCEPTION:
              sessionException = new SessionException();
              sessionException.read(iprot);
              break;
            case USER_EXCEPTION:
              userException = new UserException();
              userException.read(iprot);
              break;
          }
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Fields are written in enum order, and each present field is written as a nested struct by
     * its own write.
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
          case USER_EXCEPTION:
            userException.write(oprot);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request for ygt_shareInfo. Its layout is the same as ygt_urlget_args, but it is a separate
   * type so the message carries its own struct name.
   */
  public static class ygt_shareInfo_args implements TBase<ygt_shareInfo_args, ygt_shareInfo_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_shareInfo_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_shareInfo_args");

    public String sessionKey;

    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1);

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

    public ygt_shareInfo_args() {
    }

    public ygt_shareInfo_args(String sessionKey) {
      this.sessionKey = sessionKey;
    }

    public ygt_shareInfo_args deepCopy() {
      ygt_shareInfo_args copy = new ygt_shareInfo_args();
      copy.sessionKey = sessionKey;
      return copy;
    }

    public void clear() {
      sessionKey = null;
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
      }
      throw new IllegalStateException();
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_shareInfo_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_shareInfo_args", this, _Fields.values());
    }

    /**
     * Same decoding rules as the other args structs: STOP ends the loop, and unknown or mistyped
     * fields are skipped.
     */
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
            case SESSION_KEY:
              sessionKey = iprot.readString();
              break;
          }
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * A null sessionKey produces a struct with only the STOP marker.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      for (_Fields field : _Fields.values()) {
        if (getFieldValue(field) == null) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SESSION_KEY:
            oprot.writeString(sessionKey);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply for ygt_shareInfo, with only success (id 0) and sessionException (id 1).
   */
  public static class ygt_shareInfo_result implements TBase<ygt_shareInfo_result, ygt_shareInfo_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_shareInfo_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_shareInfo_result");

    public STShareInfo success;
    public SessionException sessionException;

    public enum _Fields implements TFieldIdEnum {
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

    public ygt_shareInfo_result() {
    }

    public ygt_shareInfo_result deepCopy() {
      ygt_shareInfo_result copy = new ygt_shareInfo_result();
      copy.success = success == null ? null : success.deepCopy();
      copy.sessionException = sessionException == null ? null : sessionException.deepCopy();
      return copy;
    }

    public void clear() {
      success = null;
      sessionException = null;
    }

    /**
     * Passing false clears sessionException; passing true leaves it unchanged.
     */
    public void setSessionExceptionIsSet(boolean value) {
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
          success = (STShareInfo) value;
          break;
        case SESSION_EXCEPTION:
          sessionException = (SessionException) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_shareInfo_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_shareInfo_result", this, _Fields.values());
    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // An id 2 field, which the other result structs use for userException, has no constant
        // here, so it cannot be decoded into this struct.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SUCCESS:
              success = new STShareInfo();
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
     * At most two fields are written, success first and then sessionException, each only if it is
     * non-null.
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
