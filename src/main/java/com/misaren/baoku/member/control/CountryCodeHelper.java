/*
 * Builds country groups from Android string-array resources. For each letter A to Z it looks up an
 * array named smssdk_country_group_ plus the lowercase letter, splits each entry on commas, and
 * keeps only the letters that have entries.
 */
package com.misaren.baoku.member.control;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class CountryCodeHelper {
    /**
     * 加载国家分组数据并返回结构化数据， 按字母排序
     *
     * @param context 上下文
     * @return HashMap<Character, ArrayList < String [ ]>>  返回从A-Z, 顺序排列的国家分组数据
     */
    public static HashMap<Character, ArrayList<String[]>> loadCountryGroups(Context context) {
        Character[] letters = {'A', 'B', 'C', 'D', 'E', 'F', 'G',
                'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q',
                'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
        // The LinkedHashMap keeps insertion order, so iteration follows the letters array from A
        // to Z even though the declared return type is HashMap.
        LinkedHashMap<Character, ArrayList<String[]>> group = new LinkedHashMap<>();
        for (Character page : letters) {
            // For 'C' the resource name becomes smssdk_country_group_c.
            ArrayList<String[]> countryArray = loadCountryArray(context, "smssdk_country_group_" + String.valueOf(page).toLowerCase());
            // A letter with no resource or with an empty array gets no key, so the map can hold
            // fewer than 26 letters.
            if (!countryArray.isEmpty()) {
                group.put(page, countryArray);
            }
        }
        return group;
    }

    /**
     * 从资源文件中加载国家分组数据
     *
     * @param context   上下文
     * @param arrayName 资源文件名
     * @return ArrayList<String [ ]> 当前groupName所有数据
     */
    private static ArrayList<String[]> loadCountryArray(Context context, String arrayName) {
        ArrayList<String[]> list = new ArrayList<>();
        // 按名称查找资源的id，若没找到，id的值将是0
        int resId = context.getResources().getIdentifier(arrayName, "array", context.getPackageName());
        // A missing resource gives an empty list, not an exception.
        if (resId > 0) {
            String[] group = context.getResources().getStringArray(resId);
            for (String arr : group) {
                // The entry is split on every comma with no trimming, so the array length depends
                // on the resource text.
                String[] countryData = arr.split(",");
                list.add(countryData);
            }
        }
        return list;
    }
}
