/*
 * Shows a three-column grid with one cell per entry of the imageVolume array in the
 * GenealogyDetailModel passed as the "genealogyDetail" extra, each cell titled with the genealogy
 * name, and a tap opens GenealogyPreviewActivity for the volume at that position.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.GenealogyImgItem;
import com.misaren.baoku.databinding.ActivityGenealogyJuanBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.model.GenealogyDetailModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.widget.GridSpacingDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class GenealogyJuanActivity extends BaseActivity<ActivityGenealogyJuanBinding> implements FlexibleAdapter.OnItemClickListener {

    private FlexibleAdapter adapter;
    private GenealogyDetailModel genealogyDetail;
    /**
     * Shared with the adapter, which is created over this same list in iniView, so it must exist
     * before iniView runs.
     */
    private List<AbstractFlexibleItem> items = new ArrayList<>();

    @Override
    public void iniIntent(Intent intent) {
        genealogyDetail = (GenealogyDetailModel) intent.getSerializableExtra("genealogyDetail");
    }

    @Override
    public void iniView() {
        mBinding.recyclerView.setLayoutManager(new SmoothScrollGridLayoutManager(mAct, 3));
        mBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(mAct, 3));
        adapter = new FlexibleAdapter<>(items, this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
    }

    @Override
    public void iniData() {
        items.clear();
        // Without a detail or a volume array the grid stays empty and updateDataSet is not called.
        if (genealogyDetail == null || genealogyDetail.imageVolume == null) return;
        if (genealogyDetail.imageVolume.length > 0) {
            for (int i = 0; i < genealogyDetail.imageVolume.length; i++) {
                GenealogyImgItem item = new GenealogyImgItem();
                item.setTitle(genealogyDetail.genealogyName);
                items.add(item);
            }
        }
        adapter.updateDataSet(items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_genealogy_juan;
    }

    @Override
    public boolean onItemClick(int position) {
        // Cells are built in imageVolume order, so position indexes straight into imageVolume;
        // fromType 2, the genealogy key and the page number go along as extras.
        AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        if (item instanceof GenealogyImgItem) {
            IntentBuilder.of(GenealogyPreviewActivity.class)
                    .putExtra("fromType", 2)
                    .putExtra("gcKey", genealogyDetail.genealogyKey)
                    .putExtra("page_number", genealogyDetail.pageNumber)
                    .putExtra("index", genealogyDetail.imageVolume[position])
                    .start(mAct);
        }
        // Returning false keeps the adapter from activating the tapped cell.
        return false;
    }
}
