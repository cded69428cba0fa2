/*
 * Stand-in for the purchase-verification server, on this machine: a small HTTP server that
 * answers /verify?sku=..&token=.. with an empty body (unpaid), with "purchase: ok" for a token
 * that a test's own call put in paid, and with an HTML error page while html is set.
 * Start: java -cp target/classes server.VerifyServer [port ...] (default 8765 and 8766, the
 * verify_urls setting's servers 0 and 1).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class VerifyServer implements HttpHandler {
    public final Set<String> paid = Collections.synchronizedSet(new HashSet<String>());
    public volatile boolean html;
    private final HttpServer http;

    public VerifyServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/verify", this);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String token = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("token=")) {
                token = URLDecoder.decode(pair.substring(6), "UTF-8");
            }
        }
        String body = html ? "<HTML><BODY>502 Bad Gateway</BODY></HTML>" : paid.contains(token) ? "purchase: ok" : "";
        byte[] bytes = body.getBytes("UTF-8");
        exchange.sendResponseHeaders(html ? 502 : 200, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        for (String port : args.length > 0 ? args : new String[] {"8765", "8766"}) {
            new VerifyServer(Integer.parseInt(port));
        }
    }
}
