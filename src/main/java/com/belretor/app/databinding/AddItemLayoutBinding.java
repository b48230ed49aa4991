/*
 * Binds the views of add_item_layout to typed fields: a RelativeLayout root holding a list, a
 * movable action button, a pull-to-refresh container, and several message and section rows.
 * inflate builds the tree and passes its root to bind. bind looks up each of the nine children by
 * id in a fixed order, then either constructs the binding or throws naming the first id it could
 * not find. Instances only hold the final references.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;
import com.belretor.app.activity.MovableFloatingActionButton;

public final class AddItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView batchListView;

  /**
   * circleButton is typed as the app's own MovableFloatingActionButton. The view with id
   * circle_button must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final MovableFloatingActionButton circleButton;

  @NonNull
  public final LinearLayout consignmentTypeLl;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final LinearLayout hardWoodLl;

  @NonNull
  public final LinearLayout pineWoodLl;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final LinearLayout viewOnlyMsgLl;

  @NonNull
  public final TextView viewOnlyMsgTv;

  /**
   * The constructor is private, so bind is the only source of instances. The parameter order must
   * match the call in bind, where several LinearLayout and TextView arguments sit side by side and
   * a swap would still compile.
   */
  private AddItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ListView batchListView,
      @NonNull MovableFloatingActionButton circleButton,
      @NonNull LinearLayout consignmentTypeLl, @NonNull TextView emptyListText,
      @NonNull LinearLayout hardWoodLl, @NonNull LinearLayout pineWoodLl,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull LinearLayout viewOnlyMsgLl,
      @NonNull TextView viewOnlyMsgTv) {
    this.rootView = rootView;
    this.batchListView = batchListView;
    this.circleButton = circleButton;
    this.consignmentTypeLl = consignmentTypeLl;
    this.emptyListText = emptyListText;
    this.hardWoodLl = hardWoodLl;
    this.pineWoodLl = pineWoodLl;
    this.pullToRefresh = pullToRefresh;
    this.viewOnlyMsgLl = viewOnlyMsgLl;
    this.viewOnlyMsgTv = viewOnlyMsgTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root rather than parent, while the
    // root's layout attributes are still read against parent. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.add_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first
    // missing view, which the code after this block reports.
    missingId: {
      id = R.id.batch_list_view;
      ListView batchListView = ViewBindings.findChildViewById(rootView, id);
      if (batchListView == null) {
        break missingId;
      }

      id = R.id.circle_button;
      MovableFloatingActionButton circleButton = ViewBindings.findChildViewById(rootView, id);
      if (circleButton == null) {
        break missingId;
      }

      // consignment_type_ll is also looked up by the dialog binding. Lookups are confined to the
      // given rootView, so the shared id resolves to this layout's own view.
      id = R.id.consignment_type_ll;
      LinearLayout consignmentTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (consignmentTypeLl == null) {
        break missingId;
      }

      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.hard_wood_ll;
      LinearLayout hardWoodLl = ViewBindings.findChildViewById(rootView, id);
      if (hardWoodLl == null) {
        break missingId;
      }

      id = R.id.pine_wood_ll;
      LinearLayout pineWoodLl = ViewBindings.findChildViewById(rootView, id);
      if (pineWoodLl == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.view_only_msg_ll;
      LinearLayout viewOnlyMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyMsgLl == null) {
        break missingId;
      }

      id = R.id.view_only_msg_tv;
      TextView viewOnlyMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyMsgTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException once all the
      // child lookups have succeeded.
      return new AddItemLayoutBinding((RelativeLayout) rootView, batchListView, circleButton,
          consignmentTypeLl, emptyListText, hardWoodLl, pineWoodLl, pullToRefresh, viewOnlyMsgLl,
          viewOnlyMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break. The message carries the full package:type/name
    // resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
