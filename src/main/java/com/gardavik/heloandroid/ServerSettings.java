package com.gardavik.heloandroid;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The app's one settings file, {@code settings.properties}: the host and ports of the servers that
 * the three versions talk to, the hosts that the code names and the server that answers each of
 * them, and the point the location stand-in reports. A system property of the same key overrides a
 * value (tests use it to point a server at a free port).
 */
public final class ServerSettings {

    private static final Properties PROPERTIES = load();

    private ServerSettings() {
    }

    private static Properties load() {
        Properties properties = new Properties();
        InputStream in = ServerSettings.class.getClassLoader().getResourceAsStream("settings.properties");
        if (in != null) {
            try {
                properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                in.close();
            } catch (IOException e) {
                throw new IllegalStateException("settings.properties", e);
            }
        }
        return properties;
    }

    public static String get(String key) {
        return System.getProperty(key, PROPERTIES.getProperty(key));
    }

    public static String host() {
        return get("host");
    }

    /** The port of one server: "melnevik", "gardavik" or "soldador". */
    public static int port(String server) {
        return Integer.parseInt(get(server + ".port"));
    }

    /** "http://host:port" of one server. */
    public static String baseUrl(String server) {
        return "http://" + host() + ":" + port(server);
    }

    /**
     * The same URL with its scheme, host and port replaced by the local server that answers that
     * host ("route." + host in the settings); a URL of a host the settings don't name is returned
     * as it is.
     */
    public static String url(String url) {
        if (url == null) {
            return null;
        }
        int start = url.indexOf("://");
        int hostStart = start < 0 ? 0 : start + 3;
        int end = hostStart;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        String authority = url.substring(hostStart, end);
        int colon = authority.indexOf(':');
        String host = colon < 0 ? authority : authority.substring(0, colon);
        String server = get("route." + host);
        if (server == null) {
            return url;
        }
        return baseUrl(server) + url.substring(end);
    }
}
