/*
 * Shows one person of a family tree (head image, name, generation and one more text) and lets the
 * user step to a relative. Each click replaces targetUserKey with a neighbour's key from the last
 * GradarSwitchModel and calls loadPersonage, which posts the user and tree keys to gradar/switch.
 * The response becomes gradarModel and is drawn by showPersonage, which also enables only the
 * views whose relative key is non-empty. start() launches the screen with the two keys.
 */
package com.misaren.baoku.activity.genealogy;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.AncestorPersonageActivityBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.JsonCallback;
import com.misaren.baoku.model.GradarSwitchModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class AncestorPersonageActivity extends BaseActivity<AncestorPersonageActivityBinding> implements View.OnClickListener {
    private String targetUserKey = "";
    private String familyTreeKey = "";
    /**
     * Starts as an empty model so onClick has an object before the first response arrives; each
     * server response replaces it.
     */
    private GradarSwitchModel gradarModel = new GradarSwitchModel();

    /**
     * The extra names here must match the ones read back in iniIntent.
     */
    public static void start(Activity ctx, String targetUserKey, String treeKey) {
        Intent i = new Intent(ctx, AncestorPersonageActivity.class);
        i.putExtra("targetUKey", targetUserKey);
        i.putExtra("treeKey", treeKey);
        ctx.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ancestor_personage;
    }

    @Override
    public void iniIntent(Intent intent) {
        targetUserKey = intent.getStringExtra("targetUKey");
        familyTreeKey = intent.getStringExtra("treeKey");
    }

    @Override
    public void iniListener() {
        mBinding.photoSecond.setOnClickListener(this);
        mBinding.photoFifth.setOnClickListener(this);
        mBinding.photoFourth.setOnClickListener(this);
        mBinding.photoFirst.setOnClickListener(this);
        mBinding.photoThird.setOnClickListener(this);
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniData() {
        customToolbar.setTitle(R.string.tx_genealogy_personage);
        loadPersonage();
    }

    // Moves to the relative in the clicked direction and reloads
    @Override
    public void onClick(View v) {
        // When the model has no relative in the clicked direction, targetUserKey becomes empty or
        // null and loadPersonage returns without a request; any other view id just reloads the
        // current key.
        if (gradarModel == null) return;
        int i = v.getId();
        if (i == R.id.iv_down)
            targetUserKey = gradarModel.getChild();
        else if (i == R.id.iv_left)
            targetUserKey = gradarModel.getOldBrother();
        else if (i == R.id.iv_right)
            targetUserKey = gradarModel.getLittleBrother();
        else if (i == R.id.iv_up) targetUserKey = gradarModel.getFather();
        loadPersonage();
    }

    private void showPersonage() {
        if (gradarModel == null) return;
        GlideUtils.getRequestManager(this).load(R.drawable.ic_ancient_head).circleCrop().into(mBinding.photoSecond);
        mBinding.placeText.setText(gradarModel.getName());
        // The generation number from getLevel is turned into Chinese numerals by
        // StringUtils.toChineseNumber before it fills the tx_gradar_generation string.
        mBinding.summaryText.setText(getString(R.string.tx_gradar_generation,
                StringUtils.toChineseNumber(gradarModel.getLevel())));
        mBinding.nameText.setText(gradarModel.getVn());
        updateDirectionButtons();
    }

    private void updateDirectionButtons() {
        // Each view is enabled exactly when its relative key is non-empty, so a person with no
        // father gets a disabled photoFifth.
        mBinding.photoFifth.setEnabled(!TextUtils.isEmpty(gradarModel.getFather()));
        mBinding.photoThird.setEnabled(!TextUtils.isEmpty(gradarModel.getOldBrother()));
        mBinding.photoFirst.setEnabled(!TextUtils.isEmpty(gradarModel.getChild()));
        mBinding.photoFourth.setEnabled(!TextUtils.isEmpty(gradarModel.getLittleBrother()));
    }

    private void loadPersonage() {
        // No request is made without a target key; this is also how a step toward a missing
        // relative ends.
        if (TextUtils.isEmpty(targetUserKey)) return;
        Map<String, String> params = new HashMap<>();
        params.put("targetUKey", targetUserKey);
        params.put("familyTreeKey", familyTreeKey);
        HttpClient.getInstance().bindLifecycle(this).request()
                .setUrl("gradar/switch")
                .setParams(params)
                .execute(this, new JsonCallback<GradarSwitchModel>(this, GradarSwitchModel.class) {
                    @Override
                    public void onDataReceived(@NonNull GradarSwitchModel data) {
                        // The model is stored on the callback, then drawing is posted through
                        // handler so the views are updated from a posted task.
                        gradarModel = data;
                        handler.post(() -> refreshPersonageView());
                    }

                    private void refreshPersonageView() {
                        showPersonage();
                    }

                    @Override
                    public void onError(int error, String msg) {
                    }
                });
    }
}
