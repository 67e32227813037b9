/*
 * Callback that returns the STStatus of an asynchronous ygt_init call to the client through the
 * frame buffer, using the request's seqid. A status is wrapped in ygt_init_result and sent as
 * REPLY. Any error is sent as an INTERNAL_ERROR ApplicationError with type EXCEPTION. If sending
 * fails, the error is logged and the frame buffer is closed.
 */
package com.obnera.api.thrift;

import org.apache.thrift.AsyncProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.server.AbstractNonblockingServer.AsyncFrameBuffer;

class YgtInitCallback implements AsyncMethodCallback<STStatus> {
      private final AsyncProcessFunction fcall;
      private final AsyncFrameBuffer fb;
      private final int seqid;
      final YGTInit.AsyncProcessor.ygt_init outer;
      YgtInitCallback(YGTInit.AsyncProcessor.ygt_init outer,AsyncProcessFunction fcall, AsyncFrameBuffer fb, int seqid) {
        this.outer = outer;
        this.fcall = fcall;
        this.fb = fb;
        this.seqid = seqid;
      }
      
      public void onComplete(STStatus o) {
        YGTInit.ygt_init_result result = new YGTInit.ygt_init_result();
        // The status is sent as given, with no check for null.
        result.success = o;
        try {
          fcall.sendResponse(fb,result, TMessageType.REPLY,seqid);
          return;
        } catch (Exception e) {
          YGTInit.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", e);
        }
        fb.close();
      }

      public void onError(Exception e) {
        byte msgType = TMessageType.REPLY;
        TBase msg;
        YGTInit.ygt_init_result result = new YGTInit.ygt_init_result();
        // ygt_init declares no exceptions, so every error is reported as an internal error
        msgType = TMessageType.EXCEPTION;
        // Only the exception's message is kept; it becomes the text the client sees.
        msg = new ApplicationError(TApplicationException.INTERNAL_ERROR,e.getMessage());
        try {
          fcall.sendResponse(fb,msg,msgType,seqid);
          // Returning here keeps the buffer open; it is closed only after a failed write.
          return;
        } catch (Exception ex) {
          YGTInit.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", ex);
        }
        fb.close();
      }
    }
