/*
 * Server-side callback that reports the result of an asynchronous ygt_get_Image call to the client
 * through the frame buffer and the request's seqid. On success the image info is wrapped in
 * ygt_get_Image_result as a REPLY. On failure a SessionException is stored in the result's field
 * and still sent as REPLY, while any other exception is reduced to its message inside an
 * INTERNAL_ERROR ApplicationError sent as EXCEPTION. A failed write is logged and closes the
 * buffer.
 */
package com.obnera.api.thrift;

import org.apache.thrift.AsyncProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.server.AbstractNonblockingServer.AsyncFrameBuffer;

class YgtGetImageCallback implements AsyncMethodCallback<STImgInfo> {
      private final AsyncProcessFunction fcall;
      private final AsyncFrameBuffer fb;
      private final int seqid;
      final YGTInit.AsyncProcessor.ygt_get_Image outer;
      YgtGetImageCallback(YGTInit.AsyncProcessor.ygt_get_Image outer,AsyncProcessFunction fcall, AsyncFrameBuffer fb, int seqid) {
        this.outer = outer;
        this.fcall = fcall;
        this.fb = fb;
        this.seqid = seqid;
      }

      public void onComplete(STImgInfo o) {
        YGTInit.ygt_get_Image_result result = new YGTInit.ygt_get_Image_result();
        result.success = o;
        try {
          fcall.sendResponse(fb,result, TMessageType.REPLY,seqid);
          // Returning skips the close below, so the buffer is closed only after a failed write.
          return;
        } catch (Exception e) {
          YGTInit.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", e);
        }
        fb.close();
      }

      public void onError(Exception e) {
        byte msgType = TMessageType.REPLY;
        TBase msg;
        YGTInit.ygt_get_Image_result result = new YGTInit.ygt_get_Image_result();
        
        // A session failure is a declared result of this call, so the client gets it as a typed
        // exception rather than a generic error.
        if (e instanceof SessionException) {
                result.sessionException = (SessionException) e;
                result.setSessionExceptionIsSet(true);
                msg = result;
					
        }
        else  {
          msgType = TMessageType.EXCEPTION;
          // Only the message text reaches the client; the exception's type and stack stay on the
          // server.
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
