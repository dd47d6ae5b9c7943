/*
 * Hosts a MapFragment in the activity's container, passing along the launch extras fromType and
 * tag_id plus iniLoadData set to true. start() is the entry point that packs those extras.
 */
package com.misaren.baoku.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.MapLocationActivityBinding;
import com.misaren.baoku.fragment.MapFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.FragmentBuilder;

public class MapLocationActivity extends BaseActivity<MapLocationActivityBinding> {
    private int fromType;
    private String tagId;

    public static void start(BaseLibraryActivity context, int type, String tagId) {
        Intent starter = new Intent(context, MapLocationActivity.class);
        starter.putExtra("fromType", type);
        starter.putExtra("tag_id", tagId);
        context.startActivity(starter);
    }

    @Override
    public void iniIntent(Intent intent) {
        // When the extra is absent, fromType defaults to 3.
        fromType = intent.getIntExtra("fromType", 3);
        tagId = intent.getStringExtra("tag_id");
    }

    @Override
    public void iniData() {
        FragmentManager manager = getSupportFragmentManager();
        MapFragment fragment = (MapFragment) FragmentBuilder.create(MapFragment.class)
            .putArgument("iniLoadData", true)
            .putArgument("fromType", fromType)
            .putArgument("tag_id", tagId)
            .build();
        // replace rather than add, so a second iniData call swaps the fragment instead of stacking
        // another one.
        manager.beginTransaction().replace(R.id.fl_activity_map_location, fragment).commit();
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniView() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_map_location;
    }


}
