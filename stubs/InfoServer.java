/*
 * Stand-in for the app's info server, which can't be had here. It is not the maker's server: the
 * JDK's HttpServer answers GET /info on this machine with the verification state given on its
 * command line, and prints each request's query so that a reader sees what the app sent.
 *
 *     java stubs/InfoServer.java 8080 false http://localhost:8080/update.apk
 */
package com.pellatec.zhuanqian.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class InfoServer {

    /** The query of the last request, for tests. */
    public static volatile String lastQuery;

    public static HttpServer start(final int port, final boolean verification, final String url)
            throws IOException {
        final HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/info", exchange -> {
            lastQuery = exchange.getRequestURI().getRawQuery();
            System.out.println("GET /info?" + lastQuery);
            final byte[] body = ("{\"verification\": " + verification + ", \"url\": \"" + url + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(final String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Boolean.parseBoolean(args[1]), args[2]);
        System.out.println("Info server on http://localhost:" + args[0] + "/info");
    }
}
