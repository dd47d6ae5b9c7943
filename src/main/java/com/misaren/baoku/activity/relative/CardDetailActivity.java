/*
 * Shows another user's card and lets the viewer ask to see it or accept a request for it. It
 * starts from the user cached under the key passed in the intent. Contact details, work, education
 * and interests are filled in only while canViewCard is true. loadCardInfo then asks
 * friend/cardInfo for the real permission, re-runs the same binding and load steps, and toggles
 * the sections and the action button. The button either posts a new card request or accepts the
 * received one named by the alert model.
 */
package com.misaren.baoku.activity.relative;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.CardDetailNewBinding;
import com.misaren.baoku.familytree.adapter.EducationItem;
import com.misaren.baoku.familytree.adapter.TextItem;
import com.misaren.baoku.familytree.adapter.WorkItem;
import com.misaren.baoku.familytree.ui.HeadPagerAdapter;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.EducationModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.WorkModel;
import com.misaren.baoku.model.CardInfoModel;
import com.misaren.baoku.model.DynamicAlertModel;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardDetailActivity extends BaseActivity<CardDetailNewBinding> implements View.OnClickListener {

    /**
     * Intent extra holding the target user's key; it is used both for the cache lookup and as
     * targetUKey in every request.
     */
    public static final String EXTRA_ID = "id";
    /**
     * Optional serialized alert for a received card request. Its presence switches the button to
     * accept mode.
     */
    public static final String EXTRA_ALERT_MODEL = "DynamicAlertModel";
    private UserModel user;
    private String userKey;
    private DynamicAlertModel alertModel;

    /**
     * Starts true only when an alert model was passed. Once friend/cardInfo answers, the server's
     * cardCredit value replaces it.
     */
    private boolean canViewCard = false;

    private FlexibleAdapter<AbstractFlexibleItem> workAdapter;
    private FlexibleAdapter<AbstractFlexibleItem> educationAdapter;


    @Override
    public void iniIntent(Intent intent) {
        userKey = intent.getStringExtra(EXTRA_ID);
        alertModel = (DynamicAlertModel) intent.getSerializableExtra(EXTRA_ALERT_MODEL);
        if (alertModel != null) {
            canViewCard = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_detail_new;
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniListener() {
        mBinding.button.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // May be null when the user is not cached. The sections stay empty until applyCardInfo
        // supplies a user from the server reply.
        user = UserManager.getInstance().loadUserById(this, userKey);
        if (user != null) {
            customToolbar.setTitle(user.getNickName() + getString(R.string.relative_card_title2));
            // Fills the avatar list from the combined avatars string only when no list exists yet,
            // so an existing list is kept.
            if (user.getAvatarList() == null && !TextUtils.isEmpty(user.getAvatars())) {
                user.setAvatarList(DensityUtils.splitToList(user.getAvatars()));
            }
        }
        // setupRecyclers must come first because the load steps call updateDataSet on the adapters
        // it creates. setInterests(null) gives the flow view an empty adapter before any interests
        // arrive.
        setupRecyclers();
        setInterests(null);
        bindCard();
        loadWorkExperience();
        loadEducation();
        loadInterests();
        loadCardInfo();
    }

    /**
     * A null list yields an empty adapter. The flow view takes the item list directly and is
     * refreshed, then made non-clickable.
     */
    private void setInterests(List<String> interests) {
        List<AbstractFlexibleItem> list = new ArrayList<>();
        if (interests != null) {
            for (String i : interests) {
                TextItem textItem = new TextItem(i);
                list.add(textItem);
            }
        }
        mBinding.sideBinding.flowRecyclerView.setAdapter(list);
        mBinding.sideBinding.flowRecyclerView.getAdapter().notifyDataSetChanged();
        mBinding.sideBinding.flowRecyclerView.setClickable(false);
    }

    /**
     * The right footer list shows work experience and the left footer list shows education. Both
     * use the same divider and non-nested scrolling setup.
     */
    private void setupRecyclers() {
        SmoothScrollLinearLayoutManager layoutManager = new SmoothScrollLinearLayoutManager(this);
        layoutManager.isAutoMeasureEnabled();
        mBinding.rightFooterBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.rightFooterBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.rightFooterBinding.recyclerView.setHasFixedSize(true);
        mBinding.rightFooterBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.rightFooterBinding.recyclerView.addItemDecoration(
                new FlexibleItemDecoration(this)
                        .withDivider(R.drawable.divider)
                        .withDrawOver(true));

        workAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.rightFooterBinding.emptyView.setEmptyText(R.string.error_worklist_empty);
        // The cast gives the method reference its target type; the adapter then reports item
        // counts to the empty-view toggle.
        workAdapter.addListener((FlexibleAdapter.OnUpdateListener) this::updateWorkEmpty);
        mBinding.rightFooterBinding.recyclerView.setAdapter(workAdapter);

        SmoothScrollLinearLayoutManager layoutManager2 = new SmoothScrollLinearLayoutManager(this);
        layoutManager2.isAutoMeasureEnabled();
        mBinding.leftFooterBinding.recyclerView.setLayoutManager(layoutManager2);
        mBinding.leftFooterBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.leftFooterBinding.recyclerView.setHasFixedSize(true);
        mBinding.leftFooterBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.leftFooterBinding.recyclerView.addItemDecoration(
                new FlexibleItemDecoration(this)
                        .withDivider(R.drawable.divider)
                        .withDrawOver(true));

        educationAdapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.leftFooterBinding.emptyView.setEmptyText(R.string.error_edulist_empty);
        educationAdapter.addListener((FlexibleAdapter.OnUpdateListener) this::updateEducationEmpty);
        mBinding.leftFooterBinding.recyclerView.setAdapter(educationAdapter);

    }

    private void updateWorkEmpty(int s) {
        if (s > 0) {
            mBinding.rightFooterBinding.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.rightFooterBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void updateEducationEmpty(int s) {
        if (s > 0) {
            mBinding.leftFooterBinding.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.leftFooterBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing without a user. Contact rows are blanked unless canViewCard is set, and every
     * row is disabled with no trailing image, so the card is read-only.
     */
    private void bindCard() {
        if (user == null) {
            return;
        }
        bindAvatars();
        if (alertModel != null) {
            mBinding.button.setText(R.string.relative_card_accept);
        } else {
            mBinding.button.setText(R.string.relative_card_apply);
        }
        mBinding.headerBinding.ivHeadEdite.setVisibility(View.GONE);
        mBinding.headerBinding.headerActionView.setVisibility(View.GONE);
        mBinding.headerBinding.tvName.setSubTitle(user.getNickName());
        mBinding.headerBinding.tvGender.setSubTitle(UserManager.getInstance().getGenderText(this, user.getGender()));
        if (canViewCard) {
            mBinding.headerBinding.tvEmail.setSubTitle(user.getEmail());
            mBinding.headerBinding.tvMobile.setSubTitle(user.getMobile());
            long birthday = user.getBirthday();
            // A birthday equal to DateUtils.defaultTime counts as unset and shows blank; any other
            // value is converted to millis and formatted as year-month-day.
            if (birthday == DateUtils.defaultTime) {
                mBinding.headerBinding.tvBirthday.setSubTitle("");
            } else {
                mBinding.headerBinding.tvBirthday.setSubTitle(DateUtils.formatDate(DateUtils.asMillis(birthday), "yyyy-MM-dd"));
            }
            mBinding.headerBinding.tvBirthaddress.setSubTitle(user.getBirthAddress());
            mBinding.headerBinding.tvliveaddress.setSubTitle(user.getResidence());
        } else {
            mBinding.headerBinding.tvEmail.setSubTitle("");
            mBinding.headerBinding.tvMobile.setSubTitle("");
            mBinding.headerBinding.tvBirthday.setSubTitle("");
            mBinding.headerBinding.tvBirthaddress.setSubTitle("");
            mBinding.headerBinding.tvliveaddress.setSubTitle("");
        }
        mBinding.headerBinding.editInfoView.setVisibility(View.GONE);
        mBinding.headerBinding.tvName.setImageSubTitle(null);
        mBinding.headerBinding.tvGender.setImageSubTitle(null);
        mBinding.headerBinding.tvMobile.setImageSubTitle(null);
        mBinding.headerBinding.tvEmail.setImageSubTitle(null);
        mBinding.headerBinding.tvBirthday.setImageSubTitle(null);
        mBinding.headerBinding.tvBirthaddress.setImageSubTitle(null);
        mBinding.headerBinding.tvliveaddress.setImageSubTitle(null);
        mBinding.headerBinding.tvName.setEnabled(false);
        mBinding.headerBinding.tvGender.setEnabled(false);
        mBinding.headerBinding.tvMobile.setEnabled(false);
        mBinding.headerBinding.tvEmail.setEnabled(false);
        mBinding.headerBinding.tvBirthday.setEnabled(false);
        mBinding.headerBinding.tvBirthaddress.setEnabled(false);
        mBinding.headerBinding.tvliveaddress.setEnabled(false);
    }

    /**
     * Stores a new list on the user when none exists, so repeated calls from applyCardInfo reuse
     * the same list.
     */
    private void bindAvatars() {
        List<String> avatars = user.getAvatarList();
        if (avatars == null) {
            avatars = new ArrayList<>();
            user.setAvatarList(avatars);
        }
        // The single avatar is added only while the list is empty, so a second bindCard call does
        // not add it again.
        if (avatars.size() <= 0 && (!TextUtils.isEmpty(user.getAvatar()))) {
            avatars.add(user.getAvatar());
        }

        if (avatars.size() <= 0) {
            mBinding.headerBinding.ivTopHead.setVisibility(View.VISIBLE);
            mBinding.headerBinding.vpHead.setVisibility(View.GONE);
            // With no avatar, a gender placeholder is shown; for other gender values the image
            // view keeps whatever it held.
            if (user.getGender() == UserManager.MALE) {
                mBinding.headerBinding.ivTopHead.setImageResource(R.drawable.ft_user_card_no_head_man);
            } else if (user.getGender() == UserManager.FEMALE) {
                mBinding.headerBinding.ivTopHead.setImageResource(R.drawable.ft_user_card_no_head_woman);
            }
        } else {
            mBinding.headerBinding.ivTopHead.setVisibility(View.GONE);
            mBinding.headerBinding.vpHead.setVisibility(View.VISIBLE);
            HeadPagerAdapter adapter = new HeadPagerAdapter(this, user.getGender(), avatars);
            mBinding.headerBinding.vpHead.setAdapter(adapter);
            mBinding.headerBinding.headIndicator.setViewPager(mBinding.headerBinding.vpHead);
        }
    }

    /**
     * The add control is hidden even when the method returns early. A null work list leaves the
     * adapter's current rows unchanged.
     */
    private void loadWorkExperience() {
        mBinding.rightFooterBinding.addText.setVisibility(View.GONE);
        if (user == null) {
            return;
        }
        if (!canViewCard) {
            return;
        }
        List<WorkModel> works = user.getWorkExperience();
        List<AbstractFlexibleItem> baseItems;
        if (works != null) {
            baseItems = new ArrayList<>();
            for (WorkModel work : works) {
                WorkItem workItem = new WorkItem(work, false);
                baseItems.add(workItem);
            }
            workAdapter.updateDataSet(baseItems);
        }

    }

    /**
     * Mirrors loadWorkExperience for the education list in the left footer.
     */
    private void loadEducation() {
        mBinding.leftFooterBinding.addText.setVisibility(View.GONE);
        if (user == null) {
            return;
        }
        if (!canViewCard) {
            return;
        }
        List<EducationModel> educations = user.getEducation();
        List<AbstractFlexibleItem> baseItems;
        if (educations != null) {
            baseItems = new ArrayList<>();
            for (EducationModel education : educations) {
                EducationItem educationItem = new EducationItem(education, false);
                baseItems.add(educationItem);
            }
            educationAdapter.updateDataSet(baseItems);
        }

    }

    /**
     * Hides the edit control, then shows the user's interests only when the card may be viewed.
     */
    private void loadInterests() {
        mBinding.sideBinding.editText.setVisibility(View.GONE);
        if (user == null) {
            return;
        }
        if (!canViewCard) {
            return;
        }
        setInterests(user.getInterest());
    }

    /**
     * Requests the card permission and details without a progress indicator; the reply is applied
     * on the UI thread.
     */
    private void loadCardInfo() {
        Map<String, String> param = new HashMap<>();
        param.put("targetUKey", userKey);
        HttpClient.getInstance().from(this).buildRequest()
                .to("friend/cardInfo").getParams(param)
                .queue(this, new ObjectCallback<CardInfoModel>(this, CardInfoModel.class) {
                    @Override
                    public void onDataReceived(@NonNull CardInfoModel model) {
                        runOnUiThread(()->applyCardInfo(model));
                    }

                    private void applyCardInfo(@NonNull CardInfoModel model) {
                        // The permission comes only from the server here, so an intent-derived
                        // true can become false.
                        canViewCard = model.getCardCredit() == 1;
                        // When the user was not cached, the reply itself becomes the user after
                        // conversion; a cached user is kept and the reply's fields are not copied
                        // onto it.
                        if (user == null) {
                            model.toUserModel();
                            user = model;
                        }
                        bindCard();
                        loadEducation();
                        loadInterests();
                        loadWorkExperience();
                        // A viewable card shows the three lists and hides the button; otherwise
                        // the lists are hidden and the button offers apply or accept.
                        if (canViewCard) {
                            mBinding.rightFooterBinding.recyclerView.setVisibility(View.VISIBLE);
                            mBinding.leftFooterBinding.recyclerView.setVisibility(View.VISIBLE);
                            mBinding.sideBinding.flowRecyclerView.setVisibility(View.VISIBLE);
                            mBinding.button.setVisibility(View.GONE);
                        } else {
                            mBinding.rightFooterBinding.recyclerView.setVisibility(View.GONE);
                            mBinding.leftFooterBinding.recyclerView.setVisibility(View.GONE);
                            mBinding.sideBinding.flowRecyclerView.setVisibility(View.GONE);
                            mBinding.button.setVisibility(View.VISIBLE);
                        }
                    }

                    // On failure the screen keeps what the cached user produced.
                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
    }

    /**
     * Posts a new card request for userKey with a progress indicator. On success it shows a
     * confirmation toast and closes the screen.
     */
    private void applyCard() {
        Map<String, Object> param = new HashMap<>();
        param.put("targetUKey", userKey);

        HttpClient.getInstance().from(this).withProgress(this).buildRequest()
                .to("friend/cardApply")
                .postParams(param)
                .queuePost(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String model) {
                        runOnUiThread(()->onApplySuccess());
                    }

                    private void onApplySuccess() {
                        ToastUtils.showToastRes(CardDetailActivity.this, R.string.setting_regist_ok);
                        thisFinish();
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            if (alertModel == null) {
                applyCard();
            } else {
                // 2: accept the received card request
                handleApply(2);
            }
        }
    }

    /**
     * Posts the received request's payload id as applyKey together with the given status, and
     * closes the screen on success.
     */
    private void handleApply(int status) {
        Map<String, Object> param = new HashMap<>();
        param.put("applyKey", alertModel.getPayloadId());
        param.put("status", status);
        HttpClient.getInstance().from(this).withProgress(this).buildRequest()
                .to("friend/cardApplyHandle").postParams(param)
                .queuePost(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String model) {
                        runOnUiThread(()->finishAfterHandle());
                    }

                    private void finishAfterHandle() {
                        thisFinish();
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
    }

}
