/*
 * Supplies the pages of a tabbed view pager whose set of pages depends on two values read on every
 * call: whether the role stored in preferences matches the machine key, ignoring case, and whether
 * the global consignment type is hardwood. getCount, getItem and getPageTitle each repeat the same
 * two-way test. They stay in step only while every branch lists the same number of pages in the
 * same order. getItemPosition reports every page as gone, so a data-set change rebuilds all pages
 * for the current role and type.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.fragment.MachineScanItemListFragment;
import com.belretor.app.fragment.ManuallyFragment;
import com.belretor.app.fragment.NonTallyFragment;
import com.belretor.app.fragment.ScanBatchDetailFragment;
import com.belretor.app.fragment.ScanFragment;
import com.belretor.app.fragment.ScanOCRFragment;

public class SimpleFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Used to read the role preference and string resources each time the pager asks for a count,
     * page or title.
     */
    private final Context mContext;

    public SimpleFragmentPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // The role is read from preferences on every call rather than cached, so a new role takes
        // effect the next time the pager rebuilds its pages.
        if (Util.getStringPreferences(mContext, mContext.getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
            // Machine role with hardwood gives three pages and no barcode page: 0 manual entry, 1
            // item list, and position 2 falls to the default case, the OCR page.
            if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD) {
                Log.d("vineet", "getItem: It is Hardwood3");
                switch (position) {
                    case 0:
                        return new ManuallyFragment();
                    case 1:
                        return new MachineScanItemListFragment();
                    default:
                        return new ScanOCRFragment();
                }
            } else {
                Log.d("vineet", "getItem: It is Hardwood2");
                switch (position) {
                    case 0:
                        return new ScanFragment();
                    case 1:
                        return new ManuallyFragment();
                    case 2:
                        return new MachineScanItemListFragment();
                    default:
                        return new ScanOCRFragment();
                }
            }
        } else {

            // Any other role with hardwood gives five pages, with the non-tally page second and
            // the batch detail page fourth.
            if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD) {
                Log.d("vineet", "getItem: It is Hardwood1");
                switch (position) {
                    case 0:
                        return new ScanFragment();
                    case 1:
                        return new NonTallyFragment();
                    case 2:
                        return new ManuallyFragment();
                    case 3:
                        return new ScanBatchDetailFragment();
                    default:
                        return new ScanOCRFragment();
                }
            }else
            {
                Log.d("vineet", "getItem: Hardwood4");
                switch (position) {
                    case 0:
                        return new ScanFragment();
                    case 1:
                        return new ManuallyFragment();
                    case 2:
                        return new NonTallyFragment();
                    case 3:
                        return new ScanBatchDetailFragment();
                    default:
                        return new ScanOCRFragment();
                }
            }

        }

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes FragmentStatePagerAdapter destroy and recreate every fragment after
        // notifyDataSetChanged. This is needed because the page at a given position can change
        // with the role or consignment type while the position stays the same.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // Each count must match the cases getItem distinguishes in the same branch (3, 4, 5, 5). A
        // larger count would repeat the OCR page through the default case, and a smaller one would
        // hide the last page.
        if (Util.getStringPreferences(mContext, mContext.getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {
            if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD) {
                return 3;
            } else {
                return 4;
            }
        } else {
            // Both branches for other roles give five pages and differ only in order.
            if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD) {
                return 5;
            } else {
                return 5;
            }

        }


    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the same branches and order as getItem. For example, a machine role
        // without hardwood at position 2 gets the item list title, matching
        // MachineScanItemListFragment.
        if (Util.getStringPreferences(mContext, mContext.getString(R.string.role), "").equalsIgnoreCase(AppConstants.MACHINE_KEY)) {


            if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD) {
                Log.d("vineet", "getPageTitle: page1");
                if (position == 0) {
                    return mContext.getString(R.string.manually);
                } else if (position == 1) {
                    return mContext.getString(R.string.item_list);
                } else if (position == 2) {
                    // Some titles are literal text, while others come from string resources.
                    return "Scan Text";
                }
            } else {
                Log.d("vineet", "getPageTitle: page2");
                if (position == 0) {
                    return "Barcode";
                } else if (position == 1) {
                    return mContext.getString(R.string.manually);
                } else if (position == 2) {
                    return mContext.getString(R.string.item_list);
                } else if (position == 3) {
                    return "Scan Text";
                }
            }
        } else {


            if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD) {
                Log.d("vineet", "getPageTitle: page3");
                if (position == 0) {
                    return "Barcode";
                } else if (position == 1) {
                    return mContext.getString(R.string.non_tally);
                } else if (position == 2) {
                    return mContext.getString(R.string.manually);
                } else if (position == 3) {
                    return mContext.getString(R.string.batch_list);
                } else if (position == 4) {
                    return "Scan Text";
                }
            } else
            {
                Log.d("vineet", "getPageTitle: page4");
                if (position == 0) {
                    return "Barcode";
                } else if (position == 1) {
                    return mContext.getString(R.string.manually);
                } else if (position == 2) {
                    return mContext.getString(R.string.non_tally);
                } else if (position == 3) {
                    return mContext.getString(R.string.batch_list);
                } else if (position == 4) {
                    return "Scan Text";
                }
            }
        }
        // A position past a branch's last page, such as 3 in the three-page machine hardwood
        // layout, reaches here and has no title.
        return null;
    }
}
