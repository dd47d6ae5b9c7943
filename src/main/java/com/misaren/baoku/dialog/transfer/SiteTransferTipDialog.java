/*
 * Shows a centred confirmation dialog for transferring the current user's channels (series) and
 * plugins to another user. The receiver, the channel list and the plugin list arrive as serialized
 * arguments and are read back in iniBundle. iniView creates two empty adapters and sizes both
 * lists from the combined item count. iniData then fills them and shows the current user's avatar
 * and name next to the receiver's. Only the OK button reports back, through SiteTransferListener;
 * any other clicked view just dismisses the dialog.
 */
package com.misaren.baoku.dialog.transfer;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.PluginDialogItem;
import com.misaren.baoku.adapter2.TransferTipItem;
import com.misaren.baoku.databinding.DialogBaokuSiteTranferTipBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.FriendRelationModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.PluginModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.control.ScreenUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 转站提示弹框
 */
public class SiteTransferTipDialog extends BaseLibraryDialogFragment<DialogBaokuSiteTranferTipBinding> implements View.OnClickListener {
    public static final String TAG = "SitTranferTipDialog";

    /**
     * Argument keys shared by newInstance and iniBundle.
     */
    private static final String ARG_RELATION = "param1";
    private static final String ARG_SERIES = "param2";
    private static final String ARG_PLUGINS = "param3";

    private FriendRelationModel relationModel;
    /**
     * These empty defaults are replaced by whatever lists iniBundle deserializes.
     */
    private List<SeriesModel> seriesList = new ArrayList<>();
    private List<PluginModel> pluginList = new ArrayList<>();

    private FlexibleAdapter seriesAdapter;
    private FlexibleAdapter pluginAdapter;
    private SiteTransferListener listener;

    /**
     * Both lists are cast to Serializable, so callers must pass a serializable List such as
     * ArrayList, or the cast throws ClassCastException here.
     */
    public static SiteTransferTipDialog newInstance(FriendRelationModel model, List<SeriesModel> series, List<PluginModel> plugins) {
        SiteTransferTipDialog dialog = new SiteTransferTipDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_RELATION, model);
        args.putSerializable(ARG_SERIES, (Serializable) series);
        args.putSerializable(ARG_PLUGINS, (Serializable) plugins);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The listener lives only in this field and is not part of the arguments; if none is set,
     * pressing OK does nothing.
     */
    public SiteTransferListener getListener() {
        return listener;
    }

    public void setListener(SiteTransferListener listener) {
        this.listener = listener;
    }

    @Override
    public void iniBundle(Bundle bundle) {
        relationModel = (FriendRelationModel) bundle.getSerializable(ARG_RELATION);
        seriesList = (List<SeriesModel>) bundle.getSerializable(ARG_SERIES);
        pluginList = (List<PluginModel>) bundle.getSerializable(ARG_PLUGINS);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_baoku_site_tranfer_tip;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();

            // 宽度为屏宽的 80%
            lp.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            lp.windowAnimations = R.style.FadeDialogAnimation;
            window.setAttributes(lp);
            // The drawable serves as the dialog's visible frame in place of a plain window
            // background.
            window.setBackgroundDrawableResource(R.drawable.shape_invite_code_frame);
        }
    }

    @Override
    public void onClick(View v) {
        // OK leaves the dialog open and hands control to the listener; cancel, the only other view
        // wired in iniListener, dismisses it.
        if (v.getId() == R.id.btn_ok) {
            if (listener != null) {
                listener.siteTrans();
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void iniView(View mContentView) {
        // Html.fromHtml renders a red asterisk before the warning text.
        mBinding.tvCarefulTip.setText(Html.fromHtml(" <font color=\"#ff0000\">*</font>不可撤销，请慎重操作"));
        initSeriesList();
        initPluginList();
    }

    private void initSeriesList() {

        // The adapter starts empty; iniData fills it later, which requires iniView to run before
        // iniData.
        seriesAdapter = new FlexibleAdapter(new ArrayList(), this);
        mBinding.recyclerViewSeries.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        mBinding.recyclerViewSeries.setAdapter(seriesAdapter);

        // 设置高度
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.recyclerViewSeries.getLayoutParams();
        // The threshold uses both lists together: 3 plugins plus 4 channels makes 7, so each list
        // is fixed at half the screen width, about 540 px on a 1080 px wide screen; with 6 or
        // fewer items both lists wrap their content.
        int total = pluginList.size() + seriesList.size();
        if (total < 7) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.5);
        }
    }

    private void initPluginList() {

        pluginAdapter = new FlexibleAdapter(new ArrayList(), this);
        mBinding.recyclerViewPlugin.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        mBinding.recyclerViewPlugin.setAdapter(pluginAdapter);

        // 设置高度
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.recyclerViewPlugin.getLayoutParams();
        // The same rule and threshold as the channel list, so the two lists always share the same
        // height mode.
        int total = pluginList.size() + seriesList.size();
        if (total < 7) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.5);
        }
    }

    @Override
    public void iniListener() {
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnOk.setOnClickListener(this);
    }

    @Override
    public void iniData() {

        // 左边显示， 我的信息
        UserManager.loadAvatar(getContext(), UserManager.currentUser.getAvatar(), mBinding.ivAvatar);
        mBinding.tvName.setText(UserManager.currentUser.getNickName());

        // 右边显示， 接收方用户信息
        if (relationModel != null) {
            UserManager.loadAvatar(getContext(), relationModel.getRelationInfo().getAvatar(), mBinding.ivAvatarRight);
            mBinding.tvNameRight.setText(relationModel.getShowName());
        }

        // The headers show counts taken from the argument lists, not from the adapters.
        mBinding.tvPluginTip.setText("插件(" + pluginList.size() + ")");
        mBinding.tvSeriesTip.setText("频道(" + seriesList.size() + ")");

        List<PluginDialogItem> pluginItems = new ArrayList<>();
        if (pluginList.size() > 0) {
            for (PluginModel model : pluginList) {
                pluginItems.add(new PluginDialogItem(model));
            }
        }
        // updateDataSet replaces the adapter's contents, so an empty list leaves the plugin
        // section empty under a count of 0.
        pluginAdapter.updateDataSet(pluginItems);

        List<TransferTipItem> seriesItems = new ArrayList<>();
        if (seriesList.size() > 0) {
            for (SeriesModel model : seriesList) {
                seriesItems.add(new TransferTipItem(model));
            }
        }
        seriesAdapter.updateDataSet(seriesItems);

    }

    /**
     * Implemented by the caller to carry out the transfer once the user confirms with OK.
     */
    public interface SiteTransferListener {
        void siteTrans();
    }
}
