package com.ralvilia.manifest.anything;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

import stubs.server.AppServer;

/** Starts the replacement of the app's server once, on a free port, and points the app at it. */
final class TestServer {
    private static String url;

    /** Call before the app first reaches its server (ApiUtils reads the URL once); each call empties the server. */
    static String start() throws java.io.IOException {
        if (url == null) {
            url = AppServer.start(0);
            System.setProperty("app.server.url", url);
        }
        AppServer.reset();
        return url;
    }

    interface Steps {
        void run() throws Exception;
    }

    /**
     * Runs steps while the app's server is down (status 0) or while its port answers every request
     * with status, as a server under maintenance does; then starts the server again, empty.
     */
    static void whileServerFails(int status, Steps steps) throws Exception {
        int port = URI.create(AppServer.url()).getPort();
        AppServer.stop();
        HttpServer answer = null;
        try {
            if (status > 0) {
                answer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                answer.createContext("/", ex -> {
                    ex.sendResponseHeaders(status, -1);
                    ex.close();
                });
                answer.start();
            }
            steps.run();
        } finally {
            if (answer != null) answer.stop(0);
            AppServer.start(port);
        }
    }
}
