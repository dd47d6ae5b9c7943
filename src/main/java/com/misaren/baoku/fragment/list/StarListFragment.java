/*
 * Lists stations as MySiteItem rows in one of three lists chosen by listType, which is read from
 * the "fromType" value in the Bundle given to iniBundle. Each row sends child clicks back here
 * through ItemChildClickListener. Tapping a row's arrow expands its series list and collapses the
 * row expanded before, so at most one is open. Tapping the picture opens the station, and on the
 * paid list the renew button shows a subscription dialog. Any StationEntry event reloads the list.
 */
package com.misaren.baoku.fragment.list;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.site.MySiteActivity;
import com.misaren.baoku.activity.site.TreeSiteActivity;
import com.misaren.baoku.adapter2.MySiteItem;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.dialog.CommonDialog;
import com.misaren.baoku.member.event.StationEntry;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的关注 我收藏的 列表
 */
public class
StarListFragment extends BaseRecyleListFragment
        implements MySiteItem.ItemChildClickListener {
    /**
     * 0 selects star/myList, 1 star/myCareList and 2 star/myPayList; any other value yields an
     * empty URL.
     */
    private int listType = 0;


    /**
     * Adapter position of the expanded row, or -1 when none is expanded.
     */
    private int selectedPosition = -1;

    @Override
    public eu.davidea.flexibleadapter.items.AbstractFlexibleItem getItem(Object album) {
        return createItem((MicroStation) album);
    }

    @Override
    public String getUrl() {
        if (this.listType == 0) {//我收藏的
            return "star/myList";
        } else if (this.listType == 1) {//关注我的
            return "star/myCareList";
        } else if (this.listType == 2) {//我付费的
            return "star/myPayList";
        }
        return "";
    }


    public eu.davidea.flexibleadapter.items.AbstractFlexibleItem createItem(MicroStation station) {
        // Passes this fragment so the row can report child clicks to onItemChildClick.
        return new MySiteItem(station, listType, this);
    }

    @Override
    public Class<MicroStation> iniClass() {
        return MicroStation.class;
    }

    @Override
    public void iniBundle(Bundle savedInstanceState) {
        listType = savedInstanceState.getInt("fromType");
    }

    @Override
    public void iniListener() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.iniListener();
    }

    @Override
    public void onItemChildClick(int childId, int position, int clickPosition) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = (eu.davidea.flexibleadapter.items.AbstractFlexibleItem) adapter.getItem(position);
        if (!(item instanceof MySiteItem)) {
            return;
        }
        // Lists 0 and 1 ignore child clicks; only the paid list (2 and above) handles the renew
        // button.
        if (listType < 2) {
            return;
        }
        int id = childId;
        if (id == R.id.tv_subscribe) {//续订
            MicroStation station = ((MySiteItem) item).getStation();
            // clickPosition indexes the station's series info; a missing list or an index past its
            // end shows no dialog.
            if (null == station.getSeriesInfo() || station.getSeriesInfo().size() <= clickPosition) {
                return;
            }
            SeriesModel seriesModel = station.getSeriesInfo().get(clickPosition);
            String dialogTip = getString(R.string.dialog_tip_subscribe, seriesModel.getName(), "2019/5/19");

            // Shows the monthly fee if it is above zero, otherwise the annual fee if above zero,
            // otherwise the lifelong fee. For example, monthly 0 and annual 120 gives 120.
            double fee = seriesModel.getMonthlyFee() > 0 ? seriesModel.getMonthlyFee()
                    : (seriesModel.getAnnualFee() > 0 ? seriesModel.getAnnualFee() : seriesModel.getLifelongFee());
            String dialogContent = getString(R.string.dialog_content_subs_price, fee);

            String title = getString(R.string.pay_subscribe);
            String sure = getString(R.string.xu_fei);
            // The dialog is configured entirely through its arguments and shown in this fragment's
            // manager under the tag "CommonDialog".
            CommonDialog commonDialog = FragmentBuilder.create(CommonDialog.class)
                    .putArgument("dialog_title", title)
                    .putArgument("dialog_content", dialogContent)
                    .putArgument("dialog_tip", dialogTip)
                    .putArgument("dialog_sure", sure)
                    .putArgument("dialog_sure_bg", R.color.theme_color_btn_light)
                    .putArgument("dialog_sure_color", R.color.white).build();
            commonDialog.show(getFragmentManager(), "CommonDialog");
        }
    }

    @Override
    public boolean onItemSubClick(int position, View v) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = (eu.davidea.flexibleadapter.items.AbstractFlexibleItem) adapter.getItem(position);
        MySiteItem siteItem = (MySiteItem) item;
        MicroStation station = siteItem.getStation();
        if (v.getId() == R.id.tv_arrow) {
            // Flips the tapped row's selection and its series list together, so selection and
            // visibility stay matched.
            adapter.toggleSelection(position);
            toggleSeriesVisibility(position);

            //只展开一个item
            if ((selectedPosition != position) && (selectedPosition >= 0)) {
                adapter.toggleSelection(selectedPosition);
                toggleSeriesVisibility(selectedPosition);
            }
            if (adapter.isSelected(position)) {
                selectedPosition = position;
            } else {
                selectedPosition = -1;
            }
        } else if (v.getId() == R.id.iv_pic) {
            // Stations with a family tree open TreeSiteActivity with the whole station; others
            // open MySiteActivity with the station key.
            if (!station.isOpenFamilyTree()) {
                IntentBuilder.of(MySiteActivity.class)
                        .putExtra("siteKEY", station.get_key())
                        .start(this);
            } else {
                IntentBuilder.of(TreeSiteActivity.class)
                        .putExtra("station", station)
                        .start(this);
            }
        }
        return false;
    }

    private void toggleSeriesVisibility(int position) {
        // Turns an adapter position into a child index by subtracting the first visible position;
        // for example, position 7 with 4 first visible gives child 3. A row off screen gives no
        // child, so its view is left as it is.
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        View child = recyclerView.getLayoutManager().getChildAt(position - firstVisibleItemPosition);
        if (child == null) {
            return;
        }
        // Shows or hides the row's nested series list, flipping its current visibility.
        RecyclerView seriesRecycler = (RecyclerView) child.findViewById(R.id.recycler_view);
        if (seriesRecycler.getVisibility() == View.VISIBLE) {
            seriesRecycler.setVisibility(View.GONE);
        } else {
            seriesRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSiteChanged(StationEntry event) {
        // Any StationEntry event reloads the list, whatever it carries.
        onRefresh();
    }
}
