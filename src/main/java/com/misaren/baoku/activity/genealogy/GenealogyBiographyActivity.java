/*
 * Hosts a GenealogyFamousFragment in the container and hands it the GenealogyDetailModel read from
 * the "genealogyDetail" extra. iniIntent has to fill the field before iniData builds the fragment,
 * since no other data is passed.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivityGenealogyBiographyBinding;
import com.misaren.baoku.fragment.GenealogyFamousFragment;
import com.misaren.baoku.model.GenealogyDetailModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.FragmentBuilder;

public class GenealogyBiographyActivity extends BaseLibraryActivity<ActivityGenealogyBiographyBinding> {

    private GenealogyDetailModel detail;

    @Override
    public void iniIntent(Intent intent) {
        // Cast from a Serializable extra; the field is null when the extra is absent.
        detail = (GenealogyDetailModel) intent.getSerializableExtra("genealogyDetail");
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {
        // The argument key is the same as the extra key, so the fragment reads the detail under
        // "genealogyDetail".
        GenealogyFamousFragment fragment = (GenealogyFamousFragment) FragmentBuilder.create(GenealogyFamousFragment.class)
                .putArgument("genealogyDetail", detail)
                .build();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        // replace removes any fragment already in the container before adding this one.
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_genealogy_biography;
    }
}
