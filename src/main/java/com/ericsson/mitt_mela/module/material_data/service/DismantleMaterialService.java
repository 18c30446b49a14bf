/*
 * Fetches the list of items that can be added as extra material and hands it to the screen that
 * asked. get3ppItemList shows a progress dialog and posts an empty JSON body to a URL built from
 * the user's base URL. Either callback hides the dialog first, and a good reply is turned into
 * AdditionalMaterial objects. The progress dialog is kept in a field and shared by every call on
 * the same instance.
 */
package com.ericsson.mitt_mela.module.material_data.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.material_data.entity.AdditionalMaterial;
import com.ericsson.mitt_mela.module.material_data.fragment.AdditionalMaterialFragment;
import com.ericsson.mitt_mela.util.JSONUtil;
import com.ericsson.mitt_mela.util.UrlUtil;
import com.ericsson.mitt_mela.util.volley.VolleyCallback;
import com.ericsson.mitt_mela.util.volley.VolleyRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DismantleMaterialService {

    private VolleyRequest request = new VolleyRequest();
    private JSONUtil jsonUtil = new JSONUtil();
    protected ProgressDialog mProgressDialog;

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

        // Built on first show and never cleared, so later shows reuse the dialog tied to the first
        // context given, even if a different context is passed.
        if (this.mProgressDialog == null) {
            this.mProgressDialog = new ProgressDialog(mCtx);
            this.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            this.mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface di) {
                    setOnProgressCancelListener();
                }
            });

            // Back press cannot cancel the dialog, so the cancel listener above runs only if
            // cancel() is called in code.
            this.mProgressDialog.setCancelable(false);
        }

        this.mProgressDialog.setMessage(message);
        this.mProgressDialog.show();
    }

    /***
     * menghilangkan progress dialog dari view
     */
    protected void hideProgressDialog() {

        // Has no effect when no dialog was built or it is already hidden, so calling hide twice on
        // an error path changes nothing.
        if (this.mProgressDialog != null && this.mProgressDialog.isShowing()) {
            this.mProgressDialog.dismiss();
        }
    }

    /***
     * dummy method
     * dipanggil ketika progress dialog dibatalkan
     */
    protected void setOnProgressCancelListener() {
    }

    public void get3ppItemList(Fragment fragment, User mUser){
        // Uses the fragment's current context; each callback reads it again when it runs and gets
        // null if the fragment has detached by then.
        progressDialog(fragment.getContext(), true, "Loading list...");

        String url = mUser.getCu_url()+UrlUtil.URL_GET_3PP_SPINNER_LIST;

        // Empty body: the request carries no user, site or filter fields.
        JSONObject form = new JSONObject();

        request.getJsonObjectRequest(fragment.getContext(), Request.Method.POST, url, form,
                new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String message) {
                        progressDialog(fragment.getContext(), false, "");
                        try {
                            JSONObject jsonMain = new JSONObject(message);
                            // Any Status other than "success" (case ignored) shows a toast. A
                            // missing Status or Result key throws JSONException, which shows the
                            // same toast.
                            if (jsonMain.getString("Status").equalsIgnoreCase("success")){
                                JSONArray   item_array = jsonMain.getJSONArray("Result");
                                List<AdditionalMaterial> list = new ArrayList<>();

                                for (int i = 0; i < item_array.length(); i++) {

                                    AdditionalMaterial mMaterial = new AdditionalMaterial();
                                    // JSONUtil maps each Result element onto a fresh
                                    // AdditionalMaterial; the IllegalAccessException and
                                    // ParseException it declares fall into the catch below, which
                                    // shows the failure toast and discards items already parsed.
                                    jsonUtil.toObj(mMaterial, item_array.getJSONObject(i));

                                    list.add(mMaterial);
                                }
                                // Only an AdditionalMaterialFragment receives the list; for any
                                // other fragment a good reply is parsed and then dropped with no
                                // message.
                                if (fragment instanceof AdditionalMaterialFragment){
                                    ((AdditionalMaterialFragment)fragment).showMaterialList(list);
                                }

                            }else{
                                Toast.makeText(fragment.getContext(), "Failed to get material list", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException | IllegalAccessException | ParseException e) {
                            e.printStackTrace();
                            Toast.makeText(fragment.getContext(), "Failed to get material list", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or server errors hide the dialog before the toast, so the
                        // spinner does not stay up after a failed request.
                        progressDialog(fragment.getContext(), false, "");
                        error.printStackTrace();
                        Toast.makeText(fragment.getContext(), "Failed to get material list", Toast.LENGTH_LONG).show();
                    }
                });

    }
}
