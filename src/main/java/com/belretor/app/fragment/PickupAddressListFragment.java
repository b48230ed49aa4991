/*
 * Bottom sheet listing the pickup locations held in AppConstants.mLocations. The context it
 * attaches to must implement BottomSheetListener1. Tapping a row calls onDataReceived1 with that
 * location and then dismisses the sheet. It uses the same layout as MachineListFragment.
 */
package com.belretor.app.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.adapter.CustomerAddressListAdapter;
import com.belretor.app.model.Locations;

import java.util.ArrayList;

public class PickupAddressListFragment extends BottomSheetDialogFragment implements CustomerAddressListAdapter.OnPickupAddressItemClickListener {

    private RecyclerView pickupAddressRecyler;
    private CustomerAddressListAdapter pickupAddressAdapter;
    private ImageView closeBtn;
    private BottomSheetListener1 mListener;

    @Override
    public void onItemClick(Locations locationList) {

        // mListener was set in onAttach, which runs before the view and its adapter exist, so it
        // is non-null when a row is tapped.
        mListener.onDataReceived1(locationList);
        dismiss();
    }

    public interface BottomSheetListener1 {
        void onDataReceived1(Locations locationList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Any failure of the cast becomes a ClassCastException naming the context, so a host that
        // does not implement the listener fails at attach time rather than on the first tap.
        try {
            mListener = (BottomSheetListener1) context;
        } catch (Exception e) {
            throw new ClassCastException(context + " must implement BottomSheetListener");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            @Nullable
                    ViewGroup viewGroup,
            @Nullable
                    Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_pickup_address_list, viewGroup, false);
        // Open the bottom sheet fully expanded
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetBehavior.from(((BottomSheetDialog) dialogInterface)
                        .findViewById(com.google.android.material.R.id.design_bottom_sheet)).setState(3);
            }
        });
        this.pickupAddressRecyler = (RecyclerView) inflate.findViewById(R.id.addressListRecycler);
        this.pickupAddressRecyler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An adapter is built only when there are locations. The raw cast requires mLocations to
        // be an ArrayList at run time.
        if (!(AppConstants.mLocations == null || AppConstants.mLocations.isEmpty())) {
            this.pickupAddressAdapter = new CustomerAddressListAdapter(getActivity(), (ArrayList) AppConstants.mLocations, this);
            this.pickupAddressRecyler.setAdapter(this.pickupAddressAdapter);
        }
        // When there are no locations this sets a null adapter, so the sheet shows an empty list.
        this.pickupAddressRecyler.setAdapter(this.pickupAddressAdapter);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.pickupAddressCloseBtn);
        this.closeBtn = imageView;
        // Closing this way skips the listener, so the host receives no location.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return inflate;
    }

}
