/*
 * Server-side callback that turns the outcome of an asynchronous ygt_ad call into a Thrift message
 * on the frame buffer, tagged with the request's seqid. A list result is wrapped in ygt_ad_result
 * and sent as REPLY. A SessionException goes into that result's declared field, also as REPLY,
 * while any other error becomes an INTERNAL_ERROR ApplicationError sent as EXCEPTION. If writing
 * fails, the error is logged and the frame buffer is closed.
 */
package com.obnera.api.thrift;

import java.util.List;

import org.apache.thrift.AsyncProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.server.AbstractNonblockingServer.AsyncFrameBuffer;

class YgtAdCallback implements AsyncMethodCallback<List<STAdInfo>> {
      private final AsyncProcessFunction fcall;
      private final AsyncFrameBuffer fb;
      /**
       * Sequence id of the incoming call, echoed so the client can match this reply to its
       * request.
       */
      private final int seqid;
      final YGTInit.AsyncProcessor.ygt_ad outer;     
      YgtAdCallback(YGTInit.AsyncProcessor.ygt_ad outer,AsyncProcessFunction fcall, AsyncFrameBuffer fb, int seqid) {
        this.outer = outer;
        this.fcall = fcall;
        this.fb = fb;
        this.seqid = seqid;
      }

      public void onComplete(List<STAdInfo> o) {
        YGTInit.ygt_ad_result result = new YGTInit.ygt_ad_result();
        result.success = o;
        try {
          fcall.sendResponse(fb,result, TMessageType.REPLY,seqid);
          // A successful write returns here, so the buffer is closed only after a write fails.
          return;
        } catch (Exception e) {
          YGTInit.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", e);
        }
        fb.close();
      }

      public void onError(Exception e) {
        byte msgType = TMessageType.REPLY;
        TBase msg;
        YGTInit.ygt_ad_result result = new YGTInit.ygt_ad_result();
        // Only a declared exception can ride inside a normal REPLY, where the client can rethrow
        // it as its own type.
        if (e instanceof SessionException) {
                        result.sessionException = (SessionException) e;
                        result.setSessionExceptionIsSet(true);
                        msg = result;
        }
                  else 
                         {
          msgType = TMessageType.EXCEPTION;
          msg = new ApplicationError(TApplicationException.INTERNAL_ERROR,e.getMessage());
        }
        try {
          fcall.sendResponse(fb,msg,msgType,seqid);
          return;
        } catch (Exception ex) {
          YGTInit.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", ex);
        }
        fb.close();
      }
    }
