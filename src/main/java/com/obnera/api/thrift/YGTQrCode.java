/*
 * Carries eight request/reply calls about stations and payments over Apache Thrift. A call runs
 * from a Client method, which writes a NAME_args struct, to the server's Processor, which picks a
 * ProcessFunction by method name and reads the args. The ProcessFunction invokes the Iface
 * implementation and stores its outcome in a NAME_result struct that is written back. The Client
 * reads that struct and returns success or rethrows the exception it holds. Args structs track
 * which primitive fields are set in an int bitfield indexed by enum ordinal, while object fields
 * count as set when non-null. In every struct, read and write must agree field by field on id and
 * wire type, since both peers decode by id.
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
 * Thrift service YGTQrCode (multiplexed as "YGTQrCodeService"): stations found by QR code or
 * location, and fuel payments. Iface is what a server implements, Client calls it, Processor
 * serves an Iface. The arguments and reply of each call travel as the nested NAME_args /
 * NAME_result structs; a reply carries either success or one declared exception.
 */
@SuppressWarnings("all") public class YGTQrCode {

  /**
   * Every call takes sessionKey first. Each method's throws list must match the exception fields
   * of its NAME_result struct, because the Processor copies only SessionException and
   * UserException into the reply, and the Client rethrows only those.
   */
  public interface Iface {
    /**
     * Looks a station up from stationId plus the coordinates x and y. If an implementation returns
     * null, the client gets a MISSING_RESULT TApplicationException, because the result struct does
     * not write a null success.
     */
    public STStation ygt_stationQR(String sessionKey, int stationId, double x, double y) throws SessionException, UserException, TException;

    /**
     * Declares no UserException, so ygt_stationLoc_result has only success and sessionException.
     * Adding one here means changing that struct, Processor.ygt_stationLoc and
     * Client.ygt_stationLoc together.
     */
    public STStation ygt_stationLoc(String sessionKey, double x, double y) throws SessionException, TException;

    /**
     * Takes only the session and an amount; unlike the calls below it carries no station,
     * attendant or bag id.
     */
    public STPayInfo ygt_pay(String sessionKey, double totalMoney) throws SessionException, UserException, TException;

    /**
     * Shares the five-argument shape of ygt_pay_ALI, ygt_pay_WX and ygt_pay_YL, with the same
     * field ids 1 to 5 in each args struct, but returns STPayStatus instead of a provider-specific
     * info struct.
     */
    public STPayStatus ygt_pay_ok(String sessionKey, int stationId, int attendantId, double totalMoney, int bagId) throws SessionException, UserException, TException;

    /**
     * Same arguments as ygt_pay_ok; only the success type, STAlipayInfo, differs.
     */
    public STAlipayInfo ygt_pay_ALI(String sessionKey, int stationId, int attendantId, double totalMoney, int bagId) throws SessionException, UserException, TException;

    /**
     * Same arguments as ygt_pay_ok; only the success type, STWxpayInfo, differs.
     */
    public STWxpayInfo ygt_pay_WX(String sessionKey, int stationId, int attendantId, double totalMoney, int bagId) throws SessionException, UserException, TException;

    /**
     * Same arguments as ygt_pay_ok; only the success type, STYlpayInfo, differs.
     */
    public STYlpayInfo ygt_pay_YL(String sessionKey, int stationId, int attendantId, double totalMoney, int bagId) throws SessionException, UserException, TException;

    /**
     * Takes a tradeNO string in field 4 instead of an amount and a bag id, and returns STPayStatus
     * like ygt_pay_ok.
     */
    public STPayStatus ygt_pay_ALI_check(String sessionKey, int stationId, int attendantId, String tradeNO) throws SessionException, UserException, TException;
  }

  /**
   * Each method writes its request and then reads the reply before returning. Calls on one Client
   * are therefore strictly one at a time: a second call started before the first has read its
   * reply would read the wrong message.
   */
  public static class Client extends TServiceClient implements Iface {
    /**
     * Passing prot twice makes one protocol both the input and the output. It must wrap a
     * transport that can send and receive, and that transport has to be open before the first
     * call.
     */
    public Client(TProtocol prot) {
      super(prot, prot);
    }

    /**
     * Sends the args under the method name, then decodes the reply into a fresh result struct.
     * receiveBase itself throws TApplicationException when the server answered with an exception
     * message instead of a reply. Success is tested first, so a reply holding both success and an
     * exception returns success.
     */
    public STStation ygt_stationQR(String sessionKey, int stationId, double x, double y) throws SessionException, UserException, TException {
      sendBase("ygt_stationQR", new ygt_stationQR_args(sessionKey, stationId, x, y));
      ygt_stationQR_result result = new ygt_stationQR_result();
      receiveBase(result, "ygt_stationQR");
      if (result.isSet(ygt_stationQR_result._Fields.SUCCESS)) {
        return result.success;
      }
      // Session errors are checked before user errors; if a reply carried both, only the
      // SessionException reaches the caller.
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      if (result.userException != null) {
        throw result.userException;
      }
      // Reached when the reply decoded to no known field. For example, an Iface that returned null
      // leaves success null, result.write skips it, and the client sees only the STOP marker.
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_stationQR failed: unknown result");
    }

    /**
     * Same flow as ygt_stationQR, with only the session check, because ygt_stationLoc_result has
     * no userException field to test.
     */
    public STStation ygt_stationLoc(String sessionKey, double x, double y) throws SessionException, TException {
      sendBase("ygt_stationLoc", new ygt_stationLoc_args(sessionKey, x, y));
      ygt_stationLoc_result result = new ygt_stationLoc_result();
      receiveBase(result, "ygt_stationLoc");
      if (result.isSet(ygt_stationLoc_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      // Reached when neither success nor sessionException was in the reply, for example when the
      // server side returned null.
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_stationLoc failed: unknown result");
    }

    /**
     * Sends just sessionKey and totalMoney. The reply is decoded exactly as in the other calls:
     * success, then session error, then user error, else MISSING_RESULT.
     */
    public STPayInfo ygt_pay(String sessionKey, double totalMoney) throws SessionException, UserException, TException {
      sendBase("ygt_pay", new ygt_pay_args(sessionKey, totalMoney));
      ygt_pay_result result = new ygt_pay_result();
      receiveBase(result, "ygt_pay");
      if (result.isSet(ygt_pay_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      if (result.userException != null) {
        throw result.userException;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_pay failed: unknown result");
    }

    /**
     * Sends the five payment arguments in field order 1 to 5 and expects an STPayStatus back.
     */
    public STPayStatus ygt_pay_ok(String sessionKey, int stationId, int attendantId, double totalMoney, int bagId) throws SessionException, UserException, TException {
      sendBase("ygt_pay_ok", new ygt_pay_ok_args(sessionKey, stationId, attendantId, totalMoney, bagId));
      ygt_pay_ok_result result = new ygt_pay_ok_result();
      receiveBase(result, "ygt_pay_ok");
      if (result.isSet(ygt_pay_ok_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      // A UserException is thrown only when no success and no SessionException were decoded.
      if (result.userException != null) {
        throw result.userException;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_pay_ok failed: unknown result");
    }

    /**
     * Identical to ygt_pay_ok on the wire except for the method name and the success type
     * STAlipayInfo. The method name string is what the server dispatches on.
     */
    public STAlipayInfo ygt_pay_ALI(String sessionKey, int stationId, int attendantId, double totalMoney, int bagId) throws SessionException, UserException, TException {
      sendBase("ygt_pay_ALI", new ygt_pay_ALI_args(sessionKey, stationId, attendantId, totalMoney, bagId));
      ygt_pay_ALI_result result = new ygt_pay_ALI_result();
      receiveBase(result, "ygt_pay_ALI");
      if (result.isSet(ygt_pay_ALI_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      if (result.userException != null) {
        throw result.userException;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_pay_ALI failed: unknown result");
    }

    /**
     * Identical to ygt_pay_ok on the wire except for the method name and the success type
     * STWxpayInfo.
     */
    public STWxpayInfo ygt_pay_WX(String sessionKey, int stationId, int attendantId, double totalMoney, int bagId) throws SessionException, UserException, TException {
      sendBase("ygt_pay_WX", new ygt_pay_WX_args(sessionKey, stationId, attendantId, totalMoney, bagId));
      ygt_pay_WX_result result = new ygt_pay_WX_result();
      receiveBase(result, "ygt_pay_WX");
      if (result.isSet(ygt_pay_WX_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      if (result.userException != null) {
        throw result.userException;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_pay_WX failed: unknown result");
    }

    /**
     * Identical to ygt_pay_ok on the wire except for the method name and the success type
     * STYlpayInfo.
     */
    public STYlpayInfo ygt_pay_YL(String sessionKey, int stationId, int attendantId, double totalMoney, int bagId) throws SessionException, UserException, TException {
      sendBase("ygt_pay_YL", new ygt_pay_YL_args(sessionKey, stationId, attendantId, totalMoney, bagId));
      ygt_pay_YL_result result = new ygt_pay_YL_result();
      receiveBase(result, "ygt_pay_YL");
      if (result.isSet(ygt_pay_YL_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      if (result.userException != null) {
        throw result.userException;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_pay_YL failed: unknown result");
    }

    /**
     * Sends tradeNO as a string in field 4. A null tradeNO is not written at all, so the server
     * then reads its default of null.
     */
    public STPayStatus ygt_pay_ALI_check(String sessionKey, int stationId, int attendantId, String tradeNO) throws SessionException, UserException, TException {
      sendBase("ygt_pay_ALI_check", new ygt_pay_ALI_check_args(sessionKey, stationId, attendantId, tradeNO));
      ygt_pay_ALI_check_result result = new ygt_pay_ALI_check_result();
      receiveBase(result, "ygt_pay_ALI_check");
      if (result.isSet(ygt_pay_ALI_check_result._Fields.SUCCESS)) {
        return result.success;
      }
      if (result.sessionException != null) {
        throw result.sessionException;
      }
      if (result.userException != null) {
        throw result.userException;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "ygt_pay_ALI_check failed: unknown result");
    }
  }

  /**
   * TBaseProcessor looks each incoming message name up in the map built by getProcessMap. A name
   * missing from the map is answered with an unknown-method error and never reaches the Iface.
   */
  public static class Processor<I extends Iface> extends TBaseProcessor<I> implements TProcessor {
    public Processor(I iface) {
      // Builds a fresh map for each Processor. The entries hold no state of their own, so the
      // wrapped Iface is the only per-Processor state.
      super(iface, getProcessMap(new HashMap<String, ProcessFunction<I, ? extends TBase>>()));
    }

    /**
     * Keys must equal, character for character, the names Client passes to sendBase, such as
     * ygt_pay_ALI_check, or that call cannot be dispatched. A method added to Iface needs a new
     * entry here, a new ProcessFunction and a new Client method.
     */
    private static <I extends Iface> Map<String, ProcessFunction<I, ? extends TBase>> getProcessMap(Map<String, ProcessFunction<I, ? extends TBase>> processMap) {
      processMap.put("ygt_stationQR", new ygt_stationQR());
      processMap.put("ygt_stationLoc", new ygt_stationLoc());
      processMap.put("ygt_pay", new ygt_pay());
      processMap.put("ygt_pay_ok", new ygt_pay_ok());
      processMap.put("ygt_pay_ALI", new ygt_pay_ALI());
      processMap.put("ygt_pay_WX", new ygt_pay_WX());
      processMap.put("ygt_pay_YL", new ygt_pay_YL());
      processMap.put("ygt_pay_ALI_check", new ygt_pay_ALI_check());
      return processMap;
    }

    /**
     * Handles one ygt_stationQR call. getEmptyArgsInstance supplies the struct the request is read
     * into, and getResult turns the Iface outcome into the reply struct.
     */
    public static class ygt_stationQR<I extends Iface> extends ProcessFunction<I, ygt_stationQR_args> {
      public ygt_stationQR() {
        super("ygt_stationQR");
      }

      /**
       * Returns a new, cleared struct each time, so one request's fields never leak into the next.
       */
      public ygt_stationQR_args getEmptyArgsInstance() {
        return new ygt_stationQR_args();
      }

      /**
       * false means a reply is always written. Client depends on this, since every Client method
       * waits in receiveBase.
       */
      protected boolean isOneway() {
        return false;
      }

      /**
       * SessionException and UserException become result fields instead of propagating, so the
       * client receives them as typed exceptions. Any other exception is not caught here. On
       * normal return exactly one field is set, unless the Iface returned null.
       */
      public ygt_stationQR_result getResult(I iface, ygt_stationQR_args args) throws TException {
        ygt_stationQR_result result = new ygt_stationQR_result();
        try {
          result.success = iface.ygt_stationQR(args.sessionKey, args.stationId, args.x, args.y);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        } catch (UserException userException) {
          result.userException = userException;
        }
        return result;
      }
    }

    /**
     * Handles ygt_stationLoc. It catches only SessionException because the Iface method declares
     * nothing else.
     */
    public static class ygt_stationLoc<I extends Iface> extends ProcessFunction<I, ygt_stationLoc_args> {
      public ygt_stationLoc() {
        super("ygt_stationLoc");
      }

      public ygt_stationLoc_args getEmptyArgsInstance() {
        return new ygt_stationLoc_args();
      }

      /**
       * A two-way call: the client always expects a reply.
       */
      protected boolean isOneway() {
        return false;
      }

      /**
       * Fills success or sessionException. A null station from the Iface produces an empty result,
       * which the client reports as MISSING_RESULT.
       */
      public ygt_stationLoc_result getResult(I iface, ygt_stationLoc_args args) throws TException {
        ygt_stationLoc_result result = new ygt_stationLoc_result();
        try {
          result.success = iface.ygt_stationLoc(args.sessionKey, args.x, args.y);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        }
        return result;
      }
    }

    /**
     * Handles ygt_pay by passing sessionKey and totalMoney from the decoded args to the Iface.
     */
    public static class ygt_pay<I extends Iface> extends ProcessFunction<I, ygt_pay_args> {
      public ygt_pay() {
        super("ygt_pay");
      }

      public ygt_pay_args getEmptyArgsInstance() {
        return new ygt_pay_args();
      }

      protected boolean isOneway() {
        return false;
      }

      /**
       * Values are passed as decoded. A request that omitted totalMoney reaches the Iface as 0.0,
       * since args keep their defaults for absent fields.
       */
      public ygt_pay_result getResult(I iface, ygt_pay_args args) throws TException {
        ygt_pay_result result = new ygt_pay_result();
        try {
          result.success = iface.ygt_pay(args.sessionKey, args.totalMoney);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        } catch (UserException userException) {
          result.userException = userException;
        }
        return result;
      }
    }

    /**
     * Handles ygt_pay_ok; the five args fields are passed in their declared order.
     */
    public static class ygt_pay_ok<I extends Iface> extends ProcessFunction<I, ygt_pay_ok_args> {
      public ygt_pay_ok() {
        super("ygt_pay_ok");
      }

      public ygt_pay_ok_args getEmptyArgsInstance() {
        return new ygt_pay_ok_args();
      }

      protected boolean isOneway() {
        return false;
      }

      /**
       * Absent int fields arrive as 0 and an absent amount as 0.0; the Iface cannot tell them
       * apart from real zeros, because the args bitfield is not consulted here.
       */
      public ygt_pay_ok_result getResult(I iface, ygt_pay_ok_args args) throws TException {
        ygt_pay_ok_result result = new ygt_pay_ok_result();
        try {
          result.success = iface.ygt_pay_ok(args.sessionKey, args.stationId, args.attendantId, args.totalMoney, args.bagId);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        } catch (UserException userException) {
          result.userException = userException;
        }
        return result;
      }
    }

    /**
     * Handles ygt_pay_ALI with the same argument mapping as ygt_pay_ok.
     */
    public static class ygt_pay_ALI<I extends Iface> extends ProcessFunction<I, ygt_pay_ALI_args> {
      public ygt_pay_ALI() {
        super("ygt_pay_ALI");
      }

      public ygt_pay_ALI_args getEmptyArgsInstance() {
        return new ygt_pay_ALI_args();
      }

      protected boolean isOneway() {
        return false;
      }

      /**
       * Catches only the two declared exceptions; success holds the STAlipayInfo the Iface
       * returned.
       */
      public ygt_pay_ALI_result getResult(I iface, ygt_pay_ALI_args args) throws TException {
        ygt_pay_ALI_result result = new ygt_pay_ALI_result();
        try {
          result.success = iface.ygt_pay_ALI(args.sessionKey, args.stationId, args.attendantId, args.totalMoney, args.bagId);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        } catch (UserException userException) {
          result.userException = userException;
        }
        return result;
      }
    }

    /**
     * Handles ygt_pay_WX with the same argument mapping as ygt_pay_ok.
     */
    public static class ygt_pay_WX<I extends Iface> extends ProcessFunction<I, ygt_pay_WX_args> {
      public ygt_pay_WX() {
        super("ygt_pay_WX");
      }

      public ygt_pay_WX_args getEmptyArgsInstance() {
        return new ygt_pay_WX_args();
      }

      protected boolean isOneway() {
        return false;
      }

      /**
       * Catches only the two declared exceptions; success holds the STWxpayInfo the Iface
       * returned.
       */
      public ygt_pay_WX_result getResult(I iface, ygt_pay_WX_args args) throws TException {
        ygt_pay_WX_result result = new ygt_pay_WX_result();
        try {
          result.success = iface.ygt_pay_WX(args.sessionKey, args.stationId, args.attendantId, args.totalMoney, args.bagId);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        } catch (UserException userException) {
          result.userException = userException;
        }
        return result;
      }
    }

    /**
     * Handles ygt_pay_YL with the same argument mapping as ygt_pay_ok.
     */
    public static class ygt_pay_YL<I extends Iface> extends ProcessFunction<I, ygt_pay_YL_args> {
      public ygt_pay_YL() {
        super("ygt_pay_YL");
      }

      public ygt_pay_YL_args getEmptyArgsInstance() {
        return new ygt_pay_YL_args();
      }

      protected boolean isOneway() {
        return false;
      }

      /**
       * Catches only the two declared exceptions; success holds the STYlpayInfo the Iface
       * returned.
       */
      public ygt_pay_YL_result getResult(I iface, ygt_pay_YL_args args) throws TException {
        ygt_pay_YL_result result = new ygt_pay_YL_result();
        try {
          result.success = iface.ygt_pay_YL(args.sessionKey, args.stationId, args.attendantId, args.totalMoney, args.bagId);
        } catch (SessionException sessionException) {
          result.sessionException = sessionException;
        } catch (UserException userException) {
          result.userException = userException;
        }
        return result;
      }
    }

    /**
     * Handles ygt_pay_ALI_check, passing tradeNO, which is null if the request did not carry field
     * 4.
     */
    public static class ygt_pay_ALI_check<I extends Iface> extends ProcessFunction<I, ygt_pay_ALI_check_args> {
      public ygt_pay_ALI_check() {
        super("ygt_pay_ALI_check");
      }

      public ygt_pay_ALI_check_args getEmptyArgsInstance() {
        return new ygt_pay_ALI_check_args();
      }

      protected boolean isOneway() {
        return false;
      }

      /**
       * Catches only the two declared exceptions; success holds the STPayStatus the Iface
       * returned.
       */
      public ygt_pay_ALI_check_result getResult(I iface, ygt_pay_ALI_check_args args) throws TException {
        ygt_pay_ALI_check_result result = new ygt_pay_ALI_check_result();
        try {
          result.success = iface.ygt_pay_ALI_check(args.sessionKey, args.stationId, args.attendantId, args.tradeNO);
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
   * Request struct for ygt_stationQR: sessionKey has id 1, stationId id 2, and x and y ids 3 and
   * 4. Peers match fields only by these ids and types, so both sides must agree on them.
   */
  public static class ygt_stationQR_args implements TBase<ygt_stationQR_args, ygt_stationQR_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_stationQR_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_stationQR_args");

    public String sessionKey;
    public int stationId;
    public double x;
    public double y;

    /**
     * Declaration order matters: ordinals index __isset_bitfield, and write emits fields in this
     * order.
     */
    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1),
      STATION_ID("stationId", TType.I32, 2),
      X("x", TType.DOUBLE, 3),
      Y("y", TType.DOUBLE, 4);

      final TField desc;

      /**
       * Each constant carries its TField, the name, wire type and id written before the field's
       * value.
       */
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
     * Bit n records whether the field with ordinal n was set. isSet reads only bits 1 to 3
     * (stationId, x, y), because sessionKey at ordinal 0 is a String and is checked for null
     * instead.
     */
    private int __isset_bitfield = 0;

    /**
     * Leaves every bit clear and sessionKey null. The server reads requests into this form.
     */
    public ygt_stationQR_args() {
    }

    /**
     * The bitfield 14 is binary 1110, which sets bits 1, 2 and 3 for stationId, x and y;
     * sessionKey needs no bit. Adding or reordering a primitive field changes this constant.
     */
    public ygt_stationQR_args(String sessionKey, int stationId, double x, double y) {
      this.sessionKey = sessionKey;
      this.stationId = stationId;
      this.x = x;
      this.y = y;
      // every primitive field given here counts as set
      __isset_bitfield = 14;
    }

    /**
     * Copies the values and the bitfield. The String is shared, which cannot cause trouble because
     * Java strings are immutable.
     */
    public ygt_stationQR_args deepCopy() {
      ygt_stationQR_args copy = new ygt_stationQR_args();
      copy.__isset_bitfield = __isset_bitfield;
      copy.sessionKey = sessionKey;
      copy.stationId = stationId;
      copy.x = x;
      copy.y = y;
      return copy;
    }

    /**
     * Restores the state of the no-argument constructor, so the struct can be reused for another
     * read.
     */
    public void clear() {
      __isset_bitfield = 0;
      sessionKey = null;
      stationId = 0;
      x = 0.0;
      y = 0.0;
    }

    /**
     * Maps a wire id to its constant. read treats a null answer as an unknown field and skips it.
     */
    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * The primitive wire types (DOUBLE, I32 and others) have codes below TType.STRING, so their
     * presence comes from the bit at the field's ordinal. Strings and structs count as set when
     * non-null. For example, after the four-argument constructor, isSet(X) tests bit 2 of 14 and
     * returns true.
     */
    public boolean isSet(_Fields field) {
      if (field.desc.type < TType.STRING) {
        return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
      }
      return getFieldValue(field) != null;
    }

    /**
     * Boxes primitives, so this never returns null for stationId, x or y. The throw is reached
     * only if a constant is added without a case.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_KEY:
          return sessionKey;
        case STATION_ID:
          return stationId;
        case X:
          return x;
        case Y:
          return y;
      }
      throw new IllegalStateException();
    }

    /**
     * value must be a String, an Integer or a Double matching the field, or the cast throws
     * ClassCastException. Null stores 0 or 0.0 in a primitive and clears its bit, so isSet then
     * reports it unset.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
        case STATION_ID:
          stationId = value == null ? 0 : (Integer) value;
          break;
        case X:
          x = value == null ? 0.0 : (Double) value;
          break;
        case Y:
          y = value == null ? 0.0 : (Double) value;
          break;
      }
      // Also flips the bit at ordinal 0 for sessionKey, though isSet never reads that bit for a
      // String field.
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
    }

    @Override
    public int compareTo(ygt_stationQR_args other) {
      // Delegates ordering, passing the fields in declaration order.
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      // Delegates the text form, passing the struct name and the fields in order.
      return ThriftStructs.toString("ygt_stationQR_args", this, _Fields.values());
    }

    /**
     * Reads field headers until STOP. Fields may arrive in any order, and a repeated id overwrites
     * the earlier value. Absent fields keep their current values, so a reused struct must be
     * cleared first.
     */
    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // An unknown id, or a known id with a different wire type, is skipped value and all. Extra
        // or retyped fields from the peer therefore leave the stream aligned.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SESSION_KEY:
              sessionKey = iprot.readString();
              break;
            case STATION_ID:
              stationId = iprot.readI32();
              break;
            case X:
              x = iprot.readDouble();
              break;
            case Y:
              y = iprot.readDouble();
              break;
          }
          // Marks only fields actually read. A request without x leaves x at 0.0 with bit 2 clear.
          __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), true);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Writes fields in enum order, then the STOP marker that read loops on.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      for (_Fields field : _Fields.values()) {
        // Only a null sessionKey is skipped. getFieldValue boxes primitives, so stationId, x and y
        // are always written, whatever their bits say.
        if (getFieldValue(field) == null) {
          continue;
        }
        oprot.writeFieldBegin(field.desc);
        switch (field) {
          case SESSION_KEY:
            oprot.writeString(sessionKey);
            break;
          case STATION_ID:
            oprot.writeI32(stationId);
            break;
          case X:
            oprot.writeDouble(x);
            break;
          case Y:
            oprot.writeDouble(y);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply struct for ygt_stationQR. success has id 0, and the declared exceptions have ids 1 and
   * 2, all STRUCT on the wire. It keeps no bitfield, because every field is an object that counts
   * as set when non-null.
   */
  public static class ygt_stationQR_result implements TBase<ygt_stationQR_result, ygt_stationQR_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_stationQR_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_stationQR_result");

    public STStation success;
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

    /**
     * Starts with all fields null. Client relies on this when it tests them after receiveBase.
     */
    public ygt_stationQR_result() {
    }

    /**
     * Each non-null member is copied through its own deepCopy, so the copy holds no shared struct.
     */
    public ygt_stationQR_result deepCopy() {
      ygt_stationQR_result copy = new ygt_stationQR_result();
      copy.success = success == null ? null : success.deepCopy();
      copy.sessionException = sessionException == null ? null : sessionException.deepCopy();
      copy.userException = userException == null ? null : userException.deepCopy();
      return copy;
    }

    /**
     * Nulls all three fields, which makes every isSet false.
     */
    public void clear() {
      success = null;
      sessionException = null;
      userException = null;
    }

    /**
     * Only false has an effect: it nulls sessionException. true changes nothing, since presence is
     * simply non-null.
     */
    public void setSessionExceptionIsSet(boolean value) {
      if (!value) {
        sessionException = null;
      }
    }

    /**
     * Only false has an effect: it nulls userException.
     */
    public void setUserExceptionIsSet(boolean value) {
      if (!value) {
        userException = null;
      }
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * Presence means non-null. Client's isSet(SUCCESS) is therefore true exactly when a station
     * was decoded.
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
     * Casts to the field's class; a value of another class throws ClassCastException, and null
     * unsets the field.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          success = (STStation) value;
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
    public int compareTo(ygt_stationQR_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_stationQR_result", this, _Fields.values());
    }

    /**
     * Each known field is created with its no-argument constructor and then reads its own nested
     * struct from the same protocol.
     */
    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // Mismatched or unknown fields are skipped whole, so the nested structs that follow still
        // decode from the right offset.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SUCCESS:
              success = new STStation();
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
     * Writes only non-null fields. The Processor sets at most one per call, so a normal reply is
     * one field followed by STOP.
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
   * Request struct for ygt_stationLoc: sessionKey has id 1, and x and y have ids 2 and 3. There is
   * no station id, so these ids differ from those in ygt_stationQR_args.
   */
  public static class ygt_stationLoc_args implements TBase<ygt_stationLoc_args, ygt_stationLoc_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_stationLoc_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_stationLoc_args");

    public String sessionKey;
    public double x;
    public double y;

    /**
     * Ordinals 1 and 2 (X, Y) are the bitfield positions; SESSION_KEY at ordinal 0 is checked for
     * null instead.
     */
    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1),
      X("x", TType.DOUBLE, 2),
      Y("y", TType.DOUBLE, 3);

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
     * Only bits 1 and 2 are read, by isSet for x and y.
     */
    private int __isset_bitfield = 0;

    public ygt_stationLoc_args() {
    }

    /**
     * 6 is binary 110, setting bits 1 and 2 for x and y. sessionKey is a String and needs no bit.
     */
    public ygt_stationLoc_args(String sessionKey, double x, double y) {
      this.sessionKey = sessionKey;
      this.x = x;
      this.y = y;
      // every primitive field given here counts as set
      __isset_bitfield = 6;
    }

    /**
     * Copies the values and the bitfield; the shared String is immutable.
     */
    public ygt_stationLoc_args deepCopy() {
      ygt_stationLoc_args copy = new ygt_stationLoc_args();
      copy.__isset_bitfield = __isset_bitfield;
      copy.sessionKey = sessionKey;
      copy.x = x;
      copy.y = y;
      return copy;
    }

    /**
     * Resets the fields and the bitfield to the no-argument state.
     */
    public void clear() {
      __isset_bitfield = 0;
      sessionKey = null;
      x = 0.0;
      y = 0.0;
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * x and y are DOUBLE, whose code is below STRING, so they use bits 1 and 2. A null sessionKey
     * reads as unset.
     */
    public boolean isSet(_Fields field) {
      if (field.desc.type < TType.STRING) {
        return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
      }
      return getFieldValue(field) != null;
    }

    /**
     * Boxes x and y, so only sessionKey can come back null.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_KEY:
          return sessionKey;
        case X:
          return x;
        case Y:
          return y;
      }
      throw new IllegalStateException();
    }

    /**
     * A null value zeroes a coordinate and clears its bit. A non-Double value throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
        case X:
          x = value == null ? 0.0 : (Double) value;
          break;
        case Y:
          y = value == null ? 0.0 : (Double) value;
          break;
      }
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
    }

    @Override
    public int compareTo(ygt_stationLoc_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_stationLoc_args", this, _Fields.values());
    }

    /**
     * Same loop as the other args structs: read fields until STOP, skip unknown or retyped ones,
     * and mark each field read as set.
     */
    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // A field with a mismatched type is skipped rather than read, which keeps the stream
        // aligned.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SESSION_KEY:
              sessionKey = iprot.readString();
              break;
            case X:
              x = iprot.readDouble();
              break;
            case Y:
              y = iprot.readDouble();
              break;
          }
          __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), true);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Both coordinates are always written, since their boxed values are never null; sessionKey is
     * written only if non-null.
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
          case X:
            oprot.writeDouble(x);
            break;
          case Y:
            oprot.writeDouble(y);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply struct for ygt_stationLoc, holding only success (id 0) and sessionException (id 1). A
   * reply carrying id 2 from a peer is skipped as unknown.
   */
  public static class ygt_stationLoc_result implements TBase<ygt_stationLoc_result, ygt_stationLoc_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_stationLoc_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_stationLoc_result");

    public STStation success;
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

    /**
     * Starts with both fields null, the state Client tests after decoding.
     */
    public ygt_stationLoc_result() {
    }

    /**
     * Copies success and sessionException through their own deepCopy when non-null.
     */
    public ygt_stationLoc_result deepCopy() {
      ygt_stationLoc_result copy = new ygt_stationLoc_result();
      copy.success = success == null ? null : success.deepCopy();
      copy.sessionException = sessionException == null ? null : sessionException.deepCopy();
      return copy;
    }

    public void clear() {
      success = null;
      sessionException = null;
    }

    /**
     * false nulls sessionException; true has no effect.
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
     * Presence means non-null, as in the other result structs.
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

    /**
     * Casts value to STStation or SessionException; a value of another class throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          success = (STStation) value;
          break;
        case SESSION_EXCEPTION:
          sessionException = (SessionException) value;
          break;
      }
    }

    @Override
    public int compareTo(ygt_stationLoc_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_stationLoc_result", this, _Fields.values());
    }

    /**
     * Builds each nested struct with its no-argument constructor before reading into it, so
     * nothing from an earlier read survives in it.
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
              success = new STStation();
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
     * Emits only the non-null fields, then STOP.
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

  /**
   * Request struct for ygt_pay: sessionKey has id 1 and totalMoney id 2.
   */
  public static class ygt_pay_args implements TBase<ygt_pay_args, ygt_pay_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_pay_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_pay_args");

    public String sessionKey;
    public double totalMoney;

    /**
     * TOTAL_MONEY at ordinal 1 is the only field tracked by the bitfield.
     */
    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1),
      TOTAL_MONEY("totalMoney", TType.DOUBLE, 2);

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
     * Only bit 1, for totalMoney, is read by isSet.
     */
    private int __isset_bitfield = 0;

    public ygt_pay_args() {
    }

    /**
     * 2 is binary 10, setting bit 1 for totalMoney.
     */
    public ygt_pay_args(String sessionKey, double totalMoney) {
      this.sessionKey = sessionKey;
      this.totalMoney = totalMoney;
      // every primitive field given here counts as set
      __isset_bitfield = 2;
    }

    /**
     * Copies the amount, the session key reference and the bitfield.
     */
    public ygt_pay_args deepCopy() {
      ygt_pay_args copy = new ygt_pay_args();
      copy.__isset_bitfield = __isset_bitfield;
      copy.sessionKey = sessionKey;
      copy.totalMoney = totalMoney;
      return copy;
    }

    /**
     * Zeroes totalMoney and clears its bit, so isSet(TOTAL_MONEY) is false afterwards.
     */
    public void clear() {
      __isset_bitfield = 0;
      sessionKey = null;
      totalMoney = 0.0;
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * totalMoney is a DOUBLE, below STRING, so its presence is bit 1. sessionKey is present when
     * non-null.
     */
    public boolean isSet(_Fields field) {
      if (field.desc.type < TType.STRING) {
        return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
      }
      return getFieldValue(field) != null;
    }

    /**
     * Boxes totalMoney, so this never returns null for it.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_KEY:
          return sessionKey;
        case TOTAL_MONEY:
          return totalMoney;
      }
      throw new IllegalStateException();
    }

    /**
     * Null makes totalMoney 0.0 and clears bit 1. A non-Double value throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
        case TOTAL_MONEY:
          totalMoney = value == null ? 0.0 : (Double) value;
          break;
      }
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
    }

    @Override
    public int compareTo(ygt_pay_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_pay_args", this, _Fields.values());
    }

    /**
     * Fields absent from the request keep their defaults: a request with only sessionKey leaves
     * totalMoney at 0.0 with bit 1 clear.
     */
    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // Skips unknown ids and fields whose wire type does not match DOUBLE or STRING as
        // declared.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SESSION_KEY:
              sessionKey = iprot.readString();
              break;
            case TOTAL_MONEY:
              totalMoney = iprot.readDouble();
              break;
          }
          __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), true);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * totalMoney is always written, since its boxed value is never null.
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
          case TOTAL_MONEY:
            oprot.writeDouble(totalMoney);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply struct for ygt_pay: success is an STPayInfo with id 0, and the two exceptions have ids 1
   * and 2.
   */
  public static class ygt_pay_result implements TBase<ygt_pay_result, ygt_pay_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_pay_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_pay_result");

    public STPayInfo success;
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

    /**
     * Starts empty; Client fills it through read.
     */
    public ygt_pay_result() {
    }

    /**
     * Copies every non-null member through its own deepCopy.
     */
    public ygt_pay_result deepCopy() {
      ygt_pay_result copy = new ygt_pay_result();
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
     * false nulls sessionException; true is ignored.
     */
    public void setSessionExceptionIsSet(boolean value) {
      if (!value) {
        sessionException = null;
      }
    }

    /**
     * false nulls userException; true is ignored.
     */
    public void setUserExceptionIsSet(boolean value) {
      if (!value) {
        userException = null;
      }
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * Non-null means set; no bitfield exists here.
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
     * Casts to the field's class; the wrong class throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          success = (STPayInfo) value;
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
    public int compareTo(ygt_pay_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_pay_result", this, _Fields.values());
    }

    /**
     * Each known field is rebuilt from a new instance and reads its nested struct.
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
              success = new STPayInfo();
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
     * Writes whichever fields are non-null, in id order 0, 1, 2, then STOP.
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
   * Request struct for ygt_pay_ok: sessionKey has id 1, stationId 2, attendantId 3, totalMoney 4
   * and bagId 5.
   */
  public static class ygt_pay_ok_args implements TBase<ygt_pay_ok_args, ygt_pay_ok_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_pay_ok_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_pay_ok_args");

    public String sessionKey;
    public int stationId;
    public int attendantId;
    public double totalMoney;
    public int bagId;

    /**
     * Ordinals 1 to 4 index the bitfield; SESSION_KEY at ordinal 0 is tracked by null.
     */
    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1),
      STATION_ID("stationId", TType.I32, 2),
      ATTENDANT_ID("attendantId", TType.I32, 3),
      TOTAL_MONEY("totalMoney", TType.DOUBLE, 4),
      BAG_ID("bagId", TType.I32, 5);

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
     * Bits 1 to 4 cover stationId, attendantId, totalMoney and bagId.
     */
    private int __isset_bitfield = 0;

    public ygt_pay_ok_args() {
    }

    /**
     * 30 is binary 11110, setting bits 1 to 4 for the four primitive fields. sessionKey needs no
     * bit.
     */
    public ygt_pay_ok_args(String sessionKey, int stationId, int attendantId, double totalMoney, int bagId) {
      this.sessionKey = sessionKey;
      this.stationId = stationId;
      this.attendantId = attendantId;
      this.totalMoney = totalMoney;
      this.bagId = bagId;
      // every primitive field given here counts as set
      __isset_bitfield = 30;
    }

    /**
     * Copies all five values and the bitfield.
     */
    public ygt_pay_ok_args deepCopy() {
      ygt_pay_ok_args copy = new ygt_pay_ok_args();
      copy.__isset_bitfield = __isset_bitfield;
      copy.sessionKey = sessionKey;
      copy.stationId = stationId;
      copy.attendantId = attendantId;
      copy.totalMoney = totalMoney;
      copy.bagId = bagId;
      return copy;
    }

    /**
     * Zeroes the four numbers, nulls sessionKey and clears all bits.
     */
    public void clear() {
      __isset_bitfield = 0;
      sessionKey = null;
      stationId = 0;
      attendantId = 0;
      totalMoney = 0.0;
      bagId = 0;
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * I32 and DOUBLE codes are below STRING, so the four numeric fields report presence from their
     * bits; for example, isSet(BAG_ID) tests bit 4.
     */
    public boolean isSet(_Fields field) {
      if (field.desc.type < TType.STRING) {
        return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
      }
      return getFieldValue(field) != null;
    }

    /**
     * Boxes the numeric fields, so only sessionKey can be null.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_KEY:
          return sessionKey;
        case STATION_ID:
          return stationId;
        case ATTENDANT_ID:
          return attendantId;
        case TOTAL_MONEY:
          return totalMoney;
        case BAG_ID:
          return bagId;
      }
      throw new IllegalStateException();
    }

    /**
     * The ints need an Integer and the amount a Double, or the cast throws. Null zeroes the field
     * and clears its bit.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
        case STATION_ID:
          stationId = value == null ? 0 : (Integer) value;
          break;
        case ATTENDANT_ID:
          attendantId = value == null ? 0 : (Integer) value;
          break;
        case TOTAL_MONEY:
          totalMoney = value == null ? 0.0 : (Double) value;
          break;
        case BAG_ID:
          bagId = value == null ? 0 : (Integer) value;
          break;
      }
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
    }

    @Override
    public int compareTo(ygt_pay_ok_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_pay_ok_args", this, _Fields.values());
    }

    /**
     * Reads until STOP. A field that never arrives stays 0 with its bit clear, so a request
     * without bagId leaves bagId at 0.
     */
    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // Skips unknown ids and type mismatches, such as bagId sent as a string.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SESSION_KEY:
              sessionKey = iprot.readString();
              break;
            case STATION_ID:
              stationId = iprot.readI32();
              break;
            case ATTENDANT_ID:
              attendantId = iprot.readI32();
              break;
            case TOTAL_MONEY:
              totalMoney = iprot.readDouble();
              break;
            case BAG_ID:
              bagId = iprot.readI32();
              break;
          }
          __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), true);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * The four numeric fields are always written, even with their bits clear; only a null
     * sessionKey is left out.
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
          case STATION_ID:
            oprot.writeI32(stationId);
            break;
          case ATTENDANT_ID:
            oprot.writeI32(attendantId);
            break;
          case TOTAL_MONEY:
            oprot.writeDouble(totalMoney);
            break;
          case BAG_ID:
            oprot.writeI32(bagId);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply struct for ygt_pay_ok and the same shape as the other payment results: an STPayStatus
   * success at id 0 and exceptions at ids 1 and 2.
   */
  public static class ygt_pay_ok_result implements TBase<ygt_pay_ok_result, ygt_pay_ok_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_pay_ok_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_pay_ok_result");

    public STPayStatus success;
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

    /**
     * Starts with every field null.
     */
    public ygt_pay_ok_result() {
    }

    /**
     * Copies each non-null member through its own deepCopy.
     */
    public ygt_pay_ok_result deepCopy() {
      ygt_pay_ok_result copy = new ygt_pay_ok_result();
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
     * false nulls sessionException; true is ignored.
     */
    public void setSessionExceptionIsSet(boolean value) {
      if (!value) {
        sessionException = null;
      }
    }

    /**
     * false nulls userException; true is ignored.
     */
    public void setUserExceptionIsSet(boolean value) {
      if (!value) {
        userException = null;
      }
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * Presence means non-null.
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
     * Casts to STPayStatus, SessionException or UserException as the field requires.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          success = (STPayStatus) value;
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
    public int compareTo(ygt_pay_ok_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_pay_ok_result", this, _Fields.values());
    }

    /**
     * Creates each nested struct before reading into it, and skips ids other than 0 to 2.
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
              success = new STPayStatus();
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
     * Writes the non-null fields, then STOP.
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
   * Request struct for ygt_pay_ALI, laid out exactly like ygt_pay_ok_args, with ids 1 to 5.
   */
  public static class ygt_pay_ALI_args implements TBase<ygt_pay_ALI_args, ygt_pay_ALI_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_pay_ALI_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_pay_ALI_args");

    public String sessionKey;
    public int stationId;
    public int attendantId;
    public double totalMoney;
    public int bagId;

    /**
     * As in ygt_pay_ok_args, ordinals 1 to 4 are the bit positions.
     */
    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1),
      STATION_ID("stationId", TType.I32, 2),
      ATTENDANT_ID("attendantId", TType.I32, 3),
      TOTAL_MONEY("totalMoney", TType.DOUBLE, 4),
      BAG_ID("bagId", TType.I32, 5);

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
     * Bits 1 to 4 track stationId, attendantId, totalMoney and bagId.
     */
    private int __isset_bitfield = 0;

    public ygt_pay_ALI_args() {
    }

    /**
     * 30 sets bits 1 to 4 (binary 11110), one per primitive argument.
     */
    public ygt_pay_ALI_args(String sessionKey, int stationId, int attendantId, double totalMoney, int bagId) {
      this.sessionKey = sessionKey;
      this.stationId = stationId;
      this.attendantId = attendantId;
      this.totalMoney = totalMoney;
      this.bagId = bagId;
      // every primitive field given here counts as set
      __isset_bitfield = 30;
    }

    /**
     * Copies the values and the bitfield.
     */
    public ygt_pay_ALI_args deepCopy() {
      ygt_pay_ALI_args copy = new ygt_pay_ALI_args();
      copy.__isset_bitfield = __isset_bitfield;
      copy.sessionKey = sessionKey;
      copy.stationId = stationId;
      copy.attendantId = attendantId;
      copy.totalMoney = totalMoney;
      copy.bagId = bagId;
      return copy;
    }

    /**
     * Resets to the no-argument state.
     */
    public void clear() {
      __isset_bitfield = 0;
      sessionKey = null;
      stationId = 0;
      attendantId = 0;
      totalMoney = 0.0;
      bagId = 0;
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * Numeric fields use their bits and sessionKey its null check.
     */
    public boolean isSet(_Fields field) {
      if (field.desc.type < TType.STRING) {
        return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
      }
      return getFieldValue(field) != null;
    }

    /**
     * Only sessionKey can come back null.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_KEY:
          return sessionKey;
        case STATION_ID:
          return stationId;
        case ATTENDANT_ID:
          return attendantId;
        case TOTAL_MONEY:
          return totalMoney;
        case BAG_ID:
          return bagId;
      }
      throw new IllegalStateException();
    }

    /**
     * Null zeroes a numeric field and clears its bit; a value of the wrong box type throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
        case STATION_ID:
          stationId = value == null ? 0 : (Integer) value;
          break;
        case ATTENDANT_ID:
          attendantId = value == null ? 0 : (Integer) value;
          break;
        case TOTAL_MONEY:
          totalMoney = value == null ? 0.0 : (Double) value;
          break;
        case BAG_ID:
          bagId = value == null ? 0 : (Integer) value;
          break;
      }
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
    }

    @Override
    public int compareTo(ygt_pay_ALI_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_pay_ALI_args", this, _Fields.values());
    }

    /**
     * Reads fields by id until STOP, marking each one read.
     */
    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // Unknown ids and mismatched wire types are skipped.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SESSION_KEY:
              sessionKey = iprot.readString();
              break;
            case STATION_ID:
              stationId = iprot.readI32();
              break;
            case ATTENDANT_ID:
              attendantId = iprot.readI32();
              break;
            case TOTAL_MONEY:
              totalMoney = iprot.readDouble();
              break;
            case BAG_ID:
              bagId = iprot.readI32();
              break;
          }
          __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), true);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Numeric fields are always written; a null sessionKey is omitted.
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
          case STATION_ID:
            oprot.writeI32(stationId);
            break;
          case ATTENDANT_ID:
            oprot.writeI32(attendantId);
            break;
          case TOTAL_MONEY:
            oprot.writeDouble(totalMoney);
            break;
          case BAG_ID:
            oprot.writeI32(bagId);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply struct for ygt_pay_ALI, whose success is an STAlipayInfo.
   */
  public static class ygt_pay_ALI_result implements TBase<ygt_pay_ALI_result, ygt_pay_ALI_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_pay_ALI_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_pay_ALI_result");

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

    /**
     * Starts with every field null.
     */
    public ygt_pay_ALI_result() {
    }

    /**
     * Copies non-null members through their own deepCopy.
     */
    public ygt_pay_ALI_result deepCopy() {
      ygt_pay_ALI_result copy = new ygt_pay_ALI_result();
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
     * false nulls sessionException; true is ignored.
     */
    public void setSessionExceptionIsSet(boolean value) {
      if (!value) {
        sessionException = null;
      }
    }

    /**
     * false nulls userException; true is ignored.
     */
    public void setUserExceptionIsSet(boolean value) {
      if (!value) {
        userException = null;
      }
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * Presence means non-null.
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
     * Casts to the field's class; the wrong class throws ClassCastException.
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
    public int compareTo(ygt_pay_ALI_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_pay_ALI_result", this, _Fields.values());
    }

    /**
     * Decodes success as a nested STAlipayInfo built fresh for this read.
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

    /**
     * Writes only the non-null fields, then STOP.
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
   * Request struct for ygt_pay_WX, laid out exactly like ygt_pay_ok_args, with ids 1 to 5.
   */
  public static class ygt_pay_WX_args implements TBase<ygt_pay_WX_args, ygt_pay_WX_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_pay_WX_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_pay_WX_args");

    public String sessionKey;
    public int stationId;
    public int attendantId;
    public double totalMoney;
    public int bagId;

    /**
     * Ordinals 1 to 4 are the bit positions for the numeric fields.
     */
    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1),
      STATION_ID("stationId", TType.I32, 2),
      ATTENDANT_ID("attendantId", TType.I32, 3),
      TOTAL_MONEY("totalMoney", TType.DOUBLE, 4),
      BAG_ID("bagId", TType.I32, 5);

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
     * Bits 1 to 4 track the four numeric arguments.
     */
    private int __isset_bitfield = 0;

    public ygt_pay_WX_args() {
    }

    /**
     * 30 (binary 11110) sets bits 1 to 4, one per numeric argument.
     */
    public ygt_pay_WX_args(String sessionKey, int stationId, int attendantId, double totalMoney, int bagId) {
      this.sessionKey = sessionKey;
      this.stationId = stationId;
      this.attendantId = attendantId;
      this.totalMoney = totalMoney;
      this.bagId = bagId;
      // every primitive field given here counts as set
      __isset_bitfield = 30;
    }

    /**
     * Copies the values and the bitfield.
     */
    public ygt_pay_WX_args deepCopy() {
      ygt_pay_WX_args copy = new ygt_pay_WX_args();
      copy.__isset_bitfield = __isset_bitfield;
      copy.sessionKey = sessionKey;
      copy.stationId = stationId;
      copy.attendantId = attendantId;
      copy.totalMoney = totalMoney;
      copy.bagId = bagId;
      return copy;
    }

    /**
     * Resets to the no-argument state.
     */
    public void clear() {
      __isset_bitfield = 0;
      sessionKey = null;
      stationId = 0;
      attendantId = 0;
      totalMoney = 0.0;
      bagId = 0;
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * Numeric fields use their bits and sessionKey its null check.
     */
    public boolean isSet(_Fields field) {
      if (field.desc.type < TType.STRING) {
        return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
      }
      return getFieldValue(field) != null;
    }

    /**
     * Only sessionKey can come back null.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_KEY:
          return sessionKey;
        case STATION_ID:
          return stationId;
        case ATTENDANT_ID:
          return attendantId;
        case TOTAL_MONEY:
          return totalMoney;
        case BAG_ID:
          return bagId;
      }
      throw new IllegalStateException();
    }

    /**
     * Null zeroes a numeric field and clears its bit; a mismatched box type throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
        case STATION_ID:
          stationId = value == null ? 0 : (Integer) value;
          break;
        case ATTENDANT_ID:
          attendantId = value == null ? 0 : (Integer) value;
          break;
        case TOTAL_MONEY:
          totalMoney = value == null ? 0.0 : (Double) value;
          break;
        case BAG_ID:
          bagId = value == null ? 0 : (Integer) value;
          break;
      }
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
    }

    @Override
    public int compareTo(ygt_pay_WX_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_pay_WX_args", this, _Fields.values());
    }

    /**
     * Reads fields by id until STOP; absent ones keep 0 or null.
     */
    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // Unknown ids and mismatched wire types are skipped.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SESSION_KEY:
              sessionKey = iprot.readString();
              break;
            case STATION_ID:
              stationId = iprot.readI32();
              break;
            case ATTENDANT_ID:
              attendantId = iprot.readI32();
              break;
            case TOTAL_MONEY:
              totalMoney = iprot.readDouble();
              break;
            case BAG_ID:
              bagId = iprot.readI32();
              break;
          }
          __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), true);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Numeric fields are always written; a null sessionKey is omitted.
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
          case STATION_ID:
            oprot.writeI32(stationId);
            break;
          case ATTENDANT_ID:
            oprot.writeI32(attendantId);
            break;
          case TOTAL_MONEY:
            oprot.writeDouble(totalMoney);
            break;
          case BAG_ID:
            oprot.writeI32(bagId);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply struct for ygt_pay_WX, whose success is an STWxpayInfo.
   */
  public static class ygt_pay_WX_result implements TBase<ygt_pay_WX_result, ygt_pay_WX_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_pay_WX_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_pay_WX_result");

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

    /**
     * Starts with every field null.
     */
    public ygt_pay_WX_result() {
    }

    /**
     * Copies non-null members through their own deepCopy.
     */
    public ygt_pay_WX_result deepCopy() {
      ygt_pay_WX_result copy = new ygt_pay_WX_result();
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
     * false nulls sessionException; true is ignored.
     */
    public void setSessionExceptionIsSet(boolean value) {
      if (!value) {
        sessionException = null;
      }
    }

    /**
     * false nulls userException; true is ignored.
     */
    public void setUserExceptionIsSet(boolean value) {
      if (!value) {
        userException = null;
      }
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * Presence means non-null.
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
     * Casts to the field's class; the wrong class throws ClassCastException.
     */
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
    public int compareTo(ygt_pay_WX_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_pay_WX_result", this, _Fields.values());
    }

    /**
     * Decodes success as a nested STWxpayInfo built fresh for this read.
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

    /**
     * Writes only the non-null fields, then STOP.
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
   * Request struct for ygt_pay_YL, laid out exactly like ygt_pay_ok_args, with ids 1 to 5.
   */
  public static class ygt_pay_YL_args implements TBase<ygt_pay_YL_args, ygt_pay_YL_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_pay_YL_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_pay_YL_args");

    public String sessionKey;
    public int stationId;
    public int attendantId;
    public double totalMoney;
    public int bagId;

    /**
     * Ordinals 1 to 4 are the bit positions for the numeric fields.
     */
    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1),
      STATION_ID("stationId", TType.I32, 2),
      ATTENDANT_ID("attendantId", TType.I32, 3),
      TOTAL_MONEY("totalMoney", TType.DOUBLE, 4),
      BAG_ID("bagId", TType.I32, 5);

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
     * Bits 1 to 4 track the four numeric arguments.
     */
    private int __isset_bitfield = 0;

    public ygt_pay_YL_args() {
    }

    /**
     * 30 (binary 11110) sets bits 1 to 4, one per numeric argument.
     */
    public ygt_pay_YL_args(String sessionKey, int stationId, int attendantId, double totalMoney, int bagId) {
      this.sessionKey = sessionKey;
      this.stationId = stationId;
      this.attendantId = attendantId;
      this.totalMoney = totalMoney;
      this.bagId = bagId;
      // every primitive field given here counts as set
      __isset_bitfield = 30;
    }

    /**
     * Copies the values and the bitfield.
     */
    public ygt_pay_YL_args deepCopy() {
      ygt_pay_YL_args copy = new ygt_pay_YL_args();
      copy.__isset_bitfield = __isset_bitfield;
      copy.sessionKey = sessionKey;
      copy.stationId = stationId;
      copy.attendantId = attendantId;
      copy.totalMoney = totalMoney;
      copy.bagId = bagId;
      return copy;
    }

    /**
     * Resets to the no-argument state.
     */
    public void clear() {
      __isset_bitfield = 0;
      sessionKey = null;
      stationId = 0;
      attendantId = 0;
      totalMoney = 0.0;
      bagId = 0;
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * Numeric fields use their bits and sessionKey its null check.
     */
    public boolean isSet(_Fields field) {
      if (field.desc.type < TType.STRING) {
        return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
      }
      return getFieldValue(field) != null;
    }

    /**
     * Only sessionKey can come back null.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_KEY:
          return sessionKey;
        case STATION_ID:
          return stationId;
        case ATTENDANT_ID:
          return attendantId;
        case TOTAL_MONEY:
          return totalMoney;
        case BAG_ID:
          return bagId;
      }
      throw new IllegalStateException();
    }

    /**
     * Null zeroes a numeric field and clears its bit; a mismatched box type throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
        case STATION_ID:
          stationId = value == null ? 0 : (Integer) value;
          break;
        case ATTENDANT_ID:
          attendantId = value == null ? 0 : (Integer) value;
          break;
        case TOTAL_MONEY:
          totalMoney = value == null ? 0.0 : (Double) value;
          break;
        case BAG_ID:
          bagId = value == null ? 0 : (Integer) value;
          break;
      }
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
    }

    @Override
    public int compareTo(ygt_pay_YL_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_pay_YL_args", this, _Fields.values());
    }

    /**
     * Reads fields by id until STOP; absent ones keep 0 or null.
     */
    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // Unknown ids and mismatched wire types are skipped.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SESSION_KEY:
              sessionKey = iprot.readString();
              break;
            case STATION_ID:
              stationId = iprot.readI32();
              break;
            case ATTENDANT_ID:
              attendantId = iprot.readI32();
              break;
            case TOTAL_MONEY:
              totalMoney = iprot.readDouble();
              break;
            case BAG_ID:
              bagId = iprot.readI32();
              break;
          }
          __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), true);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Numeric fields are always written; a null sessionKey is omitted.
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
          case STATION_ID:
            oprot.writeI32(stationId);
            break;
          case ATTENDANT_ID:
            oprot.writeI32(attendantId);
            break;
          case TOTAL_MONEY:
            oprot.writeDouble(totalMoney);
            break;
          case BAG_ID:
            oprot.writeI32(bagId);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply struct for ygt_pay_YL, whose success is an STYlpayInfo.
   */
  public static class ygt_pay_YL_result implements TBase<ygt_pay_YL_result, ygt_pay_YL_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_pay_YL_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_pay_YL_result");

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

    /**
     * Starts with every field null.
     */
    public ygt_pay_YL_result() {
    }

    /**
     * Copies non-null members through their own deepCopy.
     */
    public ygt_pay_YL_result deepCopy() {
      ygt_pay_YL_result copy = new ygt_pay_YL_result();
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
     * false nulls sessionException; true is ignored.
     */
    public void setSessionExceptionIsSet(boolean value) {
      if (!value) {
        sessionException = null;
      }
    }

    /**
     * false nulls userException; true is ignored.
     */
    public void setUserExceptionIsSet(boolean value) {
      if (!value) {
        userException = null;
      }
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * Presence means non-null.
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
     * Casts to the field's class; the wrong class throws ClassCastException.
     */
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
    public int compareTo(ygt_pay_YL_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_pay_YL_result", this, _Fields.values());
    }

    /**
     * Decodes success as a nested STYlpayInfo built fresh for this read.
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

    /**
     * Writes only the non-null fields, then STOP.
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
   * Request struct for ygt_pay_ALI_check: sessionKey has id 1, stationId 2, attendantId 3 and
   * tradeNO 4. Two of its four fields are strings.
   */
  public static class ygt_pay_ALI_check_args implements TBase<ygt_pay_ALI_check_args, ygt_pay_ALI_check_args._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_pay_ALI_check_args> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_pay_ALI_check_args");

    public String sessionKey;
    public int stationId;
    public int attendantId;
    public String tradeNO;

    /**
     * Only STATION_ID and ATTENDANT_ID, at ordinals 1 and 2, are tracked by bits. TRADE_NO at
     * ordinal 3 is a String and is checked for null.
     */
    public enum _Fields implements TFieldIdEnum {
      SESSION_KEY("sessionKey", TType.STRING, 1),
      STATION_ID("stationId", TType.I32, 2),
      ATTENDANT_ID("attendantId", TType.I32, 3),
      TRADE_NO("tradeNO", TType.STRING, 4);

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
     * Bits 1 and 2 are read by isSet; bit 3 may be set by read or setFieldValue but is never
     * consulted.
     */
    private int __isset_bitfield = 0;

    public ygt_pay_ALI_check_args() {
    }

    /**
     * 6 is binary 110, setting bits 1 and 2 for stationId and attendantId. Neither String needs a
     * bit.
     */
    public ygt_pay_ALI_check_args(String sessionKey, int stationId, int attendantId, String tradeNO) {
      this.sessionKey = sessionKey;
      this.stationId = stationId;
      this.attendantId = attendantId;
      this.tradeNO = tradeNO;
      // every primitive field given here counts as set
      __isset_bitfield = 6;
    }

    /**
     * Copies the two ints, both string references and the bitfield.
     */
    public ygt_pay_ALI_check_args deepCopy() {
      ygt_pay_ALI_check_args copy = new ygt_pay_ALI_check_args();
      copy.__isset_bitfield = __isset_bitfield;
      copy.sessionKey = sessionKey;
      copy.stationId = stationId;
      copy.attendantId = attendantId;
      copy.tradeNO = tradeNO;
      return copy;
    }

    /**
     * Nulls both strings, zeroes both ids and clears the bits.
     */
    public void clear() {
      __isset_bitfield = 0;
      sessionKey = null;
      stationId = 0;
      attendantId = 0;
      tradeNO = null;
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * isSet(TRADE_NO) is true when tradeNO is non-null; the ids use bits 1 and 2.
     */
    public boolean isSet(_Fields field) {
      if (field.desc.type < TType.STRING) {
        return EncodingUtils.testBit(__isset_bitfield, field.ordinal());
      }
      return getFieldValue(field) != null;
    }

    /**
     * sessionKey and tradeNO can be null; the boxed ids cannot.
     */
    public Object getFieldValue(_Fields field) {
      switch (field) {
        case SESSION_KEY:
          return sessionKey;
        case STATION_ID:
          return stationId;
        case ATTENDANT_ID:
          return attendantId;
        case TRADE_NO:
          return tradeNO;
      }
      throw new IllegalStateException();
    }

    /**
     * Null clears a String or zeroes an id; a value of the wrong class throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SESSION_KEY:
          sessionKey = (String) value;
          break;
        case STATION_ID:
          stationId = value == null ? 0 : (Integer) value;
          break;
        case ATTENDANT_ID:
          attendantId = value == null ? 0 : (Integer) value;
          break;
        case TRADE_NO:
          tradeNO = (String) value;
          break;
      }
      // Also flips bit 0 or 3 for the String fields, bits that isSet never reads.
      __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), value != null);
    }

    @Override
    public int compareTo(ygt_pay_ALI_check_args other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_pay_ALI_check_args", this, _Fields.values());
    }

    /**
     * Reads until STOP. A request without field 4 leaves tradeNO null, which reaches the Iface as
     * is.
     */
    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        _Fields field = fieldForId(schemeField.id);
        // Skips unknown ids and fields whose wire type differs from the declared one.
        if (field == null || schemeField.type != field.desc.type) {
          TProtocolUtil.skip(iprot, schemeField.type);
        } else {
          switch (field) {
            case SESSION_KEY:
              sessionKey = iprot.readString();
              break;
            case STATION_ID:
              stationId = iprot.readI32();
              break;
            case ATTENDANT_ID:
              attendantId = iprot.readI32();
              break;
            case TRADE_NO:
              tradeNO = iprot.readString();
              break;
          }
          __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, field.ordinal(), true);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Writes both ids always, and each String only when non-null.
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
          case STATION_ID:
            oprot.writeI32(stationId);
            break;
          case ATTENDANT_ID:
            oprot.writeI32(attendantId);
            break;
          case TRADE_NO:
            oprot.writeString(tradeNO);
            break;
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply struct for ygt_pay_ALI_check: an STPayStatus success at id 0 and the two exceptions at
   * ids 1 and 2.
   */
  public static class ygt_pay_ALI_check_result implements TBase<ygt_pay_ALI_check_result, ygt_pay_ALI_check_result._Fields>, java.io.Serializable, Cloneable, Comparable<ygt_pay_ALI_check_result> {
    private static final TStruct STRUCT_DESC = new TStruct("ygt_pay_ALI_check_result");

    public STPayStatus success;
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

    /**
     * Starts with every field null.
     */
    public ygt_pay_ALI_check_result() {
    }

    /**
     * Copies non-null members through their own deepCopy.
     */
    public ygt_pay_ALI_check_result deepCopy() {
      ygt_pay_ALI_check_result copy = new ygt_pay_ALI_check_result();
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
     * false nulls sessionException; true is ignored.
     */
    public void setSessionExceptionIsSet(boolean value) {
      if (!value) {
        sessionException = null;
      }
    }

    /**
     * false nulls userException; true is ignored.
     */
    public void setUserExceptionIsSet(boolean value) {
      if (!value) {
        userException = null;
      }
    }

    public _Fields fieldForId(int fieldId) {
      return ThriftStructs.fieldForId(_Fields.values(), fieldId);
    }

    /**
     * Presence means non-null.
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
     * Casts to the field's class; the wrong class throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
        case SUCCESS:
          success = (STPayStatus) value;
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
    public int compareTo(ygt_pay_ALI_check_result other) {
      return ThriftStructs.compare(this, other, _Fields.values());
    }

    @Override
    public String toString() {
      return ThriftStructs.toString("ygt_pay_ALI_check_result", this, _Fields.values());
    }

    /**
     * Decodes success as a nested STPayStatus built fresh for this read, and skips ids other than
     * 0 to 2.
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
              success = new STPayStatus();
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
     * Writes only the non-null fields, then STOP; a null success from the Iface leaves nothing but
     * STOP.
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
}
