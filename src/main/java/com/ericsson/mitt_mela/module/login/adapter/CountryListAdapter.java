/*
 * Backs a list view of countries. It holds a caller-supplied list of Country entries, reports its
 * size and its items by position, and fills each row with that entry's name and flag image.
 */
package com.ericsson.mitt_mela.module.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.login.entity.Country;

import java.util.List;
import java.util.Objects;

public class CountryListAdapter extends BaseAdapter {

    /**
     * Kept as given, not copied; getCount and getView read it afresh on each call.
     */
    private List<Country> countryList;

    public CountryListAdapter(List<Country> countryList) {
        this.countryList = countryList;
    }

    public Country getCountry(int position){
        return countryList.get(position);
    }


    @Override
    public int getCount() {
        return countryList.size();
    }

    @Override
    public Object getItem(int i) {
        return countryList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids stay stable only while the list order is
        // unchanged.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row is reused as is, and only its two views are rebound below; a new row is
        // inflated only when none is offered.
        if(view == null)
        view = Objects.requireNonNull(inflater).inflate(R.layout.item_country_list, null);

        TextView txtCountry = view.findViewById(R.id.txtCountry);
        ImageView iconFlag = view.findViewById(R.id.iconFlag);

        txtCountry.setText(countryList.get(i).getCountry());
        iconFlag.setImageResource(countryList.get(i).getIcon());

        return view;
    }
}
