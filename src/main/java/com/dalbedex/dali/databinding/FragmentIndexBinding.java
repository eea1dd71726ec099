/*
 * Wraps the fragment_index layout under a NestedScrollView root, giving typed access to a top
 * image and two RecyclerViews. Callers either inflate a fresh tree, optionally attaching it to a
 * parent, or bind an existing root. Both paths end in bind, which resolves iv_top, rv_renmen and
 * rv_type in that order and throws on the first that is absent.
 */
package com.dalbedex.dali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalbedex.dali.R;

public final class FragmentIndexBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvRenmen;

  @NonNull
  public final RecyclerView rvType;

  private FragmentIndexBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivTop,
      @NonNull RecyclerView rvRenmen, @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.rvRenmen = rvRenmen;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the result is a detached tree the
    // caller must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root even when it was just attached, so getRoot returns the
    // layout root rather than the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv_renmen;
      RecyclerView rvRenmen = rootView.findViewById(id);
      if (rvRenmen == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentIndexBinding((NestedScrollView) rootView, ivTop, rvRenmen, rvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
