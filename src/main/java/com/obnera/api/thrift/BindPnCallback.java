/*
 * Turns the result of the asynchronous ygt_bindPn call into a Thrift response for the nonblocking
 * server. The server hands each callback its frame buffer and the call's sequence id, so the reply
 * pairs with the right request. onComplete or onError is called once the handler finishes, and
 * each writes exactly one message.
 */
package com.obnera.api.thrift;

class BindPnCallback implements org.apache.thrift.async.AsyncMethodCallback<Short> {
  BindPnCallback(YGTBindPn.AsyncProcessor.ygt_bindPn owner, org.apache.thrift.AsyncProcessFunction fcall, org.apache.thrift.server.AbstractNonblockingServer.AsyncFrameBuffer fb, int seqid) {
    this.owner = owner;
    this.fcall = fcall;
    this.fb = fb;
    this.seqid = seqid;
  }

  public void onComplete(Short o) {
    // The result is sent with success flagged as set, so the client reads the Short value instead
    // of treating the reply as empty.
    YGTBindPn.ygt_bindPn_result result = new YGTBindPn.ygt_bindPn_result();
    result.success = o;
    result.setSuccessIsSet(true);
    try {
      fcall.sendResponse(fb,result, org.apache.thrift.protocol.TMessageType.REPLY,seqid);
    } catch (Exception e) {
      YGTBindPn.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", e);
      fb.close();
    }
  }

  public void onError(Exception e) {
    byte msgType = org.apache.thrift.protocol.TMessageType.REPLY;
    org.apache.thrift.TBase msg;
    YGTBindPn.ygt_bindPn_result result = new YGTBindPn.ygt_bindPn_result();
    // A SessionException is a declared result of this call and travels inside a normal REPLY. Any
    // other exception becomes an EXCEPTION message with INTERNAL_ERROR and the exception's
    // message.
    if (e instanceof SessionException) {
      result.sessionException = (SessionException) e;
      result.setSessionExceptionIsSet(true);
      msg = result;
    }
    else
    {
      msgType = org.apache.thrift.protocol.TMessageType.EXCEPTION;
      msg = new ApplicationError(org.apache.thrift.TApplicationException.INTERNAL_ERROR, e.getMessage());
    }
    try {
      fcall.sendResponse(fb,msg,msgType,seqid);
    } catch (Exception ex) {
      YGTBindPn.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", ex);
      fb.close();
    }
  }
  final YGTBindPn.AsyncProcessor.ygt_bindPn owner;
  private final org.apache.thrift.AsyncProcessFunction fcall;
  private final org.apache.thrift.server.AbstractNonblockingServer.AsyncFrameBuffer fb;
  private final int seqid;
}
