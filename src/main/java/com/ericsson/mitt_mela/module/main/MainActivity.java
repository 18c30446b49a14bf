/*
 * Hosts the site list. On creation it reads the session user, takes the support action bar and
 * passes a new SiteListFragment to FragmentUtil.loadFragment. The options menu is inflated from
 * main_menu, and only the logout item gets custom handling, which opens ActivityUtil's logout
 * dialog. Through IMainActivityListener, other code can change the toolbar title at any time.
 */
package com.ericsson.mitt_mela.module.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ericsson.mitt_mela.R;
import com.ericsson.mitt_mela.module.login.entity.User;
import com.ericsson.mitt_mela.module.site_data.fragment.SiteListFragment;
import com.ericsson.mitt_mela.util.ActivityUtil;
import com.ericsson.mitt_mela.util.FragmentUtil;
import com.ericsson.mitt_mela.util.UserSessionManager;

import java.util.Objects;

public class MainActivity extends AppCompatActivity implements IMainActivityListener {

    private Fragment selectedFragment;

    private User user;
    private ActionBar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        user = UserSessionManager.getInstance(getApplicationContext()).getUser();
        toolbar = getSupportActionBar();

        selectedFragment = SiteListFragment.newInstance();

        FragmentUtil.loadFragment(MainActivity.this, selectedFragment, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.logout) {
            ActivityUtil.showLogoutDialog(MainActivity.this);
        }
        // Every item, logout included, still goes to the superclass, so the value returned is the
        // default handling's.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitleToolbar(String title) {
        // Reads the action bar again instead of using the field, and requireNonNull throws at once
        // if the activity's theme supplies no action bar.
        toolbar = getSupportActionBar();
        Objects.requireNonNull(toolbar).setTitle(title);
    }
}
