/*
 * Shows a batch's line items as list rows and lets the user edit or delete each one through
 * bottom-sheet dialogs that talk to the server with Retrofit. The constructor sorts the caller's
 * list newest first and starts loading product types; getView then lays out each row by its
 * product type and wires its edit and delete icons. The edit dialog resets the species and
 * category selections, loads both lists asynchronously, can look up a category from length, width
 * and height, validates the fields for the item's type and posts a JSON body through AddLineItem.
 * Successful edits and deletes ask the owning AddItemFragment to reload its list instead of
 * changing lineItemLists here, and a token error status clears the stored username and password
 * and restarts at LoginActivity. The selected species, category, machine and product live in
 * fields that each dialog and its callbacks overwrite.
 */
package com.belretor.app.adapter;

import android.app.Activity;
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
import com.belretor.app.fragment.AddItemFragment;
import com.belretor.app.model.AddEditLineItemResponse;
import com.belretor.app.model.BatchList;
import com.belretor.app.model.DeleteLineItemResponse;
import com.belretor.app.model.LineItemList;
import com.belretor.app.model.get_category.CategoryList;
import com.belretor.app.model.get_category.GetCategoryResponse;
import com.belretor.app.model.get_product_category_response.GetProductCategory;
import com.belretor.app.model.get_product_type_api.GetProductTypeResponse;
import com.belretor.app.model.get_product_type_api.ProductTypeItem;
import com.belretor.app.model.get_species.GetSpeciesResponse;
import com.belretor.app.model.get_species.SpeciesList;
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

/**
 * The fields below are shared by every edit dialog this adapter opens: spinner listeners and
 * network callbacks write them, and the submit handler reads them when the button is pressed, so a
 * submit sends whatever the latest dialog or listener stored.
 */
public class ItemListAdapter extends BaseAdapter {

    /**
     * This is the caller's own list object, sorted in place by the constructor, so the caller sees
     * the new order too; rows and click handlers index into it by position.
     */
    public final ArrayList<LineItemList> lineItemLists;
    private final Context context;
    private final AddItemFragment addItemFragment;
    /**
     * Copied from the static AddItemFragment.BatchList once, at construction; the submit handler
     * takes the customer id, customer name and batch id from this reference, so a later
     * reassignment of the static field does not reach this adapter.
     */
    private final BatchList BatchList;
    /**
     * Written only by the machine spinner listener in showAddItemDialog, and unlike species_id and
     * category_id it is not reset when a dialog opens. At submit an empty value or "0" leaves the
     * machine id out of the JSON body.
     */
    private String machine_id = "";
    /**
     * Empty until the getProductType response arrives with at least one entry; an edit dialog
     * opened before then gets no adapter on its product spinner and no product preselection.
     */
    private ArrayList<ProductTypeItem> productLists = new ArrayList<>();
    /**
     * Cleared when an edit dialog opens and otherwise set only by the spinner listeners in
     * getSpecies/getCategory, so both stay null until a list has loaded. At submit, null, empty
     * and the "0" placeholder id are all left out of the
     * request.
     */
    private String species_id;
    /**
     * Besides the user's own pick, getProductCategory changes this value indirectly: it moves the
     * category spinner with setSelection, which runs the listener installed in getCategory.
     */
    private String category_id;
    /**
     * productType, productID and productName are copied from the line item each time an edit
     * dialog opens; the submit handler and getProductCategory read them from here rather than from
     * the item.
     */
    private int productType;
    private String productID;
    private String productName;
    /**
     * Used only by the species, category and product-category callbacks to close the task on a
     * token error; the delete, update and product-type callbacks use addItemFragment.getActivity()
     * instead, guarded by a null check.
     */
    Activity activity;

    /**
     * Both lists are replaced by the server's lists with a placeholder of id "0" inserted at index
     * 0, so spinner position 0 is always that placeholder once loaded. getProductCategory searches
     * categoryList, so it can only select a category after getCategory has filled it.
     */
    ArrayList<SpeciesList> speciesList = new ArrayList<>();
    ArrayList<CategoryList> categoryList = new ArrayList<>();


    /**
     * Runs the sort and the product-type request once per adapter; the request is asynchronous, so
     * productLists may still be empty when the first rows are drawn or a dialog is opened.
     */
    public ItemListAdapter(Context bContext, ArrayList<LineItemList> lineItemLists, AddItemFragment addItemFragment, Activity activity) {
        this.context = bContext;
        this.addItemFragment = addItemFragment;
        this.BatchList = (AddItemFragment.BatchList);
        this.lineItemLists = lineItemLists;
        this.activity = activity;
        // The comparator compares obj2 to obj1, which reverses the natural order of getCreatedAt
        // values: items created at B and A, with B later than A, end up as B then A, so the newest
        // item is row 0 and shows serial number 1.
        Collections.sort(lineItemLists, new Comparator<LineItemList>() {
            public int compare(LineItemList obj1, LineItemList obj2) {
                return (obj2.getCreatedAt().compareTo(obj1.getCreatedAt()));
            }
        });

        getProductType();
    }

    @Override
    public int getCount() {
        // getCount, getItem and getItemId all work on positions in lineItemLists, and the id is
        // the position itself, so ids change when the list is reordered or rebuilt.
        return lineItemLists.size();
    }

    @Override
    public Object getItem(int position) {
        return lineItemLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type and getViewTypeCount reports as many types as rows,
        // so the list only hands back a recycled view that was built for the same position. This
        // is what keeps the position tags and serial number, which are set only when a row is
        // first inflated, matching the row.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.d("ItemListAdapter", "getView: LineItemListAdapter");

        ViewHolder holder;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Only a fresh row looks up its child views and stores its position on the edit container
        // and both icons; the click handlers read the position back from the tag instead of
        // capturing the getView argument.
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.line_item_list_row, parent, false);
            holder = new ViewHolder();
            holder.s_no = (TextView) convertView.findViewById(R.id.s_no);
            holder.product_name_tv = (TextView) convertView.findViewById(R.id.product_name_tv);
            holder.length_ll = (LinearLayout) convertView.findViewById(R.id.length_ll);
            holder.breadth_ll = (LinearLayout) convertView.findViewById(R.id.breadth_ll);
            holder.height_ll = (LinearLayout) convertView.findViewById(R.id.height_ll);
            holder.quantity_ll = (LinearLayout) convertView.findViewById(R.id.quantity_ll);
            holder.diameter_ll = (LinearLayout) convertView.findViewById(R.id.diameter_ll);
            holder.weight_ll = (LinearLayout) convertView.findViewById(R.id.weight_ll);
            holder.barcode_ll = (LinearLayout) convertView.findViewById(R.id.barcode_ll);
            holder.barcode_tv = (TextView) convertView.findViewById(R.id.barcode_tv);
            holder.length_tv = (TextView) convertView.findViewById(R.id.length_tv);
            holder.breadth_tv = (TextView) convertView.findViewById(R.id.breadth_tv);
            holder.height_tv = (TextView) convertView.findViewById(R.id.height_tv);
            holder.quantity_tv = (TextView) convertView.findViewById(R.id.quantity_tv);
            holder.diameter_tv = (TextView) convertView.findViewById(R.id.diameter_tv);
            holder.weight_tv = (TextView) convertView.findViewById(R.id.weight_tv);
            holder.gate_pass_no = (TextView) convertView.findViewById(R.id.gate_pass_no);
            holder.batchRowMain = (LinearLayout) convertView.findViewById(R.id.batch_main);
            holder.ll_edit = (LinearLayout) convertView.findViewById(R.id.ll_edit);
            holder.icon_iv = (ImageView) convertView.findViewById(R.id.icon_iv);
            holder.action_imageView = (ImageView) convertView.findViewById(R.id.action_imageView);
            holder.action_delete_iv = (ImageView) convertView.findViewById(R.id.action_delete_iv);

            holder.ll_edit.setTag(position);
            holder.action_imageView.setTag(position);
            holder.action_delete_iv.setTag(position);

            // Serial numbers are one-based, so position 0 shows "1" and position 4 shows "5".
            holder.s_no.setText(position + 1 + "");
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // String concatenation turns a null product name into the text "null" rather than
        // throwing; the dimension fields below rely on the same conversion.
        holder.product_name_tv.setText("" + lineItemLists.get(position).getmProductName());
        // The row icon comes from the item's own loading item type: ic_hw_01 when it equals
        // AppConstants.HARDWOOD, ic_pw_01 for any other value.
        if (lineItemLists.get(position).getLoading_item_type() == AppConstants.HARDWOOD) {
            holder.icon_iv.setVisibility(View.VISIBLE);
            holder.icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_01));
        } else {
            holder.icon_iv.setVisibility(View.VISIBLE);
            holder.icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pw_01));
        }
        // The product type decides which measurement blocks the row shows. Type 1 ends with
        // length, breadth, height and quantity visible and diameter and weight hidden, because
        // weight_ll is set to GONE after being made visible. A type outside 1 to 4 leaves every
        // block as the layout declares it.
        if (lineItemLists.get(position).getmProductType() == 1) {
            holder.action_imageView.setVisibility(View.VISIBLE);
            holder.action_delete_iv.setVisibility(View.VISIBLE);
            holder.length_ll.setVisibility(View.VISIBLE);
            holder.breadth_ll.setVisibility(View.VISIBLE);
            holder.height_ll.setVisibility(View.VISIBLE);
            holder.quantity_ll.setVisibility(View.VISIBLE);
            holder.weight_ll.setVisibility(View.VISIBLE);
            holder.diameter_ll.setVisibility(View.GONE);
            holder.weight_ll.setVisibility(View.GONE);
            holder.length_tv.setText("" + lineItemLists.get(position).getLength());
            holder.breadth_tv.setText("" + lineItemLists.get(position).getBreath());
            holder.height_tv.setText("" + lineItemLists.get(position).getHeight());
            holder.quantity_tv.setText("" + lineItemLists.get(position).getQuantity());
        } else if (lineItemLists.get(position).getmProductType() == 2) {
            holder.action_imageView.setVisibility(View.GONE);
            holder.action_delete_iv.setVisibility(View.VISIBLE);
            holder.length_ll.setVisibility(View.VISIBLE);
            holder.breadth_ll.setVisibility(View.GONE);
            holder.height_ll.setVisibility(View.GONE);
            holder.diameter_ll.setVisibility(View.VISIBLE);
            holder.quantity_ll.setVisibility(View.VISIBLE);
            holder.weight_ll.setVisibility(View.GONE);
            if (lineItemLists.get(position).getmBarcode() != null && !lineItemLists.get(position).getmBarcode().isEmpty()) {
                holder.barcode_ll.setVisibility(View.VISIBLE);
                holder.barcode_tv.setText(lineItemLists.get(position).getmBarcode());
            }
            holder.length_tv.setText("" + lineItemLists.get(position).getLength());
            holder.diameter_tv.setText("" + lineItemLists.get(position).getmDiameter());
            holder.quantity_tv.setText("" + lineItemLists.get(position).getQuantity());
        } else if (lineItemLists.get(position).getmProductType() == 3) {
            holder.action_imageView.setVisibility(View.VISIBLE);
            holder.action_delete_iv.setVisibility(View.VISIBLE);
            holder.length_ll.setVisibility(View.INVISIBLE);
            holder.breadth_ll.setVisibility(View.GONE);
            holder.height_ll.setVisibility(View.GONE);
            holder.quantity_ll.setVisibility(View.INVISIBLE);
            holder.diameter_ll.setVisibility(View.GONE);
            holder.weight_ll.setVisibility(View.VISIBLE);

            holder.weight_tv.setText("" + lineItemLists.get(position).getmWeight());
        } else if (lineItemLists.get(position).getmProductType() == 4) {
            holder.action_imageView.setVisibility(View.VISIBLE);
            holder.action_delete_iv.setVisibility(View.VISIBLE);
            holder.length_ll.setVisibility(View.VISIBLE);
            holder.breadth_ll.setVisibility(View.GONE);
            holder.height_ll.setVisibility(View.INVISIBLE);
            holder.quantity_ll.setVisibility(View.VISIBLE);
            holder.diameter_ll.setVisibility(View.GONE);
            holder.weight_ll.setVisibility(View.GONE);
            holder.length_tv.setText("" + lineItemLists.get(position).getLength());
            holder.quantity_tv.setText("" + lineItemLists.get(position).getQuantity());
        }


        // The listener is replaced on every bind; it reads the row position from the icon's tag
        // and opens the edit dialog for that item.
        holder.action_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int item = (Integer) view.getTag();
                showAddItemDialog(lineItemLists.get(item));
            }
        });

        // The inner position variable reads the tag stored on the delete icon and hides the
        // getView parameter of the same name inside this handler.
        holder.action_delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (Integer) view.getTag();
                createSelectMachineDialog(lineItemLists.get(position));
            }
        });

        // A role that contains the view-only key but not the admin key hides the whole edit
        // container, removing both the edit and delete icons for that row; no branch makes it
        // visible again.
        if (AppConstants.role.contains(AppConstants.VIEW_ONLY_KEY) && !AppConstants.role.contains(AppConstants.ADMIN_KEY)) {
            holder.ll_edit.setVisibility(View.GONE);
        }

        holder.batchRowMain.setBackground(context.getResources().getDrawable(R.drawable.round_corner_shape));


        return convertView;
    }

    /**
     * Builds the delete confirmation bottom sheet: the title reads "DELETE ?", the product name
     * appears in the barcode_tv slot, and the header icon is hidden although its drawable is still
     * chosen from AppConstants.CONSIGNMENT_TYPE rather than from the row's own type.
     */
    public void
    createSelectMachineDialog(final LineItemList lineItemList) {
        LayoutInflater mInflater1 = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View mView = mInflater1.inflate(R.layout.dialog_delete, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(mView);
        dialog.setCancelable(true);

        Button ok_btn = dialog.findViewById(R.id.ok_btn);
        Button cancel_btn = dialog.findViewById(R.id.cancel_btn);

        TextView tvHeader = (TextView) dialog.findViewById(R.id.header);
        tvHeader.setVisibility(View.GONE);

        LinearLayout header_ll = (LinearLayout) dialog.findViewById(R.id.header_ll);
        header_ll.setVisibility(View.VISIBLE);

        ImageView icon_iv = (ImageView) dialog.findViewById(R.id.icon_iv);
        icon_iv.setVisibility(View.GONE);
        TextView tvConsignmentName = dialog.findViewById(R.id.consignment_name_tv);
        TextView tvBatchName = dialog.findViewById(R.id.barcode_tv);
        if (AppConstants.CONSIGNMENT_TYPE == AppConstants.HARDWOOD) {
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_hw_01));
        } else {
            icon_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pw_01));
        }

        tvConsignmentName.setText("DELETE ?");
        tvBatchName.setText(lineItemList.getmProductName());

        // The confirmation closes right after the request is started; progress and the outcome are
        // handled by deleteLineItem's own loading dialog and callbacks.
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteLineItem(lineItemList);
                dialog.dismiss();
            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    /**
     * Sends the delete for one line item by its id together with the client id and user id from
     * stored preferences, which default to empty text. The non-cancelable loading dialog is
     * dismissed as soon as any response or failure arrives; the row disappears only when the
     * fragment reloads its list on success.
     */
    public void deleteLineItem(final LineItemList lineItemList) {

        final Dialog pd = new Dialog(context);
        pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pd.setContentView(R.layout.dialog_loading);
        pd.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the user cannot back out while the call runs; only the two callbacks
        // below close it.
        pd.setCancelable(false);
        pd.show();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<DeleteLineItemResponse> call = apiService.deleteLineItem(lineItemList.get_id(), Util.getStringPreferences(context, context.getString(R.string.client_id), ""), Util.getStringPreferences(context, context.getString(R.string.user_id), ""));
        call.enqueue(new Callback<DeleteLineItemResponse>() {
            @Override
            public void onResponse(Call<DeleteLineItemResponse> call, final Response<DeleteLineItemResponse> response) {
                pd.dismiss();
                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + String.valueOf(response.body()));
                    if (response.body().getStatus() != null) {
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {

                            // The reload is skipped when the fragment has no activity any more,
                            // such as after it was detached while the call was in flight.
                            if (addItemFragment.getActivity() != null) {
                                addItemFragment.getItemList();
                            }


                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            // A token error status, compared without case, clears the saved
                            // username and password, opens LoginActivity and finishes every
                            // activity in the task, so the user has to sign in again from scratch.
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));
                            context.startActivity(new Intent(context, LoginActivity.class));
                            if (addItemFragment.getActivity() != null) {
                                addItemFragment.getActivity().finishAffinity();
                            }

                        } else {
                            Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Reached only when the status is null, so the toast text is "null"; a
                        // response with a null body shows nothing at all.
                        Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteLineItemResponse> call, Throwable t) {
                // A network or conversion failure is only printed to the log; the user sees the
                // loading dialog close with no message.
                pd.dismiss();
                t.printStackTrace();
            }
        });
    }

    /**
     * Loads the product type list without a loading dialog. Success with at least one entry
     * replaces productLists; the cast requires the returned list to be an ArrayList instance. Any
     * other non-token status, and any failure, leaves the previous list and shows nothing.
     */
    public void getProductType() {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<GetProductTypeResponse> call = apiService.getProductType();
        call.enqueue(new Callback<GetProductTypeResponse>() {
            @Override
            public void onResponse(Call<GetProductTypeResponse> call, final Response<GetProductTypeResponse> response) {
                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + String.valueOf(response.body()));
                    if (response.body().getStatus() != null) {
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            if (response.body().getProductType().size() > 0) {
                                productLists = (ArrayList<ProductTypeItem>) response.body().getProductType();
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));
                            context.startActivity(new Intent(context, LoginActivity.class));
                            if (addItemFragment.getActivity() != null) {
                                addItemFragment.getActivity().finishAffinity();
                            }

                        }
                    } else {
                        Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProductTypeResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Opens the edit bottom sheet for one item. Order of steps: reset the species and category
     * selections, start loading their lists, fill the product and machine spinners, prefill every
     * field from the item, show the fields that fit its product type, install the category lookup
     * on the dimension fields, preselect machine and product, then wire the buttons. The species
     * and category spinners fill in later, when their responses arrive.
     */
    private void showAddItemDialog(final LineItemList lineItemList) {

        LayoutInflater dialog1 = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View mView = dialog1.inflate(R.layout.add_item_dialog_layout, null);
        final Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(mView);
        dialog.setCancelable(true);

        final Button submit_btn = (Button) mView.findViewById(R.id.btn_submit);
        submit_btn.setText("Update Item");
        Button close_btn = (Button) mView.findViewById(R.id.btn_add_close);
        close_btn.setText("Cancel");
        TextView alert_title = (TextView) mView.findViewById(R.id.alert_title);
        EditText barcode_et = mView.findViewById(R.id.barcode_et);
        alert_title.setText("Edit Item");
        final LinearLayout category_ll = mView.findViewById(R.id.category_ll);
        final LinearLayout species_ll = mView.findViewById(R.id.species_ll);
        final Spinner product_spinner = mView.findViewById(R.id.product_spinner);
        final Spinner machine_spinner = mView.findViewById(R.id.machine_spinner);
        final Spinner species_spinner = mView.findViewById(R.id.species_spinner);
        final Spinner category_spinner = mView.findViewById(R.id.category_spinner);

        // Cleared before the lists are requested so a selection from an earlier dialog is not
        // submitted with this one; each is set again when its list loads and the spinner listener
        // runs for the preselected row.
        species_id = null;
        category_id = null;
        getSpecies(species_spinner, lineItemList);
        getCategory(category_spinner, lineItemList);

        // The product cannot be changed in an edit; the submit handler uses the product type, id
        // and name copied from the item, not the spinner.
        product_spinner.setEnabled(false);

        if (productLists != null && productLists.size() > 0) {
            product_spinner.setAdapter(new ProductListAdapter(context, productLists));
        }
        // setting machine name spinner

        if (AddItemFragment.machineLists != null && AddItemFragment.machineLists.size() > 1) {
            machine_spinner.setAdapter(new SpinnerAdapter(context, AddItemFragment.machineLists, 0));
            machine_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    machine_id = AddItemFragment.machineLists.get(position).get_id();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            machine_spinner.setVisibility(View.GONE);
        }

        final EditText width_et = mView.findViewById(R.id.width_et);
        final EditText length_et = mView.findViewById(R.id.length_et);
        final EditText height_et = mView.findViewById(R.id.height_et);
        final EditText sed_et = mView.findViewById(R.id.sed_et);
        final EditText weight_et = mView.findViewById(R.id.weight_et);
        final EditText quantity_et = mView.findViewById(R.id.quantity_et);
        final EditText notes_et = mView.findViewById(R.id.notes_et);
        final EditText bundle_et = mView.findViewById(R.id.bundle_et);

        final TextInputLayout input_layout_weight = mView.findViewById(R.id.input_layout_weight);
        final TextInputLayout input_layout_length = mView.findViewById(R.id.input_layout_length);
        final TextInputLayout input_layout_sed = mView.findViewById(R.id.input_layout_sed);
        final TextInputLayout input_layout_width = mView.findViewById(R.id.input_layout_width);
        final TextInputLayout input_layout_height = mView.findViewById(R.id.input_layout_height);
        final TextInputLayout input_layout_quantity = mView.findViewById(R.id.input_layout_quantity);
        final TextInputLayout input_layout_bundle = mView.findViewById(R.id.input_layout_bundle);

        final LinearLayout barcode_ll = mView.findViewById(R.id.barcode_ll);

        // These three fields are read later by the submit handler and by getProductCategory, which
        // runs from the focus listeners below.
        productType = lineItemList.getmProductType();
        productID = lineItemList.getProductId();
        productName = lineItemList.getmProductName();

        // Every numeric field is filled through string concatenation, so a null value becomes the
        // text "null"; that is why the submit handler treats "null" like an empty field. Each
        // setSelection moves the cursor to the end of the prefilled text.
        barcode_et.setText(lineItemList.getmBarcode());
        length_et.setText("" + lineItemList.getLength());
        length_et.setSelection(length_et.getText().length());
        height_et.setText("" + lineItemList.getHeight());
        height_et.setSelection(height_et.getText().length());
        width_et.setText("" + lineItemList.getBreath());
        width_et.setSelection(width_et.getText().length());
        sed_et.setText("" + lineItemList.getmDiameter());
        sed_et.setSelection(sed_et.getText().length());
        quantity_et.setText("" + lineItemList.getQuantity());
        quantity_et.setSelection(quantity_et.getText().length());
        weight_et.setText("" + lineItemList.getmWeight());
        weight_et.setSelection(weight_et.getText().length());
        bundle_et.setText("" + lineItemList.getmBundle_Size());
        bundle_et.setSelection(bundle_et.getText().length());

        // Field visibility by product type: 0 hides every input, both spinner rows, the barcode
        // and the machine spinner; 1 shows length with the lbl_length_feet hint, width, height,
        // quantity, bundle, category, species and machine; 2 shows length with the
        // lbl_length_meter hint, quantity, diameter and barcode; 3 shows weight only; 4 shows
        // length with the lbl_length_feet hint, quantity, bundle and machine. Type 2 leaves the
        // machine spinner as the machine-list check set it.
        if (productType == 0) {
            input_layout_length.setVisibility(View.GONE);
            input_layout_width.setVisibility(View.GONE);
            input_layout_height.setVisibility(View.GONE);
            input_layout_quantity.setVisibility(View.GONE);
            input_layout_sed.setVisibility(View.GONE);
            input_layout_weight.setVisibility(View.GONE);
            input_layout_bundle.setVisibility(View.GONE);
            category_ll.setVisibility(View.GONE);
            species_ll.setVisibility(View.GONE);
            barcode_ll.setVisibility(View.GONE);
            machine_spinner.setVisibility(View.GONE);
        } else if (productType == 1) {
            input_layout_length.setVisibility(View.VISIBLE);
            input_layout_width.setVisibility(View.VISIBLE);
            input_layout_height.setVisibility(View.VISIBLE);
            machine_spinner.setVisibility(View.VISIBLE);
            input_layout_quantity.setVisibility(View.VISIBLE);
            input_layout_sed.setVisibility(View.GONE);
            input_layout_weight.setVisibility(View.GONE);
            category_ll.setVisibility(View.VISIBLE);
            species_ll.setVisibility(View.VISIBLE);
            input_layout_length.setHint(context.getResources().getString(R.string.lbl_length_feet));
            input_layout_bundle.setVisibility(View.VISIBLE);
            barcode_ll.setVisibility(View.GONE);

        } else if (productType == 2) {
            input_layout_length.setVisibility(View.VISIBLE);
            input_layout_width.setVisibility(View.GONE);
            input_layout_height.setVisibility(View.GONE);
            input_layout_quantity.setVisibility(View.VISIBLE);
            input_layout_sed.setVisibility(View.VISIBLE);
            input_layout_weight.setVisibility(View.GONE);
            input_layout_length.setHint(context.getResources().getString(R.string.lbl_length_meter));
            input_layout_bundle.setVisibility(View.GONE);
            barcode_ll.setVisibility(View.VISIBLE);
            category_ll.setVisibility(View.GONE);
            species_ll.setVisibility(View.GONE);

        } else if (productType == 3) {
            input_layout_length.setVisibility(View.GONE);
            input_layout_width.setVisibility(View.GONE);
            input_layout_height.setVisibility(View.GONE);
            input_layout_quantity.setVisibility(View.GONE);
            input_layout_sed.setVisibility(View.GONE);
            input_layout_weight.setVisibility(View.VISIBLE);
            input_layout_bundle.setVisibility(View.GONE);
            barcode_ll.setVisibility(View.GONE);
            category_ll.setVisibility(View.GONE);
            species_ll.setVisibility(View.GONE);

        } else if (productType == 4) {
            input_layout_length.setVisibility(View.VISIBLE);
            input_layout_length.setHint(context.getResources().getString(R.string.lbl_length_feet));
            input_layout_width.setVisibility(View.GONE);
            input_layout_height.setVisibility(View.GONE);
            input_layout_quantity.setVisibility(View.VISIBLE);
            input_layout_sed.setVisibility(View.GONE);
            input_layout_weight.setVisibility(View.GONE);
            input_layout_bundle.setVisibility(View.VISIBLE);
            barcode_ll.setVisibility(View.GONE);
            machine_spinner.setVisibility(View.VISIBLE);
            category_ll.setVisibility(View.GONE);
            species_ll.setVisibility(View.GONE);

        }

        // Any focus change on a dimension field unlocks the category spinner, which getCategory or
        // getProductCategory may have disabled. On losing focus with length, width and height all
        // non-empty, the category is looked up again from the three values; text that is not a
        // number is skipped inside getProductCategory.
        length_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasfocus) {
                category_spinner.setEnabled(true);
                if (!hasfocus) {
                    if (!length_et.getText().toString().isEmpty() && !width_et.getText().toString().isEmpty() && !height_et.getText().toString().isEmpty()) {
                        getProductCategory(category_spinner, length_et, width_et, height_et);
                    }
                }
            }
        });

        // Same rule as the length field, so leaving any of the three dimension fields triggers the
        // lookup once all three hold text.
        width_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasfocus) {
                category_spinner.setEnabled(true);
                if (!hasfocus) {
                    if (!length_et.getText().toString().isEmpty() && !width_et.getText().toString().isEmpty() && !height_et.getText().toString().isEmpty()) {
                        getProductCategory(category_spinner, length_et, width_et, height_et);
                    }
                }
            }
        });

        // Same rule as the length field; the lookup sends whatever the other two fields hold at
        // that moment.
        height_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasfocus) {
                category_spinner.setEnabled(true);
                if (!hasfocus) {
                    if (!length_et.getText().toString().isEmpty() && !width_et.getText().toString().isEmpty() && !height_et.getText().toString().isEmpty()) {
                        getProductCategory(category_spinner, length_et, width_et, height_et);
                    }
                }
            }
        });

        // show selected spinner value
        for (int i = 0; i < AddItemFragment.machineLists.size(); i++) {
            // Machines are matched by id with equals, and the first match is selected; with no
            // match the spinner stays on its first entry, which is the machine the initial
            // listener call stored in machine_id.
            if (AddItemFragment.machineLists.get(i).get_id().equals(lineItemList.getMachine_id())) {
                machine_spinner.setSelection(i);
                break;
            }
        }

        // Product types are matched by their int value against the item's product type; the
        // spinner is disabled, so this only shows the current product and stays unset when
        // productLists has not loaded yet.
        for (int i = 0; i < productLists.size(); i++) {
            if (productLists.get(i).getValue() == lineItemList.getmProductType()) {
                product_spinner.setSelection(i);
                break;
            }
        }

        // Cancel closes the sheet without saving; fields already written by listeners, such as
        // machine_id, keep their values.
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Validation runs only for types 1 to 4 and stops at the first failing check, showing a
        // toast and leaving the dialog open. For type 1 the order is length, width, thickness,
        // bundle size, then quantity; each field is checked for empty text before it is parsed, so
        // a length of "0" gives "Length can't be zero" and a blank width gives "Width can't be
        // left empty". Type 0 and any other type skip validation.
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (productType == 1) {
                    if (length_et.getText().toString().equals("")) {
                        Toast.makeText(context, "Length can't be left empty", Toast.LENGTH_LONG).show();
                        return;
                    } else if (!length_et.getText().toString().equals("") && Double.parseDouble(length_et.getText().toString()) <= 0) {
                        Toast.makeText(context, "Length can't be zero", Toast.LENGTH_LONG).show();
                        return;
                    } else if (width_et.getText().toString().equals("") || width_et.getText().toString().equalsIgnoreCase("null")) {
                        Toast.makeText(context, "Width can't be left empty", Toast.LENGTH_LONG).show();
                        return;
                    } else if (Double.parseDouble(width_et.getText().toString()) <= 0) {
                        Toast.makeText(context, "Width can't be Zero", Toast.LENGTH_LONG).show();
                        return;
                    } else if (height_et.getText().toString().equals("") || height_et.getText().toString().equalsIgnoreCase("null")) {
                        Toast.makeText(context, "Thickness can't be left empty", Toast.LENGTH_LONG).show();
                        return;
                    } else if (Double.parseDouble(height_et.getText().toString()) <= 0) {
                        Toast.makeText(context, "Thickness can't be zero", Toast.LENGTH_LONG).show();
                        return;
                    } else if (bundle_et.getText().toString().equals("")) {
                        Toast.makeText(context, "Bundle size can't be left empty", Toast.LENGTH_LONG).show();
                        return;
                    } else if (Integer.parseInt(bundle_et.getText().toString()) <= 0) {
                        Toast.makeText(context, "Bundle size can't be zero", Toast.LENGTH_LONG).show();
                        return;
                    } else if (quantity_et.getText().toString().equals("")) {
                        Toast.makeText(context, "Quantity can't be left empty", Toast.LENGTH_LONG).show();
                        return;
                    } else if (Integer.parseInt(quantity_et.getText().toString()) <= 0) {
                        Toast.makeText(context, "Quantity can't be zero", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (productType == 2) {
                    // The barcode row is always visible for type 2, so the barcode check applies
                    // whenever this branch runs; the quantity checks are guarded by the quantity
                    // layout's visibility in the same way.
                    if (barcode_ll.getVisibility() == View.VISIBLE && barcode_et.getText().toString().equals("")) {
                        Toast.makeText(context, "Barcode can't be left empty", Toast.LENGTH_LONG).show();
                        return;
                    } else if (length_et.getText().toString().equals("")) {
                        Toast.makeText(context, "Length can't be left empty", Toast.LENGTH_LONG).show();
                        return;
                    } else if (!length_et.getText().toString().equals("") && Double.parseDouble(length_et.getText().toString()) <= 0) {
                        Toast.makeText(context, "Length can't be zero", Toast.LENGTH_LONG).show();
                        return;
                    } else if (sed_et.getText().toString().equals("")) {
                        Toast.makeText(context, "Diameter can't be left empty", Toast.LENGTH_LONG).show();
                        return;
                    } else if (Double.parseDouble(sed_et.getText().toString()) <= 0) {
                        Toast.makeText(context, "Diameter can't be zero", Toast.LENGTH_LONG).show();
                        return;
                    } else if (input_layout_quantity.getVisibility() == View.VISIBLE && quantity_et.getText().toString().equals("")) {
                        Toast.makeText(context, "Quantity can't be left empty", Toast.LENGTH_LONG).show();
                        return;
                    } else if (input_layout_quantity.getVisibility() == View.VISIBLE && Integer.parseInt(quantity_et.getText().toString()) <= 0) {
                        Toast.makeText(context, "Quantity can't be zero", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (productType == 3) {
                    // Weight is the only field validated for type 3; the hidden dimension fields
                    // are not checked but are still parsed below.
                    if (weight_et.getText().toString().equals("")) {
                        Toast.makeText(context, "Weight can't be left empty", Toast.LENGTH_LONG).show();
                        return;
                    } else if (Double.parseDouble(weight_et.getText().toString()) <= 0) {
                        Toast.makeText(context, "Weight can't be zero", Toast.LENGTH_LONG).show();
                        return;
                    }

                } else if (productType == 4) {
                    // Type 4 follows the type 1 order without width and thickness: length, bundle
                    // size, then quantity.
                    if (length_et.getText().toString().equals("")) {
                        Toast.makeText(context, "Length can't be left empty", Toast.LENGTH_LONG).show();
                        return;
                    } else if (!length_et.getText().toString().equals("") && Double.parseDouble(length_et.getText().toString()) <= 0) {
                        Toast.makeText(context, "Length can't be zero", Toast.LENGTH_LONG).show();
                        return;
                    } else if (bundle_et.getText().toString().equals("")) {
                        Toast.makeText(context, "Bundle size can't be left empty", Toast.LENGTH_LONG).show();
                        return;
                    } else if (Integer.parseInt(bundle_et.getText().toString()) <= 0) {
                        Toast.makeText(context, "Bundle size can't be zero", Toast.LENGTH_LONG).show();
                        return;
                    } else if (quantity_et.getText().toString().equals("")) {
                        Toast.makeText(context, "Quantity can't be left empty", Toast.LENGTH_LONG).show();
                        return;
                    } else if (Integer.parseInt(quantity_et.getText().toString()) <= 0) {
                        Toast.makeText(context, "Quantity can't be zero", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // The body carries the existing item's id along with its product data, the batch's
                // customer id and name, and the batch id from the BatchList captured at
                // construction.
                JSONObject jsonObject = new JSONObject();

                try {

                    jsonObject.put(AppConstants._ID, lineItemList.get_id());
                    jsonObject.put(AppConstants.PRODUCT_TYPE, productType);
                    jsonObject.put(AppConstants.PRODUCT_NAME, productName);
                    jsonObject.put(AppConstants.CUSTOMER_ID, BatchList.getCustomerId());
                    jsonObject.put(AppConstants.CUSTOMER_NAME, BatchList.getmCustomerName());

                    // Numeric fields default to zero and bundle to one. Hidden fields are parsed
                    // too when they hold text, so a type 3 item whose hidden length field was
                    // prefilled with "12.5" still sends a length of "12.500".
                    double length = 0, breath = 0, height = 0, weight = 0, sed1 = 0;
                    int quantity = 0, bundle = 1;
                    // values parsed before a failing field are kept, the rest keep their defaults
                    try {
                        if (!length_et.getText().toString().equalsIgnoreCase("null") && !length_et.getText().toString().equals("")) {
                            length = Double.parseDouble(length_et.getText().toString());
                        }
                        if (!width_et.getText().toString().equalsIgnoreCase("null") && !width_et.getText().toString().equals("")) {
                            breath = Double.parseDouble(width_et.getText().toString());
                        }
                        if (!height_et.getText().toString().equalsIgnoreCase("null") && !height_et.getText().toString().equals("")) {
                            height = Double.parseDouble(height_et.getText().toString());
                        }
                        if (!weight_et.getText().toString().equalsIgnoreCase("null") && !weight_et.getText().toString().equals("")) {
                            weight = Double.parseDouble(weight_et.getText().toString());
                        }


                        if (!sed_et.getText().toString().equalsIgnoreCase("null") && !sed_et.getText().toString().equals("")) {
                            sed1 = Double.parseDouble(sed_et.getText().toString());
                        }

                        if (!quantity_et.getText().toString().equalsIgnoreCase("null") && !quantity_et.getText().toString().equals("")) {
                            quantity = Integer.parseInt((quantity_et.getText().toString()));
                        }
                        // Bundle is read only when its layout is visible, that is for types 1 and
                        // 4; for types 2 and 3 it is sent as 1 whatever the hidden field holds.
                        if (input_layout_bundle.getVisibility() == View.VISIBLE && !bundle_et.getText().toString().equals("")) {
                            bundle = Integer.parseInt((bundle_et.getText().toString()));
                        }

                    } catch (Exception e) {

                    }

                    // Decimals are sent as text with exactly three places and Locale.US, so the
                    // separator is always a dot: 2.5 becomes "2.500" and 1.23456 rounds half up to
                    // "1.235".
                    jsonObject.put(AppConstants.LENGTH, String.format(Locale.US, "%.3f", length));
                    jsonObject.put(AppConstants.BREADTH, String.format(Locale.US, "%.3f", breath));
                    jsonObject.put(AppConstants.HEIGHT, String.format(Locale.US, "%.3f", height));
                    jsonObject.put(AppConstants.WEIGHT, String.format(Locale.US, "%.3f", weight));
                    jsonObject.put(AppConstants.DIAMETER, String.format(Locale.US, "%.3f", sed1));
                    // Quantity and bundle go into the body as integers, unlike the decimal fields
                    // above, which are sent as formatted text.
                    jsonObject.put(AppConstants.QUANTITY, quantity);
                    jsonObject.put(AppConstants.BUNDLE, bundle);
                    jsonObject.put(AppConstants.NOTES, notes_et.getText().toString());
                    jsonObject.put(AppConstants.BATCH_ID, BatchList.get_id());
                    if (species_id != null && !species_id.equalsIgnoreCase("0") && !species_id.isEmpty()) {
                        jsonObject.put(AppConstants.SPECIES_ID, species_id);
                    }
                    if (category_id != null && !category_id.equalsIgnoreCase("0") && !category_id.isEmpty()) {
                        jsonObject.put(AppConstants.CATEGORY_ID, category_id);
                    }
                    // The loading item type is copied from the original item unchanged; the dialog
                    // offers no way to edit it.
                    jsonObject.put(AppConstants.LOADING_ITEM_TYPE, lineItemList.getLoading_item_type());
                    jsonObject.put(AppConstants.PRODUCT_ID, productID);
                    // machine_id keeps whatever the last machine spinner selection stored,
                    // possibly from an earlier dialog when this one had no machine adapter.
                    if (!machine_id.equalsIgnoreCase("0") && !machine_id.isEmpty()) {
                        jsonObject.put(AppConstants.MACHINE_ID, machine_id);
                    }
                    // Client and admin ids come from stored preferences and default to empty text
                    // when missing.
                    jsonObject.put(AppConstants.CLIENT_ID, Util.getStringPreferences(context, context.getString(R.string.client_id), ""));
                    jsonObject.put(AppConstants.ADMIN_ID, Util.getStringPreferences(context, context.getString(R.string.user_id), ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.e("DaTA", "DATA =" + jsonObject);
                // The edit dialog is passed along so the response handler can close it once the
                // server has answered.
                AddLineItem(jsonObject.toString(), dialog);
            }
        });


        dialog.show();
    }

    /**
     * Posts the JSON body through addLineItem, which the edit dialog uses for updates. Success
     * asks the attached fragment to reload and closes the edit dialog; a token error closes it and
     * sends the user to login; a null status closes it and shows "null". Any other status leaves
     * the edit dialog open with no message, and a failure closes it after logging.
     */
    public void AddLineItem(String data, final Dialog alertDialog) {
        final Dialog pd = new Dialog(context);
        pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pd.setContentView(R.layout.dialog_loading);
        pd.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        pd.setCancelable(false);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        // The body is sent as one string built by the submit handler; the interface decides how it
        // is encoded.
        final Call<AddEditLineItemResponse> call = apiService.addLineItem(data);
        call.enqueue(new Callback<AddEditLineItemResponse>() {
            @Override
            public void onResponse(Call<AddEditLineItemResponse> call, final Response<AddEditLineItemResponse> response) {
                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + String.valueOf(response.body()));
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().equals(AppConstants.SUCCESS_STATUS)) {
                            if (addItemFragment.getActivity() != null) {
                                addItemFragment.getItemList();
                            }
                            pd.dismiss();
                            alertDialog.dismiss();
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            pd.dismiss();
                            alertDialog.dismiss();
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));
                            context.startActivity(new Intent(context, LoginActivity.class));
                            if (addItemFragment.getActivity() != null) {
                                addItemFragment.getActivity().finishAffinity();
                            }
                        }
                    } else {
                        pd.dismiss();
                        alertDialog.dismiss();
                        Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<AddEditLineItemResponse> call, Throwable t) {
                t.printStackTrace();
                pd.dismiss();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Loads the species for the item's loading item type. On success with entries the server's
     * list becomes speciesList with a "Select Species" placeholder of id "0" inserted at index 0,
     * which needs the returned list to accept insertion, and the item's species is preselected.
     * For species [A, B] and an item whose species is B, positions become placeholder, A, B and
     * position 2 is chosen. An empty list hides the spinner and leaves species_id null.
     */
    public void getSpecies(final Spinner species_spinner, LineItemList lineItemList) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<GetSpeciesResponse> call = apiService.getSpecies(lineItemList.getLoading_item_type());
        call.enqueue(new Callback<GetSpeciesResponse>() {
            @Override
            public void onResponse(Call<GetSpeciesResponse> call, final Response<GetSpeciesResponse> response) {
                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + String.valueOf(response.body()));
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().equals("success")) {
                            if (response.body().getSpecies_list().size() > 0) {
                                speciesList = response.body().getSpecies_list();

                                SpeciesList spl = new SpeciesList();
                                spl.set_id("0");
                                spl.setName("Select Species");
                                speciesList.add(0, spl);

                                species_spinner.setVisibility(View.VISIBLE);
                                SpeciesSpinnerAdapter speciesSpinnerAdapter = new SpeciesSpinnerAdapter(context, speciesList, 0);
                                species_spinner.setAdapter(speciesSpinnerAdapter);
                                species_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Runs for the preselection as well as for user picks;
                                        // choosing the placeholder stores "0", which the submit
                                        // handler leaves out of the body.
                                        species_id = speciesList.get(position).get_id();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                                for (int i = 0; i < speciesList.size(); i++) {
                                    // equalsIgnoreCase returns false for a null argument, so an
                                    // item without a species matches nothing and the spinner stays
                                    // on the placeholder.
                                    if (speciesList.get(i).get_id().equalsIgnoreCase(lineItemList.getSpecies_id())) {
                                        species_spinner.setSelection(i);
                                        break;
                                    }
                                }
                            } else {
                                species_spinner.setVisibility(View.GONE);
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));
                            context.startActivity(new Intent(context, LoginActivity.class));
                            activity.finishAffinity();
                        } else {
                            Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<GetSpeciesResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Loads all categories, with no filter, into categoryList behind a "Select Category"
     * placeholder of id "0" and preselects the item's category. It reuses SpeciesSpinnerAdapter
     * for the category rows. Token errors, other statuses and failures are handled as in
     * getSpecies.
     */
    public void getCategory(final Spinner category_spinner, LineItemList lineItemList) {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        final Call<GetCategoryResponse> call = apiService.getCategory();
        call.enqueue(new Callback<GetCategoryResponse>() {
            @Override
            public void onResponse(Call<GetCategoryResponse> call, final Response<GetCategoryResponse> response) {
                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + String.valueOf(response.body()));
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().equals("success")) {
                            if (response.body().getCategory_list().size() > 0) {
                                categoryList = response.body().getCategory_list();

                                CategoryList spl = new CategoryList();
                                spl.set_id("0");
                                spl.setName("Select Category");
                                categoryList.add(0, spl);

                                category_spinner.setVisibility(View.VISIBLE);
                                SpeciesSpinnerAdapter speciesSpinnerAdapter = new SpeciesSpinnerAdapter(context, categoryList, 0);
                                category_spinner.setAdapter(speciesSpinnerAdapter);
                                category_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        category_id = categoryList.get(position).get_id();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                                for (int i = 0; i < categoryList.size(); i++) {
                                    if (categoryList.get(i).get_id().equalsIgnoreCase(lineItemList.getCategory_id())) {
                                        category_spinner.setSelection(i);
                                        // A matched category locks the spinner; focusing any
                                        // dimension field in the dialog unlocks it again. With no
                                        // match the spinner stays enabled on the placeholder.
                                        category_spinner.setEnabled(false);
                                        break;
                                    }
                                }
                            } else {
                                category_spinner.setVisibility(View.GONE);
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));
                            context.startActivity(new Intent(context, LoginActivity.class));
                            activity.finishAffinity();
                        } else {
                            Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<GetCategoryResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Looks up the category for the current product type and dimensions and, on success, selects
     * it in the category spinner and locks the spinner. Each call builds and sends its own
     * request, so leaving several dimension fields in a row can leave more than one lookup in
     * flight.
     */
    public void getProductCategory(final Spinner category_spinner, EditText length_et, EditText width_et, EditText height_et) {
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        // The dimensions are parsed as floats and sent with three decimals, e.g. "8" becomes
        // "8.000". Callers check only that the fields are non-empty.
        // Text that is not a number skips the lookup.
        final Call<GetProductCategory> call;
        try {
            call = apiService.getProductCategory(productType, String.format(Locale.US, "%.3f", Float.parseFloat(length_et.getText().toString())), String.format(Locale.US, "%.3f", Float.parseFloat(width_et.getText().toString())), String.format(Locale.US, "%.3f", Float.parseFloat(height_et.getText().toString())));
        } catch (NumberFormatException e) {
            return;
        }
        call.enqueue(new Callback<GetProductCategory>() {
            @Override
            public void onResponse(Call<GetProductCategory> call, final Response<GetProductCategory> response) {
                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + String.valueOf(response.body()));
                    if (response.body() != null && response.body().getStatus() != null) {
                        if (response.body().getStatus().equals("success")) {

                            // Matching uses the categoryList filled by getCategory; if that list
                            // has not loaded yet the loop finds nothing and the spinner is left as
                            // it is. The loop has no break, so every matching entry is selected in
                            // turn and the last one stays.
                            for (int i = 0; i < categoryList.size(); i++) {
                                if (categoryList.get(i).get_id().equals(response.body().getCategory_detail().get_id())) {
                                    category_spinner.setSelection(i);
                                    category_spinner.setEnabled(false);
                                }
                            }

                        } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                            Util.clearStringPreferences(context, context.getString(R.string.username));
                            Util.clearStringPreferences(context, context.getString(R.string.password));
                            context.startActivity(new Intent(context, LoginActivity.class));
                            activity.finishAffinity();
                        } else {
                            Toast.makeText(context, "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<GetProductCategory> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Holds the child views of one row so that rebinding a recycled view skips the findViewById
     * lookups; an instance is stored as the row view's tag.
     */
    private class ViewHolder {
        TextView s_no, product_name_tv, gate_pass_no, barcode_tv, diameter_tv, quantity_tv, length_tv, breadth_tv, height_tv, weight_tv;
        LinearLayout batchRowMain, ll_edit, length_ll, breadth_ll, quantity_ll,
                height_ll, diameter_ll, weight_ll, barcode_ll;
        ImageView icon_iv, action_imageView, action_delete_iv;
    }
}
