/*
 * Wraps the activity_question layout, giving typed access to its video image and container, action
 * bar, question title text and option list. inflate builds the tree from the resource without
 * attaching it, optionally adds it to a parent, then calls bind. bind finds each child by ID in a
 * fixed order and throws on the first one absent, so a returned binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalbedex.dali.R;
import com.dalbedex.dali.widget.ActionBar;

public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ActionBar myActionBar;

  @NonNull
  public final TextView quesName;

  @NonNull
  public final RecyclerView rvOption;

  private ActivityQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llVideo, @NonNull ActionBar myActionBar, @NonNull TextView quesName,
      @NonNull RecyclerView rvOption) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.llVideo = llVideo;
    this.myActionBar = myActionBar;
    this.quesName = quesName;
    this.rvOption = rvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params for root while leaving attachment to the
    // next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names whichever
      // comes first here, starting with iv_video.
      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      ActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.quesName;
      TextView quesName = rootView.findViewById(id);
      if (quesName == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RecyclerView rvOption = rootView.findViewById(id);
      if (rvOption == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException on this
      // cast.
      return new ActivityQuestionBinding((LinearLayout) rootView, ivVideo, llVideo, myActionBar,
          quesName, rvOption);
    }
    // The message carries the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
