/*
 * Binds spinner_row, whose RelativeLayout root also serves as mainRl, to typed references for its
 * text view and inner LinearLayout. inflate produces the root and hands it to bind. bind looks up
 * each required child in turn and either returns a complete binding or throws, naming the first
 * absent id. The fields never change after construction.
 */
package com.belretor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belretor.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpinnerRowBinding implements ViewBinding {
  @NotNull
  
  private final RelativeLayout rootView;

  @NotNull
  
  public final RelativeLayout mainRl;

  @NotNull
  
  public final TextView txtView;

  @NotNull
  
  public final LinearLayout viewLl;

  private SpinnerRowBinding(@NotNull RelativeLayout rootView, @NotNull RelativeLayout mainRl,
      @NotNull TextView txtView, @NotNull LinearLayout viewLl) {
    this.rootView = rootView;
    this.mainRl = mainRl;
    this.txtView = txtView;
    this.viewLl = viewLl;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static SpinnerRowBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static SpinnerRowBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static SpinnerRowBinding bind(@NotNull View rootView) {
    // mainRl is the root itself, not a looked-up child, so it can never be reported missing. A
    // root of another class throws ClassCastException here.
    RelativeLayout mainRl = (RelativeLayout) rootView;

    int id;
    // id always holds the id currently being searched, so breaking out of this block leaves
    // exactly the failed one for the message below.
    missingId: {
      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.view_ll;
      LinearLayout viewLl = ViewBindings.findChildViewById(rootView, id);
      if (viewLl == null) {
        break missingId;
      }

      return new SpinnerRowBinding((RelativeLayout) rootView, mainRl, txtView, viewLl);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, when only
    // the LinearLayout is missing, the name ends in id/view_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
