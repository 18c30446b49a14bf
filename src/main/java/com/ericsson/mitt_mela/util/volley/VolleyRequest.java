package com.ericsson.mitt_mela.util.volley;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ericsson.mitt_mela.util.ConstantUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * Sends requests through the app's one Volley queue and hands the response text, or the error, to
 * the VolleyCallback on the main thread.
 */
public class VolleyRequest {

    private static RequestQueue queue;

    /**
     * The process-wide queue, made on first use: each queue runs its own dispatcher threads, so
     * every screen and service shares this one.
     */
    public static synchronized RequestQueue getQueue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    /**
     * A string request whose params are sent as form fields (for POST; a GET sends none).
     */
    public void getStringResponse(Context context, int method, String url, final Map<String, String> params, final VolleyCallback callback) {
        StringRequest stringRequest = new StringRequest(method, url, callback::onSuccessResponse, callback::onErrorResponse) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        add(context, stringRequest);
    }

    /**
     * A request whose body is the given JSON object; the JSON reply is handed on as text.
     */
    public void getJsonObjectRequest(Context context, int method, String url, JSONObject body, final VolleyCallback callback) {
        add(context, new JsonObjectRequest(method, url, body,
                response -> callback.onSuccessResponse(response.toString()), callback::onErrorResponse));
    }

    private void add(Context context, Request<?> request) {
        request.setRetryPolicy(new DefaultRetryPolicy(ConstantUtil.REQ_VOLLEY_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getQueue(context).add(request);
    }
}
