/*
 * getAll flattens the country groups loaded by CountryCodeHelper into one list of name and calling
 * code pairs. firstLetter is not set by getAll and stays null until setFirstLetter is called.
 */
package com.misaren.baoku.model;

import android.content.Context;

import com.misaren.baoku.member.control.CountryCodeHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A country and its calling code, read from the smssdk_country_group_* arrays.
 */
public class CountryCodeModel implements Serializable {

    private String name;
    private int code;
    private String firstLetter;

    public CountryCodeModel(String name, int code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Every country of the grouped arrays, group by group in A-Z order.
     */
    public static List<CountryCodeModel> getAll(Context context) {
        List<CountryCodeModel> all = new ArrayList<>();
        // The result follows the iteration order of the map's values.
        for (ArrayList<String[]> group : CountryCodeHelper.loadCountryGroups(context).values()) {
            for (String[] country : group) {
                // Entries with fewer than two parts are skipped. Each kept entry takes a trimmed
                // name from part 0 and a trimmed code from part 1; for example, {" China ", " 86
                // "} gives the name China and code 86.
                if (country.length > 1) {
                    // A code that is not a whole number makes parseInt throw
                    // NumberFormatException, and getAll fails as a whole.
                    all.add(new CountryCodeModel(country[0].trim(), Integer.parseInt(country[1].trim())));
                }
            }
        }
        return all;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
