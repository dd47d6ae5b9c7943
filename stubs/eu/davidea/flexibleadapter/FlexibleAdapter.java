// Stand-in for FlexibleAdapter 5.x (eu.davidea:flexible-adapter), which is served only as an
// androidx build: the adapter keeps the items, makes a view type of each item layout, creates and
// binds holders through the items, and adds the item listeners, filtering by search text,
// scrollable headers, section headers and endless scrolling that the app calls.
package eu.davidea.flexibleadapter;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlexibleAdapter<T extends IFlexible> extends SelectableAdapter {

    public interface OnItemClickListener {
        /** True when the click changed the selection, so the row shows it at once. */
        boolean onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    /** The app's own listener for clicks on a view inside a row; rows call it through g. */
    public interface OnItemSubClickListener {
        boolean onItemSubClick(int position, View view);
    }

    public interface OnUpdateListener {
        /** Number of main items shown after each change of the data set. */
        void onUpdateEmptyView(int size);
    }

    public interface EndlessScrollListener {
        /** Called once the last page came back shorter than the page size. */
        void noMoreLoad(int newItemsSize);

        /** Called when the last item is bound: load the next page, then call onLoadMoreComplete. */
        void onLoadMore(int lastPosition, int currentPage);
    }

    public OnItemClickListener mItemClickListener;
    public OnItemLongClickListener mItemLongClickListener;
    /** The sub-click listener; the app's rows read it under this name, which has no library name. */
    public OnItemSubClickListener g;
    protected OnUpdateListener mUpdateListener;
    protected EndlessScrollListener mEndlessScrollListener;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Items shown, scrollable headers first; mUnfiltered holds the main items before filtering. */
    private final List<T> mItems = new ArrayList<>();
    private final List<T> mScrollableHeaders = new ArrayList<>(), mScrollableFooters = new ArrayList<>();
    private List<T> mUnfiltered = new ArrayList<>();
    private final SparseArray<T> mTypeInstances = new SparseArray<>();
    private String mSearchText = "";
    private final Runnable mFilterRunnable = new Runnable() {
        @Override
        public void run() {
            showFiltered();
        }
    };
    private boolean mHeadersShown;
    private T mProgressItem;
    private int mEndlessPageSize;
    private boolean mEndlessLoading, mEndlessEnabled;
    private boolean mAnimateForward, mAnimateReverse;
    private boolean mNotifyChangeOfUnfiltered = true, mNotifyMoveOfFiltered;
    private int mLastAnimatedPosition = -1;

    public FlexibleAdapter(List<T> items) {
        this(items, null);
    }

    public FlexibleAdapter(List<T> items, Object listeners) {
        this(items, listeners, false);
    }

    public FlexibleAdapter(List<T> items, Object listeners, boolean stableIds) {
        if (items != null) mUnfiltered = new ArrayList<>(items);
        mItems.addAll(mUnfiltered);
        setHasStableIds(stableIds);
        addListener(listeners);
    }

    /** Takes each listener interface that the object implements. */
    public FlexibleAdapter<T> addListener(Object listener) {
        if (listener instanceof OnItemClickListener) mItemClickListener = (OnItemClickListener) listener;
        if (listener instanceof OnItemLongClickListener) mItemLongClickListener = (OnItemLongClickListener) listener;
        if (listener instanceof OnItemSubClickListener) g = (OnItemSubClickListener) listener;
        if (listener instanceof OnUpdateListener) mUpdateListener = (OnUpdateListener) listener;
        return this;
    }

    // ---- items ----

    public T getItem(int position) {
        return position >= 0 && position < mItems.size() ? mItems.get(position) : null;
    }

    /** The items shown, headers included. */
    public List<T> getCurrentItems() {
        return Collections.unmodifiableList(mItems);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /** Shown items less the scrollable headers, section headers and the loading row. */
    public int getMainItemCount() {
        int count = 0;
        for (T item : mItems) {
            if (indexOf(mScrollableHeaders, item) < 0 && indexOf(mScrollableFooters, item) < 0 && item != mProgressItem && !(item instanceof IHeader)) count++;
        }
        return count;
    }

    public boolean isEnabled(int position) {
        T item = getItem(position);
        return item != null && item.isEnabled();
    }

    /** Selects every selectable item, of the given view types only when some are given. */
    public void selectAll(Integer... viewTypes) {
        List<Integer> types = java.util.Arrays.asList(viewTypes);
        for (int position = 0; position < mItems.size(); position++) {
            if (types.isEmpty() || types.contains(getItemViewType(position))) addSelection(position);
        }
    }

    @Override
    public boolean isSelectable(int position) {
        T item = getItem(position);
        return item != null && item.isSelectable();
    }

    /** Replaces the main items; scrollable headers and the search text stay. */
    public void updateDataSet(List<? extends T> items) {
        mUnfiltered = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
        mEndlessLoading = false;
        showFiltered();
    }

    public void addItem(T item) {
        addItem(mItems.size() - mScrollableFooters.size(), item);
    }

    /** Inserts the items at the position, before any footer. */
    public boolean addItems(int position, List<T> items) {
        if (items == null || items.isEmpty()) return false;
        for (int i = 0; i < items.size(); i++) addItem(position + i, items.get(i));
        return true;
    }

    /** Puts the item in place of the one at the position and rebinds the row. */
    public void updateItem(int position, T item, Object payload) {
        if (position < 0 || position >= mItems.size() || item == null) return;
        int main = indexOf(mUnfiltered, mItems.get(position));
        if (main >= 0) mUnfiltered.set(main, item);
        mItems.set(position, item);
        notifyItemChanged(position, payload);
    }

    /** The item's position among the shown items, or -1. */
    public int getGlobalPositionOf(IFlexible item) {
        return indexOf(mItems, item);
    }

    /** Rebinds the row of the item after its model changed. */
    public void updateItem(T item) {
        int position = indexOf(mItems, item);
        if (position >= 0) notifyItemChanged(position);
    }

    public boolean addItem(int position, T item) {
        if (item == null) return false;
        position = Math.max(0, Math.min(position, mItems.size()));
        int main = position - mScrollableHeaders.size();
        mUnfiltered.add(Math.max(0, Math.min(main, mUnfiltered.size())), item);
        mItems.add(position, item);
        adjustSelected(position, 1);
        notifyItemInserted(position);
        onUpdate();
        return true;
    }

    public void removeItem(int position) {
        T item = getItem(position);
        if (item == null) return;
        removeSelection(position);
        mItems.remove(position);
        remove(mUnfiltered, item);
        remove(mScrollableHeaders, item);
        remove(mScrollableFooters, item);
        adjustSelected(position + 1, -1);
        notifyItemRemoved(position);
        onUpdate();
    }

    /** Removes every item, scrollable headers included. */
    public void clear() {
        clearSelection();
        mItems.clear();
        mUnfiltered.clear();
        mScrollableHeaders.clear();
        mScrollableFooters.clear();
        notifyDataSetChanged();
        onUpdate();
    }

    public boolean addScrollableHeader(T header) {
        if (header == null || indexOf(mScrollableHeaders, header) >= 0) return false;
        int position = mScrollableHeaders.size();
        mScrollableHeaders.add(header);
        mItems.add(position, header);
        adjustSelected(position, 1);
        notifyItemInserted(position);
        return true;
    }

    public boolean addScrollableFooter(T footer) {
        if (footer == null || indexOf(mScrollableFooters, footer) >= 0) return false;
        mScrollableFooters.add(footer);
        mItems.add(footer);
        notifyItemInserted(mItems.size() - 1);
        return true;
    }

    /** Items may never equal anything, so the lists are searched by identity. */
    private static int indexOf(List<?> list, Object item) {
        for (int i = 0; i < list.size(); i++) if (list.get(i) == item) return i;
        return -1;
    }

    private static void remove(List<?> list, Object item) {
        int i = indexOf(list, item);
        if (i >= 0) list.remove(i);
    }

    // ---- section headers ----

    /** Shows the header of each sectionable item before the first item of its section. */
    public FlexibleAdapter<T> setDisplayHeadersAtStartUp(boolean displayHeaders) {
        if (mHeadersShown != displayHeaders) {
            mHeadersShown = displayHeaders;
            showFiltered();
        }
        return this;
    }

    /** Headers stay in the list as they scroll; no header is pinned above the list. */
    public FlexibleAdapter<T> setStickyHeaders(boolean sticky) {
        return this;
    }

    @SuppressWarnings("unchecked")
    private List<T> withHeaders(List<T> items) {
        if (!mHeadersShown) return items;
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (item instanceof ISectionable) {
                T header = (T) ((ISectionable) item).getHeader();
                if (header != null && indexOf(result, header) < 0) result.add(header);
            }
            if (indexOf(result, item) < 0) result.add(item);
        }
        return result;
    }

    // ---- filter ----

    public void setSearchText(String searchText) {
        mSearchText = searchText == null ? "" : searchText.trim();
    }

    public boolean hasSearchText() {
        return !mSearchText.isEmpty();
    }

    /** True when the text differs from the search text in use, so the list needs filtering again. */
    public boolean hasNewSearchText(String newText) {
        return !mSearchText.equals(newText == null ? "" : newText.trim());
    }

    /** Filters the main items by the search text after the delay in milliseconds. */
    public void filterItems(long delay) {
        mHandler.removeCallbacks(mFilterRunnable);
        mHandler.postDelayed(mFilterRunnable, Math.max(0, delay));
    }

    /** Kept for the callers: the stand-in redraws the whole list after each filtering. */
    public FlexibleAdapter<T> setNotifyChangeOfUnfilteredItems(boolean notify) {
        mNotifyChangeOfUnfiltered = notify;
        return this;
    }

    /** Kept for the callers: the stand-in redraws the whole list after each filtering. */
    public FlexibleAdapter<T> setNotifyMoveOfFilteredItems(boolean notify) {
        mNotifyMoveOfFiltered = notify;
        return this;
    }

    /** An item stays while there is no search text, or when it is filterable and matches it. */
    protected boolean filterObject(T item, String constraint) {
        return item instanceof IFilterable && ((IFilterable) item).filter(constraint);
    }

    private void showFiltered() {
        List<T> shown = new ArrayList<>();
        for (T item : mUnfiltered) {
            if (!hasSearchText() || filterObject(item, mSearchText)) shown.add(item);
        }
        mItems.clear();
        mItems.addAll(mScrollableHeaders);
        mItems.addAll(withHeaders(shown));
        mItems.addAll(mScrollableFooters);
        notifyDataSetChanged();
        onUpdate();
    }

    private void onUpdate() {
        if (mUpdateListener != null) mUpdateListener.onUpdateEmptyView(getMainItemCount());
    }

    // ---- endless scroll ----

    /** The progress item is shown at the end while the next page loads. */
    public FlexibleAdapter<T> setEndlessScrollListener(EndlessScrollListener listener, T progressItem) {
        mEndlessScrollListener = listener;
        return setEndlessProgressItem(progressItem);
    }

    /** Turns the endless scroll on again with this progress item, or off with null. */
    public FlexibleAdapter<T> setEndlessProgressItem(T progressItem) {
        mProgressItem = progressItem;
        mEndlessEnabled = progressItem != null;
        return this;
    }

    /** Size of a full page; a shorter page ends the endless scroll. */
    public FlexibleAdapter<T> setEndlessPageSize(int pageSize) {
        mEndlessPageSize = pageSize;
        return this;
    }

    private int getEndlessCurrentPage() {
        return mEndlessPageSize > 0 ? getMainItemCount() / mEndlessPageSize : 0;
    }

    public void onLoadMoreComplete(List<T> newItems) {
        onLoadMoreComplete(newItems, 0);
    }

    /** Removes the progress item and adds the new page; an empty or short page means no more. */
    public void onLoadMoreComplete(List<T> newItems, long delay) {
        int size = newItems == null ? 0 : newItems.size();
        int progress = indexOf(mItems, mProgressItem);
        if (progress >= 0) {
            mItems.remove(progress);
            notifyItemRemoved(progress);
        }
        if (size > 0) {
            int start = mItems.size() - mScrollableFooters.size();
            mUnfiltered.addAll(newItems);
            mItems.addAll(start, newItems);
            notifyItemRangeInserted(start, size);
        }
        if (mEndlessEnabled && (size == 0 || size < mEndlessPageSize)) {
            mEndlessEnabled = false;
            if (mEndlessScrollListener != null) mEndlessScrollListener.noMoreLoad(size);
        }
        mEndlessLoading = false;
        onUpdate();
    }

    private void onLoadMore(int position) {
        if (mEndlessScrollListener == null || !mEndlessEnabled || mEndlessLoading || hasSearchText()
                || position < mItems.size() - 1 - mScrollableFooters.size() || indexOf(mItems, mProgressItem) >= 0) {
            return;
        }
        mEndlessLoading = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mEndlessScrollListener == null || !mEndlessEnabled) return;
                int position = mItems.size() - mScrollableFooters.size();
                mItems.add(position, mProgressItem);
                notifyItemInserted(position);
                mEndlessScrollListener.onLoadMore(getMainItemCount(), getEndlessCurrentPage());
            }
        });
    }

    // ---- holders ----

    /** Rows fade in when they first come into view while scrolling down. */
    public FlexibleAdapter<T> setAnimationOnForwardScrolling(boolean enabled) {
        mAnimateForward = enabled;
        return this;
    }

    /** Rows fade in also when they come into view while scrolling up. */
    public FlexibleAdapter<T> setAnimationOnReverseScrolling(boolean enabled) {
        mAnimateReverse = enabled;
        return this;
    }

    private void animateView(View view, int position) {
        boolean forward = position > mLastAnimatedPosition;
        if (forward) mLastAnimatedPosition = position;
        if (forward ? mAnimateForward : mAnimateReverse) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(300L).start();
        }
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        int type = item.getItemViewType();
        if (mTypeInstances.get(type) == null) mTypeInstances.put(type, item);
        return type;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        T item = mTypeInstances.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutRes(), parent, false);
        return item.createViewHolder(view, (FlexibleAdapter<IFlexible>) this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        T item = getItem(position);
        holder.itemView.setActivated(isSelected(position));
        holder.itemView.setEnabled(item.isEnabled());
        item.bindViewHolder((FlexibleAdapter<IFlexible>) this, holder, position, payloads);
        animateView(holder.itemView, position);
        onLoadMore(position);
    }
}
