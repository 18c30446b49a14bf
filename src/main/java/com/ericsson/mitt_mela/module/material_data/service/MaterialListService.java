/*
 * Fetches a site's material list from the server, groups child materials under their parents, and
 * posts the edited list back, with a spinner dialog and toasts to report progress. getInstance
 * keeps one instance while the same user asks and builds a fresh one, with a fresh LiveData, when
 * the user changes. getMaterialList returns its LiveData at once and fills it later from the
 * request callback. submitMaterialsOnSite serializes the given list, shows the dialog until the
 * reply, and on success finishes the calling screen after a short delay if it is a
 * MaterialActivity. The static user supplies the server base URL and the submitter's mail.
 */
package com.ericsson.mitt_mela.module.material_data.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.material_data.activity.MaterialActivity;
import com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial;
import com.ericsson.mitt_mela.module.material_data.entity.Material;
import com.ericsson.mitt_mela.util.DateUtil;
import com.ericsson.mitt_mela.util.JSONUtil;
import com.ericsson.mitt_mela.util.UrlUtil;
import com.ericsson.mitt_mela.util.volley.VolleyCallback;
import com.ericsson.mitt_mela.util.volley.VolleyRequest;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaterialListService {
    /**
     * Static, so the user of the latest instance is what getInstance compares against and what
     * every request here reads its base URL and mail from.
     */
    private static User mUser;
    private static MaterialListService materialListService = null;
    /**
     * Held weakly so this long-lived singleton does not keep a screen alive; once the context is
     * collected, get() yields null and that null is what the toasts and requests receive.
     */
    private WeakReference<Context> mCtx;
    private VolleyRequest request;
    /**
     * Non-null only between a show and the next hide.
     */
    protected ProgressDialog mProgressDialog;
    /**
     * One LiveData per instance, returned by both public request methods; a fetch that parses, or
     * that gets a non-success status, replaces its value.
     */
    private final MutableLiveData<List<Material>> materialLiveData;
    private JSONUtil jsonUtil;


    private MaterialListService(Context context, User user){
        request = new VolleyRequest();
        jsonUtil = new JSONUtil();
        mCtx = new WeakReference<>(context);
        materialLiveData = new MutableLiveData<>();
        mUser = user;
    }

    /**
     * Synchronized so two callers cannot both build an instance; a user that is not Objects.equals
     * to the stored one gets a new instance, and observers of the old instance's LiveData see no
     * later fetches.
     */
    public static synchronized MaterialListService getInstance(Context context, User user){
        if(materialListService == null){
            materialListService = new MaterialListService(context, user);
        } else if (!Objects.equals(mUser, user)){
            materialListService = new MaterialListService(context, user);
        }
        return materialListService;
    }

    /**
     * true shows the spinner with message; false hides it and ignores the message and context.
     */
    public void progressDialog(Context context, boolean value, String message) {
        if (value) {
            showProgressDialog(message, context);
        } else {
            hideProgressDialog();
        }
    }

    /**
     * The dialog is built with the context given. Hiding drops it, so the next show builds it on
     * the screen that asks.
     */
    protected void showProgressDialog(String message, Context context) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Routes a cancel to the overridable hook at the end of the class.
                    setOnProgressCancelListener();
                }
            });
            // Not cancelable, so back presses and outside taps leave it open; dismissing it does
            // not run the cancel listener.
            mProgressDialog.setCancelable(false);
        }

        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    protected void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    public LiveData<List<Material>> getMaterialList(String shiptoId, String siteId, String radioCluster){
        // The endpoint is the user's server base plus a fixed path.
        String url = mUser.getCu_url()+UrlUtil.URL_GET_MATERIAL_LIST_V2;
        // Built fresh per call and published as a whole; on a non-success status it stays empty
        // and that empty list is still published.
        List<Material> materialList = new ArrayList<>();

        Map<String, String> param = new HashMap<>();
        param.put("shipto_id", shiptoId);
        param.put("site_id", siteId);
        param.put("radio_cluster", radioCluster);
        
        // The reply arrives later and this method returns before it does, so callers see the
        // previous value, or none, until the callback runs.
        request.getStringResponse(mCtx.get(), Request.Method.POST, url, param, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    JSONObject responseJson = new JSONObject(result);

                    // Status is compared ignoring case; Result holds parent rows and Result_Child
                    // their children, and a missing key throws JSONException, caught below.
                    if (responseJson.getString("Status").equalsIgnoreCase("success")) {
                        JSONArray material_list = responseJson.getJSONArray("Result");
                        JSONArray child_material_list = responseJson.getJSONArray("Result_Child");

                        for (int i=0; i<material_list.length(); i++) {
                            Material material = new Material();
                            // jsonUtil.toObj fills the new object's fields from the JSON row; its
                            // IllegalAccessException and ParseException are caught below.
                            jsonUtil.toObj(material, material_list.getJSONObject(i));
                            materialList.add(material);
                        }

                        List<ChildMaterial> childMaterialList = new ArrayList<>();
                        for (int i=0; i<child_material_list.length(); i++) {
                            ChildMaterial childMaterial = new ChildMaterial();
                            jsonUtil.toObj(childMaterial, child_material_list.getJSONObject(i));
                            childMaterialList.add(childMaterial);
                        }

                        // Each child goes to the first parent with the same material_name and
                        // procurement_type and is removed from the pool, so it cannot attach
                        // twice; children matching no parent are dropped. For example, parents
                        // (A,X) and (A,Y) with children (A,X), (A,Y), (B,X) end with one child
                        // each and (B,X) unused.
                        for (Material mat : materialList) {
                            ArrayList<ChildMaterial> childMatListTemp = new ArrayList<>();
                            Iterator<ChildMaterial> iterator = childMaterialList.iterator();
                            while (iterator.hasNext()) {
                                ChildMaterial childMat = iterator.next();
                                if (childMat.getMaterial_name().equals(mat.getMaterial_name()) && childMat.getProcurement_type().equals(mat.getProcurement_type())) {
                                    childMatListTemp.add(childMat);
                                    iterator.remove();
                                }
                            }
                            // Every parent gets a list, possibly empty, so callers can read child
                            // materials without a null check.
                            mat.setChildMaterials(childMatListTemp);
                        }
                    } else {
                        Toast.makeText(mCtx.get(), "Failed to get material list", Toast.LENGTH_SHORT).show();
                    }

                    // setValue is the main-thread LiveData setter; any exception above skips it,
                    // so a half-parsed list is not published.
                    materialLiveData.setValue(materialList);
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                    Toast.makeText(mCtx.get(), "Failed to get material list", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A transport failure only toasts; the LiveData keeps its previous value.
                error.printStackTrace();
                Toast.makeText(mCtx.get(), "Failed to get material list!", Toast.LENGTH_SHORT).show();
            }
        });

        return materialLiveData;
    }

    public LiveData<List<Material>> submitMaterialsOnSite(final Context context, List<Material> materials, String siteId, String shiptoId) {
        // Shown before the request; both callbacks hide it.
        progressDialog(context, true, "Submitting data...");
        String url = mUser.getCu_url() + UrlUtil.URL_SUBMIT_MATERIAL_ON_SITE_V2;
        JSONObject params = new JSONObject();

        // Params are filled only when this instance has already published a list, otherwise an
        // empty JSON object is posted; the payload is the materials argument, not the LiveData
        // value.
        if (materialLiveData.getValue() != null) {
            try {
                // Gson turns the list into a JSON string, which is reparsed so it can be nested
                // inside the org.json object.
                JSONArray materialList = new JSONArray(new Gson().toJson(materials));
                params.put("material_list", materialList);
                params.put("process_by", mUser.getMail());
                params.put("date_time", DateUtil.getCurrentTimeStamp());
                params.put("actual_site_id",siteId);
                params.put("shipto_id",shiptoId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        request.getJsonObjectRequest(mCtx.get(), Request.Method.POST, url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // Hidden before parsing, so a malformed reply still clears the spinner.
                progressDialog(context, false, "");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String status = resultJson.getString("Status");

                    if (status.equalsIgnoreCase("success")) {
                        Toast.makeText(mCtx.get(), "Material processing is completed", Toast.LENGTH_LONG).show();
                        // The task runs once after 800 ms on the timer's own thread, and cancel()
                        // then ends that thread; only a MaterialActivity context is finished.
                        Timer t = new Timer();
                        t.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if(context instanceof MaterialActivity) {
                                    ((MaterialActivity) context).finish();
                                }
                                t.cancel();
                            }
                        }, 800);
                    } else {
                        Toast.makeText(mCtx.get(), "Failed to submit Material on Site", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog(context, false, "");
                error.printStackTrace();
                Toast.makeText(mCtx.get(), "Failed to submit Material on Site!", Toast.LENGTH_SHORT).show();
            }
        });

        // The same LiveData is returned; submission does not change its value.
        return materialLiveData;
    }

    /**
     * Empty hook run when the progress dialog is canceled; subclasses may override it.
     */
    protected void setOnProgressCancelListener() {
    }
}
