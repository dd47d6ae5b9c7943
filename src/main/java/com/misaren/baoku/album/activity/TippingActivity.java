/*
 * Shows an article's cover, title and creator next to a grid of preset tip amounts, and sends the
 * chosen amount to PayConfirmActivity. iniData builds the adapter first; bindHeader then fills it
 * from the pay_tipping integer array and preselects the first amount. The pay button uses the
 * activated grid item. The other-tip button opens OtherTippingDialog, whose onTip callback takes
 * the same path to payment. An AccountModel event on EventBus for the current user closes the
 * screen.
 */
package com.misaren.baoku.album.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.TippingBinding;
import com.misaren.baoku.member.activity.PayConfirmActivity;
import com.misaren.baoku.member.adapter2.TippingItem;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.OtherTippingDialog;
import com.misaren.baoku.member.model.AccountModel;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.pay.TippingModel;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.ScreenUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @title 打赏
 */
public class TippingActivity extends BaseActivity<TippingBinding>
        implements View.OnClickListener, OtherTippingDialog.TippingListener,
        FlexibleAdapter.OnItemClickListener {
    private ArticleDetailModel article;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Tracks the single activated amount that the pay button reads.
     */
    private ActionModeHelper selectionHelper;

    /**
     * The article is required, because bindHeader and goToPay both read it without a null check.
     */
    public static void start(Activity activity, ArticleDetailModel article) {
        Intent intent = new Intent(activity, TippingActivity.class);
        intent.putExtra(KEY_DATA, article);
        activity.startActivity(intent);
    }

    @Override
    public void iniIntent(Intent intent) {
        article = (ArticleDetailModel) intent.getSerializableExtra(KEY_DATA);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_tipping;
    }

    @Override
    public void iniView() {
    }

    @Override
    public void iniListener() {
        mBinding.pay.setOnClickListener(this);
        mBinding.otherTip.setOnClickListener(this);
        // Registering lets onEventBusAccountModel receive AccountModel events on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData() {
        // Order matters: bindHeader fills and selects rows in the adapter that setupAdapter
        // creates.
        setupAdapter();
        bindHeader();
    }

    /**
     * Both preset and custom tips end here. The creator's user id goes out as targetUKey, or null
     * when the article has no creator, together with the title, amount and album key.
     */
    private void goToPay(double money) {
        CreatorUserModel creator = article.getCreator();
        IntentBuilder.of(PayConfirmActivity.class).
                putExtra("title", article.getTitle())
                .putExtra("money", Double.valueOf(money))
                .putExtra("targetUKey", creator != null ? creator.getUserId() : null)
                .putExtra("albumKey", article.get_key())
                .start(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_pay) {
            // With no activated row there is no item and nothing is paid; otherwise the item is
            // cast to TippingItem, since bindHeader adds only those.
            AbstractFlexibleItem item = adapter.getItem(selectionHelper.getActivatedPosition());
            if (item == null) return;
            goToPay(((TippingItem) item).getModel().getTipping());
        } else if (id == R.id.tv_other_tip) {
            showOtherTippingDialog();
        }
    }

    @Override
    public void onTip(double point) {
        goToPay(point);
    }

    @Override
    public boolean onItemClick(int position) {
        return selectionHelper.onClick(position);
    }

    private void bindHeader() {
        String coverPath = article.getCover();
        // The cover takes half the screen height whether or not an image is loaded.
        mBinding.cover.getLayoutParams().height = ScreenUtils.getScreenHeight(mAct) / 2;
        if (!TextUtils.isEmpty(coverPath)) {
            if (coverPath.startsWith("http")) {
                GlideUtils.getRequestManager(mAct).load(ImageUploader.appendSuffix(coverPath, "?imageMogr2/auto-orient/format/webp"))
                        .centerCrop()
                        .into(mBinding.cover);
            } else {
                coverPath = "file://" + coverPath;
                GlideUtils.getRequestManager(mAct).load(coverPath)
                        .centerCrop()
                        .into(mBinding.cover);
            }
        }
        mBinding.acticleName.setText(article.getTitle());
        CreatorUserModel creator = article.getCreator();
        if (creator != null) {
            mBinding.nick.setText(article.getCreator().getName());
            UserManager.loadUserAvatar(mAct, creator, mBinding.head);
        }

        int[] tips = getResources().getIntArray(R.array.pay_tipping);
        List<AbstractFlexibleItem> models = new ArrayList<>();
        // Each integer in the resource becomes one amount, shown three per row; the first is
        // preselected so pay works without a tap.
        for (int i : tips) {
            models.add(new TippingItem(new TippingModel(i)));
        }
        adapter.updateDataSet(models);
        selectionHelper.toggleSelection(0);
    }

    private void showOtherTippingDialog() {
        OtherTippingDialog dialog = FragmentBuilder.create(OtherTippingDialog.class).build();
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), "OtherTippingDialog");
    }

    private void setupAdapter() {
        adapter = new FlexibleAdapter<>(
                new ArrayList<>(), this);
        mBinding.recyclerView.setLayoutManager(
                new GridLayoutManager(mAct, 3));
        mBinding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.recyclerView.setFadingEdgeLength(0);
        selectionHelper = new ActionModeHelper(adapter, 0);
        selectionHelper.withDefaultMode(1);
        adapter.setMode(1);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusAccountModel(AccountModel accountModel) {
        // Only events for the signed-in user close the screen; TextUtils.equals also treats two
        // nulls as equal.
        if (TextUtils.equals(accountModel.getUserId(),
                UserManager.currentUser.getUserId())) {
            finish();
        }
    }

    public static final String KEY_DATA = "data";
}
