/*
 * Adds a fast-scroll section index to a FlexibleAdapter list, taking each section label from the
 * header-type rows. buildSections walks every item in adapter order and derives a label from the
 * row's model. It groups consecutive equal labels into one section and fills two lookup maps:
 * section index to the section's first adapter position, and adapter position to section index.
 * getPositionForSection and getSectionForPosition only read those maps, so they reflect the list
 * as of the last getSections or buildSections call.
 */
package com.misaren.baoku.adapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.widget.SectionIndexer;

import com.misaren.baoku.adapter2.ContactHeadItem;
import com.misaren.baoku.adapter2.ContactItem;
import com.misaren.baoku.adapter2.CountryHeadItem;
import com.misaren.baoku.adapter2.CountryItem;
import com.misaren.baoku.adapter2.GroupChildItem;
import com.misaren.baoku.adapter2.RelativeExploreItem;
import com.misaren.baoku.adapter2.RelativeItem;
import com.misaren.baoku.member.control.PinyinHelper;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

/**
 * 有索引功能的adapter
 */
public class ContactIndexAdapter extends FlexibleAdapter<AbstractFlexibleItem> implements SectionIndexer {

    /**
     * Section index to the adapter position where that section starts; filled only by
     * buildSections.
     */
    private SparseIntArray sectionPositions;
    /**
     * Adapter position to the section index that position belongs to; rows skipped by
     * buildSections get no entry.
     */
    private SparseIntArray positionSections;

    @Override
    public Object[] getSections() {
        return buildSections();
    }

    public ContactIndexAdapter(List<AbstractFlexibleItem> items) {
        super(items);
        initSectionArrays();
    }

    public ContactIndexAdapter(List<AbstractFlexibleItem> items, Object listeners) {
        super(items, listeners);
        initSectionArrays();
    }

    private void initSectionArrays() {
        sectionPositions = new SparseIntArray();
        positionSections = new SparseIntArray();
    }

    @Override
    public int getPositionForSection(int section) {
        // SparseIntArray.get returns 0 for an absent key, so an unknown section maps to position
        // 0.
        return sectionPositions.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return positionSections.get(position);
    }

    public String[] buildSections() {
        // Clearing first stops entries from an earlier, longer list from surviving into the new
        // index.
        sectionPositions.clear();
        positionSections.clear();
        List<String> sections = new ArrayList<>();
        int count = getItemCount();
        String lastSection = null;
        for (int i = 0; i < count; i++) {
            AbstractFlexibleItem item = getItem(i);
            // Items that match none of the branches keep a null label; a null that differs from
            // the previous label opens its own section.
            String section = null;
            if (item != null) {
                if (item instanceof RelativeExploreItem) {
                    section = ((RelativeExploreItem) item).getModel().getFirstLetter();

                } else if (item instanceof RelativeItem) {
                    section = ((RelativeItem) item).getModel().getFirstLetter();

                } else if (item instanceof GroupChildItem) {
                    section = ((GroupChildItem) item).getGroup().getFirstLetter();

                } else if (item instanceof ContactHeadItem) {
                    section = PinyinHelper.getInitial(((ContactHeadItem) item).getContactData().getFirstlitter());

                } else if (item instanceof ContactItem) {
                    // Contact rows are skipped entirely, so they have no positionSections entry
                    // and getSectionForPosition returns 0 for them.
                    continue;
                } else if (item instanceof CountryHeadItem) {
                    section = ((CountryHeadItem) item).getCountryModel().getFirstLetter();

                } else if (item instanceof CountryItem) {
                    continue;
                }
                // The current section index changes only when the label changes; for example,
                // labels A, A, B at positions 0 to 2 give sections [A, B], sectionPositions {0:0,
                // 1:2} and positionSections {0:0, 1:0, 2:1}.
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
}
