/*
 * Defines the remote calls of one service and everything needed to send and answer them: listing
 * what can be ordered, three order calls that differ only in their reply type, and a check of an
 * order by its trade number. A call starts in Client, which writes a NAME_args struct under the
 * method name and reads back a NAME_result. On the server, Processor or AsyncProcessor looks the
 * call up by that name, reads the args, hands them to the Iface or AsyncIface implementation and
 * writes the result. Every struct reads and writes itself, skipping unknown or mistyped fields on
 * input and leaving unset ones out on output. Client and server agree only through the method
 * names in the process maps and the field ids in the _Fields enums.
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
 * Thrift service YGTTCList (multiplexed as "YGTTCListService"): packages (top-ups), their orders
 * and checks. Iface is what a server implements, Client calls it, Processor serves an Iface,
 * AsyncProcessor an AsyncIface on a non-blocking server and answers through the callback classes
 * of this package. The arguments and reply of each call travel as the nested NAME_args /
 * NAME_result structs; a reply carries either success or one declared exception.
 */
@SuppressWarnings("all") public class YGTTCList {

  /**
   * Blocking contract that Processor calls: each method returns the reply value or throws one of
   * its declared exceptions, which Processor stores in the matching result field instead of
   * letting it escape. Client implements the same interface, so calling code can use a remote or a
   * local implementation the same way.
   */
  public interface Iface {
    /**
     * Declares only SessionException, so ygt_tcget_result has no userException field and the
     * client never throws UserException for this call.
     */
    public STTCInfoList ygt_tcget(String sessionKey) throws SessionException, TException;

    /**
     * The three order calls take the same arguments and the same exceptions; each has its own args
     * and result classes and its own method name on the wire.
     */
    public STAlipayInfo ygt_order(String sessionKey, int tcId) throws SessionException, UserException, TException;

    public STWxpayInfo ygt_order_wx(String sessionKey, int tcId) throws SessionException, UserException, TException;

    public STYlpayInfo ygt_order_yl(String sessionKey, int tcId) throws SessionException, UserException, TException;

    /**
     * Unlike the order calls, the second argument is the outTradeNo string, carried as field id 2
     * of ygt_check_args.
     */
    public STTCResult ygt_check(String sessionKey, String outTradeNo) throws SessionException, UserException, TException;
  }

  /** Server side answering through a callback; a declared exception goes to onError. */
  public interface AsyncIface {
    /**
     * The reply is written only from resultHandler, so an implementation must end every call by
     * invoking onComplete or onError on it, possibly later and from another thread.
     */
    public void ygt_tcget(String sessionKey, AsyncMethodCallback<STTCInfoList> resultHandler) throws TException;

    public void ygt_order(String sessionKey, int tcId, AsyncMethodCallback<STAlipayInfo> resultHandler) throws TException;

    public void ygt_order_wx(String sessionKey, int tcId, AsyncMethodCallback<STWxpayInfo> resultHandler) throws TException;

    public void ygt_order_yl(String sessionKey, int tcId, AsyncMethodCallback<STYlpayInfo> resultHandler) throws TException;

    public void ygt_check(String sessionKey, String outTradeNo, AsyncMethodCallback<STTCResult> resultHandler) throws TException;
  }

  /**
   * Calls on one Client run strictly one after another: each send is followed by a blocking
   * receive on the same protocol, and the next call can only begin after that reply is read.
   */
  public static class Client extends TServiceClient implements Iface {
    public Client(TProtocol prot) {
      // The one protocol serves as both input and output, so requests and replies share one
      // transport.
      super(prot, prot);
    }

    /**
     * sendBase writes a message named ygt_tcget carrying the args; receiveBase reads the reply
     * into result and throws TApplicationException if the server answered with one instead. The
     * name string must equal the key registered in the process maps.
     */
    public STTCInfoList ygt_tcget(String sessionKey) throws SessionException, TException {
      sendBase("ygt_tcget", new ygt_tcget_args(sessionKey));
      ygt_tcget_result result = new ygt_tcget_result();
      receiveBase(result, "ygt_tcget");
      // isSet on a result struct is a plain non-null test, so a reply that holds both a value and
      // an exception still returns the value.
      if (result.isSet(ygt_tcget_result._Fields.SUCCESS)) {
        return result.success;
      }
      // Rethrows the SessionException object read from the reply, with whatever content the server
      // put in it.
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      // Reached when no known field of the reply was set, for example when the server's iface
      // returned null or the reply held only fields with unknown ids, which read skips.
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_tcget failed: unknown result");
    }

    /**
     * Same flow as ygt_tcget with a second declared exception; the checks run success, then
     * sessionException, then userException, so if both exceptions arrive set the session one is
     * thrown.
     */
    public STAlipayInfo ygt_order(String sessionKey, int tcId) throws SessionException, UserException, TException {
      sendBase("ygt_order", new ygt_order_args(sessionKey, tcId));
      ygt_order_result result = new ygt_order_result();
      receiveBase(result, "ygt_order");
      if (result.isSet(ygt_order_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      if (result.userException != null) {
        throw result.userException;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_order failed: unknown result");
    }

    /**
     * Identical to ygt_order apart from the method name and reply types; the name sent must stay
     * "ygt_order_wx" to reach the matching server entry.
     */
    public STWxpayInfo ygt_order_wx(String sessionKey, int tcId) throws SessionException, UserException, TException {
      sendBase("ygt_order_wx", new ygt_order_wx_args(sessionKey, tcId));
      ygt_order_wx_result result = new ygt_order_wx_result();
      receiveBase(result, "ygt_order_wx");
      if (result.isSet(ygt_order_wx_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      if (result.userException != null) {
        throw result.userException;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_order_wx failed: unknown result");
    }

    /**
     * Same pattern for the third order call; a successful reply yields an STYlpayInfo.
     */
    public STYlpayInfo ygt_order_yl(String sessionKey, int tcId) throws SessionException, UserException, TException {
      sendBase("ygt_order_yl", new ygt_order_yl_args(sessionKey, tcId));
      ygt_order_yl_result result = new ygt_order_yl_result();
      receiveBase(result, "ygt_order_yl");
      if (result.isSet(ygt_order_yl_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      if (result.userException != null) {
        throw result.userException;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_order_yl failed: unknown result");
    }

    /**
     * A null outTradeNo is left out of the request because write skips null fields, and the server
     * then sees null in its fresh args instance.
     */
    public STTCResult ygt_check(String sessionKey, String outTradeNo) throws SessionException, UserException, TException {
      sendBase("ygt_check", new ygt_check_args(sessionKey, outTradeNo));
      ygt_check_result result = new ygt_check_result();
      receiveBase(result, "ygt_check");
      if (result.isSet(ygt_check_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      if (result.userException != null) {
        throw result.userException;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_check failed: unknown result");
    }
  }

  /**
   * Blocking server side: TBaseProcessor reads the message name, finds the ProcessFunction
   * registered under it, and that function reads args, calls iface and writes the result under the
   * request's sequence id. A name absent from the map never reaches iface.
   */
  public static class Processor<I extends Iface> extends TBaseProcessor<I> implements TProcessor {
    public Processor(I iface) {
      // The map is filled once here from a fresh HashMap and belongs to this Processor;
      // getProcessMap returns the same map it was given.
      super(iface, getProcessMap(new HashMap<String, ProcessFunction<I, ? extends TBase>>()));
    }

    /**
     * Keys are the method names Client sends; adding a call needs a put here, a matching
     * ProcessFunction class, and args and result structs.
     */
    private static <I extends Iface> Map<String, ProcessFunction<I, ? extends TBase>> getProcessMap(Map<String, ProcessFunction<I, ? extends TBase>> processMap) {
      processMap.put("ygt_tcget", new ygt_tcget());
      processMap.put("ygt_order", new ygt_order());
      processMap.put("ygt_order_wx", new ygt_order_wx());
      processMap.put("ygt_order_yl", new ygt_order_yl());
      processMap.put("ygt_check", new ygt_check());
      return processMap;
    }

    /**
     * Adapts one Iface method to the generic dispatcher: it supplies an empty args struct for
     * reading and turns the outcome of the call into a ygt_tcget_result.
     */
    public static class ygt_tcget<I extends Iface> extends ProcessFunction<I, ygt_tcget_args> {
      public ygt_tcget() {
        super("ygt_tcget");
      }

      /**
       * A new instance per request matters because read only overwrites fields it finds, so a
       * reused struct would carry values from an earlier request.
       */
      public ygt_tcget_args getEmptyArgsInstance() {
        return new ygt_tcget_args();
      }

      /**
       * false tells the dispatcher that the caller waits, so the result is written back after
       * getResult.
       */
      protected boolean isOneway() {
        return false;
      }

      /**
       * At most one of success or sessionException ends up set. Exceptions other than
       * SessionException are not caught here and leave getResult for ProcessFunction to handle.
       */
      public ygt_tcget_result getResult(I iface, ygt_tcget_args args) throws TException {
        ygt_tcget_result result = new ygt_tcget_result();
        try {
          result.success = iface.ygt_tcget(args.sessionKey);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        }
        return result;
      }
    }

    /**
     * Same shape as the ygt_tcget function, but two declared exceptions are caught into separate
     * result fields.
     */
    public static class ygt_order<I extends Iface> extends ProcessFunction<I, ygt_order_args> {
      public ygt_order() {
        super("ygt_order");
      }

      public ygt_order_args getEmptyArgsInstance() {
        return new ygt_order_args();
      }

      protected boolean isOneway() {
        return false;
      }

      /**
       * On a normal return only success is set; if iface returns null, every field stays unset and
       * the client reports MISSING_RESULT.
       */
      public ygt_order_result getResult(I iface, ygt_order_args args) throws TException {
        ygt_order_result result = new ygt_order_result();
        try {
          result.success = iface.ygt_order(args.sessionKey, args.tcId);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        } catch (UserException userException) {
          result.userException = userException;
        }
        return result;
      }
    }

    /**
     * Routes "ygt_order_wx" to iface.ygt_order_wx using the _wx args and result structs.
     */
    public static class ygt_order_wx<I extends Iface> extends ProcessFunction<I, ygt_order_wx_args> {
      public ygt_order_wx() {
        super("ygt_order_wx");
      }

      public ygt_order_wx_args getEmptyArgsInstance() {
        return new ygt_order_wx_args();
      }

      protected boolean isOneway() {
        return false;
      }

      /**
       * Same mapping as ygt_order: the value on return, otherwise the caught declared exception in
       * its own field.
       */
      public ygt_order_wx_result getResult(I iface, ygt_order_wx_args args) throws TException {
        ygt_order_wx_result result = new ygt_order_wx_result();
        try {
          result.success = iface.ygt_order_wx(args.sessionKey, args.tcId);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        } catch (UserException userException) {
          result.userException = userException;
        }
        return result;
      }
    }

    /**
     * Routes "ygt_order_yl" to iface.ygt_order_yl using the _yl args and result structs.
     */
    public static class ygt_order_yl<I extends Iface> extends ProcessFunction<I, ygt_order_yl_args> {
      public ygt_order_yl() {
        super("ygt_order_yl");
      }

      public ygt_order_yl_args getEmptyArgsInstance() {
        return new ygt_order_yl_args();
      }

      protected boolean isOneway() {
        return false;
      }

      /**
       * The args struct was filled by read, so a tcId missing from the request arrives here as 0.
       */
      public ygt_order_yl_result getResult(I iface, ygt_order_yl_args args) throws TException {
        ygt_order_yl_result result = new ygt_order_yl_result();
        try {
          result.success = iface.ygt_order_yl(args.sessionKey, args.tcId);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        } catch (UserException userException) {
          result.userException = userException;
        }
        return result;
      }
    }

    /**
     * Routes "ygt_check"; its args carry outTradeNo in place of tcId.
     */
    public static class ygt_check<I extends Iface> extends ProcessFunction<I, ygt_check_args> {
      public ygt_check() {
        super("ygt_check");
      }

      public ygt_check_args getEmptyArgsInstance() {
        return new ygt_check_args();
      }

      protected boolean isOneway() {
        return false;
      }

      /**
       * The result goes out with success under field id 0 and the exceptions under ids 1 and 2, as
       * listed in ygt_check_result._Fields.
       */
      public ygt_check_result getResult(I iface, ygt_check_args args) throws TException {
        ygt_check_result result = new ygt_check_result();
        try {
          result.success = iface.ygt_check(args.sessionKey, args.outTradeNo);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        } catch (UserException userException) {
          result.userException = userException;
        }
        return result;
      }
    }
  }

  /**
   * Non-blocking server side: each function starts the call on the AsyncIface and returns at once;
   * the reply is written later by the callback that getResultHandler built around the request's
   * frame buffer and sequence id.
   */
  public static class AsyncProcessor<I extends AsyncIface> extends TBaseAsyncProcessor<I> {
    /** Shared with the callback classes, which log through it when a reply cannot be written. */
    static final Logger LOGGER = LoggerFactory.getLogger(AsyncProcessor.class.getName());

    public AsyncProcessor(I iface) {
      // Same name-to-function map as Processor, holding AsyncProcessFunction entries instead.
      super(iface, getProcessMap(new HashMap<String, AsyncProcessFunction<I, ? extends TBase, ?>>()));
    }

    /**
     * Keys must match the Client names and the Processor keys; otherwise a request would work
     * against one server type and not the other.
     */
    private static <I extends AsyncIface> Map<String, AsyncProcessFunction<I, ? extends TBase, ?>> getProcessMap(Map<String, AsyncProcessFunction<I, ? extends TBase, ?>> processMap) {
      processMap.put("ygt_tcget", new ygt_tcget());
      processMap.put("ygt_order", new ygt_order());
      processMap.put("ygt_order_wx", new ygt_order_wx());
      processMap.put("ygt_order_yl", new ygt_order_yl());
      processMap.put("ygt_check", new ygt_check());
      return processMap;
    }

    /**
     * Typed on STTCInfoList, the value its callback receives on completion.
     */
    public static class ygt_tcget<I extends AsyncIface> extends AsyncProcessFunction<I, ygt_tcget_args, STTCInfoList> {
      public ygt_tcget() {
        super("ygt_tcget");
      }

      public ygt_tcget_args getEmptyArgsInstance() {
        return new ygt_tcget_args();
      }

      /**
       * The callback keeps the frame buffer and seqid so the reply reaches the right connection
       * and matches the request; this function object is passed twice, once typed and once as the
       * raw fcall.
       */
      public AsyncMethodCallback<STTCInfoList> getResultHandler(AsyncFrameBuffer fb, int seqid) {
        final AsyncProcessFunction fcall = this;
        return new YgtTcgetCallback(this, fcall, fb, seqid);
      }

      protected boolean isOneway() {
        return false;
      }

      /**
       * Only starts the work; nothing is sent when start returns, only when resultHandler is
       * invoked.
       */
      public void start(I iface, ygt_tcget_args args, AsyncMethodCallback<STTCInfoList> resultHandler) throws TException {
        iface.ygt_tcget(args.sessionKey, resultHandler);
      }
    }

    /**
     * Non-blocking counterpart of Processor.ygt_order; completion delivers an STAlipayInfo.
     */
    public static class ygt_order<I extends AsyncIface> extends AsyncProcessFunction<I, ygt_order_args, STAlipayInfo> {
      public ygt_order() {
        super("ygt_order");
      }

      public ygt_order_args getEmptyArgsInstance() {
        return new ygt_order_args();
      }

      /**
       * Creates one YgtOrderCallback per request, bound to that request's frame buffer and seqid.
       */
      public AsyncMethodCallback<STAlipayInfo> getResultHandler(AsyncFrameBuffer fb, int seqid) {
        final AsyncProcessFunction fcall = this;
        return new YgtOrderCallback(this, fcall, fb, seqid);
      }

      protected boolean isOneway() {
        return false;
      }

      /**
       * Passes both fields read from the request; a tcId absent from the request is 0 here.
       */
      public void start(I iface, ygt_order_args args, AsyncMethodCallback<STAlipayInfo> resultHandler) throws TException {
        iface.ygt_order(args.sessionKey, args.tcId, resultHandler);
      }
    }

    /**
     * Non-blocking counterpart of Processor.ygt_order_wx; completion delivers an STWxpayInfo.
     */
    public static class ygt_order_wx<I extends AsyncIface> extends AsyncProcessFunction<I, ygt_order_wx_args, STWxpayInfo> {
      public ygt_order_wx() {
        super("ygt_order_wx");
      }

      public ygt_order_wx_args getEmptyArgsInstance() {
        return new ygt_order_wx_args();
      }

      /**
       * One YgtOrderWxCallback per request, so concurrent requests never share a handler.
       */
      public AsyncMethodCallback<STWxpayInfo> getResultHandler(AsyncFrameBuffer fb, int seqid) {
        final AsyncProcessFunction fcall = this;
        return new YgtOrderWxCallback(this, fcall, fb, seqid);
      }

      protected boolean isOneway() {
        return false;
      }

      public void start(I iface, ygt_order_wx_args args, AsyncMethodCallback<STWxpayInfo> resultHandler) throws TException {
        iface.ygt_order_wx(args.sessionKey, args.tcId, resultHandler);
      }
    }

    /**
     * Non-blocking counterpart of Processor.ygt_order_yl; completion delivers an STYlpayInfo.
     */
    public static class ygt_order_yl<I extends AsyncIface> extends AsyncProcessFunction<I, ygt_order_yl_args, STYlpayInfo> {
      public ygt_order_yl() {
        super("ygt_order_yl");
      }

      public ygt_order_yl_args getEmptyArgsInstance() {
        return new ygt_order_yl_args();
      }

      /**
       * One YgtOrderYlCallback per request, tied to its own frame buffer and seqid.
       */
      public AsyncMethodCallback<STYlpayInfo> getResultHandler(AsyncFrameBuffer fb, int seqid) {
        final AsyncProcessFunction fcall = this;
        return new YgtOrderYlCallback(this, fcall, fb, seqid);
      }

      protected boolean isOneway() {
        return false;
      }

      public void start(I iface, ygt_order_yl_args args, AsyncMethodCallback<STYlpayInfo> resultHandler) throws TException {
        iface.ygt_order_yl(args.sessionKey, args.tcId, resultHandler);
      }
    }

    /**
     * Non-blocking counterpart of Processor.ygt_check; completion delivers an STTCResult.
     */
    public static class ygt_check<I extends AsyncIface> extends AsyncProcessFunction<I, ygt_check_args, STTCResult> {
      public ygt_check() {
        super("ygt_check");
      }

      public ygt_check_args getEmptyArgsInstance() {
        return new ygt_check_args();
      }

      public AsyncMethodCallback<STTCResult> getResultHandler(AsyncFrameBuffer fb, int seqid) {
        final AsyncProcessFunction fcall = this;
        return new YgtCheckCallback(this, fcall, fb, seqid);
      }

      protected boolean isOneway() {
        return false;
      }

      /**
       * Hands the trade number on unchanged; a null means the request carried no outTradeNo.
       */
      public void start(I iface, ygt_check_args args, AsyncMethodCallback<STTCResult> resultHandler) throws TException {
        iface.ygt_check(args.sessionKey, args.outTradeNo, resultHandler);
      }
    }
  }

  /**
   * Argument struct of ygt_tcget: one string with field id 1. Client builds it with the
   * constructor, the server fills an empty one through read.
   */
  public static class ygt_tcget_args implements TBase<ygt_tcget_args, ygt_tcget_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_tcget_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_tcget_args");

    public String sessionKey;

    /**
     * Binds each field to its wire name, type and id; read and write match fields by id and type,
     * never by name.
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

    public ygt_tcget_args() {
    }

    public ygt_tcget_args(String sessionKey) {
      this.sessionKey = sessionKey;
    }

    /**
     * Strings are immutable, so sharing the reference still gives an independent copy.
     */
    public ygt_tcget_args deepCopy() {
      ygt_tcget_args copy = new ygt_tcget_args();
      copy.sessionKey = sessionKey;
      return copy;
    }

    public void clear() {
      sessionKey = null;
    }

    /**
     * read treats a null answer from this lookup as an unknown id and skips that field.
     */
    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * A string field counts as set exactly when it is non-null.
     */
    public boolean isSet(_Fields field) {
      return getFieldValue(field) != null;
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_KEY:
          return sessionKey;
      }
      // Reached only if a constant is added to _Fields without a case in the switch above.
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
    public int compareTo(ygt_tcget_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_tcget_args", this, _Fields.values());
    }

    /**
     * Reads field headers until STOP. A field whose id is unknown, or whose type differs from
     * desc.type, is skipped whole; for example a sessionKey sent as I32 leaves sessionKey
     * untouched. Fields absent from the stream keep their current value.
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      for (_Fields field : _Fields.values()) {
        // Null fields are left out, so a null sessionKey produces a struct holding only the STOP
        // marker.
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
      // STOP ends the field list; read needs it to leave its loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply of ygt_tcget: success under id 0 and sessionException under id 1, both structs;
   * Processor sets at most one of them.
   */
  public static class ygt_tcget_result implements TBase<ygt_tcget_result, ygt_tcget_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_tcget_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_tcget_result");

    public STTCInfoList success;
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

    public ygt_tcget_result() {
    }

    public ygt_tcget_result deepCopy() {
      ygt_tcget_result copy = new ygt_tcget_result();
      // Nested structs are copied through their own deepCopy, so the copy shares no mutable object
      // with this one.
      copy.success = success == null ? null : success.deepCopy();
      copy.sessionException = sessionException == null ? null : sessionException.deepCopy();
      return copy;
    }

    public void clear() {
      success = null;
      sessionException = null;
    }

    /**
     * false clears the exception; true changes nothing, since being set means being non-null.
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

    /**
     * Casts the value to the field's type, so a wrong type throws ClassCastException; setting one
     * field does not clear the other.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          success = (STTCInfoList) value;
          break;
        case SESSION_EXCEPTION:
          sessionException = (SessionException) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_tcget_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_tcget_result", this, _Fields.values());
    }

    /**
     * Each struct field is built fresh and filled by its own read; if the same id arrives twice,
     * the later one replaces the earlier.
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
              success = new STTCInfoList();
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
        // Every non-null field is written, so if both success and sessionException were non-null,
        // both would go out and the client would take success.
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
   * Argument struct of the first order call: a string at id 1 and an int at id 2. An int cannot be
   * null, so the presence of tcId is tracked in __isset_bitfield.
   */
  public static class ygt_order_args implements TBase<ygt_order_args, ygt_order_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_order_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_order_args");

    public String sessionKey;
    public int tcId;

    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1),
      TC_ID("tcId", TType.I32, 2);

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
     * Bit n stands for the field with ordinal n; only TC_ID's bit, ordinal 1 and value 2, is ever
     * consulted by isSet.
     */
    private int __isset_bitfield = 0;

    public ygt_order_args() {
    }

    /**
     * With tcId = 0 the bit still makes isSet(TC_ID) true, which tells an explicit 0 apart from a
     * value never set.
     */
    public ygt_order_args(String sessionKey, int tcId) {
      this.sessionKey = sessionKey;
      this.tcId = tcId;
      // every primitive field given here counts as set
      __isset_bitfield = 2;
    }

    public ygt_order_args deepCopy() {
      ygt_order_args copy = new ygt_order_args();
      // Copies the bitfield too, so the copy reports tcId as set exactly when the source does.
      copy.__isset_bitfield = __isset_bitfield;
      copy.sessionKey = sessionKey;
      copy.tcId = tcId;
      return copy;
    }

    /**
     * Zeroes the bitfield as well, so after clear isSet(TC_ID) is false while tcId reads 0.
     */
    public void clear() {
      __isset_bitfield = 0;
      sessionKey = null;
      tcId = 0;
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    public boolean isSet(_Fields field) {
      // TType.STRING is 11 and TType.I32 is 8, so TC_ID takes the bit test and SESSION_KEY the
      // null test; with a bitfield of 2, testBit(2, 1) makes TC_ID set.
      if (field.desc.type < TType.STRING) {
        return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
      }
      return getFieldValue(field) != null;
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_KEY:
          return sessionKey;
        case TC_ID:
          // The int is boxed, so TC_ID never yields null here.
          return tcId;
      }
      throw new IllegalStateException();
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
        case TC_ID:
          // A null value stores 0 and, through the setBit below, clears the bit; any other value
          // must be an Integer.
          tcId = value == null ? 0 : (Integer) value;
          break;
      }
      // Also sets or clears bit 0 for SESSION_KEY, which isSet never reads because that field is a
      // string.
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
    }

    @Override
    public int compareTo(ygt_order_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_order_args", this, _Fields.values());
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
            case TC_ID:
              tcId = iprot.readI32();
              break;
          }
          // Every field actually read marks its bit; a tcId of 7 from the wire sets bit 1, so
          // isSet(TC_ID) turns true. A skipped tcId leaves the bit as it was.
          __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), true);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      for (_Fields field : _Fields.values()) {
        // getFieldValue never returns null for tcId, so tcId is always written, even when its bit
        // is clear; only a null sessionKey is left out.
        if (getFieldValue(field) == null) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SESSION_KEY:
            oprot.writeString(sessionKey);
            break;
          case TC_ID:
            oprot.writeI32(tcId);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply of the first order call: success at id 0, sessionException at id 1, userException at id
   * 2, all structs and all tested by null.
   */
  public static class ygt_order_result implements TBase<ygt_order_result, ygt_order_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_order_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_order_result");

    public STAlipayInfo success;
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

    public ygt_order_result() {
    }

    /**
     * Each non-null part is copied deeply; null parts stay null in the copy.
     */
    public ygt_order_result deepCopy() {
      ygt_order_result copy = new ygt_order_result();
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
     * false clears sessionException; true has no effect, because presence is the field being
     * non-null.
     */
    public void setSessionExceptionIsSet(boolean value) {
      if (!value) {
        sessionException = null;
      }
    }

    /**
     * Same rule for userException: only false does anything.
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

    /**
     * Setting any one field leaves the others as they are; clearing them is up to the caller.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          success = (STAlipayInfo) value;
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
    public int compareTo(ygt_order_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_order_result", this, _Fields.values());
    }

    /**
     * Mistyped or unknown fields are skipped, so a reply with an extra exception id from a
     * different definition still reads, with that exception lost.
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
              success = new STAlipayInfo();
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
      for (_Fields field : _Fields.values()) {
        // Unset fields are skipped; Processor sets only one field, so a normal reply carries one
        // field before STOP.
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
   * Same fields, ids and presence tracking as ygt_order_args; only the struct name differs.
   */
  public static class ygt_order_wx_args implements TBase<ygt_order_wx_args, ygt_order_wx_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_order_wx_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_order_wx_args");

    public String sessionKey;
    public int tcId;

    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1),
      TC_ID("tcId", TType.I32, 2);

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
     * As in ygt_order_args, TC_ID's bit is bit 1, value 2.
     */
    private int __isset_bitfield = 0;

    public ygt_order_wx_args() {
    }

    /**
     * An explicit tcId, 0 included, is marked present by the bitfield.
     */
    public ygt_order_wx_args(String sessionKey, int tcId) {
      this.sessionKey = sessionKey;
      this.tcId = tcId;
      // every primitive field given here counts as set
      __isset_bitfield = 2;
    }

    public ygt_order_wx_args deepCopy() {
      ygt_order_wx_args copy = new ygt_order_wx_args();
      // The bitfield travels with the values so isSet answers alike on both copies.
      copy.__isset_bitfield = __isset_bitfield;
      copy.sessionKey = sessionKey;
      copy.tcId = tcId;
      return copy;
    }

    public void clear() {
      __isset_bitfield = 0;
      sessionKey = null;
      tcId = 0;
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    public boolean isSet(_Fields field) {
      // Primitive types sort below TType.STRING, so only tcId is answered from the bitfield.
      if (field.desc.type < TType.STRING) {
        return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
      }
      return getFieldValue(field) != null;
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_KEY:
          return sessionKey;
        case TC_ID:
          return tcId;
      }
      throw new IllegalStateException();
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
        case TC_ID:
          // null stores 0 and clears the bit through the setBit that follows.
          tcId = value == null ? 0 : (Integer) value;
          break;
      }
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
    }

    @Override
    public int compareTo(ygt_order_wx_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_order_wx_args", this, _Fields.values());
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
            case TC_ID:
              tcId = iprot.readI32();
              break;
          }
          // Marks the bit of whichever field was read, so a request lacking tcId leaves
          // isSet(TC_ID) false in a fresh instance.
          __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), true);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      for (_Fields field : _Fields.values()) {
        // Only a null sessionKey is dropped; tcId is written in every case.
        if (getFieldValue(field) == null) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SESSION_KEY:
            oprot.writeString(sessionKey);
            break;
          case TC_ID:
            oprot.writeI32(tcId);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply of ygt_order_wx: an STWxpayInfo at id 0 or one of the two declared exceptions.
   */
  public static class ygt_order_wx_result implements TBase<ygt_order_wx_result, ygt_order_wx_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_order_wx_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_order_wx_result");

    public STWxpayInfo success;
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

    public ygt_order_wx_result() {
    }

    /**
     * Deep copy of each present part, null kept as null.
     */
    public ygt_order_wx_result deepCopy() {
      ygt_order_wx_result copy = new ygt_order_wx_result();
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
     * Only false has an effect: it drops the session exception.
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

    /**
     * Every field here is a struct, so set means non-null for all three.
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
        case USER_EXCEPTION:
          return userException;
      }
      throw new IllegalStateException();
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          success = (STWxpayInfo) value;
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
    public int compareTo(ygt_order_wx_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_order_wx_result", this, _Fields.values());
    }

    /**
     * An unknown id, or a known id with another type, is skipped without touching the fields.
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
              success = new STWxpayInfo();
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
      for (_Fields field : _Fields.values()) {
        // Writes each non-null field in _Fields order, success first.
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
   * Same fields, ids and presence tracking as ygt_order_args, under the name ygt_order_yl_args.
   */
  public static class ygt_order_yl_args implements TBase<ygt_order_yl_args, ygt_order_yl_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_order_yl_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_order_yl_args");

    public String sessionKey;
    public int tcId;

    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1),
      TC_ID("tcId", TType.I32, 2);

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
     * TC_ID uses bit 1; the constructor sets it by assigning 2.
     */
    private int __isset_bitfield = 0;

    public ygt_order_yl_args() {
    }

    /**
     * An explicit tcId, 0 included, is marked present by the bitfield.
     */
    public ygt_order_yl_args(String sessionKey, int tcId) {
      this.sessionKey = sessionKey;
      this.tcId = tcId;
      // every primitive field given here counts as set
      __isset_bitfield = 2;
    }

    public ygt_order_yl_args deepCopy() {
      ygt_order_yl_args copy = new ygt_order_yl_args();
      copy.__isset_bitfield = __isset_bitfield;
      copy.sessionKey = sessionKey;
      copy.tcId = tcId;
      return copy;
    }

    public void clear() {
      __isset_bitfield = 0;
      sessionKey = null;
      tcId = 0;
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    public boolean isSet(_Fields field) {
      // tcId, an I32 and below TType.STRING, is answered from the bitfield; sessionKey by a null
      // test.
      if (field.desc.type < TType.STRING) {
        return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
      }
      return getFieldValue(field) != null;
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_KEY:
          return sessionKey;
        case TC_ID:
          return tcId;
      }
      throw new IllegalStateException();
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
        case TC_ID:
          // Any non-null value must be an Integer; null resets tcId to 0 and clears its bit.
          tcId = value == null ? 0 : (Integer) value;
          break;
      }
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
    }

    @Override
    public int compareTo(ygt_order_yl_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_order_yl_args", this, _Fields.values());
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
            case TC_ID:
              tcId = iprot.readI32();
              break;
          }
          // Marks the field just read as present, whether string or int.
          __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), true);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      for (_Fields field : _Fields.values()) {
        // Never true for tcId, so tcId is always sent.
        if (getFieldValue(field) == null) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SESSION_KEY:
            oprot.writeString(sessionKey);
            break;
          case TC_ID:
            oprot.writeI32(tcId);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply of ygt_order_yl: an STYlpayInfo at id 0 or one of the two declared exceptions.
   */
  public static class ygt_order_yl_result implements TBase<ygt_order_yl_result, ygt_order_yl_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_order_yl_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_order_yl_result");

    public STYlpayInfo success;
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

    public ygt_order_yl_result() {
    }

    /**
     * Each part deep-copied through its own deepCopy when present.
     */
    public ygt_order_yl_result deepCopy() {
      ygt_order_yl_result copy = new ygt_order_yl_result();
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
     * Only false has an effect: it drops userException.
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
          success = (STYlpayInfo) value;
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
    public int compareTo(ygt_order_yl_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_order_yl_result", this, _Fields.values());
    }

    /**
     * Builds a fresh object for each struct field before reading into it, so nothing from an
     * earlier read is reused.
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
              success = new STYlpayInfo();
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
      for (_Fields field : _Fields.values()) {
        // A result with nothing set writes only STOP, which the client reports as MISSING_RESULT.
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
   * Argument struct of ygt_check: two strings, ids 1 and 2. Both can be null, so no bitfield is
   * needed and null means unset.
   */
  public static class ygt_check_args implements TBase<ygt_check_args, ygt_check_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_check_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_check_args");

    public String sessionKey;
    public String outTradeNo;

    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1),
      OUT_TRADE_NO("outTradeNo", TType.STRING, 2);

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

    public ygt_check_args() {
    }

    /**
     * Storing a null here leaves that field unset and out of the request.
     */
    public ygt_check_args(String sessionKey, String outTradeNo) {
      this.sessionKey = sessionKey;
      this.outTradeNo = outTradeNo;
    }

    /**
     * Both fields are immutable strings, so copying the references is enough.
     */
    public ygt_check_args deepCopy() {
      ygt_check_args copy = new ygt_check_args();
      copy.sessionKey = sessionKey;
      copy.outTradeNo = outTradeNo;
      return copy;
    }

    public void clear() {
      sessionKey = null;
      outTradeNo = null;
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * For two string fields, set simply means non-null.
     */
    public boolean isSet(_Fields field) {
      return getFieldValue(field) != null;
    }

    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_KEY:
          return sessionKey;
        case OUT_TRADE_NO:
          return outTradeNo;
      }
      throw new IllegalStateException();
    }

    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
        case OUT_TRADE_NO:
          outTradeNo = (String) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_check_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_check_args", this, _Fields.values());
    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // A field with a known id but another type is skipped, e.g. an outTradeNo sent as I32
        // leaves outTradeNo null in a fresh instance.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SESSION_KEY:
              sessionKey = iprot.readString();
              break;
            case OUT_TRADE_NO:
              outTradeNo = iprot.readString();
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
        // Each null string is left out, so with both null only STOP is written.
        if (getFieldValue(field) == null) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SESSION_KEY:
            oprot.writeString(sessionKey);
            break;
          case OUT_TRADE_NO:
            oprot.writeString(outTradeNo);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply of ygt_check: an STTCResult at id 0 or one of the two declared exceptions.
   */
  public static class ygt_check_result implements TBase<ygt_check_result, ygt_check_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_check_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_check_result");

    public STTCResult success;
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

    public ygt_check_result() {
    }

    /**
     * Deep copy of each present part, null kept as null.
     */
    public ygt_check_result deepCopy() {
      ygt_check_result copy = new ygt_check_result();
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
     * false clears sessionException; true does nothing.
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

    /**
     * Set means non-null for every field here, since all three are structs.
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
        case USER_EXCEPTION:
          return userException;
      }
      throw new IllegalStateException();
    }

    /**
     * Casts the value to the field's type; a wrong type throws ClassCastException and leaves the
     * field unchanged.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          success = (STTCResult) value;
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
    public int compareTo(ygt_check_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_check_result", this, _Fields.values());
    }

    /**
     * Reads each known field into a fresh object and skips the rest until STOP.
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
              success = new STTCResult();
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
      for (_Fields field : _Fields.values()) {
        // Fields left null are not written, so only what getResult set reaches the client.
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
      // Closes the field list; the client's read stops here.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
