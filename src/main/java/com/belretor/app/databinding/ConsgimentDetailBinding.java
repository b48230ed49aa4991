/*
 * Binds the consgiment_detail layout, a RelativeLayout root with nine required descendants: two
 * ImageViews, two TextViews, a LinearLayout, a nested RelativeLayout, two plain View dividers and
 * a RecyclerView. inflate produces the tree and defers to bind. bind checks each ID in turn and
 * constructs the binding only after all nine are found; a missing one raises NullPointerException
 * naming it.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

public final class ConsgimentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView consignmentNameTv;

  @NonNull
  public final LinearLayout detailHeaderLl;

  /**
   * Typed only as View, so the layout may use any widget here, and callers get no widget-specific
   * methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final RecyclerView recyclerView;

  private ConsgimentDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView consignmentNameTv, @NonNull LinearLayout detailHeaderLl,
      @NonNull View divider, @NonNull View divider2, @NonNull RelativeLayout header,
      @NonNull TextView heading, @NonNull ImageView iconIv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.consignmentNameTv = consignmentNameTv;
    this.detailHeaderLl = detailHeaderLl;
    this.divider = divider;
    this.divider2 = divider2;
    this.header = header;
    this.heading = heading;
    this.iconIv = iconIv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsgimentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsgimentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consgiment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the view lookups, so inflate fails in the same way bind does when the
    // layout lacks a required view.
    return bind(root);
  }

  @NonNull
  public static ConsgimentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each findChildViewById result is assigned to a specific type. An ID that belongs to a
    // different widget class in the layout therefore causes a ClassCastException rather than the
    // missing-view exception.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.consignment_name_tv;
      TextView consignmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNameTv == null) {
        break missingId;
      }

      id = R.id.detail_header_ll;
      LinearLayout detailHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (detailHeaderLl == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ConsgimentDetailBinding((RelativeLayout) rootView, closeBtn, consignmentNameTv,
          detailHeaderLl, divider, divider2, header, heading, iconIv, recyclerView);
    }
    // id holds whichever lookup failed, for example R.id.divider2 when only that view is absent,
    // so the message pinpoints it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
