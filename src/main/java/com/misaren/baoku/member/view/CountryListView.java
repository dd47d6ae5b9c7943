/*
 * A grouped list with an alphabet-style index bar on the right and a large letter overlay in the
 * center. fillIndex builds one index label per adapter group, in group order. Touches on the bar
 * go through onTouch to selectAt, which finds the label under the finger, moves the list to that
 * group position and shows its text in the overlay. filter narrows the adapter and then rebuilds
 * the bar to match the remaining groups.
 */
package com.misaren.baoku.member.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.member.adapter.ContactGroupAdapter;
import com.misaren.baoku.member.R;

public class CountryListView extends RelativeLayout implements View.OnTouchListener {

    private GroupListView       listView;
    private TextView            selectedLetterView;
    private LinearLayout        indexBar;
    private ContactGroupAdapter adapter;

    public CountryListView(Context context) {
        super(context);
        initViews(context);
    }

    public CountryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CountryListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        // 分组列表
        listView = new GroupListView(context);
        listView.setDividerHeight(1);
        // The divider is drawn from a color resource at a height of 1 pixel.
        listView.setDivider(ContextCompat.getDrawable(context, R.color.item_divider_line_color));
        adapter = new ContactGroupAdapter(context, listView);
        listView.setAdapter(adapter);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // Children are added as list, then overlay, then index bar. Later children draw on top, so
        // the overlay and bar sit above the list.
        this.addView(listView, params);

        // 索引字母升起部分
        selectedLetterView = new TextView(context);
        selectedLetterView.setTextColor(ContextCompat.getColor(context, R.color.smssdk_white));
        selectedLetterView.setBackgroundResource(R.drawable.country_group_scroll_down);
        selectedLetterView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 48);
        selectedLetterView.setTypeface(Typeface.DEFAULT);
        selectedLetterView.setVisibility(View.GONE);
        selectedLetterView.setGravity(Gravity.CENTER);
        // For example, at density 2.0 the 80dp overlay becomes 160 by 160 pixels.
        int size = dpToPx(context, 80);
        params = new LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(selectedLetterView, params);

        // 右边索引条
        indexBar = new LinearLayout(context);
        indexBar.setBackgroundResource(R.drawable.country_group_scroll_up);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setOnTouchListener(this);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.rightMargin = dpToPx(context, 5);
        this.addView(indexBar, params);

        fillIndex(context);
    }

    private void fillIndex(Context context) {
        // The old labels are removed first, so repeated calls from filter do not stack duplicate
        // letters.
        indexBar.removeAllViews();
        int size = adapter.getGroupCount();
        int hPad = dpToPx(getContext(), 3);
        int vPad = dpToPx(getContext(), 2);
        for (int i = 0; i < size; i++) {
            TextView textView = new TextView(context);
            String groupText = adapter.getGroupTitle(i);
            textView.setText(groupText);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(hPad, vPad, hPad, vPad);
            // A label's child index equals its group index, which selectAt relies on when it
            // passes i to the list.
            indexBar.addView(textView);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        float y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The pressed and released backgrounds are swapped on touch-down and on up or
                // cancel, giving feedback while the finger is on the bar.
                v.setBackgroundResource(R.drawable.country_group_scroll_down);
                float x = event.getX();
                y = event.getY();
                selectAt((ViewGroup) v, x, y);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                v.setBackgroundResource(R.drawable.country_group_scroll_up);
                selectedLetterView.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_MOVE:
                x = event.getX();
                y = event.getY();
                selectAt((ViewGroup) v, x, y);
                break;
        }
        // Consuming every event, including ACTION_DOWN, is what keeps later MOVE and UP events
        // arriving here.
        return true;
    }

    public void selectAt(ViewGroup layout, float x, float y) {
        int size = layout.getChildCount();
        for (int i = 0; i < size; i++) {
            TextView txt = (TextView) layout.getChildAt(i);
            // The event coordinates are relative to the index bar, the same frame as each child's
            // bounds. A point in the gap between labels matches nothing and leaves the selection
            // and overlay unchanged.
            if (x >= txt.getLeft() && x <= txt.getRight() && y >= txt.getTop() &&
                    y <= txt.getBottom()) {
                listView.setSelection(i);
                selectedLetterView.setVisibility(View.VISIBLE);
                selectedLetterView.setText(txt.getText());
                break;
            }
        }
    }

    public void filter(String key) {
        adapter.filterContacts(key);
        adapter.refresh();
        // When the filter leaves no groups, the bar is hidden. fillIndex still runs and leaves it
        // empty.
        if (adapter.getGroupCount() == 0) {
            indexBar.setVisibility(View.GONE);
        } else {
            indexBar.setVisibility(View.VISIBLE);
        }
        fillIndex(getContext());
    }

    public void setOnItemClickListener(GroupListView.OnGroupItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public String[] getItems(int group, int child) {
        return adapter.getContact(group, child);
    }

    private int dpToPx(Context context, int presetDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 5dp at density 1.5 gives 7.5 + 0.5
        // = 8.
        return (int) (presetDp * density + 0.5f);
    }

}
