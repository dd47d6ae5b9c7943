/*
 * Lists the notable people of one genealogy, fetched page by page with the genealogy's key. Each
 * row is a GenealogyBiographyItem. The relation sub-view on a row opens the relationship screen
 * for that person.
 */
package com.misaren.baoku.fragment;

import android.os.Bundle;
import android.view.View;

import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.RelationShipActivity;
import com.misaren.baoku.adapter2.GenealogyBiographyItem;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.model.GenealogyDetailModel;
import com.misaren.baoku.model.GenealogyFamousModel;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.Map;

public class GenealogyFamousFragment extends BaseRecyleListFragment {
    private GenealogyDetailModel genealogy;

    @Override
    public AbstractFlexibleItem getItem(Object o) {
        return createItem(((GenealogyFamousModel) o));
    }

    public AbstractFlexibleItem createItem(GenealogyFamousModel o) {
        return new GenealogyBiographyItem(o);
    }

    /**
     * The model is stored under "genealogyDetail", the same key iniBundle reads back.
     */
    public static GenealogyFamousFragment newInstance(GenealogyDetailModel genealogy) {
        Bundle b = new Bundle();
        GenealogyFamousFragment fragment = new GenealogyFamousFragment();
        b.putSerializable("genealogyDetail", genealogy);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void iniBundle(Bundle b) {
        genealogy = (GenealogyDetailModel) b.getSerializable("genealogyDetail");
    }

    @Override
    public String getUrl() {
        return "myGenealogy/genealogyFamous";
    }

    @Override
    public Map<String, String> getRequestMap() {
        Map<String, String> map = super.getRequestMap();
        // genealogy is dereferenced here without a check, so the fragment needs a non-null model
        // in its arguments, as newInstance supplies.
        map.put("genealogyKey", genealogy.genealogyKey);
        return map;
    }

    @Override
    public void iniEmptyView() {
    }

    @Override
    public void iniView(View v) {
        super.iniView(v);
    }

    @Override
    public void iniPage() {
        super.iniPage();
        // Paging starts at page 1 with 10 items per page.
        curPage = 1;
        perPage = 10;
    }

    @Override
    public Class<GenealogyFamousModel> iniClass() {
        return GenealogyFamousModel.class;
    }

    @Override
    public boolean onItemSubClick(int position, View subView) {
        AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        if (!(item instanceof GenealogyBiographyItem)) {
            return false;
        }
        GenealogyFamousModel famous = ((GenealogyBiographyItem) item).getFamous();
        switch (subView.getId()) {
            case R.id.tv_link:

                break;
            case R.id.tv_relation:
                // Opens the relationship screen aimed at this person's pKey, with hasTreeFamily
                // set to false.
                IntentBuilder.of(RelationShipActivity.class)
                        .putExtra("targetUKey", famous.pKey)
                        .putExtra("hasTreeFamily", false)
                        .start(getActivity());
                break;
        }
        return false;
    }
}
