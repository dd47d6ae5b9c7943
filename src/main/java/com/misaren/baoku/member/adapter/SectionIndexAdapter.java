/*
 * Adds SectionIndexer lookups to a FlexibleAdapter by grouping consecutive items on the first
 * letter of CareSiteSelectItem models. getSections rebuilds two position maps.
 * getPositionForSection and getSectionForPosition only read those maps, so they reflect the items
 * as of the last getSections call.
 */
package com.misaren.baoku.member.adapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.widget.SectionIndexer;

import com.misaren.baoku.member.adapter2.CareSiteSelectItem;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

/**
 * 索引适配器
 */
public class SectionIndexAdapter extends FlexibleAdapter<AbstractFlexibleItem> implements
        SectionIndexer {

    /**
     * One map goes from section index to the section's first adapter position, the other from
     * adapter position to section index. SparseIntArray returns 0 for a missing key.
     */
    private SparseIntArray sectionStartPositions;
    private SparseIntArray positionSections;

    public SectionIndexAdapter(List<AbstractFlexibleItem> items) {
        super(items);
        initSparseArrays();
    }

    public SectionIndexAdapter(List<AbstractFlexibleItem> items, Object listeners) {
        super(items, listeners);
        initSparseArrays();
    }

    private void initSparseArrays() {
        sectionStartPositions = new SparseIntArray();
        positionSections = new SparseIntArray();

    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Returns 0 for a section that was not recorded, including before getSections has run.
        return sectionStartPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return positionSections.get(position);
    }

    @Override
    public Object[] getSections() {
        return getSectionTexts();
    }

    public String[] getSectionTexts() {
        sectionStartPositions.clear();
        positionSections.clear();
        List<String> sectionTexts = new ArrayList<>();
        int itemCount = getItemCount();
        String previousSectionText = null;
        // A new section starts whenever the text differs from the previous item's, so a letter
        // that comes back later gets a second section. Example: texts A,A,B,null,B give sections
        // [A,B,null,B] starting at positions 0, 2, 3 and 4, and positions 0 to 4 map to sections
        // 0,0,1,2,3.
        for (int i = 0; i < itemCount; i++) {
            AbstractFlexibleItem item = getItem(i);
            // Null items are skipped, so their positions keep the default section 0.
            if (item == null) {
                continue;
            }
            // Items of other types get a null text. A leading run of them matches the initial null
            // previousSectionText, so no section is added and they are mapped to section -1.
            String sectionText = null;
            if (item instanceof CareSiteSelectItem) {
                sectionText = ((CareSiteSelectItem) item).getModel().getFirstLetter();
            }
            int sectionIndex = sectionTexts.size() - 1;
            if (!TextUtils.equals(previousSectionText, sectionText)) {
                previousSectionText = sectionText;
                sectionTexts.add(sectionText);
                sectionIndex++;
                sectionStartPositions.put(sectionIndex, i);
            }
            positionSections.put(i, sectionIndex);
        }
        return sectionTexts.toArray(new String[sectionTexts.size()]);
    }
}
