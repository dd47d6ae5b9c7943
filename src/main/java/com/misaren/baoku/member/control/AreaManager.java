/*
 * Loads a three-level area hierarchy from the areas.txt asset and indexes it by code. Each
 * top-level entry's code maps to its children, and each child's code maps to that child's own
 * children. getInstance returns one shared instance built on first call, while the public
 * constructor rereads and reparses the asset on every use. The getters return the stored lists
 * themselves, or null for a code that is not indexed.
 */
package com.misaren.baoku.member.control;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.misaren.baoku.member.model.AreaModel;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

public class AreaManager {
    private List<AreaModel> areas;
    private Map<String, List<AreaModel>> childrenByCode = new ArrayMap<>();
    private Map<String, List<AreaModel>> grandchildrenByCode = new ArrayMap<>();

    private static volatile AreaManager instance = null;
    /**
     * Synchronized on the class, so concurrent first calls still build only one instance. The
     * Context passed on any later call is ignored.
     */
    public static synchronized AreaManager getInstance(Context context) {
        if (instance == null) {
            instance = new AreaManager(context);
        }
        return instance;
    }
    public  AreaManager(Context context) {
        String context_str = readAsset(context,"areas.txt");
        areas = JSON.parseArray(context_str,AreaModel.class);
        for (AreaModel provinceModel: areas) {
            //加入二级，也就是加入市
            childrenByCode.put(provinceModel.getCode(),provinceModel.getChildren());
            //加入三级，也就是加入区县
            for (AreaModel cityModel: provinceModel.getChildren()) {
                // Top-level codes and second-level codes go into separate maps, so the two levels
                // cannot overwrite each other. A code repeated within one level replaces the
                // earlier list.
                grandchildrenByCode.put(cityModel.getCode(),cityModel.getChildren());
            }
        }
    }
    private String readAsset(Context context, String str) {
        String Result="";
        try {
            InputStream is = context.getResources().getAssets().open(str);
            int lenght = is.available();
            byte[]  buffer = new byte[lenght];
            is.read(buffer);
            Result=new String(buffer, Charset.forName("utf-8"));
            is.close();
        } catch(Exception e) {
            e.printStackTrace();
        }
        return Result;
    }
    public List<AreaModel> getAreas() {
        return areas;
    }

    public List<AreaModel> getChildren(String parentCode) {
        return childrenByCode.get(parentCode);
    }

    public List<AreaModel> getGrandchildren(String parentCode) {
        return grandchildrenByCode.get(parentCode);
    }
}
