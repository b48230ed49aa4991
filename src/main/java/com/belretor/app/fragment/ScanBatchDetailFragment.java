/*
 * Hosts a two-tab screen, a batch list and a grade-wise batch list, in a ViewPager driven by tabs,
 * plus an options menu offering password change and logout. The pages are created by an inner
 * pager adapter on the child fragment manager. The first tab is selected when the view is built
 * and again when the fragment re-attaches with a tab layout already present.
 */
package com.belretor.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belretor.app.R;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.ChangePassword;
import com.belretor.app.activity.LoginActivity;

public class ScanBatchDetailFragment extends Fragment {

    /**
     * Set in onAttach and used for the menu Intents, preference clearing and tab titles.
     */
    private Context context;
    private TabLayout tabLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("appdev", "onAttach: ScanBatchDetailFragment");
        this.context = context;
        // Null on the first attach because the view is not built yet; on a later re-attach the
        // existing tabs are reset to the first page.
        if (tabLayout != null) {
            tabLayout.getTabAt(0).select();
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.activity_scan_batch_list_tab, container, false);
        ViewPager viewPager = view.findViewById(R.id.viewpager_tabs);
        // The child fragment manager makes this fragment the owner of the page fragments.
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mSectionsPagerAdapter);

        tabLayout = view.findViewById(R.id.sliding_tabs_1);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).select();

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().getMenuInflater().inflate(R.menu.lot_list_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        if (id == R.id.change_password) {
            Intent changePasswordIntent = new Intent(context, ChangePassword.class);
            startActivity(changePasswordIntent);
            return true;
        } else if (id == R.id.action_settings) {
            // Logout clears the stored username and password, opens the login screen, and
            // finishAffinity closes this activity and those below it in the task, so back does not
            // return here.
            Util.clearStringPreferences(context, getString(R.string.username));
            Util.clearStringPreferences(context, getString(R.string.password));
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
            getActivity().finishAffinity();
            return true;
        }

        // Items not handled here fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            Fragment f;

            // Position 0 gives the batch list; any other position, which with two pages means 1,
            // gives the grade-wise list.
            switch (position) {
                case 0:
                    f = new ScanBatchListFragment();
                    break;
                default:
                    f = new GardeWiseScanBatchListFragment();
                    break;
            }

            return f;
        }

        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    // Titles follow the same order as getItem and are read through the context
                    // stored in onAttach.
                    return context.getString(R.string.batch_list);
                default:
                    return context.getString(R.string.grade_batch_list);
            }
        }
    }

}
