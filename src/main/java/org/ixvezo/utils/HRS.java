package org.ixvezo.utils;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClients;

/**
 * Gives the HTTP client that the search requests use.
 */
public class HRS {

    public static HttpClient getNewHttpClient() {
        return HttpClients.createDefault();
    }
}
