/*
 * Shows a three-column grid of genealogy PDF cells fetched from the server, with pull-to-refresh,
 * a collect toggle and an unbind request. The launch extras decide the request in loadData: a
 * GenealogyModel selects the theme resource endpoint, a targetId selects the person-keyed
 * endpoint, and with neither it uses the circle endpoint. A successful response stores pdfModel
 * and pedigreeKey, then updateList turns the first content entry into grid items on the UI thread.
 * Collect and unbind results are posted on EventBus as GenealogyHolder and GenealogyPdfHolder.
 */
package com.misaren.baoku.activity.genealogy;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.GenealogyGridItem;
import com.misaren.baoku.databinding.ListActivityBinding;
import com.misaren.baoku.event.GenealogyPdfHolder;
import com.misaren.baoku.event.GenealogyHolder;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.model.BookCoverExtraModel;
import com.misaren.baoku.model.GenealogyModel;
import com.misaren.baoku.model.GenealogyPdfModel;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.widget.GridSpacingDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/baoku/activity/GenealogyGridActivity")
public class GenealogyGridActivity extends BaseActivity<ListActivityBinding> implements View.OnClickListener,
        FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnUpdateListener {

    /**
     * Holds the grid cells; it is built in initAdapter with this activity as listener, so taps
     * reach onItemClick and item-count changes reach onUpdateEmptyView.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Decides in updateList whether a response replaces the whole data set or is appended as a
     * load-more page; reloadFromStart resets it to Refresh.
     */
    private ListActions.LoadType refreshMode = ListActions.LoadType.Refresh;
    /**
     * Set only from the "data" extra; when non-null it selects the theme endpoint, shows the
     * collect icon and is changed in place by toggleCollect.
     */
    private GenealogyModel genealogyModel;
    private String targetId;
    /**
     * Starts empty so unbindPedigree does nothing until a load has returned a pedigree key.
     */
    private String pedigreeKey = "";
    /**
     * Last loaded response, posted in a GenealogyPdfHolder after a successful unbind.
     */
    private GenealogyPdfModel pdfModel;

    /**
     * Opens the screen without extras, so loadData falls through to the circle endpoint.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GenealogyGridActivity.class);
        activity.startActivity(intent);
    }

    public static void startWithModel(Activity activity, GenealogyModel model) {
        Intent intent = new Intent(activity, GenealogyGridActivity.class);
        intent.putExtra("data", model);
        activity.startActivity(intent);
    }

    @Override
    public void iniIntent(Intent intent) {
        // Both extras may be absent; a null model together with an empty targetId selects the
        // default circle endpoint in loadData.
        genealogyModel = (GenealogyModel) intent.getSerializableExtra("data");
        targetId = intent.getStringExtra("targetId");
    }

    @Override
    public void iniView() {
        initSwipeRefresh();
        initRecyclerView();
        initAdapter();
    }

    @Override
    public void iniListener() {
        if (genealogyModel != null){

            // The collect icon is only shown when a model was passed, because toggleCollect reads
            // genealogyModel without a null check.
            customToolbar.setRight2Res(0, genealogyModel.isCollect() ? R.drawable.ic_genealogy_collected : R.drawable.ic_genealogy_uncollected, this);
        }

        mBinding.appRecyclerView.swipeRefreshLayout.setOnRefreshListener(this::refreshData);
    }

    private void refreshData() {
        reloadFromStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void iniData() {
        customToolbar.setTitle(R.string.tx_genealogy_title);
        loadData();
    }

    @Override
    public void onClick(View v) {
        // Only a view with id tv_text1 triggers the collect toggle; other clicks are ignored.
        if (v.getId() == R.id.tv_text1){
            toggleCollect();
        }
    }

    @Override
    public boolean onItemClick(final int position) {
        // Cells without an extra model are ignored; otherwise the PDF screen gets the first
        // content entry plus the tapped position, which follows the order of the URLs the cells
        // were built from.
        AbstractFlexibleItem item = adapter.getItem(position);
        if (null == item) return false;
        BookCoverExtraModel model = ((GenealogyGridItem) item).getExtra();
        if (null == model) return false;
        GenealogyPdfActivity.start2(mAct, model, position);
        // Returning false keeps the adapter from activating the tapped cell.
        return false;
    }

    private void unbindPedigree() {
        // Nothing to unbind before loadData has stored a pedigree key.
        if (TextUtils.isEmpty(pedigreeKey)){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("key", pedigreeKey);
        // Sends a DELETE to ft2Pedigree with a progress dialog, tied to this activity's lifecycle;
        // onError does nothing, so a failure leaves the screen open.
        HttpClient.getInstance().request().bindLifecycle(this).withProgress(this).url("ft2Pedigree").bodyParams(params).delete(this, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onDataReceived(@NonNull String ret) {
                runOnUiThread(this::showUnbindSuccess);
            }

            @Override
            public void onError(int errorId, String msg) {
            }

            // On success the user is told, the toolbar icon switches, the loaded pdfModel is
            // posted if there is one, and the screen closes.
            private void showUnbindSuccess(){
                ToastUtils.showToastRes(GenealogyGridActivity.this, R.string.tx_has_unbind_success);
                customToolbar.setRight1Pic(R.drawable.ic_link_cancle);
                if (pdfModel != null){
                    EventBus.getDefault().post(new GenealogyPdfHolder(pdfModel));
                }
                thisFinish();
            }
        });
    }

    private void updateList(List<BookCoverExtraModel> content) {
        List<AbstractFlexibleItem> items = new ArrayList<>();

        // one grid cell per PDF url of the first entry
        if (content.size() > 0){
            // Each URL adds one cell and every cell carries the same first entry, so a first entry
            // with 4 URLs yields 4 cells; later entries in content are not shown.
            for (String url: content.get(0).getPdfURL()){
                GenealogyGridItem item = new GenealogyGridItem();
                item.setExtra(content.get(0));
                items.add(item);
            }
        }

        if (refreshMode == ListActions.LoadType.Refresh) {
            // Refresh replaces the data set with a copy and stops the spinner; the adapter then
            // reports the new size to onUpdateEmptyView.
            adapter.updateDataSet(new ArrayList<>(items));
            mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(false);
        } else if (refreshMode == ListActions.LoadType.LoadMore) {
            // LoadMore appends the items through the adapter's endless-scroll completion, delayed
            // by AppConstants.DELAY.
            adapter.onLoadMoreComplete(items, AppConstants.DELAY);
        }
    }

    private void toggleCollect() {
        Map<String, Object> params = new HashMap<>();
        params.put("key", genealogyModel.get_key());
        // type carries the current state, "1" when already collected and "0" otherwise;
        // applyCollectChange flips the local flag only after the server replies.
        params.put("type", genealogyModel.isCollect() ? "1" : "0");
        HttpClient.getInstance().bindLifecycle(this).withProgress(this)
                .request().url("gcatalog/collect").bodyParams(params)
                .post(this, new ObjectCallback<String>(this, String.class){

                    @Override
                    public void onError(int errorId, String msg) {
                        runOnUiThread(this::showCollectFail);
                    }

                    private void showCollectFail(){
                        ToastUtils.showToastRes(mAct, R.string.tx_collect_fail);
                    }

                    @Override
                    public void onDataReceived(@NonNull String list) {
                        runOnUiThread(this::applyCollectChange);
                    }

                    private void applyCollectChange(){
                        // The flag is flipped first, so the count branch tests the new state:
                        // collecting turns "3" into "4", uncollecting turns "3" into "2"; a null
                        // count is read as "0", and the count must be a decimal string for
                        // Integer.valueOf.
                        genealogyModel.setCollect(!genealogyModel.isCollect());
                        if (genealogyModel.isCollect()) {
                            genealogyModel.setCollectTimes(String.valueOf(Integer.valueOf(genealogyModel.getCollectTimes() == null ? "0" : genealogyModel.getCollectTimes()) + 1));
                        } else {
                            genealogyModel.setCollectTimes(String.valueOf(Integer.valueOf(genealogyModel.getCollectTimes() == null ? "0" : genealogyModel.getCollectTimes()) - 1));
                        }

                        // The toolbar icon and the GenealogyHolder event both reflect the updated
                        // model.
                        customToolbar.setRight1Pic(genealogyModel.isCollect() ? R.drawable.ic_genealogy_collected : R.drawable.ic_genealogy_uncollected);
                        EventBus.getDefault().post(new GenealogyHolder(genealogyModel));
                    }
                });
    }

    private void loadData(){
        // Default endpoint, kept only when targetId is set; the other two cases replace it below.
        String url = "myGenealogy";
        Map<String, String> params = new HashMap<>();
        if (genealogyModel != null) {
            url = "gresource/theme";
            params.put("gcId", genealogyModel.get_key());
            params.put("name", "封面图片");
        } else if (!TextUtils.isEmpty(targetId)){
            params.put("toPersonKey", targetId);
        } else {
            url = "myGenealogy/circleUserFTGetGenealogy";
        }

        // Unlike the collect and unbind calls, no progress dialog is attached; the swipe spinner
        // is cleared in updateList or hideRefreshing.
        HttpClient.getInstance().bindLifecycle(this).request().url(url).params(params)
                .get(this, new ObjectCallback<GenealogyPdfModel>(this, GenealogyPdfModel.class) {
                    @Override
                    public void onError(int errorId, String msg) {
                        // After a failure the spinner stops after AppConstants.DELAY and the list
                        // keeps its previous items.
                        handler.postDelayed(this::hideRefreshing, AppConstants.DELAY);
                    }

                    private void hideRefreshing(){
                        if (refreshMode == ListActions.LoadType.Refresh) {
                            mBinding.appRecyclerView.swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onDataReceived(@NonNull GenealogyPdfModel model) {
                        pdfModel = model;
                        // Stored before the content check, so unbind and its event still work when
                        // content is null.
                        pedigreeKey = model.getFt2PedigreeKey();
                        final List<BookCoverExtraModel> content = model.getContent();
                        if (content == null){
                            runOnUiThread(this::hideRefreshing);
                            return;
                        }
                        // Posted to the UI thread because updateList touches the adapter and
                        // views.
                        runOnUiThread(() -> forwardList(content));
                    }

                    private void forwardList(List<BookCoverExtraModel> list){
                        updateList(list);
                    }
                });
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // The adapter passes its item count; zero shows the empty view.
        if (size > 0) {
            mBinding.appRecyclerView.listEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.appRecyclerView.listEmptyView.setVisibility(View.VISIBLE);
        }
    }

    private void reloadFromStart() {
        // Pull-to-refresh always reloads the whole list rather than appending.
        refreshMode = ListActions.LoadType.Refresh;
        loadData();
    }

    private void initRecyclerView() {
        // Three columns, matched by the spacing decoration's column count.
        mBinding.appRecyclerView.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.appRecyclerView.recyclerView.addItemDecoration(new GridSpacingDecoration(this, 3));
        mBinding.appRecyclerView.recyclerView.setHasFixedSize(true);
        mBinding.appRecyclerView.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void initAdapter() {
        // Starts empty; the first response fills it through updateDataSet.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.appRecyclerView.recyclerView.setAdapter(adapter);
    }

    private void initSwipeRefresh() {
        setColorSchemeResources(mBinding.appRecyclerView.swipeRefreshLayout);
        mBinding.appRecyclerView.swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }
}
