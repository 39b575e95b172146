// Stand-in for SmartRefreshLayout 1.x: com.scwang.smartrefresh.layout.SmartRefreshLayout, a layout
// around one scrolling content: pulling down at the top refreshes, pulling up at the bottom or
// scrolling to the end loads more, each through its listener until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mRefreshing, mLoading, mNoMoreData;
    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mDownY;
    private int mDragDirection; // 1 pulling down, -1 pulling up, 0 none

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = () -> {
        View target = getScrollTarget();
        if (target != null && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
            autoLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    /** Starts a refresh as a pull would; false when refresh is off or one is running. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mRefreshListener == null) {
            return false;
        }
        mRefreshing = true;
        // Calls the listener at once with no header shown; SmartRefreshLayout first opens its
        // header with an animation before a refresh starts.
        mRefreshListener.onRefresh(this);
        return true;
    }

    /** Starts loading more as reaching the end would; false when there is nothing more to load or a load is running. */
    public boolean autoLoadMore() {
        if (mLoading || mNoMoreData || mRefreshing || mLoadMoreListener == null) {
            return false;
        }
        mLoading = true;
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Only clears the flag; SmartRefreshLayout also animates its header closed here.
        mRefreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    /** The first scrolling view of the content, or the content itself. */
    private View getScrollTarget() {
        if (getChildCount() == 0) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(getChildAt(0));
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    queue.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return getChildAt(0);
    }

    /** Starts a drag when the move goes past the slop toward an edge the content cannot scroll past. */
    private void detectDrag(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        View target = getScrollTarget();
        if (target == null || Math.abs(dy) < mTouchSlop) {
            return;
        }
        if (dy > 0 && mEnableRefresh && mRefreshListener != null && !mRefreshing && !target.canScrollVertically(-1)) {
            mDragDirection = 1;
        } else if (dy < 0 && mLoadMoreListener != null && !mLoading && !mNoMoreData && !target.canScrollVertically(1)) {
            mDragDirection = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragDirection == 0) {
            detectDrag(ev);
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragDirection = 0;
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragDirection == 0) {
            detectDrag(ev);
        }
        if (mDragDirection == 0 || getChildCount() == 0) {
            return true;
        }
        View content = getChildAt(0);
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // This stub draws no header or footer and only shifts the content by half the
                // drag, clamped to the drag's direction (a 100 px pull moves it 50 px), where
                // SmartRefreshLayout shows a header above or a footer below the content.
                content.setTranslationY(mDragDirection > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                boolean far = Math.abs(dy) / 2 >= mTriggerDistance && ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (far && mDragDirection > 0 && dy > 0) {
                    autoRefresh();
                } else if (far && mDragDirection < 0 && dy < 0) {
                    autoLoadMore();
                }
                mDragDirection = 0;
                break;
        }
        return true;
    }
}
