/*
 * Lists the stations returned by "star/myCareListAll" and wraps each MicroStation in a MySiteItem
 * that reports nested clicks back to this fragment. The arrow expands a station's nested series
 * list, and expandedPosition makes sure only one row is expanded at a time. The picture opens the
 * station page. The "all" control toggles care for every series, and a series name sends the
 * series currently selected in the nested adapter. When either request succeeds, groups are
 * refreshed, a SiteCareConfig is posted on EventBus and the list is reloaded.
 */
package com.misaren.baoku.fragment.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.site.MySiteActivity;
import com.misaren.baoku.adapter2.MySiteChildItem;
import com.misaren.baoku.adapter2.MySiteItem;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.JsonCallback;
import com.misaren.baoku.member.event.SiteCareConfig;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.model.baoku.SiteCareSetModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.callback.ProgressDialogHandler;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCareStarListFragment extends BaseRecyleListFragment implements MySiteItem.ItemChildClickListener {
    /**
     * Adapter position of the single expanded row, or -1 when none is expanded.
     */
    private int expandedPosition = -1;

    @Override
    public void iniBundle(Bundle bundle) {

    }

    @Override
    public AbstractFlexibleItem getItem(Object obj) {
        MicroStation station = (MicroStation) obj;
        return createItem(station);
    }

    public AbstractFlexibleItem createItem(MicroStation station) {
        // Passing this fragment as the listener routes clicks inside a row's nested series list to
        // onItemChildClick.
        return new MySiteItem(station, 3, this);
    }

    @Override
    public void iniPage() {
        super.iniPage();
    }

    @Override
    public Class<MicroStation> iniClass() {
        return MicroStation.class;
    }

    @Override
    public Map<String, String> getRequestMap() {
        return super.getRequestMap();
    }

    @Override
    public void onItemChildClick(int viewId, int position, int position2) {
        // position identifies the outer station row, and rows that are not MySiteItem are ignored.
        AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        if (!(item instanceof MySiteItem)) {
            return;
        }
        final MySiteItem siteItem = (MySiteItem) item;
        MicroStation station = siteItem.getStation();
        if (viewId == R.id.tv_subscribe) {

        } else if (viewId == R.id.tv_name) {
            // Sends the current selection of this row's nested series adapter, not just the series
            // that was tapped.
            updateSeriesCare(station, siteItem.getAdapter(), position, position2);
        }
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        MicroStation station = ((MySiteItem) item).getStation();
        if (view.getId() == R.id.tv_arrow) {
            // Selection in the outer adapter doubles as the row's expanded flag, and the nested
            // list's visibility is flipped to match it.
            adapter.toggleSelection(position);
            toggleSeriesVisibility(position);
            // collapse the previously expanded item
            if (expandedPosition != position && expandedPosition >= 0) {
                // Example: row 2 is expanded and row 5 is tapped. Row 5 becomes selected and
                // shown, row 2 is deselected and hidden, and expandedPosition becomes 5. Tapping
                // row 5 again deselects it, and expandedPosition goes back to -1.
                adapter.toggleSelection(expandedPosition);
                toggleSeriesVisibility(expandedPosition);
            }
            if (adapter.isSelected(position)) {
                expandedPosition = position;
            } else {
                expandedPosition = -1;
            }
        } else if (view.getId() == R.id.iv_pic) {
            // The station key is passed under the extra name "siteKEY".
            IntentBuilder.of(MySiteActivity.class).putExtra("siteKEY", station.get_key()).start(this);
        } else if (view.getId() == R.id.tv_subs_all) {
            updateStarCareAll(station, position);
        }
        // Always returns false after handling the click.
        return false;
    }

    private void updateStarCareAll(final MicroStation site, int position) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("starKey", site.get_key());
        // status is 2 when the station already cares for all series and 1 otherwise.
        int status = site.isCareStarAllSeries() ? 2 : 1;
        maps.put("status", status);
        // The request is bound to this fragment's lifecycle and shows a progress dialog, and it
        // relies on the fragment being a LifecycleOwner and a ProgressDialogHandler.
        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).withProgress((ProgressDialogHandler) this).newRequest()
                .url("star/dealCareStarAllSeries").params(maps).execute(mAct, new JsonCallback<String>(mAct, String.class) {
            @Override
            public void onDataReceived(@NonNull String str) {
                GroupManager.getInstance().refreshGroups(MyCareStarListFragment.this.getContext());
                // The event post and the list reload are queued on the fragment's handler instead
                // of running inside the callback.
                handler.post(() -> postCareChanged(site));
            }

            private void postCareChanged(MicroStation site) {
                SiteCareConfig config = new SiteCareConfig(site.get_key());
                EventBus.getDefault().post(config);
                // A Refresh load reloads the list, so each row picks up its new care state from
                // the server.
                MyCareStarListFragment.this.getDataFromNet(ListActions.LoadType.Refresh);
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        });
    }

    private void updateSeriesCare(final MicroStation site, FlexibleAdapter itemAdapter, int position, int position2) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("starKey", site.get_key());
        // seriesKeyArray carries one SiteCareSetModel per selected series.
        maps.put("seriesKeyArray", buildSeriesKeys(itemAdapter));
        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).withProgress((ProgressDialogHandler) this).newRequest()
                .url("series/dealCareSeriesBatch").params(maps).send(mAct, new JsonCallback<String>(mAct, String.class) {
            @Override
            public void onDataReceived(@NonNull String str) {
                GroupManager.getInstance().refreshGroups(MyCareStarListFragment.this.getContext());
                handler.post(() -> postCareChanged(site));
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            private void postCareChanged(MicroStation site) {
                SiteCareConfig config = new SiteCareConfig(site.get_key());
                EventBus.getDefault().post(config);
                MyCareStarListFragment.this.getDataFromNet(ListActions.LoadType.Refresh);
            }
        });
    }

    private List<SiteCareSetModel> buildSeriesKeys(FlexibleAdapter itemAdapter) {
        List<SiteCareSetModel> models = new ArrayList<>();
        // A nested adapter with no items sends an empty key list.
        if (itemAdapter.getItemCount() == 0) {
            return models;
        }
        List<Integer> ps = itemAdapter.getSelectedPositions();
        for (int i : ps) {
            // Each selected nested position is expected to hold a MySiteChildItem.
            MySiteChildItem item = (MySiteChildItem) itemAdapter.getItem(i);
            SeriesModel series = item.getSeries();
            SiteCareSetModel model = new SiteCareSetModel("series", series.get_key());
            models.add(model);
        }
        return models;
    }

    private void toggleSeriesVisibility(int position) {
        // getChildAt counts only attached children, so the adapter position is made relative to
        // the first visible one. For example, with row 3 first on screen, row 5 is child 2.
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        View cView = recyclerView.getLayoutManager().getChildAt(position - firstPosition);
        // An off-screen row has no child view, so its visibility is left unchanged even though its
        // selection was toggled.
        if (cView != null) {
            RecyclerView cRv = (RecyclerView) cView.findViewById(R.id.recycler_view);
            int vv = cRv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            cRv.setVisibility(vv);
        }
    }

    @Override
    public String getUrl() {
        return "star/myCareListAll";
    }
}
