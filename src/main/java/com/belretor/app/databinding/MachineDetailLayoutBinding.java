/*
 * Binds the machine_detail_layout screen to typed fields: a toolbar, a list view, an empty-list
 * text, a totals container with four total text views, and a variation header. inflate builds the
 * tree from the layout resource and hands it to bind, and bind can also wrap a tree built
 * elsewhere. bind resolves ten descendant views by id in declaration order, then builds the
 * instance with the root. Any view that cannot be found stops the process with a
 * NullPointerException that names it.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class MachineDetailLayoutBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot. It is distinct from mainLl, which is a descendant
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyListText;

  /**
   * Typed as android.widget.ListView. Code that fills the screen sets an adapter on this view and
   * shows or hides emptyListText itself, since nothing here links the two.
   */
  @NonNull
  public final ListView machineDetailListView;

  @NonNull
  public final LinearLayout mainLl;

  /**
   * The androidx.appcompat Toolbar class, not the framework Toolbar. A view with this id must be
   * that class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalCutLength;

  @NonNull
  public final LinearLayout totalLl;

  @NonNull
  public final TextView totalMillGirth;

  @NonNull
  public final TextView totalVariation;

  @NonNull
  public final TextView totalVolume;

  @NonNull
  public final TextView variationHead;

  private MachineDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyListText, @NonNull ListView machineDetailListView,
      @NonNull LinearLayout mainLl, @NonNull Toolbar toolbar, @NonNull TextView totalCutLength,
      @NonNull LinearLayout totalLl, @NonNull TextView totalMillGirth,
      @NonNull TextView totalVariation, @NonNull TextView totalVolume,
      @NonNull TextView variationHead) {
    this.rootView = rootView;
    this.emptyListText = emptyListText;
    this.machineDetailListView = machineDetailListView;
    this.mainLl = mainLl;
    this.toolbar = toolbar;
    this.totalCutLength = totalCutLength;
    this.totalLl = totalLl;
    this.totalMillGirth = totalMillGirth;
    this.totalVariation = totalVariation;
    this.totalVolume = totalVolume;
    this.variationHead = variationHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MachineDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so the caller is responsible for adding getRoot() to a
    // container or using it as the activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MachineDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build container-specific layout parameters for the root,
    // while attachToRoot false keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.machine_detail_layout, parent, false);
    // attachToParent true with a null parent leads to a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MachineDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip straight to the error path. id then holds the
    // id of the lookup that failed, not the last one in the list.
    missingId: {
      id = R.id.empty_list_text;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.machine_detail_list_view;
      // If a view with this id exists but is not a ListView, the null check passes and the generic
      // assignment fails with a ClassCastException.
      ListView machineDetailListView = ViewBindings.findChildViewById(rootView, id);
      if (machineDetailListView == null) {
        break missingId;
      }

      id = R.id.main_ll;
      // findChildViewById does not examine the root view, so main_ll must be a descendant even
      // though the root is also a LinearLayout.
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_cut_length;
      TextView totalCutLength = ViewBindings.findChildViewById(rootView, id);
      if (totalCutLength == null) {
        break missingId;
      }

      id = R.id.total_ll;
      LinearLayout totalLl = ViewBindings.findChildViewById(rootView, id);
      if (totalLl == null) {
        break missingId;
      }

      id = R.id.total_mill_girth;
      TextView totalMillGirth = ViewBindings.findChildViewById(rootView, id);
      if (totalMillGirth == null) {
        break missingId;
      }

      id = R.id.total_variation;
      TextView totalVariation = ViewBindings.findChildViewById(rootView, id);
      if (totalVariation == null) {
        break missingId;
      }

      id = R.id.total_volume;
      TextView totalVolume = ViewBindings.findChildViewById(rootView, id);
      if (totalVolume == null) {
        break missingId;
      }

      id = R.id.variation_head;
      TextView variationHead = ViewBindings.findChildViewById(rootView, id);
      if (variationHead == null) {
        break missingId;
      }

      // All ten children were found here, and the final cast requires the root to be a
      // LinearLayout.
      return new MachineDetailLayoutBinding((LinearLayout) rootView, emptyListText,
          machineDetailListView, mainLl, toolbar, totalCutLength, totalLl, totalMillGirth,
          totalVariation, totalVolume, variationHead);
    }
    // Example: if toolbar is absent, the checks for empty_list_text, machine_detail_list_view and
    // main_ll succeed, id is R.id.toolbar, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
