/*
 * A centered dialog, 80% of the screen wide, offers subscription periods for either a series
 * (fromType 1) or a plugin (fromType 2). iniBundle reads the source model and the cancelable flag
 * from the arguments. iniData builds one option per nonzero fee and, for a plugin with trial days,
 * a free trial option. The options go into a single-selection list with the option at
 * selectedIndex preselected. Tapping an option updates selectedIndex, and confirm hands that
 * option to the listener before the dialog closes.
 */
package com.misaren.baoku.member.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.adapter2.SubscribeChannelItem;
import com.misaren.baoku.member.base.BaseDialogFragment;
import com.misaren.baoku.member.databinding.DialogSeriesAndPluginSubscribeBinding;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.SubcribeChannelOrPlunInModel;
import com.misaren.baoku.member.model.baoku.PluginModel;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter.Mode;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

public class SeriesAndPluginSubscribeDialog extends BaseDialogFragment<DialogSeriesAndPluginSubscribeBinding> implements View.OnClickListener, FlexibleAdapter.OnItemClickListener {
    public static final String TAG = "SeriesAndPluninSubscribeDialog";
    /**
     * Read from the arguments with a default of true; onCreateDialog applies it to back presses
     * and outside taps.
     */
    private boolean cancelable;
    /**
     * 1 marks a series and 2 a plugin; the branches test only for 1, so any other value, including
     * the default 0, is treated as a plugin.
     */
    private int fromType;
    private List<SubcribeChannelOrPlunInModel> subscribeItems = new ArrayList();
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ActionModeHelper selectionHelper;
    /**
     * Index into subscribeItems and the adapter; it starts at 0, so the first option is
     * preselected.
     */
    private int selectedIndex = 0;
    private SeriesAndPluginSubscribeDialog.OnSubscribeListener subscribeListener;
    private SeriesModel series;
    private PluginModel plugin;

    public SeriesAndPluginSubscribeDialog() {
    }

    public void setSubscribeListener(SeriesAndPluginSubscribeDialog.OnSubscribeListener subscribeListener) {
        this.subscribeListener = subscribeListener;
    }

    public static SeriesAndPluginSubscribeDialog newInstance(SeriesModel series, boolean cancelable) {
        SeriesAndPluginSubscribeDialog fragment = new SeriesAndPluginSubscribeDialog();
        Bundle args = new Bundle();
        // Both factories use the same "data" key; fromType tells iniBundle which class to cast the
        // value to.
        args.putSerializable("data", series);
        args.putInt("fromType", 1);
        args.putBoolean("dialog_canclable", cancelable);
        fragment.setArguments(args);
        return fragment;
    }

    public static SeriesAndPluginSubscribeDialog newInstance(PluginModel plugin, boolean cancelable) {
        SeriesAndPluginSubscribeDialog fragment = new SeriesAndPluginSubscribeDialog();
        Bundle args = new Bundle();
        args.putSerializable("data", plugin);
        args.putInt("fromType", 2);
        args.putBoolean("dialog_canclable", cancelable);
        fragment.setArguments(args);
        return fragment;
    }

    public int getLayoutId() {
        return R.layout.dialog_series_and_plugin_subscribe;
    }

    /**
     * Only the model that matches fromType is set, and the other stays null, so later code must
     * branch on fromType the same way.
     */
    public void iniBundle(@Nullable Bundle savedInstanceState) {
        this.fromType = savedInstanceState.getInt("fromType", 0);
        this.cancelable = savedInstanceState.getBoolean("dialog_canclable", true);
        if (this.fromType == 1) {
            this.series = (SeriesModel) savedInstanceState.getSerializable("data");
        } else {
            this.plugin = (PluginModel) savedInstanceState.getSerializable("data");
        }

    }

    public void iniView(View view) {
        this.setupAdapter();
    }

    /**
     * populateItems relies on the adapter and selectionHelper created here; both are set to SINGLE
     * mode, so only one option can be highlighted at a time.
     */
    private void setupAdapter() {
        RecyclerViewUtils.setupDefault(this.getContext(), this.mBinding.recyclerView);
        this.adapter = new FlexibleAdapter(new ArrayList(), this);
        this.adapter.setMode(Mode.SINGLE);
        this.selectionHelper = new ActionModeHelper(this.adapter, 0);
        this.selectionHelper.withDefaultMode(Mode.SINGLE);
        this.mBinding.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Appends to subscribeItems without clearing it, so running this twice would list every period
     * twice. The period order is month, year, lifelong, then a plugin's free trial.
     */
    private void buildSubscribeItems() {
        double monthFee;
        double yearFee;
        double foreverFee;
        if (this.fromType == 1) {
            monthFee = this.series.getMonthlyFee();
            yearFee = this.series.getAnnualFee();
            foreverFee = this.series.getLifelongFee();
        } else {
            monthFee = this.plugin.getMonthlyFee();
            yearFee = this.plugin.getAnnualFee();
            foreverFee = this.plugin.getLifelongFee();
        }

        // Period types: 1 = monthly, 2 = annual, 3 = lifelong, 0 = trial; a zero fee is not offered
        String title;
        if (monthFee != 0.0D) {
            // Java's double-to-string conversion shapes the label: a fee of 30.0 gives "30.0元/月".
            title = monthFee + "元/月";
            if (this.fromType == 1) {
                SubcribeChannelOrPlunInModel item = new SubcribeChannelOrPlunInModel(monthFee, 1, title, this.series.get_key(), this.series.getName(), this.fromType);
                this.subscribeItems.add(item);
            } else {
                this.subscribeItems.add(new SubcribeChannelOrPlunInModel(monthFee, 1, title, this.plugin.get_key(), this.plugin.getPluginName(), this.fromType));
            }
        }

        if (yearFee != 0.0D) {
            title = yearFee + "元/年";
            if (this.fromType == 1) {
                this.subscribeItems.add(new SubcribeChannelOrPlunInModel(yearFee, 2, title, this.series.get_key(), this.series.getName(), this.fromType));
            } else {
                this.subscribeItems.add(new SubcribeChannelOrPlunInModel(yearFee, 2, title, this.plugin.get_key(), this.plugin.getPluginName(), this.fromType));
            }
        }

        if (foreverFee != 0.0D) {
            title = foreverFee + "元/永久有效";
            if (this.fromType == 1) {
                this.subscribeItems.add(new SubcribeChannelOrPlunInModel(foreverFee, 3, title, this.series.get_key(), this.series.getName(), this.fromType));
            } else {
                this.subscribeItems.add(new SubcribeChannelOrPlunInModel(foreverFee, 3, title, this.plugin.get_key(), this.plugin.getPluginName(), this.fromType));
            }
        }

        // A plugin with trial days is also offered free for those days, for example "免费试用3天".
        if (this.fromType != 1 && this.plugin.getTryDayNumber() > 0) {
            title = "免费试用" + this.plugin.getTryDayNumber() + "天";
            // The trial option carries a fee of 0 and period type 0.
            this.subscribeItems.add(new SubcribeChannelOrPlunInModel(0, 0, title, this.plugin.get_key(), this.plugin.getPluginName(), this.fromType));
        }
    }

    public void iniListener() {
        this.mBinding.cancelText.setOnClickListener(this);
        this.mBinding.sureText.setOnClickListener(this);
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The flag is applied to both the fragment and the dialog, and also to outside taps; false
        // blocks all three ways of closing without a choice.
        setCancelable(this.cancelable);
        dialog.setCancelable(this.cancelable);
        dialog.setCanceledOnTouchOutside(this.cancelable);
        return dialog;
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 80% of the screen width, for example 1080 px gives 864 px.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(this.getContext()) * 0.8F);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.windowAnimations = R.style.FadeDialogAnimation;
            window.setAttributes(layoutParams);
            // The background comes from a drawable resource that gives the dialog its framed
            // shape.
            window.setBackgroundDrawableResource(R.drawable.shape_invite_code_frame);
        }

    }

    /**
     * The tip text depends on fromType, then the options are built.
     */
    public void iniData() {
        if (this.fromType == 1) {
            this.mBinding.tipText.setText("付费后即可访问全频道内容");
        } else {
            this.mBinding.tipText.setText("付费后即可访问插件内容");
        }

        this.populateItems();
    }

    /**
     * Items are wrapped in SubscribeChannelItem in list order, so adapter positions match
     * subscribeItems. After filling, the option at selectedIndex is highlighted. With no options
     * the list stays empty, and confirm reports nothing because of its range check.
     */
    private void populateItems() {
        this.buildSubscribeItems();
        if (this.subscribeItems != null && this.subscribeItems.size() != 0) {
            List items = new ArrayList();

            for (int i = 0; i < this.subscribeItems.size(); ++i) {
                SubcribeChannelOrPlunInModel model = this.subscribeItems.get(i);
                SubscribeChannelItem item = new SubscribeChannelItem(model);
                items.add(item);
            }

            this.adapter.updateDataSet(new ArrayList(items));
            this.selectionHelper.toggleSelection(this.selectedIndex);
        }
    }

    /**
     * Only the confirm id with a listener, and with selectedIndex inside the list, reports an
     * option; any click dismisses.
     */
    public void onClick(View v) {
        if (this.subscribeListener != null) {
            int vId = v.getId();
            if (vId == R.id.tv_sure && this.selectedIndex < this.subscribeItems.size()) {
                this.subscribeListener.onSubcribe(this.subscribeItems.get(this.selectedIndex));
            }
        }

        this.dismiss();
    }

    /**
     * The position is stored before the click is forwarded to the selection helper, whose return
     * value goes back to the adapter.
     */
    public boolean onItemClick(int position) {
        this.selectedIndex = position;
        return this.selectionHelper.onClick(position);
    }

    public interface OnSubscribeListener {
        /**
         * Receives the full option model, which includes the fee, period type, key, name and
         * fromType.
         */
        void onSubcribe(SubcribeChannelOrPlunInModel model);
    }
}
