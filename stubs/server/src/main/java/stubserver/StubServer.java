// Stand-in for the app's server (the base URL in utils.Communicator, https://store.example, which
// can't be had): own code written from the app's AppServerSpecs, models and callers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The api/app/v1 and api/app/v2 endpoints of AppServerSpecs, the social login pages, the pictures
 * of the app's fixed hosts (avatars, ticket attachments, shop logos), and
 * /stub/last-code?login=... which gives the last code "sent" to a login. Its state lives in
 * memory, loaded from stub-server-seed.json.
 *
 * <pre>java stubserver.StubServer [port [host]]</pre>
 */
public final class StubServer {

    /** The system property the app reads its base URL from. */
    public static final String URL_PROPERTY = "smartysale.server.url";
    /** The system properties the app reads the hosts of its pictures and sign-in pages from (no trailing slash). */
    static final String[] HOST_PROPERTIES = {"smartysale.shop.url", "smartysale.marketplace.url", "smartysale.shop-assets.url"};

    private static StubServer shared;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private Store store = Store.seed();

    private StubServer(InetSocketAddress address) throws IOException {
        http = HttpServer.create(address, 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        UserApi.register(this);
        CabinetApi.register(this);
        ShopsApi.register(this);
        OrdersApi.register(this);
        TicketsApi.register(this);
        PayoutApi.register(this);
        DefaultApi.register(this);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String host = args.length > 1 ? args[1] : "127.0.0.1";
        StubServer server = new StubServer(new InetSocketAddress(host, port));
        String address = "http://" + host + ":" + server.port();
        StringBuilder flags = new StringBuilder("-D" + URL_PROPERTY + "=" + address + "/");
        for (String property : HOST_PROPERTIES) {
            flags.append(" -D").append(property).append('=').append(address);
        }
        System.out.println("[stub-server] listening on " + address + "/ (start the app with " + flags + ")");
    }

    /**
     * Starts the server once per JVM on a free loopback port and points the app at it (the
     * system property is set before any client is made, as Communicator keeps its first client).
     */
    public static synchronized StubServer shared() {
        if (shared == null) {
            try {
                shared = new StubServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(URL_PROPERTY, shared.baseUrl());
            for (String property : HOST_PROPERTIES) {
                System.setProperty(property, shared.baseUrl().replaceAll("/$", ""));
            }
        }
        return shared;
    }

    /** Puts the state back to the seed. */
    public synchronized void reset() {
        store = Store.seed();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last code sent to a login (phone or e-mail), or null. */
    public synchronized String lastCode(String login) {
        return store.lastCodes.get(Store.normLogin(login));
    }

    /** The state, for a test that sets up a case the seed lacks; lock on the server to change it. */
    public Store store() {
        return store;
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pattern), handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        Reply reply;
        try {
            reply = dispatch(ex, path);
        } catch (ApiError e) {
            reply = new Reply(e.status, e.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, ApiError.named(500, "Internal Server Error", String.valueOf(e)));
        }
        send(ex, reply);
    }

    private Reply dispatch(HttpExchange ex, String path) throws IOException {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(ex.getRequestMethod())) {
                continue;
            }
            Call call = new Call(ex, m);
            synchronized (this) {
                call.store = store;
                Object result = route.handler.handle(call);
                return result instanceof Reply ? (Reply) result : new Reply(200, result);
            }
        }
        throw pathKnown ? new ApiError(405, ApiError.named(405, "Method Not Allowed", "Method not allowed."))
                : ApiError.notFound("Page not found.");
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] bytes;
        String type = reply.contentType;
        if (reply.body instanceof byte[]) {
            bytes = (byte[]) reply.body;
        } else if (reply.body instanceof String && type != null) {
            bytes = ((String) reply.body).getBytes(StandardCharsets.UTF_8);
        } else {
            // Seed links to pictures the stand-in serves itself ("{server}/img/...") get its address.
            String host = ex.getRequestHeaders().getFirst("Host");
            bytes = GSON.toJson(reply.body).replace("{server}", "http://" + host).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=UTF-8";
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        boolean empty = bytes.length == 0 || reply.status == 204 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, empty ? -1 : bytes.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    interface Handler {
        Object handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }
}
