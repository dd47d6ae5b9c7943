/*
 * Shows a ranking card for one of three check kinds, chosen by the grv_type attribute, which also
 * picks the card's background, top icon and title. A caller passes a list of groups through the
 * matching setter, which turns the group names into tabs and shows group 0. Selecting a tab shows
 * that group's entries, at most three rows with medal icons. For morning and afternoon rows,
 * tapping the answer text sends puJuan/checkAnswer with the check and group keys. On success the
 * row is marked "+1" and a VoidHolder is posted on EventBus.
 */
package com.misaren.baoku.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GreetingRankBinding;
import com.misaren.baoku.databinding.GreetingRankViewBinding;
import com.misaren.baoku.event.VoidHolder;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.AfternoonCheckModel;
import com.misaren.baoku.model.CheckDetailModel;
import com.misaren.baoku.model.GroupInfo;
import com.misaren.baoku.model.MorningCheckModel;
import com.misaren.baoku.model.StepsCheckModel;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GreetingRankView extends FrameLayout implements XTabLayout.OnTabSelectedListener {
    /**
     * Types are 1-based: initView indexes the three arrays below with type - 1, so a grv_type
     * outside 1–3 throws ArrayIndexOutOfBoundsException.
     */
    public static final int TYPE_MORNING = 1;
    public static final int TYPE_AFTERNOON = 2;
    public static final int TYPE_STEPS = 3;
    private GreetingRankViewBinding binding;
    /**
     * Ordered morning, afternoon, steps to match greetingType - 1.
     */
    private int[] shapeBackgrounds = {R.drawable.shape_greeting_morning, R.drawable.shape_greeting_evening, R.drawable.shape_greeting_running};
    private int[] topIcons = {R.drawable.ic_greeting_morning_top, R.drawable.ic_greeting_evening_top, R.drawable.ic_greeting_running_top};
    /**
     * Medals for rank index 0, 1 and 2.
     */
    private int[] goldIcons = {R.drawable.ic_goden_first, R.drawable.ic_goden_second, R.drawable.ic_goden_third};
    private int greetingType = 0;
    /**
     * Shared by all three setters; each one clears it first, so the tabs reflect only the list set
     * last.
     */
    private List<String> groupNames = new ArrayList<>();
    private List<MorningCheckModel> morningDatas = new ArrayList<>();
    private List<AfternoonCheckModel> afternoonDatas = new ArrayList<>();
    private List<StepsCheckModel> stepsDatas = new ArrayList<>();

    public GreetingRankView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public GreetingRankView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Shows the group at index tab.getPosition() for the type this view was built with.
     */
    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        if (greetingType == TYPE_MORNING) {
            showMorningDetails(tab.getPosition());
        }
        if (greetingType == TYPE_AFTERNOON) {
            showAfternoonDetails(tab.getPosition());
        }
        if (greetingType == TYPE_STEPS) {
            showStepsDetails(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
    }

    /**
     * Keeps the caller's list itself and needs a non-null groupInfo on every item. Tabs are
     * rebuilt before group 0 is shown, so tab positions line up with list indexes.
     */
    public void setMorningDatas(List<MorningCheckModel> morningDatas) {
        this.morningDatas = morningDatas;
        groupNames.clear();
        for (int i = 0; i < morningDatas.size(); i++) {
            MorningCheckModel mo = morningDatas.get(i);
            groupNames.add(mo.groupInfo.groupName);
        }
        refreshTabs();
        showMorningDetails(0);
    }

    public void setAfternoonDatas(List<AfternoonCheckModel> afternoonDatas) {
        this.afternoonDatas = afternoonDatas;
        groupNames.clear();
        for (int i = 0; i < afternoonDatas.size(); i++) {
            AfternoonCheckModel mo = afternoonDatas.get(i);
            groupNames.add(mo.groupInfo.groupName);
        }
        refreshTabs();
        showAfternoonDetails(0);

    }

    public void setStepsDatas(List<StepsCheckModel> stepsDatas) {
        this.stepsDatas = stepsDatas;
        groupNames.clear();
        for (int i = 0; i < stepsDatas.size(); i++) {
            StepsCheckModel mo = stepsDatas.get(i);
            groupNames.add(mo.groupInfo.groupName);
        }
        refreshTabs();
        showStepsDetails(0);
    }

    private void initView(AttributeSet attrs) {
        binding = DataBindingUtil.bind(inflate(getContext(), R.layout.item_greeting_rankview, null));
        String[] names = getContext().getResources().getStringArray(R.array.greeting_names);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GreetingRankView);
        greetingType = typedArray.getInteger(R.styleable.GreetingRankView_grv_type, TYPE_MORNING);
        binding.layoutContainer.setBackgroundResource(shapeBackgrounds[greetingType - 1]);
        binding.ivTop.setImageResource(topIcons[greetingType - 1]);
        binding.tvTitle.setText(names[greetingType - 1]);
        typedArray.recycle();
        // Three rows of 50 dp, the height createDetailView gives each row, so a group with fewer
        // entries leaves empty space instead of shrinking the card.
        binding.llList.getLayoutParams().height = DensityUtils.dp2px(getContext(), 50) * 3;//保持列表高度一致
        addView(binding.getRoot());
        // refreshTabs later fills the tabs that this listener reacts to.
        binding.tabLayout.addOnTabSelectedListener(this);
    }

    public void showAfternoonDetails(int index) {
        // An index past the end returns before clearing, so the previous rows stay visible.
        if (afternoonDatas.size() <= index) {
            return;
        }
        AfternoonCheckModel afternoonCheckModel = afternoonDatas.get(index);
        binding.llList.removeAllViews();
        // All entries are looped, but only the first three get rows. A divider follows every row
        // except the one for the list's last entry: 2 entries give row, divider, row, while 5
        // entries give three rows, each followed by a divider.
        for (int i = 0; i < afternoonCheckModel.afternoonCheckDetail.size(); i++) {
            if (i < 3) {
                View view = createDetailView(TYPE_AFTERNOON, afternoonCheckModel.afternoonCheckDetail.get(i), i, afternoonCheckModel.groupInfo);
                binding.llList.addView(view);
                if (i != afternoonCheckModel.afternoonCheckDetail.size() - 1) {
                    binding.llList.addView(getDivider());
                }
            }
        }
    }

    public void showMorningDetails(int index) {
        if (morningDatas.size() <= index) {
            return;
        }
        MorningCheckModel morningCheckModel = morningDatas.get(index);
        // A null or empty detail list also returns before clearing, leaving the previous group's
        // rows on screen.
        if (null == morningCheckModel.morningCheckDetail || morningCheckModel.morningCheckDetail.size() == 0) {
            return;
        }
        binding.llList.removeAllViews();
        for (int i = 0; i < morningCheckModel.morningCheckDetail.size(); i++) {
            if (i < 3) {
                View view = createDetailView(TYPE_MORNING, morningCheckModel.morningCheckDetail.get(i), i, morningCheckModel.groupInfo);
                binding.llList.addView(view);
                if (i != morningCheckModel.morningCheckDetail.size() - 1) {
                    binding.llList.addView(getDivider());
                }
            }
        }
    }

    public void showStepsDetails(int index) {
        // Unlike the other two, this clears before the bounds check, so an out-of-range index
        // leaves the list empty.
        binding.llList.removeAllViews();
        if (stepsDatas.size() <= index) {
            return;
        }
        StepsCheckModel stepsCheckModel = stepsDatas.get(index);
        for (int i = 0; i < stepsCheckModel.stepsDetail.size(); i++) {
            if (i < 3) {
                View view = createDetailView(TYPE_STEPS, stepsCheckModel.stepsDetail.get(i), i, stepsCheckModel.groupInfo);
                binding.llList.addView(view);
                if (i != stepsCheckModel.stepsDetail.size() - 1) {
                    binding.llList.addView(getDivider());
                }
            }
        }
    }

    public void refreshTabs() {
        binding.tabLayout.removeAllTabs();
        // Tabs are added in list order, so a tab's position is the index the show methods read.
        for (int i = 0; i < groupNames.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(groupNames.get(i)));
        }
    }

    private View createDetailView(int type, CheckDetailModel c, int index, GroupInfo groupInfo) {
        View view = inflate(getContext(), R.layout.item_greeting_rank, null);
        GreetingRankBinding item = DataBindingUtil.bind(view);
        // Callers in this class pass only 0–2, so rows get a medal; the numeric branch would show
        // index + 1, e.g. "4" for index 3.
        if (index < 3) {
            item.ivRank.setVisibility(VISIBLE);
            item.tvRank.setVisibility(INVISIBLE);
            item.ivRank.setImageResource(goldIcons[index]);
        } else {
            item.ivRank.setVisibility(INVISIBLE);
            item.tvRank.setVisibility(VISIBLE);
            item.tvRank.setText(String.valueOf(index + 1));
        }
        item.tvAnswer.setVisibility(VISIBLE);
        item.tvTime.setVisibility(VISIBLE);
        // Every row starts with the yuanbao icon on the answer text; the steps branch removes it
        // again.
        AppConstants.setTextDrawable(getContext(), item.tvAnswer, R.drawable.ic_yuanbao_selected, AppConstants.DrawablePosition.Left);
        if (type == TYPE_STEPS) {
            // Step rows hide the time and show the formatted stepsNum instead of an answer button.
            item.tvTime.setVisibility(GONE);
            AppConstants.clearTextDrawable(item.tvAnswer);
            item.tvAnswer.setText(getContext().getString(R.string.running_steps, c.stepsNum));
        } else {
            // A row for the signed-in user hides its own answer button; this needs
            // UserManager.currentUser to be set.
            if (TextUtils.equals(c.userKey, UserManager.currentUser.getUserId())) {
                item.tvAnswer.setVisibility(GONE);
            }
            // A positive isCheckAnswer means already answered and shows "+1"; otherwise the text
            // is empty and only the icon shows.
            if (c.isCheckAnswer > 0) {
                item.tvAnswer.setText("+1");
            } else {
                item.tvAnswer.setText("");
            }
            item.tvAnswer.setOnClickListener(view1 -> onCheckAnswerClick(c, groupInfo, item, view1));
        }
        UserManager.loadAvatarSmall(getContext(), c.avatar, item.ivAvatar);
        item.tvTime.setText(DateUtils.formatDate(c.checkTime, "HH:mm"));
        item.tvNickname.setText(c.nickName);
        // Row height is 50 dp, matching the list height fixed in initView.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 50)));
        return view;
    }

    private void onCheckAnswerClick(CheckDetailModel c, GroupInfo groupInfo, GreetingRankBinding item, View view1) {
        // The row's answer TextView is passed along so the success callback updates that exact
        // row.
        submitCheckAnswer(c.checkKey, groupInfo.groupKey, item.tvAnswer);
    }

    private void submitCheckAnswer(String checkKey, String groupKey, TextView backView) {
        final Map<String, Object> params = new HashMap<>();
        params.put("checkKey", checkKey);
        params.put("groupKey", groupKey);
        HttpClient.getInstance().newRequest().url("puJuan/checkAnswer").params(params).execute(getContext(), new ObjectCallback<String>(getContext(), String.class) {
            @Override
            public void onError(int statusCode, String errorMessage) {
                handler.post(() -> onAnswerFailed());
            }

            @Override
            public void onDataReceived(@NonNull String data) {
                // Both outcomes are posted through handler as runnables rather than run inside the
                // callback.
                handler.post(() -> markAnswered(backView));
            }

          private void markAnswered(TextView t) {
            t.setText("+1");
            // Disabling clicks stops this row from sending the request again; the VoidHolder event
            // lets other subscribers react to the answer.
            t.setClickable(false);
            EventBus.getDefault().post(new VoidHolder());
          }

          private void onAnswerFailed() {
            // Not implemented.
          }
        });
    }

    /**
     * 分隔条
     *
     * @return 分隔条
     */
    private View getDivider() {
        View view = new View(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = DensityUtils.dp2px(getContext(), 5);
        params.rightMargin = DensityUtils.dp2px(getContext(), 5);
        // Height is set to exactly 1 px, overriding the WRAP_CONTENT above, with 5 dp margins on
        // each side.
        params.height = 1;
        view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.item_divider_line_color));
        view.setLayoutParams(params);
        return view;
    }
}
