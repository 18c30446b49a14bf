/*
 * Shows the materials expected at one site under a header of site details, and lets the user
 * confirm they are all on site. Site values come from fragment arguments read in onCreate.
 * onCreateView fills the header and the list adapter. onActivityCreated builds a ViewModel shared
 * with the host activity and observes its list. Confirmation goes through a dialog, and only its
 * Yes button calls the ViewModel's submit.
 */
package com.ericsson.mitt_mela.module.material_data.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.databinding.FragmentMaterialListBinding;
import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.material_data.adapter.MaterialViewAdapter;
import com.ericsson.mitt_mela.module.material_data.viewmodel.MaterialListViewModel;
import com.ericsson.mitt_mela.util.UserSessionManager;

import java.util.Objects;

public class MaterialListFragment extends Fragment {

    private MaterialListViewModel mViewModel;
    private FragmentMaterialListBinding binding;
    private User user;
    private MaterialViewAdapter adapter;
    private String site_id, site_name, area, radio_cluster;

    /**
     * Packs the site values under fixed keys; onCreate reads them back under the same keys and
     * leaves the fields null when no arguments are set.
     */
    public static MaterialListFragment newInstance(String site_id, String site_name, String area, String radio_cluster) {
        MaterialListFragment fragment = new MaterialListFragment();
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
            site_id           = getArguments().getString("site_id");
            site_name         = getArguments().getString("site_name");
            area              = getArguments().getString("area");
            radio_cluster     = getArguments().getString("radio_cluster");
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_material_list, container, false);

        binding.loading.setVisibility(View.VISIBLE);

        adapter = new MaterialViewAdapter(binding.listMaterial, getActivity(), user, site_id, radio_cluster);
        binding.listMaterial.setAdapter(adapter);

        // String concatenation prints a missing value as "null", e.g. "Site ID: null" when no site
        // id was passed.
        binding.tvSiteId.setText("Site ID: " + site_id);
        binding.tvSiteName.setText("Site Name: " + site_name);
        binding.tvSiteArea.setText("Site Area: " + area);
        binding.tvRadioCluster.setText("Radio Cluster: " + radio_cluster);

        binding.buttonSubmit.setOnClickListener(v -> showDialog());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        MaterialListViewModel.Factory factory = new MaterialListViewModel.Factory(
                Objects.requireNonNull(getActivity()).getApplication(), user, user.getShipto_id(), site_id, radio_cluster);

        // Scoped to the activity, so every fragment of that activity shares one instance; the
        // factory, with this fragment's site and cluster, runs only if none exists yet, and later
        // fragments get the first one's values.
        mViewModel = ViewModelProviders.of(getActivity(), factory)
                .get(MaterialListViewModel.class);
        // Set on each attach because the shared ViewModel can outlive a single fragment; this
        // gives it the current activity.
        mViewModel.setContext(getActivity());

        observeViewModel(mViewModel);
    }

    private void observeViewModel(MaterialListViewModel viewModel) {
        // A non-empty list hides the loading view and replaces the adapter's data; an empty list
        // keeps the loading view visible and shows a message. The observer follows the view
        // lifecycle.
        viewModel.getMaterialList().observe(getViewLifecycleOwner(), materials -> {
            if(materials.size() > 0){
                binding.loading.setVisibility(View.GONE);
                adapter.setMaterialList(materials);
                adapter.notifyDataSetChanged();
            }else{
                binding.loading.setText("Material for this Site is empty");
            }
        });
    }

    /**
     * No submit happens on No or on dismiss; Yes runs the submit on the ViewModel assigned in
     * onActivityCreated.
     */
    private void showDialog() {
        new AlertDialog.Builder(Objects.requireNonNull(getContext()))
                .setTitle("Do you want to confirm that all materials are on site?")
                .setPositiveButton("Yes", (dialog1, which) -> {
                    mViewModel.submitMaterialOnSite();
                })
                .setNegativeButton("No, go back", null)
                .show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
