/*
 * Returns the result of an asynchronous urlget call to the client by writing a Thrift message to
 * the request's frame buffer. The processing function builds one callback per call and passes in
 * the buffer and the sequence id. onComplete sends the URL as a REPLY. onError puts declared
 * session or user exceptions in the result struct and reports anything else as an internal error.
 */
package com.obnera.api.thrift;

import org.apache.thrift.AsyncProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.server.AbstractNonblockingServer;

class YgtUrlGetCallback implements AsyncMethodCallback<STURL> {
      YgtUrlGetCallback(YGTURL.AsyncProcessor.ygt_urlget owner, AsyncProcessFunction fcall, AbstractNonblockingServer.AsyncFrameBuffer fb, int seqid) {
        this.owner = owner;
        this.fcall = fcall;
        this.buffer = fb;
        this.seqid = seqid;
      }

      public void onComplete(STURL o) {
        YGTURL.ygt_urlget_result result = new YGTURL.ygt_urlget_result();
        // The URL goes into the success field of a fresh result struct and is sent as a REPLY.
        result.success = o;
        try {
          // The seqid is echoed so the client can match the reply to its call.
          fcall.sendResponse(buffer,result, org.apache.thrift.protocol.TMessageType.REPLY,seqid);
        } catch (Exception e) {
          YGTURL.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", e);
          // A failed write is logged and the buffer closed instead of keeping a partial response.
          buffer.close();
        }
      }

      public void onError(Exception e) {
        // Declared exceptions stay REPLY messages, carried inside the result struct like any
        // answer.
        byte msgType = org.apache.thrift.protocol.TMessageType.REPLY;
        TBase msg;
        YGTURL.ygt_urlget_result result = new YGTURL.ygt_urlget_result();
        // Tested before UserException, so an exception of both types sets only sessionException.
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
          // Other exceptions become an ApplicationError with INTERNAL_ERROR and the exception's
          // message, possibly null, sent as EXCEPTION.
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
       * Request sequence id used for every outgoing message.
       */
      private final int seqid;
      final YGTURL.AsyncProcessor.ygt_urlget owner;
    }
