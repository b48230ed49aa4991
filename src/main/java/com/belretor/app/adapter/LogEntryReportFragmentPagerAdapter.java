/*
 * Provides the two tabs of the log entry report pager. Position 0 is the tally list fragment and
 * position 1 is the non-tally fragment, each titled from a string resource. getItem creates a new
 * fragment each time the pager asks for one. Returning POSITION_NONE from getItemPosition makes
 * the pager treat every page as changed whenever notifyDataSetChanged is called.
 */
package com.belretor.app.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belretor.app.R;
import com.belretor.app.fragment.LogEntryReportNonTallyListFragment;
import com.belretor.app.fragment.LogEntryReportTallyListFragment;

public class LogEntryReportFragmentPagerAdapter extends FragmentPagerAdapter {

    private final Context mContext;

    public LogEntryReportFragmentPagerAdapter(Context context, FragmentManager fm)
    {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position)
    {
        if(position == 0){
           return new LogEntryReportTallyListFragment();
        } else if(position ==1){
            return new LogEntryReportNonTallyListFragment();
        }
        // Positions outside 0 and 1 yield null; getCount of 2 keeps the pager from asking for
        // them.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        switch (position) {
            case 0:
                return mContext.getString(R.string.tally_list);
            case 1:
                return mContext.getString(R.string.non_tally);
        }
        return null;
    }

    @Override
    public int getCount()
    {
        return 2;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
