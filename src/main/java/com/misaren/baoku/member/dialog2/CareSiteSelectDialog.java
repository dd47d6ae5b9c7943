/*
 * Presents a right-hand side panel listing the star sites the user follows, split into a
 * special-care list and an ordinary care list. loadCareSites fetches both groups in one request,
 * and showCareSites sorts them and fills two FlexibleAdapters. Tapping an item's menu icon calls
 * dealSpecialCare to move the site between groups, then reloads everything. Item taps and the
 * search bar are reported through CareSiteListener. The request callbacks post their UI updates
 * through handler.
 */
package com.misaren.baoku.member.dialog2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.adapter.SectionIndexAdapter;
import com.misaren.baoku.member.adapter2.CareSiteSelectItem;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.MicroSationNameComparator;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.PinyinHelper;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.databinding.CareSiteSelectDialogBinding;
import com.misaren.baoku.member.model.CommonSimpleSelectDialogModel;
import com.misaren.baoku.member.model.baoku.CareSiteSelectModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.widget.LineItemDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明：关注星站选择对话框
 */
public class CareSiteSelectDialog extends BaseLibraryDialogFragment<CareSiteSelectDialogBinding> {
    public static final String TAG = "CommonSimpleSelectDialog";
    public static final String KEY_TITLE = "title";

    /**
     * Tested for null before every call, so the dialog works without a listener but then reports
     * nothing.
     */
    private CareSiteListener listener;
    /**
     * Backs the ordinary care list and is also bound to the sidebar index, which needs its section
     * support.
     */
    private SectionIndexAdapter careAdapter;
    private FlexibleAdapter<AbstractFlexibleItem> specialAdapter;

    /**
     * The menu icon in the special list asks the server for status 2; the user's own main star is
     * refused with a toast before any request. Every path returns false.
     */
    private FlexibleAdapter.OnItemSubClickListener specialSubClickListener = new FlexibleAdapter.OnItemSubClickListener() {
        @Override
        public boolean onItemSubClick(int position, View view) {
            AbstractFlexibleItem flexibleItem = specialAdapter.getItem(position);
            if (flexibleItem instanceof CareSiteSelectItem) {
                CareSiteSelectModel model = ((CareSiteSelectItem) flexibleItem).getModel();
                if (view.getId() == R.id.iv_menu) {
                    if (model.isMainStar()) {
                        ToastUtils.showToast(getContext(), "自己的主站不能取消特别关注");
                        return false;
                    }
                    dealSpecialCare(model.get_key(), 2);
                }
                return false;
            }
            return false;
        }
    };

    /**
     * The menu icon in the ordinary list sends status 1 for the tapped site, with no main-star
     * check since the main star is only placed in the special list.
     */
    private FlexibleAdapter.OnItemSubClickListener careSubClickListener = new FlexibleAdapter.OnItemSubClickListener() {
        @Override
        public boolean onItemSubClick(int position, View view) {
            AbstractFlexibleItem flexibleItem = careAdapter.getItem(position);
            if (flexibleItem instanceof CareSiteSelectItem) {
                CareSiteSelectModel model = ((CareSiteSelectItem) flexibleItem).getModel();
                if (view.getId() == R.id.iv_menu) {
                    dealSpecialCare(model.get_key(), 1);
                }
                return false;
            }
            return false;
        }
    };

    /**
     * A tapped site is handed to the listener and the panel stays open; dismiss is reached only
     * when the tapped item is not a CareSiteSelectItem.
     */
    private FlexibleAdapter.OnItemClickListener specialItemClickListener = new FlexibleAdapter.OnItemClickListener() {
        @Override
        public boolean onItemClick(int position) {
            AbstractFlexibleItem flexibleItem = specialAdapter.getItem(position);
            if (flexibleItem instanceof CareSiteSelectItem) {
                CareSiteSelectModel model = ((CareSiteSelectItem) flexibleItem).getModel();
                if (listener != null && listener instanceof CareSiteListener) {
                    listener.onStarSelected(model);
                }
                return false;
            }
            dismiss();
            return false;
        }
    };

    /**
     * Same flow as the special-list click handler, applied to the ordinary care adapter.
     */
    private FlexibleAdapter.OnItemClickListener careItemClickListener = new FlexibleAdapter.OnItemClickListener() {
        @Override
        public boolean onItemClick(int position) {
            AbstractFlexibleItem flexibleItem = careAdapter.getItem(position);
            if (flexibleItem instanceof CareSiteSelectItem) {
                CareSiteSelectModel model = ((CareSiteSelectItem) flexibleItem).getModel();
                if (listener != null && listener instanceof CareSiteListener) {
                    listener.onStarSelected(model);
                }
                return false;
            }
            dismiss();
            return false;
        }
    };

    public static CareSiteSelectDialog newInstance(String title, List<CommonSimpleSelectDialogModel> list) {
        CareSiteSelectDialog dialog = new CareSiteSelectDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        // The cast throws ClassCastException if the runtime list type is not Serializable; an
        // ArrayList passes.
        args.putSerializable("datas", (Serializable) list);
        dialog.setArguments(args);
        return dialog;
    }

    public CareSiteListener getListener() {
        return listener;
    }

    public void setListener(CareSiteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The panel takes half the screen width at full height, e.g. 540 px on a 1080 px
            // screen, sliding in from the right with no dim behind it.
            params.width = ScreenUtils.getScreenWidth(mAct) / 2;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.RIGHT;
            params.dimAmount = 0.0f;
            params.windowAnimations = R.style.RightDialogAnimation;
            window.setAttributes(params);
            //去掉半透明灰色背景。
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Applied on every start, after the window attributes are set.
        com.statusbar.library.StatusBarHelper.with(this).apply();
    }

    @Override
    public void iniBundle(Bundle bundle) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_care_site_select;
    }

    @Override
    public void iniView(View mView) {
        setupRecyclerViews();
        // The spinner runs from first display until showCareSites or onError stops it.
        mBinding.swipeRefreshLayout.setEnabled(true);
        mBinding.swipeRefreshLayout.setRefreshing(true);
        // Kept hidden until setCareItems finds at least one ordinary entry.
        mBinding.divider.setVisibility(View.GONE);
        // The panel is full height, so the search bar is pushed below the status bar by that bar's
        // height.
        mBinding.searchLayout.setPadding(0, ScreenUtils.getStatusBarHeight(getContext()), 0, 0);
    }

    private void setupRecyclerViews() {
        mBinding.recyclerViewCommon.setLayoutManager(new SmoothScrollLinearLayoutManager(mAct));
        mBinding.recyclerViewCommon.addItemDecoration(new LineItemDecoration(mAct, R.dimen.padding_h, 0));
        careAdapter = new SectionIndexAdapter(new ArrayList<>());
        careAdapter.addListener(careSubClickListener);
        careAdapter.addListener(careItemClickListener);
        mBinding.recyclerViewCommon.setAdapter(careAdapter);
        // Only the ordinary list gets the letter sidebar; the special list is expected to stay
        // short.
        mBinding.sidebar.bindList(mBinding.recyclerViewCommon, careAdapter);

        mBinding.recyclerViewSpecial.setLayoutManager(new SmoothScrollLinearLayoutManager(mAct));
        mBinding.recyclerViewSpecial.addItemDecoration(new LineItemDecoration(mAct, R.dimen.padding_h, 0));
        specialAdapter = new FlexibleAdapter<>(new ArrayList<>());
        specialAdapter.addListener(specialSubClickListener);
        specialAdapter.addListener(specialItemClickListener);
        mBinding.recyclerViewSpecial.setAdapter(specialAdapter);
    }

    private void showCareSites(List<CareSiteSelectModel> careSiteSelectModelList) {
        mBinding.swipeRefreshLayout.setRefreshing(false);
        // A null response returns early. Both lists are left as they were.
        if (careSiteSelectModelList == null) {
            return;
        }
        List<CareSiteSelectModel> specialCares = new ArrayList<>();
        List<CareSiteSelectModel> cares = new ArrayList<>();
        CareSiteSelectModel mainStar = null;
        // Every model gets its first letter from its name and from set to 1 before being placed
        // into one of the two groups.
        for (CareSiteSelectModel model : careSiteSelectModelList) {
            model.setFirstLetter(PinyinHelper.getFirstLetter(model.getName()));
            if (model.getSpecialCare()) {
                model.setFrom(1);
                // Needs UserManager.currentUser to be set. If several entries match, the last one
                // becomes mainStar and the earlier ones are kept in neither list.
                if (UserManager.currentUser.getUserId().equals(model.getOwnerKey()) && model.isMainStar()) {
                    mainStar = model;
                } else {
                    specialCares.add(model);
                }
            } else {
                model.setFrom(1);
                cares.add(model);
            }
        }
        setSpecialCareItems(mainStar, specialCares);
        setCareItems(cares);
        mBinding.sidebar.setVisibility(View.GONE);
        // The sidebar appears only for 40 or more ordinary entries: 39 leaves it hidden, 40 shows
        // it and rebuilds its sections.
        if (40 <= cares.size()) {
            mBinding.sidebar.setVisibility(View.VISIBLE);
            mBinding.sidebar.updateSections();
        }
    }

    private void setSpecialCareItems(CareSiteSelectModel mainStar, List<CareSiteSelectModel> cares) {
        // Sorts the caller's list in place by name; mainStar is inserted after sorting so it
        // always heads the list.
        Collections.sort(cares, new MicroSationNameComparator(getContext()));
        if (mainStar != null) {
            cares.add(0, mainStar);
        }
        List<CareSiteSelectItem> items = new ArrayList<>();
        for (CareSiteSelectModel model : cares) {
            items.add(new CareSiteSelectItem(model));
        }
        // The adapter receives its own copy, so later changes to items do not reach it.
        specialAdapter.updateDataSet(new ArrayList<>(items));
    }

    private void setCareItems(List<CareSiteSelectModel> models) {
        Collections.sort(models, new MicroSationNameComparator(getContext()));
        List<CareSiteSelectItem> items = new ArrayList<>();
        for (CareSiteSelectModel model : models) {
            items.add(new CareSiteSelectItem(model));
        }
        careAdapter.updateDataSet(new ArrayList<>(items));
        // The divider separating the two lists shows only when the ordinary list has entries.
        if (models != null && models.size() > 0) {
            mBinding.divider.setVisibility(View.VISIBLE);
        } else {
            mBinding.divider.setVisibility(View.GONE);
        }
    }

    private void onRefresh() {
        loadCareSites();
    }

    @Override
    public void iniListener() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
        mBinding.searchLayout.setOnClickListener(v -> onMoreButtonClick(v));
    }

    private void onMoreButtonClick(View v) {
        if (listener != null && listener instanceof CareSiteListener) {
            listener.onMoreClick();
        }
    }

    @Override
    public void iniData() {
        loadCareSites();
    }

    private void loadCareSites() {
        Map<String, String> params = new HashMap<>();
        // Type 2 asks the endpoint for the cared sites together with the user's own, which
        // showCareSites then splits.
        params.put("careAndMyType", "2");
        HttpClient.getInstance()
                .bindLifecycle(this)
                .url("star/careAndMyDetail")
                .params(params)
                .requestList(getContext(), new ListCallback<CareSiteSelectModel>(getContext(), CareSiteSelectModel.class) {
                    @Override
                    public void onResponse(@NonNull final List<CareSiteSelectModel> models) {
                        // If handler is null the result is dropped and the spinner keeps running.
                        if (handler != null) {
                            handler.post(() -> handleResult(models));
                        }
                    }

                    private void handleResult(@NonNull final List<CareSiteSelectModel> models) {
                        showCareSites(models);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // The request already showed the message; the spinner stops on the UI thread.
                        handler.post(() -> mBinding.swipeRefreshLayout.setRefreshing(false));
                    }
                });
    }

    /**
     * Status 1 moves a site into special care and 2 removes it, matching the two sub-click
     * handlers. A success reloads the full list so the site reappears in its new group, and errors
     * are ignored.
     */
    public void dealSpecialCare(String starKey, int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("starKey", starKey);
        params.put("status", status);
        HttpClient
                .getInstance()
                .bindLifecycle(this)
                .loadingView(this)
                .post()
                .url("star/dealSpecialCareStar")
                .body(params)
                .requestObject(getContext(), new ObjectCallback<String>(getContext(), String.class) {
                    @Override
                    public void onDataReceived(@NonNull String result) {
                        loadCareSites();
                    }

                    @Override
                    public void onError(int errorType, String errorMessage) {
                    }
                });
    }

    public interface CareSiteListener {
        void onMoreClick();

        /**
         * Receives the CareSiteSelectModel of the tapped row, passed as a MicroStation.
         */
        void onStarSelected(MicroStation model);
    }
}
