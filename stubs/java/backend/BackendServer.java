// Stand-in for the app's backend: serves its six Thrift services (TBinaryProtocol, plain socket,
// multiplexed) and the pages, images and update file the app fetches over HTTP, on 127.0.0.1; its HTTP side
// also serves the stand-in of WeChat Pay's order service (WxPayOrders) at /pay/unifiedorder.
package backend;

import com.obnera.api.thrift.YGTBindPn;
import com.obnera.api.thrift.YGTInit;
import com.obnera.api.thrift.YGTQrCode;
import com.obnera.api.thrift.YGTTCList;
import com.obnera.api.thrift.YGTURL;
import com.obnera.api.thrift.YGTUpdate;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.thrift.TMultiplexedProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;

public class BackendServer {

	private final List<TSocket> clients = new CopyOnWriteArrayList<TSocket>();
	private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "backend");
		t.setDaemon(true);
		return t;
	});
	private final HttpServer http;
	private final TServerSocket socket;
	private final TThreadPoolServer server;
	private final Backend backend;
	private final byte[] apk;

	private BackendServer(int port) throws IOException, TTransportException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		backend = new Backend(getHttpBase());
		apk = updateFile();
		http.createContext("/", this::answer);
		http.setExecutor(pool);
		socket = new TServerSocket(new InetSocketAddress("127.0.0.1", port)) {
			@Override
			protected TSocket acceptImpl() throws TTransportException {
				TSocket s = super.acceptImpl();
				clients.add(s);
				return s;
			}
		};
		TMultiplexedProcessor processor = new TMultiplexedProcessor();
		processor.registerProcessor("YGTInitService", new YGTInit.Processor<Backend>(backend));
		processor.registerProcessor("YGTUpdateService", new YGTUpdate.Processor<Backend>(backend));
		processor.registerProcessor("YGTBindPnService", new YGTBindPn.Processor<Backend>(backend));
		processor.registerProcessor("YGTURLService", new YGTURL.Processor<Backend>(backend));
		processor.registerProcessor("YGTQrCodeService", new YGTQrCode.Processor<Backend>(backend));
		processor.registerProcessor("YGTTCListService", new YGTTCList.Processor<Backend>(backend));
		server = new TThreadPoolServer(new TThreadPoolServer.Args(socket).processor(processor)
				.protocolFactory(new TBinaryProtocol.Factory()).executorService(pool).stopTimeoutVal(1));
	}

	/** Starts the Thrift server on 127.0.0.1:port (0 = any free port) and the HTTP server on a free port. */
	public static BackendServer start(int port) throws IOException, TTransportException {
		BackendServer b = new BackendServer(port);
		b.http.start();
		Thread t = new Thread(b.server::serve, "backend-serve");
		t.setDaemon(true);
		t.start();
		return b;
	}

	public int getPort() {
		return socket.getServerSocket().getLocalPort();
	}

	/** e.g. "http://127.0.0.1:40123"; every url the services answer starts with it. */
	public String getHttpBase() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	/** The in-memory state and its test hooks (markPaid, lastTradeNo, codeFor, balance, feedback). */
	public Backend getBackend() {
		return backend;
	}

	public void stop() {
		server.stop();
		for (TSocket s : clients) {
			s.close();
		}
		http.stop(0);
		pool.shutdownNow();
	}

	private void answer(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		String name = path.substring(path.lastIndexOf('/') + 1);
		byte[] body = null;
		String type = "text/html; charset=utf-8";
		if (path.startsWith("/img/") && Backend.IMAGES.contains(name)) {
			body = backend.image();
			type = "image/png";
		} else if (path.equals("/download/app-" + Backend.LATEST_VERSION + ".apk")) {
			body = apk;
			type = "application/vnd.android.package-archive";
		} else if (path.equals("/pay/unifiedorder")) {
			body = WxPayOrders.unifiedOrder(ex.getRequestBody().readAllBytes()).getBytes("UTF-8");
			type = "text/xml; charset=utf-8";
		} else if (path.startsWith("/page/") && Backend.PAGES.contains(name)) {
			// Only the youth page offers sharing: the app prepares WeChat sharing there alone.
			String share = name.equals("youth") ? "<p><a href=\"ygtrequest://1\">Share with a friend</a></p>"
					+ "<p><a href=\"ygtrequest://2\">Share to moments</a></p>" : "";
			body = ("<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
					+ "</h1>" + share + "<p><a href=\"ygtrequest://1000\">Packages</a></p>"
					+ "<p><a href=\"ygtrequest://1001\">Youth</a></p></body></html>").getBytes("UTF-8");
		}
		if (body == null) {
			body = "not found".getBytes("UTF-8");
			type = "text/plain";
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(type.equals("text/plain") ? 404 : 200, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	/** The update download: a small archive of some bytes, not a package any device would accept. */
	private static byte[] updateFile() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		zip.putNextEntry(new ZipEntry("update.txt"));
		zip.write(("stand-in update " + Backend.LATEST_VERSION + "\n").getBytes("UTF-8"));
		zip.close();
		return bytes.toByteArray();
	}

	/** Serves until killed: args [port] (default 7911). */
	public static void main(String[] args) throws Exception {
		BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 7911);
		System.out.println("backend stand-in: thrift 127.0.0.1:" + b.getPort() + ", http " + b.getHttpBase()
				+ ", WeChat Pay orders " + b.getHttpBase() + "/pay/unifiedorder");
		new CountDownLatch(1).await();
	}
}
