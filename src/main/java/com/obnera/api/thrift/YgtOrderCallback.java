/*
 * Converts the result of an asynchronous order call into a Thrift message on the frame buffer it
 * was built with. The processor function creates one callback per request and hands it the buffer
 * and the sequence id. onComplete sends the payment info as a reply, and onError sends either a
 * declared exception or an internal error.
 */
package com.obnera.api.thrift;

import org.apache.thrift.AsyncProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.server.AbstractNonblockingServer;

class YgtOrderCallback implements AsyncMethodCallback<STAlipayInfo> {
      YgtOrderCallback(YGTTCList.AsyncProcessor.ygt_order owner, AsyncProcessFunction fcall, AbstractNonblockingServer.AsyncFrameBuffer fb, int seqid) {
        this.owner = owner;
        this.fcall = fcall;
        this.buffer = fb;
        this.seqid = seqid;
      }

      public void onComplete(STAlipayInfo o) {
        YGTTCList.ygt_order_result result = new YGTTCList.ygt_order_result();
        // The payment info is stored as the success field of a new result struct, then sent as an
        // ordinary REPLY.
        result.success = o;
        try {
          // The seqid given at construction is reused so the client pairs the reply with its
          // request.
          fcall.sendResponse(buffer,result, org.apache.thrift.protocol.TMessageType.REPLY,seqid);
        } catch (Exception e) {
          YGTTCList.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", e);
          // A failed write is logged and the buffer is closed instead of being left holding a
          // partial response.
          buffer.close();
        }
      }

      public void onError(Exception e) {
        // Stays REPLY for the two declared exception types, which ride inside the result struct
        // like a normal answer.
        byte msgType = org.apache.thrift.protocol.TMessageType.REPLY;
        TBase msg;
        YGTTCList.ygt_order_result result = new YGTTCList.ygt_order_result();
        // The order of these tests decides which field is filled when an exception is an instance
        // of both types.
        if (e instanceof SessionException) {
                  result.sessionException = (SessionException) e;
                  result.setSessionExceptionIsSet(true);
                  msg = result;
        }
        else if (e instanceof UserException) {
                  result.userException = (UserException) e;
                  result.setUserExceptionIsSet(true);
                  msg = result;
        }
        else 
        {
          msgType = org.apache.thrift.protocol.TMessageType.EXCEPTION;
          // Any other exception is reported as INTERNAL_ERROR with its message text, which may be
          // null, and no result struct is sent.
          msg = new ApplicationError(TApplicationException.INTERNAL_ERROR, e.getMessage());
        }
        try {
          fcall.sendResponse(buffer,msg,msgType,seqid);
        } catch (Exception ex) {
          YGTTCList.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", ex);
          buffer.close();
        }
      }

      private final AsyncProcessFunction fcall;
      private final AbstractNonblockingServer.AsyncFrameBuffer buffer;
      /**
       * Request sequence id, echoed in every message this callback writes.
       */
      private final int seqid;
      final YGTTCList.AsyncProcessor.ygt_order owner;
    }
