/*
 * Runnable that sends one GET request with a client from HttpClientFactory and hands the response
 * body, as a string, to an AsyncTaskCompleteListener.
 */
package org.ixvezo.app;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.ixvezo.utils.HttpClientFactory;

public class QueryItemTask implements Runnable {
    final String queryString;
    final AsyncTaskCompleteListener<String> listener;

    public QueryItemTask(String query, AsyncTaskCompleteListener<String> listener) {
        this.queryString = query;
        this.listener = listener;
    }

    @Override
    public void run() {
        HttpClient client = HttpClientFactory.getNewHttpClient();
        HttpGet request = new HttpGet(queryString);
        // Any failure in the request or in reading the body leaves this empty, so the listener
        // gets an empty string rather than an exception.
        String result = "";
        try {
            HttpResponse response = client.execute(request);
             result = EntityUtils.toString(response.getEntity());

        } catch (Exception e) {
        	
        }
        // Delivers the result (empty on failure) on this worker thread
        if (listener != null)
            listener.onTaskComplete(result);
    }
}
