/*
 * Adds the single route of the familytree group. It maps "/familytree/activity/FootPrintActivity"
 * to FootPrintActivity, using the same build arguments as the baoku group apart from the path and
 * group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.misaren.baoku.activity.familytree.FootPrintActivity;

import java.util.Map;

public class ARouter$$Group$$familytree implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The activity's package also holds classes routed under baoku, but this route belongs to
        // familytree because both the path's first segment and the group argument say so.
        atlas.put("/familytree/activity/FootPrintActivity", RouteMeta.build(RouteType.ACTIVITY, FootPrintActivity.class,"/familytree/activity/footprintactivity","familytree",null,-1,Integer.MIN_VALUE));

    }
}
