/*
 * Callback that completes an asynchronous ygt_giveme call by writing its short result, or its
 * failure, back to the client's frame buffer under the original seqid. Success is sent as a REPLY
 * in ygt_giveme_result. A SessionException is placed in that result as a REPLY, and any other
 * error becomes an INTERNAL_ERROR ApplicationError sent with type EXCEPTION. When the write itself
 * throws, the error is logged and the frame buffer is closed.
 */
package com.obnera.api.thrift;

import org.apache.thrift.AsyncProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.server.AbstractNonblockingServer.AsyncFrameBuffer;

class YgtGivemeCallback implements AsyncMethodCallback<Short> {
      private final AsyncProcessFunction fcall;
      private final AsyncFrameBuffer fb;
      private final int seqid;
      final YGTInit.AsyncProcessor.ygt_giveme outer;
      YgtGivemeCallback(YGTInit.AsyncProcessor.ygt_giveme outer,AsyncProcessFunction fcall, AsyncFrameBuffer fb, int seqid) {
        this.outer = outer;
        this.fcall = fcall;
        this.fb = fb;
        this.seqid = seqid;
      }

      public void onComplete(Short o) {
        YGTInit.ygt_giveme_result result = new YGTInit.ygt_giveme_result();
        result.success = o;
        // In Thrift-generated results a primitive success value is written only when its isset
        // flag is raised, so without this call the client would see no result.
        result.setSuccessIsSet(true);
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
        YGTInit.ygt_giveme_result result = new YGTInit.ygt_giveme_result();
        
        // The session exception is one of the call's declared outcomes, so it is returned inside a
        // normal reply.
        if (e instanceof SessionException) {
                result.sessionException = (SessionException) e;
                result.setSessionExceptionIsSet(true);
                msg = result;
					
        }
        else  {
          msgType = TMessageType.EXCEPTION;
          msg = new ApplicationError(TApplicationException.INTERNAL_ERROR,e.getMessage());
        }
        try {
          fcall.sendResponse(fb,msg,msgType,seqid);
          // Reaching the close below means the response could not be written.
          return;
        } catch (Exception ex) {
          YGTInit.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", ex);
        }
        fb.close();
      }
    }
