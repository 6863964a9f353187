package com.app.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Plain HTTP GET returning the answer as a JSON object; the timeout is AppConfig.requestTimeout.
 */
public final class JsonFetcher {

    /**
     * mode is not used.
     */
    public JsonFetcher(int mode) {
    }

    /**
     * Returns null on any failure: no connection, a non-2xx answer or a body that is not a JSON
     * object.
     */
    public final JSONObject fetch(String url, HashMap headers) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // The same value, in milliseconds, bounds both the connect and each read.
            connection.setConnectTimeout(AppConfig.requestTimeout);
            connection.setReadTimeout(AppConfig.requestTimeout);
            // A null headers map throws here; the outer catch turns that into null.
            for (Object entry : headers.entrySet()) {
                connection.setRequestProperty(String.valueOf(((Map.Entry) entry).getKey()), String.valueOf(((Map.Entry) entry).getValue()));
            }
            try {
                // Integer division keeps only the status class. Example: 204 / 100 = 2 passes, 304
                // / 100 = 3 returns null.
                if (connection.getResponseCode() / 100 != 2) {
                    return null;
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                in.close();
                // The body is always decoded as UTF-8. An empty body or a top-level JSON array
                // fails to parse, which gives null.
                return new JSONObject(out.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
