/*
 * Lays out and draws a five-row family tree around one selected person, and handles panning, pinch
 * zoom, fling and taps on it. loadTree resets state, buildTree resolves people through the
 * FamilyTreeNavigator into list fields and relation codes, and layoutTree places one pooled item
 * view per person by writing its left and top directly. Layout starts with the lowest rows and
 * works outward from the root, with leftBounds, rightBounds and contentBounds shared between the
 * steps. onLayout then sizes each child at those stored positions and scrolls the root into view,
 * and onDraw draws connector lines by walking the same row lists in the order layout filled them.
 * Touch events go to a scale detector and, when no pinch is in progress, to a gesture detector
 * whose callbacks scroll, fling or hit-test children.
 */
package com.misaren.baoku.familytree.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.callbacks.PeopleClickListener;
import com.misaren.baoku.familytree.callbacks.PeopleLongClickListener;
import com.misaren.baoku.familytree.control.FamilyTreeDragListener;
import com.misaren.baoku.familytree.control.FamilyTreeNavigator;
import com.misaren.baoku.familytree.control.TreePointViewPool;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for both of its own detectors, so every gesture and scale callback below
 * runs on this instance.
 */
public class FamilyTreeView extends ViewGroup implements
        GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {
    public static final String TAG = "FamilyTreeView";
    /**
     * Number of rows: index 0 holds the grandparents, 1 the parent and the parent's siblings, 2
     * the root and its siblings, 3 the root's children and 4 the grandchildren. It sizes
     * levelTops, leftBounds and rightBounds.
     */
    private static final int LEVEL_COUNT = 5;
    /**
     * 缩放的比例
     */
    private float scale = 1.2f;
    /**
     * Upper zoom clamp for onScale; it also multiplies headSize to give the size avatars are
     * decoded at, which is the size they occupy at full zoom.
     */
    private float maxScale = 2.0f;
    /**
     * Lower zoom clamp; starting from the initial zoom of 1.2, the user can zoom out only to 1.0.
     */
    private float minScale = 1.0f;
    /**
     * 节点间距
     */
    private int itemSpacing = 10;
    /**
     * 连线的宽度
     */
    private int lineWidth = 1;
    /**
     * 缩放的检测控件
     */
    private ScaleGestureDetector scaleDetector = null;
    /**
     * Drives tap, long press, scroll and fling; onTouchEvent stops feeding it while a pinch is in
     * progress.
     */
    private GestureDetector gestureDetector = null;
    /**
     * 是否是紧凑型
     */
    private boolean isCompactMode = false;
    /**
     * 树形控件内容的范围
     */
    private RectF contentBounds = new RectF();
    /**
     * Fling velocity as reported by GestureDetector. The fling animator scrolls by a fraction of
     * it on each frame and shrinks it in place, so it decays toward zero.
     */
    private float flingVelocityX = 0f;
    private float flingVelocityY = 0f;
    /**
     * 树的显示方式
     */
    private ShowState showState = ShowState.NOMAL;
    /**
     * Avatar size in pixels; it sets the height of marriage lines and the rotation pivot of the
     * highlight ring.
     */
    private int headSize;
    /**
     * Fixed height of every item view, computed once in the constructor; together with itemSpacing
     * it is also the vertical pitch between rows.
     */
    private int itemHeight;
    /**
     * Margin around the avatar; rising connector lines start this far below an item's top.
     */
    private int headMargin;
    /**
     * 一个节点的宽度
     */
    private int itemWidth;
    /**
     * Exact measure specs applied to every child in onMeasure, so every item is itemWidth by
     * itemHeight whatever its content.
     */
    private int widthSpec;
    private int heightSpec;
    /**
     * Screen point, relative to this view, where the root item's top-left corner is scrolled to.
     * Both values zero means they are not computed yet, and onLayout fills them on its next pass.
     */
    private int offsetX;
    private int offsetY;
    /**
     * 每一层顶部的Y坐标
     */
    private int[] levelTops;
    /**
     * For each row, the left coordinate of the next free slot to the left of what has been placed;
     * layout steps read and move it, and clearTree zeroes it.
     */
    private int[] leftBounds;
    /**
     * For each row, the left coordinate of the next free slot to the right; one slot is itemWidth
     * plus itemSpacing wide.
     */
    private int[] rightBounds;
    /**
     * 画关系连线的画笔
     */
    private Paint linePaint;
    /**
     * Reused by drawLine, which resets it before each segment so that only one segment is stroked
     * per call.
     */
    private Path linePath;
    /**
     * 自己孩子层
     */
    private List<TreePeopleModel> childViewsList;
    /**
     * 自己兄弟姐妹层
     */
    private List<TreePeopleModel> parentSiblingsLeft;
    /**
     * Siblings listed after the root in the parent's child ids; they are placed to the right of
     * the root's group.
     */
    private List<TreePeopleModel> parentSiblingsRight;
    /**
     * 父亲兄弟姐妹层
     */
    private List<TreePeopleModel> grandParentSiblingsLeft;
    /**
     * The parent's siblings listed after the parent in the grandparent's child ids.
     */
    private List<TreePeopleModel> grandParentSiblingsRight;
    /**
     * 其他家人集合
     */
    private List<TreePeopleModel> otherPeopleList;
    private List<TreePeopleModel> extraPeopleList;
    /**
     * One entry per child of the root, in child order: the child's view followed by its spouses'
     * views. Entries are normally on row 3.
     */
    private List<List<View>> childRows;
    /**
     * Rows on the grandchild row, appended in the order drawLevelLines consumes them: for each
     * child, one entry per grandchild, holding the grandchild's view and then its spouses' views.
     */
    private List<List<View>> childSpouseRows;
    /**
     * Single-view rows for the root's right siblings, in placement order from the root outward.
     */
    private List<List<View>> parentSiblingsRightRows;
    private List<List<View>> parentSiblingsRightSpouseRows;
    /**
     * Left-sibling rows are appended while walking outward from the root, so index 0 is the
     * sibling nearest the root.
     */
    private List<List<View>> parentSiblingsLeftRows;
    private List<List<View>> parentSiblingsLeftSpouseRows;
    /**
     * Single-view rows for the parent's siblings on row 1, built the same way as the root's
     * sibling rows.
     */
    private List<List<View>> grandParentSiblingsRightRows;
    private List<List<View>> grandParentSiblingsLeftRows;
    private List<List<View>> grandParentSiblingsRightSpouseRows;
    private List<List<View>> grandParentSiblingsLeftSpouseRows;
    /**
     * Supplies people by id, the current selection, the relation-name helper, and the tree model
     * whose type switches item rendering.
     */
    private FamilyTreeNavigator treeHelper;
    /**
     * Root of the displayed tree; the item built for this exact instance gets the spinning
     * highlight.
     */
    private TreePeopleModel currentPerson;
    /**
     * The father if he resolves, otherwise the mother; the grandparents and the parent's siblings
     * are taken from this person.
     */
    private TreePeopleModel parentPerson;
    private TreePeopleModel grandParentPerson;
    private TreePeopleModel otherParentPerson;
    /**
     * The root person's own item, which is the first view of the root group; scrollToRoot centres
     * on it.
     */
    private View rootView;
    /**
     * Groups made by createNodeGroup: index 0 is the person and later entries are the spouses.
     * Sibling and parent layout read positions from index 0 and from the last entry.
     */
    private List<View> rootViews;
    private List<View> parentViews;
    private List<View> grandParentViews;
    private List<View> otherParentViews;
    /**
     * Scrolls by a shrinking fraction of the fling velocity on each frame; onFling restarts it.
     */
    private ValueAnimator flingAnimator;
    /**
     * Rotates the highlight ring on the root item. createItemView creates it on first use and
     * retargets it on each rebuild.
     */
    private ObjectAnimator spinAnimator;
    /**
     * One drag listener instance, attached to every item view.
     */
    private FamilyTreeDragListener dragListener;
    /**
     * Called from onSingleTapUp for the tapped item.
     */
    private PeopleLongClickListener familyClickListener;
    /**
     * Called from onLongPress for the pressed item.
     */
    private PeopleClickListener longPressListener;
    /**
     * 控件测量的宽
     */
    private int screenWidth;
    /**
     * 控件测量的高
     */
    private int screenHeight;
    /**
     * Pool that createItemView takes item views from and clearTree returns them to.
     */
    private TreePointViewPool viewRecycler;

    public FamilyTreeView(Context context) {
        this(context, null);
    }

    public FamilyTreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the item dimensions, precomputes the five row tops and the fixed content height, and
     * creates every list, detector and animator once, so later rebuilds only clear them.
     */
    public FamilyTreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default; the connector lines are drawn there, so drawing
        // must be enabled.
        setWillNotDraw(false);
        headSize = getResources().getDimensionPixelSize(R.dimen.ft_item_head_size);
        itemHeight = computeItemHeight();
        headMargin = getResources().getDimensionPixelSize(R.dimen.ft_item_head_margin);
        itemWidth = getResources().getDimensionPixelSize(R.dimen.ft_item_width);
        widthSpec = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);
        heightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
        offsetX = 0;
        offsetY = 0;
        levelTops = new int[LEVEL_COUNT];
        // Row tops are spaced one item height plus itemSpacing apart; with itemHeight 150 and
        // spacing 10 they are 0, 160, 320, 480 and 640.
        for (int i = 0; i < LEVEL_COUNT; i++) {
            if (i == 0) {
                levelTops[0] = 0;
            } else {
                levelTops[i] = levelTops[i - 1] + itemHeight + itemSpacing;
            }
        }
        // The vertical content extent is fixed here. Top stays 0 and bottom becomes the last row
        // top plus one pitch, 800 in the example above; clearTree resets only left and right.
        if (levelTops[0] < contentBounds.top) {
            contentBounds.top = levelTops[0];
        }
        if (levelTops[4] + itemHeight + itemSpacing > contentBounds.bottom) {
            contentBounds.bottom = levelTops[4] + itemHeight + itemSpacing;
        }
        leftBounds = new int[LEVEL_COUNT];
        rightBounds = new int[LEVEL_COUNT];
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.reset();
        // Connectors are thin grey strokes, lineWidth pixels wide.
        linePaint.setColor(Color.parseColor("#7A7A7A"));
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.STROKE);
        linePath = new Path();
        linePath.reset();
        childViewsList = new ArrayList<>();
        parentSiblingsLeft = new ArrayList<>();
        parentSiblingsRight = new ArrayList<>();
        grandParentSiblingsLeft = new ArrayList<>();
        grandParentSiblingsRight = new ArrayList<>();
        otherPeopleList = new ArrayList<>();
        extraPeopleList = new ArrayList<>();
        childRows = new ArrayList<>();
        childSpouseRows = new ArrayList<>();
        parentSiblingsRightRows = new ArrayList<>();
        parentSiblingsRightSpouseRows = new ArrayList<>();
        parentSiblingsLeftRows = new ArrayList<>();
        parentSiblingsLeftSpouseRows = new ArrayList<>();
        grandParentSiblingsRightRows = new ArrayList<>();
        grandParentSiblingsLeftRows = new ArrayList<>();
        grandParentSiblingsRightSpouseRows = new ArrayList<>();
        grandParentSiblingsLeftSpouseRows = new ArrayList<>();
        treeHelper = new FamilyTreeNavigator(getContext(), this);
        scaleDetector = new ScaleGestureDetector(getContext(), this);
        gestureDetector = new GestureDetector(getContext(), this);
        // Applies the starting zoom to the whole view, so every item and line scales together;
        // onScale later replaces it.
        com.nineoldandroids.view.ViewHelper.setScaleX(this, scale);
        com.nineoldandroids.view.ViewHelper.setScaleY(this, scale);
        // The animated value runs from 1 down to 0, decelerating over 1500 ms.
        flingAnimator = ValueAnimator.ofFloat(1, 0);
        flingAnimator.setInterpolator(new DecelerateInterpolator());
        flingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame scrolls against the velocity's sign by velocity/150 pixels, then
                // multiplies the velocity by the current animated value. At 3000 px/s the first
                // step is 20 pixels, and later steps shrink quickly as the value falls toward 0. A
                // rightward fling lowers scrollX, so the content follows the finger.
                float value = (float) animation.getAnimatedValue();
                int dx = (int) -(flingVelocityX / 150);
                int dy = (int) -(flingVelocityY / 150);
                flingVelocityX = flingVelocityX * value;
                flingVelocityY = flingVelocityY * value;
                FamilyTreeView.this.scrollBy(dx, dy);
            }
        });
        flingAnimator.setDuration(1500);
        dragListener = new FamilyTreeDragListener();
        viewRecycler = new TreePointViewPool();
    }

    public ShowState getTreeShowState() {
        return showState;
    }

    public void setTreeShowState(ShowState showState) {
        this.showState = showState;
    }

    public FamilyTreeNavigator getTreeHelp() {
        return treeHelper;
    }

    /**
     * Item height is the avatar, plus its margin above and below, plus one line each of name and
     * relation text, truncated to whole pixels.
     */
    private int computeItemHeight() {
        float h = getResources().getDimension(R.dimen.ft_item_head_size)
                + getResources().getDimension(R.dimen.ft_item_head_margin) * 2
                + DensityUtils.textHeight(getResources().getDimensionPixelSize(R.dimen.ft_item_text_name_size))
                + DensityUtils.textHeight(getResources().getDimensionPixelSize(R.dimen.ft_item_text_call_size));
        return (int) h;
    }

    /**
     * Rebuilds everything for the given id in a fixed order: clearTree empties the views and
     * lists, buildTree fills them, layoutTree assigns positions, and invalidate redraws the lines.
     * An empty id only logs and leaves the current tree on screen.
     */
    public void loadTree(String personId) {
        if (TextUtils.isEmpty(personId)) {
            LogUtils.d("创建的ID为空");
            return;
        }
        clearTree();
        buildTree(personId);
        layoutTree();
        invalidate();
    }

    /**
     * Returns every child to the pool before removing it, so the next build reuses item views. All
     * people, row lists and horizontal bounds are reset; the row tops and the vertical content
     * extent are kept.
     */
    public void clearTree() {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            viewRecycler.recycle(getChildAt(i));
        }
        removeAllViews();
        contentBounds.left = 0;
        contentBounds.right = 0;
        for (int i = 0; i < leftBounds.length; i++) {
            leftBounds[i] = 0;
        }
        for (int i = 0; i < rightBounds.length; i++) {
            rightBounds[i] = 0;
        }
        currentPerson = null;
        parentPerson = null;
        grandParentPerson = null;
        otherParentPerson = null;
        childViewsList.clear();
        parentSiblingsLeft.clear();
        parentSiblingsRight.clear();
        grandParentSiblingsLeft.clear();
        grandParentSiblingsRight.clear();
        otherPeopleList.clear();
        extraPeopleList.clear();
        rootViews = null;
        rootView = null;
        parentViews = null;
        grandParentViews = null;
        otherParentViews = null;
        childRows.clear();
        childSpouseRows.clear();
        parentSiblingsRightRows.clear();
        parentSiblingsRightSpouseRows.clear();
        parentSiblingsLeftRows.clear();
        parentSiblingsLeftSpouseRows.clear();
        grandParentSiblingsRightSpouseRows.clear();
        grandParentSiblingsLeftSpouseRows.clear();
        grandParentSiblingsRightRows.clear();
        grandParentSiblingsLeftRows.clear();
    }

    /**
     * Selects the person in the navigator first and then rebuilds around that person's id; person
     * must be non-null.
     */
    public void setCenterPerson(TreePeopleModel person) {
        treeHelper.selectPerson(person);
        loadTree(person.getPeopleId());
    }

    /**
     * Shows the extra icon only for people who have a father or mother id of their own. It is
     * applied to spouses, while the root, parents, grandparents, siblings, children and
     * grandchildren get the flag cleared explicitly.
     */
    private void refreshYeFlag(@NonNull TreePeopleModel person) {
        if (TextUtils.isEmpty(person.getFatherId()) && TextUtils.isEmpty(person.getMotherId())) {
            person.setShowYe(false);
        } else {
            person.setShowYe(true);
        }
    }

    /**
     * Resolves the root and the generations around it, stores spouses and children on the shared
     * model objects, and records relation codes with the call helper. Each stage returns early
     * when its anchor is missing: no root, no parent or no grandparent ends the walk there and
     * leaves the later lists empty.
     */
    private void buildTree(String personId) {
        currentPerson = treeHelper.getPerson(personId);
        if (currentPerson == null) {
            return;
        }
        String fatherId = currentPerson.getFatherId();
        String motherId = currentPerson.getMotherId();
        List<String> spouseIds = currentPerson.getSpouseIds();
        List<String> childIds = currentPerson.getChildrenIds();
        currentPerson.setShowYe(false);
        //自己，根节点的标签处理处理
        if (TextUtils.equals(personId, treeHelper.getCurrentPersonId())) {
            // The call helper takes this id as its root only when the built id equals the
            // navigator's current person id.
            treeHelper.getCallHelper().setRootId(personId);
        }
        // Empty ids and ids the navigator cannot resolve are skipped, so the spouse list holds
        // only resolved people. A null id list leaves whatever spouses the root model already
        // carried.
        if (spouseIds != null) {
            List<TreePeopleModel> spouseDatas = new ArrayList<>();
            for (String id : spouseIds) {
                if (TextUtils.isEmpty(id)) {
                    continue;
                }
                TreePeopleModel data = treeHelper.getPerson(id);
                if (data == null) {
                    continue;
                }
                refreshYeFlag(data);
                // Each spouse relation is recorded against the root with the spouse's gender and a
                // two-code pair.
                treeHelper.getCallHelper().addGenderRelation(personId, id, data.getGender(), "h", "w");
                spouseDatas.add(data);
            }
            currentPerson.setSpouses(spouseDatas);
        }
        // Children are resolved first. setSpouseAndChildren then fills their spouses, their
        // children and those children's spouses, before the list is stored on the root and copied
        // into childViewsList, which drives the layout and drawing of rows 3 and 4.
        if (childIds != null) {
            List<TreePeopleModel> childDatas = new ArrayList<>();
            for (String id : childIds) {
                if (TextUtils.isEmpty(id)) {
                    continue;
                }
                TreePeopleModel data = treeHelper.getPerson(id);
                if (data == null) {
                    continue;
                }
                data.setShowYe(false);
                treeHelper.getCallHelper().addGenderRelation(personId, id, data.getGender(), "e", "n");
                childDatas.add(data);
            }
            setSpouseAndChildren(childDatas);
            currentPerson.setChildrens(childDatas);
            childViewsList.addAll(childDatas);
        }
        //自己的父亲，母亲
        TreePeopleModel father = treeHelper.getPerson(fatherId);
        TreePeopleModel mother = treeHelper.getPerson(motherId);
        // The father wins when both parents resolve; the mother is used only when no father is
        // found, so only one parent is built above the root.
        if (father != null) {
            father.setShowYe(false);
            treeHelper.getCallHelper().addRelation(personId, fatherId, "f");
            parentPerson = father;
        } else if (mother != null) {
            mother.setShowYe(false);
            treeHelper.getCallHelper().addRelation(personId, motherId, "m");
            parentPerson = mother;
        }
        // Without a parent the walk ends here, and the sibling and grandparent lists stay empty.
        if (parentPerson == null) {
            return;
        }
        //父亲或母亲配偶
        List<String> parentSpouseIds = parentPerson.getSpouseIds();
        if (parentSpouseIds != null) {
            List<TreePeopleModel> spouseDatas = new ArrayList<>();
            for (String id : parentSpouseIds) {
                if (TextUtils.isEmpty(id)) {
                    continue;
                }
                TreePeopleModel data = treeHelper.getPerson(id);
                if (data == null) {
                    continue;
                }
                refreshYeFlag(data);
                treeHelper.getCallHelper()
                        .addGenderRelation(parentPerson.getPeopleId(), id, data.getGender(), "h", "w");
                spouseDatas.add(data);
            }
            parentPerson.setSpouses(spouseDatas);
        }
        // Splits the parent's children around the first occurrence of the root's id: ids before it
        // go left and ids after it go right. For [a, root, b, c], a goes left and b and c go
        // right. If the root's id is absent every sibling goes left, and a repeat of the root's id
        // after the first is treated as a right sibling.
        List<String> parentChildIds = parentPerson.getChildrenIds();
        if (parentChildIds != null) {
            List<TreePeopleModel> tempParentLeft = new ArrayList<>();
            List<TreePeopleModel> tempParentRight = new ArrayList<>();
            boolean ownIdSkipped = false;
            boolean isRight = false;
            for (String id : parentChildIds) {
                if (TextUtils.isEmpty(id)) {
                    continue;
                }
                if (TextUtils.equals(id, personId)) {
                    if (!ownIdSkipped) {
                        ownIdSkipped = true;
                        isRight = true;
                        continue;
                    }
                }
                TreePeopleModel data = treeHelper.getPerson(id);
                if (data == null) {
                    continue;
                }
                // Siblings lose their spouses and children, so layout treats each as a single item
                // with no descendants.
                data.setSpouses(null);
                data.setChildrens(null);
                data.setShowYe(false);
                // Left siblings and right siblings get different code pairs, both recorded against
                // the root.
                if (!isRight && !ownIdSkipped) {
                    treeHelper.getCallHelper().addGenderRelation(personId, id, data.getGender(), "g", "s");
                    tempParentLeft.add(data);
                } else if (isRight) {
                    treeHelper.getCallHelper().addGenderRelation(personId, id, data.getGender(), "d", "k");
                    tempParentRight.add(data);
                }
            }
            parentSiblingsLeft.addAll(tempParentLeft);
            parentSiblingsRight.addAll(tempParentRight);
        }
        //祖父，外公
        String grandFatherId = parentPerson.getFatherId();
        String grandMotherId = parentPerson.getMotherId();
        TreePeopleModel grandFather = treeHelper.getPerson(grandFatherId);
        TreePeopleModel grandMother = treeHelper.getPerson(grandMotherId);
        // Same preference as for the parent: the parent's father if he resolves, otherwise the
        // parent's mother. These relations are recorded from the parent's id.
        if (grandFather != null) {
            grandFather.setShowYe(false);
            treeHelper.getCallHelper().addRelation(parentPerson.getPeopleId(), grandFatherId, "f");
            grandParentPerson = grandFather;
        } else if (grandMother != null) {
            grandMother.setShowYe(false);
            treeHelper.getCallHelper().addRelation(parentPerson.getPeopleId(), grandMotherId, "m");
            grandParentPerson = grandMother;
        }
        // Without a grandparent, the parent's siblings are not collected.
        if (grandParentPerson == null) {
            return;
        }
        //爷爷或外公的配偶
        List<String> grandParentSpouses = grandParentPerson.getSpouseIds();
        if (grandParentSpouses != null) {
            List<TreePeopleModel> spouseDatas = new ArrayList<>();
            for (String id : grandParentSpouses) {
                if (TextUtils.isEmpty(id)) {
                    continue;
                }
                TreePeopleModel data = treeHelper.getPerson(id);
                if (data == null) {
                    continue;
                }
                refreshYeFlag(data);
                treeHelper.getCallHelper()
                        .addGenderRelation(grandParentPerson.getPeopleId(), id, data.getGender(), "h", "w");
                spouseDatas.add(data);
            }
            grandParentPerson.setSpouses(spouseDatas);
        }
        //爷爷、外公的孩子
        List<String> grandparentChildIds = grandParentPerson.getChildrenIds();
        // Same left/right split around the parent's id as for the root's siblings. Here the id is
        // looked up before the match test, and the codes are recorded against the root rather than
        // the parent.
        if (grandparentChildIds != null) {
            List<TreePeopleModel> tmpLeftsList = new ArrayList<>();
            List<TreePeopleModel> tmpRightsList = new ArrayList<>();
            boolean isRight = false;
            boolean isFind = false;
            for (String id : grandparentChildIds) {
                if (TextUtils.isEmpty(id)) {
                    continue;
                }
                TreePeopleModel data = treeHelper.getPerson(id);
                if (data == null) {
                    continue;
                }
                if (TextUtils.equals(id, parentPerson.getPeopleId())) {
                    if (!isFind) {
                        isFind = true;
                        isRight = true;
                        continue;
                    }
                }
                data.setSpouses(null);
                data.setChildrens(null);
                data.setShowYe(false);
                if (!isRight && !isFind) {
                    treeHelper.getCallHelper().addGenderRelation(personId, id, data.getGender(), "fg", "fs");
                    tmpLeftsList.add(data);
                } else if (isRight) {
                    treeHelper.getCallHelper().addGenderRelation(personId, id, data.getGender(), "fd", "fk");
                    tmpRightsList.add(data);
                }
            }
            grandParentSiblingsLeft.addAll(tmpLeftsList);
            grandParentSiblingsRight.addAll(tmpRightsList);
        }
    }

    /**
     * Fills two generations below the root in place: each child's spouses and children, then each
     * grandchild's spouses, skipping empty or unresolvable ids at every step. Great-grandchildren
     * are not resolved, which matches the five rows the view draws.
     */
    private void setSpouseAndChildren(List<TreePeopleModel> childPersons) {
        if (childPersons != null) {
            for (TreePeopleModel data1 : childPersons) {//孩子层
                List<String> childSpouseIds = data1.getSpouseIds();
                if (childSpouseIds != null) {
                    List<TreePeopleModel> childspouseDatas = new ArrayList<>();
                    for (String id2 : childSpouseIds) {//孩子配偶层
                        if (TextUtils.isEmpty(id2)) {
                            continue;
                        }
                        TreePeopleModel data2 = treeHelper.getPerson(id2);
                        if (data2 == null) {
                            continue;
                        }
                        refreshYeFlag(data2);
                        treeHelper.getCallHelper()
                                .addGenderRelation(data1.getPeopleId(), id2, data2.getGender(), "h", "w");
                        childspouseDatas.add(data2);
                    }
                    data1.setSpouses(childspouseDatas);
                }//1、孩子配偶结束
                // Stays null when the child has no child-id list, and then the grandchild-spouse
                // pass below is skipped.
                List<TreePeopleModel> childchildDatas = null;
                List<String> childchildIds = data1.getChildrenIds();
                if (childchildIds != null) {
                    childchildDatas = new ArrayList<>();
                    for (String id3 : childchildIds) {
                        if (TextUtils.isEmpty(id3)) {
                            continue;
                        }
                        TreePeopleModel data3 = treeHelper.getPerson(id3);
                        if (data3 == null) {
                            continue;
                        }
                        data3.setShowYe(false);
                        treeHelper.getCallHelper().addGenderRelation(data1.getPeopleId(), id3, data3.getGender(), "e", "n");
                        childchildDatas.add(data3);
                    }
                    data1.setChildrens(childchildDatas);
                }//2、孩子的孩子
                if (childchildDatas != null) {
                    for (TreePeopleModel data3 : childchildDatas) {
                        List<String> childspouseIds2 = data3.getSpouseIds();
                        if (childspouseIds2 != null) {
                            List<TreePeopleModel> childspouseDatas2 = new ArrayList<>();
                            for (String id4 : childspouseIds2) {
                                if (TextUtils.isEmpty(id4)) {
                                    continue;
                                }
                                TreePeopleModel data4 = treeHelper.getPerson(id4);
                                if (data4 == null) {
                                    continue;
                                }
                                refreshYeFlag(data4);
                                treeHelper.getCallHelper().addGenderRelation(data3.getPeopleId(), id4, data4.getGender(), "h", "w");
                                childspouseDatas2.add(data4);
                            }
                            data3.setSpouses(childspouseDatas2);
                        }
                    }
                }//3、孩子的孩子的配偶
            }
        }
    }

    /**
     * Order matters. The lower rows are placed first so the root can be centred over its children;
     * siblings need the root's position; the parent aligns on the root; the parent's siblings need
     * the parent; and the grandparents align on the parent. Each update*Bound call records how far
     * a finished row reaches, so the row above can widen to it.
     */
    private void layoutTree() {
        layoutRightLevel(5, childViewsList, childRows, childSpouseRows);
        updateRightBound(4, childRows);
        updateLeftBound(4, childRows);
        layoutRootLevel(3);
        layoutRightSiblings();
        layoutLeftSiblings();
        updateRightBound(3, parentSiblingsRightRows);
        updateLeftBound(3, parentSiblingsLeftRows);
        layoutParentLevel(2);
        layoutRightGrandSiblings();
        layoutLeftGrandSiblings();
        updateRightBound(2, grandParentSiblingsRightRows);
        updateLeftBound(2, grandParentSiblingsLeftRows);
        layoutGrandParents(1);
    }

    /**
     * Places each right sibling one slot apart on row 2, starting one slot past the last view of
     * the root group (its last spouse, if it has one). Each sibling gets its own row.
     */
    private void layoutRightSiblings() {//必须在rootPerson布局结束之后才能布局其兄弟，root确定了X坐标
        if (parentSiblingsRight == null || parentSiblingsRight.size() <= 0) {
            return;
        }
        if (rootViews == null || rootViews.size() == 0) {
            return;
        }
        int rootIndex = rootViews.size();
        int rightSpace = rootViews.get(rootIndex - 1).getLeft() + itemWidth + itemSpacing;
        for (int i = 0; i < parentSiblingsRight.size(); i++) {
            List<View> rightSiblingsLevel = new ArrayList<>();
            rightSiblingsLevel.add(createItemView(parentSiblingsRight.get(i), rightSpace, levelTops[2]));
            parentSiblingsRightRows.add(rightSiblingsLevel);
            rightSpace = rightSpace + itemWidth + itemSpacing;
        }
    }

    /**
     * Walks the left siblings from last to first, so the sibling listed just before the root sits
     * next to it. With a slot of 110 and the root at 110, siblings [a, b] land at b = 0 and a =
     * -110.
     */
    private void layoutLeftSiblings() {//必须在rootPerson布局结束之后才能布局其兄弟，root确定了X坐标
        if (parentSiblingsLeft == null || parentSiblingsLeft.size() <= 0) {
            return;
        }
        if (rootViews == null || rootViews.size() == 0) {
            return;
        }
        int leftSpace = rootViews.get(0).getLeft() - (itemWidth + itemSpacing);
        for (int i = parentSiblingsLeft.size() - 1; -1 < i; i--) {
            List<View> leftSiblingsLevel = new ArrayList<>();
            leftSiblingsLevel.add(createItemView(parentSiblingsLeft.get(i), leftSpace, levelTops[2]));
            parentSiblingsLeftRows.add(leftSiblingsLevel);
            leftSpace = leftSpace - (itemWidth + itemSpacing);
        }
    }

    /**
     * Places the parent's right siblings on row 1, starting one slot past the last view of the
     * parent group.
     */
    private void layoutRightGrandSiblings() {//必须在parentPerson布局结束之后才能布局其兄弟，parent确定了X坐标
        if (grandParentSiblingsRight == null || grandParentSiblingsRight.size() <= 0) {
            return;
        }
        if (parentViews == null || parentViews.size() == 0) {
            return;
        }
        int parentIndex = parentViews.size();
        int rightSpace = parentViews.get(parentIndex - 1).getLeft() + itemWidth + itemSpacing;
        for (int i = 0; i < grandParentSiblingsRight.size(); i++) {
            List<View> rightSiblingsLevel = new ArrayList<>();
            rightSiblingsLevel.add(createItemView(grandParentSiblingsRight.get(i), rightSpace, levelTops[1]));
            grandParentSiblingsRightRows.add(rightSiblingsLevel);
            rightSpace = rightSpace + itemWidth + itemSpacing;
        }
    }

    /**
     * Mirrors layoutLeftSiblings for the parent's siblings on row 1, walking outward from the
     * parent's own view.
     */
    private void layoutLeftGrandSiblings() {//必须在parentPerson布局结束之后才能布局其兄弟，parent确定了X坐标
        if (grandParentSiblingsLeft == null || grandParentSiblingsLeft.size() <= 0) {
            return;
        }
        if (parentViews == null || parentViews.size() == 0) {
            return;
        }
        int leftSpace = parentViews.get(0).getLeft() - (itemWidth + itemSpacing);
        for (int i = grandParentSiblingsLeft.size() - 1; -1 < i; i--) {
            List<View> leftSiblingsLevel = new ArrayList<>();
            leftSiblingsLevel.add(createItemView(grandParentSiblingsLeft.get(i), leftSpace, levelTops[1]));
            grandParentSiblingsLeftRows.add(leftSiblingsLevel);
            leftSpace = leftSpace - (itemWidth + itemSpacing);
        }
    }

    /**
     * Puts the grandparent on row 0 directly above the parent's own view, with any spouses
     * following one slot apart to the right. When otherParentPerson is set and the grandparent has
     * spouses, the grandparent moves one slot left and the spouses start at the parent's x. This
     * row's bounds are not updated.
     */
    private void layoutGrandParents(int level) {
        if (parentViews == null || parentViews.size() <= 0) {
            return;
        }
        View startView = null;
        if (parentViews.size() > 0) {
            startView = parentViews.get(0);
        }
        if (grandParentPerson != null) {
            int left;
            int right;
            int expectLeft;
            if (otherParentPerson != null) {
                left = startView.getLeft();
                expectLeft = left - (itemWidth + itemSpacing);
                right = left;
            } else {
                left = startView.getLeft();
                right = left + itemWidth + itemSpacing;
                expectLeft = left;
            }
            grandParentViews = createNodeGroup(level - 1, left, expectLeft, right, grandParentPerson);
        }
    }

    /**
     * Sets the right slot of row level-1 to one slot past the last view of the last row, and
     * widens contentBounds.right if needed; a last view at 330 with a slot of 110 gives 440. An
     * empty rows list changes nothing.
     */
    private void updateRightBound(int level, List<List<View>> rows) {
        if (rows.size() > 0) {
            List<View> lastRow = rows.get(rows.size() - 1);
            View lastView = lastRow.get(lastRow.size() - 1);
            rightBounds[level - 1] = lastView.getLeft();
            rightBounds[level - 1] += itemWidth + itemSpacing;
            if (rightBounds[level - 1] > contentBounds.right) {
                contentBounds.right = rightBounds[level - 1];
            }
        }
    }

    /**
     * Sets the left slot of row level-1 to one slot before the first view of rows[0], and widens
     * contentBounds.left if needed; a first view at 0 gives -110. An empty rows list changes
     * nothing.
     */
    private void updateLeftBound(int level, List<List<View>> rows) {
        if (rows.size() > 0) {
            List<View> firstRow = rows.get(0);
            View firstView = firstRow.get(0);
            leftBounds[level - 1] = firstView.getLeft();
            leftBounds[level - 1] -= itemSpacing + itemWidth;
            if (leftBounds[level - 1] < contentBounds.left) {
                contentBounds.left = leftBounds[level - 1];
            }
        }
    }

    /**
     * 按层布局
     *
     * @param level       层级
     * @param originNodes 该层级数据集
     * @param memberRows  该层节点（含配偶）的视图行
     * @param spouseRows  下一层孩子（含配偶）的视图行
     */
    private void layoutRightLevel(int level, List<TreePeopleModel> originNodes, List<List<View>> memberRows, List<List<View>> spouseRows) {
        // Lays out each person of the row above together with their descendants, left to right,
        // all sharing rightBounds[levelIndex]. With no people, the lower row just advances by one
        // empty slot.
        int levelIndex = level - 1;
        int originNodesCount = originNodes.size();
        if (originNodesCount > 0) {
            for (int i = 0; i < originNodesCount; i++) {
                TreePeopleModel rootPerson = originNodes.get(i);
                layoutRightDescendants(rootPerson, levelIndex, memberRows, spouseRows);
            }
        } else {
            rightBounds[levelIndex] += itemWidth + itemSpacing;
            if (rightBounds[levelIndex] > contentBounds.right) {
                contentBounds.right = rightBounds[levelIndex];
            }
        }
    }

    /**
     * Places one person's descendants on row levelIndex, from rightBounds[levelIndex] rightward,
     * then centres the person's group above them on row levelIndex-1. It adds one entry to rows
     * for the person's group and one entry to spouseRows per child, in child order, which
     * drawLevelLines relies on.
     */
    private void layoutRightDescendants(TreePeopleModel rootPerson, int levelIndex, List<List<View>> rows, List<List<View>> spouseRows) {
        List<TreePeopleModel> spouses = rootPerson.getSpouses();
        List<TreePeopleModel> childrens = rootPerson.getChildrens();
        int childCount = 0;
        if (childrens != null) {
            childCount = childrens.size();
        }
        int left = rightBounds[levelIndex];
        // Special case: the person has a spouse list and exactly one child, and that child has no
        // spouse ids. The person and spouses go left to right from the current slot, the child
        // goes under the person's slot, and the pointer moves past the last spouse. From 0 with
        // one spouse: person at 0, spouse at 110, child at 0, pointer at 220.
        if (spouses != null && childCount == 1) {//如果父or母及其他配偶，只有一个孩子，下一层配偶，与配偶的配偶是在一起的
            TreePeopleModel childBrides = childrens.get(0);
            List<String> mySpouseIds = null;
            if (childBrides != null) {
                mySpouseIds = childBrides.getSpouseIds();
            }
            if (mySpouseIds == null || mySpouseIds.size() <= 0) {
                List<View> rowMen = new ArrayList<>();
                int nextLeft = rightBounds[levelIndex];
                rowMen.add(createItemView(rootPerson, nextLeft, levelTops[levelIndex - 1]));
                nextLeft = nextLeft + itemWidth + itemSpacing;
                for (TreePeopleModel p : spouses) {
                    rowMen.add(createItemView(p, nextLeft, levelTops[levelIndex - 1]));
                    nextLeft = nextLeft + itemWidth + itemSpacing;
                }
                rows.add(rowMen);
                View cci = createItemView(childBrides, left, levelTops[levelIndex]);
                List<View> rowChild = new ArrayList<>();
                rowChild.add(cci);
                spouseRows.add(rowChild);//孩子层融入配偶层
                rightBounds[levelIndex] = nextLeft;//更新位置到宽度在加上itemSpacing间距
                return;
            }
        }
        // General case: each child takes the next slot, followed by its spouses, and each child's
        // group becomes one spouseRows entry. Two children without spouses, starting at 0, take 0
        // and 110 and leave the pointer at 220.
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {//遍历儿子层
                TreePeopleModel myself = childrens.get(i);
                if (myself != null) {
                    List<View> rowMen = new ArrayList<>();
                    View cci = createItemView(myself, rightBounds[levelIndex], levelTops[levelIndex]);
                    rightBounds[levelIndex] += itemWidth + itemSpacing;//更新为往右边移动itemWidth,包含子节点移动和独子节点移动
                    rowMen.add(cci);
                    List<TreePeopleModel> brides = myself.getSpouses();
                    if (brides != null) {
                        for (TreePeopleModel bride : brides) {//开始布局子节点的配偶
                            View bc = createItemView(bride, rightBounds[levelIndex], levelTops[levelIndex]);
                            rightBounds[levelIndex] += itemWidth + itemSpacing;//更新为往右边移动itemWidth
                            rowMen.add(bc);
                        }
                    }
                    spouseRows.add(rowMen);//子节点横向开始
                }
            }
        } else {
            // A childless person still reserves one slot for itself plus one per spouse, so the
            // next sibling's group does not overlap it.
            rightBounds[levelIndex] += itemWidth + itemSpacing;//更新为往右边移动itemWidth
            if (spouses != null) {
                rightBounds[levelIndex] += (itemWidth + itemSpacing) * spouses.size();//配偶的数量
            }
        }
        if (rightBounds[levelIndex] > contentBounds.right) {
            contentBounds.right = rightBounds[levelIndex];
        }
        // Centre between the first and last slot used on the lower row: (220 - 10 - 100 + 0) / 2 =
        // 55 in the two-child example with itemWidth 100 and spacing 10. createNodeGroup then puts
        // the person at 0 and a first spouse at 110, straddling 55, or the person alone at 55.
        int startLeft = (rightBounds[levelIndex] - itemSpacing - itemWidth + left) / 2;//根下面子节点和配偶之间的中心节点
        List<View> group = createNodeGroup(levelIndex - 1, startLeft, startLeft - (itemWidth + itemSpacing) / 2, startLeft + (itemWidth + itemSpacing) / 2, rootPerson);
        rows.add(group);
    }

    /**
     * Left-growing counterpart of layoutRightLevel. It walks people from last to first so each one
     * lands further left, and layoutLeftDescendants places their descendants using leftBounds.
     */
    private void layoutLeftLevel(int level, List<TreePeopleModel> originNodes, List<List<View>> rows, List<List<View>> spouseRows) {
        int levelIndex = level - 1;
        int originNodesCount = originNodes.size();
        if (originNodesCount > 0) {
            for (int i = originNodesCount - 1; i >= 0; i--) {
                TreePeopleModel rootPerson = originNodes.get(i);
                layoutLeftDescendants(rootPerson, levelIndex, rows, spouseRows);
            }
        } else {
            leftBounds[levelIndex] -= itemWidth + itemSpacing;
            if (leftBounds[levelIndex] < contentBounds.left) {
                contentBounds.left = leftBounds[levelIndex];
            }
        }
    }

    /**
     * Mirrors layoutRightDescendants, moving leftward from leftBounds[levelIndex]. rows and
     * spouseRows get their entries inserted at index 0, so both lists stay ordered left to right.
     */
    private void layoutLeftDescendants(TreePeopleModel rootPerson, int levelIndex, List<List<View>> rows, List<List<View>> spouseRows) {
        List<TreePeopleModel> spouses = rootPerson.getSpouses();
        List<TreePeopleModel> childrens = rootPerson.getChildrens();
        int childCount = 0;
        if (childrens != null) {
            childCount = childrens.size();
        }
        int left = leftBounds[levelIndex];
        if (spouses != null && childCount == 1) {
            TreePeopleModel childBrides = childrens.get(0);
            List<String> mySpouseIds = null;
            if (childBrides != null) {
                mySpouseIds = childBrides.getSpouseIds();
            }
            if (mySpouseIds == null || mySpouseIds.size() <= 0) {//只有一个孩子且孩子没有配偶
                List<View> rowMen = new ArrayList<>();
                int nextLeft = leftBounds[levelIndex];
                // Spouses are placed from last to first, moving left, and then the person goes
                // left of them. The single child sits under the person's slot and the pointer ends
                // one slot further left. From 0 with one spouse: spouse at 0, person at -110,
                // child at -110, pointer at -220.
                for (int i = spouses.size() - 1; i >= 0; i--) {
                    TreePeopleModel pp = spouses.get(i);
                    if (pp != null) {
                        rowMen.add(0, createItemView(pp, nextLeft, levelTops[levelIndex - 1]));
                        nextLeft = nextLeft - itemSpacing - itemWidth;
                    }
                }
                rowMen.add(0, createItemView(rootPerson, nextLeft, levelTops[levelIndex - 1]));
                rows.add(0, rowMen);
                View cci = createItemView(childBrides, nextLeft, levelTops[levelIndex]);
                List<View> rowChild = new ArrayList<>();
                rowChild.add(cci);
                spouseRows.add(0, rowChild);//孩子层融入配偶层
                leftBounds[levelIndex] = nextLeft - itemSpacing - itemWidth;//更新位置到宽度在加上itemSpacing间距
                return;
            }
        }
        if (childCount > 0) {
            // Children are walked from last to first. Each child's spouses are placed first, to
            // the right of the child, and the whole row is inserted at the front.
            for (int i = childCount - 1; i >= 0; i--) {
                TreePeopleModel myself = childrens.get(i);
                List<TreePeopleModel> brides = null;
                if (myself != null) {
                    brides = myself.getSpouses();
                }
                List<View> rowMen = new ArrayList<>();
                if (brides != null) {
                    for (int k = brides.size() - 1; k >= 0; k--) {
                        TreePeopleModel bm = brides.get(k);
                        if (bm != null) {
                            View bc = createItemView(bm, leftBounds[levelIndex], levelTops[levelIndex]);
                            leftBounds[levelIndex] -= itemWidth;//位置向左边移动一个宽度itemWidth
                            leftBounds[levelIndex] -= itemSpacing;//位置留出itemSpacing
                            rowMen.add(0, bc);
                        }
                    }
                }
                View cci = createItemView(myself, leftBounds[levelIndex], levelTops[levelIndex]);
                leftBounds[levelIndex] -= itemWidth;//位置向左边移动一个宽度itemWidth
                leftBounds[levelIndex] -= itemSpacing;//位置留出itemSpacing
                rowMen.add(0, cci);
                spouseRows.add(0, rowMen);
            }
        } else {
            if (spouses != null) {
                leftBounds[levelIndex] -= (itemWidth + itemSpacing) * spouses.size();
            }
            leftBounds[levelIndex] -= itemWidth + itemSpacing;
        }
        if (leftBounds[levelIndex] < contentBounds.left) {
            contentBounds.left = leftBounds[levelIndex];
        }
        // Midpoint of the first slot used and the last slot used (the pointer plus one slot). Two
        // children placed from 0 leave the pointer at -220, giving (0 - 220 + 110) / 2 = -55,
        // halfway between 0 and -110.
        int startLeft = (left + leftBounds[levelIndex] + itemWidth + itemSpacing) / 2;
        List<View> group = createNodeGroup(levelIndex - 1, startLeft, startLeft - (itemWidth + itemSpacing) / 2, startLeft + (itemWidth + itemSpacing) / 2, rootPerson);
        rows.add(0, group);
    }

    /**
     * Centres the root over its children on row 2, then widens row 3's bounds to cover the root
     * group.
     */
    private void layoutRootLevel(int level) {
        int levelIndex = level - 1;
        List<View> lastRow = null;
        if (childRows != null && childRows.size() > 0) {
            lastRow = childRows.get(childRows.size() - 1);
        }
        int childrenCount = 0;
        if (lastRow != null && lastRow.size() >= 2) {
            // Width taken by the last child's spouses. Subtracting it makes the right edge refer
            // to the last child itself rather than to its last spouse.
            childrenCount = (lastRow.size() - 1) * (itemWidth + itemSpacing);
        }
        // Midpoint of the slots just outside the first and last child, which equals the midpoint
        // of their left edges. Children at 0 and 220, with one spouse at 330, give bounds of -110
        // and 440, a spouse width of 110, and (440 - 110 - 110) / 2 = 110. With no children both
        // bounds are 0 and the root sits at 0.
        int left = (rightBounds[levelIndex + 1] - childrenCount + leftBounds[levelIndex + 1]) / 2;
        rootViews = createNodeGroup(levelIndex, left, left, left + (itemWidth + itemSpacing), currentPerson);
        // Null only when buildTree found no root person.
        if (rootViews == null) {
            return;
        }
        rootView = rootViews.get(0);
        List<List<View>> row = new ArrayList<>(1);
        row.add(rootViews);
        updateRightBound(level, row);
        updateLeftBound(level, row);
        // Row 3 must reach at least as far as row 2 on both sides.
        if (leftBounds[levelIndex + 1] > leftBounds[levelIndex]) {
            leftBounds[levelIndex + 1] = leftBounds[levelIndex];
        }
        if (rightBounds[levelIndex + 1] < rightBounds[levelIndex]) {
            rightBounds[levelIndex + 1] = rightBounds[levelIndex];
        }
        if (leftBounds[levelIndex + 1] < contentBounds.left) {
            contentBounds.left = leftBounds[levelIndex + 1];
        }
        if (rightBounds[levelIndex + 1] > contentBounds.right) {
            contentBounds.right = rightBounds[levelIndex];
        }
    }

    /**
     * Aligns the parent's own view with the root's own view on row 1, with spouses to its right,
     * then records row 1's bounds and widens row 2's to match. rootViews is non-null here, because
     * a parent is only found after the root resolved.
     */
    private void layoutParentLevel(int level) {
        if (parentPerson == null) {
            return;
        }
        int levelIndex = level - 1;
        int left = rootViews.get(0).getLeft();
        int parentLeft = left;
        int parentRight = left + (itemWidth + itemSpacing);
        parentViews = createNodeGroup(levelIndex, parentLeft, parentLeft, parentRight, parentPerson);
        List<List<View>> row = new ArrayList<>(1);
        row.add(parentViews);
        updateRightBound(level, row);
        updateLeftBound(level, row);
        if (leftBounds[levelIndex + 1] > leftBounds[levelIndex]) {
            leftBounds[levelIndex + 1] = leftBounds[levelIndex];
        }
        if (rightBounds[levelIndex + 1] < rightBounds[levelIndex]) {
            rightBounds[levelIndex + 1] = rightBounds[levelIndex];
        }
        if (leftBounds[levelIndex + 1] < contentBounds.left) {
            contentBounds.left = leftBounds[levelIndex + 1];
        }
        if (rightBounds[levelIndex + 1] > contentBounds.right) {
            contentBounds.right = rightBounds[levelIndex];
        }
    }

    /**
     * Builds one person's group on a row and returns it with the person first. With spouses, the
     * person goes to expectLeft and the spouses follow from centerLeft, one slot apart; without
     * spouses, the person goes to startLeft. A null person returns null, which callers treat as no
     * group.
     */
    private List<View> createNodeGroup(int levelIndex, int startLeft, int expectLeft, int centerLeft, TreePeopleModel centerData) {
        if (centerData == null) {
            return null;
        }
        List<TreePeopleModel> spouses = centerData.getSpouses();
        List<View> group = new ArrayList<>();
        if (spouses != null && spouses.size() > 0) {
            View parentNodeView = createItemView(centerData, expectLeft, levelTops[levelIndex]);
            group.add(parentNodeView);
            int spouseLeft = centerLeft;
            for (TreePeopleModel spouse : spouses) {
                View spoeseNodeView = createItemView(spouse, spouseLeft, levelTops[levelIndex]);
                spouseLeft = spouseLeft + itemWidth + itemSpacing;
                group.add(spoeseNodeView);
            }
        } else {
            View parentNodeView = createItemView(centerData, startLeft, levelTops[levelIndex]);
            group.add(parentNodeView);
        }
        return group;
    }

    /**
     * Takes a pooled item view and stores its intended position in left and top for onLayout to
     * read back. It tags the view with the person for hit testing, fills the icon, name, relation
     * text and avatar according to the tree type, and adds the view as a child.
     */
    private View createItemView(TreePeopleModel data, int left, int top) {
        FamilyTreeModel treeVo = treeHelper.getFamilyTree();
        View view = viewRecycler.obtain(this);
        view.setLeft(left);
        view.setTop(top);
        view.setTag(data);
        ImageView iv_light = (ImageView) view.findViewById(R.id.iv_light);
        ImageView iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
        ImageView iv_ye = (ImageView) view.findViewById(R.id.iv_ye);
        // Tree types up to 2 use the person's extra-icon flag; other types show the icon only when
        // all three target fields are non-empty.
        if (treeVo.getType() <= 2) {
            if (data.isShowYe()) {
                iv_ye.setVisibility(View.VISIBLE);
            } else {
                iv_ye.setVisibility(View.GONE);
            }
        } else {
            if (TextUtils.isEmpty(data.getTargetNodeKey())
                    || TextUtils.isEmpty(data.getTargetTreeKey())
                    || TextUtils.isEmpty(data.getTargetTreeName())) {
                iv_ye.setVisibility(View.GONE);
            } else {
                iv_ye.setVisibility(View.VISIBLE);
            }
        }
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText(data.getNickName());
        TextView tv_call = (TextView) view.findViewById(R.id.tv_call);
        // Relation text from the call helper is shown only for tree type 2.
        if (treeVo.getType() == 2) {
            tv_call.setVisibility(View.VISIBLE);
            tv_call.setText(treeHelper.getCallHelper().getCall(data.getPeopleId()));
        } else {
            tv_call.setVisibility(GONE);
        }
        int gender = data.getGender();
        String photo = data.getAvatar();
        // Both branches load the same resized thumbnail, decoded at headSize times maxScale. Types
        // up to 2 use a gender-based placeholder; other types use a fixed drawable.
        if (treeVo.getType() <= 2) {
            GlideUtils.with(getContext())
                    .load(ImageUploader.appendSuffix(photo, "?imageMogr2/auto-orient/thumbnail/200x200/format/webp"))
                    .override((int) (headSize * maxScale))
                    .genderPlaceholder(gender)
                    .into(iv_avatar);
        } else {
            GlideUtils.with(getContext())
                    .load(ImageUploader.appendSuffix(photo, "?imageMogr2/auto-orient/thumbnail/200x200/format/webp"))
                    .override((int) (headSize * maxScale))
                    .placeholder(R.drawable.ft_ic_org_structure)
                    .into(iv_avatar);
        }
        // Compared by reference, so only the exact model instance held in currentPerson is
        // highlighted.
        if (data == currentPerson) {
            iv_light.setVisibility(View.VISIBLE);
            iv_avatar.setPadding(3, 3, 3, 3);
            iv_avatar.setBackgroundResource(R.drawable.ft_shape_family_tree_item_me_quan_background);
            // One animator serves the whole view. It is created on first use, otherwise cancelled;
            // either way it is then pointed at the new ring and restarted, so only the latest root
            // ring spins.
            if (spinAnimator == null) {
                spinAnimator = ObjectAnimator.ofFloat(iv_light, "rotation", new float[]{0.0F, 360.0F}).setDuration(2000);
                spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
                spinAnimator.setInterpolator(new LinearInterpolator());
            } else {
                spinAnimator.cancel();
            }
            // The pivot is half the head size on both axes, so the ring rotates about that point;
            // integer division drops the half pixel for odd sizes.
            iv_light.setPivotX(headSize / 2);
            iv_light.setPivotY(headSize / 2);
            spinAnimator.setTarget(iv_light);
            spinAnimator.start();
        } else {
            iv_light.setVisibility(View.GONE);
            // Other people get the ring background with a 1-pixel inset when they have a user id,
            // and no background otherwise. Both cases are set explicitly because pooled views may
            // carry settings from an earlier person.
            if (!TextUtils.isEmpty(data.getUserId())) {
                iv_avatar.setPadding(1, 1, 1, 1);
                iv_avatar.setBackgroundResource(R.drawable.ft_shape_family_tree_item_me_quan_background);
            } else {
                iv_avatar.setPadding(0, 0, 0, 0);
                ViewCompat.setBackground(iv_avatar, null);
            }
        }
        //添加拖拽的监听
        view.setOnDragListener(dragListener);
        addView(view);
        return view;
    }

    /**
     * Records this view's own size for centring and measures every item at the fixed item size;
     * the default ViewGroup measurement then sizes this view from the specs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        screenWidth = MeasureSpec.getSize(widthMeasureSpec);
        screenHeight = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View view = getChildAt(i);
            view.measure(widthSpec, heightSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Lays each child out at the left and top written by createItemView, at the fixed item size.
     * It computes the centring offset once and scrolls so the root item sits there; because this
     * runs on every layout pass, a relayout returns the view to the root.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View view = getChildAt(i);
            layoutChild(view, view.getLeft(), view.getTop(), itemWidth, itemHeight);
        }
        // With a 1080 by 1920 view and items 200 by 300, the offset is 440, 810, so the root's
        // top-left corner lands at that screen point.
        if (offsetX == 0 && offsetY == 0) {
            offsetX = (screenWidth - itemWidth) / 2;
            offsetY = (screenHeight - itemHeight) / 2;
        }
        scrollToRoot();
    }

    /**
     * The scroll offset is the root's position minus the centring offset; a root at 110 with an
     * offset of 440 gives scrollX -330. Nothing happens before a root view exists.
     */
    public void scrollToRoot() {
        if (rootView != null) {
            scrollTo(rootView.getLeft() - offsetX, rootView.getTop() - offsetY);
        }
    }

    /**
     * Gives a child its box from the stored left and top plus the fixed width and height.
     */
    private void layoutChild(View item, int left, int top, int width, int height) {
        item.layout(left, top, width + left, height + top);
    }

    /**
     * Draws only connector lines, in the same content coordinates the item positions use; the
     * ViewGroup then draws the item views on top. Group and row lines come first, and the stub x
     * values returned by drawParentLines are then used to join each child or sibling row to its
     * parent.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        drawLevelLines(canvas, childViewsList, childRows, childSpouseRows);//绘制孩子层次
        drawLevelLines(canvas, parentSiblingsRight, parentSiblingsRightRows, parentSiblingsRightSpouseRows);//绘制自己右边兄弟姐妹层次
        drawLevelLines(canvas, parentSiblingsLeft, parentSiblingsLeftRows, parentSiblingsLeftSpouseRows);//绘制自己左边兄弟姐妹层次
        drawLevelLines(canvas, grandParentSiblingsRight, grandParentSiblingsRightRows, grandParentSiblingsRightSpouseRows);//父亲右边兄弟姐妹
        drawLevelLines(canvas, grandParentSiblingsLeft, grandParentSiblingsLeftRows, grandParentSiblingsLeftSpouseRows);//父亲左边兄弟姐妹
        // Each call returns the x of the downward stub under that person, or 0 when no stub was
        // drawn.
        int rootmidleft = drawParentLines(canvas, currentPerson, rootViews, 3);
        int parentmidleft = drawParentLines(canvas, parentPerson, parentViews, 2);
        int grandParentmidleft = drawParentLines(canvas, grandParentPerson, grandParentViews, 1);
        int otherParentmidleft = drawParentLines(canvas, otherParentPerson, otherParentViews, 1);
        drawSpouseBranch(canvas, childViewsList, childRows, rootmidleft);//绘制孩子层到根的横线
        drawSpouseBranch(canvas, parentSiblingsRight, parentSiblingsRightRows, parentmidleft);//绘制自己右边兄弟姐妹到父亲的横线
        drawSpouseBranch(canvas, parentSiblingsLeft, parentSiblingsLeftRows, parentmidleft);//绘制自己左边兄弟姐妹到父亲的横线
        drawSpouseBranch(canvas, grandParentSiblingsRight, grandParentSiblingsRightRows, parentmidleft);//绘制父亲右边兄弟姐妹的横线
        drawSpouseBranch(canvas, grandParentSiblingsLeft, grandParentSiblingsLeftRows, parentmidleft);//绘制父亲左边兄弟姐妹的横线
        //画父辈与祖辈之间的横线
        if (parentViews != null) {
            View parentLeft = null, parentRight = null;
            if (parentViews.size() > 0) {
                parentLeft = parentViews.get(0);
            }
            if (parentViews.size() > 1) {
                parentRight = parentViews.get(1);
            }
            if (parentLeft != null && grandParentViews != null) {
                //画父亲到祖父母的横线
                int top = parentLeft.getTop() - itemSpacing / 2;
                drawLine(canvas, parentLeft.getLeft() + itemWidth / 2, grandParentmidleft, top, top);
            }
            if (parentRight != null && otherParentViews != null) {
                //画父亲配偶到其父母的横线
                int top = parentRight.getTop() - itemSpacing / 2;
                drawLine(canvas, parentRight.getLeft() + itemWidth / 2, otherParentmidleft, top, top);
            }
        }
    }

    /**
     * For each person at index i it uses row i of rootRowItem, and it consumes spoueser entries in
     * sequence across all people and their children. Spouse rows must therefore have been appended
     * in the same person-then-child order that layout produced. Only the first and last child draw
     * a horizontal line to the person's stub; when the stub lies between them, those two segments
     * span every child in between.
     */
    private void drawLevelLines(Canvas canvas, List<TreePeopleModel> rootNodeList, List<List<View>> rootRowItem, List<List<View>> spoueser) {
        int size = rootNodeList.size();
        int spouseIndex = 0;
        for (int i = 0; i < size; i++) {
            TreePeopleModel node = rootNodeList.get(i);
            List<View> rootRow = rootRowItem.get(i);
            List<TreePeopleModel> childNodeList = node.getChildrens();
            int childSize = 0;
            if (childNodeList != null) {
                childSize = childNodeList.size();
            }
            int lineX = drawChildLines(canvas, node, rootRow);
            for (int k = 0; k < childSize; k++) {
                TreePeopleModel child = childNodeList.get(k);
                // Ends this person's child loop when the spouse rows run out, so a person with
                // children but no matching rows draws only its own group.
                if (spouseIndex >= spoueser.size()) {
                    break;
                }
                List<View> spouseRow = spoueser.get(spouseIndex);
                drawChildLines(canvas, child, spouseRow);//画子节点自己和配偶循环集合子节点层
                if (k == 0 || k == childSize - 1) {//只取配偶的第一个节点即与父行相连的子节点
                    View spouseLeftView = spouseRow.get(0);
                    // The horizontal line sits half the item spacing above the child row, the same
                    // height the parent's drop ends at; with spacing 10 that is 5 pixels.
                    int top = spouseLeftView.getTop() - itemSpacing / 2;
                    drawLine(canvas, spouseLeftView.getLeft() + itemWidth / 2,
                            lineX, top, top);
                }
                spouseIndex++;
            }
        }
    }

    /**
     * Draws a marriage line between each neighbouring pair in the row at head-centre height (item
     * mid-height in compact mode). It adds a short drop below the first view when the person has
     * child ids, and a short rise above it when the person has a father or mother id. Returns the
     * drop's x, or 0 when there is none.
     */
    private int drawChildLines(Canvas canvas, TreePeopleModel node, List<View> rootRow) {
        String fatherId = node.getFatherId();
        String motherId = node.getMotherId();
        List<String> childIds = node.getChildrenIds();
        View leftView = null;
        View rightView = null;
        if (rootRow != null && rootRow.size() > 0) {
            leftView = rootRow.get(0);
        }
        int lineThreeX = 0;
        if (leftView != null && rootRow.size() >= 2) {
            int rootRowSize = rootRow.size();
            int mtop = 0;
            for (int i = 0; i + 1 < rootRowSize; i++) {
                View spouseView = rootRow.get(i);
                rightView = rootRow.get(i + 1);
                int leftSpouse = spouseView.getLeft() + itemWidth / 2;
                int rightSpouse = rightView.getLeft() + itemWidth / 2;
                if (isCompactMode) {
                    mtop = spouseView.getTop() + itemHeight / 2;
                } else {
                    mtop = spouseView.getTop() + headSize / 2 + headMargin;
                }
                drawLine(canvas, leftSpouse, rightSpouse, mtop, mtop);
            }
            if (childIds != null && childIds.size() > 0) {
                lineThreeX = leftView.getLeft() + itemWidth / 2;
                //画自己父子关系竖线
                drawLine(canvas, lineThreeX, lineThreeX, leftView.getTop() + itemHeight, leftView.getTop() + itemHeight + itemSpacing / 2);
            }
        } else if (leftView != null && childIds != null && childIds.size() > 0) {
            lineThreeX = leftView.getLeft() + itemWidth / 2;
            //画自己父子关系竖线
            drawLine(canvas, lineThreeX, lineThreeX, leftView.getTop() + itemHeight, leftView.getTop() + itemHeight + itemSpacing / 2);
        }
        if (leftView != null && (!TextUtils.isEmpty(fatherId) || !TextUtils.isEmpty(motherId))) {
            int left = leftView.getLeft() + itemWidth / 2;
            drawLine(canvas, left, left, leftView.getTop() + headMargin, leftView.getTop() - itemSpacing / 2);
        }
        return lineThreeX;
    }

    /**
     * Same drawing as drawChildLines, for the single groups of the root, parent and grandparent,
     * with levelIndex choosing which stubs apply. 1 draws only the drop; 2 draws both drop and
     * rise; 3 draws the rise, plus a drop only when childViewsList is non-empty. Any other value,
     * or a null person, draws nothing and returns 0.
     */
    private int drawParentLines(Canvas canvas, TreePeopleModel node, List<View> parentView, int levelIndex) {
        int centerLineX = 0;
        if (node == null) {
            return 0;
        }
        int upLineY = 0;
        int topY = 0;
        switch (levelIndex) {
            case 1:
                topY = 1;
                upLineY = 0;
                break;
            case 2:
                topY = 1;
                upLineY = 1;
                break;
            case 3:
                topY = childViewsList.size() > 0 ? 1 : 0;
                upLineY = 1;
                break;
            default:
                return 0;
        }
        String fatherId = node.getFatherId();
        String motherId = node.getMotherId();
        View leftView = null;
        View rightView = null;
        if (parentView.size() > 0) {//本身header的view
            leftView = parentView.get(0);
        }
        //画夫妻行关系
        if (leftView != null && parentView.size() >= 2) {
            int parentViewSize = parentView.size();
            int mtop = 0;
            for (int i = 0; i + 1 < parentViewSize; i++) {
                View spouseView = parentView.get(i);
                rightView = parentView.get(i + 1);
                int leftSpouse = spouseView.getLeft() + itemWidth / 2;
                int rightSpouse = rightView.getLeft() + itemWidth / 2;
                if (isCompactMode) {
                    mtop = spouseView.getTop() + itemHeight / 2;
                } else {
                    mtop = spouseView.getTop() + headSize / 2 + headMargin;
                }
                drawLine(canvas, leftSpouse, rightSpouse, mtop, mtop);
            }
            if (topY == 1) {
                centerLineX = leftView.getLeft() + itemWidth / 2;
                //画自己父子关系竖线
                drawLine(canvas, centerLineX, centerLineX, leftView.getTop() + itemHeight, leftView.getTop() + itemHeight + itemSpacing / 2);
            }
        } else if (topY == 1 && leftView != null) {
            centerLineX = leftView.getLeft() + itemWidth / 2;
            //画自己父子关系竖线
            drawLine(canvas, centerLineX, centerLineX, leftView.getTop() + itemHeight, leftView.getTop() + itemHeight + itemSpacing / 2);
        }
        //画与父辈的连线
        if (upLineY == 1 && leftView != null && (!TextUtils.isEmpty(fatherId) || !TextUtils.isEmpty(motherId))) {
            int left = leftView.getLeft() + itemWidth / 2;
            drawLine(canvas, left, left, leftView.getTop() + headMargin, leftView.getTop() - itemSpacing / 2);
        }
        return centerLineX;
    }

    /**
     * Draws a horizontal bar half the item spacing above a set of rows, joining the first view of
     * the first row, the first view of the last row, and the stub at midleft. If midleft lies
     * between the two ends, both ends run to it. If both ends are right of it, the left end runs
     * to midleft and the right end back to the left end. If both are left of it, the bar runs from
     * left to right and on to midleft.
     */
    private void drawSpouseBranch(Canvas canvas, List<TreePeopleModel> rootNodeList, List<List<View>> rootRowItem, int midleft) {
        int size = rootRowItem.size();
        if (size > 0) {
            List<View> firstRow = rootRowItem.get(0);
            List<View> lastRow = rootRowItem.get(size - 1);
            View firstViewInRow = null;
            View lastViewInRow = null;
            if (firstRow.size() > 0) {
                firstViewInRow = firstRow.get(0);
            }
            if (lastRow.size() > 0) {
                lastViewInRow = lastRow.get(0);
            }
            int left = firstViewInRow.getLeft() + itemWidth / 2;
            int right = lastViewInRow.getLeft() + itemWidth / 2;
            int possibleSpouseBranch = firstViewInRow.getTop() - itemSpacing / 2;
            if (left <= midleft && right >= midleft) {
                drawLine(canvas, left, midleft, possibleSpouseBranch, possibleSpouseBranch);
                drawLine(canvas, right, midleft, possibleSpouseBranch, possibleSpouseBranch);
            } else if (left >= midleft && right >= midleft) {
                drawLine(canvas, left, midleft, possibleSpouseBranch, possibleSpouseBranch);
                drawLine(canvas, right, left, possibleSpouseBranch, possibleSpouseBranch);
            } else if (left <= midleft && right <= midleft) {
                drawLine(canvas, left, right, possibleSpouseBranch, possibleSpouseBranch);
                drawLine(canvas, right, midleft, possibleSpouseBranch, possibleSpouseBranch);
            }
        }
    }

    /**
     * Strokes one straight segment with the shared paint and path; every caller here draws either
     * a horizontal or a vertical segment.
     */
    private void drawLine(Canvas canvas, int startX, int stopX, int startY, int stopY) {
        linePath.reset();
        linePath.moveTo(startX, startY);
        linePath.lineTo(stopX, stopY);
        canvas.drawPath(linePath, linePaint);
    }

    /**
     * The stored listener has type PeopleLongClickListener, and a single tap invokes it through
     * onPeopleLongClick.
     */
    public void setOnFamilyClickListener(PeopleLongClickListener listener) {
        familyClickListener = listener;
    }

    public void setOnFamilyLongPressListener(PeopleClickListener listener) {
        longPressListener = listener;
    }

    /**
     * Always feeds the scale detector; the gesture detector sees events only while no pinch is
     * running, so a two-finger zoom does not also scroll. Returning true keeps the rest of the
     * gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        scaleDetector.onTouchEvent(motionEvent);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        return true;
    }

    /**
     * Converts the touch point to content coordinates by adding the scroll offset, and stops at
     * the first child whose bounds strictly contain it, passing that child and its tagged person
     * to the listener. A touch exactly on an edge hits nothing.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        x += getScrollX();
        y += getScrollY();
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View view = getChildAt(i);
            if (x > view.getLeft() && x < view.getRight()) {
                if (y > view.getTop() && y < view.getBottom()) {
                    if (familyClickListener != null) {
                        familyClickListener.onPeopleLongClick(view, (TreePeopleModel) view.getTag());
                    }
                    break;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    /**
     * The distances are the previous touch position minus the current one, so scrolling by them
     * moves the content with the finger.
     */
    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float scrollX, float scrollY) {
        com.nineoldandroids.view.ViewHelper.getScaleX(this);
        com.nineoldandroids.view.ViewHelper.getScaleY(this);
        scrollBy((int) scrollX, (int) scrollY);
        return false;
    }

    /**
     * Same hit test as onSingleTapUp, but reports to the listener set through
     * setOnFamilyLongPressListener.
     */
    @Override
    public void onLongPress(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        x += getScrollX();
        y += getScrollY();
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View view = getChildAt(i);
            if (x > view.getLeft() && x < view.getRight()) {
                if (y > view.getTop() && y < view.getBottom()) {
                    if (longPressListener != null) {
                        longPressListener.onPeopleClick(view, (TreePeopleModel) view.getTag());
                    }
                    break;
                }
            }
        }
    }

    /**
     * Stores the velocity and restarts the animator, so a new fling replaces one that is still
     * running.
     */
    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
        flingVelocityX = velocityX;
        flingVelocityY = velocityY;
        flingAnimator.cancel();
        flingAnimator.start();
        return false;
    }

    /**
     * Multiplies the kept zoom by the detector's factor since the previous event and clamps it to
     * 1.0 through 2.0; 1.8 times 1.2 gives 2.16, which is clamped to 2.0. Returning true makes the
     * next factor relative to this event.
     */
    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        scale = scaleGestureDetector.getScaleFactor() * scale;
        if (scale > maxScale) {
            scale = maxScale;
        }
        if (scale < minScale) {
            scale = minScale;
        }
        com.nineoldandroids.view.ViewHelper.setScaleX(this, scale);
        com.nineoldandroids.view.ViewHelper.setScaleY(this, scale);
        LogUtils.d(scale + "");
        return true;
    }

    /**
     * Returning true lets the pinch begin, so onScale is called.
     */
    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }

    /**
     * Starts or stops the root ring's rotation; does nothing before the first root item has been
     * built.
     */
    public void setSpinning(boolean isSpin) {
        if (spinAnimator == null) {
            return;
        }
        if (isSpin) {
            spinAnimator.start();
        } else {
            spinAnimator.cancel();
        }
    }

    /**
     * Display mode held by getTreeShowState and setTreeShowState.
     */
    public enum ShowState {NOMAL, EDITE}
}
