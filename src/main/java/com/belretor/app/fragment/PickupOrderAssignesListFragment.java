/*
 * Shows a bottom sheet that lists users and hands the tapped user back to the hosting activity,
 * then closes. The user list arrives through the one-argument constructor and feeds a
 * PickupAssigneeAdapter whose row taps call back into onItemClick. The host activity must
 * implement BottomSheetListenerForUsers, which is checked when the sheet attaches.
 */
package com.belretor.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belretor.app.R;
import com.belretor.app.adapter.PickupAssigneeAdapter;
import com.belretor.app.model.get_order_list.UserList;

import java.util.ArrayList;

public class PickupOrderAssignesListFragment extends BottomSheetDialogFragment implements PickupAssigneeAdapter.OnAssigneesItemClickListner {

    private ImageView closeIcon;
    private RecyclerView pickupAssigneeRecycler;
    private PickupAssigneeAdapter pickupAssigneeAdapter;
    private BottomSheetListenerForUsers mListners;
    /**
     * Set only by the one-argument constructor; a sheet built through the no-argument constructor
     * keeps this null and shows no rows.
     */
    private ArrayList<UserList> userLists;

    public PickupOrderAssignesListFragment(ArrayList<UserList> userList) {
        this.userLists = userList;
    }

    public PickupOrderAssignesListFragment() {
    }


    @Override
    public void onItemClick(UserList userList) {
        // Depends on mListners having been bound in onAttach; dismissing right after the hand-off
        // means a single tap both delivers the user and closes the sheet.
        mListners.onDataReceived3(userList);
        dismiss();
    }

    public interface BottomSheetListenerForUsers{
        void onDataReceived3(UserList userList);
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // The host context is taken as the receiver of the chosen user; a host that does not
            // implement the interface fails here with a ClassCastException naming the context.
            mListners = (BottomSheetListenerForUsers) context;
        } catch (Exception e) {
            throw new ClassCastException(context + " must implement BottomSheetListener");
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_pickup_order_assignes_list, container, false);
        // Once the dialog shows, looks up the Material bottom-sheet container and forces it to the
        // expanded state, so the list opens at full height instead of the peek height.
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;

            FrameLayout bottomSheet = (FrameLayout) d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        pickupAssigneeRecycler = v.findViewById(R.id.pickupAssigneeRecycler);
        pickupAssigneeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // For a null or empty list no adapter is set and the recycler stays blank; otherwise this
        // fragment is passed as the click listener so row taps reach onItemClick.
        if (userLists != null && !userLists.isEmpty()) {
            pickupAssigneeAdapter = new PickupAssigneeAdapter(getActivity(), userLists, this);
            pickupAssigneeRecycler.setAdapter(pickupAssigneeAdapter);
        }
        closeIcon = v.findViewById(R.id.pickupAssigneeListCloseICon);

        closeIcon.setOnClickListener(view -> dismiss());

        return v;
    }
}
