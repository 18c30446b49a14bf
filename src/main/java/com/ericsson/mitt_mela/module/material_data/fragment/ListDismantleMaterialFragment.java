/*
 * Shows the dismantle material list for one site and leads to the next steps. Site fields arrive
 * as fragment arguments and are copied to fields in onCreate, along with the session user.
 * onCreateView builds the binding and adapter and wires the two buttons. onActivityCreated runs
 * after the view exists, so it creates the ViewModel and starts observing it once the adapter and
 * binding are ready for the first list. Each button passes the same four site values, unchanged,
 * to the fragment it opens.
 */
package com.ericsson.mitt_mela.module.material_data.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.databinding.FragmentListDismantleMaterialBinding;
import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.material_data.activity.DismantleMaterialActivity;
import com.ericsson.mitt_mela.module.material_data.adapter.DismantleMaterialViewAdapter;
import com.ericsson.mitt_mela.module.material_data.viewmodel.ListDismantleMaterialViewModel;
import com.ericsson.mitt_mela.util.FragmentUtil;
import com.ericsson.mitt_mela.util.UserSessionManager;

import java.util.Objects;

public class ListDismantleMaterialFragment extends Fragment {
    private ListDismantleMaterialViewModel viewModel;
    private FragmentListDismantleMaterialBinding binding;
    private User user;
    private DismantleMaterialViewAdapter adapter;
    private String site_id, site_name, area, radio_cluster;

    public ListDismantleMaterialFragment() {
    }

    /**
     * Stores the four site values in the arguments bundle so they are restored with the fragment;
     * onCreate reads them back under the same keys.
     */
    public static ListDismantleMaterialFragment newInstance(String site_id, String site_name, String area, String radio_cluster) {
        ListDismantleMaterialFragment fragment = new ListDismantleMaterialFragment();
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
        // Read once per creation; onActivityCreated dereferences it, so the session must hold a
        // user by then.
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    /**
     * The host activity must be a DismantleMaterialActivity, or the cast used to set the toolbar
     * title throws ClassCastException.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((DismantleMaterialActivity)Objects.requireNonNull(getActivity())).setTitleToolbar("Dismantle Material");
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_dismantle_material, container, false);
        // The loading view stays visible until a non-empty list arrives; on an empty list it stays
        // shown and its text becomes a message instead.
        binding.loading.setVisibility(View.VISIBLE);

        adapter = new DismantleMaterialViewAdapter(binding.listMaterial, getActivity(), user, site_id, false);
        binding.listMaterial.setAdapter(adapter);

        binding.buttonNext.setOnClickListener(v -> {
            CheckDismantleMaterialFragment fragment = CheckDismantleMaterialFragment.newInstance(site_id, site_name, area, radio_cluster);
            FragmentUtil.loadFragment(getActivity(), fragment, false);
        });

        binding.buttonAdd.setOnClickListener(v -> {
            AdditionalMaterialFragment fragment = AdditionalMaterialFragment.newInstance(site_id, site_name, area, radio_cluster);
            FragmentUtil.loadFragment(getActivity(), fragment, true);
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ListDismantleMaterialViewModel.Factory factory = new ListDismantleMaterialViewModel.Factory(
                Objects.requireNonNull(getActivity()).getApplication(), user, user.getShipto_id(), site_id);

        // Scoped to this fragment, so the factory runs only the first time; later calls for the
        // same fragment return the existing ViewModel with its original user and site.
        viewModel = ViewModelProviders.of(this, factory)
                .get(ListDismantleMaterialViewModel.class);
        observeViewModel(viewModel);
    }

    private void observeViewModel(ListDismantleMaterialViewModel viewModel) {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and is
        // added again by the next onActivityCreated.
        viewModel.getMaterialList().observe(getViewLifecycleOwner(), materials -> {
            if(materials.size() > 0){
                binding.loading.setVisibility(View.GONE);
                adapter.setMaterialList(materials);
                adapter.notifyDataSetChanged();
            }else{
                binding.loading.setText("Dismantle Material for this Site is empty");
            }
        });
    }
}
