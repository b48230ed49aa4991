/*
 * Binds a report screen whose RelativeLayout root must contain eight views: a spinner, from and to
 * date labels, two LinearLayout groups, a list, an empty-list label and a toolbar. inflate loads
 * the layout resource, optionally adds it to a parent, and then calls bind. bind resolves the
 * eight ids in a fixed order. It returns a fully populated instance, or throws naming the first id
 * it could not find.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class ActivityGateReportLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner consignmentSpinner;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final LinearLayout hardWoodLl;

  @NonNull
  public final ListView millList;

  @NonNull
  public final LinearLayout pineWoodLl;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityGateReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner consignmentSpinner, @NonNull TextView emptyListText,
      @NonNull TextView fromDate, @NonNull LinearLayout hardWoodLl, @NonNull ListView millList,
      @NonNull LinearLayout pineWoodLl, @NonNull TextView toDate, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.consignmentSpinner = consignmentSpinner;
    this.emptyListText = emptyListText;
    this.fromDate = fromDate;
    this.hardWoodLl = hardWoodLl;
    this.millList = millList;
    this.pineWoodLl = pineWoodLl;
    this.toDate = toDate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGateReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGateReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the false flag leaves attaching to the
    // step below.
    View root = inflater.inflate(R.layout.activity_gate_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the attach means a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGateReportLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so breaking out leaves the failing id for the error
    // path.
    missingId: {
      id = R.id.consignment_spinner;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      Spinner consignmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (consignmentSpinner == null) {
        break missingId;
      }

      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.from_date;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.hard_wood_ll;
      LinearLayout hardWoodLl = ViewBindings.findChildViewById(rootView, id);
      if (hardWoodLl == null) {
        break missingId;
      }

      id = R.id.mill_list;
      ListView millList = ViewBindings.findChildViewById(rootView, id);
      if (millList == null) {
        break missingId;
      }

      id = R.id.pine_wood_ll;
      LinearLayout pineWoodLl = ViewBindings.findChildViewById(rootView, id);
      if (pineWoodLl == null) {
        break missingId;
      }

      id = R.id.to_date;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eight views exist; this cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityGateReportLayoutBinding((RelativeLayout) rootView, consignmentSpinner,
          emptyListText, fromDate, hardWoodLl, millList, pineWoodLl, toDate, toolbar);
    }
    // getResourceName yields the full name, for example package:id/to_date when the to-date view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatched layout thus fails at bind time instead of on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
