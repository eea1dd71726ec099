/*
 * Binds the list_item_type layout: a LinearLayout root with two TextViews, shenghuo and text. The
 * no-parent inflate delegates to the three-argument one with a null parent. That overload
 * inflates, adds the root to the parent only if asked, and calls bind to resolve both children. A
 * binding exists only when both views were found, so its fields can be used without null checks.
 */
package com.dalbedex.dali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalbedex.dali.R;

public final class ListItemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shenghuo;

  @NonNull
  public final TextView text;

  private ListItemTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView shenghuo,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.shenghuo = shenghuo;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.shenghuo;
      TextView shenghuo = rootView.findViewById(id);
      if (shenghuo == null) {
        break missingId;
      }

      // Reached only if shenghuo was found; a missing text view leaves the text id in id for the
      // error message.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type makes bind throw
      // ClassCastException instead of returning.
      return new ListItemTypeBinding((LinearLayout) rootView, shenghuo, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
