/*
 * Loads a paged list of donation records and turns each parsed DonateDetailModel into a row
 * through getItem. The base list fragment calls iniBundle, getUrl, iniClass and getRequestMap. A
 * non-empty orgKey in the bundle picks the culturesite endpoint keyed by that orgKey; otherwise
 * the genealogy endpoint keyed by the passed genealogy detail is used.
 */
package com.misaren.baoku.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.misaren.baoku.adapter2.DonateDetailItem;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.model.DonateDetailModel;
import com.misaren.baoku.model.GenealogyDetailModel;

import java.util.Map;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class DonateListFragment extends BaseRecyleListFragment {

    public static final String KEY_TYPE = "type";
    public static final int SORT_ASC = 0;
    public static final int SORT_DESC = 1;
    private int sortType;
    private int fromType;
    private GenealogyDetailModel genealogyDetail;
    private String orgKey;

    @Override
    public AbstractFlexibleItem getItem(Object donateDetailModel) {
        return createItem((DonateDetailModel) donateDetailModel);
    }

    @Override
    public void iniBundle(Bundle bundle) {
        // A missing key reads as 0, which is SORT_ASC.
        sortType = bundle.getInt(KEY_TYPE);
        fromType = bundle.getInt("fromType");
        genealogyDetail = (GenealogyDetailModel) bundle.getSerializable("genealogyDetail");
        orgKey = bundle.getString("orgKey");
    }

    @Override
    public String getUrl() {
        // getRequestMap repeats this emptiness test, so the URL and the key parameter always
        // match.
        return !TextUtils.isEmpty(orgKey) ? "culturesite/getCiTangDonateList": "myGenealogy/getGenealogyDonateList";
    }

    public AbstractFlexibleItem createItem(DonateDetailModel model) {
        return new DonateDetailItem(model);
    }

    @Override
    public void iniPage() {
        super.iniPage();
        // Set after super.iniPage, so ten rows per request replace the base default.
        perPage = 10;
    }

    @Override
    public Class<DonateDetailModel> iniClass() {
        return DonateDetailModel.class;
    }

    @Override
    public Map<String, String> getRequestMap() {
        Map<String, String> map = super.getRequestMap();
        if (!TextUtils.isEmpty(orgKey)) {
            map.put("ciTangKey", orgKey);
        } else {
            // This branch needs genealogyDetail in the bundle, since its key is read without a
            // null check.
            map.put("genealogyKey", genealogyDetail.genealogyKey);
        }
        map.put("sortType", String.valueOf(sortType));
        map.put("orgOrPerson", String.valueOf(fromType));
        return map;
    }
}
