package com.ericsson.mitt_mela.module.login.wrapper;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ericsson.mitt_mela.util.volley.VolleyRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Calls Microsoft Graph with the access token that sign-in returned.
 */
public class MSGraphRequestWrapper {

    /**
     * A JSON GET of the given URL, sending the access token as a bearer Authorization header.
     */
    public static void callGraphAPIUsingVolley(Context context, String graphResourceUrl, final String accessToken,
                                               Response.Listener<JSONObject> responseListener,
                                               Response.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, graphResourceUrl, null,
                responseListener, errorListener) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + accessToken);
                return headers;
            }
        };
        VolleyRequest.getQueue(context).add(request);
    }
}
