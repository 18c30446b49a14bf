/*
 * Shows the dismantle material list for one site. onCreate takes site_id, site_name, area and
 * radio_cluster from the launching intent's extras. It passes all four to
 * ListDismantleMaterialFragment.newInstance, and FragmentUtil then loads the result. The menu
 * offers logout through ActivityUtil's dialog, and IDismantleMaterialActivityListener lets other
 * code set the toolbar title.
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
import com.ericsson.mitt_mela.module.material_data.fragment.ListDismantleMaterialFragment;
import com.ericsson.mitt_mela.module.material_data.listener.IDismantleMaterialActivityListener;
import com.ericsson.mitt_mela.util.ActivityUtil;
import com.ericsson.mitt_mela.util.FragmentUtil;
import com.ericsson.mitt_mela.util.UserSessionManager;

import java.util.Objects;

public class DismantleMaterialActivity extends AppCompatActivity implements IDismantleMaterialActivityListener {

    private Fragment selectedFragment;

    private User user;
    private ActionBar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_material);

        user = UserSessionManager.getInstance(getApplicationContext()).getUser();
        toolbar = getSupportActionBar();

        // Without any extras no fragment is loaded and the layout stays as inflated. If the extras
        // lack a key, Bundle.getString yields null for that value, and the null is passed on
        // unchanged.
        if (getIntent().getExtras() != null){
            String site_id = getIntent().getExtras().getString("site_id");
            String site_name = getIntent().getExtras().getString("site_name");
            String area = getIntent().getExtras().getString("area");
            String radio_cluster = getIntent().getExtras().getString("radio_cluster");
            selectedFragment = ListDismantleMaterialFragment.newInstance(site_id, site_name, area, radio_cluster);

            FragmentUtil.loadFragment(DismantleMaterialActivity.this, selectedFragment, false);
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
            ActivityUtil.showLogoutDialog(DismantleMaterialActivity.this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitleToolbar(String title) {
        // Fetches the action bar again; requireNonNull throws a NullPointerException when the
        // theme provides none.
        toolbar = getSupportActionBar();
        Objects.requireNonNull(toolbar).setTitle(title);
    }

}
