/*
 * Shows how the current user's ancestor lineage compares with a target user's, using one response
 * from the "gradar/sameAncestor" request. start packs the target id, title and key into the
 * Intent, and iniIntent reads them back. iniView builds the adapter and a scrollable header.
 * iniData must run after iniView because it uses that header; it then fires the request. The
 * response is posted to the handler, which fills the header and then calls buildCompareList to
 * turn both lists into paired rows.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.NewGenealogyDetailBinding;
import com.misaren.baoku.adapter2.GenealogyDetailItem;
import com.misaren.baoku.adapter2.GenealogyHeaderItem;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.AncestorListModel;
import com.misaren.baoku.model.SameAncestor;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ListActions.LoadType;
import com.misaren.baselibrary.control.AppConstants;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewGenealogyDetailActivity extends BaseLibraryActivity<NewGenealogyDetailBinding> {

    private String gcKey;

    private String title;

    private String targetId;

    private FlexibleAdapter adapter;

    private GenealogyHeaderItem header;

    private int selectedIndex=-1;

    /**
     * Set only by iniIntent; iniView passes it to the header's highlight, so the header is
     * highlighted only when iniIntent ran before iniView.
     */
    private boolean intentParsed;

    /**
     * Last entry of the user's list from the latest response; a later response with an empty or
     * null list leaves the earlier value in place.
     */
    private AncestorListModel myLastAncestor;

    /**
     * Last entry of the target's list, kept the same way; bindAncestors hands it to the header.
     */
    private AncestorListModel targetLastAncestor;

    /**
     * Picks in buildCompareList between replacing all rows (Refresh) and appending through
     * load-more completion (LoadMore); it starts as Refresh.
     */
    private LoadType loadType=LoadType.Refresh;

    /**
     * The extra keys here must match those read in iniIntent.
     */
    public static void start(BaseLibraryActivity mContext, String targetId, String title, String gcKey) {
        Intent intent = new Intent(mContext, NewGenealogyDetailActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("title", title);
        intent.putExtra("gcKey", gcKey);
        mContext.startActivity(intent);
    }

    @Override
    public void iniIntent(Intent intent) {
        title = intent.getStringExtra("title");
        gcKey = intent.getStringExtra("gcKey");
        targetId = intent.getStringExtra("targetId");
        intentParsed = true;
    }

    @Override
    public void iniView() {
        mBinding.recyclerLayout.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.recyclerLayout.recyclerView.setHasFixedSize(true);
        // Starts with no rows; buildCompareList supplies them once the response arrives.
        adapter = new FlexibleAdapter(new ArrayList(),this);
        header=new GenealogyHeaderItem();
        header.setLabel(targetId);
        // The scrollable header sits at adapter position 0, which is the position bindAncestors
        // refreshes with notifyItemChanged(0).
        adapter.addScrollableHeader(header);
        header.setHighlighted(intentParsed);
        mBinding.recyclerLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniData() {
        mBinding.toolbar.setTitle(title);
        mBinding.toolbar.setRight2Icon(R.drawable.icon_menu_genealogy_detail, view -> onMenuClick(view));
        // The header gets the current user before the request so it can show both people once
        // ancestors arrive.
        header.setUser(UserManager.currentUser);
        loadSameAncestor();
    }

    @Override
    public void iniListener() {
        
    }

    private void onMenuClick(View view) {
        IntentBuilder.of(GenealogyDetailActivity.class).putExtra("title", title)
                .putExtra("gcKey", gcKey).start(this);
    }

    @Override
    public int getLayoutId() {
        return  R.layout.activity_new_genealogy_detail;
    }

    /**
     * Sends targetUKey as a query parameter. Both callbacks post their work to the handler so
     * views are touched there; an error only stops the refresh spinner and leaves the existing
     * rows.
     */
    private void loadSameAncestor(){
        Map<String, String> params = new HashMap<>();
        params.put("targetUKey", targetId);
        HttpClient.getInstance().bindLifecycle(this).withProgress(this)
                .newRequest().url("gradar/sameAncestor")
                .params(params).get(this, new ObjectCallback<SameAncestor>(this,SameAncestor.class) {
                    @Override
                    public void onError(int code, String msg) {
                        handler.post(()->{
                            stopRefreshing();
                        });
                    }

                    @Override
                    public void onDataReceived(@NonNull SameAncestor obj) {
                        handler.post(()->{
                            bindAncestors(obj);
                        });
                    }

                    // Fills the header first: both lists, then the target's last ancestor. It
                    // shows the list and refreshes position 0, and only then builds the rows, so
                    // the header is current before rows change.
                    private void bindAncestors(@NonNull SameAncestor obj) {
                        List<AncestorListModel> myAncestor = obj.getMyAncestor();
                        List<AncestorListModel> targetAncestor = obj.getTargetAncestor();
                        if(myAncestor!=null&&myAncestor.size()>0){
                            myLastAncestor=myAncestor.get(myAncestor.size()-1);
                        }
                        if(targetAncestor!=null&&targetAncestor.size()>0){
                            targetLastAncestor =targetAncestor.get(targetAncestor.size()-1);
                        }
                        header.setAncestors(obj);
                        header.setAncestor(targetLastAncestor);
                        mBinding.recyclerLayout.recyclerView.setVisibility(View.VISIBLE);
                        adapter.notifyItemChanged(0);
                        buildCompareList(obj);
                    }
                });
    }

    private void buildCompareList(SameAncestor obj) {
        List<GenealogyDetailItem> items=new ArrayList<>();
        List<AncestorListModel> myAncestor = obj.getMyAncestor();
        // The rows are built only when both lists are non-empty and their first entries share a
        // key. Otherwise items stays empty, and a refresh leaves just the header. Example: mine
        // starts with key A and target's with key B, which gives no rows.
        boolean sameAncestor = myAncestor != null
                && obj.getMyAncestor().size() > 0
                && obj.getTargetAncestor() != null
                && obj.getTargetAncestor().size()>0
                && obj.getMyAncestor().get(0).get_key().equals(obj.getTargetAncestor().get(0).get_key());
        if(sameAncestor){
            // When every shared key matches up to the end of the shorter list, findDivergeIndex
            // returns the shorter list's length, so that whole prefix takes the shared form and
            // only the rest is paired by index below. Example: mine has 5 entries and target has
            // 4, and keys first differ at index 2. Rows 0-1 pair my entry with itself, and rows
            // 2-4 pair by index, with null on the target side in row 4.
            int divergeIndex=findDivergeIndex(obj);
            // The length of the longer list, so the loop below covers every entry of both.
            int maxLength = obj.getMyAncestor().size()>obj.getTargetAncestor().size()?obj.getMyAncestor().size():obj.getTargetAncestor().size();
            for(int i=0;i<divergeIndex;i++){
                // In the shared part the user's own entry fills both sides of the row.
                items.add(new GenealogyDetailItem(obj.getMyAncestor().get(i),obj.getMyAncestor().get(i)));
            }
            for (int i=divergeIndex;i<maxLength;i++){
                // Past the end of the shorter list, that side of the row is null.
                AncestorListModel model1 = obj.getMyAncestor().size()>i?obj.getMyAncestor().get(i):null;
                AncestorListModel model2 = obj.getTargetAncestor().size()>i?obj.getTargetAncestor().get(i):null;
                items.add(new GenealogyDetailItem(model1,model2));
            }
        }
        if(loadType== LoadType.Refresh){
            // On a refresh all rows are replaced, and the spinner is stopped through the handler
            // afterwards.
            adapter.updateDataSet(new ArrayList(items));
            handler.post(()->{
                stopRefreshing();
            });
        } else if(loadType== LoadType.LoadMore){
            // On a load more the rows are appended after the adapter's load-more delay constant.
            adapter.onLoadMoreComplete(items, AppConstants.LOAD_MORE_DELAY);
        }
    }

    private void stopRefreshing() {
        mBinding.recyclerLayout.swipeRefreshLayout.setRefreshing(false);
    }

    // index of the first generation whose keys differ, or the shorter list's length when none differs
    private int findDivergeIndex(SameAncestor obj) {
        List<AncestorListModel> myAncestor = obj.getMyAncestor();
        List<AncestorListModel> targetAncestor = obj.getTargetAncestor();
        // Despite its name, this holds the shorter length. Example: keys A,B,C against A,B,D
        // returns 2; keys A,B against A,B,C also returns 2.
        int maxLength=myAncestor.size()<targetAncestor.size()?myAncestor.size():targetAncestor.size();
        for(int i=0;i<maxLength;i++){
            String myKey = myAncestor.get(i).get_key();
            String targetKey = targetAncestor.get(i).get_key();
            if(!myKey.equals(targetKey)){
                return i;
            }
        }
        return maxLength;
    }
}
