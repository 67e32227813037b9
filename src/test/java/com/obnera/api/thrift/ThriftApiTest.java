/*
 * Tests the generated Thrift services end to end on loopback ports: each test starts a server on
 * its own thread through connect, opens a client transport to it and drives the generated Client.
 * Servers and transports are recorded as they are created, so the @After hook closes every client
 * and stops every server. The async tests use TNonblockingServer with framed transport; the
 * blocking test routes one service through a TMultiplexedProcessor and TMultiplexedProtocol.
 */
package com.obnera.api.thrift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TMultiplexedProcessor;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMultiplexedProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.server.TNonblockingServer;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TNonblockingServerSocket;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.junit.After;
import org.junit.Test;

/** The six services over real sockets: blocking Processors behind a multiplexer, AsyncProcessors via the callbacks. */
public class ThriftApiTest {

  /**
   * Filled by connect; JUnit makes a new instance per test, so each test starts with empty lists.
   */
  private final List<TServer> servers = new ArrayList<TServer>();
  private final List<TTransport> transports = new ArrayList<TTransport>();

  /** An async YGTInit server as a backend would write it: one session, answers through the callbacks. */
  static class InitServer implements YGTInit.AsyncIface {
    /**
     * Key handed out by the last ygt_init; later calls must present it.
     */
    private String session;

    public void ygt_init(STInitInfo info, AsyncMethodCallback<STStatus> resultHandler) {
      STStatus status = new STStatus();
      // The session is derived from the device id, so dev1 gets s-dev1.
      session = "s-" + info.getDevId();
      status.sessionKey = session;
      status.city = "Hangzhou";
      resultHandler.onComplete(status);
    }

    /**
     * Reports a SessionException through the callback and returns true when the key differs from
     * the stored session; callers then skip their own reply, so each call answers exactly once.
     */
    private boolean badSession(String sessionKey, AsyncMethodCallback<?> resultHandler) {
      if (!sessionKey.equals(session)) {
        resultHandler.onError(new SessionException(commConstants.K_SE_TIMEOUT, "unknown session " + sessionKey));
      }
      return !sessionKey.equals(session);
    }

    public void ygt_ad(String sessionKey, AsyncMethodCallback<List<STAdInfo>> resultHandler) {
      if (!badSession(sessionKey, resultHandler)) {
        STAdInfo ad = new STAdInfo();
        ad.adDownUrl = "http://127.0.0.1/ad1.png";
        resultHandler.onComplete(Collections.singletonList(ad));
      }
    }

    public void ygt_user(String sessionKey, AsyncMethodCallback<STUserInfo> resultHandler) {
      if (!badSession(sessionKey, resultHandler)) {
        resultHandler.onError(new UserException(commConstants.K_UE_UNREGISTER, "no user bound"));
      }
    }

    /**
     * Skips the session check and always fails with an undeclared exception, which the test
     * expects back as a TApplicationException.
     */
    public void ygt_get_Image(String sessionKey, String imgUrl, AsyncMethodCallback<STImgInfo> resultHandler) {
      resultHandler.onError(new IllegalStateException("image store offline"));
    }

    public void ygt_giveme(String sessionKey, String content, AsyncMethodCallback<Short> resultHandler) {
      if (!badSession(sessionKey, resultHandler)) {
        resultHandler.onComplete((short) content.length());
      }
    }
  }

  @After
  public void stop() {
    for (TTransport transport : transports) {
      // Clients are closed before servers stop.
      transport.close();
    }
    for (TServer server : servers) {
      server.stop();
    }
  }

  private TProtocol serveAsync(TProcessor processor) throws Exception {
    // Port 0 lets the OS choose a free port, which getPort then reads. The client uses
    // TFramedTransport because TNonblockingServer reads framed messages.
    TNonblockingServerSocket socket = new TNonblockingServerSocket(new InetSocketAddress("127.0.0.1", 0));
    return connect(new TNonblockingServer(new TNonblockingServer.Args(socket).processor(processor)),
        new TFramedTransport(new TSocket("127.0.0.1", socket.getPort(), 5000)));
  }

  private TProtocol connect(final TServer server, TTransport transport) throws Exception {
    servers.add(server);
    // serve blocks, so it runs on its own thread.
    new Thread() {
      @Override
      public void run() {
        server.serve();
      }
    }.start();
    // Polls every 10 ms until the server reports serving, so the transport does not open before
    // the listener accepts.
    while (!server.isServing()) {
      Thread.sleep(10);
    }
    transport.open();
    transports.add(transport);
    return new TBinaryProtocol(transport);
  }

  @Test
  public void asyncProcessorAnswersThroughTheCallbacks() throws Exception {
    YGTInit.Client client = new YGTInit.Client(serveAsync(new YGTInit.AsyncProcessor<InitServer>(new InitServer())));
    // Device id dev1 makes the session s-dev1 used below.
    STInitInfo info = new STInitInfo((short) 0, (short) 1, "14", (short) 1, "dev1", "sp", "brand", "model");
    assertEquals("Hangzhou", client.ygt_init(info).getCity());
    assertEquals("http://127.0.0.1/ad1.png", client.ygt_ad("s-dev1").get(0).getAdDownUrl());
    try {
      // A key the server never issued takes the badSession path.
      client.ygt_ad("s-other");
      fail();
    } catch (SessionException e) {
      assertEquals(commConstants.K_SE_TIMEOUT, e.type);
      assertEquals("unknown session s-other", e.message);
    }
    try {
      // A valid session, but ygt_user always answers with UserException.
      client.ygt_user("s-dev1");
      fail();
    } catch (UserException e) {
      assertEquals(commConstants.K_UE_UNREGISTER, e.type);
    }
    try {
      client.ygt_get_Image("s-dev1", "ad1.png");
      fail();
    } catch (TApplicationException e) {
      assertEquals(TApplicationException.INTERNAL_ERROR, e.getType());
      assertEquals("image store offline", e.getMessage());
    }
    // the connection outlives an error reply, and a primitive result arrives marked as set
    assertEquals(5, client.ygt_giveme("s-dev1", "hello"));
  }

  @Test
  public void everyAsyncFunctionRepliesThroughItsCallback() throws Exception {
    // Each listed service's nested AsyncIface, AsyncProcessor and Client classes are found by
    // name, so one loop covers all four.
    for (Class<?> service : new Class<?>[] {YGTInit.class, YGTBindPn.class, YGTURL.class, YGTTCList.class}) {
      Class<?> asyncIface = Class.forName(service.getName() + "$AsyncIface");
      // A dynamic proxy implements every async method by failing its last argument, the callback,
      // with a SessionException carrying the method's name.
      Object server = Proxy.newProxyInstance(asyncIface.getClassLoader(), new Class<?>[] {asyncIface},
          (proxy, method, args) -> {
            ((AsyncMethodCallback<?>) args[args.length - 1]).onError(new SessionException(-1, method.getName()));
            return null;
          });
      TProcessor processor = (TProcessor) Class.forName(service.getName() + "$AsyncProcessor")
          .getConstructor(asyncIface).newInstance(server);
      Class<?> clientClass = Class.forName(service.getName() + "$Client");
      Object client = clientClass.getConstructor(TProtocol.class).newInstance(serveAsync(processor));
      for (Method call : clientClass.getDeclaredMethods()) {
        // int parameters get 0 because invoke cannot unbox null into a primitive; every other
        // parameter is null.
        Object[] args = new Object[call.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
          args[i] = call.getParameterTypes()[i] == int.class ? (Object) 0 : null;
        }
        try {
          // Whatever the client call throws reaches here wrapped in InvocationTargetException.
          call.invoke(client, args);
          fail(call.getName());
        } catch (InvocationTargetException e) {
          // ygt_init declares no exception, so its callback turns every error into an INTERNAL_ERROR
          Class<?> expected = call.getName().equals("ygt_init") ? TApplicationException.class : SessionException.class;
          assertEquals(call.getName(), expected, e.getCause().getClass());
          // The method name the proxy put in the exception comes back as the message in both
          // cases.
          assertEquals(call.getName(), e.getCause().getMessage());
        }
      }
    }
  }

  @Test
  public void blockingClientReachesItsProcessorThroughTheMultiplexer() throws Exception {
    TMultiplexedProcessor processor = new TMultiplexedProcessor();
    // The name registered here must match the one the client's TMultiplexedProtocol prefixes to
    // each call.
    processor.registerProcessor("YGTBindPnService", new YGTBindPn.Processor<YGTBindPn.Iface>(new YGTBindPn.Iface() {
      public short ygt_bindPn(String sessionKey, String phoneNumber) throws TException {
        throw new SessionException(commConstants.K_SE_TIMEOUT, "unknown session");
      }

      public STBindInfo ygt_bindPn_OK(String sessionKey, String phoneNumber, String verifyCode) {
        STBindInfo info = new STBindInfo();
        info.deviceId = "dev-" + phoneNumber;
        info.lstBagInfo = Collections.singletonList(new STBagInfo((short) 0, 3, 5.0, "bag", "d1", "d2", false));
        return info;
      }
    }));
    TServerSocket socket = new TServerSocket(new InetSocketAddress("127.0.0.1", 0));
    // TThreadPoolServer's default transport is unframed, so the plain TSocket is enough.
    TProtocol protocol = connect(new TThreadPoolServer(new TThreadPoolServer.Args(socket).processor(processor)),
        new TSocket("127.0.0.1", socket.getServerSocket().getLocalPort(), 5000));
    YGTBindPn.Client client = new YGTBindPn.Client(new TMultiplexedProtocol(protocol, "YGTBindPnService"));

    STBindInfo bound = client.ygt_bindPn_OK("s1", "13800000000", "1234");
    assertEquals("dev-13800000000", bound.deviceId);
    assertEquals(3, bound.lstBagInfo.get(0).bagId);
    try {
      client.ygt_bindPn("s1", "13800000000");
      fail();
    } catch (SessionException e) {
      assertEquals(commConstants.K_SE_TIMEOUT, e.type);
    }
  }

  @Test
  public void clearUnsetsTheVersion() {
    // Each of these structs has a short field with id 1 that setVer sets and isSetVer reads.
    TBase<?, ?>[] structs = { new STShareInfo(), new STWxpayInfo(), new STInitInfo(), new STPayStatus(), new STTCInfo(),
        new STTCInfoList(), new STTCResult() };
    for (TBase<?, ?> struct : structs) {
      setVer(struct);
      struct.clear();
      assertFalse(struct.getClass().getSimpleName(), isSetVer(struct));
    }
    // STBagInfo is checked through its boolean isTimeout field instead.
    STBagInfo bag = new STBagInfo();
    bag.setIsTimeout(true);
    bag.clear();
    assertFalse(bag.isSetIsTimeout());
  }

  @SuppressWarnings({ "rawtypes", "unchecked" })
  private static void setVer(TBase struct) {
    // Looks up field id 1 by number and sets it through the generic TBase API, so no
    // struct-specific setter is needed.
    struct.setFieldValue(struct.fieldForId(1), (short) 1);
  }

  @SuppressWarnings({ "rawtypes", "unchecked" })
  private static boolean isSetVer(TBase struct) {
    return struct.isSet(struct.fieldForId(1));
  }
}
