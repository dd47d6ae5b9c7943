/*
 * Maps each of the three group names to the class that fills that group's routes, so ARouter loads
 * a group's table only when one of its paths is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Each key must equal the group argument in that group's entries, as "baoku" does here and
        // in ARouter$$Group$$baoku.
        routes.put("baoku", ARouter$$Group$$baoku.class);
        routes.put("familytree", ARouter$$Group$$familytree.class);
        routes.put("icare", ARouter$$Group$$icare.class);

    }
}
