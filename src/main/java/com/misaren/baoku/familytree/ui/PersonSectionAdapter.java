/*
 * Gives a FlexibleAdapter list of contact headers and contact items a SectionIndexer, so an index
 * bar can jump between initials. getSections rebuilds both lookup maps through buildSections and
 * returns the section labels. getPositionForSection and getSectionForPosition only read those
 * maps, so getSections must run first. Until then the maps are null, and after any change to the
 * list they are stale until rebuilt.
 */
package com.misaren.baoku.familytree.ui;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.widget.SectionIndexer;

import com.misaren.baoku.familytree.adapter.ContactHeaderItem;
import com.misaren.baoku.familytree.adapter.ContactItem;
import com.misaren.baoku.member.control.PinyinHelper;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 排序控件,分类
 */
public class PersonSectionAdapter extends FlexibleAdapter<AbstractFlexibleItem> implements SectionIndexer {

    /**
     * Maps a section index to the adapter position of the first header that opened that section.
     */
    private SparseIntArray sectionToPosition;
    /**
     * Maps an adapter position to its section. ContactItem positions take the section of the
     * header above them.
     */
    private SparseIntArray positionToSection;


    public PersonSectionAdapter(List<AbstractFlexibleItem> items) {
        super(items);
    }

    public PersonSectionAdapter(List<AbstractFlexibleItem> items, Object listeners) {
        super(items, listeners);
    }

    @Override
    public Object[] getSections() {
        return buildSections();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // SparseIntArray.get returns 0 for a missing key, so an unknown section index maps to
        // position 0.
        return sectionToPosition.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Positions with no entry, such as null items, also read back as section 0.
        return positionToSection.get(position);
    }

    /**
     * Rebuilds both maps on every call. Consecutive headers with the same initial share one
     * section. For example, headers A, A, B at positions 0, 3 and 6 give ["A","B"],
     * sectionToPosition {0:0, 1:6} and positionToSection {0:0, 3:0, 6:1} for the header positions.
     */
    public String[] buildSections() {
        sectionToPosition = new SparseIntArray();
        positionToSection = new SparseIntArray();
        List<String> name = new ArrayList<>();
        int count = getItemCount();
        String previous = null;
        for (int i = 0; i < count; i++) {
            String indexChar = null;
            AbstractFlexibleItem item = getItem(i);
            if (item == null) {
                continue;
            }
            if (item instanceof ContactHeaderItem) {
                ContactHeaderItem contactHeaderItem = (ContactHeaderItem) item;
                String firstChar = contactHeaderItem.getContact().getFirstlitter();
                // The section label is the PinyinHelper initial of the header contact's
                // first-letter field.
                String pinyin = PinyinHelper.getInitial(firstChar);
                indexChar = pinyin;
            } else if (item instanceof ContactItem) {
                // A contact before any header gets section 0: with no sections yet, size minus one
                // is -1, and Math.max raises it to 0.
                positionToSection.put(i, Math.max(name.size() - 1, 0));
                continue;
            }
            // pos starts at the last section's index and moves up by one only when a new label
            // opens a section.
            int pos = name.size() - 1;
            // TextUtils.equals treats two nulls as equal, and items of any other type keep a null
            // label, so they are grouped like headers whose label is null.
            boolean same = TextUtils.equals(previous, indexChar);
            if (!same) {
                pos = pos + 1;
                name.add(indexChar);
                previous = indexChar;
                sectionToPosition.put(pos, i);
            }
            positionToSection.put(i, pos);
        }
        return name.toArray(new String[name.size()]);
    }
}
