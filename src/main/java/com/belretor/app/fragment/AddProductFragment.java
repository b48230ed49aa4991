/*
 * Shows a bottom sheet form that adds one line item to an existing order and posts it to the
 * server. The order passed in at construction sets the form's mode. For "By Volume" orders the
 * user types the volume, and length and quantity are hidden. Otherwise the volume is computed from
 * length, width, thickness and quantity. Tapping the product field opens a child product-list
 * sheet, whose callback stores the chosen product and reshapes the dimension fields by its type
 * code. Both save buttons check the visible fields, build a one-item request and pass its JSON to
 * addEditOrderItems, which then either closes the sheet and notifies the listener or clears the
 * inputs for another entry.
 */
package com.belretor.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.adapter.GradeSpinnerAdapter;
import com.belretor.app.model.add_edit_orders_items.AddEditOrderItemsRequest;
import com.belretor.app.model.add_edit_orders_items.ItemsItem;
import com.belretor.app.model.get_contractor_list.GetContractorListResponse;
import com.belretor.app.model.get_product_list.Datum;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the product-picker callback so the ChooseProductList sheet opened from here can hand
 * the chosen product back through onProductSelected.
 */
public class AddProductFragment extends BottomSheetDialogFragment implements ChooseProductList.BottomSheetListenerForProduct{
    private Context context;
    private EditText chooseProduct,volume_ET;
    private EditText width_ET;
    /**
     * Product chosen in the picker, null until onProductSelected runs; both save handlers read its
     * id, name and type.
     */
    private Datum datum;
    private EditText length_ET;
    private EditText thickness_ET;

    /**
     * Order the item is added to; it supplies the request id, the currency shown and used in the
     * volume formula, and the order product type that selects the form's mode.
     */
    private com.belretor.app.model.get_order_list.Datum orderList;

    /**
     * Row wrapping the volume input; its visibility, not the input's, decides whether the "By
     * Volume" save path requires a volume.
     */
    private RelativeLayout volume_RL;
    private EditText price_ET;
    private EditText quantity_ET;
    private EditText description_ET;
    private EditText species_ET;
    private EditText cs_ET;
    private TextView SaveAndClose_Btn;
    private TextView SaveAndAdd_Btn;
    /**
     * Spinner over AppConstants.volume; its selected entry's text is sent as the item's volume
     * unit.
     */
    private Spinner unit_ET;
    private GradeSpinnerAdapter consignmentSpinnerAdapter;
    /**
     * Called after a save with Save and Close succeeds, once the sheet has been dismissed.
     */
    private ProductAddedListener productAddedListener;

    public AddProductFragment() {
        // Used when the framework restores the sheet, which then closes, as its order is gone.
    }

    /**
     * Both arguments are needed: orderList drives every part of the form, and the listener is
     * called without a null check after a closing save.
     */
    public AddProductFragment(com.belretor.app.model.get_order_list.Datum orderList,ProductAddedListener productAddedListener){
        this.orderList=orderList;
        this.productAddedListener=productAddedListener;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field so the response toast can still use it after the sheet has been
        // dismissed in the same callback.
        context=getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A sheet rebuilt without its order has nothing to add items to, so it closes itself and
        // inflates no view.
        if (orderList == null) {
            dismiss();
            return null;
        }
        View v=inflater.inflate(R.layout.fragment_add_product,container,false);
        chooseProduct=v.findViewById(R.id.product_ET);
        SaveAndClose_Btn=v.findViewById(R.id.SaveAndClose_Btn);
        SaveAndAdd_Btn=v.findViewById(R.id.SaveAndAdd_Btn);
        description_ET=v.findViewById(R.id.description_ET);
        length_ET=v.findViewById(R.id.length_ET);
        width_ET=v.findViewById(R.id.width_ET);
        thickness_ET=v.findViewById(R.id.thickness_ET);
        volume_ET=v.findViewById(R.id.volume_ET);
        volume_RL=v.findViewById(R.id.volume_RL);

        price_ET=v.findViewById(R.id.price_ET);
        quantity_ET=v.findViewById(R.id.quantity_ET);
        species_ET=v.findViewById(R.id.species_ET);

        cs_ET=v.findViewById(R.id.cs_ET);
        unit_ET=v.findViewById(R.id.unit_ET);

        // Currency of the order is shown read-only here; in the computed-volume mode it also
        // chooses the divisor.
        cs_ET.setText(orderList.getCurrency());

        // The adapter gets the fixed unit list from AppConstants.volume, so the selected unit
        // comes only from those entries.
        consignmentSpinnerAdapter = new GradeSpinnerAdapter(context, AppConstants.volume, 0);
        unit_ET.setAdapter(consignmentSpinnerAdapter);


        // The product field acts as a button; its text is filled only through onProductSelected.
        chooseProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductList();
            }
        });

        // Validates, builds a one-item request and saves with isClosed true, so a successful save
        // closes the sheet.
        SaveAndClose_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In "By Volume" mode the volume is the user's own input, so it is required when
                // its row is visible. In the other mode it is computed and never checked. Each
                // check applies only to a visible field, so fields hidden by the product type are
                // skipped.
                if(orderList!=null&&orderList.getOrder_product_type()!=null&&orderList.getOrder_product_type().equalsIgnoreCase("By Volume")){
                    if (  chooseProduct.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Product can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (length_ET.getVisibility() == View.VISIBLE && length_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Length can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (quantity_ET.getVisibility() == View.VISIBLE && quantity_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Quantity can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (volume_RL.getVisibility() == View.VISIBLE && volume_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Volume can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (width_ET.getVisibility() == View.VISIBLE && width_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Width can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (thickness_ET.getVisibility() == View.VISIBLE && thickness_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Thickness can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }

                }else {
                    if (  chooseProduct.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Product can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (length_ET.getVisibility() == View.VISIBLE && length_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Length can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (width_ET.getVisibility() == View.VISIBLE && width_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Width can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (thickness_ET.getVisibility() == View.VISIBLE && thickness_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Thickness can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (quantity_ET.getVisibility() == View.VISIBLE && quantity_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Quantity can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                }


                // The request carries the order id and a list holding just this one item.
                AddEditOrderItemsRequest addEditOrderItemsRequest=new AddEditOrderItemsRequest();

                addEditOrderItemsRequest.setId(orderList.get_id());

                ArrayList<ItemsItem> itemsItemArrayList =new ArrayList<>();

                ItemsItem itemsItem=new ItemsItem();
                // Hidden fields are sent as 0 instead of being parsed. Visible ones passed the
                // emptiness checks above, so their text goes straight to parseDouble and must be
                // numeric.
                itemsItem.setBreadth(width_ET.getVisibility() == View.VISIBLE ? Double.parseDouble(width_ET.getText().toString()) : 0);
                itemsItem.setProduct_id(datum.get_id());
                itemsItem.setDescription(description_ET.getText().toString());
                itemsItem.setHeight(thickness_ET.getVisibility() == View.VISIBLE ? Double.parseDouble(thickness_ET.getText().toString()) : 0);
                itemsItem.setProduct_name(datum.name);
                // Quantity is read as an int, so this field, which is also the weight field for
                // type 3 products, takes whole numbers only.
                if(quantity_ET.getVisibility()==View.VISIBLE) {
                    itemsItem.setQuantity(Integer.parseInt(quantity_ET.getText().toString()));
                }else {
                    itemsItem.setQuantity(0);
                }
                if(length_ET.getVisibility()==View.VISIBLE) {
                    itemsItem.setLength(Double.parseDouble(length_ET.getText().toString()));
                }else {
                    itemsItem.setLength(0);
                }
                // Price is optional: empty text is sent as 0.
                if(!price_ET.getText().toString().isEmpty()) {
                    itemsItem.setPrice(Double.parseDouble(price_ET.getText().toString()));
                }else {
                    itemsItem.setPrice(0);
                }
                itemsItem.setProduct_type(datum.type);
                itemsItem.setSpecies(species_ET.getText().toString());
                // Volume is sent as the raw field text whether or not the volume row is visible,
                // so it can be empty. The unit is the spinner's current entry.
                itemsItem.setVolume(volume_ET.getText().toString());
                itemsItem.setVolumeUnit(unit_ET.getSelectedItem().toString());
                itemsItemArrayList.add(itemsItem);

                addEditOrderItemsRequest.setItems(itemsItemArrayList);
                // true marks this as the closing save: addEditOrderItems dismisses the sheet on
                // success.
                addEditOrderItems(addEditOrderItemsRequest.convertToJson(),true);
            }
        });
        // Same checks and request as Save and Close; the only difference is the false passed to
        // addEditOrderItems, which keeps the sheet open and clears it for the next item.
        SaveAndAdd_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(orderList!=null&&orderList.getOrder_product_type()!=null&&orderList.getOrder_product_type().equalsIgnoreCase("By Volume")){
                    if (  chooseProduct.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Product can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (length_ET.getVisibility() == View.VISIBLE && length_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Length can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (quantity_ET.getVisibility() == View.VISIBLE && quantity_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Quantity can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (volume_RL.getVisibility() == View.VISIBLE && volume_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Volume can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (width_ET.getVisibility() == View.VISIBLE && width_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Width can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (thickness_ET.getVisibility() == View.VISIBLE && thickness_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Thickness can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }

                }else {
                    if (  chooseProduct.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Product can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (length_ET.getVisibility() == View.VISIBLE && length_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Length can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (width_ET.getVisibility() == View.VISIBLE && width_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Width can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (thickness_ET.getVisibility() == View.VISIBLE && thickness_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Thickness can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                    if (quantity_ET.getVisibility() == View.VISIBLE && quantity_ET.getText().toString().equals("") ) {
                        Toast. makeText(getContext(), "Quantity can't be left empty", Toast. LENGTH_LONG). show();
                        return;
                    }
                }


                AddEditOrderItemsRequest addEditOrderItemsRequest=new AddEditOrderItemsRequest();

                addEditOrderItemsRequest.setId(orderList.get_id());

                ArrayList<ItemsItem> itemsItemArrayList =new ArrayList<>();

                ItemsItem itemsItem=new ItemsItem();
                itemsItem.setBreadth(width_ET.getVisibility() == View.VISIBLE ? Double.parseDouble(width_ET.getText().toString()) : 0);
                itemsItem.setProduct_id(datum.get_id());
                itemsItem.setDescription(description_ET.getText().toString());
                itemsItem.setHeight(thickness_ET.getVisibility() == View.VISIBLE ? Double.parseDouble(thickness_ET.getText().toString()) : 0);
                itemsItem.setProduct_name(datum.name);
                if(quantity_ET.getVisibility()==View.VISIBLE) {
                    itemsItem.setQuantity(Integer.parseInt(quantity_ET.getText().toString()));
                }else {
                    itemsItem.setQuantity(0);
                }
                if(length_ET.getVisibility()==View.VISIBLE) {
                    itemsItem.setLength(Double.parseDouble(length_ET.getText().toString()));
                }else {
                    itemsItem.setLength(0);
                }
                if(!price_ET.getText().toString().isEmpty()) {
                    itemsItem.setPrice(Double.parseDouble(price_ET.getText().toString()));
                }else {
                    itemsItem.setPrice(0);
                }
                itemsItem.setProduct_type(datum.type);
                itemsItem.setSpecies(species_ET.getText().toString());
                itemsItem.setVolume(volume_ET.getText().toString());
                itemsItem.setVolumeUnit(unit_ET.getSelectedItem().toString());
                itemsItemArrayList.add(itemsItem);

                addEditOrderItemsRequest.setItems(itemsItemArrayList);
                // false keeps the sheet open and clears the inputs when the server accepts the
                // item.
                addEditOrderItems(addEditOrderItemsRequest.convertToJson(),false);
            }
        });

        // Open the bottom sheet fully expanded
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });


        // Defaults for when no product is picked yet. Of the two setHint calls on quantity_ET, the
        // later replaces the earlier, leaving "Quantity*".
        length_ET.setVisibility(View.VISIBLE);
        volume_RL.setVisibility(View.VISIBLE);
        thickness_ET.setVisibility(View.VISIBLE);
        length_ET.setHint("Length (ft)*");
        width_ET.setHint("Width (in)*");
        quantity_ET.setHint("Weight (in kg)*");
        quantity_ET.setHint("Quantity*");

        // "By Volume" orders let the user type the volume and hide length and quantity. Any other
        // order type, including null, disables the volume field because the quantity listeners
        // below fill it in.
        if(orderList!=null&&orderList.getOrder_product_type()!=null&&orderList.getOrder_product_type().equalsIgnoreCase("By Volume")){
            length_ET.setVisibility(View.GONE);
            quantity_ET.setVisibility(View.GONE);
            volume_ET.setEnabled(true);
            volume_ET.setFocusable(true);
            volume_ET.setHint("Volume*");
        }else {
            length_ET.setVisibility(View.VISIBLE);
            quantity_ET.setVisibility(View.VISIBLE);
            volume_ET.setEnabled(false);
            volume_ET.setFocusable(false);
            volume_ET.setHint("Volume (Optional)");
        }

        // Starts the dimension fields empty; onProductSelected may later prefill them from the
        // product.
        volume_ET.setText("");
        length_ET.setText("");
        width_ET.setText("");
        thickness_ET.setText("");

        // Recalculate the volume from the dimensions once the quantity is entered
        quantity_ET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    // Runs only in the computed-volume mode; a null order type counts as that
                    // mode, as in the setup above.
                    if(orderList.getOrder_product_type()==null||!orderList.getOrder_product_type().equalsIgnoreCase("By Volume")) {
                        // A dimension left empty counts as 0, which makes the computed volume 0.
                        double length = 0, width = 0, height = 0;
                        if (!length_ET.getText().toString().isEmpty()) {
                            length = Double.parseDouble(length_ET.getText().toString());
                        }
                        if (!width_ET.getText().toString().isEmpty()) {
                            width = Double.parseDouble(width_ET.getText().toString());
                        }
                        if (!thickness_ET.getText().toString().isEmpty()) {
                            height = Double.parseDouble(thickness_ET.getText().toString());
                        }

                        EditText ed = (EditText) v;
                        double volume;
                        // An empty quantity leaves volume_ET unchanged instead of writing 0.
                        if (!ed.getText().toString().isEmpty()) {
                            double gallonPerSqrFoot = 0;

                            int qty = Integer.parseInt(ed.getText().toString());

                            // The divisor depends on the order currency. Example: length 10, width
                            // 6, thickness 2, quantity 3 gives 360; with "C$" that is 360 / 12 =
                            // 30, otherwise 360 / 1728 ≈ 0.2083.
                            if(orderList.getCurrency().equalsIgnoreCase("C$")){
                                gallonPerSqrFoot = ((length * width * height * qty) / 12);
                            }else {
                                gallonPerSqrFoot = ((length * width * height * qty) / 1728);
                            }

                            volume = gallonPerSqrFoot;

                            // "#.##" keeps at most two decimals and drops trailing zeros, so 30.0
                            // shows as "30" and 0.2083 as "0.21".
                            DecimalFormat df = new DecimalFormat("#.##");
                            volume_ET.setText("" + df.format(volume));


                        }
                    }
                }
            }
        });

        // Repeats the focus-loss calculation when the keyboard's Done action or a hardware Enter
        // key-down ends quantity entry, so the volume updates without moving focus.
        quantity_ET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                                event.getAction() == KeyEvent.ACTION_DOWN)) {

                    // Same mode check and formula as the focus listener; a change to one should be
                    // made to both.
                    if(orderList.getOrder_product_type()==null||!orderList.getOrder_product_type().equalsIgnoreCase("By Volume")) {
                        double length = 0, width = 0, height = 0;
                        if (!length_ET.getText().toString().isEmpty()) {
                            length = Double.parseDouble(length_ET.getText().toString());
                        }
                        if (!width_ET.getText().toString().isEmpty()) {
                            width = Double.parseDouble(width_ET.getText().toString());
                        }
                        if (!thickness_ET.getText().toString().isEmpty()) {
                            height = Double.parseDouble(thickness_ET.getText().toString());
                        }

                        if (!v.getText().toString().isEmpty()) {
                            double gallonPerSqrFoot = 0;

                            int qty = Integer.parseInt(v.getText().toString());

                            if (orderList.getCurrency().equalsIgnoreCase("C$")) {
                                gallonPerSqrFoot = ((length * width * height * qty) / 12);
                            } else {
                                gallonPerSqrFoot = ((length * width * height * qty) / 1728);
                            }

                            double volume = gallonPerSqrFoot;

                            DecimalFormat df = new DecimalFormat("#.##");
                            volume_ET.setText("" + df.format(volume));
                        }
                    }

                    // Returning true marks Done or Enter as handled, even in "By Volume" mode
                    // where nothing is computed. Other actions return false and keep their default
                    // handling.
                    return true;
                }
                return false;
            }
        });
        return v;
    }

    /**
     * Opens the picker in the child fragment manager with this sheet as its listener; the choice
     * comes back through onProductSelected.
     */
    private void showProductList() {
        ChooseProductList bottomSheetDialog = new ChooseProductList(this);
        bottomSheetDialog.show(getChildFragmentManager(), bottomSheetDialog.getTag());
    }
    /**
     * Posts the request JSON through the Retrofit client while a loading dialog blocks the screen.
     * isClosed chooses between closing the sheet and clearing it once the server replies with a
     * body.
     */
    public void addEditOrderItems(String addEditOrderItemsRequest, boolean isClosed) {

        Call<GetContractorListResponse> call = ApiClient.getClient().create(ApiInterface.class).addEditOrderItems(addEditOrderItemsRequest);


        // The dialog cannot be cancelled, so the user cannot tap a save button again until one of
        // the two callbacks dismisses it.
        final Dialog progressDialog = new Dialog(getContext());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();


        call.enqueue(new Callback<GetContractorListResponse>() {
            @Override
            public void onResponse(Call<GetContractorListResponse> call, final Response<GetContractorListResponse> response) {

                progressDialog.dismiss();
                // Retrofit gives a null body for unsuccessful statuses, so then only the loading
                // dialog closes: no message, and the inputs stay as typed.
                if(response!=null&&response.body()!=null){

                    if(isClosed){
                        // Dismisses the sheet before telling the listener, so the caller reacts
                        // after the sheet is closing.
                        dismiss();
                        productAddedListener.onProductAdded();
                    }else {
                        // Clears only the text. The chosen product, field visibility, hints and
                        // unit stay as they were. Because chooseProduct is emptied, the product
                        // check blocks the next save until a product is picked again, which also
                        // replaces datum.
                        width_ET.setText("");
                        thickness_ET.setText("");
                        volume_ET.setText("");
                        length_ET.setText("");
                        price_ET.setText("");
                        chooseProduct.setText("");
                        quantity_ET.setText("");
                        species_ET.setText("");
                        description_ET.setText("");

                    }
                    // Shown for both save paths, using the server's message and the context stored
                    // in onCreate.
                    Toast.makeText(context,""+response.body().getMsg(),Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onFailure(Call<GetContractorListResponse> call, Throwable t) {
                t.printStackTrace();
                progressDialog.dismiss();
            }
        });


    }

    @Override
    public void onProductSelected(Datum datum) {



        // Stored before the form changes so that later saves use this product's id, name and type.
        this.datum=datum;
        chooseProduct.setText(datum.getName());

        // Each type code reshapes which dimension fields show and how they are labelled. A type
        // not listed here leaves the fields as they were.
        switch (datum.type) {

            // Type 3 asks only for a weight in the quantity field. Length, width and thickness are
            // hidden, so they are sent as 0, and hiding the volume row drops the volume check.
            case 3:{
                quantity_ET.setVisibility(View.VISIBLE);
                volume_RL.setVisibility(View.GONE);
                thickness_ET.setVisibility(View.GONE);
                length_ET.setVisibility(View.GONE);
                width_ET.setVisibility(View.GONE);

                quantity_ET.setText("");
                quantity_ET.setHint("Weight (in kg)*");
            }
            break;
            // Type 2 asks for a length labelled in metres and a width labelled as a diameter.
            // Quantity appears only outside "By Volume" mode, and thickness and volume are hidden.
            case 2:{
                length_ET.setVisibility(View.VISIBLE);
                width_ET.setVisibility(View.VISIBLE);
                volume_RL.setVisibility(View.GONE);
                thickness_ET.setVisibility(View.GONE);

                length_ET.setHint("Length (mt)*");
                width_ET.setHint("Diameter (in)*");

                if(orderList.getOrder_product_type()!=null&&orderList.getOrder_product_type().equalsIgnoreCase("By Volume")) {
                    quantity_ET.setVisibility(View.GONE);
                }else {
                    quantity_ET.setVisibility(View.VISIBLE);
                }
                quantity_ET.setHint("Quantity*");
                length_ET.setText("");
                width_ET.setText("");
                quantity_ET.setText("");
            }
            break;
            // Type 4 uses the width field for a bundle size. Length and quantity follow the order
            // mode, and the volume row and thickness are hidden.
            case 4:{
                volume_RL.setVisibility(View.GONE);
                thickness_ET.setVisibility(View.GONE);
                if(orderList.getOrder_product_type()!=null&&orderList.getOrder_product_type().equalsIgnoreCase("By Volume")) {
                    length_ET.setVisibility(View.GONE);
                    quantity_ET.setVisibility(View.GONE);
                }else {
                    length_ET.setVisibility(View.VISIBLE);
                    quantity_ET.setVisibility(View.VISIBLE);
                }
                width_ET.setVisibility(View.VISIBLE);
                length_ET.setText("");
                length_ET.setHint("Length (ft)*");
                width_ET.setText("");
                width_ET.setHint("Bundle Size*");
                quantity_ET.setText("");
                quantity_ET.setHint("Quantity*");
            }
            break;
            // Type 1 shows width, thickness and the volume row, and prefills the dimensions from
            // the product.
            case 1:{
                length_ET.setHint("Length (ft)*");
                width_ET.setHint("Width (in)*");
                quantity_ET.setHint("Quantity*");

                volume_RL.setVisibility(View.VISIBLE);
                thickness_ET.setVisibility(View.VISIBLE);
                width_ET.setVisibility(View.VISIBLE);
                // A stored dimension of 0 means there is no default, so the field is left empty
                // for the user to fill in.
                if(datum.getLength()!=0){
                    length_ET.setText(datum.getLength()+"");
                }else {
                    length_ET.setText("");
                }
                if(datum.getBreadth()!=0){
                    width_ET.setText(datum.getBreadth()+"");
                }else {
                    width_ET.setText("");
                }
                if(datum.getHeight()!=0){
                    thickness_ET.setText(datum.getHeight()+"");
                }else {
                    thickness_ET.setText("");
                }
                // In "By Volume" mode length is hidden even after being prefilled, so it is sent
                // as 0 on save. This repeats the mode setup done in onCreateView because type 1
                // may follow a type that changed these fields.
                if(orderList.getOrder_product_type()!=null&&orderList.getOrder_product_type().equalsIgnoreCase("By Volume")) {
                    length_ET.setVisibility(View.GONE);
                    quantity_ET.setVisibility(View.GONE);
                    volume_ET.setEnabled(true);
                    volume_ET.setFocusable(true);
                    volume_ET.setHint("Volume*");
                }else {
                    length_ET.setVisibility(View.VISIBLE);
                    quantity_ET.setVisibility(View.VISIBLE);
                    volume_ET.setEnabled(false);
                    volume_ET.setFocusable(false);
                    volume_ET.setHint("Volume (Optional)");
                }
            }
            break;
        }


    }

    /**
     * Implemented by whoever opens the sheet, to react after an item is saved with Save and Close.
     */
    public interface ProductAddedListener{
        void onProductAdded();

    }
}
