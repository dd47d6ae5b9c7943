/*
 * Keeps the user's family-tree list. Loading reads it from the local database through
 * FamilyTreeDao, and syncing fetches it from the server and replaces the stored copy. Syncing
 * writes only to the database, so the in-memory list shows server data only after loadFamilyTrees
 * runs again.
 */
package com.misaren.baoku.familytree.control;

import android.content.Context;
import android.support.annotation.NonNull;

import com.misaren.baoku.familytree.b.FamilyTreeDao;
import com.misaren.baoku.familytree.model.FamilyTreeListModel;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyTreeManager {
    private static FamilyTreeManager instance;
    private List<FamilyTreeModel> familyTrees = new ArrayList<>();

    public synchronized static FamilyTreeManager getInstance() {
        if (instance == null) {
            instance = new FamilyTreeManager();
        }
        return instance;
    }

    public List<FamilyTreeModel> loadFamilyTrees(Context context) {
        // Also replaces the cached list with the DAO result; callers get null, not an empty list,
        // when nothing is stored.
        familyTrees = FamilyTreeDao.getAllFamilyTrees(context);
        if (familyTrees != null && familyTrees.size() > 0) {
            return familyTrees;
        }
        return null;
    }

    public void syncFamilyTrees(BaseLibraryActivity activity) {
        List<FamilyTreeListModel> familyTreeList = new ArrayList<>();
        Map<String, String> paras = new HashMap<>();
        paras.put("type", "1");

        // Requests the tree list with type=1 and a 50-second timeout; on error nothing is touched,
        // so the stored trees stay as they were.
        HttpClient.getInstance().newRequest().bindLifecycle(activity).timeout(50000L).path("familytree").params(paras).execute(activity, new ListCallback<FamilyTreeListModel>(activity, FamilyTreeListModel.class) {
            @Override
            public void onError(int errCode, String errMsg) {
            }

            @Override
            public void onResponse(@NonNull List<FamilyTreeListModel> trees) {
                // All stored trees are deleted before the new ones are saved, so a tree missing
                // from the response disappears locally.
                FamilyTreeDao.deleteAllFamilyTrees(activity);
                for (FamilyTreeListModel listModel : trees) {
                    listModel.toFamilyTreeModel();
                    FamilyTreeDao.saveFamilyTree(activity, listModel);
                }
            }
        });
    }
}
