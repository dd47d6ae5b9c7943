package com.misaren.baoku.member.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds the entries whose text, full pinyin or pinyin initials contain a keyword (so "zg",
 * "zhongguo" and "中" all find 中国).
 */
public class PinyinSearch {
    private final List<String> entries = new ArrayList<String>();
    private final List<String> pinyins = new ArrayList<String>();
    private final List<String> initials = new ArrayList<String>();

    /** Loads the pinyin table in the background; done (when given) runs on the main thread after. */
    public static void loadAsync(Context context, final Runnable done) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PinyinHelper.toPinyin("中");
                if (done != null) {
                    new Handler(Looper.getMainLooper()).post(done);
                }
            }
        }).start();
    }

    public void setEntries(List<String> list) {
        entries.clear();
        pinyins.clear();
        initials.clear();
        for (String entry : list) {
            entries.add(entry);
            StringBuilder full = new StringBuilder();
            StringBuilder first = new StringBuilder();
            for (char c : entry.toCharArray()) {
                String py = PinyinHelper.toPinyin(String.valueOf(c)).toLowerCase(Locale.US);
                full.append(py);
                if (!py.isEmpty()) {
                    first.append(py.charAt(0));
                }
            }
            pinyins.add(full.toString());
            initials.add(first.toString());
        }
    }

    /** The matching entries in their order; empty for an empty keyword. */
    public ArrayList<String> filter(String keyword) {
        ArrayList<String> result = new ArrayList<String>();
        if (TextUtils.isEmpty(keyword)) {
            return result;
        }
        String key = keyword.toLowerCase(Locale.US);
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).toLowerCase(Locale.US).contains(key) || pinyins.get(i).contains(key)
                    || initials.get(i).contains(key)) {
                result.add(entries.get(i));
            }
        }
        return result;
    }
}
