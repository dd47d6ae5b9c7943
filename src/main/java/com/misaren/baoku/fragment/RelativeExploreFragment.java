/*
 * Shows the user's relatives as a searchable list of birthday rows, sorted by days to the next
 * birthday or by name, with a star on specially cared-for users. applyUserList computes each
 * user's birthday data, sorts, refills userList under its lock and posts the items to the adapter.
 * updateAdapter then fetches special-care keys from the server and marks matching rows through
 * adapter selection. A sort change re-sorts on a background pool and posts back. EventBus events
 * bring refreshed lists, load errors, deletions and special-care changes made elsewhere.
 */
package com.misaren.baoku.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.SendHappynessActivity;
import com.misaren.baoku.activity.genealogy.PersonalProfileActivity;
import com.misaren.baoku.activity.site.MySiteActivity;
import com.misaren.baoku.adapter.ContactIndexAdapter;
import com.misaren.baoku.adapter2.RelativeItem;
import com.misaren.baoku.databinding.FragmentNewMainRelativeBinding;
import com.misaren.baoku.familytree.model.RongTreeInvateModel;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.event.Divider;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.event.StatusInfo;
import com.misaren.baoku.member.event.TitleHolder;
import com.misaren.baoku.member.model.SpecialCareModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baoku.utils.UserDaysComparator;
import com.misaren.baoku.utils.UserNameComparator;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.callback.RefreshListener;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ExecutorManager;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RelativeExploreFragment extends BaseFragment<FragmentNewMainRelativeBinding> implements
        View.OnClickListener,
        RefreshListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnItemSubClickListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnUpdateListener {
    public static final String TAG = "RelativeExploreFragment";
    public final static int SORT_BY_DAYS = 1;// 排序方式 根据日期
    public final static int SORT_BY_NAME = 2;// 排序方式 根据姓名
    /**
     * Static, so the chosen sort order is shared by every instance of this fragment and outlives
     * any single instance within the process.
     */
    public static int sortMode = SORT_BY_DAYS;// 当前排序方式
    public final static int TAB_SPECIAL_CARE = 1;
    private ContactIndexAdapter adapter;
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper headerHelper;
    private ListActions.LoadType loadState = ListActions.LoadType.Refresh;
    /**
     * Gate for onRefresh2: loading happens only while this is true, and a non-null applyUserList
     * clears it, so later onRefresh2 calls do nothing until a RongTreeInvateModel event sets it
     * again.
     */
    private boolean needLoadData = true;
    /**
     * Working copy of the current friends; applyUserList and the background sort both lock on this
     * list while rewriting and reading it.
     */
    private List<UserModel> userList = new ArrayList<>();
    private int paddingTop = 0;
    private int paddingBottom = 0;
    /**
     * User ids from the special-care response whose entry type is 1; they decide which rows are
     * shown as selected.
     */
    private List<String> specialCareKeys = new ArrayList<>();

    @Override
    public void iniBundle(Bundle bundle) {
        // Without iniLoadData in the bundle, needLoadData is false and onRefresh2 shows nothing
        // until the flag is set elsewhere.
        needLoadData = bundle.getBoolean("iniLoadData", false);
        paddingTop = bundle.getInt("paddingTOP");
        paddingBottom = bundle.getInt("paddingBottom");
    }

    @Override
    public void iniView(View view) {
        mBinding.includedRecyclerBinding.recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.item_light_background_color));
        setColorSchemeResources(mBinding.includedRecyclerBinding.swipeRefreshLayout);
        mBinding.includedRecyclerBinding.swipeRefreshLayout.setEnabled(true);
        RecyclerViewUtils.setupDefault(getContext(), mBinding.includedRecyclerBinding.recyclerView);
        adapter = new ContactIndexAdapter(new ArrayList<>(), this);
        mBinding.includedRecyclerBinding.recyclerView.setAdapter(adapter);
        headerHelper = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(adapter, 0);
        headerHelper.withDefaultMode(2);
        mBinding.sidebar.bindAdapter(mBinding.includedRecyclerBinding.recyclerView, adapter);
        // The extra bottom padding goes to both the list and the sidebar's bottom margin, so both
        // end the same distance above the bottom.
        if (paddingBottom > 0) {
            mBinding.includedRecyclerBinding.recyclerView.setPadding(0, 0, 0, paddingBottom);
            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mBinding.sidebar.getLayoutParams();
            if (params2 != null) {
                params2.bottomMargin = paddingBottom;
            }
        }
    }

    private void refreshData() {
        requestRefresh();
    }

    @Override
    public void iniListener() {
        // Pull-to-refresh goes to requestRefresh, which only asks FriendManager to refresh; no
        // list is applied here, only when onRefresh2 or onFriendListRefreshEvent reads
        // FriendManager.
        mBinding.includedRecyclerBinding.swipeRefreshLayout.setOnRefreshListener(() -> refreshData());
        mBinding.sortImage.setOnClickListener(this);// 排序
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        mBinding.searchView.setListener(new CommonSearchView.OnSearchListener() {
            @Override
            public void onSearch(String query) {
                adapter.setSearchText(query);
                adapter.filterItems(AppConstants.DEFAULT_DELAY);
                // While any search text is set, pull-to-refresh stays off; onDoSearch applies the
                // same rule.
                mBinding.includedRecyclerBinding.swipeRefreshLayout.setEnabled(!adapter.hasSearchText());
            }

            @Override
            public void onDoSearch(String query) {
                adapter.setSearchText(query);
                adapter.filterItems(AppConstants.DEFAULT_DELAY);
                mBinding.includedRecyclerBinding.swipeRefreshLayout.setEnabled(!adapter.hasSearchText());
            }

            @Override
            public void onClear() {
                adapter.setSearchText("");
                adapter.filterItems(AppConstants.DEFAULT_DELAY);
            }
        });
    }

    @Override
    public void iniData() {
        onRefresh2();
    }

    @Override
    public void onRefresh2() {
        // Reads FriendManager's current list without asking for a refresh, and the spinner stays
        // on until updateAdapter or hideRefreshIndicator turns it off.
        if (!needLoadData) {
            return;
        }
        mBinding.includedRecyclerBinding.swipeRefreshLayout.setRefreshing(true);
        List<UserModel> users = FriendManager.getInstance().getFriendList(getContext());
        applyUserList(users);
    }

    private void requestRefresh() {
        loadState = ListActions.LoadType.Refresh;
        FriendManager.getInstance().refreshFriends(getContext());
    }

    private void applyUserList(List<UserModel> users) {
        // Null means no list yet: only the spinner is hidden after the usual delay, and
        // needLoadData stays true so the next onRefresh2 tries again.
        if (users == null) {
            handler.postDelayed(() -> hideRefreshIndicator(), AppConstants.DEFAULT_DELAY);
            return;
        }
        needLoadData = false;
        // Age, days-until and solar date are computed for each user first, then the list is sorted
        // by the current sortMode; any other sortMode value keeps the incoming order.
        for (UserModel user : users) {
            calculateBirthdayInfo(user);
        }
        if (sortMode == SORT_BY_DAYS) {
            Collections.sort(users, new UserDaysComparator());
        } else if (sortMode == SORT_BY_NAME) {
            Collections.sort(users, new UserNameComparator(getContext()));
        }
        List<RelativeItem> list = new ArrayList<>();
        // The lock keeps a background sort from iterating userList while it is cleared and
        // refilled, and the items are built inside it from that same contents.
        synchronized (userList) {
            userList.clear();
            userList.addAll(users);
            for (UserModel user : userList) {
                list.add(new RelativeItem(user, sortMode));
            }
        }
        // The new items are posted after DEFAULT_DELAY rather than applied at once, and only while
        // loadState is Refresh.
        if (loadState == ListActions.LoadType.Refresh) {
            handler.postDelayed(() -> updateAdapter(list), AppConstants.DEFAULT_DELAY);
        }
    }

    private void hideRefreshIndicator() {
        mBinding.includedRecyclerBinding.swipeRefreshLayout.setRefreshing(false);
    }

    private void updateAdapter(List list) {
        // After the dataset is replaced, the sidebar sections are rebuilt and the special-care
        // keys are fetched anew, which re-marks the rows.
        adapter.updateDataSet(list);
        mBinding.includedRecyclerBinding.swipeRefreshLayout.setRefreshing(false);
        mBinding.sidebar.updateSections();
        loadSpecialCare();
    }

    private void loadSpecialCare() {
        HashMap<String, String> params = new HashMap<>();
        // The request is bound to this fragment's lifecycle; results are applied through the
        // handler, and errors are ignored, leaving the existing marks.
        HttpClient.getInstance().newRequest().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).url("specialCare").params(params)
                .requestList(getContext(), new ListCallback<SpecialCareModel>(getContext(), SpecialCareModel.class) {
                    @Override
                    public void onResponse(@NonNull List<SpecialCareModel> specialCareModels) {
                        if (handler != null) {
                            handler.post(() -> {
                                applySpecialCare(specialCareModels);
                            });
                        }
                    }

                    @Override
                    public void onError(final int errorCode, final String errorMessage) {

                    }
                });
    }

    private void applySpecialCare(List<SpecialCareModel> result) {
        // The key list is rebuilt from scratch on each response, so a user no longer in the
        // response loses the star at the next mark pass.
        if (specialCareKeys == null) {
            specialCareKeys = new ArrayList<>();
        }
        specialCareKeys.clear();
        for (SpecialCareModel model : result) {
            if (model.getType() == 1) {
                specialCareKeys.add(model.getTargetKey());
            }
        }
        markSpecialCareItems();
    }

    private void markSpecialCareItems() {
        // Adapter positions are scanned directly, so the items currently shown (filtered or not)
        // are matched by user id.
        adapter.clearSelection();
        // Clearing first removes stars from rows no longer listed; each match is then toggled
        // once, which makes it selected, and redrawn.
        for (int ii = 0; ii < adapter.getItemCount(); ii++) {
            Object item = adapter.getItem(ii);
            if (item instanceof RelativeItem && specialCareKeys.contains(((RelativeItem) item).getModel().getUserId())) {
                adapter.toggleSelection(ii);
                adapter.notifyItemChanged(ii);
            }
        }
    }

    private void calculateBirthdayInfo(UserModel user) {
        long birthday = user.getBirthday();
        cn.carbs.android.gregorianlunarcalendar.library.util.Solar solar = null;
        // Users with the default birthday value keep whatever age, day count and solar date they
        // already had; nothing is computed.
        if (user.getBirthday() == DateUtils.defaultTime) return;
        long time = DateUtils.asMillis(birthday);
        user.setAge(DateUtils.getAgeYears(time));
        int this_year = Calendar.getInstance().get(Calendar.YEAR);
        int tmp;
        // 返回100000时改用下一年的日期
        if (TextUtils.isEmpty(user.getLunarBirthday())) {
            // Gregorian birthday: the month and day are moved into the current year and the day
            // count taken from that date, with next year tried on the sentinel.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            calendar.set(Calendar.YEAR, this_year);
            tmp = DateUtils.getDaysFromNow(calendar.getTimeInMillis());
            if (100000 == tmp) {
                calendar.set(Calendar.YEAR, this_year + 1);
                tmp = DateUtils.getDaysFromNow(calendar.getTimeInMillis());
            }
            solar = cn.carbs.android.gregorianlunarcalendar.library.a.a_2.a(calendar);
        } else {
            // Lunar birthday: the lunar month and day are placed in this year's lunar calendar and
            // converted to a gregorian date before counting, again retrying with next year on the
            // sentinel.
            solar = convertLunarBirthday(user, this_year);
            Calendar calendar = Calendar.getInstance();
            // Calendar months are zero-based, hence solarMonth - 1: solar month 3 becomes Calendar
            // month 2.
            calendar.set(solar.solarYear, solar.solarMonth - 1, solar.solarDay);
            tmp = DateUtils.getDaysFromNow(calendar.getTimeInMillis());
            if (100000 == tmp) {
                solar = convertLunarBirthday(user, this_year + 1);
                calendar.set(solar.solarYear, solar.solarMonth - 1, solar.solarDay);
                tmp = DateUtils.getDaysFromNow(calendar.getTimeInMillis());
            }
        }
        // If next year's date also yields 100000, daysBetweenToday keeps its previous value.
        if (100000 != tmp) {
            user.setDaysBetweenToday(tmp);
        }
        if (solar != null) {
            user.setSolar(solar);
        }
    }

    private cn.carbs.android.gregorianlunarcalendar.library.util.Solar convertLunarBirthday(UserModel user, int this_year) {
        long birthday = user.getBirthday();
        String lunar = user.getLunarBirthday();
        long time = DateUtils.asMillis(birthday);
        cn.carbs.android.gregorianlunarcalendar.library.util.Solar solar = null;
        if (!TextUtils.isEmpty(lunar)) {
            // The lunar month and day come from converting the stored gregorian birthday, not from
            // parsing the lunar text, and that text is then overwritten with the lunar month and
            // day names.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            // 阳历转阴历
            cn.carbs.android.gregorianlunarcalendar.library.util.Lunar birthLunar = cn.carbs.android.gregorianlunarcalendar.library.util.LunarSolarConverter
                    .SolarToLunar(cn.carbs.android.gregorianlunarcalendar.library.a.a_2.a(calendar));
            String chineseMonthString = cn.carbs.android.gregorianlunarcalendar.library.util.Util.getLunarNameOfMonth(birthLunar.lunarMonth);
            String chineseDayString = cn.carbs.android.gregorianlunarcalendar.library.util.Util.getLunarNameOfDay(birthLunar.lunarDay);
            if (!TextUtils.isEmpty(chineseMonthString) && !TextUtils.isEmpty(chineseDayString)) {
                String monthString = chineseMonthString + chineseDayString;
                user.setLunarBirthday(monthString);
            }
            // 阴历转阳历
            int leapMonth = cn.carbs.android.gregorianlunarcalendar.library.util.Util.getMonthLeapByYear(this_year);
            // The leap flag survives only when the target year's leap month equals the birth
            // month; born in a leap 4th month with a target year whose leap month is the 6th, the
            // ordinary 4th month is used.
            boolean isLeapMonth = birthLunar.isleap && leapMonth == birthLunar.lunarMonth;
            // Constructor arguments are leap flag, day, month and year, in that order.
            cn.carbs.android.gregorianlunarcalendar.library.util.Lunar lunarDate = new cn.carbs.android.gregorianlunarcalendar.library.util.Lunar(
                    isLeapMonth, birthLunar.lunarDay, birthLunar.lunarMonth, this_year);
            solar = cn.carbs.android.gregorianlunarcalendar.library.util.LunarSolarConverter.LunarToSolar(lunarDate);
        }
        return solar;
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof RelativeItem) {
            UserModel user = ((RelativeItem) item).getModel();
            if (view.getId() == R.id.layout_left) {
                // Birthday taps need some known birthday; rows with neither lunar text nor a real
                // birthday value ignore them.
                if (!TextUtils.isEmpty(user.getLunarBirthday()) || user.getBirthday() != DateUtils.defaultTime) {
                    // Three days or fewer until the birthday opens the greeting screen for that
                    // user; further away, articles for the birthday date are searched instead.
                    if (user.getDaysBetweenToday() <= 3) {
                        IntentBuilder.of(SendHappynessActivity.class)
                                .putExtra("targetId", user.getUserId())
                                .start(mAct);
                    } else {
                        searchBirthdayArticles(user);
                    }
                }
            } else if (view.getId() == R.id.iv_select) {
                // The star changes only after the server accepts the request, in setSpecialCare's
                // success callback.
                setSpecialCare(user.getUserId(), position);
            } else if (view.getId() == R.id.iv_avatar) {
                IntentBuilder.of(MySiteActivity.class)
                        .putExtra("targetUKey", user.getUserId())
                        .start(this);
            } else if (view.getId() == R.id.layout_right) {
                RongImManager.getInstance(getContext()).startPrivateChat(
                        getContext(), user.getUserId(), user.getShowName());
            }
        }
        return false;
    }

    private void openPersonalProfile(UserModel user) {
        Intent intent = new Intent(getContext(), PersonalProfileActivity.class);
        intent.putExtra("targetId", user.getUserId());
        startActivity(intent);
    }

    private void searchBirthdayArticles(UserModel user) {
        long birthday = user.getBirthday();
        long time = DateUtils.asMillis(birthday);
        String searchTags = "";
        if (!TextUtils.isEmpty(user.getLunarBirthday())) {
            // Lunar users search by the gregorian date that calculateBirthdayInfo stored for this
            // or next year's lunar birthday.
            cn.carbs.android.gregorianlunarcalendar.library.util.Solar solar = user.getSolar();
            searchTags = solar.solarMonth + "月" + solar.solarDay + "日";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            // Calendar.MONTH is zero-based, so a 5 March birthday gives the tag 3月5日.
            int lMonth = calendar.get(Calendar.MONTH) + 1;// 月
            int lDay = calendar.get(Calendar.DAY_OF_MONTH);// 日
            searchTags = lMonth + "月" + lDay + "日";
        }
        openArticleSearch(searchTags);
    }

    private void openArticleSearch(String searchTags) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/baoku/activity/WebArticleWithShareActivity")
                .withBoolean("isNeedSearch", true)
                .withString("search_title", searchTags)
                .navigation();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Only the end of refreshing resets the search: the keyboard is hidden and the search box
        // cleared.
        if (!refreshing) {
            DensityUtils.hideSoftInput(getContext(), mBinding.searchView.getSearchInputView());
            mBinding.searchView.resetSearch();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_sort) {
            // The letter sidebar is visible only in name mode; the list is re-sorted after each
            // switch.
            if (sortMode == SORT_BY_DAYS) {
                sortMode = SORT_BY_NAME;
                mBinding.sortImage.setImageResource(R.drawable.ic_sort_birth);
                mBinding.sidebar.setVisibility(View.VISIBLE);
            } else if (sortMode == SORT_BY_NAME) {
                sortMode = SORT_BY_DAYS;
                mBinding.sortImage.setImageResource(R.drawable.ic_sort_letter);
                mBinding.sidebar.setVisibility(View.GONE);
            }
            sortUsersAndRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_main_relative;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void sortUsersAndRefresh() {
        // The progress dialog stays up until showSortedUsers closes it after the background sort
        // posts back.
        showProgressDialog();
        ExecutorManager.getInstance().getDefaultPool()
                .execute(() -> sortUsersInBackground());
    }

    private void sortUsersInBackground() {
        List<RelativeItem> list = new ArrayList<>();
        // Sorting userList in place under its lock keeps applyUserList from refilling it mid-sort;
        // the adapter receives the new items only through the handler.
        synchronized (userList) {
            if (sortMode == SORT_BY_DAYS) {
                Collections.sort(userList, new UserDaysComparator());
            } else if (sortMode == SORT_BY_NAME) {
                Collections.sort(userList, new UserNameComparator(getContext()));
            }
            for (UserModel user : userList) {
                list.add(new RelativeItem(user, sortMode));
            }
        }
        handler.post(() -> showSortedUsers(list));
    }

    private void showSortedUsers(List list) {
        closeProgressDialog();
        adapter.updateDataSet(list);
        // The new dataset changes row positions, so the stars are re-marked from specialCareKeys.
        markSpecialCareItems();
    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (size > 0) {
            mBinding.includedRecyclerBinding.listEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.includedRecyclerBinding.listEmptyView.setVisibility(View.VISIBLE);
            mBinding.includedRecyclerBinding.listEmptyView.setEmptyImageResource(R.drawable.icon_empty_relative);
        }
    }

    private void setSpecialCare(String userId, final int position) {
        Map<String, Object> param = new HashMap<>();
        param.put("targetKey", userId);
        param.put("personOrUser", 1);
        // Sends 1 when the clicked row is currently selected and 0 otherwise.
        param.put("addOrDelete", adapter.isSelected(position) ? 1 : 0);
        HttpClient.getInstance().bindLifecycle((android.arch.lifecycle.LifecycleOwner) this).withProgress((ProgressDialogHandler) this)
                .newRequest().url("specialCare/addOrDeletePersonOrUser").bodyParams(param)
                .requestObject(getContext(), new ObjectCallback<String>(getContext(), String.class) {
                    @Override
                    public void onError(final int errorCode, final String errorMessage) {
                        handler.post(() -> {
                        });
                    }

                    @Override
                    public void onDataReceived(@NonNull String response) {
                        handler.post(() -> {
                            // Kept in step with the star, which markSpecialCareItems redraws after a sort.
                            if (adapter.isSelected(position)) specialCareKeys.remove(userId); else specialCareKeys.add(userId);
                            // Local keys and selection flip together, and the StatusInfo tagged
                            // with this fragment's name lets other subscribers reload special care
                            // while onEventRushSpecialCareTab here skips it.
                            adapter.toggleSelection(position);
                            adapter.notifyItemChanged(position);
                            EventBus.getDefault().post(new StatusInfo(true, "RelativeExploreFragment"));
                        });
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetDataFromNetError(@NonNull ErrorInfo event) {
        // Only errors tagged friend are handled: in refresh mode the spinner stops, in load-more
        // mode loading is ended with no items.
        if (TextUtils.equals("friend", event.tag)) {
            handler.post(() -> {
                ToastUtils.showToast(getContext(), event.message);
                if (loadState == ListActions.LoadType.Refresh) {
                    mBinding.includedRecyclerBinding.swipeRefreshLayout.setRefreshing(false);
                } else if (loadState == ListActions.LoadType.LoadMore) {
                    adapter.onLoadMoreComplete((List) null);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendListRefreshEvent(@NonNull Divider event) {
        // Rereads FriendManager on each Divider event and runs the same path as a first load,
        // without checking needLoadData.
        List<UserModel> list = FriendManager.getInstance().getFriendList(getContext());
        applyUserList(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteFriend(@NonNull TitleHolder event) {
        if (!TextUtils.isEmpty(event.title)) {
            // event.title holds the user id to remove; the scan stops at the first row that is not
            // a RelativeItem, and at most one match is removed, through the handler.
            for (int ii = 0; ii < adapter.getItemCount(); ii++) {
                eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(ii);
                if (!(item instanceof RelativeItem)) break;
                if (TextUtils.equals(((RelativeItem) item).getModel().getUserId(), event.title)) {
                    final int position = ii;
                    handler.post(() -> removeUserAt(position));
                    return;
                }
            }
        }
    }

    private void removeUserAt(int position) {
        adapter.removeItem(position);
    }

    @Subscribe
    public void RongTreeInvateModel(@NonNull RongTreeInvateModel event) {
        // Only re-arms needLoadData; nothing loads until onRefresh2 runs again.
        needLoadData = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRushSpecialCareTab(@NonNull StatusInfo event) {
        // Special care is reloaded only for changes posted by other senders, since this fragment's
        // own posts come after its local state is already updated.
        if (!"RelativeExploreFragment".equals(event.getMessage())) {
            loadSpecialCare();
        }
    }
}
