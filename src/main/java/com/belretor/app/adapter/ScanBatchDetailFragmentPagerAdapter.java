/*
 * Supplies the two pages of a scan-batch pager: the batch list at position 0 and the grade-wise
 * batch list at position 1, each titled from string resources. getCount fixes the page range at
 * 0..1, so the null branches are not reached by the pager.
 */
package com.belretor.app.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belretor.app.R;
import com.belretor.app.fragment.GardeWiseScanBatchListFragment;
import com.belretor.app.fragment.ScanBatchListFragment;

public class ScanBatchDetailFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final Context mContext;


    public ScanBatchDetailFragmentPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    /**
     * Returns a new fragment on every call, so a rebuilt page starts with fresh state.
     */
    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.

        if (position == 0) {
            return new ScanBatchListFragment();
        } else if (position == 1) {
            return new GardeWiseScanBatchListFragment();
        } else {
            return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.batch_list);
            case 1:
                return mContext.getString(R.string.grade_batch_list);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(Object o) {
        return POSITION_NONE;
    }
}
