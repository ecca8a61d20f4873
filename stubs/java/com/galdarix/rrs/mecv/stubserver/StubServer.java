/*
 * Stand-in backend (stub server) for the app's own gateway, which can't be had. It answers the
 * header/body JSON protocol on loopback: POST {base}/{user|order|center|assist} (GET with a query
 * string for 305014), always HTTP 200 with {"header":{..},"resCode","message","body"}, and serves
 * uploaded and seed images under /files/<name>. The work is done by Ops on an in-memory Store
 * seeded from stubs/data/stub-seed.json.
 * Start: main(port [seedPath]) or, in-process, StubServer.start(0) ... StubServer.stop().
 */
package com.galdarix.rrs.mecv.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class StubServer implements HttpHandler {

    static final Charset UTF8 = Charset.forName("UTF-8");
    static final String OK = "000000";
    private static final List<String> GROUPS = Arrays.asList("user", "order", "center", "assist");

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;

    private final Ops ops;

    private StubServer(Ops ops) {
        this.ops = ops;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        start(port, args.length > 1 ? args[1] : null);
        System.out.println("Stub server on " + baseUrl());
    }

    /** Starts on the loopback port given (0 = ephemeral) with the default seed; returns the port. */
    public static int start(int port) throws IOException {
        return start(port, null);
    }

    public static synchronized int start(int port, String seedPath) throws IOException {
        stop();
        Store.codeLifetime = Store.CODE_LIFETIME;
        store = new Store(seedPath);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new StubServer(new Ops(store)));
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable task) {
                Thread thread = new Thread(task, "stub-server");
                thread.setDaemon(true);
                return thread;
            }
        });
        server.setExecutor(executor);
        server.start();
        return port();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The value for the app's `host` setting: any prefix works, the last path segment routes. */
    public static String baseUrl() {
        return "http://" + loopback() + ":" + port() + "/mecv-protocol/shipper";
    }

    private static String loopback() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    /** The last SMS code sent to the phone by 305007, or null. */
    public static String lastCode(String phone) {
        return store == null ? null : store.lastCode(phone);
    }

    /** A driver app's step on an order: "02" accept, "04" set out, "05" at the pickup, "06" carrying, "08" delivered. */
    public static void moveOrder(String orderId, String status) {
        synchronized (store) {
            new MyOrderOps(store).moveOrder(orderId, status);
        }
    }

    /** The push message (305022) the backend sends through the push service about an order's current state. */
    public static String orderPush(String orderId) {
        synchronized (store) {
            return new SameDayOps(store).push(orderId);
        }
    }

    /** A driver app's rating of the shipper of an order: 1 to 5 stars and the tags picked. */
    public static void rateShipper(String orderId, int stars, String... tags) {
        synchronized (store) {
            new MyOrderOps(store).rateShipper(orderId, stars, tags);
        }
    }

    /** How long a new SMS code stays valid; start() resets it to five minutes. */
    public static void setCodeLifetime(long millis) {
        Store.codeLifetime = millis;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
            } else {
                serveCall(exchange, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(UTF8));
        } finally {
            exchange.close();
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] data = store.file(name);
        if (data == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "no such file".getBytes(UTF8));
        } else {
            send(exchange, 200, contentType(name), data);
        }
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /** The app's envelope {"header":{"transactionType":code},"body":{..}}, or on GET ?transactionType=code&name=value.. */
    @SuppressWarnings("unchecked")
    private void serveCall(HttpExchange exchange, String path) throws IOException {
        if (!GROUPS.contains(path.substring(path.lastIndexOf('/') + 1))) {
            send(exchange, 404, "text/plain; charset=utf-8", ("no service at " + path).getBytes(UTF8));
            return;
        }
        Map<String, Object> params = queryFields(exchange.getRequestURI().getRawQuery());
        String code = (String) params.remove("transactionType");
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, Object> envelope = (Map<String, Object>) Json.parse(new String(Store.readAll(exchange.getRequestBody()), UTF8));
            code = str(((Map<String, Object>) envelope.get("header")).get("transactionType"));
            params = (Map<String, Object>) envelope.get("body");
        }

        String host = exchange.getRequestHeaders().getFirst("Host");
        String fileBase = "http://" + (host != null ? host : loopback() + ":" + port()) + "/files/";
        String resCode = OK;
        String message = "成功";
        Object body = null;
        try {
            body = ops.call(code, params, fileBase);
        } catch (Ops.Failure f) {
            resCode = f.code;
            message = f.getMessage();
        }
        Map<String, Object> header = new LinkedHashMap<String, Object>();
        header.put("transactionType", code);
        header.put("resCode", resCode);
        header.put("message", message);
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("header", header);
        reply.put("resCode", resCode);
        reply.put("message", message);
        reply.put("body", body);
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        send(exchange, 200, "application/json; charset=utf-8", Json.write(reply).getBytes(UTF8));
    }

    private static Map<String, Object> queryFields(String raw) throws IOException {
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    static String str(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        OutputStream out = exchange.getResponseBody();
        out.write(data);
        out.close();
    }
}
