/*
 * Compound title bar. The constructor inflates its layout into itself, and setData then fills in
 * the title, the background colour and up to three click targets. The left icon calls onLeftClick,
 * while the right icon and the right text both call onRightClick. A part whose resource id is 0 is
 * left untouched, so it keeps whatever visibility the inflated layout gave it.
 */
package com.dalbedex.dali.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalbedex.dali.databinding.WidgetActionbarBinding;
import com.jaeger.library.StatusBarUtil;

/**
 * The title bar each screen places in its layout. A 0 icon or text leaves that part hidden.
 */
public class ActionBar extends LinearLayout {

    private final WidgetActionbarBinding binding;

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attach set to true makes the layout a child of this LinearLayout. binding
        // keeps its views for every later setData and setTitle call.
        binding = WidgetActionbarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Same as the form without the activity, and colours the activity's status bar like the bar.
     */
    public void setData(Activity activity, String title, int leftIcon, int rightIcon, int rightText,
                        int backgroundColor, ActionBarClickListener listener) {
        StatusBarUtil.setColorNoTranslucent(activity, backgroundColor);
        setData(title, leftIcon, rightIcon, rightText, backgroundColor, listener);
    }

    public void setData(String title, int leftIcon, int rightIcon, int rightText,
                        int backgroundColor, ActionBarClickListener listener) {
        setTitle(title);
        binding.llActionbarRoot.setBackgroundColor(backgroundColor);
        // listener is read only inside the click lambdas, so it is not used until a shown part is
        // clicked. Calling setData again can reveal more parts, but it never hides parts that an
        // earlier call showed.
        showIcon(binding.ivActionbarLeft, leftIcon, v -> listener.onLeftClick());
        showIcon(binding.ivActionbarRight, rightIcon, v -> listener.onRightClick());
        // rightText is a string resource id, not the text itself. It goes through setText(int),
        // and 0 means no right text.
        if (rightText != 0) {
            binding.tvActionbarRight.setText(rightText);
            binding.tvActionbarRight.setVisibility(VISIBLE);
            binding.tvActionbarRight.setOnClickListener(v -> listener.onRightClick());
        }
    }

    private void showIcon(ImageView icon, int resId, OnClickListener onClick) {
        if (resId != 0) {
            icon.setImageResource(resId);
            icon.setVisibility(VISIBLE);
            icon.setOnClickListener(onClick);
        }
    }

    public void setTitle(String title) {
        binding.tvActionbarTitle.setText(title);
    }

    public interface ActionBarClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
