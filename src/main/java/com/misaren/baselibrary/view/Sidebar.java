/*
 * Draws a vertical column of the letters A to Z plus "*", and on touch shows the touched letter in
 * a floating header and smooth-scrolls a bound RecyclerView to the matching section. bindAdapter
 * supplies the list and indexer, and updateSections must run after it to load the sections.
 * onMeasure splits the height into equal slots, onDraw draws one letter per slot, and
 * getLetterIndex maps a touch back to a slot. The header TextView is found in the parent on the
 * first ACTION_DOWN.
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

/**
 * 自定义滑动条
 *
 */
public class Sidebar extends View {
    private Context context;
    private String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "*"};
    private Paint paint;
    private RecyclerView recyclerView;
    private SectionIndexer sectionIndexer;
    private TextView floatingHeader;
    private Object[] sections;
    private float itemHeight = -1, centerX = -1;

    public Sidebar(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public Sidebar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    public Sidebar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    public void bindAdapter(RecyclerView recyclerView, SectionIndexer sectionIndexer) {
        this.recyclerView = recyclerView;
        this.sectionIndexer = sectionIndexer;
    }


    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DensityUtils.dp2px(context, 9.0F));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Set only while still unset, so later width changes do not move the letters.
        if (centerX <= 0) centerX = width / 2;
        // Integer division drops the remainder: a 550 px height over 27 letters gives 20 px slots,
        // leaving 10 px unused at the bottom.
        if (height > 0) itemHeight = height / letters.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = letters.length;
        String letter;
        for (int i = 0; i < count; i++) {
            letter = letters[i];
            // The baseline sits at each slot's midpoint, so with 20 px slots "A" is drawn at y =
            // 10 and "B" at y = 30.
            canvas.drawText(letter, centerX, (float) (itemHeight * (i + 0.5)), paint);
        }
    }

    private int getLetterIndex(float y) {
        // Truncation picks the slot, so y = 45 with 20 px slots gives index 2 ("C"). Touches below
        // the last slot are clamped to "*".
        int index = (int) (y / itemHeight);
        // A touch above the first slot's bottom edge maps to index 0.
        if (y < itemHeight) index = 0;
        if (index < 0) index = 0;
        if (index > letters.length - 1) index = letters.length - 1;
        return index;
    }

    /**
     * Reads from sectionIndexer, so it must be called after bindAdapter. Call it again when the
     * sections change.
     */
    public void updateSections() {
        sections = sectionIndexer.getSections();
    }

    private void setHeaderTextAndscroll(MotionEvent event) {
        // Before bindAdapter, the header text is not updated either.
        if (recyclerView == null) return;
        int letterIndex = getLetterIndex(event.getY());
        String letter = letters[letterIndex];
        LogUtils.d(letter);
        floatingHeader.setText(letter);
        if (sections != null) {
            int count = sections.length;
            for (int j = 0; j < count; j++) {
                // Matches only sections whose equals accepts the letter String. The first match
                // wins, and with no match the list does not scroll.
                if (sections[j].equals(letter)) {
                    recyclerView.smoothScrollToPosition(sectionIndexer.getPositionForSection(j));
                    return;
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // ACTION_UP and ACTION_CANCEL rely on this lookup having already run on
                // ACTION_DOWN.
                if (null == floatingHeader) {
                    floatingHeader = (TextView) ((View) getParent()).findViewById(R.id.floating_header);
                }
                setHeaderTextAndscroll(event);
                floatingHeader.setVisibility(View.VISIBLE);
                // Returning true on ACTION_DOWN claims the gesture, so the following MOVE and UP
                // events reach this view.
                return true;
            case MotionEvent.ACTION_UP:
                floatingHeader.setVisibility(View.INVISIBLE);
                return true;
            case MotionEvent.ACTION_MOVE:
                setHeaderTextAndscroll(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
                floatingHeader.setVisibility(View.INVISIBLE);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
