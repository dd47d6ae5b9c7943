/*
 * Shows the people of one tree generation as two parallel horizontal card strips and lets the user
 * move between generations. loadSameGeneration sends a GET to "familytree/getSameGeneration" with
 * the current person key and the tree key held by FamilyTreeViewManager. showCards then fills both
 * adapters with one item per person, in the same order, and scrolls both to the current person.
 * Swiping up or down, or tapping a relative on a card, starts another load. EventBus events remove
 * or update a card by matching its people id, relying on equal indices in both strips.
 */
package com.misaren.baoku.familytree.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.adapter.FamilyUserCardItem;
import com.misaren.baoku.familytree.adapter.TreeUserCardBottomItem;
import com.misaren.baoku.familytree.adapter.TreeUserCardItem;
import com.misaren.baoku.familytree.control.FamilyTreeViewManager;
import com.misaren.baoku.familytree.databinding.FtActivityTreeUserInfoCardBinding;
import com.misaren.baoku.familytree.bean.PersonParams;
import com.misaren.baoku.familytree.bean.PersonWrapper;
import com.misaren.baoku.familytree.model.FamilyUserCardModel;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeUserCardActivity extends BaseActivity<FtActivityTreeUserInfoCardBinding>
        implements GestureDetector.OnGestureListener, View.OnClickListener {

    /**
     * The tree passed in under "treeModel" is handed to every item built here, while the request
     * itself takes its tree key from FamilyTreeViewManager.
     */
    private FamilyTreeModel treeModel;
    /**
     * People id whose card is scrolled to after a load; set from the "peopleKey" extra and changed
     * when a relative is tapped, but not by swipes.
     */
    private String currentPeopleKey;
    /**
     * Adapter of the bottom strip, holding only TreeUserCardItem entries.
     */
    private FlexibleAdapter<AbstractFlexibleItem> cardAdapter;
    /**
     * Adapter of the top strip, holding FamilyUserCardItem entries; index i here and index i in
     * cardAdapter belong to the same person.
     */
    private FlexibleAdapter<AbstractFlexibleItem> relativeAdapter;
    /**
     * Read in iniData and passed to each card item when it is obtained.
     */
    private int screenWidth;
    private GestureDetector gestureDetector;
    private SmoothScrollLinearLayoutManager layoutManager;
    /**
     * True while a swipe-started load is pending. It is cleared by every exit of onFling that
     * sends no request and by both callbacks of loadSameGeneration.
     */
    private boolean loading = false;
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public void iniIntent(Intent intent) {
        treeModel = (FamilyTreeModel) intent.getSerializableExtra("treeModel");
        currentPeopleKey = intent.getStringExtra("peopleKey");
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_activity_tree_user_info_card;
    }

    @Override
    public void iniView() {
        layoutManager = new SmoothScrollLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.recyclerBottom.setLayoutManager(layoutManager);
        mBinding.recyclerBottom.setHasFixedSize(true);
        mBinding.recyclerBottom.setItemAnimator(new DefaultItemAnimator());
        cardAdapter = new FlexibleAdapter<>(new ArrayList<>());
        mBinding.recyclerBottom.setAdapter(cardAdapter);
        mBinding.recyclerTop.setLayoutManager(new SmoothScrollLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.recyclerTop.setHasFixedSize(true);
        mBinding.recyclerTop.setItemAnimator(new DefaultItemAnimator());
        relativeAdapter = new FlexibleAdapter<>(new ArrayList<>());
        mBinding.recyclerTop.setAdapter(relativeAdapter);
        // Each strip gets its own snap helper, so a fling settles with one card centred.
        LinearSnapHelper helpBottom = new LinearSnapHelper();
        helpBottom.attachToRecyclerView(mBinding.recyclerBottom);
        LinearSnapHelper helpTop = new LinearSnapHelper();
        helpTop.attachToRecyclerView(mBinding.recyclerTop);
        gestureDetector = new GestureDetector(this, this);
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        mBinding.imageTop.setOnClickListener(this);
        cardAdapter.addListener((FlexibleAdapter.OnItemClickListener) this::openUserInfo);
        mBinding.recyclerBottom.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            // Scales each visible card vertically by its distance from the centred slot; offset is
            // the left edge a centred card would have, computed from the first child's width.
            // Example: list 1000 px and cards 600 px give offset 200. A card at left 200 gets
            // scale 1; at left 500, ratio (800-500)/600 = 0.5 gives scale 0.95; at left 800 or
            // -400 the scale is 0.9. Cards further out stay at 0.9.
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                //当前中心位置
                //1.获取居中时子view的左边位置
                int childCount = mBinding.recyclerBottom.getChildCount();
                // With no attached children there is nothing to scale, and getChildAt(0) would
                // return null.
                if (childCount == 0) {
                    return;
                }
                int recyclerWidth = mBinding.recyclerBottom.getWidth();
                int width = mBinding.recyclerBottom.getChildAt(0).getWidth();
                int offset = (recyclerWidth - width) / 2;
                //2.遍历子view，判断缩放
                for (int i = 0; i < childCount; i++) {
                    View child = view.getChildAt(i);
                    int childLeft = child.getLeft();
                    float ratio = 0;
                    float scale = 0;
                    if (childLeft <= offset) {
                        if (childLeft >= offset - child.getWidth()) {
                            ratio = (offset - childLeft) * 1.0f / child.getWidth();
                        } else {
                            ratio = 1;
                        }
                        scale = 1 - 0.1f * ratio;
                    } else {
                        // 右半边
                        if (childLeft <= view.getWidth() - offset) {
                            // 在屏幕内
                            ratio = (view.getWidth() - offset - childLeft) * 1.0f / child.getWidth();
                        } else {
                            //在屏幕外
                            ratio = 0;
                        }
                        scale = 0.9f + 0.1f * (ratio);
                    }
                    child.setScaleY(scale);
                }
            }
        });
        // After each layout change, neighbouring cards are set to 0.9 directly instead of waiting
        // for a scroll; see updateCardScale.
        mBinding.recyclerBottom.addOnLayoutChangeListener(this::updateCardScale);
        // Tapping an entry in the top strip jumps the bottom strip to the same index, which works
        // because both strips are index-aligned.
        relativeAdapter.addListener((FlexibleAdapter.OnItemClickListener) this::scrollToCard);
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        };
        mBinding.recyclerBottom.addOnScrollListener(scrollListener);
        mBinding.recyclerTop.addOnScrollListener(scrollListener);
        // Touches on the bottom strip also feed the gesture detector, whose onFling handles
        // vertical swipes.
        mBinding.recyclerBottom.setOnTouchListener(this::handleTouch);
    }

    /**
     * Opens TreeUserInfoActivity with the tree and the tapped card's person, but only when the
     * layout manager still has a view at that position. The cast holds because showCards puts only
     * TreeUserCardItem into cardAdapter.
     */
    private boolean openUserInfo(int position) {
        AbstractFlexibleItem item = cardAdapter.getItem(position);
        if (item == null) {
            return false;
        }

        //底层中间的item
        TreeUserCardItem targetItem = (TreeUserCardItem) item;
        if (layoutManager.findViewByPosition(position) != null) {
            IntentBuilder.of(TreeUserInfoActivity.class)
                    .putExtra("treeModel", treeModel)
                    .putExtra("peopleModel", targetItem.getPerson())
                    .start(mAct);
        }
        return false;
    }

    /**
     * With three or more attached children, the left and right neighbours of the middle child are
     * set to 0.9. With fewer, only the second child, if present, is set to 0.9.
     */
    private void updateCardScale(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                 int oldRight, int oldBottom) {
        if (mBinding.recyclerBottom.getChildCount() < 3) {
            if (mBinding.recyclerBottom.getChildAt(1) != null) {
                mBinding.recyclerBottom.getChildAt(1).setScaleY(0.9f);
            }
        } else {
            if (mBinding.recyclerBottom.getChildAt(0) != null) {
                mBinding.recyclerBottom.getChildAt(0).setScaleY(0.9f);
            }
            if (mBinding.recyclerBottom.getChildAt(2) != null) {
                mBinding.recyclerBottom.getChildAt(2).setScaleY(0.9f);
            }
        }
    }

    private boolean scrollToCard(int position) {
        mBinding.recyclerBottom.scrollToPosition(position);
        return false;
    }

    private boolean handleTouch(View view, MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * Returns the adapter position of the card under the strip's centre point, or NO_POSITION when
     * no card covers that point.
     */
    private int findCentredPosition() {
        View centre = mBinding.recyclerBottom.findChildViewUnder(mBinding.recyclerBottom.getWidth() / 2f,
                mBinding.recyclerBottom.getHeight() / 2f);
        return centre == null ? RecyclerView.NO_POSITION : mBinding.recyclerBottom.getChildAdapterPosition(centre);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            thisFinish();
        }
    }

    @Override
    public void iniData() {
        screenWidth = ScreenUtils.getScreenWidth(this);
        loadSameGeneration(currentPeopleKey);
    }

    /**
     * Every load goes through here. If FamilyTreeViewManager has no tree model, nothing is
     * requested and loading is cleared at once, so later swipes are not blocked.
     */
    private void loadSameGeneration(String peopleKey) {
        if (FamilyTreeViewManager.getInstance().getTreeModel() == null) {
            loading = false;
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("currentKey", peopleKey);
        params.put("familyTreeKey", FamilyTreeViewManager.getInstance().getTreeModel().get_key());
        HttpClient.getInstance().bindLifecycle(this).progressHandler(this).request()
                .path("familytree/getSameGeneration")
                .queryParams(params)
                .get(this, new ListCallback<FamilyUserCardModel>(this, FamilyUserCardModel.class) {
                    @Override
                    public void onResponse(@NonNull List<FamilyUserCardModel> response) {
                        // Cleared before showCards, so any response releases the swipe guard, even
                        // one that showCards ignores.
                        loading = false;
                        showCards(response);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        loading = false;
                    }
                });
    }

    /**
     * Replaces both strips with the people in response. Existing items are first handed to their
     * recycle methods. Then one TreeUserCardItem and one FamilyUserCardItem are obtained per
     * person in response order, keeping the two strips index-aligned.
     */
    private void showCards(List<FamilyUserCardModel> response) {
        if (response == null) {
            return;
        }
        for (AbstractFlexibleItem item : cardAdapter.getCurrentItems()) {
            if (item instanceof TreeUserCardItem) {
                TreeUserCardItem.recycle((TreeUserCardItem) item);
            }
        }
        for (AbstractFlexibleItem item : relativeAdapter.getCurrentItems()) {
            if (item instanceof FamilyUserCardItem) {
                FamilyUserCardItem.recycle((FamilyUserCardItem) item);
            }
        }
        // Stays 0 when no person has currentPeopleKey, as after a swipe unless the old key appears
        // in the new generation, so both strips then start at the first card.
        int position = 0;
        List<AbstractFlexibleItem> items = new ArrayList<>();
        List<AbstractFlexibleItem> infoItems = new ArrayList<>();
        //当前的位置
        for (FamilyUserCardModel cardModel : response) {
            cardModel.toTreePeopleTempModel();
            TreeUserCardItem item = TreeUserCardItem.obtain(screenWidth, treeModel, cardModel, buildRelatives(cardModel));
            items.add(item);
            infoItems.add(FamilyUserCardItem.obtain(treeModel, cardModel));
            if (TextUtils.equals(currentPeopleKey, cardModel.getPeopleId())) {
                position = response.indexOf(cardModel);
            }
        }
        final int finalPosition = position;
        // Adapter updates and scrolling are posted to the UI thread, and both strips scroll to the
        // same index.
        runOnUiThread(() -> {
            cardAdapter.updateDataSet(items);
            relativeAdapter.updateDataSet(infoItems);
            mBinding.recyclerBottom.scrollToPosition(finalPosition);
            mBinding.recyclerTop.scrollToPosition(finalPosition);
        });
    }

    /**
     * Builds a separate adapter for one card's relatives, in the order fathers, mothers, spouses,
     * children; null or empty lists add nothing. The local relativeAdapter hides the field of the
     * same name, so the click lambda refers to this per-card adapter and not to the top strip.
     */
    private FlexibleAdapter<AbstractFlexibleItem> buildRelatives(FamilyUserCardModel cardModel) {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        if (cardModel.getFather() != null && cardModel.getFather().size() > 0) {
            for (FamilyUserCardModel model : cardModel.getFather()) {
                model.toTreePeopleTempModel();
                items.add(new TreeUserCardBottomItem(treeModel, model));
            }
        }
        if (cardModel.getMother() != null && cardModel.getMother().size() > 0) {
            for (FamilyUserCardModel model : cardModel.getMother()) {
                model.toTreePeopleTempModel();
                items.add(new TreeUserCardBottomItem(treeModel, model));
            }
        }
        if (cardModel.getSpouse() != null && cardModel.getSpouse().size() > 0) {
            for (FamilyUserCardModel model : cardModel.getSpouse()) {
                model.toTreePeopleTempModel();
                items.add(new TreeUserCardBottomItem(treeModel, model));
            }
        }
        if (cardModel.getChildren() != null && cardModel.getChildren().size() > 0) {
            for (FamilyUserCardModel model : cardModel.getChildren()) {
                model.toTreePeopleTempModel();
                items.add(new TreeUserCardBottomItem(treeModel, model));
            }
        }
        FlexibleAdapter<AbstractFlexibleItem> relativeAdapter = new FlexibleAdapter<>(items);
        relativeAdapter.addListener((FlexibleAdapter.OnItemClickListener) position -> onRelativeSelected(relativeAdapter, position));
        return relativeAdapter;
    }

    /**
     * Tapping a relative makes that person current and loads their generation; when it arrives,
     * showCards centres on them if their people id is in the response.
     */
    private boolean onRelativeSelected(FlexibleAdapter adapter, int position) {
        TreeUserCardBottomItem item = (TreeUserCardBottomItem) adapter.getItem(position);
        if (item == null) {
            return false;
        }
        currentPeopleKey = item.getCardModel().getPeopleId();
        loadSameGeneration(currentPeopleKey);
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mBinding.recyclerBottom.removeOnScrollListener(scrollListener);
        mBinding.recyclerTop.removeOnScrollListener(scrollListener);
    }

    /**
     * Removes, from both strips at the same index, the card whose people id equals the event's
     * person id. The scan stops at a null item without removing anything, and only the first match
     * is removed.
     */
    @Subscribe
    public void onEventDeleteTreePeople(PersonWrapper wrapper) {
        //移除对应的card
        int position = 0;
        int size = cardAdapter.getItemCount();
        while (position < size) {
            AbstractFlexibleItem item = cardAdapter.getItem(position);
            if (item == null) {
                return;
            }
            TreeUserCardItem cardItem = (TreeUserCardItem) item;
            TreePeopleModel model = cardItem.getPersonModel();
            if (TextUtils.equals(wrapper.person.getPeopleId(), model.getPeopleId())) {
                int finalPosition = position;
                // Posted to the UI thread because EventBus may deliver on the poster's thread; the
                // index is fixed before posting.
                runOnUiThread(() -> removeCardAt(finalPosition));
                break;
            }
            position++;
        }
    }

    /**
     * The same index is removed from both adapters so they stay aligned.
     */
    private void removeCardAt(int position) {
        cardAdapter.removeItem(position);
        relativeAdapter.removeItem(position);
    }

    /**
     * Finds the card whose people id equals params.name, applies params to the person models of
     * both the bottom card and the top item at that index, and redraws both rows. A missing top
     * item at that index ends the handler with nothing changed.
     */
    @Subscribe
    public void onEventUpdateTreePeople(PersonParams params) {
        //找到对应的位置
        int position = 0;
        int size = cardAdapter.getItemCount();
        while (position < size) {
            AbstractFlexibleItem item = cardAdapter.getItem(position);
            if (item == null) {
                return;
            }
            TreeUserCardItem cardItem = (TreeUserCardItem) item;
            TreePeopleModel model = cardItem.getPersonModel();
            if (TextUtils.equals(params.name, model.getPeopleId())) {
                AbstractFlexibleItem topItem = relativeAdapter.getItem(position);
                if (topItem == null) {
                    return;
                }
                FamilyUserCardItem userCardItem = (FamilyUserCardItem) topItem;
                int finalPosition = position;
                runOnUiThread(() -> {
                    params.applyToPerson(cardItem.getPersonModel());
                    params.applyToPerson(userCardItem.getPeople());
                    cardAdapter.updateItem(finalPosition, cardItem, null);
                    relativeAdapter.updateItem(finalPosition, userCardItem, null);
                });
                break;
            }
            position++;
        }
    }

    /**
     * Only onFling acts on gestures; the other callbacks return false or do nothing.
     */
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent startEvent, MotionEvent endEvent, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    /**
     * A fling counts when the finger travels more than 300 px vertically at a vertical speed above
     * 50; from y 900 to y 500 is 400 px upward and loads the parents' generation. Upward uses the
     * first father's key, or the first mother's if there is no father, and downward uses the first
     * child's key. Every path that sends no request clears loading; a sent request clears it in
     * its callback.
     */
    @Override
    public boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
        // swipe up: load the generation of the father, or else the mother
        if (startEvent != null && endEvent != null && startEvent.getY() - endEvent.getY() > 300 && Math.abs(velocityY) > 50) {
            if (loading) {
                return false;
            }
            loading = true;
            // The card under the centre of the list is taken as current.
            AbstractFlexibleItem currentItem = cardAdapter.getItem(findCentredPosition());
            if (currentItem == null) {
                loading = false;
                return false;
            }
            FamilyUserCardModel model = (FamilyUserCardModel) ((TreeUserCardItem) currentItem).getPerson();
            List<FamilyUserCardModel> relatives = model.getFather();
            if (relatives == null || relatives.size() <= 0) {
                relatives = model.getMother();
            }
            if (relatives == null || relatives.size() <= 0) {
                loading = false;
                return false;
            }
            // The parent's get_key() is sent as currentKey, while currentPeopleKey stays
            // unchanged.
            String parentKey = relatives.get(0).get_key();
            if (TextUtils.isEmpty(parentKey)) {
                loading = false;
                return false;
            }
            // Returning true reports the fling as consumed.
            loadSameGeneration(parentKey);
            return true;
        } else if (startEvent != null && endEvent != null && endEvent.getY() - startEvent.getY() > 300 && Math.abs(velocityY) > 50) {
            // swipe down: load the generation of the first child
            if (loading) {
                return false;
            }
            loading = true;
            AbstractFlexibleItem currentItem = cardAdapter.getItem(findCentredPosition());
            if (currentItem == null) {
                loading = false;
                return false;
            }
            FamilyUserCardModel model = (FamilyUserCardModel) ((TreeUserCardItem) currentItem).getPerson();
            List<FamilyUserCardModel> relatives = model.getChildren();
            if (relatives == null || relatives.size() <= 0) {
                loading = false;
                return false;
            }
            FamilyUserCardModel parent = relatives.get(0);
            if (TextUtils.isEmpty(parent.get_key())) {
                loading = false;
                return false;
            }
            loadSameGeneration(parent.get_key());
            return true;
        }
        return false;
    }
}
