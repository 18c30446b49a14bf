/*
 * Shows the launcher's country list from Country.getCountryList(false) and, on a tap, saves the
 * tapped country in CountrySessionManager's shared instance before starting LoginActivity. The
 * intent carries no extras, so the choice reaches the next screen only through that store.
 */
package com.ericsson.mitt_mela.module.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.login.adapter.CountryListAdapter;
import com.ericsson.mitt_mela.module.login.entity.Country;
import com.ericsson.mitt_mela.util.CountrySessionManager;

/**
 * Launcher screen: the user picks a country, which is stored before LoginActivity opens.
 */
public class CountryListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);

        CountryListAdapter adapter = new CountryListAdapter(Country.getCountryList(false));
        ListView listCountry = findViewById(R.id.list_country);
        listCountry.setAdapter(adapter);

        listCountry.setOnItemClickListener((parent, view, position, id) -> {
            // The click position indexes the adapter's own list, and the country is saved before
            // startActivity so it is already stored when the login screen starts.
            CountrySessionManager.getInstance(getApplicationContext()).setCountryPref(adapter.getCountry(position));
            startActivity(new Intent(CountryListActivity.this, LoginActivity.class));
        });
    }
}
