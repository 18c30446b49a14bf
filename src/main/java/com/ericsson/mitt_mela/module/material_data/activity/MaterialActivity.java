/*
 * Shows the material list for one site, with a title chosen by the launching intent. onCreate
 * reads the four site extras plus the isMaterialDismantle flag and sets the action bar title from
 * the flag. It then builds MaterialListFragment from the site values and loads it through
 * FragmentUtil. Logout is reached through the main_menu options menu, and
 * IMaterialActivityListener lets other code replace the title later.
 */
package com.ericsson.mitt_mela.module.material_data.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.material_data.fragment.MaterialListFragment;
import com.ericsson.mitt_mela.module.material_data.listener.IMaterialActivityListener;
import com.ericsson.mitt_mela.util.ActivityUtil;
import com.ericsson.mitt_mela.util.FragmentUtil;
import com.ericsson.mitt_mela.util.UserSessionManager;

import java.util.Objects;

public class MaterialActivity extends AppCompatActivity implements IMaterialActivityListener {

    private Fragment selectedFragment;

    private User user;
    private ActionBar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material);

        user = UserSessionManager.getInstance(getApplicationContext()).getUser();
        toolbar = getSupportActionBar();

        // When the intent has no extras, no title is set and no fragment is loaded.
        if(getIntent().getExtras() != null) {
            String site_id = getIntent().getExtras().getString("site_id");
            String site_name = getIntent().getExtras().getString("site_name");
            String area = getIntent().getExtras().getString("area");
            String radio_cluster = getIntent().getExtras().getString("radio_cluster");
            // getBoolean returns false when the key is absent, so an intent without the flag gets
            // the "Material On Site" title. For example, isMaterialDismantle=true gives "Material
            // Dismantle".
            boolean isM3pp = getIntent().getExtras().getBoolean("isMaterialDismantle");
            if (isM3pp){
                assert toolbar != null;
                toolbar.setTitle("Material Dismantle");
            } else {
                assert toolbar != null;
                toolbar.setTitle("Material On Site");
            }

            // The title is set before the fragment loads, so any later setTitleToolbar call
            // replaces it.
            selectedFragment = MaterialListFragment.newInstance(site_id, site_name, area, radio_cluster);

            FragmentUtil.loadFragment(MaterialActivity.this, selectedFragment, false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.logout) {
            ActivityUtil.showLogoutDialog(MaterialActivity.this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitleToolbar(String title) {
        // requireNonNull throws here if the activity has no action bar.
        toolbar = getSupportActionBar();
        Objects.requireNonNull(toolbar).setTitle(title);
    }

}
