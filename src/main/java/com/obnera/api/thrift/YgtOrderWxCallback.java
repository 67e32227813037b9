/*
 * Delivers the outcome of an asynchronous order_wx call to the client over the nonblocking
 * server's frame buffer. The callback is created per request with the processing function, the
 * buffer and the sequence id. On success it wraps the payment info in a result struct. On failure
 * it maps the exception to a reply or an application error, and it writes through the same
 * function in both cases.
 */
package com.obnera.api.thrift;

import org.apache.thrift.AsyncProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.server.AbstractNonblockingServer;

class YgtOrderWxCallback implements AsyncMethodCallback<STWxpayInfo> {
      YgtOrderWxCallback(YGTTCList.AsyncProcessor.ygt_order_wx owner, AsyncProcessFunction fcall, AbstractNonblockingServer.AsyncFrameBuffer fb, int seqid) {
        this.owner = owner;
        this.fcall = fcall;
        this.buffer = fb;
        this.seqid = seqid;
      }

      public void onComplete(STWxpayInfo o) {
        YGTTCList.ygt_order_wx_result result = new YGTTCList.ygt_order_wx_result();
        // The payload is placed in the success field and goes out as a REPLY message.
        result.success = o;
        try {
          // Passing the original seqid lets the client tie the answer to its pending call.
          fcall.sendResponse(buffer,result, org.apache.thrift.protocol.TMessageType.REPLY,seqid);
        } catch (Exception e) {
          YGTTCList.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", e);
          // If the response cannot be written, the exception is logged with the processor's logger
          // and the buffer is closed.
          buffer.close();
        }
      }

      public void onError(Exception e) {
        // Declared failures are returned as REPLY messages carrying the exception inside the
        // result struct.
        byte msgType = org.apache.thrift.protocol.TMessageType.REPLY;
        TBase msg;
        YGTTCList.ygt_order_wx_result result = new YGTTCList.ygt_order_wx_result();
        // SessionException wins over UserException because it is checked first.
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
          // Undeclared exceptions turn into an EXCEPTION message holding an ApplicationError with
          // INTERNAL_ERROR and the exception's message, possibly null.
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
       * Sequence id of the originating request; neither method changes it.
       */
      private final int seqid;
      final YGTTCList.AsyncProcessor.ygt_order_wx owner;
    }
