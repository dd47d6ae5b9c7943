/*
 * Contract to start a refresh and to switch the refreshing state on or off.
 */
package com.misaren.baselibrary.callback;

//刷新接口
 public interface RefreshListener {
    void onRefresh2();

    void setRefreshing(boolean refreshing);
}
