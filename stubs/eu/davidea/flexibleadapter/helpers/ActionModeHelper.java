// Stand-in for FlexibleAdapter 5.x (eu.davidea:flexible-adapter), which is served only as an
// androidx build: the helper that turns item clicks into selections in the adapter's mode. The
// app starts no contextual action bar, so the menu resource is kept and never inflated.
package eu.davidea.flexibleadapter.helpers;

import android.support.v7.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter.Mode;

public class ActionModeHelper {

    private final FlexibleAdapter mAdapter;
    private final int mCabMenu;
    private int mDefaultMode = Mode.IDLE;
    private int mActivatedPosition = RecyclerView.NO_POSITION;

    public ActionModeHelper(FlexibleAdapter adapter, int cabMenu) {
        mAdapter = adapter;
        mCabMenu = cabMenu;
    }

    /** Mode the adapter selects in from now on. */
    public ActionModeHelper withDefaultMode(int defaultMode) {
        mDefaultMode = defaultMode;
        mAdapter.setMode(defaultMode);
        return this;
    }

    /** Selects the clicked position in SINGLE or MULTI mode; true when the click selected. */
    public boolean onClick(int position) {
        if (position == RecyclerView.NO_POSITION || mAdapter.getMode() == Mode.IDLE) return false;
        toggleSelection(position);
        return true;
    }

    /** In SINGLE mode a selected position stays selected; in MULTI mode it is unselected. */
    public void toggleSelection(int position) {
        if (position < 0 || (mAdapter.getMode() == Mode.SINGLE && mAdapter.isSelected(position))) return;
        mAdapter.toggleSelection(position);
        mActivatedPosition = mAdapter.isSelected(position) ? position : RecyclerView.NO_POSITION;
    }

    /** In SINGLE mode the adapter's one selected position, however it was selected; else the last one selected here. */
    public int getActivatedPosition() {
        if (mAdapter.getMode() == Mode.SINGLE) {
            return mAdapter.getSelectedItemCount() == 1 ? (int) mAdapter.getSelectedPositions().get(0) : RecyclerView.NO_POSITION;
        }
        return mActivatedPosition;
    }
}
