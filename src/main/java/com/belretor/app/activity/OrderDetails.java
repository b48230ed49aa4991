/*
 * Displays one order passed in through the launching intent's "orderDetail" extra, filling text
 * views and showing or hiding cards from that object. onCreate wires the views and sets the status
 * spinner, then reads the order. It resolves names and addresses from the user and customer lists
 * in OrderManagementFragment.getOrderListResponseDTO and from AppConstants.mLocations, so those
 * must be filled before this screen opens. The edit button hands the same order to EditOrder and
 * closes this screen. The delete button sends a delete request by order id and reports the result
 * in a toast.
 */
package com.belretor.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.Util.Util;
import com.belretor.app.fragment.OrderManagementFragment;
import com.belretor.app.model.Locations;
import com.belretor.app.model.UpdateBatchDetailsResponse;
import com.belretor.app.model.get_order_list.Address;
import com.belretor.app.model.get_order_list.CustomerList;
import com.belretor.app.model.get_order_list.Datum;
import com.belretor.app.model.get_order_list.UserList;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetails extends AppCompatActivity implements View.OnClickListener {

    private CardView addressCardView, customerDetailsCardView, specialRequestCardView;
    private TextView specialRequestTV;
    private TextView editOrder;
    private TextView confirmDate;
    private TextView pickupDate;
    private TextView assignedName;
    private TextView customerNamePlaceholder_TV;
    private TextView phoneNumberPlaceholder_TV;
    private TextView emailPlaceholder_TV;
    private TextView addressField_TV;
    private TextView orderIdTV;
    private TextView deleteOrderBtn, priceTV;

    private TextView pickupStatus;
    /**
     * Set once in onCreate from the intent extra and reused by onClick for both editing and
     * deleting; it is null until onCreate reads it.
     */
    private Datum orderList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("Order Detail");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        editOrder = findViewById(R.id.editOrderBtn);
        editOrder.setOnClickListener(this);

        deleteOrderBtn = findViewById(R.id.deleteOrderBtn);
        deleteOrderBtn.setOnClickListener(this);

        orderIdTV = findViewById(R.id.ordercode_TV);
        priceTV = findViewById(R.id.priceTV);
        confirmDate = findViewById(R.id.confirmDate);
        pickupDate = findViewById(R.id.pickupDate);
        assignedName = findViewById(R.id.assignedName);
        customerNamePlaceholder_TV = findViewById(R.id.customerNamePlaceholder_TV);
        phoneNumberPlaceholder_TV = findViewById(R.id.phoneNumberPlaceholder_TV);
        emailPlaceholder_TV = findViewById(R.id.emailPlaceholder_TV);
        addressField_TV = findViewById(R.id.addressField_TV);
        specialRequestTV = findViewById(R.id.specialRequestTV);
        addressCardView = findViewById(R.id.addressCardView);
        customerDetailsCardView = findViewById(R.id.customerDetailsCardView);
        specialRequestCardView = findViewById(R.id.specialRequestCardView);
        pickupStatus = findViewById(R.id.pickupStatus);

        Spinner spinner = findViewById(R.id.spinner1);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.numbers, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The order's status is selected before the listener below is set.
        String status = ((Datum) getIntent().getExtras().get("orderDetail")).getOrder_status();
        String[] statuses = getResources().getStringArray(R.array.numbers);
        // Each status name is compared ignoring case, and every match calls setSelection, so with
        // duplicate names the last match wins; with no match the spinner stays at position 0.
        for (int i = 0; i < statuses.length; i++) if (statuses[i].equalsIgnoreCase(status)) spinner.setSelection(i);

        // Colour the selected status text according to its position
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

            @Override
            public void onItemSelected(AdapterView<?> arg0, View v, int position, long id) {

                // Positions 0 to 3 map to the open, in-progress, delivered and processed colours;
                // any later position keeps the item's existing text colour.
                if (position == 0) {
                    ((TextView) v).setTextColor(getResources().getColor(R.color.open));
                }

                if (position == 1) {
                    ((TextView) v)
                            .setTextColor(getResources().getColor(R.color.InProgress));
                }

                if (position == 2) {
                    ((TextView) v)
                            .setTextColor(getResources().getColor(R.color.Delivered));
                }

                if (position == 3) {
                    ((TextView) v)
                            .setTextColor(getResources().getColor(R.color.Processed));
                }
            }
        });


        // The same extra is read a second time here; the extras bundle and the "orderDetail" key
        // must both be present and hold a Datum, or the call or cast throws.
        orderList = (Datum) getIntent().getExtras().get("orderDetail");
        orderIdTV.setText(" " + orderList.getOrder_no());
        // The price is set only for a non-empty amount, as the currency followed directly by the
        // amount: currency "$" and amount "250" give "$250". An empty amount leaves the layout's
        // own text.
        if(!orderList.getOrder_amount().isEmpty()){
            priceTV.setText(orderList.getCurrency()+orderList.getOrder_amount());
        }
        confirmDate.setText(" " + Util.convertDate(orderList.getOrder_date()));
        pickupDate.setText(" " + Util.convertDate(orderList.getOrder_delivery_date()));

        // Takes the first user whose _id equals assigned_to; if no user matches, assignedName
        // keeps the text from the layout.
        for (UserList user : OrderManagementFragment.getOrderListResponseDTO.getUser_list()) {
            if (orderList.getAssigned_to().equals(user.get_id())) {
                assignedName.setText(" " + user.getUsername());
                break;
            }
        }

        // Three cases decide the address. No customer id hides the customer card and shows the
        // pickup location. A customer with no address id shows pickupStatus and the pickup
        // location. Otherwise the customer's saved address is shown.
        if (orderList.getCustomer_id().isEmpty()) {
            customerDetailsCardView.setVisibility(View.GONE);
            // Locations are matched by id against pickup_address_id and the first match's name is
            // shown; with no match, addressField_TV is left unchanged.
            for (Locations mLocations : AppConstants.mLocations) {
                if (orderList.getPickup_address_id().equals(mLocations.getmId())) {
                    addressField_TV.setText(mLocations.getmName());
                    break;
                }
            }
        } else {
            customerDetailsCardView.setVisibility(View.VISIBLE);
            customerNamePlaceholder_TV.setText(" " + orderList.getCustomer().getOrg_name());
            phoneNumberPlaceholder_TV.setText(" " + orderList.getCustomer().getMobile1());
            emailPlaceholder_TV.setText(" " + orderList.getCustomer().getEmail());
            if (orderList.getAddress_id().isEmpty()) {
                pickupStatus.setVisibility(View.VISIBLE);
                for (Locations mLocations : AppConstants.mLocations) {
                    if (orderList.getPickup_address_id().equals(mLocations.getmId())) {
                        addressField_TV.setText(mLocations.getmName());
                        break;
                    }
                }
            } else {
                pickupStatus.setVisibility(View.GONE);
                // Finds the customer whose id equals this customer id in the shared customer list,
                // then the address whose id equals this address id among that customer's
                // addresses.
                for (CustomerList customerList : OrderManagementFragment.getOrderListResponseDTO.getCustomer_list()) {
                    if (orderList.getCustomer_id().equals(customerList.get_id())) {
                        for (Address address : customerList.getAddress()) {
                            if (orderList.getAddress_id().equals(address.get_id())) {
                                // Fields are joined with commas and no spaces, and address2 is
                                // included only when non-empty: address "12 Main St", empty
                                // address2, city "Leeds", state "WY", country "UK" and zip "LS1"
                                // give "12 Main St,Leeds,WY,UK,LS1".
                                if (!address.getAddress2().isEmpty()) {
                                    addressField_TV.setText(address.getAddress() + "," + address.getAddress2() + "," +
                                            address.getCity() + "," + address.getState() + "," + address.getCountry() + "," + address.getZipcode());
                                } else {
                                    addressField_TV.setText(address.getAddress() + "," +
                                            address.getCity() + "," + address.getState() + "," + address.getCountry() + "," + address.getZipcode());
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }

        // The special-request card appears only for non-empty notes.
        if (orderList.getNotes().isEmpty()) {
            specialRequestCardView.setVisibility(View.GONE);
        } else {
            specialRequestCardView.setVisibility(View.VISIBLE);
            specialRequestTV.setText(orderList.getNotes());
        }
    }

    /**
     * Sends the delete and shows a loading dialog that cannot be cancelled until a response or
     * failure arrives. This screen stays open afterwards; the only feedback is a toast with the
     * server's message, or an error toast when the call fails.
     */
    public void deleteOrder(String orderId) {
        // The request is built and its loading dialog shown before enqueue, so the dialog is
        // already up when either callback dismisses it.
        Call<UpdateBatchDetailsResponse> deleteOrderCall = ApiClient.getClient().create(ApiInterface.class).deleteOrder(orderId);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        deleteOrderCall.enqueue(new Callback<UpdateBatchDetailsResponse>() {
            @Override
            public void onResponse(Call<UpdateBatchDetailsResponse> call, final Response<UpdateBatchDetailsResponse> response) {
                // The dialog is dismissed for every response, success or error status, before the
                // body is checked. A null body, as Retrofit gives for an error status, closes the
                // dialog without a toast.
                dialog.dismiss();
                if (response != null) {
                    if (response.body() != null) {
                        Toast.makeText(OrderDetails.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateBatchDetailsResponse> call, Throwable t) {
                // A failed call closes the dialog and tells the user the delete did not go through.
                t.printStackTrace();
                dialog.dismiss();
                Toast.makeText(OrderDetails.this, "Unable to delete order. Please try again.", Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.editOrderBtn) {
            Intent intent = new Intent(OrderDetails.this, EditOrder.class);
            intent.putExtra("AddEditOrderRequest", orderList);
            startActivity(intent);
            // finish() closes this screen once EditOrder is started, so going back from EditOrder
            // skips it.
            finish();
        } else if (id == R.id.deleteOrderBtn) {
            // Deletion is keyed by the order's _id, not by the order number shown in orderIdTV.
            deleteOrder(orderList.get_id());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar's up arrow, enabled in onCreate, is handled here, and it acts like the
        // back button; other items fall through to the superclass.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
