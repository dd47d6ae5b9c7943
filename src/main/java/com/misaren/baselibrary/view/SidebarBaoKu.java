/*
 * Draws a vertical A–Z plus "*" index strip and turns touches on it into list scrolling. A caller
 * first hands over a RecyclerView and a SectionIndexer through bindList, then calls updateSections
 * to cache the section array. onMeasure splits the view height into equal slots, one per letter,
 * and onDraw centres each letter in its slot. A touch maps its y coordinate to a slot, writes that
 * letter into a sibling header TextView and smooth-scrolls the list to the matching section. The
 * header is shown while the finger is down and hidden on release or cancel.
 */
package com.misaren.baselibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.misaren.baselibrary.R;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.LogUtils;

public class SidebarBaoKu extends View {

    private RecyclerView recyclerView;
    /**
     * Stays null until bindList; updateSections reads it, so calling updateSections before
     * bindList fails.
     */
    private SectionIndexer sectionIndexer = null;
    /**
     * Cached result of the indexer's getSections, compared by equals against the letter strings
     * when a touch lands.
     */
    private Object[] sections;
    private TextView headerView;
    private Paint paint;
    private Context context;

    /**
     * 每个字母所占的高度
     */
    private float sectionHeight = -1;
    /**
     * 字母所在的x位置
     */
    private float letterX = -1;
    /**
     * The 27 entries fix the slot count: onMeasure divides the height by this length and onDraw
     * walks it in order.
     */
    private String[] letters = {"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z", "*"};

    public SidebarBaoKu(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public SidebarBaoKu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }


    public SidebarBaoKu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    /**
     * 与RecyclerView建立联系
     */
    public void bindList(RecyclerView recyclerView, SectionIndexer sectionIndexer) {
        this.recyclerView = recyclerView;
        this.sectionIndexer = sectionIndexer;
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#919191"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DensityUtils.dpToPx(context, 9.0F));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (letterX <= 0) {
            // Set only while still unset, so later measure passes keep the first centre. Integer
            // division: a width of 25 gives 12.
            letterX = width / 2;
        }
        if (height > 0) {
            // Integer division before widening to float drops the remainder. A height of 550 gives
            // 550 / 27 = 20, so the letters fill the top 540 px.
            sectionHeight = height / letters.length;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int length = letters.length;
        for (int i = 0; i < length; i++) {
            // The baseline sits at the middle of slot i. With a slot of 20, "A" is drawn at y = 10
            // and "B" at y = 30.
            canvas.drawText(letters[i], letterX, (float) (sectionHeight * (i + 0.5)), paint);
        }
    }

    /**
     * 通过y坐标获取所对应字母的索引
     */
    private int indexForY(float y) {
        int index = (int) (y / sectionHeight);
        // Any y above the first slot's bottom, including negative y from a drag above the view,
        // maps to the first letter.
        if (y < sectionHeight) {
            return 0;
        } else {
            if (index < 0) {
                index = 0;
            }
            // Clamps drags past the bottom. With a slot of 20, y = 600 gives 30, which becomes 26,
            // the "*".
            if (index > letters.length - 1) {
                index = letters.length - 1;
            }
        }
        return index;
    }

    public void updateSections() {
        sections = sectionIndexer.getSections();
    }

    private void setHeaderTextAndscroll(MotionEvent event) {
        if (recyclerView == null) {
            // Without a bound list nothing happens, not even the header text update.
            return;
        }
        String letter = letters[indexForY(event.getY())];
        LogUtils.d(letter);
        headerView.setText(letter);
        if (null != sections) {
            int size = sections.length;
            for (int i = 0; i < size; i++) {
                // The first section equal to the touched letter wins. Letters with no matching
                // section leave the list where it is.
                if (sections[i].equals(letter)) {
                    int position = sectionIndexer.getPositionForSection(i);
                    recyclerView.smoothScrollToPosition(position);
                    return;
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (headerView == null) {
                    // The header is looked up lazily in the parent, so it must be a sibling with
                    // id floating_header.
                    headerView = (TextView) ((View) getParent()).findViewById(R.id.floating_header);
                }
                setHeaderTextAndscroll(event);
                headerView.setVisibility(View.VISIBLE);
                // Returning true on DOWN claims the gesture, so the later MOVE, UP and CANCEL
                // events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                setHeaderTextAndscroll(event);
                return true;
            case MotionEvent.ACTION_UP:
                // Relies on the header found during DOWN.
                headerView.setVisibility(View.INVISIBLE);
                return true;
            case MotionEvent.ACTION_CANCEL:
                headerView.setVisibility(View.INVISIBLE);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
