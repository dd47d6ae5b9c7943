// Stand-in for FlexibleAdapter 5.x (eu.davidea:flexible-adapter), which is served only as an
// androidx build: base class of the list items, which are enabled and selectable.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {

    @Override
    public abstract boolean equals(Object o);

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getItemViewType() {
        return getLayoutRes();
    }
}
