/*
 * Holds the mutable, process-wide endpoint settings and credentials from which every request URL
 * is built. setSandboxMode changes only the request path.
 */
package com.cymetec.unicloud.core;

public final class ApiConfig {

    public static String scheme = "http";

    public static String host = "api.gameservice.example";

    public static Integer port = 80;

    public static String path = "/dispatch";

    public static String accountId = "";

    public static String appKey = "";

    public static void setSandboxMode(final boolean enable) {

        if (enable) {

            path = "/sandbox/";

        } else {

            path = "/dispatch";
        }

    }

}
