// Stand-in for FlexibleAdapter 5.x (eu.davidea:flexible-adapter): an item that belongs to the
// section of a header; the adapter shows the header before the first item of its section. The app
// implements it raw beside AbstractFlexibleItem<VH>, so it does not repeat IFlexible here.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

public interface ISectionable<VH extends RecyclerView.ViewHolder, T extends IHeader> {

    T getHeader();

    void setHeader(T header);
}
