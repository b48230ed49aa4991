/*
 * Lists loading batches for LoadingBatchFragment, newest first, and lets the user delete or edit
 * batches that are still open. getView builds each row. The delete icon opens a confirmation sheet
 * that leads to deleteLineItem, and the edit icon opens a prefilled form whose submit goes to
 * createLoadingBatch. Both network calls, on a success status, ask the fragment to reload through
 * getLoadingBatchList; that reload, not any change to batchList here, is what refreshes the list.
 * Organisation choices come from static lists on LoadingBatchFragment, and the chosen customer id
 * and name are kept in adapter fields from when the form opens until it is submitted.
 */
package com.belretor.app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.fragment.LoadingBatchFragment;
import com.belretor.app.model.AddLoadingBatchResponse;
import com.belretor.app.model.BatchList;
import com.belretor.app.model.DeleteLineItemResponse;
import com.belretor.app.model.OrgList;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadingBatchDetailAdapter extends BaseAdapter {

    /**
     * This is the same list object the caller passed in; the constructor sorts it in place, so the
     * caller sees the new order too.
     */
    private final List<BatchList> batchList;
    private final Context context;
    private final LoadingBatchFragment loadingBatchFragment;
    /**
     * The constructor points these at LoadingBatchFragment's static lists, replacing the empty
     * ones. Later changes to the contents of those list objects show up here, but if the fragment
     * assigns new lists to its static fields, this adapter keeps the old ones.
     */
    private ArrayList<OrgList> orgLists = new ArrayList<>();
    private ArrayList<String> nameLists = new ArrayList<>();
    /**
     * These hold the customer id and name for the edit form. They are seeded from the batch when
     * the form opens, overwritten when an organisation is picked, and read when the form is
     * submitted.
     */
    private String org_id, org_name;
    private OrganisationSpinnerAdapter organisationSpinnerAdapter;

    public LoadingBatchDetailAdapter(Context bContext, List<BatchList> batchList, LoadingBatchFragment loadingBatchFragment) {
        this.context = bContext;
        this.batchList = batchList;
        // Newest batches first
        Collections.sort(batchList, new Comparator<BatchList>() {
            @Override
            public int compare(BatchList obj1, BatchList obj2) {
                // Comparing obj2 against obj1 reverses the natural order of getCreatedAt.
                return obj2.getCreatedAt().compareTo(obj1.getCreatedAt());
            }
        });
        orgLists = LoadingBatchFragment.orgLists;
        nameLists = LoadingBatchFragment.nameLists;
        this.loadingBatchFragment=loadingBatchFragment;
    }

    @Override
    public int getCount() {
        return this.batchList.size();
    }

    @Override
    public Object getItem(final int position) {
        return this.batchList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * Each row gets its own view type because getItemViewType returns the position. A recycled row
     * view therefore comes back only to the position it was built for, and the serial number and
     * click tags, which are set only when a row is inflated, depend on this.
     */
    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        final LayoutInflater layoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final ViewHolder holder;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.loading_batch_detail_layout, parent, false);
            holder = new ViewHolder();

            holder.s_no = (TextView) view.findViewById(R.id.s_no);
            holder.vehicle_tv = (TextView) view.findViewById(R.id.vehicle_tv);
            holder.cust_name_tv = (TextView) view.findViewById(R.id.cust_name_tv);
            holder.gate_tv = (TextView) view.findViewById(R.id.gate_tv);
            holder.date_tv = (TextView) view.findViewById(R.id.date_tv);
            holder.batchRowMain = (LinearLayout) view.findViewById(R.id.batch_main);

            // The serial number is set once per inflated view; getViewTypeCount explains why it
            // stays correct.
            holder.s_no.setText("" + (position + 1));
            holder.action_delete_iv = (ImageView) view.findViewById(R.id.action_delete_iv);
            holder.action_edit_iv = (ImageView) view.findViewById(R.id.action_edit_iv);
            // The tags hold the row position, so the click handlers can look the batch up again in
            // batchList when tapped.
            holder.action_edit_iv.setTag(position);
            holder.action_delete_iv.setTag(position);
            view.setTag(holder);


        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.vehicle_tv.setText(batchList.get(position).getVehicleNo());
        holder.cust_name_tv.setText(batchList.get(position).getmCustomerName());
        holder.gate_tv.setText(batchList.get(position).getGatePassNo());

        holder.date_tv.setText(batchList.get(position).getCreatedAt());
        // Status 0 marks a batch that can still be changed, so it gets the action icons and accent
        // colours. Any other status is greyed out with the icons hidden. Both branches set every
        // style, so a row never shows a mix of the two looks.
        if (batchList.get(position).getStatus() == 0) {
            holder.action_edit_iv.setVisibility(View.VISIBLE);
            holder.action_delete_iv.setVisibility(View.VISIBLE);
            holder.action_delete_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    showDeleteDialog(batchList.get(pos));
                }
            });
            holder.action_edit_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    showAddLoadingBatchDialog(batchList.get(pos));
                }
            });
            holder.batchRowMain.setBackground(context.getResources().getDrawable(R.drawable.round_corner_shape));
            holder.vehicle_tv.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.cust_name_tv.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.gate_tv.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.date_tv.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.s_no.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.action_edit_iv.setVisibility(View.GONE);
            holder.action_delete_iv.setVisibility(View.GONE);
            holder.batchRowMain.setBackground(context.getResources().getDrawable(R.drawable.round_corner_shape_grey));
            holder.vehicle_tv.setTextColor(context.getResources().getColor(R.color.dark_gray));
            holder.cust_name_tv.setTextColor(context.getResources().getColor(R.color.dark_gray));
            holder.gate_tv.setTextColor(context.getResources().getColor(R.color.dark_gray));
            holder.date_tv.setTextColor(context.getResources().getColor(R.color.dark_gray));
            holder.s_no.setTextColor(context.getResources().getColor(R.color.dark_gray));
        }

        // This check runs after the status branch, so a view-only role without admin hides the
        // icons even on status 0 batches. The listeners stay attached but cannot be tapped while
        // the icons are gone.
        if (AppConstants.role.contains(AppConstants.VIEW_ONLY_KEY) && !AppConstants.role.contains(AppConstants.ADMIN_KEY)) {
            holder.action_edit_iv.setVisibility(View.GONE);
            holder.action_delete_iv.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Caches a row's child views on the row's tag, so findViewById runs only when a row is
     * inflated.
     */
    private class ViewHolder {
        TextView s_no, vehicle_tv, cust_name_tv, gate_tv, date_tv;
        ImageView action_edit_iv, action_delete_iv;
        LinearLayout batchRowMain;
    }


    /**
     * Builds a cancelable bottom-sheet confirmation that hides the plain header, shows the header
     * row and names the batch by its vehicle number. Deletion starts only from the OK button, and
     * cancel just closes the sheet.
     */
    public void showDeleteDialog(final BatchList list) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.dialog_delete, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(true);

        TextView header = (TextView) dialog.findViewById(R.id.header);
        header.setVisibility(View.GONE);
        LinearLayout header_ll = (LinearLayout) dialog.findViewById(R.id.header_ll);
        header_ll.setVisibility(View.VISIBLE);
        ImageView icon_iv = (ImageView) dialog.findViewById(R.id.icon_iv);
        icon_iv.setVisibility(View.GONE);
        TextView consignment_name_tv = (TextView) dialog.findViewById(R.id.consignment_name_tv);
        TextView barcode_tv = (TextView) dialog.findViewById(R.id.barcode_tv);
        if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD) {
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_01));
        } else {
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pw_01));
        }

        consignment_name_tv.setText("DELETE?");
        barcode_tv.setText(list.getVehicleNo());
        TextView msg_tv = (TextView) dialog.findViewById(R.id.msg_tv);
        msg_tv.setText("Deleting batch also delete items in this batch. Are you sure you want to delete?");
        Button ok_btn = (Button) dialog.findViewById(R.id.ok_btn);
        Button cancel_btn = (Button) dialog.findViewById(R.id.cancel_btn);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes right away, and deleteLineItem's own progress dialog covers the
                // request while it runs.
                deleteLineItem(list);
                dialog.dismiss();
            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Shows a progress dialog, then sends the batch id with the stored client and user ids (an
     * empty string if either is unset) to deleteLoadingBatch. A success status reloads the list
     * through the fragment, a token error signs the user out, and any other status is shown as a
     * toast.
     */
    public void deleteLineItem(final BatchList lineItemList) {

        final Dialog progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog cannot be cancelled, so only onResponse or onFailure close it, and both
        // dismiss it first.
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        String id = lineItemList.get_id();
        Call<DeleteLineItemResponse> result = apiService.deleteLoadingBatch(id, Util.getStringPreferences(context,
                                context.getString(R.string.client_id), ""), Util.getStringPreferences(context,
                                context.getString(R.string.user_id), ""));
        result.enqueue(new retrofit2.Callback<DeleteLineItemResponse>() {
            @Override
            public void onResponse(Call<DeleteLineItemResponse> call, final Response<DeleteLineItemResponse> response) {
                progressDialog.dismiss();
                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + String.valueOf(response.body()));
                    if (response.body().getStatus() != null) {
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            // The callback may arrive after the fragment has left its activity,
                            // and in that case the reload is skipped.
                            if (loadingBatchFragment.getActivity() != null) {
                                loadingBatchFragment.getLoadingBatchList();
                            }
                        } else if(response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)){
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));
                            context.startActivity(new Intent(context, LoginActivity.class));
                            if (loadingBatchFragment.getActivity() != null) {
                                loadingBatchFragment.getActivity().finishAffinity();
                            }
                        } else {
                            Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            // A network failure only prints the stack trace: no message is shown and the list is
            // not reloaded.
            @Override
            public void onFailure(Call<DeleteLineItemResponse> call, Throwable t) {
                progressDialog.dismiss();
                t.printStackTrace();
            }
        });
    }


    /**
     * Opens the edit form prefilled with the batch's vehicle number, order number and customer
     * name, with the cursor placed at the end of each field. Submitting sends the batch's _id
     * along with the edited values, so the request names this batch.
     */
    private void showAddLoadingBatchDialog(final BatchList batchList) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.loading_batch_dialog_layout, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        final EditText vehicleNo = layout.findViewById(R.id.vehicle_no);
        vehicleNo.setText(batchList.getVehicleNo());
        vehicleNo.setSelection(vehicleNo.getText().length());
        final EditText order_no = layout.findViewById(R.id.order_no);
        order_no.setText(batchList.getmOrderNo());
        order_no.setSelection(order_no.getText().length());
        final AutoCompleteTextView org_spinner = layout.findViewById(R.id.org_spinner);
        Button ok_btn = layout.findViewById(R.id.ok_btn);
        ok_btn.setText("Update Batch");
        Button cancel_btn = layout.findViewById(R.id.cancel_btn);
        org_spinner.setText(""+batchList.getmCustomerName());
        org_spinner.setSelection(org_spinner.getText().length());
        // Because these are seeded here, submitting without picking a new organisation keeps the
        // batch's current customer.
        org_id = batchList.getCustomerId();
        org_name = batchList.getmCustomerName();
        AdapterView.OnItemClickListener customerOnItem = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                OrgList SH = (OrgList) parent.getItemAtPosition(position);
                org_name = SH.getOrgName();
                org_id = SH.get_id();
                org_spinner.setText("" + org_name);
            }
        };
        // Autocomplete is wired only when nameLists has entries, though the dropdown is fed
        // orgLists. With no names, org_id and org_name stay as seeded, whatever the user types
        // into the field.
        if (nameLists.size() > 0) {
            organisationSpinnerAdapter = new OrganisationSpinnerAdapter(context, R.layout.loading_batch_dialog_layout, orgLists);
            org_spinner.setAdapter(organisationSpinnerAdapter);
            org_spinner.setOnItemClickListener(customerOnItem);
        }

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty vehicle number blocks the submit; a field holding just spaces
                // passes this check.
                if (vehicleNo.getText().toString().equals("")) {
                    Toast.makeText(context, "Vehicle number can't be left empty", Toast.LENGTH_LONG).show();
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("_id", batchList.get_id());
                        // The vehicle number is uppercased, so "ab12" is sent as "AB12"; the order
                        // number is sent exactly as typed.
                        jsonObject.put(AppConstants.VEHICLE_NO, vehicleNo.getText().toString().toUpperCase());
                        jsonObject.put(AppConstants.CUSTOMER_ID, org_id);
                        jsonObject.put(AppConstants.CUSTOMER_NAME, org_name);
                        jsonObject.put("order_no", order_no.getText().toString());
                        jsonObject.put(AppConstants.CLIENT_ID, Util.getStringPreferences(context,
                                context.getString(R.string.client_id), ""));
                        jsonObject.put(AppConstants.ADMIN_ID, Util.getStringPreferences(context,
                                context.getString(R.string.user_id), ""));
                    } catch (Exception e) {
                    }
                    // The form sheet is passed along so the response handler can close it.
                    createLoadingBatch(jsonObject.toString(), dialog);
                }
            }
        });
        dialog.show();
    }

    /**
     * Posts the JSON string to addLoadingBatch and closes the given form once the call ends,
     * whether by success, error status, empty body or network failure. On success it also asks the
     * fragment to reload the list; any other status is shown as a toast.
     */
    public void createLoadingBatch(String data, final Dialog dialog) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<AddLoadingBatchResponse> result = apiService.addLoadingBatch(data);
        result.enqueue(new retrofit2.Callback<AddLoadingBatchResponse>() {
            @Override
            public void onResponse(Call<AddLoadingBatchResponse> call, final Response<AddLoadingBatchResponse> response) {
                // If there is no body, the dialog is dismissed and the failure is shown.
                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + String.valueOf(response.body()));
                    if (response.body() != null && response.body().getStatus() != null) {
                        // While the fragment is attached, every status is passed to doLogout first.
                        // The success check below still runs afterwards.
                        if (loadingBatchFragment.getActivity() != null) {
                            Util.doLogout(response.body().getStatus(), context, loadingBatchFragment.getActivity());
                        }
                    }
                    // The status is compared with the literal "success", case-sensitively, so
                    // "Success" falls through to the error toast.
                    if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equals("success")) {
                        if (loadingBatchFragment.getActivity() != null) {
                            loadingBatchFragment.getLoadingBatchList();
                        }
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    dialog.dismiss();
                    Toast.makeText(context, "Unable to update batch", Toast.LENGTH_LONG).show();
                }
            }

            // A network failure closes the form with no message, and the typed values are dropped
            // along with the dialog.
            @Override
            public void onFailure(Call<AddLoadingBatchResponse> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();

            }
        });
    }
}
