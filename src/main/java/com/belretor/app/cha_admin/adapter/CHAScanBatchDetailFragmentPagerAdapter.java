/*
 * Supplies the two tabs of the scan batch detail pager: position 0 is the batch list and position
 * 1 the grade-wise batch list, each titled from string resources.
 */
package com.belretor.app.cha_admin.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belretor.app.R;
import com.belretor.app.cha_admin.cha_fragment.CHAGardeWiseScanBatchListFragment;
import com.belretor.app.cha_admin.cha_fragment.CHAScanBatchListFragment;

public class CHAScanBatchDetailFragmentPagerAdapter extends FragmentPagerAdapter {
    private final Context mContext;

    public CHAScanBatchDetailFragmentPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 yields null; getCount keeps the pager to positions 0 and
        // 1.
        if (position == 0) {
            return new CHAScanBatchListFragment();
        } else if (position == 1) {
            return new CHAGardeWiseScanBatchListFragment();
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the pager
        // rebuild each page's view instead of keeping it.
        return POSITION_NONE;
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
}
