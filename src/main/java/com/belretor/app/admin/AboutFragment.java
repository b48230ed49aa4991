/*
 * Shows an About screen with the installed app's version name. On creation it sets the host's
 * action bar title to "About". It casts the host to the CHA dashboard when the role holds any of
 * the three CHA keys, and to DashboardActivity otherwise, so the fragment must be hosted by the
 * activity that matches the current role.
 */
package com.belretor.app.admin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.cha_admin.cha_activity.CHA_DashboardActivity;

public class AboutFragment extends Fragment {
    private Context context;
    private TextView version_tv;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.about_layout, container, false);
        // The context comes from the host activity, and the package lookup below depends on it.
        context=getActivity();
        if (AppConstants.role.contains(AppConstants.CHA_ADMIN_KEY) || AppConstants.role.contains(AppConstants.CHA_SCANNER_KEY) ||
                AppConstants.role.contains(AppConstants.CHA_APPROVER_KEY))
            ((CHA_DashboardActivity)getActivity()).getSupportActionBar().setTitle("About");
        else
            ((DashboardActivity)getActivity()).getSupportActionBar().setTitle("About");

        version_tv=view.findViewById(R.id.version_tv);

        PackageManager packageManager = context.getPackageManager();
        PackageInfo pInfo = null;
        try {
            // Looks up this app's own package by name; a lookup failure is only logged, which
            // leaves pInfo null.
            pInfo = packageManager.getPackageInfo(context.getPackageName(), 1);
        } catch (
                PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Prints a newline, then "V_" and the version name, so a version name of 2.1 appears as
        // "V_2.1" on the second line.
        version_tv.setText("\nV_" + pInfo.versionName);
        return view;
    }
}
