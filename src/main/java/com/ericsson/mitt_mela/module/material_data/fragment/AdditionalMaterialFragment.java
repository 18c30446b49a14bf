/*
 * Shows a form for reporting one extra dismantled material at a site, whose id, name, area and
 * radio cluster come from the fragment arguments, and posts it to the server. Once the activity
 * exists it starts a DismantleMaterialService call with this fragment and the session user.
 * showMaterialList puts a non-empty item list into the product spinner and keeps it, and the
 * spinner's selection listener reads that list to fill the detail fields and material_id. Submit
 * asks for confirmation, formChecking validates the quantity and the selection, and
 * submitAdditionalMaterial posts a JSON body built from the shown fields, with a progress dialog
 * up until the callback. On a "success" status the user may clear the form for another entry or
 * leave by popping the back stack.
 */
package com.ericsson.mitt_mela.module.material_data.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.databinding.FragmentAdditionalMaterialBinding;
import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.material_data.entity.AdditionalMaterial;
import com.ericsson.mitt_mela.module.material_data.service.DismantleMaterialService;
import com.ericsson.mitt_mela.util.DateUtil;
import com.ericsson.mitt_mela.util.JSONUtil;
import com.ericsson.mitt_mela.util.UrlUtil;
import com.ericsson.mitt_mela.util.UserSessionManager;
import com.ericsson.mitt_mela.util.volley.VolleyCallback;
import com.ericsson.mitt_mela.util.volley.VolleyRequest;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class AdditionalMaterialFragment extends Fragment {

    private FragmentAdditionalMaterialBinding binding;
    /**
     * material_id is set only by the spinner's selection listener, sent as "material_id" on
     * submit, and reset to an empty string after a successful submission.
     */
    private String site_id, site_name, area, radio_cluster, material_id;
    private User user;

    /**
     * Null until showMaterialList receives a non-empty list; its indices match spinner positions
     * because the adapter array is built in list order.
     */
    private List<AdditionalMaterial> materialList;

    private VolleyRequest request = new VolleyRequest();
    private JSONUtil jsonUtil = new JSONUtil();

    /**
     * Created on first use and then reused; later calls only change its message.
     */
    protected ProgressDialog mProgressDialog;

    /**
     * Stores the four site values under the same keys that onCreate reads back, so they come back
     * when the framework recreates the fragment.
     */
    public static AdditionalMaterialFragment newInstance(String site_id, String site_name, String area, String radio_cluster) {
        AdditionalMaterialFragment fragment = new AdditionalMaterialFragment();

        Bundle args = new Bundle();
        args.putString("site_id", site_id);
        args.putString("site_name", site_name);
        args.putString("area", area);
        args.putString("radio_cluster", radio_cluster);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            site_id = getArguments().getString("site_id");
            site_name = getArguments().getString("site_name");
            area = getArguments().getString("area");
            radio_cluster = getArguments().getString("radio_cluster");
        }

        // The session user supplies the item-list request, the base URL and the username and
        // shipto_id fields of the submitted body.
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_additional_material, container, false);

        // Plain string concatenation, so a missing argument shows as the text "null" after the
        // label.
        binding.tvSiteId.setText("Site ID: " + site_id);
        binding.tvSiteName.setText("Site Name: " + site_name);
        binding.tvSiteArea.setText("Site Area: " + area);
        binding.tvRadioCluster.setText("Radio Cluster: " + radio_cluster);

        binding.buttonSubmit.setOnClickListener(view -> {
            showDialog();
        });

        binding.spinnerProductName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner position i is the index into materialList. Selecting position 2 fills
                // every detail field from the third AdditionalMaterial and sets material_id from
                // it.
                binding.tvProductNumber.setText(materialList.get(i).getProduct_number());
                binding.tvSapNumber.setText(materialList.get(i).getSap_number());
                binding.tvMaterialType.setText(materialList.get(i).getMaterial_type());
                binding.tvMaterialCategory.setText(materialList.get(i).getMaterial_category());
                binding.tvUnits.setText(materialList.get(i).getUnits());
                material_id = materialList.get(i).getMaterial_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding is already set when the item list is put into the
        // spinner.
        new DismantleMaterialService().get3ppItemList(this, user);
    }

    public void showMaterialList(List<AdditionalMaterial> list) {
        // An empty list changes nothing: the spinner keeps its adapter and materialList keeps its
        // earlier value.
        if (list.size() > 0) {
            materialList = list;
            String[] productName = new String[list.size()];

            for (int i = 0; i < list.size(); i++) {
                productName[i] = list.get(i).getProduct_desc();
            }

            // requireNonNull throws if the fragment is no longer attached to an activity.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), android.R.layout.simple_spinner_item, productName);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerProductName.setAdapter(arrayAdapter);
        }
    }

    /**
     * formChecking runs only after "Yes". The negative button has no listener and just closes the
     * dialog.
     */
    private void showDialog() {
        new AlertDialog.Builder(Objects.requireNonNull(getContext()))
                .setTitle("Do you want to submit new additional material?")
                .setPositiveButton("Yes", (dialogInterface, i) -> formChecking())
                .setNegativeButton("No, go back", null)
                .show();
    }

    /**
     * The checks run in order and each failing one overwrites focusView, so focus lands on the
     * last failure. With an empty quantity and the spinner at position 0, the quantity shows the
     * required error, the spinner is marked, and focus goes to the spinner.
     */
    private void formChecking() {
        boolean cancel = false;
        View focusView = null;

        binding.tvQty.setError(null);

        // An empty field never equals "0", so at most one of the two quantity errors is set.
        if (binding.tvQty.getText().toString().isEmpty()) {
            binding.tvQty.setError(getString(R.string.error_field_required));
            focusView = binding.tvQty;
            cancel = true;
        }

        // Only the exact text "0" is caught here. Other text, such as "00", passes this check.
        if (binding.tvQty.getText().toString().equalsIgnoreCase("0")) {
            binding.tvQty.setError(getString(R.string.error_field_number_required));
            focusView = binding.tvQty;
            cancel = true;
        }

        // Position 0 is treated as no product chosen, as is no position before the list arrives.
        if (binding.spinnerProductName.getSelectedItemPosition() <= 0) {
            // getSelectedView returns null when the spinner shows no item, which the null check
            // below handles.
            TextView errorText = (TextView) binding.spinnerProductName.getSelectedView();
            // An empty error shows the error icon without a message. The red text marks the
            // selected item, when there is one.
            if (errorText != null) {
                errorText.setError("");
                errorText.setTextColor(Color.RED);
            }
            focusView = binding.spinnerProductName;
            cancel = true;
        }

        if (cancel) {
            // focusView is non-null here, because every branch that sets cancel also sets
            // focusView.
            focusView.requestFocus();
        } else {
            // Drops focus and hides the keyboard before the request is sent.
            binding.spinnerProductName.clearFocus();
            binding.tvQty.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(binding.tvQty.getWindowToken(), 0);

            // The selected item is the product description string at that position. The other
            // values are read back from the text views that the selection listener filled.
            submitAdditionalMaterial(binding.spinnerProductName.getSelectedItem().toString(),
                    binding.tvProductNumber.getText().toString(),
                    binding.tvSapNumber.getText().toString(),
                    binding.tvMaterialType.getText().toString(),
                    binding.tvMaterialCategory.getText().toString(),
                    binding.tvQty.getText().toString(),
                    binding.tvUnits.getText().toString());
        }
    }

    /**
     * Shows or hides the loading screen.
     * arg: show -> shows loading screen, otherwise hides it
     * message -> text shown next to the progress animation
     **/
    public void progressDialog(boolean show, String message) {
        if (show) {
            showProgressDialog(message);
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Called when the loading screen is cancelled.
     * By default, it does nothing.
     */
    protected void setOnProgressCancelListener() {
    }

    /**
     * Not cancelable, so the back key does not close it while a request runs. The cancel listener
     * forwards to the setOnProgressCancelListener hook.
     */
    protected void showProgressDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setOnCancelListener(dialog -> setOnProgressCancelListener());
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    protected void hideProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    private void submitAdditionalMaterial(String productName, String productNumber,
                                          String sapNumber, String materialType,
                                          String materialCategory, String qty,
                                          String units) {
        progressDialog(true, "Submitting data...");

        // The endpoint is the user's cu_url with a fixed path from UrlUtil appended.
        String url = user.getCu_url() + UrlUtil.URL_SUBMIT_ADDITIONAL_MATERIAL;
        JSONObject params = new JSONObject();

        // A JSONException here is only printed, and the request is still sent with whatever was
        // put before it.
        try {
            params.put("material_id", material_id);
            params.put("product_number", productNumber);
            params.put("product_desc", productName);
            params.put("sap_number", sapNumber);
            params.put("material_type", materialType);
            params.put("material_category", materialCategory);
            // The quantity is sent as the typed text, not as a number.
            params.put("dismantled_qty", qty);
            params.put("units", units);
            params.put("timestamp", DateUtil.getCurrentTimeStamp());
            params.put("site_id", site_id);
            params.put("username", user.getMail());
            params.put("shipto_id", user.getShipto_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both callbacks hide the progress dialog first, so it never stays up after a reply or an
        // error.
        request.getJsonObjectRequest(getContext(), Request.Method.POST, url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                progressDialog(false, "");
                try {
                    JSONObject objectData = new JSONObject(result);
                    // A missing "Status" key throws, which is only printed, so the user sees
                    // neither a dialog nor a toast. The comparison ignores case, so "SUCCESS" also
                    // counts.
                    String status = objectData.getString("Status");
                    if (status.equalsIgnoreCase("success")) {
                        showDialogAfterSubmission();
                    } else {
                        Toast.makeText(getContext(), "Failed to submit additional material. Check the material first", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server error shows the same toast as a non-success status.
                error.printStackTrace();
                progressDialog(false, "");
                Toast.makeText(getContext(), "Failed to submit additional material. Check the material first", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showDialogAfterSubmission() {
        // "Yes" clears the form for another entry. "No" pops the back stack and returns to the
        // previous screen.
        new AlertDialog.Builder(Objects.requireNonNull(getContext()))
                .setTitle("Submission successful")
                .setMessage("Additional material is successfully submitted.\nDo you want to add another material?")
                .setPositiveButton("Yes", (dialogInterface, i) -> {
                    // Position 0 counts as no choice in formChecking, so the user must pick a
                    // product again before the next submit.
                    binding.spinnerProductName.setSelection(0);
                    binding.tvProductNumber.setText(null);
                    binding.tvSapNumber.setText(null);
                    binding.tvMaterialType.setText(null);
                    binding.tvMaterialCategory.setText(null);
                    binding.tvQty.getText().clear();
                    binding.tvUnits.setText(null);
                    material_id = "";
                })
                .setNegativeButton("No",
                        (dialogInterface, i) -> Objects.requireNonNull(getFragmentManager()).popBackStack())
                .show();
    }
}
