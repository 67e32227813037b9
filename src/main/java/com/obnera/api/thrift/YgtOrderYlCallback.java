/*
 * Writes the result of an asynchronous order_yl call back to the client through a nonblocking
 * frame buffer. Each request gets its own callback, built with the processing function, the buffer
 * and the sequence id. onComplete sends the returned info as a REPLY. onError sorts the exception
 * into the declared session or user fields or into an internal error, then sends it the same way.
 */
package com.obnera.api.thrift;

import org.apache.thrift.AsyncProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.server.AbstractNonblockingServer;

class YgtOrderYlCallback implements AsyncMethodCallback<STYlpayInfo> {
      YgtOrderYlCallback(YGTTCList.AsyncProcessor.ygt_order_yl owner, AsyncProcessFunction fcall, AbstractNonblockingServer.AsyncFrameBuffer fb, int seqid) {
        this.owner = owner;
        this.fcall = fcall;
        this.buffer = fb;
        this.seqid = seqid;
      }

      public void onComplete(STYlpayInfo o) {
        YGTTCList.ygt_order_yl_result result = new YGTTCList.ygt_order_yl_result();
        // The returned info becomes the success field of a fresh result struct sent as a REPLY.
        result.success = o;
        try {
          // Reusing the seqid from construction keeps the reply matched to the request that caused
          // it.
          fcall.sendResponse(buffer,result, org.apache.thrift.protocol.TMessageType.REPLY,seqid);
        } catch (Exception e) {
          YGTTCList.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", e);
          // When sending throws, the failure is logged and the frame buffer closed, so no
          // half-written response remains.
          buffer.close();
        }
      }

      public void onError(Exception e) {
        // A declared exception keeps the REPLY type because it is delivered as a field of the
        // result struct.
        byte msgType = org.apache.thrift.protocol.TMessageType.REPLY;
        TBase msg;
        YGTTCList.ygt_order_yl_result result = new YGTTCList.ygt_order_yl_result();
        // Checked before UserException, so an exception of both types fills only sessionException.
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
          // All other exceptions become an ApplicationError with INTERNAL_ERROR and the
          // exception's message, which can be null, sent as EXCEPTION.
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
       * Request sequence id that each outgoing message carries.
       */
      private final int seqid;
      final YGTTCList.AsyncProcessor.ygt_order_yl owner;
    }
