/*
 * Shows an ancestor tree in a fragment placed into R.id.container, built from up to three keys
 * read from the launching intent. iniData decides whether a toolbar icon is shown at once, when a
 * genealogy key came in, or only after a server lookup by user and tree key supplies one. onClick
 * forwards the same three keys to GenealogyDetailActivity, so it passes whatever the key fields
 * hold at tap time.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.AncestorBinding;
import com.misaren.baoku.fragment.GenealogyAncestorFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.JsonCallback;
import com.misaren.baoku.model.GenealogyDetailModel;
import com.misaren.baselibrary.base.IntentBuilder;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/baoku/activity/AncestorActivity")
public class AncestorActivity extends BaseActivity<AncestorBinding> implements View.OnClickListener {
    /**
     * Keys start empty, but iniIntent overwrites them with getStringExtra, which gives null for a
     * missing extra; the TextUtils.isEmpty checks treat null and empty alike.
     */
    private String genealogyKey = "";
    private String targetUserKey = "";
    private String familyTreeKey = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_ancestor;
    }

    @Override
    public void iniIntent(Intent intent) {
        genealogyKey = intent.getStringExtra("gcKey");
        targetUserKey = intent.getStringExtra("targetUKey");
        familyTreeKey = intent.getStringExtra("treeKey");
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniView() {
        customToolbar.setTitle(R.string.ancestor_tree);
    }

    @Override
    public void iniData() {
        // A known genealogy key shows the icon right away; otherwise both user and tree keys are
        // needed for the lookup, and with neither the icon never appears. The fragment below is
        // created in every case, with whatever keys are present.
        if (!TextUtils.isEmpty(genealogyKey))
            customToolbar.setRight2Icon(R.drawable.ic_ancestor_jiapu, this);
        else if (!TextUtils.isEmpty(targetUserKey) && !TextUtils.isEmpty(familyTreeKey))
            loadAncestorTree();
        GenealogyAncestorFragment fragment = GenealogyAncestorFragment.newInstance(genealogyKey, targetUserKey, familyTreeKey);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace swaps out any fragment already in the container instead of stacking a second one
        // on top.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Passes all three keys, including a genealogyKey that may have come from the server
        // lookup rather than from the intent.
        if (i == R.id.tv_text1)
            IntentBuilder.of(GenealogyDetailActivity.class)
                    .putExtra("targetUKey", targetUserKey)
                    .putExtra("treeKey", familyTreeKey)
                    .putExtra("gcKey", genealogyKey)
                    .start(this);
    }

    // Shows the genealogy button only when the ancestor belongs to a genealogy
    private void loadAncestorTree() {
        Map<String, String> params = new HashMap<>();
        params.put("familyTreeKey", familyTreeKey);
        params.put("targetUKey", targetUserKey);
        HttpClient.getInstance().bindLifecycle(this).request()
                .setUrl("gradar/otherAncestorWithGenealogyKey")
                .setParams(params)
                .execute(this, new JsonCallback<GenealogyDetailModel>(this, GenealogyDetailModel.class) {
                    @Override
                    public void onDataReceived(@NonNull GenealogyDetailModel data) {
                        // The toolbar change is posted to the UI thread with runOnUiThread.
                        runOnUiThread(() -> showJiapuButton(data));
                    }

                    private void showJiapuButton(@NonNull GenealogyDetailModel data) {
                        if (data == null) return;
                        // Both key and name must be non-empty; a response missing either leaves
                        // the icon hidden and genealogyKey unchanged.
                        if (TextUtils.isEmpty(data.genealogyKey) || TextUtils.isEmpty(data.genealogyName))
                            return;
                        // Storing the key here is what lets onClick hand it to the detail screen.
                        genealogyKey = data.genealogyKey;
                        customToolbar.setRight2Icon(R.drawable.ic_ancestor_jiapu, AncestorActivity.this);
                    }

                    @Override
                    public void onError(int error, String msg) {
                    }
                });
    }
}
