/*
 * Swaps the view given to the constructor for a status layout in the same parent, and back again.
 * The first swap records the parent, the view's index and its layout params. Every later swap
 * removes whatever child sits at that index and inserts the new layout there with those params.
 * currentView tracks what occupies the slot, so restore() while the original is shown does
 * nothing.
 */
package android.androidlib.ui.view.viewstatus;

import android.androidlib.databinding.LoadingViewBinding;
import android.androidlib.databinding.ViewStatusBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 在给定 view 的位置上切换状态页：加载中、空/出错（图片、文字、按钮），restore() 换回原 view。
 * 状态页在父布局中占原 view 的下标和布局参数。
 */
public class VaryViewHelperController {
    private final View view;
    private ViewGroup parentView;
    private int viewIndex;
    private ViewGroup.LayoutParams params;
    private View currentView;

    public VaryViewHelperController(View view) {
        this.view = view;
        this.currentView = view;
    }

    public void showLoading(int imgRes, String msg) {
        // A new layout is inflated on each call, so repeated calls always replace the slot.
        LoadingViewBinding binding = LoadingViewBinding.inflate(LayoutInflater.from(view.getContext()));
        binding.tvTip.setText(msg);
        binding.tvTip.setCompoundDrawablesWithIntrinsicBounds(0, imgRes, 0, 0);
        showLayout(binding.getRoot());
    }

    public void showEmpty(int imgRes, String msg, String buttonText, View.OnClickListener onClickListener) {
        ViewStatusBinding binding = ViewStatusBinding.inflate(LayoutInflater.from(view.getContext()));
        binding.messageIcon.setImageResource(imgRes);
        binding.messageInfo.setText(msg);
        binding.btEmpty.setText(buttonText);
        binding.btEmpty.setOnClickListener(onClickListener);
        // Without a listener the button is hidden, leaving only the icon and text.
        binding.btEmpty.setVisibility(onClickListener == null ? View.GONE : View.VISIBLE);
        showLayout(binding.getRoot());
    }

    /**
     * 换回原 view
     */
    public void restore() {
        showLayout(view);
    }

    private void showLayout(View layout) {
        // The view must have a parent at the first call; later calls reuse the stored slot because
        // the view itself may be detached by then.
        if (parentView == null) {
            parentView = (ViewGroup) view.getParent();
            viewIndex = parentView.indexOfChild(view);
            params = view.getLayoutParams();
        }
        if (currentView == layout) {
            return;
        }
        // Removes the current occupant, which is either the original view or an earlier status
        // layout.
        parentView.removeViewAt(viewIndex);
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        parentView.addView(layout, viewIndex, params);
        currentView = layout;
    }
}
