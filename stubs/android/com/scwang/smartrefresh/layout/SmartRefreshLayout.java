// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): only what this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * A vertical layout holding a ClassicsHeader and the content from XML. Pulling down with the
 * content at its top starts a refresh; pulling up with the content at its end starts a load.
 * The state stays Refreshing or Loading until the matching finish call.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private ClassicsHeader header;
    private View content;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean disableContentWhenRefresh;
    private boolean disableContentWhenLoading;
    private final int touchSlop;
    private final int threshold = DensityUtil.dp2px(60);
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only a ClassicsHeader child counts as the header, and without one no header is
            // shown; the library accepts any refresh header and makes a default one when none is
            // given.
            if (child instanceof ClassicsHeader) {
                header = (ClassicsHeader) child;
                header.setVisibility(GONE);
            } else {
                content = child;
            }
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
    }

    public void setDisableContentWhenLoading(boolean disable) {
        disableContentWhenLoading = disable;
    }

    public RefreshState getState() {
        return state;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
        }
        showHeader(null);
        return this;
    }

    /**
     * Returns at once with no footer to hide, as this stub draws none while loading; the library
     * shows a footer and animates it away.
     */
    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
        }
        return this;
    }

    private boolean contentBlocked() {
        return (state == RefreshState.Refreshing && disableContentWhenRefresh)
                || (state == RefreshState.Loading && disableContentWhenLoading);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (contentBlocked()) {
            return true;
        }
        if (state != RefreshState.None || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !content.canScrollVertically(-1)) {
                    return true;
                }
                if (dy < -touchSlop && !content.canScrollVertically(1)) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentBlocked()) {
            return true;
        }
        if (state != RefreshState.None) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The header only changes its text, and neither it nor the content follows the
                // finger, unlike the library, which moves them with the pull and animates them
                // back.
                if (dy > 0) {
                    showHeader(dy > threshold ? "释放立即刷新" : "下拉刷新");
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dy > threshold && onRefreshListener != null) {
                    state = RefreshState.Refreshing;
                    showHeader("正在刷新");
                    onRefreshListener.onRefresh(this);
                } else if (dy < -threshold && onLoadMoreListener != null) {
                    showHeader(null);
                    state = RefreshState.Loading;
                    onLoadMoreListener.onLoadMore(this);
                } else {
                    showHeader(null);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                showHeader(null);
                return true;
        }
        return false;
    }

    /**
     * Shows the header with the given text, or hides it for null.
     */
    private void showHeader(String text) {
        if (header == null) {
            return;
        }
        if (text == null) {
            header.setVisibility(GONE);
        } else {
            header.setText(text);
            header.setVisibility(VISIBLE);
        }
    }
}
