/*
 * Reads the bundled asset "work.txt" once, parses it with fastjson into a list of IndustryModel,
 * and keeps that list in a lazily built singleton. The first getInstance call does the read and
 * parse, and later calls return the same loader and list.
 */
package com.misaren.baoku.member.control;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.misaren.baoku.member.model.IndustryModel;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;

public class IndustryLoader {
    private static volatile IndustryLoader instance;
    private List<IndustryModel> industries;

    public synchronized static IndustryLoader getInstance(Context context) {
        if (instance == null) {
            instance = new IndustryLoader(context);
        }
        return instance;
    }

    private IndustryLoader(Context context) {
        String json = readAssetText(context, "work.txt");
        industries = JSON.parseArray(json, IndustryModel.class);
    }

    private String readAssetText(Context context, String name) {
        String Result = "";
        try {
            InputStream is = context.getResources().getAssets().open(name);
            // The whole asset is read by one read() into a buffer sized by available(); on any
            // exception the trace is printed and an empty string is returned.
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            Result = new String(buffer, Charset.forName("utf-8"));
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result;
    }

    public List<IndustryModel> getIndustries() {
        return industries;
    }
}
