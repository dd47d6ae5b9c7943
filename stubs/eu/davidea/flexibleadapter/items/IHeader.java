// Stand-in for FlexibleAdapter 5.x (eu.davidea:flexible-adapter): a section header item. The app
// implements it raw beside AbstractFlexibleItem<VH>, so it does not repeat IFlexible here.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

public interface IHeader<VH extends RecyclerView.ViewHolder> {
}
