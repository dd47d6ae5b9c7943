/*
 * Loads one family tree by its key and draws it with its people. The launch intent supplies a
 * FamilyTreeModel, and iniData sends that model's key to the "familytree" endpoint. On success,
 * handleTreeInfo swaps in the fetched model and parses its people JSON into a map keyed by person
 * key. It then posts renderTree to the handler, which closes the progress dialog, sets the title
 * and hands the tree and map to the tree view. Long-pressing a person other than the current one
 * selects that person, and onDestroy clears the tree.
 */
package com.misaren.baoku.familytree.activity;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONReader;
import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.callbacks.PeopleLongClickListener;
import com.misaren.baoku.familytree.databinding.OrderTreeBinding;
import com.misaren.baoku.familytree.model.FamilyTreeInfoModel;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.familytree.model.TreePeopleTempModel;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.callback.ProgressDialogHandler;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

public class OrderTreeActivity extends BaseActivity<OrderTreeBinding> implements PeopleLongClickListener {
    /**
     * Intent extra key; the caller must store a FamilyTreeModel under it, because iniData reads
     * that model's key.
     */
    public static final String TREE_CONTACT_DATA = "treeContactDataModel";
    /**
     * Holds the model from the intent until handleTreeInfo replaces it with the fetched one;
     * renderTree takes the toolbar title from whichever is current.
     */
    private FamilyTreeModel familyTree;

    @Override
    public void iniIntent(Intent intent) {
        familyTree = (FamilyTreeModel) intent.getSerializableExtra(TREE_CONTACT_DATA);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_activity_order_tree;
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniView() {
        mBinding.treeView.setOnFamilyClickListener(this);
    }

    @Override
    public void iniData() {
        // Needs iniIntent to have filled familyTree first, since its key selects the tree to
        // fetch.
        loadTree(familyTree.get_key());
    }

    //get the tree details
    private void loadTree(String _key) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("key", _key);
        // GET request with a 50-second timeout, bound to this activity's lifecycle and progress
        // handler; a success goes to handleTreeInfo and a failure reaches onError, which takes no
        // action.
        HttpClient.getInstance().bindLifecycle((LifecycleOwner) this).progressHandler((ProgressDialogHandler) this).get().timeout(50000L).path("familytree").params(paramsMap).requestObject(this, new ObjectCallback<FamilyTreeInfoModel>(this, FamilyTreeInfoModel.class) {
            @Override
            public void onDataReceived(@NonNull FamilyTreeInfoModel familyTreeModel) {
                handleTreeInfo(familyTreeModel);
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    private void handleTreeInfo(@NonNull FamilyTreeInfoModel familyTreeInfoModel) {
        // The return value is unused, so the call acts on the model itself before that model
        // replaces familyTree.
        familyTreeInfoModel.toFamilyTreeModel();
        familyTree = familyTreeInfoModel;
        String peopleJSONStr = familyTreeInfoModel.getPeople();
        // With no people data the method stops here, so no loading dialog appears and the tree
        // view is left as it was.
        if (TextUtils.isEmpty(peopleJSONStr)) {
            return;
        }
        if (handler != null) {
            handler.post(() -> showLoading());
        }
        HashMap<String, TreePeopleModel> peopleMap = new HashMap<>();
        try {
            // Streams a top-level object whose keys are person keys; for example
            // {"a":{...},"b":{...}} becomes map entries "a" and "b". A repeated key keeps the
            // later record.
            JSONReader jsonReader = new JSONReader(new StringReader(peopleJSONStr));
            jsonReader.startObject();
            while (jsonReader.hasNext()) {
                String key = jsonReader.readString();
                TreePeopleTempModel temModel = jsonReader.readObject(TreePeopleTempModel.class);
                temModel.toTreePeopleModel();
                peopleMap.put(key, temModel);
            }
            jsonReader.endObject();
            jsonReader.close();
        } catch (JSONException ex) {
            // On malformed JSON the partly filled map is emptied, so the tree is still rendered,
            // but with no people rather than half of them.
            peopleMap.clear();
            ex.printStackTrace();
        }
        postTreeMap(peopleMap);
    }

    private void showLoading() {
        showProgressDialog();
    }

    private void postTreeMap(@NonNull Map<String, TreePeopleModel> peopleMap) {
        handler.post(() -> renderTree(peopleMap));
    }

    private void renderTree(@NonNull Map<String, TreePeopleModel> peopleMap) {
        // Closes the dialog that handleTreeInfo opened through showLoading.
        closeProgressDialog();
        mBinding.toolbar.setTitle(familyTree.getTitle());
        mBinding.treeView.getTreeHelp().setTree(familyTree, peopleMap);
    }

    @Override
    public void onPeopleLongClick(View v, TreePeopleModel people) {
        // A long-press on the person already current does nothing; TextUtils.equals also treats
        // two null ids as equal.
        if (!TextUtils.equals(people.getPeopleId(), mBinding.treeView.getTreeHelp().getCurrentPerson().getPeopleId())) {
            mBinding.treeView.getTreeHelp().selectPerson(people);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the tree view's data once the activity is being destroyed.
        mBinding.treeView.clearTree();
    }

}
