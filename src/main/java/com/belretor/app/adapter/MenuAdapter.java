/*
 * Fills a list of consignments, one row each, showing name, creation date, a hardwood or other
 * type icon and a sync icon. The sync icon comes from a database DAO lookup of scan records stored
 * under that consignment's id: any stored record shows the cloud-off icon, none shows cloud-done.
 * Each position is reported as its own view type, so a recycled row is only handed back for the
 * same position.
 */
package com.belretor.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.data.dao.MasterScanDataDao;
import com.belretor.app.data.db.AppDatabase;
import com.belretor.app.data.modle.MasterScanData;
import com.belretor.app.model.Consignment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class MenuAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Holder of the row being bound; it is reassigned on every getView call.
     */
    private Viewholder viewholder;
    private final List<Consignment> masterList;
    private final MasterScanDataDao masterScanDataDao;

    public MenuAdapter(Context context, List<Consignment> masterList) {
        this.context = context;
        this.masterList = masterList;
        // The DAO is taken once here and queried on each getView call.
        AppDatabase db = AppDatabase.getDatabase(context);
        masterScanDataDao = db.masterScanDataDao();
    }

    @Override
    public int getCount() {
        return masterList.size();
    }

    @Override
    public Object getItem(int i) {
        return masterList.get(i);
    }

    @Override
    public int getViewTypeCount() {
        // One view type per item, paired with getItemViewType returning the position, so the list
        // never reuses a row built for another position.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.machine_list_row_item, null);
            viewholder = new Viewholder();
            viewholder.txt_view = (TextView) view.findViewById(R.id.consignment_name);
            viewholder.createdDate = (TextView) view.findViewById(R.id.created_date);
            viewholder.indicatorImage = (ImageView) view.findViewById(R.id.image);
            viewholder.consignment_type_tv = (ImageView) view.findViewById(R.id.consignment_type_tv);
            view.setTag(viewholder);
        } else {
            viewholder = (Viewholder) view.getTag();
        }

        Consignment model = masterList.get(i);
        // Queried synchronously on the calling thread for every bind.
        final List<MasterScanData> machineScannedList = masterScanDataDao.getMachineScannedList(model.get_id());
        if (model.getmType() == AppConstants.HARDWOOD){
            viewholder.consignment_type_tv.setBackground(context.getResources().getDrawable(R.drawable.ic_hw_01));
        }else {
            viewholder.consignment_type_tv.setBackground(context.getResources().getDrawable(R.drawable.ic_pw_01));
        }

        // Any stored scan record for this consignment selects the cloud-off icon; a null or empty
        // list selects cloud-done.
        if (machineScannedList != null && machineScannedList.size() > 0) {
            viewholder.indicatorImage.setBackground(context.getResources().getDrawable(R.drawable.ic_cloud_off));
        } else {
            viewholder.indicatorImage.setBackground(context.getResources().getDrawable(R.drawable.ic_cloud_done));
        }

        viewholder.txt_view.setText(model.getName());
        // The date is parsed and formatted with the same pattern, which normalises it to that
        // pattern; text that does not parse leaves the field as it was and only prints the stack
        // trace.
        SimpleDateFormat format = new SimpleDateFormat(AppConstants.DATE_FORMAT);
        try {
            viewholder.createdDate.setText(format.format(format.parse(model.getCreatedAt())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return view;
    }


    class Viewholder {
        TextView txt_view, createdDate;
        ImageView indicatorImage,consignment_type_tv;
    }
}
