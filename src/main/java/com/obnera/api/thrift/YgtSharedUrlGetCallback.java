/*
 * Sends the result of an asynchronous sharedURLget call to the client through a nonblocking frame
 * buffer. A callback is made per request with the processing function, the buffer and the sequence
 * id. A successful URL goes back as a REPLY in a result struct. Exceptions are mapped to the
 * struct's session or user fields, or to an application error, before the same send path runs.
 */
package com.obnera.api.thrift;

import org.apache.thrift.AsyncProcessFunction;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.server.AbstractNonblockingServer;

class YgtSharedUrlGetCallback implements AsyncMethodCallback<STSharedURL> {
      YgtSharedUrlGetCallback(YGTURL.AsyncProcessor.ygt_sharedURLget owner, AsyncProcessFunction fcall, AbstractNonblockingServer.AsyncFrameBuffer fb, int seqid) {
        this.owner = owner;
        this.fcall = fcall;
        this.buffer = fb;
        this.seqid = seqid;
      }

      public void onComplete(STSharedURL o) {
        YGTURL.ygt_sharedURLget_result result = new YGTURL.ygt_sharedURLget_result();
        // The URL result fills the success field and is sent as a normal REPLY.
        result.success = o;
        try {
          // The seqid from the request lets the client pick out this reply among pending calls.
          fcall.sendResponse(buffer,result, org.apache.thrift.protocol.TMessageType.REPLY,seqid);
        } catch (Exception e) {
          YGTURL.AsyncProcessor.LOGGER.error("Exception writing to internal frame buffer", e);
          // Errors while writing are logged via the processor's logger and the buffer is closed so
          // no partial reply stays on it.
          buffer.close();
        }
      }

      public void onError(Exception e) {
        // REPLY is kept for declared exceptions since they are returned as fields of the result
        // struct.
        byte msgType = org.apache.thrift.protocol.TMessageType.REPLY;
        TBase msg;
        YGTURL.ygt_sharedURLget_result result = new YGTURL.ygt_sharedURLget_result();
        // Because this test comes first, an exception of both types is reported as a session
        // exception.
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
          // Anything undeclared is reported as INTERNAL_ERROR carrying the exception's message,
          // possibly null, in an EXCEPTION message.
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
       * Request sequence id, passed unchanged to every send.
       */
      private final int seqid;
      final YGTURL.AsyncProcessor.ygt_sharedURLget owner;
    }
