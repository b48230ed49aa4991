/*
 * Bottom sheet that adds a quantity of one order item to stock, checking each entry against what
 * the item still needs before it is sent. It is built with the order item, its order and a
 * StockAddedListener; without the order, as when created through the empty constructor, it closes
 * itself at once. Two text watchers share the isError flag with updateNextAvailability: the
 * quantity watcher runs the quantity or volume check, the length watcher reruns it, and onClick
 * sends the request only while isError is false. The machine list loads in the background, is
 * handed to MachineListFragment, and the choice comes back through onMachineSelected.
 */
package com.belretor.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.activity.LoginActivity;
import com.belretor.app.model.GetMachineListResponse;
import com.belretor.app.model.MachineList;
import com.belretor.app.model.create_stock.CreateStockRequest;
import com.belretor.app.model.get_order_item.Datum;
import com.belretor.app.model.update_order_status.UpdateOrderStatusResponse;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddToStockFragment extends BottomSheetDialogFragment implements View.OnClickListener, MachineListFragment.BottomSheetListenerForMachine {
    private TextView cancelBtn, addToStockBtn;
    /**
     * The order item being stocked; its quantity, assigned quantity, dimensions and volumes feed
     * the checks in the quantity watcher.
     */
    private Datum orderProductLists;
    private EditText lengthEditText;
    private EditText quantityEditText;
    private EditText machineEditText;
    private ArrayList<MachineList> machineList;
    private String machineId;
    /**
     * True while an entry fails a check or a required field is empty; it blocks the add button
     * without showing a message of its own.
     */
    private boolean isError;
    private TextInputLayout textInputLayoutQuantity;
    private TextInputLayout textInputLayoutLength;
    private com.belretor.app.model.get_order_list.Datum orderList;
    private StockAddedListener stockAddedListener;
    /**
     * Stored in a field so the length watcher can rerun the quantity check.
     */
    private TextWatcher quantityWatcher;

    public AddToStockFragment() {
        // Used when the framework restores the sheet, which then closes, as its item is gone.
    }

    public AddToStockFragment(Datum orderProductLists, com.belretor.app.model.get_order_list.Datum orderList,
                              StockAddedListener stockAddedListener) {

        this.orderProductLists = orderProductLists;
        this.orderList = orderList;
        this.stockAddedListener = stockAddedListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The sheet cannot work without its order, so it closes itself and returns no view.
        if (orderList == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.add_to_stock_fragment, container, false);
        // Opens the sheet fully expanded instead of part-way, so every field is visible when it
        // appears.
        getDialog().setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        lengthEditText = (EditText) view.findViewById(R.id.lengthEditText);
        quantityEditText = (EditText) view.findViewById(R.id.quantityEditText);
        machineEditText = (EditText) view.findViewById(R.id.machineEditText);
        cancelBtn = (TextView) view.findViewById(R.id.cancelBtn);
        addToStockBtn = (TextView) view.findViewById(R.id.addToStockBtn);
        textInputLayoutQuantity = (TextInputLayout) view.findViewById(R.id.textInputLayoutQuantity);
        textInputLayoutLength = view.findViewById(R.id.textInputLayoutLength);
        // "By Dimension" orders are checked by quantity alone, so the length field is hidden and
        // its value is never read for them.
        if (orderList.getOrder_product_type().equals("By Dimension")) {
            textInputLayoutLength.setVisibility(View.GONE);
        } else {
            textInputLayoutLength.setVisibility(View.VISIBLE);
        }
        cancelBtn.setOnClickListener(this);
        addToStockBtn.setOnClickListener(this);
        machineEditText.setOnClickListener(this);

        // Editing length re-runs the quantity watcher, where the volume check runs, and then
        // updateNextAvailability.
        lengthEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                quantityWatcher.onTextChanged(quantityEditText.getText(), 0, 0, 0);
                updateNextAvailability();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        quantityEditText.addTextChangedListener(quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For "By Dimension" orders, the entry plus the quantity already assigned may
                // reach the item quantity but not pass it; for example, with quantity 50 and "20"
                // assigned, an entry of 30 passes and 31 shows "less then 30".
                if (orderList.getOrder_product_type().equals("By Dimension")) {
                    // Reset before each check so that a corrected entry clears the old error.
                    isError = false;
                    textInputLayoutQuantity.setError(null);
                    if (s.length() != 0) {
                        if (Integer.parseInt(s.toString())
                                + Integer.parseInt(orderProductLists.getAssignedQty()) > orderProductLists.getQuantity()) {
                            isError = true;
                            textInputLayoutQuantity.setError("Please enter quantity less then " + (orderProductLists.getQuantity() - Integer.parseInt(orderProductLists.getAssignedQty())));
                        } else {
                            // Passing the check still leaves the final value of isError to
                            // updateNextAvailability, which also requires the fields to be filled.
                            updateNextAvailability();
                        }
                    }
                } else {
                    isError = false;
                    textInputLayoutQuantity.setError(null);
                    if (s.length() != 0) {
                        // An empty length counts as 0, making the volume 0, so the check passes
                        // until a length is entered, which runs it again.
                        double length;
                        if (lengthEditText.getText().toString().isEmpty()) {
                            length = 0;
                        } else {
                            length = Double.parseDouble(lengthEditText.getText().toString());
                        }
                        double breadth = Double.parseDouble(orderProductLists.getBreadth());
                        double height = Double.parseDouble(orderProductLists.getHeight());
                        int quantity = Integer.parseInt(s.toString());
                        double itemVolume;
                        double assignedVolume;
                        double totalVolume;
                        // The entry's volume is length times the item's breadth and height times
                        // the quantity, divided by 12 for "bdft" and by 1728 otherwise, and is
                        // compared with the matching assigned and total volumes; for example,
                        // length 10, breadth 6, height 2 and quantity 3 give 360/12 = 30 in bdft,
                        // or 360/1728 ≈ 0.2083 otherwise.
                        if (orderProductLists.getVolumeUnit().equalsIgnoreCase("bdft")) {
                            itemVolume = length * breadth * height * quantity / 12;
                            assignedVolume = Double.parseDouble(orderProductLists.getAssignedVolumeBft());
                            totalVolume = Double.parseDouble(orderProductLists.getVolumeBft());
                        } else {
                            itemVolume = length * breadth * height * quantity / 1728;
                            assignedVolume = Double.parseDouble(orderProductLists.getAssignedvolumeCft());
                            totalVolume = Double.parseDouble(orderProductLists.getVolumeCft());
                        }
                        // The entry's volume is rounded to two places before the sum, so 0.2083
                        // becomes 0.21; Locale.US keeps a dot as the decimal separator, so
                        // parseDouble can read the formatted text whatever the device locale. With
                        // 0.5 assigned and a total of 0.7, 0.5 + 0.21 = 0.71 exceeds the total and
                        // raises the error.
                        double itemAndAssignedVolume = assignedVolume
                                + Double.parseDouble(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(itemVolume));
                        // A sum exactly equal to the total volume is accepted.
                        if (itemAndAssignedVolume > totalVolume) {
                            isError = true;
                            textInputLayoutQuantity.setError("Volume is greater then required please reduce quantity or length");
                        } else {
                            updateNextAvailability();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        getMachineList();
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancelBtn) {
            dismiss();
        } else if (id == R.id.addToStockBtn) {
            // Empty fields are reported by toast and stop the submit here; the watchers leave
            // empty fields without an error, so this is the only place they are caught.
            if (orderList.getOrder_product_type().equals("By Dimension")) {
                if (quantityEditText.getText().toString().equals("")) {
                    Toast.makeText(getContext(), "Quantity can't be left empty", Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                if (lengthEditText.getText().toString().equals("")) {
                    Toast.makeText(getContext(), "Length can't be left empty", Toast.LENGTH_LONG).show();
                    return;
                } else if (quantityEditText.getText().toString().equals("")) {
                    Toast.makeText(getContext(), "Quantity can't be left empty", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // While isError is set nothing is sent; the field error, or an empty field, already
            // shows the user why.
            if (!isError) {
                CreateStockRequest createStockRequest = new CreateStockRequest();
                createStockRequest.set_id("");
                createStockRequest.setOrder_id(orderList.get_id());
                createStockRequest.setOrder_item_id(orderProductLists.get_id());
                // machineId holds whatever onMachineSelected last stored.
                createStockRequest.setMachine_id(machineId);
                if (orderList.getOrder_product_type().equals("By Dimension")) {
                    // "By Dimension" orders send a length of 0, because their length field is
                    // hidden.
                    createStockRequest.setLength(0.0);
                } else {
                    createStockRequest.setLength(Double.parseDouble(lengthEditText.getText().toString()));
                }
                // The stock quantity is sent as the typed text, not as a parsed number.
                createStockRequest.setStock_qty(quantityEditText.getText().toString());
                addToStock(createStockRequest.convertToJson());
            }
        } else if (id == R.id.machineEditText) {
            showMachineList();
        }
    }


    /**
     * Posts the new stock entry. A success status counts as done: the listener is notified and
     * the sheet closes. Any other status shows its message, and on failure only the dialog is
     * dismissed, so the sheet stays open for a retry.
     */
    public void addToStock(String json) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<UpdateOrderStatusResponse> call = apiInterface.createStock(json);
        // A local dialog rather than a field, so each submit owns its own dialog and its callback
        // dismisses exactly that one.
        Dialog progressDialog = new Dialog(getContext());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
        call.enqueue(new Callback<UpdateOrderStatusResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdateOrderStatusResponse> call, @NonNull final Response<UpdateOrderStatusResponse> response) {
                progressDialog.dismiss();
                // When the body is null, nothing is done beyond dismissing the dialog, and the
                // sheet stays open.
                if (response != null && response.body() != null) {
                    if (AppConstants.SUCCESS_STATUS.equals(response.body().getStatus())) {
                        stockAddedListener.onStockAdded();
                        dismiss();
                    } else {
                        Toast.makeText(getContext(), "" + response.body().getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateOrderStatusResponse> call, Throwable t) {
                t.printStackTrace();
                progressDialog.dismiss();
            }
        });
    }

    public void getMachineList() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The client id comes from stored preferences and is an empty string when none is saved.
        String clientId = Util.getStringPreferences(getContext(),
                getContext().getString(R.string.client_id), "");
        Call<GetMachineListResponse> call = apiInterface.getMachineList(clientId);
        call.enqueue(new Callback<GetMachineListResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetMachineListResponse> call, @NonNull final Response<GetMachineListResponse> response) {
                if (response != null && response.body() != null) {
                    Log.e("MenuFragment", "getMasterList Response=" + response.body());
                    if (response.body() != null) {
                        if (response.body().getStatus() != null) {
                            if (response.body().getStatus().equals("success")) {
                                // machineList is replaced only by a non-empty success list;
                                // otherwise it keeps its previous value, which is null until a
                                // load succeeds.
                                if (response.body().getMachineList().size() > 0) {
                                    machineList = (ArrayList<MachineList>) response.body().getMachineList();
                                }
                            } else if (response.body().getStatus().equalsIgnoreCase(AppConstants.TOKEN_ERROR)) {
                                Util.clearStringPreferences(getContext(), getContext().getString(R.string.username));
                                Util.clearStringPreferences(getContext(), getContext().getString(R.string.password));
                                startActivity(new Intent(getContext(), LoginActivity.class));
                                getActivity().finishAffinity();
                            } else {
                                // Any other status is shown to the user as a toast.
                                Toast.makeText(getContext(), "" + response.body().getStatus(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMachineListResponse> call, Throwable t) {
                // A failure is only logged, and machineList keeps its previous value.
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onMachineSelected(MachineList machineList) {
        machineEditText.setText(machineList.getName());
        machineId = machineList.get_id();
    }

    private void showMachineList() {
        // Passes this sheet as the listener, together with the list as loaded so far; opening the
        // picker before getMachineList responds passes whatever machineList holds at that moment.
        MachineListFragment machineListFrag = new MachineListFragment(this, machineList);
        machineListFrag.show(getActivity().getSupportFragmentManager(), machineListFrag.getTag());
    }

    /**
     * Sets isError to true when the quantity is empty, when the quantity field shows an error, or,
     * outside "By Dimension" orders, when the length is empty. After a passing check, isError
     * therefore ends false only when every required field is filled, and an error set just before
     * by the watcher keeps it true.
     */
    private void updateNextAvailability() {
        boolean quantityHasValue = !quantityEditText.getText().toString().isEmpty();
        boolean quantityTextInputLayout = textInputLayoutQuantity.getError() == null;
        boolean lengthHasValue = !lengthEditText.getText().toString().isEmpty();
        if (orderList.getOrder_product_type().equals("By Dimension")) {
            this.isError = !(quantityHasValue && quantityTextInputLayout);
        } else {
            this.isError = !(quantityHasValue && quantityTextInputLayout && lengthHasValue);
        }
    }

    /**
     * Lets the opener learn that stock was created; it is called once for each successful submit,
     * just before the sheet closes.
     */
    public interface StockAddedListener {
        void onStockAdded();
    }
}
