/*
 * Loads the site list for a user from the server and hands it out through LiveData. getInstance
 * keeps one shared instance and rebuilds it when the user differs. getSiteList starts a GET
 * request to the user's cu_url plus a fixed path and returns the instance's LiveData at once. The
 * parsed Site objects are then posted to that LiveData; a non-success status, parse error or
 * request failure posts a shorter or empty list instead.
 */
package com.ericsson.mitt_mela.module.site_data.service;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.site_data.entity.Site;
import com.ericsson.mitt_mela.util.JSONUtil;
import com.ericsson.mitt_mela.util.UrlUtil;
import com.ericsson.mitt_mela.util.volley.VolleyCallback;
import com.ericsson.mitt_mela.util.volley.VolleyRequest;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SiteListService {

    private VolleyRequest request = new VolleyRequest();
    /**
     * Held weakly so the service doesn't keep an activity alive; get() returns null once that
     * context has been collected.
     */
    private WeakReference<Context> mCtx;
    private MutableLiveData<List<Site>> siteLiveData;
    private JSONUtil jsonUtil = new JSONUtil();
    private static SiteListService siteListService;
    /**
     * Static and written by every constructor call, so getSiteList on any instance uses the user
     * of the most recently built one.
     */
    private static User mUser;

    public static synchronized SiteListService getInstance(Context mContext, User user) {

        // A different user, compared with Objects.equals, which also handles null, means a new
        // instance with a fresh LiveData, so observers of the old instance's LiveData receive
        // nothing more.
        if (siteListService == null || !Objects.equals(mUser, user)) {
            siteListService = new SiteListService(mContext, user);
        }
        return siteListService;
    }

    public SiteListService(Context context, User user) {
        mCtx = new WeakReference<>(context);
        this.siteLiveData = new MutableLiveData<>();
        mUser = user;
    }

    public LiveData<List<Site>> getSiteList() {
        String url = mUser.getCu_url() + UrlUtil.URL_GET_SITE_LIST;
        HashMap<String, String> params = new HashMap<>();
        request.getStringResponse(mCtx.get(), Request.Method.GET, url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                List<Site> list = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("Status").equalsIgnoreCase("success")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("Result");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Site site = new Site();
                            jsonUtil.toObj(site, jsonArray.getJSONObject(i));
                            list.add(site);
                        }
                    } else {
                        Toast.makeText(mCtx.get(), "No Sites found", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    // A parse failure still posts what was built so far: if the element at index 2
                    // of five fails, the list holds the first two sites.
                    e.printStackTrace();
                }

                siteLiveData.setValue(list);

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error an empty list is posted, so observers stop loading.
                error.printStackTrace();
                Toast.makeText(mCtx.get(), "Failed to get site list", Toast.LENGTH_SHORT).show();
                siteLiveData.setValue(new ArrayList<>());
            }
        });
        // Returned before the response arrives; each call on the same instance returns the same
        // LiveData and starts a new request that updates it.
        return siteLiveData;
    }

}
