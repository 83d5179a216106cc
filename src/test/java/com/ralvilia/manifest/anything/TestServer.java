package com.ralvilia.manifest.anything;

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
}
