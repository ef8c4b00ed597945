package cn.dalrorix.bookshare.util;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Sends the app's JSON requests through one Volley queue, made on first use from the application
 * context.
 */
public class HttpRequests {

    private static RequestQueue queue;

    /**
     * A null body makes a GET (every parameter is already in url); a body is POSTed as JSON.
     */
    public static void sendJsonObjectRequest(Context context, String url, JSONObject body,
                                             Response.Listener<JSONObject> listener,
                                             Response.ErrorListener errorListener) {
        add(context, new JsonObjectRequest(url, body, listener, errorListener));
    }

    /**
     * POSTs params as a form, so that a password stays out of the address, and reads a JSON reply.
     */
    public static void sendFormRequest(Context context, String url, final Map<String, String> params,
                                       Response.Listener<JSONObject> listener,
                                       Response.ErrorListener errorListener) {
        add(context, new JsonObjectRequest(Request.Method.POST, url, (JSONObject) null, listener, errorListener) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

            @Override
            public byte[] getBody() {
                StringBuilder form = new StringBuilder();
                try {
                    for (Map.Entry<String, String> param : params.entrySet()) {
                        if (form.length() > 0) {
                            form.append('&');
                        }
                        form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
                    }
                    return form.toString().getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /**
     * Sends any request, such as a form POST, through the same queue.
     */
    public static void add(Context context, Request<?> request) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        queue.add(request);
    }

    /**
     * Shows the ErrorMessages text for a failed request as a long toast.
     */
    public static void parseError(Context context, VolleyError error) {
        ToastUtils.showLong(context, ErrorMessages.getMessage(error, context));
    }
}
