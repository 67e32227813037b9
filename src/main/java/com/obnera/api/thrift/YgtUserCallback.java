/*
 * Callback that finishes an asynchronous ygt_user call by writing the user info, or the error,
 * back to the client's frame buffer under the original seqid. A result is wrapped in
 * ygt_user_result and sent as REPLY. Two exception types are declared: a SessionException or a
 * UserException is set into its own field of the result and still sent as REPLY, while anything
 * else becomes an INTERNAL_ERROR ApplicationError of type EXCEPTION. A failed write is logged and
 * closes the buffer.
 */
package com.obnera.api.thrift;

import org.apache.thrift.AsyncProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.server.AbstractNonblockingServer.AsyncFrameBuffer;

class YgtUserCallback implements AsyncMethodCallback<STUserInfo> {
      private final AsyncProcessFunction fcall;
      private final AsyncFrameBuffer fb;
      private final int seqid;
      final YGTInit.AsyncProcessor.ygt_user outer;
      YgtUserCallback(YGTInit.AsyncProcessor.ygt_user outer,AsyncProcessFunction fcall, AsyncFrameBuffer fb, int seqid) {
        this.outer = outer;
        this.fcall = fcall;
        this.fb = fb;
        this.seqid = seqid;
      }

      public void onComplete(STUserInfo o) {
        YGTInit.ygt_user_result result = new YGTInit.ygt_user_result();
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
        YGTInit.ygt_user_result result = new YGTInit.ygt_user_result();
        
        // Each declared exception is stored in its own field with its isset flag raised, so the
        // client can rethrow the matching type.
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
          else  {
          // Errors of an undeclared type lose their class; only the message reaches the client.
          msgType = TMessageType.EXCEPTION;
          msg = new ApplicationError(TApplicationException.INTERNAL_ERROR,e.getMessage());
        }
        try {
          fcall.sendResponse(fb,msg,msgType,seqid);
          // Returning after a good write skips the close; the buffer is closed only when the write
          // throws.
          return;
        } catch (Exception ex) {
          YGTInit.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", ex);
        }
        fb.close();
      }
    }
