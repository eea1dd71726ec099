/*
 * Binds the mediation_activity_start layout, a LinearLayout root holding two Buttons, btCsj and
 * btCsjm. Both inflate overloads funnel into bind, which resolves bt_csj and then bt_csjm. A
 * binding is returned only when both exist; otherwise a NullPointerException names the first
 * missing id. The fields are final, so the Buttons stay fixed for the binding's life.
 */
package com.dalbedex.dali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalbedex.dali.R;

public final class MediationActivityStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCsj;

  @NonNull
  public final Button btCsjm;

  private MediationActivityStartBinding(@NonNull LinearLayout rootView, @NonNull Button btCsj,
      @NonNull Button btCsjm) {
    this.rootView = rootView;
    this.btCsj = btCsj;
    this.btCsjm = btCsjm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mediation_activity_start, parent, false);
    // The root is added here after inflation rather than by the inflater, so bind below receives
    // the same unattached-or-attached view either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationActivityStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_csj;
      Button btCsj = rootView.findViewById(id);
      if (btCsj == null) {
        break missingId;
      }

      id = R.id.bt_csjm;
      // If bt_csj exists but bt_csjm does not, id was reassigned to bt_csjm's id just above, so
      // the thrown message names bt_csjm.
      Button btCsjm = rootView.findViewById(id);
      if (btCsjm == null) {
        break missingId;
      }

      return new MediationActivityStartBinding((LinearLayout) rootView, btCsj, btCsjm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
