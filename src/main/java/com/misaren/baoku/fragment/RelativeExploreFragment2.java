/*
 * Shows the living members of one family tree as a searchable pull-to-refresh list that can be
 * ordered by upcoming birthday or by name initial, and lets the user mark members for special
 * care. iniBundle resolves treeKey, iniView and iniListener wire the adapter, sidebar and search
 * box, and iniData starts a delayed load. The member request fills each model's age, days to next
 * birthday, solar date and first letter, drops the current user's own entry, sorts by the static
 * sortType and hands RelativeExploreItem rows to the adapter; a second request then fetches
 * special-care targets and marks matching rows as selected. The models list is used on the main
 * thread and on a pool thread during re-sorting, so both sides lock on it, and adapter work is
 * posted back through handler. Row and sub-view clicks open profile, greeting, article, invite or
 * stranger screens.
 */
package com.misaren.baoku.fragment;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.SendHappynessActivity;
import com.misaren.baoku.activity.UserInfoComparisonActivity;
import com.misaren.baoku.activity.me.MyInfoActivity;
import com.misaren.baoku.activity.relative.StrangerDetailActivity;
import com.misaren.baoku.adapter.ContactIndexAdapter;
import com.misaren.baoku.adapter2.RelativeExploreItem;
import com.misaren.baoku.databinding.FragmentNewMainRelativeBinding;
import com.misaren.baoku.familytree.activity.TreeUserInfoActivity;
import com.misaren.baoku.familytree.dialog.TreePeopleMenuInviteDialog;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.PinyinHelper;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.StatusInfo;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.member.model.RelativeExploreModel;
import com.misaren.baoku.member.model.SpecialCareModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baoku.utils.ExploreUserNameComparator;
import com.misaren.baoku.utils.RelativeExploreDaysComparator;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.callback.RefreshListener;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.ExecutorManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RelativeExploreFragment2
        extends BaseFragment<FragmentNewMainRelativeBinding>
        implements TextWatcher, View.OnClickListener, CommonSearchView.OnSearchListener,
        RefreshListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener, eu.davidea.flexibleadapter.FlexibleAdapter.OnItemSubClickListener, eu.davidea.flexibleadapter.FlexibleAdapter.OnUpdateListener
{

    /**
     * Tags the StatusInfo events this fragment posts, so onEventRushSpecialCareTab can tell its
     * own events from those of other screens.
     */
    public static final String TAG = "RelativeExploreFragment";

    /**
     * SORT_BY_BIRTHDAY and SORT_BY_LETTER are the two values sortType takes. FROM_TYPE_ADD also
     * equals 1 but is only compared with the bundle's fromType, never with sortType.
     */
    public static final int         SORT_BY_BIRTHDAY = 1;
    public static final int         FROM_TYPE_ADD  = 1;
    public static final int         SORT_BY_LETTER = 2;
    /**
     * Static, so the chosen order is shared by every instance and outlives a single fragment
     * within the process. onClick toggles it, and processResponse and buildSortedItems read it.
     */
    public static int        sortType       = SORT_BY_BIRTHDAY;
    private             String       treeKey;
    /**
     * Holds the special-care target keys: home ids for bound members, tree-person keys for the
     * rest. It is refilled by storeSpecialCareKeys and edited by markSpecialCareChanged, and
     * refreshSpecialCareStates marks rows from it.
     */
    private             List<String> specialCareKeys = new ArrayList<>();
    private             boolean      showMainTreeIcon      = false;
    private             FamilyTreeModel  familyTree;
    /**
     * The sorted member list without the self entry. Every access locks on the list itself because
     * buildSortedItems sorts it on a pool thread.
     */
    private             List<RelativeExploreModel> models                = new ArrayList<>();
    private             ContactIndexAdapter        adapter;
    /**
     * Set on each sub-view click to the clicked row's model and read within that same call.
     */
    private             RelativeExploreModel selectedModel;
    private int fromType = 0;
    /**
     * The response entry bound to the current user; it is kept here after being removed from the
     * list.
     */
    private RelativeExploreModel selfModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_main_relative;
    }

    @Override
    public void iniBundle(Bundle bundle) {
        showMainTreeIcon = bundle.getBoolean("show_main_tree_icon", false);
        familyTree = (FamilyTreeModel) bundle.getSerializable("data");
        fromType = bundle.getInt("fromType");
        treeKey = bundle.getString("treeKey");
        // In add mode a new FamilyTreeModel carrying only the key replaces any serialized tree, so
        // later intents pass a model with just _key set.
        if(fromType == FROM_TYPE_ADD) {
            String treekey = bundle.getString("treeKey");
            familyTree = new FamilyTreeModel();
            familyTree.set_key(treekey);
        }
        // The tree's own key wins over the "treeKey" argument. For example, a bundle with treeKey
        // "A" and a tree keyed "B" ends with treeKey "B". With neither, treeKey stays null and
        // loadFamilyMembers sends nothing.
        if (familyTree != null && !TextUtils.isEmpty(familyTree.get_key())) {
            treeKey = familyTree.get_key();
        }
    }

    @Override
    public void iniView(View layoutView) {
        mBinding.includedRecyclerBinding.recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.item_light_background_color));
        setColorSchemeResources(mBinding.includedRecyclerBinding.swipeRefreshLayout);
        mBinding.includedRecyclerBinding.swipeRefreshLayout.setEnabled(true);
        RecyclerViewUtils.setupLinear(getContext(), mBinding.includedRecyclerBinding
                .recyclerView, null);
        // The adapter starts empty and gets real rows only in displayItems or showItems. The
        // fragment itself is handed in and implements FlexibleAdapter's click, sub-click and
        // update listeners.
        adapter = new ContactIndexAdapter(new ArrayList<>(), this);
        mBinding.includedRecyclerBinding.recyclerView.setAdapter(adapter);
        // The sidebar's sections are rebuilt in displayItems after each load. onClick shows it
        // only in letter order.
        mBinding.sidebar.bindAdapter(mBinding.includedRecyclerBinding.recyclerView, adapter);
    }

    @Override
    public void iniListener() {
        // A pull reloads at once, while iniData and onRefresh2 wait DEFAULT_DELAY first.
        mBinding.includedRecyclerBinding.swipeRefreshLayout.setOnRefreshListener(this::onPullRefresh);
        mBinding.sortImage.setOnClickListener(this);
        mBinding.searchView.setNotSearchAfterTextChanged(true);
        // The search view reports through onSearch, onDoSearch and onClear, and each of them sets
        // the adapter's search text and refilters.
        mBinding.searchView.setListener(this);
    }

    @Override
    public void iniData() {
        onRefresh2();
    }

    @Override
    public void onRefresh2() {
        // Waits DEFAULT_DELAY before the request starts.
        handler.postDelayed(this::reloadDelayed, AppConstants.DEFAULT_DELAY);
    }

    private void reloadDelayed() {
        startRefresh();
    }

    private void onPullRefresh() {
        startRefresh();
    }

    /**
     * Does nothing; the spinner is set directly in startRefresh, displayItems and the request's
     * error path.
     */
    @Override
    public void setRefreshing(boolean needRefresh) {
    }

    @Override
    public void onSearch(String s) {
        adapter.setSearchText(s);
        adapter.filterItems(AppConstants.DEFAULT_DELAY);
    }

    @Override
    public void onDoSearch(String s) {
        adapter.setSearchText(s);
        adapter.filterItems(AppConstants.DEFAULT_DELAY);
    }

    @Override
    public void onClear() {
        // An empty search text lifts the filter, so the full member list comes back.
        adapter.setSearchText("");
        adapter.filterItems(AppConstants.DEFAULT_DELAY);
    }

    private void startRefresh() {
        // The spinner is switched off again in displayItems on success or in the callback's
        // onError.
        mBinding.includedRecyclerBinding.swipeRefreshLayout.setRefreshing(true);
        loadFamilyMembers();
    }

    private void loadFamilyMembers() {
        // Without a tree key no request is made.
        if(TextUtils.isEmpty(treeKey)) return;
        Map<String, String> params = new HashMap<>();
        params.put("familyTreeKey", treeKey);
        // Authenticated GET bound to this fragment's lifecycle. Both callbacks post to handler, so
        // the list and views are only touched on the handler's thread.
        HttpClient
                .getInstance()
                .withToken()
                .bindLifecycle((LifecycleOwner) this)
                .url("familytree/getAliveFTMember")
                .params(params)
                .get(getContext(), new ListCallback<RelativeExploreModel>(getContext(),
                        RelativeExploreModel.class) {
                    @Override
                    public void onError(int errorNo, String strMsg) {
                        // An error only stops the spinner and leaves the previous rows in place.
                        handler.post(this::stopRefreshing);
                    }

                    private void stopRefreshing() {
                        mBinding.includedRecyclerBinding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(@NonNull List<RelativeExploreModel> response) {
                        handler.post(() -> this.handleResponse(response));
                    }

                    private void handleResponse(@NonNull List<RelativeExploreModel> response) {
                        processResponse(response);
                    }
                });
    }

    private void processResponse(List<RelativeExploreModel> response) {
        // A null response leaves models and the adapter unchanged.
        if (response == null) return;
        // currentUser is dereferenced for bound entries with a home id and for entries with a tree
        // key, so it must be set before any such response arrives.
        UserModel userModel = UserManager.currentUser;
        int selfIndex = -1;
        // Each entry is filled before sorting, because both comparators read the filled days or
        // first letter. The last bound entry whose home id equals the user id becomes selfModel.
        for (int i = 0; i < response.size(); i++) {
            RelativeExploreModel item = response.get(i);
            fillAgeAndLunar(response.get(i));
            fillFirstLetter(item);
            if(item.getIsBind() == 1 && !TextUtils.isEmpty(item.getHomeID()) && item.getHomeID().equals(userModel.getUserId())) {
                selfModel = item;
                selfIndex = i;
            }
        }
        // The removal waits until the loop ends so indices stay valid during the scan. For
        // example, [A, self, B] gives selfIndex 1 and leaves [A, B].
        if(selfIndex != -1) {
            response.remove(selfIndex);
        }
        // Any sortType value other than the two constants keeps the server's order.
        switch (sortType) {
            case SORT_BY_BIRTHDAY:
                Collections.sort(response, new RelativeExploreDaysComparator());
                break;
            case SORT_BY_LETTER:
                Collections.sort(response, new ExploreUserNameComparator(getContext()));
                break;
        }

        List<RelativeExploreItem> items = new ArrayList<>();
        // models is replaced under its lock so a concurrent buildSortedItems cannot sort it
        // mid-update.
        synchronized (models) {
            models.clear();
            models.addAll(response);
            for (RelativeExploreModel model : models) {
                String userKey = model.get_key();
                // Entries whose tree key equals the user id remain in models but get no row.
                if (!TextUtils.isEmpty(userKey) && userKey.equals(userModel.getUserId())) continue;
                items.add(new RelativeExploreItem(model, sortType, fromType));
            }
        }
        // The rows reach the adapter only after a further DEFAULT_DELAY.
        handler.postDelayed(() -> displayItems(items), AppConstants.DEFAULT_DELAY);
    }

    private void displayItems(List<RelativeExploreItem> items) {
        adapter.updateDataSet(items);
        mBinding.includedRecyclerBinding.swipeRefreshLayout.setRefreshing(false);
        mBinding.sidebar.updateSections();
        // Special care is fetched again after every member load, so the stars are applied to the
        // new rows.
        loadSpecialCare();
    }

    private void refreshSpecialCareStates() {
        adapter.clearSelection();
        // Adapter positions are scanned directly, so the items shown (filtered or not) are marked.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            if (!(item instanceof RelativeExploreItem)) continue;
            RelativeExploreModel model = ((RelativeExploreItem) item).getModel();
            String userKey = model.get_key();
            // Bound members match by home id and others by tree key, the same rule iv_select uses
            // to choose targetKey.
            if(model.getIsBind() == 1) {
                userKey = model.getHomeID();
            }
            if (specialCareKeys.contains(userKey)) {
                adapter.toggleSelection(i);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 填充姓名首字母
     *
     * @param model model
     */
    private void fillFirstLetter(RelativeExploreModel model) {
        // A null or empty name gets "#", so unnamed members share one index section.
        String firstLetter;
        String userName = model.getName();
        if (TextUtils.isEmpty(userName)) {
            firstLetter = "#";
        } else {
            firstLetter = PinyinHelper.getFirstLetter(userName);
        }
        model.setFirstLetter(firstLetter);
    }

    /**
     * 填充年龄和下次生日时间差
     *
     * @param model model
     */
    private void fillAgeAndLunar(RelativeExploreModel model) {
        long bir = model.getBirthday();
        // When the birthday equals DateUtils.defaultTime, nothing is filled, and the model keeps
        // whatever age, days and solar values it already had.
        if (model.getBirthday() == DateUtils.defaultTime) return;
        long birth = DateUtils.asMillis(bir);
        int age = DateUtils.getAgeYears(birth);
        model.setAge(age);
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int days;
        cn.carbs.android.gregorianlunarcalendar.library.util.Solar s = null;
        // With no lunar text, the solar birthday's month and day are moved into the current year;
        // born on 10 March, the date checked is 10 March of this year. If getDaysFromNow returns
        // 100000, 10 March of next year is used instead.
        if (TextUtils.isEmpty(model.getLunarBirthday())) {
            cal.setTimeInMillis(birth);
            cal.set(Calendar.YEAR, year);
            days = DateUtils.getDaysFromNow(cal.getTimeInMillis());
            if (100000 == days) {
                cal.set(Calendar.YEAR, year + 1);
                days = DateUtils.getDaysFromNow(cal.getTimeInMillis());
            }
            // The calendar, in whichever year was kept, is passed to a_2.a, and the result becomes
            // the model's solar value.
            s = cn.carbs.android.gregorianlunarcalendar.library.a.a_2.a(cal);
        } else {
            // convertLunarBirthday yields this year's solar date for the lunar birthday. Calendar
            // months are zero-based, hence solarMonth - 1. The fresh Calendar keeps the current
            // time of day, and only its date fields are replaced.
            s = convertLunarBirthday(model, year);
            cal = Calendar.getInstance();
            cal.set(s.solarYear, s.solarMonth - 1, s.solarDay);
            days = DateUtils.getDaysFromNow(cal.getTimeInMillis());
            // The same retry as the solar branch, converting the lunar birthday into next year.
            if (100000 == days) {
                s = convertLunarBirthday(model, year + 1);
                cal.set(s.solarYear, s.solarMonth - 1, s.solarDay);
                days = DateUtils.getDaysFromNow(cal.getTimeInMillis());
            }
        }
        // 100000 is never stored; the model keeps its earlier daysBetweenToday.
        if (100000 != days) {
            model.setDaysBetweenToday(days);
        }
        // A null s leaves any earlier solar value on the model.
        if(s != null) {
            model.setSolar(s);
        }
    }

    /**
     * The lunar month and day are computed from the stored solar birthday, not parsed from the
     * lunar text. The text is only tested for emptiness and then rewritten from the computed
     * names. The lunar date is then placed in the target year and converted back to solar. An
     * empty lunar text returns null.
     */
    private cn.carbs.android.gregorianlunarcalendar.library.util.Solar convertLunarBirthday(RelativeExploreModel model, int year) {
        long rawBirthday = model.getBirthday();
        String lunarBirthday = model.getLunarBirthday();

        long birthday = DateUtils.asMillis(rawBirthday);
        cn.carbs.android.gregorianlunarcalendar.library.util.Solar s = null;
        if (!TextUtils.isEmpty(lunarBirthday)) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(birthday);
            cn.carbs.android.gregorianlunarcalendar.library.util.Lunar lunar = cn.carbs.android.gregorianlunarcalendar.library.util.LunarSolarConverter.SolarToLunar(cn.carbs.android.gregorianlunarcalendar.library.a.a_2.a(cal));
            String month = cn.carbs.android.gregorianlunarcalendar.library.util.Util.getLunarNameOfMonth(lunar.lunarMonth);
            String day = cn.carbs.android.gregorianlunarcalendar.library.util.Util.getLunarNameOfDay(lunar.lunarDay);
            if (!TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
                // The lunar text is overwritten only when both the month name and the day name are
                // non-empty.
                model.setLunarBirthday(month + day);
            }
            // Leap status carries over only when the birth date fell in a leap month and the
            // target year's leap month is that same month. For example, born in a leap 4th month,
            // a year whose leap month is 4 keeps leap, and any other year uses the regular 4th
            // month.
            boolean isLeap = lunar.isleap && cn.carbs.android.gregorianlunarcalendar.library.util.Util.getMonthLeapByYear(year) == lunar.lunarMonth;
            s = cn.carbs.android.gregorianlunarcalendar.library.util.LunarSolarConverter.LunarToSolar(new cn.carbs.android.gregorianlunarcalendar.library.util.Lunar(isLeap, lunar.lunarDay, lunar.lunarMonth, year));
        }
        return s;
    }

    private void sortAndRefresh() {
        // The dialog shown here is closed in showItems once the sorted rows are posted back.
        showProgressDialog();
        ExecutorManager.getInstance().getDefaultPool().execute(this::buildSortedItems);
    }

    /**
     * Runs on a pool thread and re-sorts the cached models in place, without a new request.
     */
    private void buildSortedItems() {
        List<RelativeExploreItem> items = new ArrayList<>();
        synchronized (models) {
            switch (sortType) {
                case SORT_BY_BIRTHDAY:
                    Collections.sort(models, new RelativeExploreDaysComparator());
                    break;
                case SORT_BY_LETTER:
                    Collections.sort(models, new ExploreUserNameComparator(getContext()));
                    break;
            }
            // As in processResponse, entries whose tree key equals the user id are skipped.
            String userId = UserManager.currentUser.getUserId();
            for (RelativeExploreModel model : models) {
                if (!TextUtils.isEmpty(model.get_key()) && model.get_key().equals(userId)) continue;
                items.add(new RelativeExploreItem(model, sortType, fromType));
            }
        }
        // Posted to handler because the adapter and views are changed in showItems.
        handler.post(() -> showItems(items));
    }

    private void showItems(List<RelativeExploreItem> items) {
        closeProgressDialog();
        adapter.updateDataSet(items);
        // updateDataSet replaces the rows, so the special-care marks are reapplied from the cached
        // keys, with no new special-care request.
        refreshSpecialCareStates();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String filterStr = editable.toString().trim();
        // Refilters only when the trimmed text differs from the current search. Pull-to-refresh is
        // enabled only while no search text is set.
        if (adapter.hasNewSearchText(filterStr)) {
            adapter.setSearchText(filterStr);
            adapter.filterItems(AppConstants.DEFAULT_DELAY);
        }
        mBinding.includedRecyclerBinding.swipeRefreshLayout.setEnabled(!adapter.hasSearchText());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sort:
                // Toggles between the two orders. The icon then shows the other order, and the
                // letter sidebar is visible only in letter order.
                switch (sortType) {
                    case SORT_BY_BIRTHDAY:
                        sortType = SORT_BY_LETTER;
                        mBinding.sortImage.setImageResource(R.drawable.ic_sort_birth);
                        mBinding.sidebar.setVisibility(View.VISIBLE);
                        break;
                    case SORT_BY_LETTER:
                        sortType = SORT_BY_BIRTHDAY;
                        mBinding.sortImage.setImageResource(R.drawable.ic_sort_letter);
                        mBinding.sidebar.setVisibility(View.GONE);
                        break;
                }
                sortAndRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onItemClick(int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
        if(item == null) return false;
        if(item instanceof RelativeExploreItem) {
            RelativeExploreItem exploreItem = (RelativeExploreItem) item;
            RelativeExploreModel model = exploreItem.getModel();
            // just_person is 0 for bound members and 1 otherwise. The local fromType shadows the
            // field and is FROM_CLICK_BIND (1) for bound members, otherwise FROM_HOME (4).
            int justPerson = model.getIsBind() == 1 ? 0 : 1;
            int fromType = FROM_HOME;
            if(model.getIsBind() == 1) {
                fromType = FROM_CLICK_BIND;
            }
            IntentBuilder.of(UserInfoComparisonActivity.class)
                    .putExtra("show_main_tree_icon", showMainTreeIcon)
                    .putExtra("just_person", justPerson)
                    .putExtra("person_id", exploreItem.getModel().get_key())
                    .putExtra("treeKey", treeKey)
                    .putExtra("data", familyTree)
                    .putExtra("fromType", fromType)
                    .start(getContext());
        }
        // Returns false in every case, as does onItemSubClick.
        return false;
    }

    @Override
    public boolean onItemSubClick(int position, View subView) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
        if(item == null) return false;
        if (item instanceof RelativeExploreItem) {
            selectedModel = ((RelativeExploreItem) item).getModel();
            if(selectedModel == null) return false;
            switch (subView.getId()) {
                case R.id.layout_left:
                    // Nothing happens when neither a solar nor a lunar birthday is known.
                    if(selectedModel.getBirthday() == DateUtils.defaultTime && TextUtils.isEmpty(selectedModel.getLunarBirthday()))
                    {
                        return false;
                    }
                    // With three days or fewer to go, the greeting screen opens for the member's
                    // home id; otherwise a birthday article is searched. For example, 2 days opens
                    // the greeting and 10 days the article.
                    if(selectedModel.getDaysBetweenToday() <= 3) {
                        IntentBuilder.of(SendHappynessActivity.class)
                                .putExtra("targetId", selectedModel.getHomeID())
                                .start(mAct);
                    } else {
                        openBirthdayArticle(selectedModel);
                    }
                    break;
                case R.id.tvFun:
                    // Unbound members get the invite dialog with their model and the tree key.
                    // Bound members who are not friends open the stranger detail page. Bound
                    // friends get nothing.
                    if (selectedModel.getIsBind() == 0) {
                        TreePeopleMenuInviteDialog dialog = FragmentBuilder
                                .create(TreePeopleMenuInviteDialog.class)
                                .putArgument("fromType", 1)
                                .putArgument("datas", selectedModel)
                                .putArgument("treeKey", treeKey).build();
                        dialog.show(getChildFragmentManager(), "TreePeopleMenuInvateDialogFragment");
                    } else {
                        if(selectedModel.getIsFriend() == 0) {
                            Intent intent = new Intent(getContext(), StrangerDetailActivity.class);
                            intent.putExtra("targetId", selectedModel.getHomeID());
                            startActivity(intent);
                        }
                    }
                    break;
                case R.id.iv_select:
                    // The bind flag selects the target key and is also sent as personOrUser.
                    int flag = selectedModel.getIsBind();
                    String targetKey = null;
                    if(flag == 1) {
                        targetKey = selectedModel.getHomeID();
                    }else {
                        targetKey = selectedModel.get_key();
                    }
                    updateSpecialCare(targetKey, flag, position);
                    break;
                case R.id.iv_avatar:
                    String id = selectedModel.getHomeID();
                    // Members with a home id open the user info page; others open the tree-person
                    // page, which needs the tree model and the person's key.
                    if(!TextUtils.isEmpty(id)) {
                        IntentBuilder.of(MyInfoActivity.class).putExtra("targetId", id).start(mAct);
                    }else {
                        IntentBuilder.of(TreeUserInfoActivity.class).putExtra("treeModel", familyTree).putExtra("treePeopleId", selectedModel.get_key()).start(mAct);
                    }
                    break;
            }
        }
        return false;
    }

    private void openBirthdayArticle(RelativeExploreModel selectedModel) {
        long birthday = selectedModel.getBirthday();
        long birth = DateUtils.asMillis(birthday);
        String month = null, day = null;
        // Lunar members use the solar date stored by fillAgeAndLunar, which is this year's or next
        // year's occurrence, so getSolar must already be set. Others use the raw solar birthday.
        if(!TextUtils.isEmpty(selectedModel.getLunarBirthday())) {
            cn.carbs.android.gregorianlunarcalendar.library.util.Solar s = selectedModel.getSolar();
            // getSolarMonthName takes the zero-based month index, the same as Calendar.MONTH in
            // the other branch.
            month = DateUtils.getSolarMonthName(getContext(), (s.solarMonth-1));
            day = DateUtils.formatDayOrdinal(getContext(), s.solarDay);
        }else{
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(birth);
            month = DateUtils.getSolarMonthName(getContext(), cal.get(Calendar.MONTH));
            day = DateUtils.formatDayOrdinal(getContext(), cal.get(Calendar.DAY_OF_MONTH));
        }
        String search = null;
        search = month+day;
        // In English the month and day are joined by a space; otherwise they are concatenated
        // directly.
        if(CommonUtils.isEnglish()) {
            search = month+" "+day;
        }
        openArticle(search);
    }

    private void openArticle(String keyword) {
        // Navigates by route path to the web article screen, asking it to search for the keyword.
        ARouter.getInstance().build("/baoku/activity/WebArticleWithShareActivity")
                .withBoolean("isNeedSearch", true)
                .withString("search_title", keyword)
                .navigation();
    }

    /**
     * Values sent as the "fromType" extra to the comparison screen from onItemClick.
     */
    private static final int  FROM_CLICK_BIND = 1;
    private static final int FROM_HOME = 4;

    private void updateSpecialCare(String targetKey, int flag, final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("targetKey", targetKey);
        params.put("personOrUser", flag);
        // addOrDelete is 1 when adapter.isSelected(position) is true and 0 otherwise.
        params.put("addOrDelete", adapter.isSelected(position) ? 1 : 0);
        // Authenticated POST that shows this fragment's progress dialog while it runs. position is
        // captured at click time and is used again when the response arrives.
        HttpClient.getInstance().bindLifecycle((LifecycleOwner) this)
                .progressHandler((ProgressDialogHandler) this)
                .withToken()
                .url("specialCare/addOrDeletePersonOrUser")
                .bodyParams(params)
                .post(getContext(), new ObjectCallback<String>(getContext(), String.class) {
                    @Override
                    public void onError(int errorNo, String strMsg) {
                        // A failure changes neither the row nor specialCareKeys.
                        handler.post(this::ignoreError);
                    }

                    @Override
                    public void onDataReceived(@NonNull String response) {
                        handler.post(() -> this.markSpecialCareChanged(position));
                    }

                    private void markSpecialCareChanged(int position) {
                        // The row is updated locally first. The event is then tagged with TAG so
                        // that other listeners reload. The keys follow, as refreshSpecialCareStates
                        // redraws the stars from them after a sort.
                        if (adapter.isSelected(position)) specialCareKeys.remove(targetKey); else specialCareKeys.add(targetKey);
                        adapter.toggleSelection(position);
                        adapter.notifyItemChanged(position);
                        // 重新接口获取数据
                        EventBus.getDefault().post(new StatusInfo(true, TAG));
                    }

                    private void ignoreError() {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRushSpecialCareTab(@NonNull StatusInfo event) {
        // Events carrying this fragment's own TAG are skipped, since markSpecialCareChanged has
        // already updated the keys and the row.
        if(!TAG.equals(event.getMessage())) {
            loadSpecialCare();
        }
    }

    private void loadSpecialCare() {
        HashMap<String, String> params = new HashMap<String, String>();
        // GET with no parameters. The result is posted only while handler is non-null, and errors
        // are ignored, so the previous keys and marks stay.
        HttpClient
                .getInstance()
                .bindLifecycle((LifecycleOwner) this)
                .url("specialCare")
                .params(params)
                .get(getContext(), new ListCallback<SpecialCareModel>(getContext(), SpecialCareModel.class) {
                    @Override
                    public void onResponse(@NonNull List<SpecialCareModel> response) {
                        if ((handler != null)) {
                            handler.post(() -> this.handleResponse(response));
                        }
                    }

                    private void handleResponse(@NonNull List<SpecialCareModel> response) {
                        storeSpecialCareKeys(response);
                    }

                    @Override
                    public void onError(int errorNo, String strMsg) {
                    }
                });
    }

    private void storeSpecialCareKeys(List<SpecialCareModel> response) {
        if (specialCareKeys == null) {
            specialCareKeys = new ArrayList<>();
        }
        specialCareKeys.clear();
        for (SpecialCareModel model : response) {
            // Only targets of type 1 or 4 are kept. For example, types [1, 2, 4] give two keys.
            if(!(model.getType() == 1 || model.getType() == 4)) continue;
            specialCareKeys.add(model.getTargetKey());
        }
        // Every visible row is re-marked against the new keys.
        refreshSpecialCareStates();
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // A size of zero shows the empty view with the relatives icon; any other size hides it.
        if (size > 0) {
            mBinding.includedRecyclerBinding.listEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.includedRecyclerBinding.listEmptyView.setVisibility(View.VISIBLE);
            mBinding.includedRecyclerBinding.listEmptyView.setEmptyImageResource(R.drawable.icon_empty_relative);
        }
    }
}
