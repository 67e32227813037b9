/*
 * Turns the outcome of an asynchronous check call into a Thrift message written to the nonblocking
 * server's frame buffer. The processor function supplies the buffer and the request's sequence id
 * when it builds the callback. Whichever of onComplete or onError runs then writes the reply under
 * that id.
 */
package com.obnera.api.thrift;

import org.apache.thrift.AsyncProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.server.AbstractNonblockingServer;

class YgtCheckCallback implements AsyncMethodCallback<STTCResult> {
      YgtCheckCallback(YGTTCList.AsyncProcessor.ygt_check owner, AsyncProcessFunction fcall, AbstractNonblockingServer.AsyncFrameBuffer fb, int seqid) {
        this.owner = owner;
        this.fcall = fcall;
        this.buffer = fb;
        this.seqid = seqid;
      }

      public void onComplete(STTCResult o) {
        YGTTCList.ygt_check_result result = new YGTTCList.ygt_check_result();
        // The returned value travels as the success field of a fresh result struct and is sent as
        // an ordinary REPLY.
        result.success = o;
        try {
          // The request's seqid is echoed so the client can match this reply to the call it made.
          fcall.sendResponse(buffer,result, org.apache.thrift.protocol.TMessageType.REPLY,seqid);
        } catch (Exception e) {
          YGTTCList.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", e);
          // When writing fails, the error is logged through the processor's logger and the frame
          // buffer is closed, so no partial response is left on it.
          buffer.close();
        }
      }

      public void onError(Exception e) {
        // Declared exceptions go back as a normal REPLY inside the result struct; only unexpected
        // ones switch the message type to EXCEPTION.
        byte msgType = org.apache.thrift.protocol.TMessageType.REPLY;
        TBase msg;
        YGTTCList.ygt_check_result result = new YGTTCList.ygt_check_result();
        // SessionException is tested first, so an exception that is an instance of both types
        // lands in the sessionException field.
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
          // Any other exception, such as a NullPointerException, becomes an ApplicationError with
          // INTERNAL_ERROR and the exception's message, which may be null.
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
       * Sequence id of the request being answered; both methods send it back unchanged.
       */
      private final int seqid;
      final YGTTCList.AsyncProcessor.ygt_check owner;
    }
