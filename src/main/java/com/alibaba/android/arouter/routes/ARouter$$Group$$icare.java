/*
 * Adds the single route of the icare group, built with the same arguments as the other groups
 * apart from the path and group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.misaren.baoku.activity.familytree.MainFamilyTreeActivity;

import java.util.Map;

public class ARouter$$Group$$icare implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // MainFamilyTreeActivity sits in the familytree package yet is reached under group icare,
        // because the group comes from the path and not from the package.
        atlas.put("/icare/activity/MainFamilyTreeActivity", RouteMeta.build(RouteType.ACTIVITY, MainFamilyTreeActivity.class,"/icare/activity/mainfamilytreeactivity","icare",null,-1,Integer.MIN_VALUE));

    }
}
