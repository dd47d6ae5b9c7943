/*
 * Lists RootExplorModel entries loaded page by page from "rootwanted", 30 per page, in a mode
 * chosen by the fromType argument: discovery, root search or concerns. The mode picks the
 * empty-view text and the "focus" request value, and in discovery mode each loaded batch is also
 * passed to the hosting RootExplorationActivity. A surname and locale set through setFilter narrow
 * every request until they are cleared. EventBus events either reload the list or change one row's
 * status or bonus in place; the fragment registers in iniListener and unregisters in onDestroy.
 */
package com.misaren.baoku.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.RootExplorationActivity;
import com.misaren.baoku.adapter2.RootExploreItem;
import com.misaren.baoku.adapter2.SearchTotalHeadItem;
import com.misaren.baoku.album.activity.InsDynDetailActivity;
import com.misaren.baoku.album.event.TextHolder;
import com.misaren.baoku.album.event.ArticlePropertyEvent;
import com.misaren.baoku.album.event.ExplorHolder;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.model.LocaleModel;
import com.misaren.baoku.member.model.PublishMsgModel;
import com.misaren.baoku.member.model.RootExplorModel;
import com.misaren.baselibrary.callback.ListActions;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class RootExploreListFragment extends BaseRecyleListFragment {

    /**
     * Mode values for fromType; FROM_DISCOVERY sends no "focus" parameter.
     */
    public static final int FROM_DISCOVERY = -1, FROM_ROOT_SEARCH = 0, FROM_CONCERNS = 1;

    /**
     * Bundle keys that newInstance writes and iniBundle reads.
     */
    public static final String KEY_FROM_TYPE = "fromType",
            KEY_HAS_SEARCH_HEAD = "hasSearchHead";
    /**
     * Created only when hasSearchHead is true and null otherwise, which is why onItemsAdded checks
     * it.
     */
    private SearchTotalHeadItem searchHeadItem;
    /**
     * Replaced in iniBundle; a missing key reads as 0 there, which is FROM_ROOT_SEARCH.
     */
    private int fromType = FROM_ROOT_SEARCH;
    private boolean hasSearchHead;
    /**
     * Filters for requests: an empty surname or a null locale is left out of the request map.
     */
    private String surname = "";
    private LocaleModel locale = null;

    @Override
    public void iniBundle(Bundle arguments) {
        fromType = arguments.getInt(KEY_FROM_TYPE);
        hasSearchHead = arguments.getBoolean(KEY_HAS_SEARCH_HEAD);
    }

    @Override
    public void iniHead() {
        super.iniHead();
        if (hasSearchHead) {
            searchHeadItem = new SearchTotalHeadItem();
            adapter.addScrollableHeader(searchHeadItem);
        }
    }

    @Override
    public Class<RootExplorModel> iniClass() {
        return RootExplorModel.class;
    }

    public AbstractFlexibleItem createItem(RootExplorModel model) {
        return new RootExploreItem(model);
    }

    @Override
    public String getUrl() {
        return "rootwanted";
    }

    @Override
    public AbstractFlexibleItem getItem(Object o) {
        return createItem((RootExplorModel) o);
    }

    @Override
    public void iniPage() {
        super.iniPage();
        // Set after super.iniPage so that 30 replaces whatever page size the base sets.
        perPage = 30;
    }

    @Override
    public void iniListener() {
        super.iniListener();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void iniEmptyView() {
        super.iniEmptyView();
        // getEmptyText reads fromType, so iniBundle must run first for the mode's text to show.
        listEmptyView.setEmptyText(getEmptyText());
        listEmptyView.setEmptyImageResource(R.drawable.ic_genealogy_empty);
    }

    private String getEmptyText() {
        // A fromType outside the three modes keeps this empty text.
        String text = "";
        if (fromType == FROM_DISCOVERY) {
            text = getString(R.string.tx_empty_discovery);
        } else if (fromType == FROM_ROOT_SEARCH) {
            text = getString(R.string.tx_empty_root_search_info);
        } else if (fromType == FROM_CONCERNS) {
            text = getString(R.string.tx_empty_any_concerns);
        }
        return text;
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem obj = (AbstractFlexibleItem) adapter.getItem(position);
        if (obj == null) {
            return false;
        }
        if (obj instanceof RootExploreItem) {
            RootExplorModel model = ((RootExploreItem) obj).getModel();
            if (model != null) {
                Intent intent = new Intent(getContext(), InsDynDetailActivity.class);
                intent.putExtra("rootExplorData", model);
                intent.putExtra("fromType", 8);
                startActivity(intent);
            }
        }
        return false;
    }

    @Override
    public Map<String, String> getRequestMap() {
        Map<String, String> map = super.getRequestMap();
        // An empty surname is not sent at all, rather than being sent as an empty value.
        if (!TextUtils.isEmpty(surname)) {
            map.put("surname",  surname);
        }
        if (locale != null)
            map.put("locale",  locale.getCode());
        // Root search sends focus "0" and concerns sends "1"; discovery sends neither.
        if (fromType == FROM_ROOT_SEARCH) {
            map.put("focus",  String.valueOf(0));
        } else if (fromType == FROM_CONCERNS) {
            map.put("focus",  String.valueOf(1));
        }
        return map;
    }

    @Override
    public void beforeAddItem(List items) {
        super.beforeAddItem(items);
        // Posted to handler, so onItemsAdded runs after beforeAddItem returns.
        handler.post(() -> {
            onItemsAdded(items);
        });
    }

    private void onItemsAdded(List items) {
        if (searchHeadItem != null)
            searchHeadItem.setTotalCount(items.size());
        if (fromType == FROM_DISCOVERY) {
            ((RootExplorationActivity) getActivity()).setList(items);
        }
    }

    public static RootExploreListFragment newInstance(int fromType, boolean hasSearchHead) {
        Bundle args = new Bundle();
        args.putInt(KEY_FROM_TYPE, fromType);
        args.putBoolean(KEY_HAS_SEARCH_HEAD, hasSearchHead);
        RootExploreListFragment fragment = new RootExploreListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void postItemUpdate(RootExplorModel data, int eventCode, int value, int position) {
        // Skips the update when the base class has no handler.
        if (handler != null) {
            handler.post(() -> applyItemChange(data, eventCode, value, position));
        }
    }

    private void applyItemChange(RootExplorModel data, int eventCode, int value, int position) {
        PublishMsgModel msg = data.getPublishMsg();
        // Without a publish message nothing changes and the row is not redrawn.
        if (msg == null) {
            return;
        }
        // Code 15 sets the status and code 14 the bonus; any other code changes nothing but still
        // redraws the row.
        if (eventCode == 15) {
            msg.setStatus(value);
        } else if (eventCode == 14) {
            msg.setBonus(value);
        }

        // Redraws only the row found during the lookup, not the whole list.
        adapter.notifyItemChanged(position);
    }


    public void setFilter(String surname, LocaleModel locale) {
        this.surname = surname;
        this.locale = locale;
        // Reloads at once so the new filters take effect.
        onRefresh();
    }

    public void onSearchResult(List<RootExplorModel> list) {
        // Non-empty results replace the rows; empty results clear both filters and reload the
        // unfiltered list.
        if (list.size() > 0) {
            addToListView(ListActions.LoadType.Refresh, list);
        } else {
            surname = "";
            locale = null;
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusRushArticleSetPropertyEvent(final ArticlePropertyEvent event) {
        final String articleId = event.articleId;
        final int eventCode = event.eventCode;
        final int value = event.value;

        // Look up the matching item on the main thread, which also changes the adapter's list; the
        // change itself is posted back to the handler.
        int totalCount = adapter.getItemCount();
        // Linear scan over all adapter positions; the break means only the first matching row is
        // updated.
        for (int position = 0; position < totalCount; position++) {
            final AbstractFlexibleItem flexible = (AbstractFlexibleItem) adapter.getItem(position);
            if (flexible == null) {
                continue;
            }
            if (flexible instanceof RootExploreItem) {
                RootExplorModel data = ((RootExploreItem) flexible).getModel();
                // Matches the event's articleId against the publish message's info;
                // TextUtils.equals also counts two nulls as equal.
                if (data.getPublishMsg() == null || !TextUtils.equals(data.getPublishMsg().getInfo(), articleId)) {
                    continue;
                }
                postItemUpdate(data, eventCode, value, position);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRootExplor(ExplorHolder event) {
        // Concerns mode reacts only to index 16 and drops the filters first; root search reloads
        // for any index and keeps them; discovery ignores the event.
        if (fromType == FROM_CONCERNS && event.getIndex() == 16) {
            surname = "";
            locale = null;
            onRefresh();
        } else if (fromType == FROM_ROOT_SEARCH) {
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusRushArticleDeleteEvent(TextHolder aEvent) {
        onRefresh();
    }
}
