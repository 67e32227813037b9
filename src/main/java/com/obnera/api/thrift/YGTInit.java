/*
 * Carries five request/reply calls between a client and a server over one protocol. A call starts
 * in Client, which sends the method name with an args struct through sendBase. It then fills a
 * fresh result struct through receiveBase and either returns success, rethrows whichever declared
 * exception field is non-null, or raises MISSING_RESULT. On the server, Processor and
 * AsyncProcessor each map the same method-name strings to one function object per call; that
 * object supplies an empty args struct to read into, then fills a result from the Iface or hands
 * args and a callback to the AsyncIface. Every struct reads fields by numeric id, skips unknown or
 * mistyped ones, and writes only fields it counts as set before a STOP marker; presence is a
 * non-null reference everywhere except the short reply of ygt_giveme, which keeps a bit in
 * __isset_bitfield.
 */
package com.obnera.api.thrift;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.server.AbstractNonblockingServer.AsyncFrameBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Thrift service YGTInit (multiplexed as "YGTInitService"): session start, ads and their images,
 * the user and feedback. Iface is what a server implements, Client calls it, Processor serves an
 * Iface, AsyncProcessor an AsyncIface on a non-blocking server and answers through the callback
 * classes of this package. The arguments and reply of each call travel as the nested NAME_args /
 * NAME_result structs; a reply carries either success or one declared exception.
 */
@SuppressWarnings("all") public class YGTInit {

  /**
   * Blocking contract served by Processor: a declared SessionException or UserException thrown
   * here is caught there and sent back as a result field, while any other exception is not caught
   * by the Processor functions.
   */
  public interface Iface {
    /**
     * No declared exception: a null return is sent as a reply without field 0, which
     * Client.ygt_init turns into MISSING_RESULT.
     */
    public STStatus ygt_init(STInitInfo info) throws TException;

    /**
     * A null list travels as a reply with no success field, while an empty list is a present value
     * written with size 0 and read back as an empty ArrayList.
     */
    public List<STAdInfo> ygt_ad(String sessionKey) throws SessionException, TException;

    /**
     * The two exceptions occupy separate result fields, ids 1 and 2, and the client checks
     * SessionException before UserException.
     */
    public STUserInfo ygt_user(String sessionKey) throws SessionException, UserException, TException;

    public STImgInfo ygt_get_Image(String sessionKey, String imgUrl) throws SessionException, TException;

    /**
     * The reply is a primitive short, so a returned 0 still counts as success only because
     * Processor marks it with setSuccessIsSet.
     */
    public short ygt_giveme(String sessionKey, String content) throws SessionException, TException;
  }

  /** Server side answering through a callback; a declared exception goes to onError. */
  public interface AsyncIface {
    public void ygt_init(STInitInfo info, AsyncMethodCallback<STStatus> resultHandler) throws TException;

    public void ygt_ad(String sessionKey, AsyncMethodCallback<List<STAdInfo>> resultHandler) throws TException;

    public void ygt_user(String sessionKey, AsyncMethodCallback<STUserInfo> resultHandler) throws TException;

    public void ygt_get_Image(String sessionKey, String imgUrl, AsyncMethodCallback<STImgInfo> resultHandler) throws TException;

    /**
     * Short rather than short because AsyncMethodCallback needs a reference type for its result.
     */
    public void ygt_giveme(String sessionKey, String content, AsyncMethodCallback<Short> resultHandler) throws TException;
  }

  /**
   * Each call writes its request and then blocks reading its reply on the same connection before
   * returning, so the calls of one Client run strictly one after another.
   */
  public static class Client extends TServiceClient implements Iface {
    public Client(TProtocol prot) {
      // The same protocol object serves as both input and output.
      super(prot, prot);
    }

    public STStatus ygt_init(STInitInfo info) throws TException {
      // The method name must match the key in both processMaps exactly, including case, or the
      // server finds no function for the call.
      sendBase("ygt_init", new ygt_init_args(info));
      ygt_init_result result = new ygt_init_result();
      // receiveBase reads the reply message into result, checking that it answers this call, and
      // throws a TApplicationException instead when the server sent an error message.
      receiveBase(result, "ygt_init");
      // Success is tested first, so a reply that somehow carried both a value and an exception
      // returns the value.
      if (result.isSet(ygt_init_result._Fields.SUCCESS)) {
        return result.success;
      }
      // Reached whenever the reply carried no success field, for example when the server's
      // ygt_init returned null.
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_init failed: unknown result");
    }

    public List<STAdInfo> ygt_ad(String sessionKey) throws SessionException, TException {
      sendBase("ygt_ad", new ygt_ad_args(sessionKey));
      ygt_ad_result result = new ygt_ad_result();
      receiveBase(result, "ygt_ad");
      if (result.isSet(ygt_ad_result._Fields.SUCCESS)) {
        return result.success;
      }
      // Only a non-null exception field is rethrown; read built it from the reply.
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      // Also reached for a null list from the server, since a null success is never written.
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_ad failed: unknown result");
    }

    public STUserInfo ygt_user(String sessionKey) throws SessionException, UserException, TException {
      sendBase("ygt_user", new ygt_user_args(sessionKey));
      ygt_user_result result = new ygt_user_result();
      receiveBase(result, "ygt_user");
      if (result.isSet(ygt_user_result._Fields.SUCCESS)) {
        return result.success;
      }
      // Checked in field-id order: a reply holding both exceptions throws the SessionException.
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      // Reached only when neither success nor sessionException was present.
      if (result.userException != null) {
        throw result.userException;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_user failed: unknown result");
    }

    public STImgInfo ygt_get_Image(String sessionKey, String imgUrl) throws SessionException, TException {
      sendBase("ygt_get_Image", new ygt_get_Image_args(sessionKey, imgUrl));
      ygt_get_Image_result result = new ygt_get_Image_result();
      receiveBase(result, "ygt_get_Image");
      // Same sequence as ygt_ad: value, then SessionException, then MISSING_RESULT.
      if (result.isSet(ygt_get_Image_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_get_Image failed: unknown result");
    }

    public short ygt_giveme(String sessionKey, String content) throws SessionException, TException {
      sendBase("ygt_giveme", new ygt_giveme_args(sessionKey, content));
      ygt_giveme_result result = new ygt_giveme_result();
      receiveBase(result, "ygt_giveme");
      // For this reply isSet tests bit 0 of __isset_bitfield, which read sets when field 0
      // arrives, so a returned 0 is returned rather than reported missing.
      if (result.isSet(ygt_giveme_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_giveme failed: unknown result");
    }
  }

  /**
   * Holds one function object per method, none of which keeps fields, so one Processor serves
   * every request for the iface it wraps.
   */
  public static class Processor<I extends Iface> extends TBaseProcessor<I> implements TProcessor {
    public Processor(I iface) {
      // The map is filled once at construction and handed to TBaseProcessor, which looks up each
      // incoming message name in it; a name that is not a key gets no function from this map.
      super(iface, getProcessMap(new HashMap<String, ProcessFunction<I, ? extends TBase>>()));
    }

    /**
     * Static because it runs inside the super(...) call, before the instance exists; it takes the
     * empty map and returns it filled, keyed by the wire method names.
     */
    private static <I extends Iface> Map<String, ProcessFunction<I, ? extends TBase>> getProcessMap(Map<String, ProcessFunction<I, ? extends TBase>> processMap) {
      processMap.put("ygt_init", new ygt_init());
      processMap.put("ygt_ad", new ygt_ad());
      processMap.put("ygt_user", new ygt_user());
      processMap.put("ygt_get_Image", new ygt_get_Image());
      processMap.put("ygt_giveme", new ygt_giveme());
      return processMap;
    }

    /**
     * Function object for one method: it names itself for the reply, supplies the empty args to
     * read into and runs the call against the iface.
     */
    public static class ygt_init<I extends Iface> extends ProcessFunction<I, ygt_init_args> {
      public ygt_init() {
        // The name given here is the one used for the reply message, so it must equal the map key
        // and the client's sendBase name.
        super("ygt_init");
      }

      /**
       * A fresh instance per request, so fields read from one message never carry over into the
       * next.
       */
      public ygt_init_args getEmptyArgsInstance() {
        return new ygt_init_args();
      }

      /**
       * False for every method here: the client always waits for a reply message.
       */
      protected boolean isOneway() {
        return false;
      }

      public ygt_init_result getResult(I iface, ygt_init_args args) throws TException {
        ygt_init_result result = new ygt_init_result();
        // No catch: ygt_init declares no exception, so anything the iface throws leaves getResult
        // uncaught by this method.
        result.success = iface.ygt_init(args.info);
        return result;
      }
    }

    public static class ygt_ad<I extends Iface> extends ProcessFunction<I, ygt_ad_args> {
      public ygt_ad() {
        super("ygt_ad");
      }

      public ygt_ad_args getEmptyArgsInstance() {
        return new ygt_ad_args();
      }

      protected boolean isOneway() {
        return false;
      }

      public ygt_ad_result getResult(I iface, ygt_ad_args args) throws TException {
        ygt_ad_result result = new ygt_ad_result();
        try {
          // Only SessionException becomes a result field; when it is caught success stays null, so
          // the reply carries just the exception.
          result.success = iface.ygt_ad(args.sessionKey);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        }
        return result;
      }
    }

    public static class ygt_user<I extends Iface> extends ProcessFunction<I, ygt_user_args> {
      public ygt_user() {
        super("ygt_user");
      }

      public ygt_user_args getEmptyArgsInstance() {
        return new ygt_user_args();
      }

      protected boolean isOneway() {
        return false;
      }

      public ygt_user_result getResult(I iface, ygt_user_args args) throws TException {
        ygt_user_result result = new ygt_user_result();
        try {
          // Each catch fills its own field, so at most one of the three fields ends up non-null.
          result.success = iface.ygt_user(args.sessionKey);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        } catch (UserException userException) {
          result.userException = userException;
        }
        return result;
      }
    }

    public static class ygt_get_Image<I extends Iface> extends ProcessFunction<I, ygt_get_Image_args> {
      public ygt_get_Image() {
        super("ygt_get_Image");
      }

      public ygt_get_Image_args getEmptyArgsInstance() {
        return new ygt_get_Image_args();
      }

      protected boolean isOneway() {
        return false;
      }

      public ygt_get_Image_result getResult(I iface, ygt_get_Image_args args) throws TException {
        ygt_get_Image_result result = new ygt_get_Image_result();
        try {
          // Both arguments pass through in declaration order, sessionKey then imgUrl.
          result.success = iface.ygt_get_Image(args.sessionKey, args.imgUrl);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        }
        return result;
      }
    }

    public static class ygt_giveme<I extends Iface> extends ProcessFunction<I, ygt_giveme_args> {
      public ygt_giveme() {
        super("ygt_giveme");
      }

      public ygt_giveme_args getEmptyArgsInstance() {
        return new ygt_giveme_args();
      }

      protected boolean isOneway() {
        return false;
      }

      public ygt_giveme_result getResult(I iface, ygt_giveme_args args) throws TException {
        ygt_giveme_result result = new ygt_giveme_result();
        try {
          result.success = iface.ygt_giveme(args.sessionKey, args.content);
          // Required because success is a primitive: without bit 0 set, write would skip field 0
          // and the client would throw MISSING_RESULT even for a real value. Example: the iface
          // returns 0, bit 0 becomes 1, and field 0 is written with value 0.
          result.setSuccessIsSet(true);
        } catch (SessionException sessionException) {
          // On this path bit 0 stays 0, so only the exception field is written.
          result.sessionException = sessionException;
        }
        return result;
      }
    }
  }

  /**
   * Non-blocking counterpart of Processor: each function starts the call and leaves the reply to a
   * callback built for that one request.
   */
  public static class AsyncProcessor<I extends AsyncIface> extends TBaseAsyncProcessor<I> {
    /** Shared with the callback classes, which log through it when a reply cannot be written. */
    static final Logger LOGGER = LoggerFactory.getLogger(AsyncProcessor.class.getName());

    public AsyncProcessor(I iface) {
      // Uses the same method-name keys as Processor; TBaseAsyncProcessor looks up each incoming
      // name in this map.
      super(iface, getProcessMap(new HashMap<String, AsyncProcessFunction<I, ? extends TBase, ?>>()));
    }

    /**
     * Static for the same reason as in Processor: it runs inside the super(...) call.
     */
    private static <I extends AsyncIface> Map<String, AsyncProcessFunction<I, ? extends TBase, ?>> getProcessMap(Map<String, AsyncProcessFunction<I, ? extends TBase, ?>> processMap) {
      processMap.put("ygt_init", new ygt_init());
      processMap.put("ygt_ad", new ygt_ad());
      processMap.put("ygt_user", new ygt_user());
      processMap.put("ygt_get_Image", new ygt_get_Image());
      processMap.put("ygt_giveme", new ygt_giveme());
      return processMap;
    }

    public static class ygt_init<I extends AsyncIface> extends AsyncProcessFunction<I, ygt_init_args, STStatus> {
      public ygt_init() {
        super("ygt_init");
      }

      public ygt_init_args getEmptyArgsInstance() {
        return new ygt_init_args();
      }

      /**
       * Built per request from the frame buffer and sequence id of the message it answers; fcall
       * and this are the same object, passed in both parameter slots.
       */
      public AsyncMethodCallback<STStatus> getResultHandler(AsyncFrameBuffer fb, int seqid) {
        final AsyncProcessFunction fcall = this;
        return new YgtInitCallback(this, fcall, fb, seqid);
      }

      protected boolean isOneway() {
        return false;
      }

      public void start(I iface, ygt_init_args args, AsyncMethodCallback<STStatus> resultHandler) throws TException {
        // Returns once the iface returns; nothing is written here, and the reply depends on
        // resultHandler being invoked.
        iface.ygt_init(args.info, resultHandler);
      }
    }

    public static class ygt_ad<I extends AsyncIface> extends AsyncProcessFunction<I, ygt_ad_args, List<STAdInfo>> {
      public ygt_ad() {
        super("ygt_ad");
      }

      public ygt_ad_args getEmptyArgsInstance() {
        return new ygt_ad_args();
      }

      /**
       * The callback is typed on the list, matching the success field of ygt_ad_result.
       */
      public AsyncMethodCallback<List<STAdInfo>> getResultHandler(AsyncFrameBuffer fb, int seqid) {
        final AsyncProcessFunction fcall = this;
        return new YgtAdCallback(this, fcall, fb, seqid);
      }

      protected boolean isOneway() {
        return false;
      }

      public void start(I iface, ygt_ad_args args, AsyncMethodCallback<List<STAdInfo>> resultHandler) throws TException {
        iface.ygt_ad(args.sessionKey, resultHandler);
      }
    }

    public static class ygt_user<I extends AsyncIface> extends AsyncProcessFunction<I, ygt_user_args, STUserInfo> {
      public ygt_user() {
        super("ygt_user");
      }

      public ygt_user_args getEmptyArgsInstance() {
        return new ygt_user_args();
      }

      public AsyncMethodCallback<STUserInfo> getResultHandler(AsyncFrameBuffer fb, int seqid) {
        final AsyncProcessFunction fcall = this;
        return new YgtUserCallback(this, fcall, fb, seqid);
      }

      protected boolean isOneway() {
        return false;
      }

      public void start(I iface, ygt_user_args args, AsyncMethodCallback<STUserInfo> resultHandler) throws TException {
        iface.ygt_user(args.sessionKey, resultHandler);
      }
    }

    public static class ygt_get_Image<I extends AsyncIface> extends AsyncProcessFunction<I, ygt_get_Image_args, STImgInfo> {
      public ygt_get_Image() {
        super("ygt_get_Image");
      }

      public ygt_get_Image_args getEmptyArgsInstance() {
        return new ygt_get_Image_args();
      }

      public AsyncMethodCallback<STImgInfo> getResultHandler(AsyncFrameBuffer fb, int seqid) {
        final AsyncProcessFunction fcall = this;
        return new YgtGetImageCallback(this, fcall, fb, seqid);
      }

      protected boolean isOneway() {
        return false;
      }

      public void start(I iface, ygt_get_Image_args args, AsyncMethodCallback<STImgInfo> resultHandler) throws TException {
        iface.ygt_get_Image(args.sessionKey, args.imgUrl, resultHandler);
      }
    }

    public static class ygt_giveme<I extends AsyncIface> extends AsyncProcessFunction<I, ygt_giveme_args, Short> {
      public ygt_giveme() {
        super("ygt_giveme");
      }

      public ygt_giveme_args getEmptyArgsInstance() {
        return new ygt_giveme_args();
      }

      /**
       * Typed on Short, the boxed form of the short reply, since AsyncMethodCallback takes a
       * reference type.
       */
      public AsyncMethodCallback<Short> getResultHandler(AsyncFrameBuffer fb, int seqid) {
        final AsyncProcessFunction fcall = this;
        return new YgtGivemeCallback(this, fcall, fb, seqid);
      }

      protected boolean isOneway() {
        return false;
      }

      public void start(I iface, ygt_giveme_args args, AsyncMethodCallback<Short> resultHandler) throws TException {
        // Both strings go through in declaration order, sessionKey then content.
        iface.ygt_giveme(args.sessionKey, args.content, resultHandler);
      }
    }
  }

  /**
   * Request body of ygt_init: one nested struct sent as field 1.
   */
  public static class ygt_init_args implements TBase<ygt_init_args, ygt_init_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_init_args> {
    /**
     * Passed to writeStructBegin; field ids, not this name, decide how read matches incoming
     * fields.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ygt_init_args");

    /**
     * Null means absent: write omits it and the receiver's read leaves it null, so the server's
     * iface then sees null.
     */
    public STInitInfo info;

    public enum _Fields implements TFieldIdEnum {
      /**
       * Id 1 and type STRUCT must agree with the peer; a field arriving under id 1 with another
       * type is skipped, not read.
       */
      INFO("info", TType.STRUCT, 1);

      /**
       * Header for this field: write passes it to writeFieldBegin, and read compares its type with
       * the incoming one.
       */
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
     * The server creates this empty instance through getEmptyArgsInstance and fills it with read.
     */
    public ygt_init_args() {
    }

    public ygt_init_args(STInitInfo info) {
      this.info = info;
    }

    public ygt_init_args deepCopy() {
      ygt_init_args copy = new ygt_init_args();
      // STInitInfo is copied through its own deepCopy, so the copy and the original do not share
      // the nested struct.
      copy.info = info == null ? null : info.deepCopy();
      return copy;
    }

    public void clear() {
      // Back to the state of the no-argument constructor, which write sends as an empty struct.
      info = null;
    }

    public _Fields fieldForId(int fieldId) {
      // read treats a null result from this lookup as an unknown field and skips it.
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    public boolean isSet(_Fields field) {
      // Presence is a non-null value; this struct keeps no separate isset flags.
      return getFieldValue(field) != null;
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case INFO:
          return info;
      }
      // Reached only if a _Fields constant gains no case in the switch above.
      throw new IllegalStateException();
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case INFO:
          // A value of another type fails the cast with ClassCastException; null clears the field.
          info = (STInitInfo) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_init_args other) {
      // Both comparison and toString follow the declaration order of _Fields.values().
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_init_args", this, _Fields.values());
    }

    /**
     * Fields are read in whatever order they arrive until STOP; read does not clear first, and a
     * field seen twice keeps its last value.
     */
    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // Unknown id or mismatched wire type: skip consumes the whole value, nested structs and
        // lists included, so the next readFieldBegin starts at a field header.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case INFO:
              // A new STInitInfo per read, so a reused args object does not merge old nested
              // values into the new ones.
              info = new STInitInfo();
              info.read(iprot);
              break;
          }
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Writes fields in _Fields order, each framed by begin and end, then the STOP marker that the
     * receiver's read loop waits for.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      for (_Fields field : _Fields.values()) {
        // Same test as isSet: a null info sends an args struct holding only STOP.
        if (getFieldValue(field) == null) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case INFO:
            info.write(oprot);
            break;
        }
        oprot.writeFieldEnd();
      }
      // Without this marker the receiver's read loop would run on into whatever bytes follow.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body of ygt_init: field 0 holds the return value, and there are no exception fields.
   */
  public static class ygt_init_result implements TBase<ygt_init_result, ygt_init_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_init_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_init_result");

    /**
     * Left null by a null return from the iface, which the client then reports as MISSING_RESULT.
     */
    public STStatus success;

    public enum _Fields implements TFieldIdEnum {
      /**
       * Id 0 is the success slot in every result struct here; declared exceptions take ids 1 and
       * up.
       */
      SUCCESS("success", TType.STRUCT, 0);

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

    public ygt_init_result() {
    }

    public ygt_init_result deepCopy() {
      ygt_init_result copy = new ygt_init_result();
      copy.success = success == null ? null : success.deepCopy();
      return copy;
    }

    public void clear() {
      success = null;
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
      }
      throw new IllegalStateException();
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          success = (STStatus) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_init_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_init_result", this, _Fields.values());
    }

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
              // Filled on the client side by receiveBase; Client tests it with isSet after read
              // returns.
              success = new STStatus();
              success.read(iprot);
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
        // A null success writes an empty reply ending in STOP.
        if (!isSet(field)) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SUCCESS:
            success.write(oprot);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Carries the session key as string field 1, the same shape as ygt_user_args.
   */
  public static class ygt_ad_args implements TBase<ygt_ad_args, ygt_ad_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_ad_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_ad_args");

    /**
     * Absent on the wire when null; the server then passes null to Iface.ygt_ad.
     */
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

    public ygt_ad_args() {
    }

    public ygt_ad_args(String sessionKey) {
      this.sessionKey = sessionKey;
    }

    public ygt_ad_args deepCopy() {
      ygt_ad_args copy = new ygt_ad_args();
      // Strings are immutable, so sharing the reference gives a full copy.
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
    public int compareTo(ygt_ad_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_ad_args", this, _Fields.values());
    }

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
   * Reply for ygt_ad: a list of STAdInfo at id 0 or a SessionException at id 1.
   */
  public static class ygt_ad_result implements TBase<ygt_ad_result, ygt_ad_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_ad_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_ad_result");

    /**
     * Null means no success field, while an empty list is a present value written with size 0.
     */
    public List<STAdInfo> success;
    public SessionException sessionException;

    public enum _Fields implements TFieldIdEnum {
      /**
       * Declared as LIST; the STRUCT element type goes into the list header that write emits, not
       * into this field header.
       */
      SUCCESS("success", TType.LIST, 0),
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

    public ygt_ad_result() {
    }

    public ygt_ad_result deepCopy() {
      ygt_ad_result copy = new ygt_ad_result();
      if (success != null) {
        // The copy is pre-sized to the source size, and each element gets its own deepCopy, so
        // later edits to either list's elements stay apart.
        copy.success = new ArrayList<STAdInfo>(success.size());
        for (STAdInfo elem : success) {
          copy.success.add(elem.deepCopy());
        }
      }
      copy.sessionException = sessionException == null ? null : sessionException.deepCopy();
      return copy;
    }

    public void clear() {
      success = null;
      sessionException = null;
    }

    /**
     * Only false has an effect: presence is the non-null reference, so true leaves the field as it
     * is.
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
          success = (List<STAdInfo>) value;
          break;
        case SESSION_EXCEPTION:
          sessionException = (SessionException) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_ad_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_ad_result", this, _Fields.values());
    }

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
            case SUCCESS: {
              // The header's count drives the loop: with size 3, three STAdInfo are read in order
              // and appended.
              TList list = iprot.readListBegin();
              // A fresh list replaces any earlier one, so a repeated field keeps only the last
              // list.
              success = new ArrayList<STAdInfo>(list.size);
              for (int i = 0; i < list.size; ++i) {
                STAdInfo elem = new STAdInfo();
                elem.read(iprot);
                success.add(elem);
              }
              iprot.readListEnd();
              break;
            }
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
        if (!isSet(field)) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SUCCESS:
            // The header states STRUCT elements and the current size, and the loop then writes
            // exactly that many elements.
            oprot.writeListBegin(new TList(TType.STRUCT, success.size()));
            for (STAdInfo elem : success) {
              elem.write(oprot);
            }
            oprot.writeListEnd();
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

  /**
   * Request body of ygt_user: the session key as string field 1.
   */
  public static class ygt_user_args implements TBase<ygt_user_args, ygt_user_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_user_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_user_args");

    /**
     * Null is not sent, so the server's iface receives null.
     */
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

    public ygt_user_args() {
    }

    public ygt_user_args(String sessionKey) {
      this.sessionKey = sessionKey;
    }

    public ygt_user_args deepCopy() {
      ygt_user_args copy = new ygt_user_args();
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
    public int compareTo(ygt_user_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_user_args", this, _Fields.values());
    }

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
   * Reply for ygt_user: success at id 0, SessionException at id 1, UserException at id 2.
   */
  public static class ygt_user_result implements TBase<ygt_user_result, ygt_user_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_user_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_user_result");

    public STUserInfo success;
    public SessionException sessionException;
    public UserException userException;

    public enum _Fields implements TFieldIdEnum {
      SUCCESS("success", TType.STRUCT, 0),
      SESSION_EXCEPTION("sessionException", TType.STRUCT, 1),
      /**
       * UserException has id 2; the client checks it only after SessionException.
       */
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

    public ygt_user_result() {
    }

    public ygt_user_result deepCopy() {
      ygt_user_result copy = new ygt_user_result();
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

    public void setSessionExceptionIsSet(boolean value) {
      if (!value) {
        sessionException = null;
      }
    }

    /**
     * Same rule as setSessionExceptionIsSet: false clears the field, true changes nothing.
     */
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
          success = (STUserInfo) value;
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
    public int compareTo(ygt_user_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_user_result", this, _Fields.values());
    }

    /**
     * Fields absent from this message keep whatever they held before, so each reply needs a new
     * instance, as Client creates per call.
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
          // Each branch builds a new object before reading into it, so nested values from an
          // earlier read are not merged.
          switch (field) {
            case SUCCESS:
              success = new STUserInfo();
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      // Writes every non-null field in id order; Processor fills at most one, so a reply is
      // normally one field plus STOP.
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
   * Two string fields, sessionKey at id 1 and imgUrl at id 2, each of which may be absent on its
   * own.
   */
  public static class ygt_get_Image_args implements TBase<ygt_get_Image_args, ygt_get_Image_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_get_Image_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_get_Image_args");

    public String sessionKey;
    public String imgUrl;

    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1),
      IMG_URL("imgUrl", TType.STRING, 2);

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

    public ygt_get_Image_args() {
    }

    /**
     * Parameter order matches Client.ygt_get_Image(sessionKey, imgUrl); swapping them would send
     * each value under the other id.
     */
    public ygt_get_Image_args(String sessionKey, String imgUrl) {
      this.sessionKey = sessionKey;
      this.imgUrl = imgUrl;
    }

    public ygt_get_Image_args deepCopy() {
      ygt_get_Image_args copy = new ygt_get_Image_args();
      copy.sessionKey = sessionKey;
      copy.imgUrl = imgUrl;
      return copy;
    }

    public void clear() {
      sessionKey = null;
      imgUrl = null;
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
        case IMG_URL:
          return imgUrl;
      }
      throw new IllegalStateException();
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
        case IMG_URL:
          imgUrl = (String) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_get_Image_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_get_Image_args", this, _Fields.values());
    }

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
            case IMG_URL:
              imgUrl = iprot.readString();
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
        // A null imgUrl omits field 2 only; sessionKey is still sent.
        if (getFieldValue(field) == null) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SESSION_KEY:
            oprot.writeString(sessionKey);
            break;
          case IMG_URL:
            oprot.writeString(imgUrl);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply for ygt_get_Image: STImgInfo at id 0 or SessionException at id 1.
   */
  public static class ygt_get_Image_result implements TBase<ygt_get_Image_result, ygt_get_Image_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_get_Image_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_get_Image_result");

    /**
     * With both this and sessionException null, the client reports MISSING_RESULT.
     */
    public STImgInfo success;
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

    public ygt_get_Image_result() {
    }

    public ygt_get_Image_result deepCopy() {
      ygt_get_Image_result copy = new ygt_get_Image_result();
      copy.success = success == null ? null : success.deepCopy();
      copy.sessionException = sessionException == null ? null : sessionException.deepCopy();
      return copy;
    }

    public void clear() {
      success = null;
      sessionException = null;
    }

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
          success = (STImgInfo) value;
          break;
        case SESSION_EXCEPTION:
          sessionException = (SessionException) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_get_Image_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_get_Image_result", this, _Fields.values());
    }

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
              success = new STImgInfo();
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

  /**
   * Request body of ygt_giveme: session key at id 1 and content text at id 2.
   */
  public static class ygt_giveme_args implements TBase<ygt_giveme_args, ygt_giveme_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_giveme_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_giveme_args");

    public String sessionKey;
    /**
     * Passed to Iface.ygt_giveme as read; when null it is not sent and arrives as null.
     */
    public String content;

    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1),
      CONTENT("content", TType.STRING, 2);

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

    public ygt_giveme_args() {
    }

    public ygt_giveme_args(String sessionKey, String content) {
      this.sessionKey = sessionKey;
      this.content = content;
    }

    public ygt_giveme_args deepCopy() {
      ygt_giveme_args copy = new ygt_giveme_args();
      copy.sessionKey = sessionKey;
      copy.content = content;
      return copy;
    }

    public void clear() {
      sessionKey = null;
      content = null;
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
        case CONTENT:
          return content;
      }
      throw new IllegalStateException();
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
        case CONTENT:
          content = (String) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_giveme_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_giveme_args", this, _Fields.values());
    }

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
            case CONTENT:
              content = iprot.readString();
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
        if (getFieldValue(field) == null) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SESSION_KEY:
            oprot.writeString(sessionKey);
            break;
          case CONTENT:
            oprot.writeString(content);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * The only result struct here with a primitive success, so presence of field 0 is tracked by a
   * bit rather than by null.
   */
  public static class ygt_giveme_result implements TBase<ygt_giveme_result, ygt_giveme_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_giveme_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_giveme_result");

    /**
     * Defaults to 0, which alone does not mean a value was returned; bit 0 of __isset_bitfield
     * tells whether it was.
     */
    public short success;
    public SessionException sessionException;

    public enum _Fields implements TFieldIdEnum {
      /**
       * I16 has a type code below STRING, which sends isSet to the bitfield for this field.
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
     * Bit n belongs to the field with ordinal n, bit 0 for SUCCESS; it starts at 0, so success is
     * unset until something sets it.
     */
    private int __isset_bitfield = 0;

    public ygt_giveme_result() {
    }

    public ygt_giveme_result deepCopy() {
      ygt_giveme_result copy = new ygt_giveme_result();
      // The bits are copied with the value, so a copied reply of 0 stays set.
      copy.__isset_bitfield = __isset_bitfield;
      copy.success = success;
      copy.sessionException = sessionException == null ? null : sessionException.deepCopy();
      return copy;
    }

    public void clear() {
      // Clears bit 0 together with the value, so a cleared reply writes no success field.
      __isset_bitfield = 0;
      success = (short) 0;
      sessionException = null;
    }

    public void setSuccessIsSet(boolean value) {
      // setBit changes bit 0 only and leaves the others: from 0, true gives 1; from 1, false gives
      // 0.
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 0, value);
    }

    public void setSessionExceptionIsSet(boolean value) {
      if (!value) {
        sessionException = null;
      }
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    public boolean isSet(_Fields field) {
      // TType codes below STRING, I16 among them, are primitives that cannot be null, while STRUCT
      // lies above, so SESSION_EXCEPTION still goes by its reference. Example: SUCCESS has ordinal
      // 0, so with __isset_bitfield equal to 1 it counts as set.
      if (field.desc.type < TType.STRING) {
        return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
      }
      return getFieldValue(field) != null;
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SUCCESS:
          // Returns the boxed short even when unset, so getFieldValue is no presence test for this
          // field.
          return success;
        case SESSION_EXCEPTION:
          return sessionException;
      }
      throw new IllegalStateException();
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          // Null stores 0 and clears the bit below, while a Short stores its value and sets the
          // bit.
          success = value == null ? (short) 0 : (Short) value;
          break;
        case SESSION_EXCEPTION:
          sessionException = (SessionException) value;
          break;
      }
      // For SUCCESS this is bit 0, which isSet reads; for SESSION_EXCEPTION isSet still looks at
      // the reference.
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
    }

    @Override
    public int compareTo(ygt_giveme_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_giveme_result", this, _Fields.values());
    }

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
              // readI16 stores the value as read, and the bit set just below marks it present, so
              // a value of 0 arrives as a set field.
              success = iprot.readI16();
              break;
            case SESSION_EXCEPTION:
              sessionException = new SessionException();
              sessionException.read(iprot);
              break;
          }
          // Set only for a field that was matched and read, never for one that was skipped.
          __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), true);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      for (_Fields field : _Fields.values()) {
        // For SUCCESS this consults bit 0, so a value set by getResult or read from the wire goes
        // out even when it is 0.
        if (!isSet(field)) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SUCCESS:
            oprot.writeI16(success);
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
