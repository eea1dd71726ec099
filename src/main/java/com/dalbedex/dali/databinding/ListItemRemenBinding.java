/*
 * Wraps one inflated list_item_remen row, holding its LinearLayout root plus five child views:
 * three TextViews, an ImageView and a ShapeableImageView. Callers get a binding from inflate,
 * which builds the tree, or from bind on an existing view. Both paths end in bind, so every field
 * is filled before the binding is returned. The fields are final and never change afterwards, so a
 * holder can keep the binding and reach the views without repeated lookups.
 */
package com.dalbedex.dali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalbedex.dali.R;

public final class ListItemRemenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daduiren;

  @NonNull
  public final ImageView hoit;

  @NonNull
  public final ShapeableImageView leftIv;

  @NonNull
  public final TextView quesName;

  @NonNull
  public final TextView start;

  private ListItemRemenBinding(@NonNull LinearLayout rootView, @NonNull TextView daduiren,
      @NonNull ImageView hoit, @NonNull ShapeableImageView leftIv, @NonNull TextView quesName,
      @NonNull TextView start) {
    this.rootView = rootView;
    this.daduiren = daduiren;
    this.hoit = hoit;
    this.leftIv = leftIv;
    this.quesName = quesName;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRemenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRemenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_remen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRemenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order daduiren, hoit, left_iv, quesName, start. If both hoit and start
    // were absent, id would still hold hoit's id when the block exits, so only hoit is reported.
    missingId: {
      id = R.id.daduiren;
      TextView daduiren = rootView.findViewById(id);
      if (daduiren == null) {
        break missingId;
      }

      id = R.id.hoit;
      ImageView hoit = rootView.findViewById(id);
      if (hoit == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ShapeableImageView leftIv = rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.quesName;
      TextView quesName = rootView.findViewById(id);
      if (quesName == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      return new ListItemRemenBinding((LinearLayout) rootView, daduiren, hoit, leftIv, quesName,
          start);
    }
    // getResourceName turns the int id into its full package:type/name text for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
