/*
 * Hosts a GenealogyAlbumFragment, passing on the genealogy detail, orgKey and gcKey extras from
 * the Intent as fragment arguments. When an orgKey is present, the toolbar shows the institution
 * story title. iniIntent must run before iniData, because the fields it fills are what the
 * fragment receives.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GenealogyAlbumListBinding;
import com.misaren.baoku.fragment.GenealogyAlbumFragment;
import com.misaren.baoku.model.GenealogyDetailModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.FragmentBuilder;

public class GenealogyAlbumListActivity extends BaseLibraryActivity<GenealogyAlbumListBinding>{

    private GenealogyDetailModel detail;
    private String orgKey;
    private String gcKey;
    @Override
    public int getLayoutId() {
        return R.layout.activity_genealogy_album_list;
    }

    @Override
    public void iniIntent(Intent intent) {
        // The detail is cast from a Serializable extra; if the extra is missing the field is null
        // and the fragment gets a null argument.
        detail = (GenealogyDetailModel) intent.getSerializableExtra("genealogyDetail");
        orgKey = intent.getStringExtra("orgKey");
        gcKey = intent.getStringExtra("gcKey");
    }

    @Override
    public void iniView() {
        // An empty or missing orgKey leaves the toolbar title as the layout sets it.
        if (!TextUtils.isEmpty(orgKey)) {
            customToolbar.setTitle(R.string.institution_story);
        }
    }

    @Override
    public void iniData() {
        GenealogyAlbumFragment fragment = (GenealogyAlbumFragment) FragmentBuilder.create(GenealogyAlbumFragment.class)
                .putArgument("genealogyDetail", detail)
                .putArgument("orgKey", orgKey)
                .putArgument("gcKey", gcKey)
                .build();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container before adding this one.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public void iniListener() {

    }
}
