/*
 * Lists ancestor entries for a base list fragment that is configured through the overridden hooks.
 * newInstance stores three keys as arguments, and iniBundle reads them back. getUrl and
 * getRequestMap then pick the endpoint and query from those keys: a non-empty genealogy key wins,
 * and otherwise the target user and tree keys are sent. Each element, typed by iniClass, is
 * wrapped as an AncestorListItem, and tapping an item opens that person's screen.
 */
package com.misaren.baoku.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.misaren.baoku.activity.genealogy.AncestorPersonageActivity;
import com.misaren.baoku.adapter2.AncestorListItem;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.model.AncestorListModel;

import java.util.Map;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class GenealogyAncestorFragment extends BaseRecyleListFragment {
    private String genealogyKey = "";
    private String targetUserKey = "";
    private String treeKey = "";

    /**
     * Casts each raw element to AncestorListModel, the class that iniClass reports, and wraps it
     * through createItem.
     */
    @Override
    public AbstractFlexibleItem getItem(Object data) {
        return createItem((AncestorListModel) data);
    }

    @Override
    public void iniEmptyView() {
    }

    /**
     * iniBundle overwrites the empty-string field defaults with these values, so a null argument
     * becomes a null field. getUrl and getRequestMap check with TextUtils.isEmpty, which treats
     * null and empty alike.
     */
    public static GenealogyAncestorFragment newInstance(String gcKey, String targetUKey, String treeKey) {
        Bundle bundle = new Bundle();
        GenealogyAncestorFragment fragment = new GenealogyAncestorFragment();
        bundle.putString("gcKey", gcKey);
        bundle.putString("targetUKey", targetUKey);
        bundle.putString("treeKey", treeKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void iniBundle(Bundle bundle) {
        genealogyKey = bundle.getString("gcKey");
        targetUserKey = bundle.getString("targetUKey");
        treeKey = bundle.getString("treeKey");
    }

    @Override
    public String getUrl() {
        // For example, newInstance("", "u1", "t1") leaves genealogyKey empty, so
        // "gradar/otherAncestor" is used. Any non-empty gcKey selects "myGenealogy/myAncestorTree"
        // instead.
        return !TextUtils.isEmpty(genealogyKey) ?
                "myGenealogy/myAncestorTree" : "gradar/otherAncestor";
    }

    @Override
    public Map<String, String> getRequestMap() {
        Map<String, String> map = super.getRequestMap();
        // If genealogyKey is empty and either targetUserKey or treeKey is also empty, only the
        // entries from the base map are sent.
        if (!TextUtils.isEmpty(genealogyKey)) {
            map.put("genealogyKey", genealogyKey);
        } else if (!TextUtils.isEmpty(targetUserKey) && !TextUtils.isEmpty(treeKey)) {
            map.put("targetUKey", targetUserKey);
            map.put("familyTreeKey", treeKey);
        }
        return map;
    }

    /**
     * @param json 创建条目
     */

    public AbstractFlexibleItem createItem(AncestorListModel json) {
        return new AncestorListItem(json);
    }

    @Override
    public void iniPage() {
        // These assignments come after super.iniPage so that they replace whatever values it set:
        // page 1 with 20 rows per page.
        super.iniPage();
        curPage = 1;
        perPage = 20;
        isNoNeedLoadMore = true;
    }

    @Override
    public Class<AncestorListModel> iniClass() {
        return AncestorListModel.class;
    }

    @Override
    public boolean onItemClick(int position) {
        // Only AncestorListItem rows with non-null data open the person screen; the method returns
        // false on every path.
        AbstractFlexibleItem abstractFlexibleItem = (AbstractFlexibleItem) adapter.getItem(position);
        if(abstractFlexibleItem instanceof AncestorListItem) {
            AncestorListModel data = ((AncestorListItem) abstractFlexibleItem).getData();
            if(data != null){
               //个人
                AncestorPersonageActivity.start(getActivity(),data.get_key(),data.getFamilyKey());
            }
        }
        return false;
    }

    @Override
    public void iniRecyclerView() {
        super.iniRecyclerView();
        //去掉recyclerview间分割线
        if (recyclerView != null && recyclerView.getItemDecorationAt(0) != null) {
            recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0));
        }
    }

}
