/*
 * Shows a linked family tree in a tree view next to a list of top ancestors, and keeps the two in
 * step: tapping an ancestor selects the same person in the tree. reloadData starts two independent
 * loads. One gets the linked pedigree, from local data when possible and otherwise from the
 * server; the other fetches the ancestor list. Members parsed from the server are queued to
 * TreePeopleWriter for the database and stored in its static peopleCache under pedigreeKey, so a
 * later load can skip the request. View updates are posted onto handler.
 */
package com.misaren.baoku.activity.familytree;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONReader;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.ArticleAlbumItem;
import com.misaren.baoku.familytree.adapter.TreeTopGenealogyItem;
import com.misaren.baoku.familytree.callbacks.FamilyTreeCallback;
import com.misaren.baoku.familytree.callbacks.PeopleLongClickListener;
import com.misaren.baoku.familytree.control.FamilyTreeDbHelper;
import com.misaren.baoku.familytree.control.FamilyTreeViewManager;
import com.misaren.baoku.familytree.control.TreePeopleWriter;
import com.misaren.baoku.familytree.databinding.ActivityTreeBinding;
import com.misaren.baoku.familytree.b.FamilyTreeDao;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.familytree.model.TreePeopleTempModel;
import com.misaren.baoku.familytree.model.TreeTopGenealogyModel;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.control.NetworkHelper;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.io.StringReader;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GenealogyTreeActivity extends BaseLibraryActivity<ActivityTreeBinding>
        implements PeopleLongClickListener, FamilyTreeCallback,
        FlexibleAdapter.OnItemClickListener {

    public static final String dataKey = "data";
    public static final String titleKey = "title";
    public static final String pedigreeKeyName = "pedigreeKey";
    /**
     * Sent as the key in both the pedigree request and the ancestor request.
     */
    private String treeData;
    private String treeTitle;
    private String pedigreeKey;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ActionModeHelper selectionHelper;

    @Override
    public void iniIntent(Intent intent) {
        treeData = intent.getStringExtra(dataKey);
        treeTitle = intent.getStringExtra(titleKey);
        pedigreeKey = intent.getStringExtra(pedigreeKeyName);
    }

    @Override
    public void iniView() {
        // Registers this screen's tree view with the shared FamilyTreeViewManager instance.
        FamilyTreeViewManager.getInstance().setTreeView(mBinding.familyTreeView);

        mBinding.ivTreeMe.setVisibility(View.GONE);
        mBinding.recyclerView.setVisibility(View.VISIBLE);

        customToolbar.setTitle(getString(R.string.family_tree_title));
        setupRecycler();
    }

    private void setupRecycler() {
        mBinding.recyclerView.setLayoutManager(
                new SmoothScrollLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // SINGLE mode means one ancestor row is highlighted at a time; showAncestors and
        // onItemClick move the highlight through selectionHelper.onClick.
        adapter.setMode(SelectableAdapter.Mode.SINGLE);
        selectionHelper = new ActionModeHelper(adapter, 0);
        selectionHelper.withDefaultMode(1);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        mBinding.familyTreeView.setOnFamilyClickListener(this);
    }

    @Override
    public void iniData() {
        reloadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_activity_tree;
    }

    @Override
    public void onPeopleLongClick(View v, TreePeopleModel model) {
        // Long presses select someone only when the tree shown is of type 1, which
        // loadLinkedPedigree sets on each tree it shows.
        if (mBinding.familyTreeView.getTreeHelp().getFamilyTree().getType() == 1) {
            selectPerson(model.getPeopleId());
        }
    }

    @Override
    public void onFamilyTreeLoaded(@NonNull FamilyTreeModel tree) {
        // Each call re-runs both the pedigree load and the ancestor request.
        reloadData();
    }

    public void reloadData() {
        // With no binding there are no views to fill, so nothing is loaded.
        if (mBinding == null) {
            return;
        }
        loadLinkedPedigree();
        loadAncestors(treeData);
    }

    @Override
    public boolean onItemClick(int position) {
        // An ancestor row selects its key in the tree, then toggles the row highlight and returns
        // the helper's result. Any other item type returns false.
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof TreeTopGenealogyItem) {
            TreeTopGenealogyItem ancestorItem = (TreeTopGenealogyItem) item;
            selectPerson(ancestorItem.getModel().get_key());
            return selectionHelper.onClick(position);
        } else if (item instanceof ArticleAlbumItem) {

        }
        return false;
    }

    /**
     * An empty or null key is ignored, so the tree selection stays as it is.
     */
    private void selectPerson(String person) {
        if (TextUtils.isEmpty(person)) {
            return;
        }
        mBinding.familyTreeView.getTreeHelp().selectPersonByKey(person);
    }

    private void loadLinkedPedigree() {
        // The stored tree and the in-memory people map are both keyed by pedigreeKey. A stored
        // tree is shown without a request if it has a positive judgeTime or cached people; with no
        // cached people, it gets an empty map.
        FamilyTreeModel model = FamilyTreeDao.getFamilyTree(this, pedigreeKey);
        Map<String, TreePeopleModel> peopleMap =
                TreePeopleWriter.peopleCache.get(pedigreeKey);
        if (model != null && (model.getJudgeTime() > 0 || peopleMap != null)) {
            model.setType(1);
            showTree(model, peopleMap == null ? new ArrayMap<>() : peopleMap);
            return;
        }
        Map<String, String> params = NetworkHelper.acquireStringMap();
        params.put("key", treeData);
        params.put("role", "0");
        params.put("orgId", "0");
        // Reaching here means there is no stored tree, or one with a judgeTime of at most 0 and no
        // cached people. The value sent is therefore "0" or that non-positive time.
        params.put("judgeTime", model == null ? "0" : String.valueOf(model.getJudgeTime()));
        HttpClient.getInstance().bindProgress(this)
                .newRequest()
                .bindLifecycle(this)
                .timeout(50000L)
                .url("subtree/linkPedigree")
                .params(params)
                .get(this, new ObjectCallback<FamilyTreeModel>(this, FamilyTreeModel.class) {
                    @Override
                    public void onDataReceived(@NonNull FamilyTreeModel obj) {
                        handler.post(this::onTreeReady);
                        // The tree is marked type 1 and keyed by pedigreeKey, so it passes the
                        // long-press check and matches the local lookups on the next load.
                        obj.setType(1);
                        obj.set_key(pedigreeKey);
                        Dao<TreePeopleModel, Long> peopleDao = null;
                        // Stored people for this tree are deleted before new members are written,
                        // so people no longer in the tree do not remain. A SQL error is only
                        // printed.
                        try {
                            peopleDao = FamilyTreeDbHelper.getInstance(GenealogyTreeActivity.this).getDao(TreePeopleModel.class);
                            DeleteBuilder<TreePeopleModel, Long> deleteBuilder = peopleDao.deleteBuilder();
                            deleteBuilder.where().eq("treeKey", pedigreeKey);
                            deleteBuilder.delete();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        Map<String, TreePeopleModel> peopleMap = new ArrayMap<>();
                        String people = obj.getMembers();
                        // With no members, the writer is never started, the cache is left
                        // unchanged and the tree is shown with an empty map.
                        if (!TextUtils.isEmpty(people)) {
                            TreePeopleWriter writer = new TreePeopleWriter(GenealogyTreeActivity.this, obj, peopleDao);
                            writer.start();
                            JSONReader reader = null;
                            // The members arrive as one JSON object that maps keys to people, and
                            // it is read entry by entry. Each entry is converted, tagged with the
                            // tree key and type 1, queued to the writer and put in the map under
                            // its JSON key.
                            try {
                                reader = new JSONReader(new StringReader(people));
                                reader.startObject();
                                while (reader.hasNext()) {
                                    String key = reader.readString();
                                    TreePeopleTempModel tempModel = reader.readObject(TreePeopleTempModel.class);
                                    tempModel.toTreePeopleModel();
                                    tempModel.setTreeKey(pedigreeKey);
                                    tempModel.setTreeType(1);
                                    writer.enqueue(tempModel);
                                    peopleMap.put(key, tempModel);
                                }
                                reader.endObject();
                            } catch (JSONException e) {
                                // Malformed member data empties the map and sets judgeTime to 0 on
                                // the tree, so the tree is shown without people.
                                peopleMap.clear();
                                obj.setJudgeTime(0);
                                e.printStackTrace();
                            } finally {
                                // The reader is closed in every case, including after a parse
                                // error.
                                if (reader != null) {
                                    reader.close();
                                }
                            }
                            // The map is cached before the writer is stopped; after a parse error
                            // the cached map is empty.
                            TreePeopleWriter.peopleCache.put(pedigreeKey, peopleMap);
                            writer.stop();
                        }
                        showTree(obj, peopleMap);
                    }

                    @Override
                    public void onError(int statusCode, String message) {
                    }

                    private void onTreeReady() {
                    }
                });
    }

    private void showTree(FamilyTreeModel tree, @NonNull Map<String, TreePeopleModel> peopleMap) {
        // Binding is posted onto handler, so the server callback never calls the tree view
        // directly.
        handler.post(() -> bindTree(tree, peopleMap));
    }

    private void bindTree(FamilyTreeModel tree, @NonNull Map map) {
        mBinding.familyTreeView.getTreeHelp().setTree(tree, map);
    }

    private void loadAncestors(String key) {
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        HttpClient.getInstance().newRequest()
                .bindLifecycle(this)
                .url("gradar/ancestor")
                .params(params)
                .get(this, new ListCallback<TreeTopGenealogyModel>(this, TreeTopGenealogyModel.class) {
                    @Override
                    public void onResponse(@NonNull List<TreeTopGenealogyModel> list) {
                        // The list is posted only while handler is non-null.
                        if (handler != null) {
                            handler.post(() -> showList(list));
                        }
                    }

                    @Override
                    public void onError(int statusCode, String message) {
                    }

                    private void showList(@NonNull List list) {
                        showAncestors(list);
                    }
                });
    }

    private void showAncestors(List<TreeTopGenealogyModel> list) {
        if (list == null) {
            return;
        }
        // Old ancestor items are returned to the TreeTopGenealogyItem pool before new ones are
        // obtained, and then the whole data set is replaced.
        for (AbstractFlexibleItem knownItem : adapter.getCurrentItems()) {
            if (knownItem instanceof TreeTopGenealogyItem) {
                TreeTopGenealogyItem item = (TreeTopGenealogyItem) knownItem;
                TreeTopGenealogyItem.recycle(item);
            }
        }
        List<AbstractFlexibleItem> addItems = new ArrayList<>();
        for (TreeTopGenealogyModel treeTopGenealogyModel : list) {
            TreeTopGenealogyItem item = TreeTopGenealogyItem.obtain(treeTopGenealogyModel);
            addItems.add(item);
        }
        adapter.updateDataSet(addItems);
        // The last ancestor is selected and scrolled into view; with four ancestors, that is
        // position 3.
        int pos = list.size() - 1;
        selectionHelper.onClick(pos);
        mBinding.recyclerView.scrollToPosition(pos);
    }
}
