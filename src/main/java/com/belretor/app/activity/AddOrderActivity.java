/*
 * Lets the user build a new order and submit it to the server in one request. Customer, pickup or
 * delivery address and assignee are each picked from bottom sheets, which call back into the
 * onDataReceived methods; these store the chosen ids in the string fields and show the chosen
 * names in the text fields. The customer list, user list and currency are all read from the static
 * response held by OrderManagementFragment, so that response must already be loaded before this
 * screen opens. On save, the fields are checked, copied into an AddEditOrderRequest, serialized to
 * JSON and posted by addEditOrder, which closes the screen once the server returns a body.
 */
package com.belretor.app.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.fragment.CustomerListBottomFragment;
import com.belretor.app.fragment.DeliveryAddressListFragment;
import com.belretor.app.fragment.OrderManagementFragment;
import com.belretor.app.fragment.PickupAddressListFragment;
import com.belretor.app.fragment.PickupOrderAssignesListFragment;
import com.belretor.app.model.Locations;
import com.belretor.app.model.add_edit_order_request.AddEditOrderRequest;
import com.belretor.app.model.get_contractor_list.GetContractorListResponse;
import com.belretor.app.model.get_order_list.Address;
import com.belretor.app.model.get_order_list.CustomerList;
import com.belretor.app.model.get_order_list.UserList;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddOrderActivity extends AppCompatActivity implements CustomerListBottomFragment.BottomSheetListener, PickupAddressListFragment.BottomSheetListener1,DeliveryAddressListFragment.BottomSheetListenerForDelivery, PickupOrderAssignesListFragment.BottomSheetListenerForUsers, View.OnClickListener {
    private RadioButton orderByVolumeRadioButton;
    private TextView saveButton;
    private RadioGroup addressChoice,dimensionChoiceRadioGroup;
    /**
     * Customer name, delivery address and assignee below are filled only through the pickers, not
     * typed, and the matching ids live in the string fields further down.
     */
    private EditText nameEditText, phoneNo, notes;
    private EditText date, deliveryDate, deliveryAddress, assignedTo;
    private TextInputLayout textInputLayoutSelectedAddress;
    private EditText email, currencySymbolImageView, amountEditText;

    /**
     * The selected ids start empty and are sent as they are if nothing was picked. pickUpID and
     * deliveryAddressID are set by separate callbacks, and each callback clears the other, so at
     * most one holds a value after a selection.
     */
    private String customerId = "";
    private String pickUpID = "";
    private String deliveryAddressID = "";
    private String assignedToID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_order);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("Add Order");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        deliveryDate = findViewById(R.id.deliveryDate_TF);
        date = findViewById(R.id.textDate_TF);
        // Pre-fills the order date with today in dd-MM-yyyy form, the same pattern showDatePicker1
        // later parses to set the delivery date's minimum.
        Date date1 = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String currentDate = simpleDateFormat.format(date1);
        date.setText(currentDate);
        addressChoice = findViewById(R.id.addressChoiceRadioGroup);
        deliveryAddress = findViewById(R.id.selectedAddressEditText);
        textInputLayoutSelectedAddress = findViewById(R.id.textInputLayoutSelectedAddress);
        assignedTo = findViewById(R.id.assignedToEditText);
        notes = findViewById(R.id.notesEditText);
        nameEditText = findViewById(R.id.nameEditText);
        phoneNo = findViewById(R.id.phoneNumberEditText);
        email = findViewById(R.id.emailEditText);
        amountEditText = findViewById(R.id.amountEditText);
        orderByVolumeRadioButton = findViewById(R.id.orderByVolumeRadioButton);
        // The volume option is shown only when the flag equals exactly 1; any other value hides
        // it. The product type still falls back to "By Volume" on save whenever the length button
        // is not checked.
        if(AppConstants.allowOrderByVolume == 1){
            orderByVolumeRadioButton.setVisibility(View.VISIBLE);
        } else {
            orderByVolumeRadioButton.setVisibility(View.GONE);
        }
        dimensionChoiceRadioGroup = findViewById(R.id.dimensionChoiceRadioGroup);
        saveButton = findViewById(R.id.saveButton);
        currencySymbolImageView = findViewById(R.id.currencySymbolImageView);
        // Not focusable, so a tap reaches the click listener and opens a picker instead of the
        // keyboard.
        nameEditText.setFocusable(false);
        deliveryAddress.setFocusable(false);

        // Reads the shared order-list response directly; a null response here would throw before
        // the screen finishes setting up.
        currencySymbolImageView.setText(OrderManagementFragment.getOrderListResponseDTO.currency);

        deliveryDate.setOnClickListener(this);
        date.setOnClickListener(this);
        nameEditText.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        assignedTo.setOnClickListener(this);
        // Until the radio group changes, tapping the address field opens the pickup list.
        deliveryAddress.setOnClickListener(v -> {
            showPickupAddress();
        });

        addressChoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching to pickup clears the shown text and points the field at the pickup
                // list. The stored ids are left alone; they are only replaced when a new selection
                // arrives in onDataReceived1 or onDataReceived2.
                if (checkedId == R.id.usePickupAddressRadioButton) {
                    deliveryAddress.setFocusable(true);
                    // Focusable but not focusable in touch mode, so a tap still triggers the click
                    // listener rather than starting text entry.
                    deliveryAddress.setFocusableInTouchMode(false);
                    deliveryAddress.setText("");
                    textInputLayoutSelectedAddress.setHint(getString(R.string.pick_up_hint));
                    deliveryAddress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPickupAddress();
                        }
                    });
                } else if (checkedId == R.id.useDeliveryAddressRadioButton) {
                    deliveryAddress.setText("");
                    // Delivery addresses belong to a customer, so this choice is allowed only
                    // after a customer name has been filled in.
                    if (isCustomerDetailsFilled()) {
                        deliveryAddress.setFocusable(true);
                        deliveryAddress.setFocusableInTouchMode(false);
                        deliveryAddress.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDeliveryAddress();
                            }
                        });
                    } else {
                        deliveryAddress.setFocusable(false);
                        deliveryAddress.setText("");
                        ((RadioButton) (addressChoice.getChildAt(0))).setChecked(true);
                        showToast(getString(R.string.add_order_empty_msg));
                        return;
                    }
                    textInputLayoutSelectedAddress.setHint(getString(R.string.delivery_hint));
                }
            }
        });
    }

    /**
     * Only checks that the name text is non-empty; the name field is set from the customer picker,
     * so in practice this means a customer has been chosen.
     */
    private boolean isCustomerDetailsFilled() {
        String name = nameEditText.getText().toString();
        return !name.isEmpty();
    }

    private void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    private void showCustomerListBottomSheet() {
        final CustomerListBottomFragment customerListBottomFragment = new CustomerListBottomFragment(OrderManagementFragment.getOrderListResponseDTO.getCustomer_list());
        customerListBottomFragment.show(getSupportFragmentManager(), customerListBottomFragment.getTag());
    }

    private void showPickupAddress() {
        final PickupAddressListFragment customerListBottomFragment = new PickupAddressListFragment();
        customerListBottomFragment.show(getSupportFragmentManager(), customerListBottomFragment.getTag());
    }

    /**
     * Looks up the selected customer by id with a linear search and passes a copy of that
     * customer's addresses to the sheet. When no customer matches or it has no addresses, the
     * sheet gets an empty list rather than null.
     */
    private void showDeliveryAddress() {
        List<Address> list = new ArrayList<>();
        List<CustomerList> customerLists = OrderManagementFragment.getOrderListResponseDTO.getCustomer_list();
        CustomerList customerList = null;
        for (CustomerList customerList1 : customerLists) {
            if (customerList1.get_id().equals(customerId)) {
                customerList = customerList1;
                break;
            }
        }
        if (customerList != null) {
            List<Address> addressList = customerList.getAddress();
            if (addressList != null && !addressList.isEmpty()) {
                list.addAll(addressList);
            }
        }
        final DeliveryAddressListFragment customerListBottomFragment = new DeliveryAddressListFragment(list, customerId);
        customerListBottomFragment.show(getSupportFragmentManager(), customerListBottomFragment.getTag());
    }

    private void showAssignes() {
        final PickupOrderAssignesListFragment customerListBottomFragment = new PickupOrderAssignesListFragment(OrderManagementFragment.getOrderListResponseDTO.getUser_list());
        customerListBottomFragment.show(getSupportFragmentManager(), customerListBottomFragment.getTag());
    }


    /**
     * Picks the order date. The minimum is set one second before now so today stays selectable.
     */
    private void showDatePicker2() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Clears the delivery date on every order-date change, because the delivery
                // picker's minimum is computed from the order date and an earlier delivery date
                // could otherwise remain.
                deliveryDate.setText("");
                // Month is zero-based, so month 2 is written as 3; day and month carry no leading
                // zero, which the dd-MM-yyyy parser in showDatePicker1 still accepts.
                date.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
            }

        }, year, month, day);
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * Picks the delivery date, limited to no earlier than the current order date. If the order
     * date text cannot be parsed, the limit falls back to the current moment. The dialog itself
     * always opens on today.
     */
    private void showDatePicker1() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date date1 = null;
        try {
            date1 = simpleDateFormat.parse(this.date.getText().toString());
        } catch (ParseException e) {
            date1 = new Date();
            e.printStackTrace();
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Use the selected year, month, and dayOfMonth to set the date of your choice
                deliveryDate.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
            }

        }, year, month, day);
        // The parsed order date has no time part, so the minimum is the start of that day and the
        // order date itself can be chosen.
        datePickerDialog.getDatePicker().setMinDate(date1.getTime());
        datePickerDialog.show();
    }

    /**
     * Receives the customer picked in the bottom sheet.
     */
    @Override
    public void onDataReceived(CustomerList customerList) {
        if (customerList != null) {
            String newCustomerId = customerList.get_id();
            // A previously chosen delivery address belongs to the old customer, so it is cleared
            // only when one exists and the customer id actually changes; picking the same customer
            // again keeps it.
            if (!deliveryAddressID.isEmpty() && !customerId.equals(newCustomerId)) {
                deliveryAddressID = "";
                deliveryAddress.setText("");
            }
            customerId = newCustomerId;
            // A null organisation name leaves the previous name in place, while a null phone or
            // email is cleared, so stale contact details never remain.
            if (customerList.getOrg_name() != null) {
                nameEditText.setText(customerList.getOrg_name());
            }
            if (customerList.getPhone() != null) {
                phoneNo.setText(customerList.getPhone());
            } else {
                phoneNo.setText("");
            }
            if (customerList.getEmail() != null) {
                email.setText(customerList.getEmail());
            } else {
                email.setText("");
            }
        }
    }

    /**
     * Receives a delivery address. Selecting it clears pickUpID so the request carries only the
     * delivery address id. An address whose text is null is ignored entirely.
     */
    @Override
    public void onDataReceived2(Address address) {
        if (address != null) {
            if (address.getAddress() != null) {
                deliveryAddressID = address.get_id();
                pickUpID = "";
                deliveryAddress.setText(address.getAddress());
            }
        }
    }

    /**
     * Receives a pickup location and clears the delivery address id, the mirror of
     * onDataReceived2. Unlike the other callbacks there is no null check on the argument.
     */
    @Override
    public void onDataReceived1(Locations locations) {
        pickUpID = locations.getmId();
        deliveryAddressID = "";
        deliveryAddress.setText(locations.getmName());
    }

    /**
     * Stores the assignee id only when the user has a non-null username to display.
     */
    @Override
    public void onDataReceived3(UserList data) {
        if (data != null) {
            if (data.getUsername() != null) {
                assignedToID = data.get_id();
                assignedTo.setText(data.getUsername());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Handle the home button click event here
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.deliveryDate_TF) {
            showDatePicker1();
        } else if (v.getId() == R.id.textDate_TF) {
            showDatePicker2();
        } else if (v.getId() == R.id.nameEditText) {
            showCustomerListBottomSheet();
        } else if (v.getId() == R.id.saveButton) {
            if (date.getText().toString().equals("")) {
                Toast.makeText(this, "Order date can't be left empty", Toast.LENGTH_LONG).show();
                return;
            }
            if (deliveryDate.getText().toString().equals("")) {
                Toast.makeText(this, "Delivery date can't be left empty", Toast.LENGTH_LONG).show();
                return;
            }

            if (deliveryAddress.getText().toString().equals("")) {
                Toast.makeText(this, "PickUp/Delivery address can't be left empty", Toast.LENGTH_LONG).show();
                return;
            }
            AddEditOrderRequest addEditOrderRequest = new AddEditOrderRequest();
            // An empty id and the "0" type passed below are what this screen sends when creating
            // an order.
            addEditOrderRequest.set_id("");
            addEditOrderRequest.setOrder_status("open");
            addEditOrderRequest.setOrder_amount(amountEditText.getText().toString());
            addEditOrderRequest.setPayment_status("unpaid");

            // Only the length button maps to "By Dimension"; the volume button or no selection
            // both give "By Volume".
            if (dimensionChoiceRadioGroup.getCheckedRadioButtonId() == R.id.orderByLengthRadioButton) {
                addEditOrderRequest.setOrder_product_type("By Dimension");
            } else {
                addEditOrderRequest.setOrder_product_type("By Volume");
            }
            addEditOrderRequest.setOrder_date(date.getText().toString());
            addEditOrderRequest.setOrder_delivery_date(deliveryDate.getText().toString());
            addEditOrderRequest.setCustomer_id(customerId);
            addEditOrderRequest.setNotes(notes.getText().toString());
            addEditOrderRequest.setAddress_id(deliveryAddressID);
            addEditOrderRequest.setPickup_address_id(pickUpID);
            addEditOrderRequest.setAssigned_to(assignedToID);
            addEditOrder(addEditOrderRequest.convertToJson(), "0");
        } else if (v.getId() == R.id.assignedToEditText) {
            showAssignes();
        }
    }

    /**
     * Shows a non-cancellable loading dialog while the request runs, so the user cannot submit
     * again until a response or failure dismisses it.
     */
    public void addEditOrder(String addEditOrderRequest, String type) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<GetContractorListResponse> call = apiService.addEditOrder(addEditOrderRequest, type);
        final Dialog progressDialog = new Dialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.show();
        call.enqueue(new Callback<GetContractorListResponse>() {
            @Override
            public void onResponse(final Call<GetContractorListResponse> call, final Response<GetContractorListResponse> response) {
                progressDialog.dismiss();
                // With no body the dialog closes but the screen stays open without any message.
                if (response == null || response.body() == null) {
                    return;
                }
                // Any body, whatever its status, shows the server message and closes the screen.
                Toast.makeText(AddOrderActivity.this, "" + response.body().msg, Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onFailure(Call<GetContractorListResponse> call, Throwable t) {
                t.printStackTrace();
                progressDialog.dismiss();
            }
        });
    }

}
