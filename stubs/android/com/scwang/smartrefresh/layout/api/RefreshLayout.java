// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): only what this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The layout as the refresh and load-more listeners receive it.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
