/*
 * Bottom sheet that lists machines and reports the tapped one back to a caller-supplied listener.
 * The two-argument constructor supplies the listener and the list. onCreateView builds a
 * RecyclerView over that list, and the adapter calls onItemClick, which forwards the machine and
 * then dismisses the sheet. Neither value is saved in the fragment's arguments, so an instance
 * made by the no-argument constructor closes itself in onCreateView.
 */
package com.belretor.app.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belretor.app.R;
import com.belretor.app.Util.AppConstants;
import com.belretor.app.adapter.MachineListAdapter;
import com.belretor.app.model.MachineList;

import java.util.ArrayList;

public class MachineListFragment
        extends BottomSheetDialogFragment
        implements MachineListAdapter.OnMachineItemClickListener {

    private RecyclerView pickupAddressRecyler;
    private MachineListAdapter pickupAddressAdapter;
    private ImageView closeBtn;
    /**
     * Set only by the two-argument constructor. When it is null, the sheet dismisses itself before
     * any view is inflated.
     */
    private BottomSheetListenerForMachine bottomSheetListenerForMachine;
    /**
     * Held by reference from the caller. When it is null or empty, the list shows nothing.
     */
    private ArrayList<MachineList> machineList;
    private TextView addressList_TV;

    public interface BottomSheetListenerForMachine {
        void onMachineSelected(MachineList machine);
    }

    public MachineListFragment(BottomSheetListenerForMachine bottomSheetListenerForMachine, ArrayList<MachineList> machineList) {
        this.bottomSheetListenerForMachine = bottomSheetListenerForMachine;
        this.machineList = machineList;
    }

    public MachineListFragment() {
        // Used when the framework restores the sheet, which then closes, as its listener is gone.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onItemClick(MachineList machine) {
        // The listener is non-null here, because item clicks come only from the adapter, and the
        // adapter is created only after the null check in onCreateView passed. The caller is
        // notified before the sheet is dismissed.
        bottomSheetListenerForMachine.onMachineSelected(machine);
        dismiss();
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            @Nullable
            ViewGroup viewGroup,
            @Nullable
            Bundle bundle) {
        // Returning null means no view is created, so the dialog shows no content while dismiss()
        // takes effect.
        if (bottomSheetListenerForMachine == null) {
            dismiss();
            return null;
        }
        View inflate = layoutInflater.inflate(R.layout.fragment_pickup_address_list, viewGroup, false);
        // Open the bottom sheet fully expanded
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The behaviour is looked up on Material's design_bottom_sheet container inside
                // the dialog. This runs on every show, not only on the first.
                BottomSheetBehavior.from(((BottomSheetDialog) dialogInterface)
                        .findViewById(com.google.android.material.R.id.design_bottom_sheet)).setState(3);
            }
        });
        this.pickupAddressRecyler = (RecyclerView) inflate.findViewById(R.id.addressListRecycler);
        addressList_TV = (TextView) inflate.findViewById(R.id.addressList_TV);
        // The title is set in code because this layout is shared with PickupAddressListFragment.
        addressList_TV.setText("Select Machine");
        this.pickupAddressRecyler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built only when machineList is non-empty. Otherwise the adapter stays
        // null and the list shows nothing.
        if (!(machineList == null || machineList.isEmpty())) {
            this.pickupAddressAdapter = new MachineListAdapter(getActivity(), machineList, this);
            this.pickupAddressRecyler.setAdapter(this.pickupAddressAdapter);
        }
        // For a non-empty list this sets the same adapter a second time. For an empty list it sets
        // null.
        this.pickupAddressRecyler.setAdapter(this.pickupAddressAdapter);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.pickupAddressCloseBtn);
        this.closeBtn = imageView;
        // Closing this way skips the listener, so the caller gets no callback when nothing is
        // chosen.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return inflate;
    }

}
