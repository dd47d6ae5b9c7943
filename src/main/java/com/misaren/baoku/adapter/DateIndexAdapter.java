/*
 * Provides a SectionIndexer over a FlexibleAdapter list whose sections are calendar days.
 * getSections rebuilds two maps on each call: section to first position, and position to section.
 * The two lookup methods read those maps, so they are valid only after getSections has run on the
 * current items.
 */
package com.misaren.baoku.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.widget.SectionIndexer;

import com.misaren.baoku.album.adapter.StoryItem;
import com.misaren.baselibrary.control.DateUtils;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class DateIndexAdapter extends FlexibleAdapter<AbstractFlexibleItem> implements SectionIndexer {

    private SparseIntArray sectionPositions;
    private SparseIntArray positionSections;

    public DateIndexAdapter(@Nullable List<AbstractFlexibleItem> items) {
        super(items);
        initSectionArrays();
    }

    public DateIndexAdapter(@Nullable List<AbstractFlexibleItem> items, @Nullable Object listeners) {
        super(items, listeners);
        initSectionArrays();
    }

    @Override
    public Object[] getSections() {
        // Reset both maps so that positions from a previous list are not mixed with the new one.
        sectionPositions.clear();
        positionSections.clear();
        List<String> sections = new ArrayList<>();
        int count = getItemCount();
        String lastSection = null;
        for (int i = 0; i < count; i++) {
            AbstractFlexibleItem item = getItem(i);
            String section = null;
            if (item != null) {
                if (item instanceof StoryItem) {
                    // Stories are labelled by their article time formatted as yyyyMMdd, so stories
                    // from the same day share a section; other items keep a null label.
                    section = DateUtils.formatDate(((StoryItem) item).getArticle().getTime(), "yyyyMMdd");
                }
                // A new section starts only when the label differs from the previous one; for
                // example, days D1, D1, D2 at positions 0 to 2 give sections [D1, D2] with D2
                // starting at position 2.
                int lastSectionPosition = sections.size() - 1;
                if (!TextUtils.equals(lastSection, section)) {
                    lastSectionPosition += 1;
                    sections.add(section);
                    sectionPositions.put(lastSectionPosition, i);
                    lastSection = section;
                }
                positionSections.put(i, lastSectionPosition);
            }
        }
        return sections.toArray(new String[sections.size()]);
    }

    @Override
    public int getPositionForSection(int section) {
        // A missing section returns SparseIntArray's default of 0, which is the first position.
        return sectionPositions.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return positionSections.get(position);
    }

    private void initSectionArrays() {
        sectionPositions = new SparseIntArray();
        positionSections = new SparseIntArray();
    }

}
