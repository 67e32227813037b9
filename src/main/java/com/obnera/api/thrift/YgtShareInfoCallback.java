/*
 * Answers an asynchronous shareInfo call by writing a Thrift message to the frame buffer of the
 * request it was created for. The callback holds the processing function, the buffer and the
 * sequence id. On success it sends the share info in a result struct. On error it recognises only
 * SessionException as a declared failure.
 */
package com.obnera.api.thrift;

import org.apache.thrift.AsyncProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.server.AbstractNonblockingServer;

class YgtShareInfoCallback implements AsyncMethodCallback<STShareInfo> {
      YgtShareInfoCallback(YGTURL.AsyncProcessor.ygt_shareInfo owner, AsyncProcessFunction fcall, AbstractNonblockingServer.AsyncFrameBuffer fb, int seqid) {
        this.owner = owner;
        this.fcall = fcall;
        this.buffer = fb;
        this.seqid = seqid;
      }

      public void onComplete(STShareInfo o) {
        YGTURL.ygt_shareInfo_result result = new YGTURL.ygt_shareInfo_result();
        // The share info is sent as the success field of a new result struct, typed REPLY.
        result.success = o;
        try {
          // The original seqid is echoed so the client can correlate the response.
          fcall.sendResponse(buffer,result, org.apache.thrift.protocol.TMessageType.REPLY,seqid);
        } catch (Exception e) {
          YGTURL.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", e);
          // A write failure is logged and the buffer closed rather than left with a partial
          // message.
          buffer.close();
        }
      }

      public void onError(Exception e) {
        byte msgType = org.apache.thrift.protocol.TMessageType.REPLY;
        TBase msg;
        YGTURL.ygt_shareInfo_result result = new YGTURL.ygt_shareInfo_result();
        // Only SessionException is declared here, so any other exception, a UserException
        // included, falls to the INTERNAL_ERROR branch.
        if (e instanceof SessionException) {
                  result.sessionException = (SessionException) e;
                  result.setSessionExceptionIsSet(true);
                  msg = result;
        }
        else 
        {
          msgType = org.apache.thrift.protocol.TMessageType.EXCEPTION;
          // The exception becomes an ApplicationError with INTERNAL_ERROR and its message, which
          // may be null, sent as an EXCEPTION message.
          msg = new ApplicationError(TApplicationException.INTERNAL_ERROR, e.getMessage());
        }
        try {
          fcall.sendResponse(buffer,msg,msgType,seqid);
        } catch (Exception ex) {
          YGTURL.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", ex);
          buffer.close();
        }
      }

      private final AsyncProcessFunction fcall;
      private final AbstractNonblockingServer.AsyncFrameBuffer buffer;
      /**
       * Sequence id of the request this callback answers.
       */
      private final int seqid;
      final YGTURL.AsyncProcessor.ygt_shareInfo owner;
    }
