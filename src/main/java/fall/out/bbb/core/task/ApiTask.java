/*
 * Each instance makes one request. doInBackground builds the body from alternating keys and
 * values, posts it to httpUrl plus path, and parses the whole reply as one JSON object.
 * onPostExecute passes that object, or null, to the callback. Any I/O or JSON failure, and any
 * status other than 200, becomes null.
 */
package fall.out.bbb.core.task;

import android.os.AsyncTask;

import fall.out.config.ServerUrls;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * Posts key/value pairs as a JSON object to a path of the backend at ServerUrls.httpUrl, off the
 * main thread, and hands the JSON answer to its callback on the main thread: null when the request
 * fails.
 */
public class ApiTask extends AsyncTask<Void, Void, JSONObject> {
    /** What the screens tell the user when a request fails. */
    public static final String NETWORK_ERROR = "网络异常，请稍后再试";
    /**
     * Applies both to connecting and to each read, so a stalled server ends a step after about ten
     * seconds.
     */
    private static final int TIMEOUT_MS = 10000;
    private final String path;
    private final Callback callback;
    private final String[] keysAndValues;

    public interface Callback {
        void onResult(JSONObject result);
    }

    public ApiTask(String path, Callback callback, String... keysAndValues) {
        this.path = path;
        this.callback = callback;
        this.keysAndValues = keysAndValues;
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        try {
            JSONObject body = new JSONObject();
            // Pairs are taken in order; with an odd count the last key is dropped, e.g.
            // ("a","1","b") sends only a.
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                body.put(keysAndValues[i], keysAndValues[i + 1]);
            }
            // httpUrl and path are joined as they are, with no separator added.
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerUrls.httpUrl + path).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // Setting doOutput makes HttpURLConnection send a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                return new JSONObject(scanner.useDelimiter("\\A").next());
            }
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        callback.onResult(result);
    }
}
