/*
 * Holds the LoadType enum, which tells a list refresh apart from loading more.
 */
package com.misaren.baselibrary.callback;

public interface ListActions {
    //刷新/加载更多
    static enum LoadType {
        Refresh, LoadMore
    }
}
