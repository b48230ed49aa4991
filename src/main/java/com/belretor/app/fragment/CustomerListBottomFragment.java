/*
 * Shows a bottom sheet listing the customers given to its constructor and reports the tapped
 * customer to the host activity, which onAttach requires to implement BottomSheetListener. The add
 * button opens AddCustomerBottomSheetFragment as a child sheet, with this fragment as its
 * listener. When a customer is added, the new OrgData is copied into a CustomerList entry and
 * appended to the shared list, and the adapter is rebuilt. The order list is then fetched again
 * into OrderManagementFragment's static getOrderListResponseDTO field.
 */
package com.belretor.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.belretor.app.adapter.CustomerListAdapter;
import com.belretor.app.model.add_edit_organisation.OrgData;
import com.belretor.app.model.get_order_list.CustomerList;
import com.belretor.app.model.get_order_list.GetOrderListResponseDTO;
import com.belretor.app.request.ApiClient;
import com.belretor.app.request.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerListBottomFragment extends BottomSheetDialogFragment implements CustomerListAdapter.OnCustomerNameItemClickListener , AddCustomerBottomSheetFragment.CustomerAddedListener {

    private RecyclerView customerListRecycler;
    private CustomerListAdapter customerListAdapter;
    private BottomSheetListener mListener;
    private ImageView closeBtn;
    private TextView addCustomer;
    /**
     * Holds the very list object passed to the constructor, so customers added here also appear in
     * the caller's list.
     */
    private ArrayList<CustomerList> customerLists;

    @Override
    public void onItemClick(CustomerList customerList) {
        // Hands the customer to the host activity before closing, so the host sees the choice
        // before the sheet goes away.
        mListener.onDataReceived(customerList);
        dismiss();

    }

    public interface BottomSheetListener {
        void onDataReceived(CustomerList customerList);
    }

    public CustomerListBottomFragment(ArrayList<CustomerList> customerList) {
        this.customerLists = customerList;
    }

    public CustomerListBottomFragment() {
        // The no-argument constructor starts with an empty list, so the sheet shows no rows until
        // a customer is added.
        this(new ArrayList<CustomerList>());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCustomerAdded(OrgData orgData) {
        // Copies each field of the new organisation record into a CustomerList entry, so it
        // matches the entries already in the list.
        CustomerList customerList = new CustomerList();
        customerList.set_id(orgData.getID());
        customerList.setCreated_by(orgData.getCreatedBy());
        customerList.setCreated_at(orgData.getCreatedAt());
        customerList.setIs_deleted(orgData.getIsDeleted());
        customerList.setClient_id(orgData.getClientID());
        customerList.setOrg_name(orgData.getOrgName());
        customerList.setContact_name(orgData.getContactName());
        // Each contact value is turned into a String. A null value becomes an empty string.
        customerList.setMobile1(textOrEmpty(orgData.getMobile1()));
        customerList.setMobile2(textOrEmpty(orgData.getMobile2()));
        customerList.setPhone(textOrEmpty(orgData.getPhone()));
        customerList.setEmail(textOrEmpty(orgData.getEmail()));
        customerList.setUpdated_at(orgData.getUpdatedAt());
        customerList.setUpdated_by(orgData.getUpdatedBy());


        // After this add the list holds at least the new entry, so the check below passes and the
        // adapter is rebuilt with every customer, including the new one.
        customerLists.add(customerList);

        if (customerLists !=null && !customerLists.isEmpty()) {
            customerListAdapter = new CustomerListAdapter(getActivity(), customerLists, this);
            customerListRecycler.setAdapter(customerListAdapter);
        }
        // Refetches the order list so that the static order data in OrderManagementFragment
        // reflects the newly added customer.
        getOrderList();
    }

    private static String textOrEmpty(Object value) {
        // Concatenating with an empty string turns any object into its toString text, for example
        // an Integer 5 becomes "5", so values of any type can be stored as text.
        return value == null ? "" : "" + value;
    }

    /**
     * Results are written only to OrderManagementFragment's static field, and nothing in this
     * sheet changes. A failure is only printed, which leaves the previous static value in place.
     */
    public void getOrderList() {
        //order management api call
        Call<GetOrderListResponseDTO> getOrderList = ApiClient.getClient().create(ApiInterface.class).getOrderList("0");
        getOrderList.enqueue(new Callback<GetOrderListResponseDTO>() {
            @Override
            public void onResponse(Call<GetOrderListResponseDTO> call, final Response<GetOrderListResponseDTO> response) {
                if (response != null && response.body() != null) {
                    OrderManagementFragment.getOrderListResponseDTO = response.body();
                }

            }

            @Override
            public void onFailure(Call<GetOrderListResponseDTO> call, Throwable t) {
                t.printStackTrace();

            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host activity is cast when the fragment attaches, so a host without the
            // interface fails early with a message that names it.
            mListener = (BottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement BottomSheetListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_customer_list_bottom, container, false);
        // Expands the sheet fully once it is shown, instead of leaving it at its default peek
        // height.
        getDialog().setOnShowListener( di -> {
                BottomSheetDialog d = (BottomSheetDialog) di;
                FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);

                BottomSheetBehavior.from(bottomSheet)
                        .setState(BottomSheetBehavior.STATE_EXPANDED);

        });

        addCustomer = (TextView) view.findViewById(R.id.customerAddList_btn);
        addCustomer.setOnClickListener( view1 -> {
            openAddCustomerDetails();
        });

        customerListRecycler = (RecyclerView) view.findViewById(R.id.customerListRecycler);
        customerListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        customerListRecycler.setAdapter(customerListAdapter);

        // An empty list leaves the recycler without a new adapter; rows appear only once
        // onCustomerAdded supplies one.
        if (customerLists !=null && !customerLists.isEmpty()) {
            customerListAdapter = new CustomerListAdapter(getActivity(), customerLists, this);
            customerListRecycler.setAdapter(customerListAdapter);
        }

        closeBtn = view.findViewById(R.id.customerClose_btn);
        closeBtn.setOnClickListener(view1 -> {
            dismiss();
        });
        return view;
    }

    private void openAddCustomerDetails() {
        // Passing this fragment as the listener routes the new customer back into onCustomerAdded.
        // The child fragment manager attaches the add sheet to this sheet.
        AddCustomerBottomSheetFragment addCustomerBottomSheetFragment = new AddCustomerBottomSheetFragment(this);
        addCustomerBottomSheetFragment.show(getChildFragmentManager(), addCustomerBottomSheetFragment.getTag());
    }
}
