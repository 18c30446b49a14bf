/*
 * Feeds a RecyclerView with one row per Site and lets a search string narrow the rows. Two lists
 * are kept: sites holds everything last supplied, and sitesFiltered holds what is on screen. Row
 * count and binding read only the second list. setSites resets both lists, and the Filter from
 * getFilter builds a matching subset from sites, then swaps it into sitesFiltered when published.
 * Each row's binding gets its Site, the current user's cu name and an OnClickCallback for clicks.
 */
package com.ericsson.mitt_mela.module.site_data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.databinding.ItemSiteListBinding;
import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.site_data.entity.Site;
import com.ericsson.mitt_mela.module.site_data.listener.OnClickCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SiteListAdapter extends RecyclerView.Adapter<SiteListAdapter.ViewHolder> implements Filterable {

    private Context context;
    private List<? extends Site> sites;
    /**
     * Starts as the same reference as sites and only diverges after a non-empty query is
     * published; every row index is taken from this list.
     */
    private List<? extends Site> sitesFiltered;
    private User user;
    /**
     * Overwritten by each onCreateViewHolder call, so it refers only to the newest row; binding a
     * row goes through the holder's own binding instead.
     */
    private ItemSiteListBinding binding;

    public SiteListAdapter(Context context, List<Site> sites, User user) {
        this.context = context;
        this.sites = sites;
        this.sitesFiltered = sites;
        this.user = user;
    }

    /**
     * Replacing both lists discards any filtered subset, so new data shows in full even while
     * search text is entered, until that text changes again.
     */
    public void setSites(final List<? extends Site> sites) {
        this.sites = sites;
        this.sitesFiltered = sites;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {

        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // Runs on a worker thread, so the result goes only into FilterResults; the rows on
                // screen change in publishResults. An empty query restores the full list.
                List<? extends Site> filtered;
                if (charString.isEmpty()) {
                    filtered = sites;
                } else {
                    List<Site> filteredList = new ArrayList<>();
                    for (Site site : sites) {
                        // Case-insensitive substring match on id, name or radio cluster; for
                        // example the query "b12" keeps a site whose id is "AB123".
                        if (site.getSite_id().toLowerCase().contains(charString.toLowerCase()) || site.getSite_name().toLowerCase().contains(charString.toLowerCase()) || site.getRadio_cluster().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(site);
                        }
                    }
                    filtered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread after performFiltering, so this is where the visible
                // list is swapped and the rows redrawn.
                sitesFiltered = (ArrayList<Site>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = Objects.requireNonNull((LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_site_list, parent, false);
        binding.setCallback(new OnClickCallback());
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SiteListAdapter.ViewHolder holder, int position) {
        // Position indexes sitesFiltered, the same list getItemCount sizes. executePendingBindings
        // applies the values now, so a recycled row doesn't briefly show its previous site.
        holder.binding.setSite(sitesFiltered.get(position));
        holder.binding.setCuName(user.getCu_name());
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return sitesFiltered.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ItemSiteListBinding binding;

        public ViewHolder(ItemSiteListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setCallback(new OnClickCallback());
        }
    }
}
