/*
 * Builds a tip dialog with a title, body text and one OK button, at a fixed width. The Builder
 * constructor inflates the layout, sets the window width to 280 dp and finds the three text views.
 * The setters fill in the text or store a listener. create then wires OK so that it dismisses the
 * dialog first and calls the stored listener after, and returns the dialog.
 */
package com.dalbedex.dali.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalbedex.dali.R;

public class TakeQuestionDialog extends Dialog {


	private TakeQuestionDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	/**
	 * The value is rounded to the nearest pixel by adding 0.5 before the int cast truncates it.
	 * For example, 280 dp at density 2.625 is 735.0, which becomes 735.5 and truncates to 735.
	 */
	public int dpToPx(Context context, float dp) {

		Resources r = context.getResources();

		DisplayMetrics metrics = r.getDisplayMetrics();

		// 公式：px = dp * (dpi / 160)

		return (int) (metrics.density * dp + 0.5f);

	}

	public static class Builder {

		private View mLayout;

		private TakeQuestionDialog mDialog;

		private View.OnClickListener mContinueToClickListener;
		private TextView tv_ok;
		private TextView tv_txt;
		private TextView tvTitle;

		public Builder(Context context) {

			mDialog = new TakeQuestionDialog(context, R.style.Theme_AppCompat_Dialog);

			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The layout is inflated without a parent; its size comes from the MATCH_PARENT and
			// WRAP_CONTENT params passed to addContentView next.
			mLayout = inflater.inflate(R.layout.dialog_tips, null, false);
			mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			mDialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_background8dp);
			WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();
				// Only the width is overwritten, as 280 dp in pixels for this device; the other
				// window attributes are written back unchanged.
				p.width = mDialog.dpToPx(context, 280);
			mDialog.getWindow().setAttributes(p);
			tvTitle = mLayout.findViewById(R.id.tvTitle);
			tv_txt = mLayout.findViewById(R.id.tv_txt);
			tv_ok = mLayout.findViewById(R.id.tv_ok);

		}


		/**
		 * The lambda in create reads the stored listener when OK is clicked, so this setter works
		 * before or after create.
		 */
		public Builder setContinueTo(View.OnClickListener pListener) {

			this.mContinueToClickListener = pListener;
			mDialog.dismiss();
			return this;
		}


		public Builder setTitleTxt(String pTitle) {
			tvTitle.setText(pTitle);
			return this;
		}

		public Builder settv_txt(String pText) {
			tv_txt.setText(pText);
			return this;
		}


		/**
		 * pCancelable drives both the back-key cancel and the touch-outside cancel, so the two are
		 * always on or off together.
		 */
		public TakeQuestionDialog create(final boolean pCancelable) {

			// A null listener makes OK just close the dialog.
			tv_ok.setOnClickListener((view -> {
				mDialog.dismiss();
				if (mContinueToClickListener != null) {
					mContinueToClickListener.onClick(view);
				}

			}));

			mDialog.setContentView(mLayout);
			mDialog.setCancelable(pCancelable);
			mDialog.setCanceledOnTouchOutside(pCancelable);

			return mDialog;

		}

	}

}
