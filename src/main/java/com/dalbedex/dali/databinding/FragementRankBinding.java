/*
 * Wraps the fragement_rank layout, whose root is a NestedScrollView, and exposes a FrameLayout
 * banner container and a button. inflate builds the tree from the resource and bind looks up the
 * two children by ID, returning a binding only when both exist and otherwise throwing with the
 * missing view's resource name.
 */
package com.dalbedex.dali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalbedex.dali.R;

public final class FragementRankBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Button chapingCsjAd;

  private FragementRankBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout bannerContainer, @NonNull Button chapingCsjAd) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.chapingCsjAd = chapingCsjAd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root, not the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragement_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If banner_container is missing, the exception names it even when chaping_csj_ad is also
      // absent, because the lookup order decides.
      id = R.id.banner_container;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.chaping_csj_ad;
      Button chapingCsjAd = rootView.findViewById(id);
      if (chapingCsjAd == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragementRankBinding((NestedScrollView) rootView, bannerContainer, chapingCsjAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
