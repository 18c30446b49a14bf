/*
 * Shows the site list screen with a search box. onCreate loads the logged-in user from the
 * session. onCreateView inflates the layout, shows the loading state, attaches an adapter built on
 * an empty list and sends every search edit to the adapter's filter. onActivityCreated then
 * obtains the ViewModel with that user and observes its site list. Each emission clears the
 * loading state and replaces the adapter's data.
 */
package com.ericsson.mitt_mela.module.site_data.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.databinding.FragmentSiteListBinding;
import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.main.MainActivity;
import com.ericsson.mitt_mela.module.site_data.adapter.SiteListAdapter;
import com.ericsson.mitt_mela.module.site_data.entity.Site;
import com.ericsson.mitt_mela.module.site_data.viewmodel.SiteListViewModel;
import com.ericsson.mitt_mela.util.UserSessionManager;
import com.mikepenz.itemanimators.AlphaCrossFadeAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SiteListFragment extends Fragment {

    private SiteListViewModel mViewModel;
    private SiteListAdapter adapter;
    private FragmentSiteListBinding binding;
    private User user;
    /**
     * Only the empty starting list the adapter is built on; the observer's lambda parameter of the
     * same name shadows it, so fetched sites never land here.
     */
    private List<Site> sites;
    private int noOfPages;

    public static SiteListFragment newInstance() {
        return new SiteListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_site_list, container, false);

        ((MainActivity) Objects.requireNonNull(getActivity())).setTitleToolbar("Site List");

        binding.setIsLoading(true);

        sites = new ArrayList<>();
        adapter = new SiteListAdapter(getActivity(), sites, user);
        binding.listSite.setAdapter(adapter);
        binding.listSite.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listSite.setItemAnimator(new AlphaCrossFadeAnimator());
        binding.listSite.setNestedScrollingEnabled(false);

        binding.etSearchSite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit with the whole current text; an empty box brings back the
                // full list.
                adapter.getFilter().filter(s.toString());
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here because onCreate runs before onCreateView, so the adapter built there and the
        // ViewModel factory both receive this user.
        user = UserSessionManager.getInstance(getContext()).getUser();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        SiteListViewModel.Factory factory = new SiteListViewModel.Factory(
                Objects.requireNonNull(getActivity()).getApplication(), user);
        // The factory is used only when this fragment has no SiteListViewModel yet; an existing
        // one is returned as is, keeping the user it was built with.
        mViewModel = ViewModelProviders.of(this, factory).get(SiteListViewModel.class);

        observeViewModel(mViewModel);
    }

    private void observeViewModel(SiteListViewModel viewModel) {
        // Bound to the view's lifecycle, which exists by now because onActivityCreated follows
        // onCreateView, so updates stop once the view is destroyed.
        viewModel.getSiteList().observe(getViewLifecycleOwner(), sites -> {
            binding.setIsLoading(false);
            adapter.setSites(sites);
            adapter.notifyDataSetChanged();
        });
    }

    private void initPagination() {}
}
