/*
 * Exposes eight public view fields of the widget_actionbar layout: a Button, two ImageViews, three
 * TextViews, a plain status-bar View and the LinearLayout root. The root is stored twice, as
 * rootView and as llActionbarRoot. inflate builds the tree from the layout and passes it to bind,
 * which resolves seven children by id in declaration order. A binding is returned only when all
 * seven are present; the first absent id stops the lookups and is reported through a
 * NullPointerException.
 */
package com.dalbedex.dali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalbedex.dali.R;

public final class WidgetActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActionbarRight;

  @NonNull
  public final ImageView ivActionbarLeft;

  @NonNull
  public final ImageView ivActionbarRight;

  /**
   * Always the same object as rootView, since bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout llActionbarRoot;

  @NonNull
  public final TextView tvActionbarLeft;

  @NonNull
  public final TextView tvActionbarRight;

  @NonNull
  public final TextView tvActionbarTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods here, and bind accepts any view
   * class under v_statusbar.
   */
  @NonNull
  public final View vStatusbar;

  private WidgetActionbarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActionbarRight, @NonNull ImageView ivActionbarLeft,
      @NonNull ImageView ivActionbarRight, @NonNull LinearLayout llActionbarRoot,
      @NonNull TextView tvActionbarLeft, @NonNull TextView tvActionbarRight,
      @NonNull TextView tvActionbarTitle, @NonNull View vStatusbar) {
    this.rootView = rootView;
    this.btnActionbarRight = btnActionbarRight;
    this.ivActionbarLeft = ivActionbarLeft;
    this.ivActionbarRight = ivActionbarRight;
    this.llActionbarRoot = llActionbarRoot;
    this.tvActionbarLeft = tvActionbarLeft;
    this.tvActionbarRight = tvActionbarRight;
    this.tvActionbarTitle = tvActionbarTitle;
    this.vStatusbar = vStatusbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetActionbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_actionbar_right;
      Button btnActionbarRight = rootView.findViewById(id);
      if (btnActionbarRight == null) {
        break missingId;
      }

      id = R.id.iv_actionbar_left;
      ImageView ivActionbarLeft = rootView.findViewById(id);
      if (ivActionbarLeft == null) {
        break missingId;
      }

      id = R.id.iv_actionbar_right;
      ImageView ivActionbarRight = rootView.findViewById(id);
      if (ivActionbarRight == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a findViewById call, so id is left unchanged and
      // this step can never be the one reported as missing.
      LinearLayout llActionbarRoot = (LinearLayout) rootView;

      id = R.id.tv_actionbar_left;
      TextView tvActionbarLeft = rootView.findViewById(id);
      if (tvActionbarLeft == null) {
        break missingId;
      }

      // Example: if tv_actionbar_left exists but tv_actionbar_right does not, the block exits with
      // id set to tv_actionbar_right, and the message ends in that resource's name.
      id = R.id.tv_actionbar_right;
      TextView tvActionbarRight = rootView.findViewById(id);
      if (tvActionbarRight == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_title;
      TextView tvActionbarTitle = rootView.findViewById(id);
      if (tvActionbarTitle == null) {
        break missingId;
      }

      id = R.id.v_statusbar;
      View vStatusbar = rootView.findViewById(id);
      if (vStatusbar == null) {
        break missingId;
      }

      return new WidgetActionbarBinding((LinearLayout) rootView, btnActionbarRight, ivActionbarLeft,
          ivActionbarRight, llActionbarRoot, tvActionbarLeft, tvActionbarRight, tvActionbarTitle,
          vStatusbar);
    }
    // Reached only through a break, which comes after at least one assignment to id, so id always
    // names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
