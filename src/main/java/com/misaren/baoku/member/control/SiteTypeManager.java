/*
 * Loads site types from the site_type.txt asset, where the list is stored as the value of a
 * "result" key. It indexes them by name in two levels: each top-level type's name maps to its
 * children, and each child's name maps to that child's own children. getInstance keeps one shared
 * instance built on first call, while the public constructor rereads the asset each time. The
 * getters hand back the stored lists, or null for a name that is not indexed.
 */
package com.misaren.baoku.member.control;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.member.model.baoku.LocalSiteTypeModel;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

public class SiteTypeManager {
    private List<LocalSiteTypeModel> types;
    private Map<String, List<LocalSiteTypeModel>> childrenByName = new ArrayMap<>();
    private Map<String, List<LocalSiteTypeModel>> grandchildrenByName = new ArrayMap<>();

    private static volatile SiteTypeManager instance = null;

    /**
     * Synchronized on the class, so only the first call's Context is used to build the instance.
     */
    public static synchronized SiteTypeManager getInstance(Context context) {
        if (instance == null) {
            instance = new SiteTypeManager(context);
        }
        return instance;
    }

    public SiteTypeManager(Context context) {
        String context_str = readAsset(context, "site_type.txt");
        JSONObject jsonObject = JSONObject.parseObject(context_str);
        // When parseObject gives null, or parseArray throws, types is left unassigned.
        if (jsonObject != null) {
            // The type list is read back as JSON text from the "result" value and then parsed a
            // second time as LocalSiteTypeModel entries.
            String resultStr = jsonObject.getString("result");
            try {
                types = JSON.parseArray(resultStr, LocalSiteTypeModel.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        for (LocalSiteTypeModel typeModel : types) {
            childrenByName.put(typeModel.getName(), typeModel.getChildren());
            for (LocalSiteTypeModel areaMode : typeModel.getChildren()) {
                // Keys are names, not codes. Two children with the same name under different
                // parents share one key, and the later parent's list replaces the earlier one.
                grandchildrenByName.put(areaMode.getName(), areaMode.getChildren());
            }
        }
    }

    private String readAsset(Context context, String str) {
        String Result = "";
        try {
            InputStream is = context.getResources().getAssets().open(str);
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            Result = new String(buffer, Charset.forName("utf-8"));
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result;
    }

    public List<LocalSiteTypeModel> getTypes() {
        return types;
    }

    public List<LocalSiteTypeModel> getChildren(String parentName) {
        return childrenByName.get(parentName);
    }

    public List<LocalSiteTypeModel> getGrandchildren(String parentName) {
        return grandchildrenByName.get(parentName);
    }
}
