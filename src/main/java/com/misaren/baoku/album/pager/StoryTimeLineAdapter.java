/*
 * Extends a flexible list adapter with a section index in which each run of articles from the same
 * day forms one section. buildSections walks the items, skipping a leading non-article header, and
 * fills two maps: one from each section to its first position and one from each position to its
 * section. getSections rebuilds both maps on every call, so getPositionForSection and
 * getSectionForPosition only reflect the items as of the last getSections or buildSections call.
 */
package com.misaren.baoku.album.pager;

import android.util.SparseIntArray;
import android.widget.SectionIndexer;

import com.misaren.baoku.album.adapter.ArticleItem;
import com.misaren.baoku.member.model.StoryTimeLineModel;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class StoryTimeLineAdapter extends FlexibleAdapter<AbstractFlexibleItem> implements
        SectionIndexer {

    /**
     * Maps a section index to the adapter position of its first article.
     */
    private SparseIntArray sectionPositions;
    /**
     * Maps an adapter position to its section index, filled for article items only.
     */
    private SparseIntArray positionSections;

    private int headerCount = 1;

    public StoryTimeLineAdapter(List<AbstractFlexibleItem> articles) {
        super(articles);
        initSections();
    }

    public StoryTimeLineAdapter(List<AbstractFlexibleItem> articles, Object listeners) {
        super(articles, listeners);
        initSections();
    }


    /**
     * 初始化时间索引
     */
    private void initSections() {
        sectionPositions = new SparseIntArray();
        positionSections = new SparseIntArray();
    }

    @Override
    public Object[] getSections() {
        return buildSections();
    }

    @Override
    public int getPositionForSection(int section) {
        // SparseIntArray returns 0 for a key that is not present, so an unknown section maps to
        // position 0.
        return sectionPositions.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Positions with no entry, such as the header or other non-article items, report section
        // 0.
        return positionSections.get(position);
    }

    public StoryTimeLineModel[] buildSections() {
        sectionPositions.clear();
        positionSections.clear();
        int count = getItemCount();
        // An empty list returns null rather than an empty array, and both maps stay cleared.
        if (count < 1) return null;
        int start = 0;
        AbstractFlexibleItem item = getItem(0);
        // Only the first item is checked as a header; later non-article items are skipped inside
        // the loop instead.
        if (!(item instanceof ArticleItem)) {
            start++;
        }

        List<StoryTimeLineModel> sections = new ArrayList<>();
        StoryTimeLineModel lastTime = null;
        for (int i = start; i < count; i++) {
            AbstractFlexibleItem storyItem = getItem(i);
            if (storyItem != null) {
                if (storyItem instanceof ArticleItem) {
                    StoryTimeLineModel time = ((ArticleItem) storyItem).getStoryTimeLine();
                    int section = sections.size() - 1;
                    if (lastTime == null) {
                        sections.add(time);
                        sectionPositions.put(++section, i);
                        positionSections.put(i, section);
                        lastTime = time;
                    } else {
                        // Compared with the first item of the current section, so the items must
                        // be sorted by time for each day to form one section. For example, with a
                        // header at 0 and days D1, D1, D2, D2, D1 at positions 1 to 5, the
                        // sections are [D1, D2, D1] and sectionPositions is {0:1, 1:3, 2:5}.
                        // Positions 2 and 4 are stored with the section of the item before them.
                        if (!isSameDay(lastTime, time)) {
                            sections.add(time);
                            sectionPositions.put(++section, i);
                            positionSections.put(i, section);
                            lastTime = time;
                        } else {
                            positionSections.put(i, section);
                        }
                    }
                }
            }
        }
        return sections.toArray(new StoryTimeLineModel[sections.size()]);
    }

    private boolean isSameDay(StoryTimeLineModel last, StoryTimeLineModel current) {
        // Days are compared by the time values of the two models; last is never null here because
        // the first article sets it.
        return com.misaren.baselibrary.control.DateUtils
                .isSameDay(last.getTime(), current.getTime());
    }
}
