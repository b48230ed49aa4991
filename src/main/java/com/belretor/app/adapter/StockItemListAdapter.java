/*
 * Lists the stock items of one stock entry, newest first, and lets the user edit an item's
 * machine, length, width, thickness and quantity in a bottom sheet. The constructor sorts the
 * given list in place and starts an asynchronous fetch of the client's machines, which fills
 * machineList; the edit sheet can only offer machines once that reply has arrived. Submitting the
 * sheet validates the fields, builds a JSON object and sends it through AddLineItem, which on
 * success asks the owning AddStockItemFragment to reload stock details. On a token error, both
 * network calls clear the stored username and password and start LoginActivity.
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.fragment.AddStockItemFragment;
import com.belretor.app.model.AddEditStockDetailResponse;
import com.belretor.app.model.GetMachineListResponse;
import com.belretor.app.model.MachineList;
import com.belretor.app.model.SlockDetailsList;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockItemListAdapter extends BaseAdapter {
    /**
     * Owning fragment; used to reload stock details after a save and to finish the activity stack
     * on a token error from getMachineList.
     */
    private final AddStockItemFragment addItemFragment;
    /**
     * Last submitted dimensions, shared by every edit sheet this adapter opens; they start at 0
     * and change only when dialog fields are parsed or saved preferences are reloaded.
     */
    Float length = 0.0f, width = 0.0f, height = 0.0f;

    private final ArrayList<SlockDetailsList> slockDetailsLists;
    private final Context context;
    /**
     * Replaced on each AddLineItem call; the callbacks dismiss whichever dialog this field holds
     * when they run.
     */
    private Dialog progressDialog;
    /**
     * Null until getMachineList gets a successful, non-empty reply; an empty, failed or error
     * reply leaves it as it was.
     */
    private ArrayList<MachineList> machineList;

    public StockItemListAdapter(Context bContext, ArrayList<SlockDetailsList> slockDetailsLists,
                                AddStockItemFragment addItemFragment) {
        this.context = bContext;
        this.addItemFragment = addItemFragment;
        this.slockDetailsLists = slockDetailsLists;
        // Sorts the caller's own list, not a copy, by createdAt in descending order, so the newest
        // item sits at position 0 with serial number 1.
        Collections.sort(slockDetailsLists, new Comparator<SlockDetailsList>() {
            @Override
            public int compare(SlockDetailsList obj1, SlockDetailsList obj2) {
                // Comparing obj2 to obj1 reverses the natural order of the creation times.
                return obj2.getCreatedAt().compareTo(obj1.getCreatedAt());
            }
        });

       // The fetch runs in the background, so machineList may still be null when the first edit
       // sheet opens.
       getMachineList();

    }


    @Override
    public int getCount() {
        return slockDetailsLists.size();
    }

    @Override
    public Object getItem(int i) {
        return slockDetailsLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * One view type per position means a recycled row only comes back for its own position, so the
     * edit tag and serial number written at inflation stay correct.
     */
    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Views are looked up once per inflated row and kept in the ViewHolder tag; a reused row
        // reads them back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.line_item_list_row, viewGroup, false);
            holder = new ViewHolder();
            holder.s_no =  convertView.findViewById(R.id.s_no);
            holder.product_name_tv = convertView.findViewById(R.id.product_name_tv);
            holder.length_ll =  convertView.findViewById(R.id.length_ll);
            holder.breadth_ll =  convertView.findViewById(R.id.breadth_ll);
            holder.height_ll =  convertView.findViewById(R.id.height_ll);
            holder.quantity_ll = convertView.findViewById(R.id.quantity_ll);
            holder.diameter_ll = convertView.findViewById(R.id.diameter_ll);
            holder.weight_ll = convertView.findViewById(R.id.weight_ll);
            holder.length_tv = convertView.findViewById(R.id.length_tv);
            holder.breadth_tv =  convertView.findViewById(R.id.breadth_tv);
            holder.height_tv =  convertView.findViewById(R.id.height_tv);
            holder.quantity_tv = convertView.findViewById(R.id.quantity_tv);
            holder.diameter_tv = convertView.findViewById(R.id.diameter_tv);
            holder.weight_tv = convertView.findViewById(R.id.weight_tv);

            holder.gate_pass_no =  convertView.findViewById(R.id.gate_pass_no);
            holder.batchRowMain = convertView.findViewById(R.id.batch_main);
            holder.ll_edit = convertView.findViewById(R.id.ll_edit);
            holder.icon_iv =  convertView.findViewById(R.id.icon_iv);

            // The edit button carries its row position in its tag; the click listener reads it
            // back to find the item to edit.
            holder.ll_edit.setTag(i);
            holder.s_no.setText((i+1) + "");

            convertView.setTag(holder);

        } else
            holder = (ViewHolder) convertView.getTag();


        // Appending "" turns a null machine name into the text "null".
        holder.product_name_tv.setText(slockDetailsLists.get(i).getmMachineName()+"");

        // Any type other than HARDWOOD, pinewood included, gets the pinewood icon.
        if(slockDetailsLists.get(i).getmStockItemType() == AppConstants.HARDWOOD)
        {
            holder.icon_iv.setVisibility(View.VISIBLE);
            holder.icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_01));
        }
        else
        {
            holder.icon_iv.setVisibility(View.VISIBLE);
            holder.icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pw_01));
        }

        // Length, breadth, height and quantity rows are always shown; the diameter and weight rows
        // end up hidden, since weight is set to GONE right after VISIBLE.
        holder.length_ll.setVisibility(View.VISIBLE);
        holder.breadth_ll.setVisibility(View.VISIBLE);
        holder.height_ll.setVisibility(View.VISIBLE);
        holder.quantity_ll.setVisibility(View.VISIBLE);

        holder.weight_ll.setVisibility(View.VISIBLE);
        holder.diameter_ll.setVisibility(View.GONE);
        holder.weight_ll.setVisibility(View.GONE);

        // Values are shown in their default string form, unlike the three-decimal text sent on
        // save.
        holder.length_tv.setText(slockDetailsLists.get(i).getLength()+ "");
        holder.breadth_tv.setText(slockDetailsLists.get(i).getBreadth()+"");
        holder.height_tv.setText(slockDetailsLists.get(i).getHeight()+"");
        holder.quantity_tv.setText(slockDetailsLists.get(i).getQuantity()+"");

        // A new listener is attached on every bind, replacing the previous one, so a click opens
        // one sheet for the item at the tagged position.
        holder.ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = (int)view.getTag();
                showAddItemDialog(slockDetailsLists.get(pos));
            }
        });


        holder.batchRowMain.setBackground(context.getResources().getDrawable(R.drawable.round_corner_shape));

        return convertView;
    }

    /**
     * Requests the machines for the client id saved in preferences, or an empty string if none is
     * saved. The reply arrives on Retrofit's callback, and only a "success" status with at least
     * one machine replaces machineList.
     */
    public void getMachineList() {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        String clientId = Util.getStringPreferences(context, context.getString(R.string.client_id), "");
        Call<GetMachineListResponse> call = apiService.getMachineList(clientId);
        call.enqueue(new Callback<GetMachineListResponse>() {
            @Override
            public void onResponse(Call<GetMachineListResponse> call, final Response<GetMachineListResponse> response) {
                if (response == null) {
                    return;
                }
                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + response.body());
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().equals("success")) {
                                if(response.body().getMachineList().size()>0)
                                {
                                    machineList = (ArrayList<MachineList>) response.body().getMachineList();
                                }

                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            // On a token error the saved username and password are cleared, the
                            // login screen is started, and every activity in the fragment's task
                            // affinity is finished, so the user cannot go back.
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));

                            context.startActivity(new Intent(context, LoginActivity.class));
                            addItemFragment.getActivity().finishAffinity();
                        } else {
                            // Any other status text is shown to the user as is.
                            Toast.makeText(context, response.body().getStatus() + "", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMachineListResponse> call, Throwable t) {
                // A network failure only logs; machineList keeps its earlier value.
                t.printStackTrace();
            }
        });
    }



    /**
     * Returns 0.0 for text that is not a number, so the submit checks report "abc" as zero instead
     * of throwing; "12.5" gives 12.5.
     */
    private static double parseDimension(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    private class ViewHolder {
        TextView s_no, product_name_tv, length_tv, breadth_tv, gate_pass_no, quantity_tv, diameter_tv,
                weight_tv, height_tv;
        LinearLayout batchRowMain, ll_edit, length_ll, breadth_ll, quantity_ll, diameter_ll, weight_ll, height_ll;
        ImageView icon_iv;
    }


    /**
     * Opens a bottom sheet for one existing item. It reuses the add-item layout with the category,
     * species, product, bundle, sed and weight inputs hidden, and relabels the title and buttons
     * for editing. The parameter shadows the adapter's list field of the same name, so inside this
     * method it is the single item being edited.
     */
    private void showAddItemDialog(final SlockDetailsList slockDetailsLists) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addItemView = inflater.inflate(R.layout.add_item_dialog_layout, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(addItemView);
        // Cancelable, so back or a tap outside closes the sheet without sending anything.
        dialog.setCancelable(true);

        Button btn_submit = addItemView.findViewById(R.id.btn_submit);
        LinearLayout category_ll = addItemView.findViewById(R.id.category_ll);
        category_ll.setVisibility(View.GONE);
        LinearLayout species_ll = addItemView.findViewById(R.id.species_ll);
        species_ll.setVisibility(View.GONE);
        btn_submit.setText("Update Item");

        Button btn_add_close = addItemView.findViewById(R.id.btn_add_close);
        btn_add_close.setText("Cancel");
        TextView alert_title = addItemView.findViewById(R.id.alert_title);
        alert_title.setText("Edit Item");

        final Spinner machine_spinner = addItemView.findViewById(R.id.machine_spinner);
        LinearLayout product_ll = addItemView.findViewById(R.id.product_ll);
        product_ll.setVisibility(View.GONE);
        machine_spinner.setEnabled(true);



                        btn_add_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });


                        // Without machines the spinner gets no adapter, so getSelectedItem returns
                        // null and submit stops with the not-loaded message.
                        if(machineList != null && machineList.size() >0 ) {
                            SpinnerAdapter productListAdapter =
                                    new SpinnerAdapter(context, machineList, 0);
                            machine_spinner.setAdapter(productListAdapter);
                        }
                        final EditText width_et =  addItemView.findViewById(R.id.width_et);
                        final EditText length_et =  addItemView.findViewById(R.id.length_et);
                        final EditText height_et =  addItemView.findViewById(R.id.height_et);
                        final EditText quantity_et = addItemView.findViewById(R.id.quantity_et);

                        TextInputLayout inputLayoutWeight = addItemView.findViewById(R.id.input_layout_weight);
                        TextInputLayout inputLayoutLength = addItemView.findViewById(R.id.input_layout_length);
                        TextInputLayout inputLayoutSed = addItemView.findViewById(R.id.input_layout_sed);
                        TextInputLayout inputLayoutWidth =  addItemView.findViewById(R.id.input_layout_width);
                        TextInputLayout inputLayoutHeight = addItemView.findViewById(R.id.input_layout_height);
                        TextInputLayout inputLayoutQuantity = addItemView.findViewById(R.id.input_layout_quantity);

                       TextInputLayout inputLayoutBundle =  addItemView.findViewById(R.id.input_layout_bundle);

                        inputLayoutBundle.setVisibility(View.GONE);
                        inputLayoutLength.setVisibility(View.VISIBLE);
                        inputLayoutWidth.setVisibility(View.VISIBLE);
                        inputLayoutHeight.setVisibility(View.VISIBLE);
                        inputLayoutQuantity.setVisibility(View.VISIBLE);
                        inputLayoutSed.setVisibility(View.GONE);

                        inputLayoutWeight.setVisibility(View.GONE);
                        inputLayoutLength.setHint(context.getResources().getString(R.string.lbl_length_feet));

                        // Each field is prefilled from the item, with the cursor moved to the end
                        // of the text.
                        length_et.setText(slockDetailsLists.getLength()+"");
                        length_et.setSelection(length_et.getText().length());
                        length_et.setEnabled(true);

                        height_et.setText(slockDetailsLists.getHeight()+"");
                        height_et.setSelection(height_et.getText().length());
                        height_et.setEnabled(true);

                        width_et.setText(slockDetailsLists.getBreadth()+"");
                        width_et.setSelection(width_et.getText().length());
                        width_et.setEnabled(true);

                        quantity_et.setText(slockDetailsLists.getQuantity()+"");
                        quantity_et.setSelection(quantity_et.getText().length());

                        // Selects the spinner entry whose id matches the item's machine id,
                        // ignoring case. If several match the last one wins; if none match the
                        // spinner keeps its default first entry.
                        if(machineList != null)
                        {
                            for(int i =0; i<machineList.size();i++)
                            {
                                if(machineList.get(i).get_id().equalsIgnoreCase(slockDetailsLists.getMachineId()))
                                {
                                    machine_spinner.setSelection(i);
                                }
                            }
                        }

                        btn_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {


                                // Checks run in this order and stop at the first failure with a
                                // toast: length, width, thickness, quantity, then machine. Empty
                                // text and values at or below zero are rejected; for the three
                                // dimensions, non-numeric text counts as zero through
                                // parseDimension.
                                if (length_et.getText().toString().equals("")) {
                                    Toast.makeText(context, "Length can't be left empty", Toast.LENGTH_LONG).show();
                                } else if(!length_et.getText().toString().equals("") && parseDimension( length_et.getText().toString()) <= 0.0) {
                                    Toast.makeText(context, "Length can't be zero", Toast.LENGTH_LONG).show();
                                } 
                                else if (width_et.getText().toString().equals("")) {
                                    Toast.makeText(context, "Width can't be left empty", Toast.LENGTH_LONG).show();
                                } else if ((parseDimension( width_et.getText().toString()) <= 0.0) ){
                                    Toast.makeText(context, "Width can't be Zero", Toast.LENGTH_LONG).show();
                                }  else if (height_et.getText().toString().equals("")) {
                                    Toast.makeText(context, "Thickness can't be left empty", Toast.LENGTH_LONG).show();
                                } else if (parseDimension( height_et.getText().toString()) <= 0.0) {
                                    Toast.makeText(context, "Thickness can't be zero", Toast.LENGTH_LONG).show();
                                } else if (quantity_et.getText().toString().equals("")) {
                                    Toast.makeText(context, "Quantity can't be left empty", Toast.LENGTH_LONG).show();
                                } else if (Integer.parseInt( quantity_et.getText().toString()) <= 0 ){
                                    Toast.makeText(context, "Quantity can't be zero", Toast.LENGTH_LONG).show();
                                } else if (machine_spinner.getSelectedItem() == null) {
                                    Toast.makeText(context, "Machine list not loaded yet", Toast.LENGTH_LONG).show();
                                }

                                else {
                                    int quantity = 0;
                                    JSONObject object = new JSONObject();
                                    try {

                                        try {
                                            if(!length_et.getText().toString().equals(""))
                                            {
                                                // Each parsed dimension is stored both in its field
                                                // and in float preferences, from which AddLineItem
                                                // reloads it after a successful save.
                                                length = Float.parseFloat(length_et.getText().toString());
                                                Util.saveFloatPreferences(context, "length", Float.parseFloat(length_et.getText().toString()));
                                            }
                                            if(!width_et.getText().toString().equals(""))
                                            {
                                                width = Float.parseFloat(width_et.getText().toString());
                                                Util.saveFloatPreferences(context, "width", width);
                                            }
                                            if(!height_et.getText().toString().equals(""))
                                            {
                                                height = Float.parseFloat(height_et.getText().toString());
                                                Util.saveFloatPreferences(context, "height", height);
                                            }
                                            if(!quantity_et.getText().toString().equals("")){
                                                quantity = Integer.parseInt(quantity_et.getText().toString());
                                            }
                                        }catch (Exception e){
                                            // unparsable input keeps the previous values and a quantity of 0
                                        }

                                        // Dimensions go out as strings with three decimals and a
                                        // dot separator, so 12.5 is sent as "12.500".
                                        object.put(AppConstants.LENGTH, String.format(Locale.US, "%.3f",length));
                                        object.put(AppConstants.BREADTH, String.format(Locale.US, "%.3f",width));
                                        object.put(AppConstants.HEIGHT, String.format(Locale.US, "%.3f",height));
                                        object.put(AppConstants.QUANTITY, quantity);

                                        // The machine id comes from the spinner. The stock id,
                                        // item type and _id come from the edited item.
                                        object.put(AppConstants.MACHINE_ID, ((MachineList) machine_spinner.getSelectedItem()).get_id());
                                        object.put(AppConstants.STOCK_ID, slockDetailsLists.getStockId());
                                        object.put(AppConstants.STOCK_ITEM_TYPE, slockDetailsLists.getmStockItemType());
                                        object.put("_id", slockDetailsLists.get_id());

                                } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Log.e("DaTA", "DATA =" + object);
                                    // The quantity field is cleared before the request is sent, so
                                    // if the save does not succeed the sheet stays open with an
                                    // empty quantity.
                                    quantity_et.setText("");


                                // The request is sent with whatever keys were put before any
                                // exception in the block above.
                                AddLineItem(object.toString(), dialog);
                                }
                            }

                        });

                        dialog.show();
    }


    /**
     * Shows a non-cancelable loading dialog, posts the JSON text to the add/edit stock details
     * endpoint and acts on the returned status. alertDialog is the edit sheet and is dismissed
     * only on success, so the user can retry after an error status or a network failure.
     */
    public void AddLineItem(String lineItem, final Dialog alertDialog) {

        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<AddEditStockDetailResponse> call = apiService.addEditStockDetails(lineItem);
        call.enqueue(new Callback<AddEditStockDetailResponse>() {
            @Override
            public void onResponse(Call<AddEditStockDetailResponse> call, final Response<AddEditStockDetailResponse> response) {
                // The loading dialog is dismissed first on every response, before any status
                // check.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }


                if (response == null) {
                    return;
                }
                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + response.body());
                    if (response.body() != null && response.body().getStatus() != null) {
                        // On success the dimension fields are reloaded from the preferences
                        // written at submit, the fragment reloads its stock details and the edit
                        // sheet closes.
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            length = Util.getFloatPreferences(context, "length");
                            width = Util.getFloatPreferences(context, "width");
                            height = Util.getFloatPreferences(context, "height");
                            addItemFragment.getStockDetails();
                            alertDialog.dismiss();
                        }
                        else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            // Unlike the token branch of getMachineList, this branch starts
                            // LoginActivity without finishing the other activities.
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));
                            context.startActivity(new Intent(context, LoginActivity.class));
                        }
                        else {
                            Toast.makeText(context, response.body().getStatus() + "", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AddEditStockDetailResponse> call, Throwable t) {
                t.printStackTrace();
                // On failure only the loading dialog closes; the edit sheet stays open.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }




}
