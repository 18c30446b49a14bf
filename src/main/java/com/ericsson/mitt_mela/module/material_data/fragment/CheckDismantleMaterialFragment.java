/*
 * Shows the dismantle materials held in an activity-scoped CheckDismantleMaterialViewModel for one
 * site, and lets the user submit them or go back. The site arguments fill the header labels, and a
 * DismantleMaterialViewAdapter is attached to the list view. After the activity is created, the
 * view model is fetched with the session user, that user's ship-to id and the site id, and its
 * material list is observed into the adapter. Submit asks for confirmation and then calls
 * submitDismantleMaterial. Back, after a warning, loads ListDismantleMaterialFragment with the
 * same four site values, removes this fragment and clears the view model's list.
 */
package com.ericsson.mitt_mela.module.material_data.fragment;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.databinding.FragmentCheckDismantleMaterialBinding;
import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.material_data.activity.DismantleMaterialActivity;
import com.ericsson.mitt_mela.module.material_data.adapter.DismantleMaterialViewAdapter;
import com.ericsson.mitt_mela.module.material_data.viewmodel.CheckDismantleMaterialViewModel;
import com.ericsson.mitt_mela.util.FragmentUtil;
import com.ericsson.mitt_mela.util.UserSessionManager;

import java.util.Objects;

public class CheckDismantleMaterialFragment extends Fragment {

    private FragmentCheckDismantleMaterialBinding binding;
    private String site_id, site_name, area, radio_cluster;

    /**
     * Scoped to the activity, so it outlives this fragment. That is why the back action clears its
     * list.
     */
    private CheckDismantleMaterialViewModel viewModel;
    private DismantleMaterialViewAdapter adapter;
    private User user;


    /**
     * Stores the four site values under the keys that onCreate reads back.
     */
    public static CheckDismantleMaterialFragment newInstance(String site_id,
                                                             String site_name,
                                                             String area,
                                                             String radio_cluster) {
        CheckDismantleMaterialFragment fragment = new CheckDismantleMaterialFragment();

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

        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    /**
     * The host activity must be a DismantleMaterialActivity, because the cast used to set the
     * toolbar title fails otherwise.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((DismantleMaterialActivity) Objects.requireNonNull(getActivity())).setTitleToolbar("Dismantle Material");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_dismantle_material, container, false);

        binding.tvSiteId.setText("Site ID: " + site_id);
        binding.tvSiteName.setText("Site Name: " + site_name);
        binding.tvSiteArea.setText("Site Area: " + area);
        binding.tvRadioCluster.setText("Radio Cluster: " + radio_cluster);

        // The adapter is given the list view, the activity, the user and the site id. Its rows are
        // set later by the view model observer.
        adapter = new DismantleMaterialViewAdapter(
                binding.listMaterial, getActivity(), user, site_id, true);
        binding.listMaterial.setAdapter(adapter);

        binding.buttonBack.setOnClickListener(view -> {
            AlertDialog.Builder builder;
            // API 21 and later use the material alert theme; older versions use the default theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(getContext());
            }

            builder.setTitle("Warning")
                    .setMessage("If you go back, data you've entered here will be erased. Proceed to previous page?")
                    .setPositiveButton("Yes", (dialog, which) -> {
                        // Instead of popping the back stack, builds the list screen afresh with
                        // the same site values.
                        ListDismantleMaterialFragment fragment = ListDismantleMaterialFragment.newInstance(
                                site_id, site_name, area, radio_cluster);
                        FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), fragment, false);

                        // Removes this fragment explicitly after loading the list screen.
                        Objects.requireNonNull(getFragmentManager())
                                .beginTransaction()
                                .remove(this)
                                .commit();
                        // Clears the list held by the activity-scoped view model, so the entries
                        // are erased as the warning says and do not return on the next visit.
                        viewModel.setMaterialList(null);
                    })
                    .setNegativeButton("No", null)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        });
        binding.buttonSubmit.setOnClickListener(v -> showDialog());

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This screen uses the logged-in user's own shipto_id for the view model factory.
        CheckDismantleMaterialViewModel.Factory factory = new CheckDismantleMaterialViewModel.Factory(Objects.requireNonNull(getActivity()).getApplication(), user, user.getShipto_id(), site_id);
        viewModel = ViewModelProviders.of(getActivity(), factory).get(CheckDismantleMaterialViewModel.class);
        viewModel.setContext(getActivity());

        // onActivityCreated runs after onCreateView, so the adapter and the view lifecycle owner
        // exist when observing starts.
        observeViewModel(viewModel);
    }

    private void observeViewModel(CheckDismantleMaterialViewModel viewModel) {
        viewModel.getMaterialList().observe(getViewLifecycleOwner(), materialList -> {
            // An empty list is ignored, and the adapter keeps its earlier rows. The observer is
            // tied to this fragment's view and ends with it.
            if (materialList.size() > 0) {
                // Hands the new list to the adapter, then redraws every row.
                adapter.setMaterialList(materialList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void showDialog() {
        // The androidx AlertDialog is named in full because the framework AlertDialog is the
        // imported one. "Yes" leaves the submission to the view model.
        new androidx.appcompat.app.AlertDialog.Builder(Objects.requireNonNull(getContext()))
                .setTitle("Dismantle Material Submission")
                .setMessage("Do you want to dismantle all specified materials from site?")
                .setPositiveButton("Yes", (dialogInterface, i) -> viewModel.submitDismantleMaterial())
                .setNegativeButton("No, go back", null)
                .show();
    }
}
