/*
 * Builds the main CHA pager, whose page count and titles depend on the role stored in shared
 * preferences. getCount and getPageTitle read that role again on every call and compare it
 * case-insensitively with AppConstants.MACHINE_KEY. The machine role gets three pages, and any
 * other role, including a missing one read as "", gets four. getItem maps positions 0 to 3 to
 * fragments without looking at the role.
 */
package com.belretor.app.cha_admin.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.cha_admin.cha_fragment.CHAManuallyFragment;
import com.belretor.app.cha_admin.cha_fragment.CHANonTallyFragment;
import com.belretor.app.cha_admin.cha_fragment.CHAScanBatchDetailFragment;
import com.belretor.app.cha_admin.cha_fragment.CHAScanFragment;

public class CHASimpleFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final Context mContext;

    public CHASimpleFragmentPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }


    @Override
    public Fragment getItem(int position) {
        // Position 3 is reached only when getCount returns 4, that is, for roles other than the
        // machine role.
        if (position == 0) {
            return new CHAScanFragment();
        } else if (position == 1) {
            return new CHANonTallyFragment();
        } else if (position == 2) {
            return new CHAManuallyFragment();
        } else if (position == 3) {
            return new CHAScanBatchDetailFragment();
        } else
            return null;
    }

    @Override
    public int getCount() {
        if (Util.getStringPreferences(mContext, mContext.getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
            return 3;
        } else {
            return 4;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page, which lets a changed role
        // and page count take effect.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Machine role titles run scan, manually, item list; other roles get scan, non tally,
        // manually, batch list. Positions outside those ranges fall through to null.
        if (Util.getStringPreferences(mContext, mContext.getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
            if (position == 0) {
                return mContext.getString(R.string.scan_qr);
            } else if (position == 1) {
                return mContext.getString(R.string.manually);
            } else if (position == 2) {
                return mContext.getString(R.string.item_list);
            }
        } else {
            if (position == 0) {
                return mContext.getString(R.string.scan_qr);
            } else if (position == 1) {
                return mContext.getString(R.string.non_tally);
            } else if (position == 2) {
                return mContext.getString(R.string.manually);
            } else if (position == 3) {
                return mContext.getString(R.string.batch_list);
            }
        }
        return null;
    }
}
