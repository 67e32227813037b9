/*
 * Sends the STBindInfo result of the asynchronous ygt_bindPn_OK call back to the client over the
 * nonblocking server's frame buffer. The seqid captured at construction goes on every reply, so
 * the client can match it to its request. Success writes a REPLY holding the returned struct.
 * Failure writes either a REPLY carrying the SessionException or an EXCEPTION message.
 */
package com.obnera.api.thrift;

class BindPnOkCallback implements org.apache.thrift.async.AsyncMethodCallback<STBindInfo> {
  BindPnOkCallback(YGTBindPn.AsyncProcessor.ygt_bindPn_OK owner, org.apache.thrift.AsyncProcessFunction fcall, org.apache.thrift.server.AbstractNonblockingServer.AsyncFrameBuffer fb, int seqid) {
    this.owner = owner;
    this.fcall = fcall;
    this.fb = fb;
    this.seqid = seqid;
  }

  public void onComplete(STBindInfo o) {
    YGTBindPn.ygt_bindPn_OK_result result = new YGTBindPn.ygt_bindPn_OK_result();
    // The returned STBindInfo becomes the success field and is sent as an ordinary REPLY under the
    // same seqid.
    result.success = o;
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
    YGTBindPn.ygt_bindPn_OK_result result = new YGTBindPn.ygt_bindPn_OK_result();
    // Only a SessionException is reported through the result struct. Anything else is sent as an
    // INTERNAL_ERROR ApplicationError, so the client sees the exception's message but not its
    // type.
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
  final YGTBindPn.AsyncProcessor.ygt_bindPn_OK owner;
  private final org.apache.thrift.AsyncProcessFunction fcall;
  private final org.apache.thrift.server.AbstractNonblockingServer.AsyncFrameBuffer fb;
  private final int seqid;
}
