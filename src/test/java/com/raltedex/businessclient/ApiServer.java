/*
 * Local HTTP server for tests. start opens it once per JVM on a free loopback port, clears both
 * queues, records every request body in forms and answers each POST with the next queued string.
 * route sends the app's https URLs to it. requestData reads back the Base64 field of a recorded
 * request, and await pumps the Robolectric main looper so callbacks posted from request threads
 * run while a test waits.
 */
package com.raltedex.businessclient;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Base64;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

// The shop API in plain HTTP (see route): a POST gets the next queued answer, or HTTP 500.
public class ApiServer {
	public static final Queue<String> answers = new ConcurrentLinkedQueue<>();
	public static final List<String> forms = new CopyOnWriteArrayList<>();
	private static HttpServer server;

	public static void start() throws Exception {
		answers.clear();
		forms.clear();
		// The server and the stream handler factory are set up only once, because
		// URL.setURLStreamHandlerFactory throws if called a second time in a JVM. Later tests
		// reuse the same port.
		if (server == null) {
			// Port 0 lets the system pick a free port, which is read back below.
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", exchange -> {
				forms.add(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
				String answer = answers.poll();
				// With no answer queued the status is 500 and the body is "null".
				// HttpURLConnection's getInputStream throws for a 500, so the app sees a failed
				// request.
				exchange.sendResponseHeaders(answer == null ? 500 : 200, 0);
				exchange.getResponseBody().write(String.valueOf(answer).getBytes(UTF_8));
				exchange.close();
			});
			server.start();
			// The port is kept in a system property because route's handler reads it on every
			// connection.
			System.setProperty("https.proxyPort", String.valueOf(server.getAddress().getPort()));
			route();
		}
	}

	// The stand-ins have no TLS: each https request goes in plain HTTP to the local port -Dhttps.proxyPort.
	static void route() {
		// Returning null for other protocols keeps the JDK's default handlers for them.
		URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new URLStreamHandler() {
			protected URLConnection openConnection(URL url) throws IOException {
				return new URL("http", "127.0.0.1", Integer.getInteger("https.proxyPort"), url.toString()).openConnection();
			}
		} : null);
	}

	public static String requestData(int index) {
		// A form looks like "requestData=...&i_type=1". The "?" prefix lets Uri parse it as a
		// query, and getQueryParameter URL-decodes the value before the Base64 decode. index
		// counts requests in arrival order since the last start.
		return new String(Base64.getDecoder().decode(Uri.parse("?" + forms.get(index)).getQueryParameter("requestData")), UTF_8);
	}

	public static void await(BooleanSupplier done) throws InterruptedException {
		// Waits up to 500 rounds of 10 ms, about 5 seconds, and returns quietly on timeout,
		// leaving the caller's assertions to report it. Idling the main looper runs handlers
		// posted from the request thread, which Robolectric would otherwise hold back.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
