// Stand-in for the SDK's server (which can't be had here): an HTTP server on 127.0.0.1 that answers each path
// with what it was given for it and keeps every request it receives, for the example and the tests.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandInServer {

    /** One request as it was received. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String body;

        Received(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + body;
        }
    }

    private final HttpServer server;
    private final Map<String, Integer> statuses = new HashMap<>();
    private final Map<String, String> bodies = new HashMap<>();
    private final List<Received> received = new ArrayList<>();

    /** Starts on 127.0.0.1 at a free port. */
    public StandInServer() throws IOException {
        this(0);
    }

    /** Starts on 127.0.0.1 at port (0: a free one), e.g. where a stopped one was. */
    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base address to point the SDK's server setting at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** From now on, a request for path is answered with status and body. */
    public synchronized void answer(String path, int status, String body) {
        statuses.put(path, status);
        bodies.put(path, body);
    }

    /** Every request received so far, oldest first. */
    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    /** The requests received so far for path. */
    public synchronized List<Received> received(String path) {
        List<Received> list = new ArrayList<>();
        for (Received r : received) {
            if (r.path.equals(path)) {
                list.add(r);
            }
        }
        return list;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        try (InputStream stream = exchange.getRequestBody()) {
            stream.transferTo(in);
        }
        int status;
        String body;
        synchronized (this) {
            received.add(new Received(exchange.getRequestMethod(), path, in.toString(StandardCharsets.UTF_8)));
            status = statuses.getOrDefault(path, 404);
            body = bodies.getOrDefault(path, "");
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }
}
