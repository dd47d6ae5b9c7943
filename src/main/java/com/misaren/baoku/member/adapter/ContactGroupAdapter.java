/*
 * Feeds a GroupListView with letter-grouped country entries and narrows them by a search keyword.
 * The constructor loads a map from a letter to lists of String arrays and hands the first element
 * of every array to a PinyinSearch. It then calls filterContacts, which rebuilds the parallel
 * lists sectionTitles and sectionItems. Every count, title and child lookup reads only those two
 * lists. Group and child rows are built in code as LinearLayouts whose first child is the TextView
 * that later binds write into.
 */
package com.misaren.baoku.member.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.control.CountryCodeHelper;
import com.misaren.baoku.member.control.PinyinSearch;
import com.misaren.baoku.member.view.GroupListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ContactGroupAdapter extends GroupListView.ExpandableAdapter {
    // 本地存储数据
    private HashMap<Character, ArrayList<String[]>> contactsByLetter;

    // 用作显示的数据
    private ArrayList<ArrayList<String[]>> sectionItems;
    private ArrayList<String> sectionTitles;
    // 搜索
    private PinyinSearch searcher;

    public ContactGroupAdapter(Context context, GroupListView gridListView) {
        super(gridListView);
        contactsByLetter = CountryCodeHelper.loadCountryGroups(context);
        // 第一次调用的是，是为了搜索而加载数据
        loadContacts();
        // Builds the first display lists so the count and title methods have data as soon as the
        // adapter exists.
        filterContacts(null);
    }

    private void loadContacts() {
        // A new searcher is made on each call and fed element 0 of every entry across all letters,
        // duplicates included.
        this.searcher = new PinyinSearch();
        ArrayList<String> allCountries = new ArrayList<>();
        for (Map.Entry<Character, ArrayList<String[]>> i : contactsByLetter.entrySet()) {
            for (String[] countries : i.getValue()) {
                allCountries.add(countries[0]);
            }
        }
        this.searcher.setEntries(allCountries);
    }

    @Override
    public int getGroupCount() {
        // Null only if this is asked before the constructor's first filterContacts call has
        // finished.
        return sectionTitles == null ? 0 : sectionTitles.size();
    }

    @SuppressWarnings("rawtypes")
    @Override
    public int getChildrenCount(int arg0) {
        if (sectionItems == null)
            return 0;
        ArrayList list = sectionItems.get(arg0);
        return list == null ? 0 : list.size();
    }

    @Override
    public String getGroupTitle(int position) {
        // An empty list yields null, but a non-empty list still expects position to be in range.
        if (sectionTitles.size() != 0) {
            return sectionTitles.get(position);
        }
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getContact(groupPosition, childPosition);
    }

    public String[] getContact(int sectionIndex, int offset) {
        // Returns null when no group is shown; otherwise returns the entry at offset within group
        // sectionIndex.
        if (sectionItems.size() != 0) {
            String[] contact = null;
            try {
                contact = sectionItems.get(sectionIndex).get(offset);
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            return contact;
        }
        return null;
    }

    /**
     * 根据关键词过滤联系人
     */
    public void filterContacts(String keyword) {
        // The searcher returns the matching names. When it returns null or an empty list,
        // isAllMatched stays true and every entry is kept, so a keyword with no match shows the
        // full list.
        ArrayList<String> countries = searcher.filter(keyword);
        boolean isAllMatched = true;
        if (countries != null && countries.size() > 0) {
            isAllMatched = false;
        } else {
            countries = new ArrayList<>();
        }
        // Used as a set of matched names so each entry's element 0 is a constant-time lookup.
        // Repeated names collapse to one key.
        HashMap<String, String> countriesMap = new HashMap<>();
        for (String e : countries) {
            countriesMap.put(e, e);
        }
        // 重新构造要显示的数据
        sectionTitles = new ArrayList<>();
        sectionItems = new ArrayList<>();
        // Groups follow the map's iteration order, and entries keep their stored order inside a
        // group. Example: if the searcher returns only "X" and X sits under letter C, the result
        // is one title "C" with one child.
        for (Map.Entry<Character, ArrayList<String[]>> i : contactsByLetter.entrySet()) {
            ArrayList<String[]> items = i.getValue();
            ArrayList<String[]> filteredItems = new ArrayList<>();
            for (String[] j : items) {
                if (isAllMatched || countriesMap.containsKey(j[0])) {
                    filteredItems.add(j);
                }
            }
            // Letters left with no entries are skipped, so titles and items stay index-aligned and
            // no group is empty.
            if (filteredItems.size() > 0) {
                sectionTitles.add(String.valueOf(i.getKey()));
                sectionItems.add(filteredItems);
            }
        }
    }

    @Override
    public View getGroupView(int groupPosition, View convertView, ViewGroup parent) {
        // A new header is built only when there is no view to reuse. It is a vertical layout with
        // the title TextView at index 0 and a 1-pixel divider below it, and both getGroupView and
        // bindGroupView rely on that index.
        if (convertView == null) {
            LinearLayout layout = new LinearLayout(parent.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.item_dark_background_color));
            TextView tv = new TextView(parent.getContext());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            tv.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.smssdk_lv_title_color));
            // Example: at density 2.0, 6dp becomes 12px, giving 6px padding on each side and 12px
            // top and bottom.
            int paddingSpace = dpToPx(parent.getContext(), 6);
            tv.setPadding(paddingSpace / 2, paddingSpace, paddingSpace / 2,
                    paddingSpace);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(lp);
            layout.addView(tv);
            View v = new View(parent.getContext());
            v.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.item_divider_line_color));
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            layout.addView(v, lp1);
            convertView = layout;
        }
        // Runs for new and recycled views alike, so a reused header shows the title for
        // groupPosition.
        String name = getGroupTitle(groupPosition);
        ((TextView) ((LinearLayout) convertView).getChildAt(0)).setText(name);
        return convertView;
    }

    /**
     * Writes into the index-0 TextView that getGroupView creates, so the view passed in must have
     * that structure for the casts to hold.
     */
    @Override
    public void bindGroupView(View convertView, String title) {
        ((TextView) ((LinearLayout) convertView).getChildAt(0))
                .setText(title);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, View convertView,
                             ViewGroup parent) {
        // A child row is a horizontal layout holding a single TextView at index 0, which shows
        // element 0 of the entry.
        if (convertView == null) {
            LinearLayout layout = new LinearLayout(parent.getContext());
            layout.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.item_light_background_color));
            TextView tv = new TextView(parent.getContext());
            tv.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.smssdk_lv_tv_color));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // At density 2.0, 16dp is 32px, so the padding is 16 left, 32 top, 0 right and 16
            // bottom.
            int PaddingSpace = dpToPx(parent.getContext(), 16);
            tv.setPadding(PaddingSpace / 2, PaddingSpace, 0, PaddingSpace / 2);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.addView(tv, lp);
            convertView = layout;
        }
        String[] contact = getContact(groupPosition, childPosition);
        // A null entry leaves the recycled view's old text in place.
        if (contact != null) {
            ((TextView) ((LinearLayout) convertView).getChildAt(0))
                    .setText(contact[0]);
        }
        return convertView;
    }

    private int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values. At
        // density 1.5, 6dp gives 9.5, which becomes 9.
        return (int) (dp * density + 0.5f);
    }
}
