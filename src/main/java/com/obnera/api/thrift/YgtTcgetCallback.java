/*
 * Reports the result of an asynchronous tcget call back to the client over the frame buffer it was
 * created with. The callback keeps the processing function, the buffer and the sequence id for one
 * request. On success it sends the list inside a result struct. On error it treats only
 * SessionException as a declared failure.
 */
package com.obnera.api.thrift;

import org.apache.thrift.AsyncProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.server.AbstractNonblockingServer;

class YgtTcgetCallback implements AsyncMethodCallback<STTCInfoList> {
      YgtTcgetCallback(YGTTCList.AsyncProcessor.ygt_tcget owner, AsyncProcessFunction fcall, AbstractNonblockingServer.AsyncFrameBuffer fb, int seqid) {
        this.owner = owner;
        this.fcall = fcall;
        this.buffer = fb;
        this.seqid = seqid;
      }

      public void onComplete(STTCInfoList o) {
        YGTTCList.ygt_tcget_result result = new YGTTCList.ygt_tcget_result();
        // The list is sent as the success field of a new result struct, typed REPLY.
        result.success = o;
        try {
          // Echoing the seqid ties this response to the request that produced it.
          fcall.sendResponse(buffer,result, org.apache.thrift.protocol.TMessageType.REPLY,seqid);
        } catch (Exception e) {
          YGTTCList.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", e);
          // If writing throws, the error is logged and the buffer closed rather than left
          // half-written.
          buffer.close();
        }
      }

      public void onError(Exception e) {
        byte msgType = org.apache.thrift.protocol.TMessageType.REPLY;
        TBase msg;
        YGTTCList.ygt_tcget_result result = new YGTTCList.ygt_tcget_result();
        // SessionException is the only declared case, so a UserException or any other exception
        // goes to INTERNAL_ERROR below.
        if (e instanceof SessionException) {
                  result.sessionException = (SessionException) e;
                  result.setSessionExceptionIsSet(true);
                  msg = result;
        }
        else 
        {
          msgType = org.apache.thrift.protocol.TMessageType.EXCEPTION;
          // Builds an ApplicationError from INTERNAL_ERROR and the exception's message, which may
          // be null, and switches the type to EXCEPTION.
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
       * Sequence id of the originating request.
       */
      private final int seqid;
      final YGTTCList.AsyncProcessor.ygt_tcget owner;
    }
