package org.ixvezo.utils;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Gives the HTTP client that the search requests use.
 */
public class HttpClientFactory {

    public static HttpClient getNewHttpClient() {
        // Every call gives a separate client, so requests share no connections or cookies.
        return new DefaultHttpClient();
    }
}
