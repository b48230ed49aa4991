/*
 * Shows a bottom sheet listing a customer's delivery addresses and reports the tapped address to
 * the host activity, which onAttach requires to implement BottomSheetListenerForDelivery. The add
 * button opens AddDeliveryAddressBottomSheetFragment for the customer id given to the constructor.
 * That sheet calls back with the full address list, which replaces the shown one. The order list
 * is then fetched again, with no loading dialog, into OrderManagementFragment's static field.
 */
package com.belretor.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belretor.app.R;
import com.belretor.app.adapter.DeliveryAddressListAdapter;
import com.belretor.app.model.get_order_list.Address;
import com.belretor.app.model.get_order_list.GetOrderListResponseDTO;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryAddressListFragment extends BottomSheetDialogFragment implements DeliveryAddressListAdapter.OnDeliveryAddressItemClickListner, AddDeliveryAddressBottomSheetFragment.CustomerAddressAddedListener {

    private RecyclerView deliveryAddressRecycler;
    private DeliveryAddressListAdapter deliveryAddressListAdapter;
    /**
     * Set in onAttach from the host context, and used only when an address is tapped.
     */
    private BottomSheetListenerForDelivery mListener;

    private List<Address> allAddresses;
    private ImageView closeBtn;
    private TextView addNewDeliveryAddress;
    /**
     * Passed on to the add-address sheet so that the new address is created for this customer.
     */
    private String customerId;

    @Override
    public void onItemClick(Address address) {
        // Reports the chosen address to the host activity, then closes the sheet.
        mListener.onDataReceived2(address);
        dismiss();
    }

    public interface BottomSheetListenerForDelivery {
        void onDataReceived2(Address address);
    }

    /**
     * The no-argument constructor leaves the address list and customer id null; onCreateView then
     * shows no rows, and the add sheet receives a null id.
     */
    public DeliveryAddressListFragment() {

    }

    public DeliveryAddressListFragment(List<Address> allAddresses, String customerId) {
        this.customerId = customerId;
        this.allAddresses = allAddresses;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCustomerAddressAdded(ArrayList<Address> allAddress) {
        // The given list replaces the stored one rather than being merged with it, so the callback
        // must supply every address.
        this.allAddresses = allAddress;
        // An empty list leaves the previous adapter in place, so the rows shown before stay
        // visible.
        if (!allAddress.isEmpty()) {
            deliveryAddressListAdapter = new DeliveryAddressListAdapter(getActivity(), allAddress, this);
            deliveryAddressRecycler.setAdapter(deliveryAddressListAdapter);
        }
        // The refresh runs with no loading dialog, so adding an address does not put a dialog over
        // the sheet.
        getOrderList(false);
    }

    /**
     * The dialog is always built, but it is shown only when showLoading is true. Both callbacks
     * dismiss it only under the same flag, so a dialog that was never shown is never dismissed.
     */
    public void getOrderList(boolean showLoading) {
        //order management api call
        Call<GetOrderListResponseDTO> getOrderList = ApiClient.getClient().create(ApiInterface.class).getOrderList("0");
        final Dialog progressDialog = new Dialog(getContext());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        if (showLoading)
            progressDialog.show();
        getOrderList.enqueue(new Callback<GetOrderListResponseDTO>() {
            @Override
            public void onResponse(Call<GetOrderListResponseDTO> call, final Response<GetOrderListResponseDTO> response) {
                if (showLoading)
                    progressDialog.dismiss();
                if (response != null && response.body() != null) {
                    // On success the reply replaces OrderManagementFragment's static order data; a
                    // null body leaves the previous value in place.
                    OrderManagementFragment.getOrderListResponseDTO = response.body();
                }

            }

            @Override
            public void onFailure(Call<GetOrderListResponseDTO> call, Throwable t) {
                t.printStackTrace();
                if (showLoading)
                    progressDialog.dismiss();

            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // Any exception from the cast is rethrown as a ClassCastException whose message names
            // the host context.
            mListener = (BottomSheetListenerForDelivery) context;
        } catch (Exception e) {
            throw new ClassCastException(context + " must implement BottomSheetListener");
        }


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_delivery_address_list, container, false);
        // Expands the sheet fully once it is shown.
        getDialog().setOnShowListener(di -> {

            BottomSheetDialog d = (BottomSheetDialog) di;
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet)
                    .setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        deliveryAddressRecycler = (RecyclerView) view.findViewById(R.id.addressListRecycler);
        addNewDeliveryAddress = (TextView) view.findViewById(R.id.addNewDeliveryAddress);

        deliveryAddressRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A null or empty list leaves the recycler without an adapter until onCustomerAddressAdded
        // supplies addresses.
        if (allAddresses != null && !allAddresses.isEmpty()) {
            deliveryAddressListAdapter = new DeliveryAddressListAdapter(getActivity(), allAddresses, this);
            deliveryAddressRecycler.setAdapter(deliveryAddressListAdapter);
        }

        closeBtn = view.findViewById(R.id.deliveryAddressCloseBtn);
        closeBtn.setOnClickListener(view1 -> {
            dismiss();
        });
        addNewDeliveryAddress.setOnClickListener(view1 -> {
            openDeliveryAddressBottomSheetFragment();
        });

        return view;
    }

    private void openDeliveryAddressBottomSheetFragment() {
        // This fragment is passed as the listener, so the new address list comes back through
        // onCustomerAddressAdded.
        AddDeliveryAddressBottomSheetFragment addDeliveryAddressBottomSheetFragment = new AddDeliveryAddressBottomSheetFragment(this, customerId);
        addDeliveryAddressBottomSheetFragment.show(getChildFragmentManager(), addDeliveryAddressBottomSheetFragment.getTag());
    }

}
