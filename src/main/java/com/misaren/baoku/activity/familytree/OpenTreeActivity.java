/*
 * Shows one family tree and lets the user act on its people and share it. The tree model arrives
 * in the launching intent, and the screen then fetches the full tree from the "familytree"
 * endpoint. The people JSON is streamed into a map while a TreePeopleWriter receives each record
 * for the local database, and the map is rendered through the handler. Taps and long presses on
 * people go through the tree view's helper to a menu dialog, an info page, a photo page or a
 * genealogy web page. The toolbar menu shares the tree through a share dialog or sends it as a
 * chat article. The familyTree and autoLoad fields are shared by the load, share and chat paths.
 */
package com.misaren.baoku.activity.familytree;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONReader;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.genealogy.WeiPuActivity;
import com.misaren.baoku.activity.relative.SelectRelativeOrGroupActivity;
import com.misaren.baoku.album.activity.FamilyTreeGrowUpActivity;
import com.misaren.baoku.album.activity.NewHisPhotoListActivity;
import com.misaren.baoku.familytree.activity.TreeUserInfoActivity;
import com.misaren.baoku.familytree.callbacks.FamilyTreeCallback;
import com.misaren.baoku.familytree.callbacks.PeopleLongClickListener;
import com.misaren.baoku.familytree.callbacks.PositionCallback;
import com.misaren.baoku.familytree.control.FamilyTreeDbHelper;
import com.misaren.baoku.familytree.control.FamilyTreeViewManager;
import com.misaren.baoku.familytree.control.TreePeopleWriter;
import com.misaren.baoku.familytree.databinding.ActivityTreeBinding;
import com.misaren.baoku.familytree.dialog.TreePeopleMenuDialog;
import com.misaren.baoku.familytree.bean.TreeModelHolder;
import com.misaren.baoku.familytree.model.FamilyTreeInfoModel;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.familytree.model.TreePeopleTempModel;
import com.misaren.baoku.familytree.b.FamilyTreeDao;
import com.misaren.baoku.familytree.view.FamilyTreeView;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.RouteConstants;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.ShareDialog;
import com.misaren.baoku.member.listener.RelativeOrGroupSelectListener;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.RongArticle;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.NetworkHelper;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import org.greenrobot.eventbus.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.StringReader;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The activity registers itself as the listener for the tree view, the me button, the toolbar
 * icon, the top-right menu and the person menu dialog, so each callback below is reached from one
 * of those registrations.
 */
public class OpenTreeActivity extends BaseActivity<ActivityTreeBinding>
        implements View.OnClickListener,
        PositionCallback,
        TopRightMenu.OnMenuItemClickListener,
        PeopleLongClickListener,
        FamilyTreeCallback, RelativeOrGroupSelectListener {

    /**
     * Built by initMoreMenu during iniData and shown by onClick; it is null before iniData runs.
     */
    private TopRightMenu moreMenu;
    /**
     * Set first from the intent extra, then replaced by each onFamilyTreeLoaded call. The share
     * menu, the chat article and the page title read it, and shareTreeToChat returns early when it
     * is null.
     */
    private FamilyTreeModel familyTree;

    /**
     * Gate for loadTreeIfNeeded. It is true at creation and after each onFamilyTreeLoaded, and a
     * successful response clears it so later calls do not fetch again. A failed request leaves it
     * true.
     */
    private boolean autoLoad = true;

    @Override
    public void iniIntent(Intent intent) {
        // The cast yields null when the intent carries no "treeModel" extra, and iniData then
        // passes that null on to onFamilyTreeLoaded.
        familyTree = (FamilyTreeModel) intent
                .getSerializableExtra("treeModel");
    }


    @Override
    public int getLayoutId() {
        return R.layout.ft_activity_tree;
    }

    @Override
    public void iniView() {
        // Hands this screen's tree view to the FamilyTreeViewManager singleton, which holds it as
        // its tree view.
        FamilyTreeViewManager.getInstance()
                .setTreeView(mBinding.familyTreeView);
        mBinding.ivTreeMe.setVisibility(View.VISIBLE);
        mBinding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards every activity result to UMShareAPI so the share dialog's third-party share
        // flows receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void iniListener() {
        customToolbar.setRight2Icon(R.drawable.ic_more, this);
        mBinding.familyTreeView.setOnFamilyClickListener(this);
        mBinding.ivTreeMe.setOnClickListener(this);
    }

    /**
     * A non-null user wins over a group: a user gives a private chat keyed by user ID and
     * nickname, and a group gives a group chat keyed by its key and name. When both are null
     * nothing is sent.
     */
    @Override
    public void onSelectRelativeOrGroup(UserModel user, GroupModel group) {
        String id, title;
        Conversation.ConversationType type;
        if (user != null) {
            id = user.getUserId();
            title = user.getNickName();
            type = Conversation.ConversationType.PRIVATE;
        } else if (group != null) {
            id = group.get_key();
            title = group.getGroupName();
            type = Conversation.ConversationType.GROUP;
        } else {
            return;
        }
        shareTreeToChat(id, title, type);
    }


    @Override
    public void iniData() {
        // The menu is built before loading starts so the toolbar icon has something to show as
        // soon as the screen is up.
        initMoreMenu();
        // Feeds the intent's model through the same path used for later tree updates. This sets
        // autoLoad, starts the network load and sets the title, all of which read familyTree
        // without a null check.
        onFamilyTreeLoaded(familyTree);
    }

    @Override
    public void onMenuItemClick(View view, int position, MenuItem item) {
        // The icon resource doubles as the item's identity; these are the two icons added in
        // initMoreMenu.
        switch (item.getIcon()) {
            case R.drawable.ic_menu_share:
                // The share URL is built from the tree key by buildShareUrl. Title, description
                // and icon come from the tree and a drawable.
                ShareDialog dialog = FragmentBuilder.create(ShareDialog.class)
                        .putArgument("share_title", familyTree.getTitle())
                        .putArgument("share_desc", familyTree.getMemo())
                        .putArgument("share_icon", familyTree.getCover())
                        .putArgument("share_icon", R.drawable.ab_bg_rong_card_tree)
                        .putArgument("share_url", buildShareUrl(familyTree.get_key()))
                        .build();
                dialog.setShareListener(shareListener);
                dialog.show(getSupportFragmentManager(), "ShareDialog");
                break;
            case R.drawable.ic_menu_relay:
                // Stores this activity in the static RouteConstants.secondaryHelper before
                // starting the relative or group picker with argument 4.
                RouteConstants.secondaryHelper = this;
                SelectRelativeOrGroupActivity
                        .start(mAct, 4);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPeopleLongClick(View v, TreePeopleModel treePeopleModel) {
        // A long press on the person who is already current acts on that person. A press on anyone
        // else makes them the selected person instead.
        if (TextUtils.equals(treePeopleModel.getPeopleId(), mBinding
                .familyTreeView.getTreeHelp().getCurrentPerson().getPeopleId())) {
            // For a tree of type 1 a long press on the current person only reselects them. It
            // never opens a menu or an info page.
            if (mBinding.familyTreeView.getTreeHelp()
                    .getFamilyTree().getType() == 1) {
                selectPeopleById(treePeopleModel.getPeopleId());
            } else {
                if (mBinding.familyTreeView.getTreeShowState() == FamilyTreeView.ShowState.NOMAL) {
                    selectPeople(treePeopleModel);
                } else if (mBinding.familyTreeView.getTreeShowState() == FamilyTreeView.ShowState.EDITE) {
                    // isMe becomes 1 only when the person's home ID is non-empty, a user is logged
                    // in, and the two IDs are equal. Otherwise it stays 0.
                    int isMe = 0;
                    FamilyTreeModel tree = mBinding.familyTreeView.getTreeHelp().getFamilyTree();
                    TreePeopleModel people = mBinding.familyTreeView
                            .getTreeHelp().getCurrentPerson();
                    String homeId = people.getHomeID();
                    if (!TextUtils.isEmpty(homeId) && UserManager.currentUser != null &&
                            homeId.equals(UserManager.currentUser.getUserId())) {
                        isMe = 1;
                    }
                    IntentBuilder.of(TreeUserInfoActivity.class)
                            .putExtra("tree_is_me", isMe)
                            .putExtra("treeModel", tree)
                            .putExtra("peopleModel", people)
                            .start(this);
                }
            }
        } else {
            selectPeopleById(treePeopleModel.getPeopleId());
        }
    }

    /**
     * Positions come from TreePeopleMenuDialog: ACTION_PHOTO opens photos, ACTION_INFO person info
     * and ACTION_GENEALOGY the genealogy page. Any other position does nothing.
     */
    @Override
    public void onPositionSelected(int position) {
        // With no home ID the person is opened in the grow-up page by people ID. With one, the
        // photo list opens for that home ID.
        if (position == TreePeopleMenuDialog.ACTION_PHOTO) {
            String homeKey = mBinding.familyTreeView.getTreeHelp()
                    .getCurrentPerson().getHomeID();
            if (TextUtils.isEmpty(homeKey)) {
                IntentBuilder.of(FamilyTreeGrowUpActivity.class)
                        .putExtra("peopleKey", mBinding.familyTreeView
                                .getTreeHelp().getCurrentPerson().getPeopleId())
                        .start(this);
            } else {
                IntentBuilder.of(NewHisPhotoListActivity.class)
                        .putExtra("targetUKey", homeKey)
                        .start(this);
            }
        } else if (position == TreePeopleMenuDialog.ACTION_INFO) {
            FamilyTreeModel tree = mBinding.familyTreeView
                    .getTreeHelp().getFamilyTree();
            TreePeopleModel people = mBinding.familyTreeView.getTreeHelp()
                    .getCurrentPerson();
            String peopleKey = people.getPeopleId();
            // A person without a people ID is identified to the info page by its _key instead.
            if (TextUtils.isEmpty(peopleKey)) {
                peopleKey = people.get_key();
            }
            IntentBuilder.of(TreeUserInfoActivity.class)
                    .putExtra("treeModel", tree)
                    .putExtra("peopleModel", people)
                    .putExtra("treePeopleId", peopleKey)
                    .start(mAct);
        } else if (position == TreePeopleMenuDialog.ACTION_GENEALOGY) {
            // The builder is created here, but its query is filled in only after loadPersonThen
            // delivers the person, inside openGenealogyPage.
            Uri.Builder builder = Uri.parse("https://familytree.treeapp.example/genealogy")
                    .buildUpon();
            mBinding.familyTreeView.getTreeHelp().loadPersonThen(
                    mBinding.familyTreeView.getTreeHelp().getCurrentPerson()
                    , people -> openGenealogyPage(builder, people));
        }
    }

    /**
     * Appends the tree key, the loaded person's ID as root and the logged-in user's token, which
     * requires UserManager.currentUser to be set. It adds linkedGen=1 only when the person has a
     * pedigree key. For tree key k1 and person p9 with a pedigree key, the query is
     * familyTreeKey=k1&root=p9&token=…&linkedGen=1.
     */
    private void openGenealogyPage(Uri.Builder builder, TreePeopleModel people) {
        builder.appendQueryParameter("familyTreeKey", mBinding.familyTreeView
                .getTreeHelp().getFamilyTree().get_key());
        builder.appendQueryParameter("root", people.getPeopleId());
        builder.appendQueryParameter("token", UserManager.currentUser.getToken());
        if (!TextUtils.isEmpty(people.getPedigreeKey())) {
            builder.appendQueryParameter("linkedGen", "1");
        }
        IntentBuilder.of(WeiPuActivity.class)
                .putExtra("url", builder.build().toString())
                .start(this);
    }

    @Override
    public void onClick(View v) {
        // The me button branches on whether the tree helper holds a tree. Without one it opens the
        // person menu for the current person, looked up by ID. With one it re-parses and
        // re-renders that tree from its people string through setTree, with no network request.
        int i = v.getId();
        if (i == R.id.iv_tree_me) {
            FamilyTreeModel tree = mBinding.familyTreeView.getTreeHelp().getFamilyTree();
            if (tree == null) {
                selectPeople(mBinding.familyTreeView.getTreeHelp().getPerson(mBinding.familyTreeView.getTreeHelp().getCurrentPersonId()));
            } else {
                parseAndCacheTree(tree, false);
            }
        } else if (i == R.id.tv_text1) {
            // Only a view with ID tv_text1 opens the top-right menu; any other view not matched
            // above does nothing.
            moreMenu.showAsDropDown(v);
        }
    }

    /**
     * Setting autoLoad before calling loadTreeIfNeeded means every new model triggers exactly one
     * fetch attempt, even after an earlier success.
     */
    @Override
    public void onFamilyTreeLoaded(@NonNull FamilyTreeModel model) {
        familyTree = model;
        autoLoad = true;
        loadTreeIfNeeded();
        customToolbar.setTitle(familyTree.getTitle());
    }


    public void loadTreeIfNeeded() {
        if (!autoLoad) return;
        // Before the binding exists nothing is loaded, but autoLoad stays true so a later call can
        // still load.
        if (mBinding != null) {
            loadFamilyTree(familyTree.get_key(), false);
        }
    }

    /**
     * Posts the tree key with a 50-second timeout and shows the progress dialog until one of the
     * callbacks closes it or rendering does. Its only caller passes false, so results go through
     * setTree rather than refreshTree.
     */
    private void loadFamilyTree(String key, boolean isForceUpdate) {
        Map<String, Object> pramams = NetworkHelper.acquireObjectMap();
        pramams.put("key", key);
        showProgressDialog();
        HttpClient.getInstance().newRequest()
                .setTimeout(50000L)
                .setUrl("familytree")
                .setParams(pramams)
                .post(mAct, new ObjectCallback<FamilyTreeInfoModel>(mAct, FamilyTreeInfoModel.class) {

                    @Override
                    public void onError(int error, String msg) {
                        // The error path only closes the progress dialog, through the handler, and
                        // does so only when a handler exists. It leaves autoLoad true and the tree
                        // view unchanged.
                        if (handler != null) {
                            handler.post(this::closeLoading);
                        }
                    }

                    private void closeLoading() {
                        closeProgressDialog();
                    }

                    @Override
                    public void onDataReceived(@NonNull FamilyTreeInfoModel data) {
                        // autoLoad is cleared before parsing so any loadTreeIfNeeded call made
                        // during or after this response does not fetch again.
                        autoLoad = false;
                        data.toFamilyTreeModel();
                        parseAndCacheTree(data, isForceUpdate);
                    }

                });
    }

    /**
     * Saves the tree model, replaces the stored people of this tree, parses the people JSON and
     * posts a render. It runs on whatever thread calls it: the network callback or the me-button
     * click.
     */
    private void parseAndCacheTree(@NonNull FamilyTreeModel model, boolean isForceUpdate) {
        FamilyTreeDao
                .saveFamilyTree(mAct, model);
        String peoples = model.getPeople();
        // With no people string the progress dialog is closed and nothing is rendered or posted to
        // EventBus, so the view keeps its previous tree.
        if (TextUtils.isEmpty(peoples)) {
            if (handler != null) {
                handler.post(this::closeProgress);
            }
            return;
        }
        JSONReader reader = null;
        // dao is declared outside the try so the writer can receive it. If getDao throws, it stays
        // null and the writer is given null.
        Dao<TreePeopleModel, Integer> dao = null;
        try {
            dao = FamilyTreeDbHelper.getInstance(mAct).getDao(TreePeopleModel.class);
            // Deleting every row with this tree key before writing keeps a re-import from leaving
            // old people of the same tree. A SQLException is only logged, and parsing continues.
            DeleteBuilder<TreePeopleModel, Integer> deleteBuilder = dao.deleteBuilder();
            Where<TreePeopleModel, Integer> where = deleteBuilder.where();
            where.eq("treeKey", model.get_key());
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // The writer starts before parsing so each person can be enqueued as soon as it is read.
        // stop is called only after the last enqueue.
        TreePeopleWriter peopleWriter = new TreePeopleWriter(mAct, model, dao);
        peopleWriter.start();
        Map<String, TreePeopleModel> peopleModels = new ArrayMap<>();
        try {
            JSONReader jsonReader = new JSONReader(new StringReader(peoples));
            reader = jsonReader;
            jsonReader.startObject();
            // Each name/value pair is one person, keyed by its JSON name. For {"a1":{…},"b2":{…}}
            // the map gets keys a1 and b2, each tagged with this tree's key and tree type 2.
            while (jsonReader.hasNext()) {
                String peopleID = jsonReader.readString();
                TreePeopleTempModel result = jsonReader.readObject(TreePeopleTempModel.class);
                result.toTreePeopleModel();
                result.setTreeKey(model.get_key());
                result.setTreeType(2);
                peopleWriter.enqueue(result);
                // A repeated JSON name replaces the earlier entry in the map, but both records
                // were already enqueued to the writer.
                peopleModels.put(peopleID, result);
            }
            jsonReader.endObject();
        } catch (JSONException e) {
            peopleModels.clear();
            e.printStackTrace();
        } finally {
            // reader is assigned only after the JSONReader is built, so a failure inside the
            // constructor leaves nothing to close.
            if (reader != null) {
                reader.close();
            }
        }
        // The parsed map is stored in the static TreePeopleWriter.peopleCache under the tree key,
        // including the empty map left by a parse error.
        TreePeopleWriter.peopleCache.put(model.get_key(), peopleModels);
        peopleWriter.stop();
        postRenderTree(model, peopleModels, isForceUpdate);
    }

    private void closeProgress() {
        closeProgressDialog();
    }

    private void postRenderTree(@NonNull FamilyTreeModel model,
                                @NonNull Map<String, TreePeopleModel> peopleModels,
                                boolean isForceUpdate) {
        // Rendering touches views, so it runs through the handler rather than on the caller's
        // thread.
        handler.post(() -> renderTree(isForceUpdate, model, peopleModels));
    }

    /**
     * isForceUpdate picks setTree for a fresh tree or refreshTree for an update. Afterwards the
     * model is announced on EventBus, and the me button's avatar is reloaded from the newly
     * current person.
     */
    private void renderTree(boolean isForceUpdate, @NonNull FamilyTreeModel model,
                            @NonNull Map<String, TreePeopleModel> peopleModels) {
        closeProgressDialog();
        if (!isForceUpdate) {
            mBinding.familyTreeView.getTreeHelp().setTree(model, peopleModels);
        } else {
            mBinding.familyTreeView.getTreeHelp().refreshTree(model, peopleModels);
        }
        EventBus.getDefault().post(new TreeModelHolder(model));
        updateAvatar();
    }

    /**
     * Packs the tree's key, cover, title and memo into a type-1 article for the chosen chat.
     */
    private void shareTreeToChat(String targetId, String title,
                                 Conversation.ConversationType type) {
        if (familyTree == null) return;
        RongArticle article = new RongArticle();
        article.setArticle_id(familyTree.get_key());
        article.setImage_url(familyTree.getCover());
        article.setTitle(familyTree.getTitle());
        article.setContent(familyTree.getMemo());
        article.setType(1);
        sendArticle(article, targetId, type);
    }

    /**
     * Nothing is sent when RongIM.getInstance() returns null. On success a toast confirms the
     * send, while the attached and error callbacks do nothing, so a failed send shows no message.
     */
    private void sendArticle(RongArticle article, String id, Conversation.ConversationType type) {
        if (RongIM.getInstance() != null) {
            final Message message = Message.obtain(id, type, article);
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                    ToastUtils.showToast(mAct
                            , getResources().getString(R.string.tx_article_list_my_send_ok));
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }


    private void updateAvatar() {
        // The current person's avatar is used when one is set; otherwise no avatar is passed.
        TreePeopleModel people = mBinding.familyTreeView.getTreeHelp().getCurrentPerson();
        if (people == null) {
            // The String cast selects the String overload of loadAvatarSmall for the null
            // argument.
            UserManager.loadAvatarSmall(mAct, (String) null
                    , mBinding.ivTreeMe);
        } else {
            UserManager.loadAvatarSmall(mAct, people.getAvatar()
                    , mBinding.ivTreeMe);
        }
    }

    private void selectPeople(TreePeopleModel people) {
        // The progress dialog stays up until loadPersonThen answers. showPeopleDialog then closes
        // it.
        showProgressDialog();
        mBinding.familyTreeView.getTreeHelp()
                .loadPersonThen(people, target -> postPeopleDialog(people, target));
    }

    /**
     * The answer from loadPersonThen is passed to view.post so the dialog is shown on the UI
     * thread.
     */
    private void postPeopleDialog(TreePeopleModel people
            , TreePeopleModel target) {
        mBinding.familyTreeView.post(() -> showPeopleDialog(people, target));
    }

    /**
     * The pressed person goes in as "data" and the loaded person as "firstPeopleModel". This
     * activity is the dialog's listener, so the user's choice returns through onPositionSelected.
     */
    private void showPeopleDialog(TreePeopleModel people, TreePeopleModel target) {
        closeProgressDialog();
        TreePeopleMenuDialog dialog = FragmentBuilder.create(TreePeopleMenuDialog.class)
                .putArgument("tree", mBinding.familyTreeView.getTreeHelp().getFamilyTree())
                .putArgument("data", people)
                .putArgument("firstPeopleModel", target)
                .build();
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), "TreePeopleMenuDialogFragment");
    }

    /**
     * An empty ID is ignored. The me button is updated against the current person before
     * selectPersonByKey runs.
     */
    private void selectPeopleById(String id) {
        if (TextUtils.isEmpty(id)) return;
        updateMeButton(id);
        mBinding.familyTreeView.getTreeHelp().selectPersonByKey(id);
    }

    /**
     * With current person p1, id p1 hides the me button and id p2 shows it.
     */
    private void updateMeButton(String id) {
        if (TextUtils.equals(id, mBinding.familyTreeView.getTreeHelp()
                .getCurrentPerson().getPeopleId())) {
            mBinding.ivTreeMe.setVisibility(View.GONE);
        } else {
            mBinding.ivTreeMe.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The menu is 40% of the screen width, for example 432 px on a 1080 px screen. Its two items'
     * icon resources are the keys matched in onMenuItemClick.
     */
    private void initMoreMenu() {
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(R.drawable.ic_menu_share,
                getResources().getString(R.string.ab_photo_list_share)));
        menuItems.add(new MenuItem(R.drawable.ic_menu_relay,
                getResources().getString(R.string.ab_photo_list_zhuanfa)));
        moreMenu = new TopRightMenu(this, true)
                .setOnMenuItemClickListener(this)
                .setWidth((int) (ScreenUtils.getScreenWidth(this) * 0.4))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setBackgroundResource(R.color.white)
                .setTextColor(ContextCompat.getColor(this, R.color.text_dark_color))
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems);
    }

    /**
     * The key is added as the t query parameter, which Uri.Builder percent-encodes where needed.
     * Key abc gives the base address followed by ?t=abc.
     */
    private String buildShareUrl(String key) {
        Uri.Builder builder = Uri.parse("http://f.treeapp.example")
                .buildUpon();
        builder.appendQueryParameter("t", key);
        return builder.build().toString();
    }
}
