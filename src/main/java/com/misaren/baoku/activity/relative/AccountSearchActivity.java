/*
 * Lets the user search for accounts by a typed key and opens the profile screen that fits the
 * person they tap. A search starts from the action button, the keyboard's search key or a
 * pull-to-refresh, and each of these reaches search(). search() sends the trimmed text to the
 * account/userSearch endpoint. showResults() turns the reply into UserItem rows and caches each
 * user. onItemClick() later reads that cache to choose between the own-profile, stranger and
 * relative screens.
 */
package com.misaren.baoku.activity.relative;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.PersonalProfileActivity;
import com.misaren.baoku.activity.me.MyInfoActivity;
import com.misaren.baoku.adapter2.UserItem;
import com.misaren.baoku.databinding.AccountSearchHeadBinding;
import com.misaren.baoku.databinding.ActivityAccountFindBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.LoginUserInfoModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions.LoadType;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountSearchActivity extends BaseActivity<ActivityAccountFindBinding>
        implements TextWatcher, View.OnClickListener,
        FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnUpdateListener {
    /**
     * Holds the UserItem rows for the current results; it is emptied before every new request and
     * when the clear icon is tapped.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Chooses how results and errors are applied: Refresh replaces the list and stops the spinner,
     * LoadMore appends through onLoadMoreComplete. This field is only assigned here, so the
     * Refresh branches are the ones that run.
     */
    private LoadType loadMode=LoadType.Refresh;

    /**
     * Binding for the search bar inflated into the toolbar stub; iniView must have set it before
     * iniListener dereferences it.
     */
    private AccountSearchHeadBinding searchHead;

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_find;
    }

    @Override
    public void iniView() {
        // The toolbar's own title and back button are hidden because the inflated search head
        // carries its own back icon, which finishes the screen.
        customToolbar.setTitleVisibility(View.GONE);
        customToolbar.setBackVisibility(View.GONE);
        View v = customToolbar.inflateStub(R.layout.item_account_search_head);
        searchHead = DataBindingUtil.bind(v);
        setColorSchemeResources(mBinding.appFragmentRecyclerView.swipeRefreshLayout);
        mBinding.appFragmentRecyclerView.swipeRefreshLayout.setEnabled(true);

        RecyclerViewUtils.setupDefault(this, mBinding.appFragmentRecyclerView.recyclerView);

    }

    @Override
    public void iniListener() {
        searchHead.ivBack.setOnClickListener(this);
        searchHead.btnRight.setOnClickListener(this);
        searchHead.ivClear.setOnClickListener(this);
        searchHead.etAccount.addTextChangedListener(this);

        // Pull-to-refresh reruns the search with whatever text is in the field, so an empty field
        // only shows the tip and stops the spinner.
        mBinding.appFragmentRecyclerView.swipeRefreshLayout.setOnRefreshListener(()->{refreshSearch();});
        searchHead.etAccount.setOnEditorActionListener((v, actionId, event)->{return onSearchAction(v,actionId,event);});
    }

    private void refreshSearch() {
        search();
    }

    /**
     * Routes the keyboard's search key through the button's click, so both paths share onClick.
     * Returning false leaves the editor's default handling of the action in place.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchHead.btnRight.performClick();
        }
        return false;
    }

    @Override
    public void iniData() {
        // Passing this registers the activity for item clicks and empty-view updates, since it
        // implements both adapter listeners.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.appFragmentRecyclerView.recyclerView.setAdapter(adapter);
    }


    private void search() {
        String result = searchHead.etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showToast(this,getResources().getString(R.string.relative_search_tip));
            mBinding.appFragmentRecyclerView.swipeRefreshLayout.setRefreshing(false);
        } else {
           // Old rows are dropped before the request, so a failed request leaves an empty list
           // rather than stale results.
           adapter.clear();
            requestSearch(result);
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.iv_back) {
            thisFinish();
        } else if (v.getId() == R.id.btnRight) {
            search();
        } else if (v.getId() == R.id.iv_clear) {
            // Clearing the text also fires afterTextChanged, which hides the clear icon again.
            adapter.clear();
            searchHead.etAccount.setText("");
        }

    }

    /**
     * With an empty reply, or a reply holding only the signed-in user, a hint toast is shown and
     * the list is left as it is. If the user's own account comes back among several matches, it is
     * listed like the others.
     */
    private void showResults(List<LoginUserInfoModel> datas) {

        if(loadMode==LoadType.Refresh){
            if (datas.size() == 0) {
                ToastUtils.showToast(this,getResources().getString(R.string.relative_search_tip3));
                mBinding.appFragmentRecyclerView.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            if(datas.size()==1){
                if(TextUtils.equals(UserManager.userInfo.getUserId(),datas.get(0).getUserId())){
                    ToastUtils.showToast(this,getResources().getString(R.string.relative_search_tip2));
                    mBinding.appFragmentRecyclerView.swipeRefreshLayout.setRefreshing(false);
                    return;
                }
            }
        }


        List<AbstractFlexibleItem> userItems = new ArrayList<>();
        for (LoginUserInfoModel user : datas) {
            // Each user is converted and cached here so that onItemClick can find it again through
            // loadUserById.
            user.toUserModel();
            UserManager.getInstance().cacheUserInfo(this, user);
            UserItem item = new UserItem(user);
            item.setMemberMode(99);
            userItems.add(item);
        }

        if(loadMode==LoadType.Refresh){
            adapter.updateDataSet(userItems);
            mBinding.appFragmentRecyclerView.swipeRefreshLayout.setRefreshing(false);

        }else if(loadMode==LoadType.LoadMore){
            adapter.onLoadMoreComplete(userItems, AppConstants.CONTENT_MODE);
        }
    }

    /**
     * Sends the key as the searchCondition query parameter with a progress indicator, and handles
     * the reply on the UI thread.
     */
    private void requestSearch(String key) {
        Map<String, String> params = new HashMap<>();
        params.put("searchCondition", key);

        HttpClient.getInstance().from(this)
                .withProgress(this)
                .buildRequest()
                .to("account/userSearch")
                .getParams(params)
                .queue(this, new ListCallback<LoginUserInfoModel>(this, LoginUserInfoModel.class) {
                    @Override
                    public void onResponse(@NonNull List<LoginUserInfoModel> list) {
                        // The reply is posted to the UI thread before showResults touches any
                        // views or the adapter.
                        runOnUiThread(()->handleResults(list));
                    }

                    private void handleResults(@NonNull List<LoginUserInfoModel> list) {
                        showResults(list);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        runOnUiThread(()->resetLoading());
                    }

                    // On failure this stops the refresh spinner; in load-more mode it ends the
                    // load-more state and steps page back by one.
                    private void resetLoading() {
                         if (loadMode == LoadType.Refresh) {
                            mBinding.appFragmentRecyclerView.swipeRefreshLayout.setRefreshing(false);
                        }else if (loadMode == LoadType.LoadMore) {
                            adapter.onLoadMoreComplete(null);
                             page--;
                        }
                    }

                });

    }

     /**
      * The adapter calls this with its item count; an empty list shows the empty view without its
      * image.
      */
     @Override
     public void onUpdateEmptyView(int size) {
         if (size > 0) {
             mBinding.appFragmentRecyclerView.listEmptyView.setVisibility(View.GONE);
         } else {
             mBinding.appFragmentRecyclerView.listEmptyView.setVisibility(View.VISIBLE);
             mBinding.appFragmentRecyclerView.listEmptyView.setEmptyImageVisibility(View.GONE);
         }
     }


    /**
     * Returns false on every path. A user missing from the cache makes the tap do nothing. The
     * signed-in user opens MyInfoActivity. Any isContact value other than 1 opens the stranger
     * page, and 1 opens the relative profile.
     */
    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if(item==null) return false;
        if(item instanceof UserItem){
            UserItem userItem=(UserItem)item;
            String userId=userItem.getUserModel().getUserId();
            if(UserManager.getInstance().loadUserById(this,userId)==null){
                return false;
            }
            if(TextUtils.equals(UserManager.userInfo.getUserId(),userId)){
                IntentBuilder.of(MyInfoActivity.class)
                        .putExtra("targetId",userId)
                        .start(mAct);
            }else{
                if(UserManager.getInstance().isContact(userItem.getUserModel().getUserId())!=1) {
                    //陌生人
                    IntentBuilder.of(StrangerDetailActivity.class)
                            .putExtra("targetId", userId)
                            .start(mAct);
                }else{
                    IntentBuilder.of(PersonalProfileActivity.class)
                            .putExtra("targetId",userId)
                            .start(mAct);
                }
            }
        }
        return false;
    }

    //edit text改变
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String result = editable.toString().trim();
        if (TextUtils.isEmpty(result)) {
            // INVISIBLE rather than GONE keeps the icon's space, so the text field does not shift
            // as the icon appears.
            searchHead.ivClear.setVisibility(View.INVISIBLE);
        } else {
            searchHead.ivClear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only changed by the load-more error path, which decrements it.
     */
    public int page = 1;
}
