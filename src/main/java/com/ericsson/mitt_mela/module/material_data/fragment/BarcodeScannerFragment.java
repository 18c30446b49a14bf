/*
 * Reads barcodes with the camera and sends a confirmed code to one of two activity-scoped view
 * models, chosen by the isDismantle argument. onActivityCreated builds only the view model for
 * that mode, and handleResult uses the same flag to call it. The scanner view is built in
 * onCreateView, and its camera runs between onResume and onPause. A result that arrives within one
 * second of the last shown one is dropped. Otherwise a dialog shows the text, and "Check" passes
 * it to getSerialNumber with parentId and detailId.
 */
package com.ericsson.mitt_mela.module.material_data.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.material_data.viewmodel.CheckDismantleMaterialViewModel;
import com.ericsson.mitt_mela.module.material_data.viewmodel.MaterialListViewModel;
import com.ericsson.mitt_mela.util.UserSessionManager;
import com.google.zxing.Result;

import java.util.Objects;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BarcodeScannerFragment extends Fragment implements ZXingScannerView.ResultHandler {

    /**
     * Milliseconds, compared with differences of System.currentTimeMillis.
     */
    private static final int DELAY = 1000;
    /**
     * Zero makes the first scan always pass the delay check, since the current time is far more
     * than one second after the epoch.
     */
    private long lastTimestamp = 0;

    private ZXingScannerView zXingScannerView;

    private String site_id, shipto_id, radio_cluster;
    /**
     * Only passed through to getSerialNumber. getInt yields 0 when an argument is absent.
     */
    private int parentId, detailId;
    private boolean isDismantle;
    private User mUser;
    /**
     * Only one of these two is set, chosen by isDismantle; the other stays null.
     */
    private MaterialListViewModel viewModel;
    private CheckDismantleMaterialViewModel viewModelDismantle;

    public static BarcodeScannerFragment newInstance(int parent_id, int detail_id, String site_id,
                                                     String shipto_id, boolean isDismantle, String radio_cluster) {
        BarcodeScannerFragment fragment = new BarcodeScannerFragment();

        Bundle args = new Bundle();
        args.putInt("parent_id", parent_id);
        args.putInt("detail_id", detail_id);
        args.putString("site_id", site_id);
        args.putString("shipto_id", shipto_id);
        args.putBoolean("isDismantle", isDismantle);
        args.putString("radio_cluster", radio_cluster);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            parentId = getArguments().getInt("parent_id");
            detailId = getArguments().getInt("detail_id");
            site_id = getArguments().getString("site_id");
            shipto_id = getArguments().getString("shipto_id");
            isDismantle = getArguments().getBoolean("isDismantle");
            radio_cluster = getArguments().getString("radio_cluster");
        }

        mUser = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(activity) scopes the view model to the activity, so fragments of
        // the same activity that ask for the same class get the same instance. The dismantle
        // factory takes no radio cluster.
        if (isDismantle) {
            CheckDismantleMaterialViewModel.Factory factory = new CheckDismantleMaterialViewModel.Factory(Objects.requireNonNull(getActivity()).getApplication(), mUser, shipto_id, site_id);
            viewModelDismantle = ViewModelProviders.of(getActivity(), factory).get(CheckDismantleMaterialViewModel.class);
            viewModelDismantle.setContext(getActivity());
        } else {
            MaterialListViewModel.Factory factory = new MaterialListViewModel.Factory(Objects.requireNonNull(getActivity()).getApplication(), mUser, shipto_id, site_id, radio_cluster);
            viewModel = ViewModelProviders.of(getActivity(), factory).get(MaterialListViewModel.class);
            viewModel.setContext(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_barcode_scanner, container, false);
        // The scanner view is made in code and added to the layout container to fill it.
        zXingScannerView = new ZXingScannerView(getContext());
        LinearLayout contentFrame = view.findViewById(R.id.layout_camera_scanner);

        zXingScannerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        contentFrame.addView(zXingScannerView);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set before the camera starts, so decoded results reach handleResult. The
        // camera is stopped again in onPause.
        zXingScannerView.setResultHandler(this);
        zXingScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        zXingScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        // If the last dialog was shown at t=5000 ms, a result at 5800 ms is dropped (800 is not
        // over 1000), and one at 6100 ms is shown (1100 is over 1000).
        if (System.currentTimeMillis() - lastTimestamp > DELAY) {
            new AlertDialog.Builder(Objects.requireNonNull(getContext()))
                    .setTitle("Scan Result")
                    .setMessage(result.getText())
                    .setPositiveButton("Check", (dialog, which) -> {
                        // Runs only when "Check" is pressed, with the text taken from the same
                        // Result that the dialog shows.
                        if (isDismantle)
                            viewModelDismantle.getSerialNumber(result.getText(), parentId, detailId);
                        else
                            viewModel.getSerialNumber(result.getText(), parentId, detailId);
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .setOnDismissListener(dialog -> zXingScannerView.resumeCameraPreview(this))
                    .create()
                    .show();

            // The time is taken when the dialog is shown, not when it closes.
            lastTimestamp = System.currentTimeMillis();
        } else {
            // The scanner delivers no further results until resumed: after a dropped read at
            // once, after a shown result when its dialog closes.
            zXingScannerView.resumeCameraPreview(this);
        }
    }
}
