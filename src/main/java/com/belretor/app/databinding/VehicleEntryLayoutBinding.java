/*
 * Holds typed references to the views of the vehicle_entry_layout resource, so callers reach its
 * text fields, buttons, spinner, grid and containers without repeated id lookups. Callers get an
 * instance from inflate, which builds the view tree and hands its root to bind, or from bind alone
 * on a tree that is already inflated. bind resolves each required child id in a fixed order. It
 * then either builds the binding with all of the views or throws, naming the first id it could not
 * find. Every field is final and is set once in the private constructor.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

/**
 * Meets the ViewBinding contract by returning the stored LinearLayout root; instances come only
 * from the static factories because the constructor is private.
 */
public final class VehicleEntryLayoutBinding implements ViewBinding {
    /**
     * The root of the layout
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is assigned once, from a lookup in bind that passed its null check,
     * so none of them is null while the binding exists.
     */
    @NonNull
    public final RelativeLayout addImageLl;

    @NonNull
    public final TextView alertTitle;

    @NonNull
    public final TextView barcodeTv;

    @NonNull
    public final EditText batchId;

    @NonNull
    public final LinearLayout buttonLl;

    @NonNull
    public final Button cameraBatchBtn;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final TextView consignmentNameTv;

    @NonNull
    public final TextView consignmentNameTv2;

    @NonNull
    public final LinearLayout eWayBillLl;

    @NonNull
    public final EditText eWayNo;

    @NonNull
    public final TextView errorMsg;

    @NonNull
    public final EditText gatePassNo;

    @NonNull
    public final LinearLayout headerLl;

    @NonNull
    public final LinearLayout headerLl2;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final ImageView iconIv2;

    @NonNull
    public final LinearLayout linearLl;

    @NonNull
    public final LinearLayout linearLl2;

    @NonNull
    public final LinearLayout linearLl3;

    @NonNull
    public final LinearLayout linearWoodlog;

    @NonNull
    public final Button okBtn;

    @NonNull
    public final GridView retailerImage;

    @NonNull
    public final LinearLayout userNameLl;

    @NonNull
    public final Spinner userNameSpinner;

    @NonNull
    public final EditText vehicleNo;

    /**
     * Only bind calls this. The argument order must match the call at the end of bind, because
     * many parameters share a type (ten LinearLayout including rootView, five TextView, four
     * EditText, three Button), and a swap would still compile.
     */
    private VehicleEntryLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout addImageLl,
            @NonNull TextView alertTitle, @NonNull TextView barcodeTv, @NonNull EditText batchId,
            @NonNull LinearLayout buttonLl, @NonNull Button cameraBatchBtn, @NonNull Button cancelBtn,
            @NonNull TextView consignmentNameTv, @NonNull TextView consignmentNameTv2,
            @NonNull LinearLayout eWayBillLl, @NonNull EditText eWayNo, @NonNull TextView errorMsg,
            @NonNull EditText gatePassNo, @NonNull LinearLayout headerLl, @NonNull LinearLayout headerLl2,
            @NonNull ImageView iconIv, @NonNull ImageView iconIv2, @NonNull LinearLayout linearLl,
            @NonNull LinearLayout linearLl2, @NonNull LinearLayout linearLl3, @NonNull LinearLayout linearWoodlog,
            @NonNull Button okBtn, @NonNull GridView retailerImage, @NonNull LinearLayout userNameLl,
            @NonNull Spinner userNameSpinner, @NonNull EditText vehicleNo) {
        this.rootView = rootView;
        this.addImageLl = addImageLl;
        this.alertTitle = alertTitle;
        this.barcodeTv = barcodeTv;
        this.batchId = batchId;
        this.buttonLl = buttonLl;
        this.cameraBatchBtn = cameraBatchBtn;
        this.cancelBtn = cancelBtn;
        this.consignmentNameTv = consignmentNameTv;
        this.consignmentNameTv2 = consignmentNameTv2;
        this.eWayBillLl = eWayBillLl;
        this.eWayNo = eWayNo;
        this.errorMsg = errorMsg;
        this.gatePassNo = gatePassNo;
        this.headerLl = headerLl;
        this.headerLl2 = headerLl2;
        this.iconIv = iconIv;
        this.iconIv2 = iconIv2;
        this.linearLl = linearLl;
        this.linearLl2 = linearLl2;
        this.linearLl3 = linearLl3;
        this.linearWoodlog = linearWoodlog;
        this.okBtn = okBtn;
        this.retailerImage = retailerImage;
        this.userNameLl = userNameLl;
        this.userNameSpinner = userNameSpinner;
        this.vehicleNo = vehicleNo;
    }

    /**
     * Returns the root that bind received; its static type is LinearLayout because bind casts the
     * root to that class.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent-derived layout params and is not attached anywhere,
     * so the caller must add it to a container itself.
     */
    @NonNull
    public static VehicleEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleEntryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, because an attaching inflate returns the
        // parent rather than the new root, and bind needs the root. parent is still passed so the
        // root's layout params are made for that container.
        View root = inflater.inflate(R.layout.vehicle_entry_layout, parent, false);
        // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so a layout lacking any required id makes
        // inflate throw too.
        return bind(root);
    }

    /**
     * Stores each of the 26 child lookups in a typed local and builds the binding only once all of
     * them succeed. Each result is assigned to its declared widget type, so a view with the right
     * id but an incompatible class throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static VehicleEntryLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The block always ends in a return when every view is found, so the code after it is
        // reached only through a break.
        missingId: {
            // Lookups stop at the first miss, so when several views are absent only the earliest
            // one in this sequence is reported.
            id = R.id.add_image_ll;
            RelativeLayout addImageLl = ViewBindings.findChildViewById(rootView, id);
            if (addImageLl == null) {
                break missingId;
            }

            id = R.id.alert_title;
            TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
            if (alertTitle == null) {
                break missingId;
            }

            id = R.id.barcode_tv;
            TextView barcodeTv = ViewBindings.findChildViewById(rootView, id);
            if (barcodeTv == null) {
                break missingId;
            }

            // Example: if the first three views are found but batch_id is not, id still holds
            // R.id.batch_id at the break. The exception then names batch_id even if vehicle_no is
            // also missing.
            id = R.id.batch_id;
            EditText batchId = ViewBindings.findChildViewById(rootView, id);
            if (batchId == null) {
                break missingId;
            }

            id = R.id.button_ll;
            LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
            if (buttonLl == null) {
                break missingId;
            }

            id = R.id.camera_batch_btn;
            Button cameraBatchBtn = ViewBindings.findChildViewById(rootView, id);
            if (cameraBatchBtn == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.consignment_name_tv;
            TextView consignmentNameTv = ViewBindings.findChildViewById(rootView, id);
            if (consignmentNameTv == null) {
                break missingId;
            }

            id = R.id.consignment_name_tv2;
            TextView consignmentNameTv2 = ViewBindings.findChildViewById(rootView, id);
            if (consignmentNameTv2 == null) {
                break missingId;
            }

            id = R.id.eWayBill_ll;
            LinearLayout eWayBillLl = ViewBindings.findChildViewById(rootView, id);
            if (eWayBillLl == null) {
                break missingId;
            }

            id = R.id.e_way_no;
            EditText eWayNo = ViewBindings.findChildViewById(rootView, id);
            if (eWayNo == null) {
                break missingId;
            }

            id = R.id.error_msg;
            TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
            if (errorMsg == null) {
                break missingId;
            }

            id = R.id.gate_pass_no;
            EditText gatePassNo = ViewBindings.findChildViewById(rootView, id);
            if (gatePassNo == null) {
                break missingId;
            }

            id = R.id.header_ll;
            LinearLayout headerLl = ViewBindings.findChildViewById(rootView, id);
            if (headerLl == null) {
                break missingId;
            }

            id = R.id.header_ll2;
            LinearLayout headerLl2 = ViewBindings.findChildViewById(rootView, id);
            if (headerLl2 == null) {
                break missingId;
            }

            id = R.id.icon_iv;
            ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.icon_iv2;
            ImageView iconIv2 = ViewBindings.findChildViewById(rootView, id);
            if (iconIv2 == null) {
                break missingId;
            }

            id = R.id.linear_ll;
            LinearLayout linearLl = ViewBindings.findChildViewById(rootView, id);
            if (linearLl == null) {
                break missingId;
            }

            id = R.id.linear_ll2;
            LinearLayout linearLl2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLl2 == null) {
                break missingId;
            }

            id = R.id.linear_ll3;
            LinearLayout linearLl3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLl3 == null) {
                break missingId;
            }

            id = R.id.linear_woodlog;
            LinearLayout linearWoodlog = ViewBindings.findChildViewById(rootView, id);
            if (linearWoodlog == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            Button okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.retailer_image;
            GridView retailerImage = ViewBindings.findChildViewById(rootView, id);
            if (retailerImage == null) {
                break missingId;
            }

            id = R.id.userName_ll;
            LinearLayout userNameLl = ViewBindings.findChildViewById(rootView, id);
            if (userNameLl == null) {
                break missingId;
            }

            id = R.id.userName_spinner;
            Spinner userNameSpinner = ViewBindings.findChildViewById(rootView, id);
            if (userNameSpinner == null) {
                break missingId;
            }

            // This is the last check; passing it means every local above is non-null, which the
            // constructor's @NonNull parameters expect.
            id = R.id.vehicle_no;
            EditText vehicleNo = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNo == null) {
                break missingId;
            }

            // The root is cast only after all child lookups succeed, so a tree whose root is not a
            // LinearLayout throws ClassCastException at this point.
            return new VehicleEntryLayoutBinding((LinearLayout) rootView, addImageLl, alertTitle, barcodeTv, batchId,
                    buttonLl, cameraBatchBtn, cancelBtn, consignmentNameTv, consignmentNameTv2, eWayBillLl, eWayNo,
                    errorMsg, gatePassNo, headerLl, headerLl2, iconIv, iconIv2, linearLl, linearLl2, linearLl3,
                    linearWoodlog, okBtn, retailerImage, userNameLl, userNameSpinner, vehicleNo);
        }
        // getResourceName turns the numeric id into its full name, of the form package:id/entry,
        // so the message can say, for example, which entry ending in id/batch_id is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so a caller that wants to handle it
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
