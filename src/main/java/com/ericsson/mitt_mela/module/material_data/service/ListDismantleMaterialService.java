/*
 * Loads the dismantle material list for a site and submits the user's results, keeping one shared
 * instance per logged-in user. getMaterialList posts the shipto and site ids, builds parent
 * Material3pp items with their child rows attached, and publishes them on a LiveData that lives as
 * long as the instance. submitDismantleMaterial posts a list back and, on success, closes the
 * dismantle activity shortly after. The context given at creation is held weakly and used for
 * requests and toasts. The progress dialog uses whatever context each submit call passes.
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
import com.ericsson.mitt_mela.module.material_data.activity.DismantleMaterialActivity;
import com.ericsson.mitt_mela.module.material_data.entity.ChildMaterial3PP;
import com.ericsson.mitt_mela.module.material_data.entity.Material3pp;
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

public class ListDismantleMaterialService {

    /**
     * Single shared instance, replaced in getInstance whenever a different user asks.
     */
    private static ListDismantleMaterialService listDismantleMaterialService;
    /**
     * Held weakly so the service does not keep a screen alive; get() returns null once that
     * context is collected, and the requests and toasts then receive null.
     */
    private WeakReference< Context> mCtx;
    private VolleyRequest request = new VolleyRequest();
    /**
     * Static, so it records which user built the current instance; it is overwritten each time a
     * new instance is made.
     */
    private static User mUser;
    /**
     * Created once per instance and returned by both public calls, so its observers see each new
     * list.
     */
    private final MutableLiveData<List<Material3pp>> materialLiveData;
    private JSONUtil jsonUtil = new JSONUtil();
    protected ProgressDialog mProgressDialog;

    private ListDismantleMaterialService(Context ctx, User mUser){
        mCtx = new WeakReference<>(ctx);
        materialLiveData = new MutableLiveData<>();
        ListDismantleMaterialService.mUser = mUser;
    }

    public static synchronized ListDismantleMaterialService getInstance(Context context, User mUser){
        // Equality goes through Objects.equals, so it depends on User's equals. A first call or a
        // changed user builds a new instance with a new LiveData, and observers of the old one get
        // no further values.
        if (listDismantleMaterialService == null || !Objects.equals(ListDismantleMaterialService.mUser, mUser)){
            listDismantleMaterialService = new ListDismantleMaterialService(context, mUser);
        }

        return listDismantleMaterialService;
    }

    /***
     * show progress dialog
     *
     * @param show    - boolean, true untuk menampilkan progress dialog, false untuk menghilangkan
     * @param message - pesan yang ditampilkan pada progress dialog
     */
    public void progressDialog(Context mCtx, boolean show, String message){
        if (show) {
            showProgressDialog(message, mCtx);
        } else {
            hideProgressDialog();
        }
    }

    /***
     * menampilkan progress dialog dengan pesan yang bisa diubah
     *
     * @param message - text untuk pesan yg akan ditampilkan
     */
    protected void showProgressDialog(String message, Context mCtx) {

        // Built with the context passed in. Hiding drops it, so the next show builds it on the
        // screen that asks.
        if (this.mProgressDialog == null) {
            this.mProgressDialog = new ProgressDialog(mCtx);
            this.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            this.mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface di) {
                    setOnProgressCancelListener();
                }
            });

            this.mProgressDialog.setCancelable(false);
        }

        this.mProgressDialog.setMessage(message);
        this.mProgressDialog.show();
    }

    /***
     * menghilangkan progress dialog dari view
     */
    protected void hideProgressDialog() {

        if (this.mProgressDialog != null && this.mProgressDialog.isShowing()) {
            this.mProgressDialog.dismiss();
        }
        this.mProgressDialog = null;
    }

    /***
     * dummy method
     * dipanggil ketika progress dialog dibatalkan
     */
    protected void setOnProgressCancelListener() {
    }

    /**
     * Returns the LiveData at once; its value changes only later, when the reply arrives on the
     * callback. Calling again starts another request, which overwrites the value when it
     * completes.
     */
    public LiveData<List<Material3pp>> getMaterialList(String shipto_id, String site_id){

        String url = mUser.getCu_url()+UrlUtil.URL_GET_3PP_MATERIAL_LIST;

        // Filled inside the callback; on a reply whose Status isn't success it stays empty, and
        // that empty list is still published below.
        List<Material3pp> materials = new ArrayList<>();

        Map<String, String> form = new HashMap<>();
        form.put("shipto_id", shipto_id);
        form.put("site_id", site_id);

        request.getStringResponse(mCtx.get(), Request.Method.POST, url, form,
                new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String message) {
                        try {
                            JSONObject jsonMain = new JSONObject(message);
                            if (jsonMain.getString("Status").equalsIgnoreCase("success")){
                                JSONArray   item_array = jsonMain.getJSONArray("Result");
                                // Both Result and Result_Child must be present. A missing key
                                // throws JSONException, which is shown as a failure, and the
                                // LiveData is then left unchanged.
                                JSONArray   child_item_array=jsonMain.getJSONArray("Result_Child");
                                for (int i = 0; i < item_array.length(); i++) {

                                    Material3pp mMaterial = new Material3pp();
                                    jsonUtil.toObj(mMaterial, item_array.getJSONObject(i));

                                    materials.add(mMaterial);
                                }

                                List<ChildMaterial3PP> childMaterial3PPS = new ArrayList<>();
                                for (int i = 0; i < child_item_array.length(); i++) {

                                    ChildMaterial3PP mMaterial = new ChildMaterial3PP();
                                    jsonUtil.toObj(mMaterial, child_item_array.getJSONObject(i));

                                    childMaterial3PPS.add(mMaterial);
                                }

                                // Children are matched to parents by product description, ignoring
                                // case, and removed once matched, so each child joins only the
                                // first matching parent in list order. Example: with parents
                                // "Cable" then "CABLE", two children "cable" both go to the first
                                // parent and the second gets an empty list; a child matching no
                                // parent is dropped.
                                for (Material3pp item : materials){
                                    ArrayList<ChildMaterial3PP> mChild = new ArrayList<>();
                                    Iterator<ChildMaterial3PP> it = childMaterial3PPS.iterator();
                                    while (it.hasNext()){
                                        ChildMaterial3PP val = it.next();
                                        if (val.getProduct_desc().equalsIgnoreCase(item.getProduct_desc())){
                                            mChild.add(val);
                                            it.remove();
                                        }
                                    }

                                    // Each parent is given a list, empty when nothing matched.
                                    item.setChildMaterials(mChild);
                                }

                            }else{
                                Toast.makeText(mCtx.get(), "Failed to get material list", Toast.LENGTH_SHORT).show();
                            }

                            // Runs for success and non-success replies alike, so a non-success
                            // reply publishes an empty list after its toast.
                            materialLiveData.setValue(materials);
                        } catch (JSONException | IllegalAccessException | ParseException e) {
                            e.printStackTrace();
                            Toast.makeText(mCtx.get(), "Failed to get material list", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        Toast.makeText(mCtx.get(), "Failed to get material list", Toast.LENGTH_SHORT).show();
                    }
                });

        return materialLiveData;
    }

    /**
     * Sends the given materials, not the LiveData's, and returns the same LiveData; nothing here
     * writes a new value to it.
     */
    public LiveData<List<Material3pp>> submitDismantleMaterial(Context context, List<Material3pp> materials, String site_id){
        progressDialog(context, true, "Submitting data...");

        String url = mUser.getCu_url()+UrlUtil.URL_SUBMIT_3PP_MATERIAL_FROM_SITE;

        JSONObject form = new JSONObject();

        // The body is filled only once a list has been loaded into the LiveData; before that an
        // empty JSON object is posted. A JSONException while filling is only logged, and any
        // fields already put stay in the body.
        if (materialLiveData.getValue() != null){
            try {
                // Gson turns the list into a JSON string, which is parsed back into a JSONArray so
                // it nests as an array rather than as a quoted string.
                form.put("material_list", new JSONArray(new Gson().toJson(materials)));
                form.put("username", mUser.getMail());
                form.put("timestamp", DateUtil.getCurrentTimeStamp());
                form.put("site_id", site_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        request.getJsonObjectRequest(mCtx.get(), Request.Method.POST, url, form,
                new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String message) {
                        progressDialog(context, false, "");
                        try {
                            JSONObject jsonObject = new JSONObject(message);
                            if (jsonObject.getString("Status").equalsIgnoreCase("success")){
                                Toast.makeText(mCtx.get(), "Material processing is completed", Toast.LENGTH_LONG).show();

                                //finish activity after 800 milis
                                Timer timer = new Timer();
                                // The TimerTask runs on the Timer's own thread 800 ms later.
                                // finish is called only when the passed context is a
                                // DismantleMaterialActivity, and cancel ends that timer thread
                                // because the task runs once.
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (context instanceof DismantleMaterialActivity){
                                            ((DismantleMaterialActivity) context).finish();
                                        }
                                        timer.cancel();
                                    }
                                }, 800);

                            }else{
                                Toast.makeText(mCtx.get(), "Failed to submit Material on Site", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A malformed reply is only logged: the dialog is already hidden, and
                            // no toast is shown.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The dialog uses the context passed to this call, while the toast uses
                        // the stored weak context.
                        progressDialog(context, false, "");
                        error.printStackTrace();
                        Toast.makeText(mCtx.get(), "Failed to submit Material on Site", Toast.LENGTH_SHORT).show();
                    }
                });

        return materialLiveData;
    }
}
