/*
 * Hosts InProgressReportFragment in the fragment_frame container of menu_layout. The toolbar
 * becomes the action bar with an up button only when FROM_KEY equals "admin", ignoring case. The
 * options menu comes from lot_list_menu with its add item hidden. Change password, home (which
 * finishes) and logout (settings) are handled here, and the fragment supplies the content.
 */
package com.belretor.app.admin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.fragment.InProgressReportFragment;

public class InProgressReportActivity extends AppCompatActivity {
    private Context context;
    private MenuItem action_add;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        InProgressReportFragment inProgressReportFragment;
        setContentView(R.layout.menu_layout);
        // The null check comes first because getStringExtra returns null when the extra is absent,
        // and calling equalsIgnoreCase on that would throw.
        if ((getIntent().getStringExtra(AppConstants.FROM_KEY) != null) && (getIntent().getStringExtra(AppConstants.FROM_KEY)).equalsIgnoreCase("admin")){
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        inProgressReportFragment = new InProgressReportFragment();
        // Runs on every onCreate, so after a recreation the fragment restored by the manager is
        // replaced by a new instance. The tag is the fragment's simple class name.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame, inProgressReportFragment, inProgressReportFragment.getClass().getSimpleName()).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lot_list_menu, menu);
        action_add = menu.findItem(R.id.action_add);
        // The reference is kept in a field, but the add action is hidden on this screen.
        action_add.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        if (id == R.id.change_password) {
            startActivity(new Intent(InProgressReportActivity.this, ChangePassword.class));
            return true;
        }
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        // Logout clears the saved username and password, opens LoginActivity and finishAffinity
        // removes this task's activities.
        if (id == R.id.action_settings) {
            Util.clearStringPreferences(InProgressReportActivity.this, getString(R.string.username));
            Util.clearStringPreferences(InProgressReportActivity.this, getString(R.string.password));

            startActivity(new Intent(InProgressReportActivity.this, LoginActivity.class));
            finishAffinity();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
