package com.misaren.baoku.tree;

import android.content.ClipDescription;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.AppRun;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.TreeGuideActivity;
import com.misaren.baoku.activity.familytree.MainFamilyTreeActivity;
import com.misaren.baoku.activity.familytree.TreePhotoListActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.familytree.activity.AddRelativeActivity;
import com.misaren.baoku.familytree.activity.CreateTreeActivity;
import com.misaren.baoku.familytree.activity.TreeDetailActivity;
import com.misaren.baoku.familytree.activity.TreeListActivity;
import com.misaren.baoku.activity.familytree.OpenTreeActivity;
import android.support.v7.widget.RecyclerView;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.control.ApiPaths;
import com.misaren.baoku.familytree.bean.PersonEditRequest;
import com.misaren.baoku.familytree.control.FamilyTreeDragListener;
import com.misaren.baoku.familytree.control.FamilyTreeNavigator;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.familytree.view.FamilyTreeView;
import com.misaren.baoku.genealogy.GenealogyJobsTest;
import com.misaren.baoku.fragment.NavigationMainFragment;
import com.misaren.baselibrary.view.UIMenuEditeView;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Family tree jobs: made, opened, relatives added, the album, settings and opened to all, each from the home tab's tree button, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class TreeJobsTest {

    @BeforeClass
    public static void server() {
        AppRun.server();
    }

    @After
    public void closeScreens() {
        AppRun.closeScreens();
    }

    /** The signed-in user's home tab, on a family-tree station of theirs (made before, as the station screen does). */
    static MainActivity home(String mobile) {
        JSONObject me = AppRun.login(mobile, "secret1");
        String token = me.getString("token"), user = me.getString("userId");
        if (AppRun.SERVER.records("star").stream().noneMatch(r -> r.getJSONObject("creator").getString("userId").equals(user))) {
            AppRun.call("POST", "star/createStar", "{\"token\":\"" + token + "\",\"name\":\"家园\",\"openFamilyTree\":true}");
        }
        Hawk.put("first_open", false);
        MainActivity main = AppRun.open(MainActivity.class, null);
        assertTrue(AppRun.waitFor(() -> shows(main.getWindow().getDecorView(), "家园")));
        return main;
    }

    /** Taps the home tab's tree button: with no tree the guide, where the user makes one, then the tree. */
    static MainFamilyTreeActivity myTree(String mobile, String title) {
        return myTree(mobile, title, -1);
    }

    /** The same with a type other than the family's picked in the new tree's type row (its index there). */
    static MainFamilyTreeActivity myTree(String mobile, String title, int type) {
        MainActivity main = home(mobile);
        main.findViewById(R.id.tv_tree).performClick();
        TreeGuideActivity guide = AppRun.follow(main, TreeGuideActivity.class);
        guide.customToolbar.findViewById(R.id.tv_text1).performClick();
        CreateTreeActivity create = AppRun.follow(guide, CreateTreeActivity.class);
        create.customToolbar.findViewById(R.id.tv_text1).performClick(); // no name yet: asked for one
        assertEquals(create.getString(R.string.ft_input_tree_name2), ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_tree_name)).setText(title);
        if (type >= 0) {
            create.mBinding.bllTreeType.performClick();
            AppRun.settle();
            android.support.v4.app.DialogFragment types = (android.support.v4.app.DialogFragment)
                    create.getSupportFragmentManager().findFragmentByTag("SelectTreeTypeDialog");
            ((NumberPickerView) types.getDialog().findViewById(R.id.picker_view)).setValue(type);
            types.getDialog().findViewById(R.id.confirm_view).performClick();
        }
        create.customToolbar.findViewById(R.id.tv_text1).performClick();
        assertTrue(AppRun.waitFor(guide::isFinishing));
        main = home(mobile); // the app opened again: the home tab loads the station anew
        main.findViewById(R.id.tv_tree).performClick();
        MainFamilyTreeActivity tree = AppRun.follow(main, MainFamilyTreeActivity.class);
        assertTrue(AppRun.waitFor(() -> nav(tree).getCurrentPerson() != null));
        return tree;
    }

    /** Whether a visible text view under the view reads the text. */
    public static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return true;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    public static FamilyTreeNavigator nav(MainFamilyTreeActivity act) {
        return ((FamilyTreeView) act.findViewById(R.id.tree)).getTreeHelp();
    }

    /** A long press on the person's node, as a user opens its menu (or focuses another person). */
    static void press(MainFamilyTreeActivity act, String personKey) {
        touch(act, personKey, 800);
    }

    /** A touch on the person's node held for the time: a tap, or a long press. */
    static void touch(MainFamilyTreeActivity act, String personKey, long hold) {
        FamilyTreeView tree = act.findViewById(R.id.tree);
        assertTrue(AppRun.waitFor(() -> !tree.isLayoutRequested())); // as drawn: a tree's layout scrolls to its current person
        View node = null;
        for (int i = 0; i < tree.getChildCount(); i++) {
            Object tag = tree.getChildAt(i).getTag();
            node = tag instanceof TreePeopleModel && personKey.equals(((TreePeopleModel) tag).getPeopleId()) ? tree.getChildAt(i) : node;
        }
        float x = (node.getLeft() + node.getRight()) / 2f - tree.getScrollX();
        float y = (node.getTop() + node.getBottom()) / 2f - tree.getScrollY();
        long t = SystemClock.uptimeMillis();
        tree.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(hold));
        tree.dispatchTouchEvent(MotionEvent.obtain(t, t + hold, MotionEvent.ACTION_UP, x, y, 0));
        if (hold > 100) {
            AppRun.settle();
        }
    }

    /** Opens the person's menu (a long press on the person, once more when it was not the current one) and taps the row. */
    static void menuRow(MainFamilyTreeActivity act, String personKey, int label) {
        if (!personKey.equals(nav(act).getCurrentPerson().getPeopleId())) {
            press(act, personKey);
        }
        press(act, personKey);
        java.util.function.Supplier<android.support.v4.app.DialogFragment> shown = () -> (android.support.v4.app.DialogFragment)
                act.getSupportFragmentManager().findFragmentByTag("TreePeopleMenuDialogFragment");
        // the menu opens as the person's progress closes, after a look-up off the main thread
        assertTrue(AppRun.waitFor(() -> shown.get() != null && shown.get().getDialog() != null && shown.get().getDialog().isShowing()));
        android.support.v4.app.DialogFragment menu = shown.get();
        View row = find(menu.getDialog().getWindow().getDecorView(), act.getString(label));
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppRun.settle();
    }

    /** Adds a living relative of the person from its menu's relatives row; returns the new person's key. */
    static String addRelative(MainFamilyTreeActivity act, String personKey, int relation, String name) {
        return addRelative(act, personKey, relation, name, true);
    }

    static String addRelative(MainFamilyTreeActivity act, String personKey, int relation, String name, boolean alive) {
        int before = AppRun.SERVER.records("person/addPeopleWithProperty").size();
        menuRow(act, personKey, R.string.ft_tree_people_menu_qingren);
        AddRelativeActivity add = AppRun.follow(act, AddRelativeActivity.class);
        add.findViewById(relation).performClick();
        ((UIMenuEditeView) add.findViewById(R.id.menu_edit)).getEditText().setText(name);
        ((android.widget.Switch) add.findViewById(R.id.switch_status)).setChecked(alive);
        add.customToolbar.findViewById(R.id.tv_text1).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("person/addPeopleWithProperty").size() > before));
        String key = AppRun.SERVER.records("person/addPeopleWithProperty").get(before).getString("_key");
        assertTrue(AppRun.waitFor(() -> nav(act).getPerson(key) != null));
        return key;
    }

    /** The user's tree made from the home tab, with the user, a father, a mother and a son. */
    static MainFamilyTreeActivity familyOfFour(String mobile, String surname) {
        MainFamilyTreeActivity act = myTree(mobile, surname + "家");
        String me = nav(act).getCurrentPerson().getPeopleId();
        addRelative(act, me, R.id.ilFather, surname + "父");
        addRelative(act, me, R.id.ilMother, surname + "母");
        addRelative(act, me, R.id.ilSon, surname + "小");
        return act;
    }

    /** The tree as the stand-in keeps it, as the owner loads it. */
    static JSONObject stored(MainFamilyTreeActivity act) {
        String key = nav(act).getFamilyTree().get_key();
        return AppRun.SERVER.records("familytree").stream().filter(t -> key.equals(t.getString("_key"))).findFirst().get();
    }

    static JSONObject people(MainFamilyTreeActivity act) {
        return JSON.parseObject(stored(act).getString("people"));
    }

    static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tree made from the guide, opened from the home tab, and three relatives added from the person menu. */
    @Test
    public void makeATreeAndAddRelatives() {
        MainFamilyTreeActivity act = myTree("13950000001", "王家");
        FamilyTreeNavigator nav = nav(act);
        String me = nav.getCurrentPerson().getPeopleId();
        assertEquals("王家", act.customToolbar.getTitle());
        menuRow(act, me, R.string.ft_tree_people_menu_qingren);
        AddRelativeActivity add = AppRun.follow(act, AddRelativeActivity.class);
        add.customToolbar.findViewById(R.id.tv_text1).performClick(); // no relation chosen: refused
        assertEquals(add.getString(R.string.ft_familytree_creat_error), ShadowToast.getTextOfLatestToast());
        add.finish();
        String father = addRelative(act, me, R.id.ilFather, "王父");
        addRelative(act, me, R.id.ilMother, "王母");
        String son = addRelative(act, me, R.id.ilSon, "王小");
        JSONObject people = people(act);
        assertEquals(4, people.size());
        assertEquals(father, people.getJSONObject(me).getString("fatherId"));
        assertEquals(me, people.getJSONObject(son).getString(people.getJSONObject(me).getIntValue("gender") == 1 ? "motherId" : "fatherId"));
        assertEquals("王小", nav.getPerson(son).getNickName());
        topMenu(act, R.string.ft_tree_top_menu_model); // edit mode: the relations to add stand side by side
        assertTrue(AppRun.waitFor(() -> ((RecyclerView) act.findViewById(R.id.rvRelationShip)).getChildCount() > 1));
        act.onBackPressed(); // the tree screen closed, another user makes a tree: it opens as made
        assertEquals("钱家", myTree("13950000005", "钱家").customToolbar.getTitle());
    }

    /** A clan's tree adds a relative in the person menu's dialog: its title names the person, an arrow picks the relation. */
    @Test
    public void clanTreeAddsARelativeInTheDialog() {
        MainFamilyTreeActivity act = myTree("13950000008", "周氏宗亲会", 6); // 宗亲
        String me = nav(act).getCurrentPerson().getPeopleId();
        menuRow(act, me, R.string.ft_tree_people_menu_renwu);
        android.app.Dialog dialog = ((android.support.v4.app.DialogFragment) act.getSupportFragmentManager().findFragmentByTag("AddCharacterDialog")).getDialog();
        assertEquals(act.getString(R.string.ft_familytree_menu_title, nav(act).getCurrentPerson().getNickName()),
                ((android.widget.TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_arrow_left).performClick(); // an older brother
        android.widget.EditText name = ((UIMenuEditeView) dialog.findViewById(R.id.name)).getEditText();
        assertTrue(name.isShown()); // the name is typed in the dialog
        name.setText("周大");
        dialog.findViewById(R.id.tv_ok).performClick();
        assertTrue(AppRun.waitFor(() -> people(act).values().stream().anyMatch(p -> "周大".equals(((JSONObject) p).getString("name")))));
    }

    /** A daughter added with her birthday, birthplace and residence: all are saved with her. */
    @Test
    public void aRelativeIsAddedWithHerBirthdayAndPlaces() {
        MainFamilyTreeActivity act = myTree("13950000009", "周家");
        int before = AppRun.SERVER.records("person/addPeopleWithProperty").size();
        menuRow(act, nav(act).getCurrentPerson().getPeopleId(), R.string.ft_tree_people_menu_qingren);
        AddRelativeActivity add = AppRun.follow(act, AddRelativeActivity.class);
        add.findViewById(R.id.ilDaughter).performClick();
        ((UIMenuEditeView) add.findViewById(R.id.menu_edit)).getEditText().setText("周小");
        add.findViewById(R.id.birthday).performClick();
        AppRun.settle();
        ((android.support.v4.app.DialogFragment) add.getSupportFragmentManager().findFragmentByTag("LunarCalendarDialog"))
                .getView().findViewById(R.id.tvConfirm).performClick(); // 1980-01-01
        String[] places = {"福州", "厦门"};
        int[] rows = {R.id.home, R.id.address};
        for (int i = 0; i < rows.length; i++) {
            add.findViewById(rows[i]).performClick();
            InputActivity input = AppRun.follow(add, InputActivity.class);
            ((EditText) input.findViewById(R.id.editText)).setText(places[i]);
            input.customToolbar.findViewById(R.id.tv_text1).performClick();
            shadowOf(add).receiveResult(input.getIntent(), android.app.Activity.RESULT_OK, shadowOf(input).getResultIntent());
        }
        add.customToolbar.findViewById(R.id.tv_text1).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("person/addPeopleWithProperty").size() > before));
        JSONObject sent = AppRun.SERVER.records("person/addPeopleWithProperty").get(before);
        assertEquals("福州", sent.getString("vyj"));
        assertEquals("厦门", sent.getString("vjzd"));
        assertEquals(new java.util.GregorianCalendar(1980, 0, 1).getTimeInMillis(), sent.getLongValue("birthday"));
    }

    /**
     * A relative added with a photo taken: the user backs out of the camera once, then takes a picture for the new
     * son, which the host's camera app writes to the content Uri it is handed; it becomes his avatar.
     */
    @Test
    public void addARelativeWithAPhotoTaken() throws Exception {
        MainFamilyTreeActivity act = myTree("13950000006", "孙家");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        menuRow(act, nav(act).getCurrentPerson().getPeopleId(), R.string.ft_tree_people_menu_qingren);
        AddRelativeActivity add = AppRun.follow(act, AddRelativeActivity.class);
        add.findViewById(R.id.ilSon).performClick();
        ((UIMenuEditeView) add.findViewById(R.id.menu_edit)).getEditText().setText("孙小");
        java.io.ByteArrayOutputStream photo = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, photo);
        for (int answer : new int[]{android.app.Activity.RESULT_CANCELED, android.app.Activity.RESULT_OK}) {
            add.findViewById(R.id.head).performClick();
            AppRun.settle();
            android.widget.ListView choices = ((android.support.v7.app.AlertDialog) ((android.support.v4.app.DialogFragment) add.getSupportFragmentManager()
                    .findFragmentByTag("SelectListDialogFragment")).getDialog()).getListView();
            assertEquals("拍照", ((android.widget.TextView) choices.getChildAt(0)).getText().toString());
            choices.performItemClick(choices.getChildAt(0), 0, 0);
            android.content.Intent camera = shadowOf(add).getNextStartedActivity();
            assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            try (java.io.OutputStream out = add.getContentResolver().openOutputStream(camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
                out.write(photo.toByteArray());
            }
            shadowOf(add).receiveResult(camera, answer, null);
        }
        assertTrue(AppRun.waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing())); // the upload's progress
        int before = AppRun.SERVER.records("person/addPeopleWithProperty").size();
        add.customToolbar.findViewById(R.id.tv_text1).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("person/addPeopleWithProperty").size() > before));
        String key = AppRun.SERVER.records("person/addPeopleWithProperty").get(before).getString("_key");
        String avatar = people(act).getJSONObject(key).getString("avatar");
        assertTrue(avatar, avatar.contains("/files/"));
        assertTrue(java.util.Arrays.equals(photo.toByteArray(), okio.Okio.buffer(okio.Okio.source(new java.net.URL(avatar).openStream())).readByteArray())); // the picture taken
        assertTrue(AppRun.waitFor(() -> nav(act).getPerson(key) != null && avatar.equals(nav(act).getPerson(key).getAvatar())));
    }

    /** In one's own tree album (the person menu's 相册), a long press on the cover makes a picture from the gallery one's avatar. */
    @Test
    public void albumCoverLongPressSetsTheAvatar() throws Exception {
        MainFamilyTreeActivity act = myTree("13950000007", "冯家");
        java.io.File gallery = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery");
        gallery.mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(gallery, "me.png"))) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("baoku.gallery", gallery.getAbsolutePath());
        menuRow(act, nav(act).getCurrentPerson().getPeopleId(), R.string.ft_tree_people_menu_photo);
        String server = ApiPaths.baseUrl;
        ApiPaths.baseUrl = "http://127.0.0.1:1/sgbh/"; // offline while the album opens: its profile does not load
        TreePhotoListActivity offline = AppRun.follow(act, TreePhotoListActivity.class);
        AppRun.settle();
        ApiPaths.baseUrl = server;
        shadowOf(offline).clearNextStartedActivities(); // the permission request it opened with
        offline.mBinding.constraintLayout.performLongClick(); // no avatar change, nor slogan editor, on no profile
        offline.mBinding.tvSignIn.performClick();
        AppRun.settle();
        assertEquals(null, offline.getSupportFragmentManager().findFragmentByTag("SelectListDialogFragment"));
        assertEquals(null, shadowOf(offline).getNextStartedActivity());
        menuRow(act, nav(act).getCurrentPerson().getPeopleId(), R.string.ft_tree_people_menu_photo); // opened again, online
        TreePhotoListActivity album = AppRun.follow(act, TreePhotoListActivity.class);
        assertTrue(AppRun.waitFor(() -> album.mBinding.tvNickName.length() > 0)); // its profile is loaded
        album.mBinding.constraintLayout.performLongClick();
        AppRun.settle();
        android.widget.ListView choices = ((android.support.v7.app.AlertDialog) ((android.support.v4.app.DialogFragment) album.getSupportFragmentManager()
                .findFragmentByTag("SelectListDialogFragment")).getDialog()).getListView();
        choices.performItemClick(choices.getChildAt(0), 0, 0); // 从相册选择
        JSONObject account = GenealogyJobsTest.account("13950000007");
        assertTrue(AppRun.waitFor(() -> account.getString("avatar") != null && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && account.getString("avatar").equals(com.misaren.baoku.member.control.UserManager.currentUser.getAvatar()))); // saved, and shown
        assertTrue(account.getString("avatar").contains("/files/"));
        assertEquals(account.getString("avatar"), account.getJSONArray("avatarList").getString(0));
        album.mBinding.constraintLayout.performLongClick(); // again, and the phone is turned while the choice is open
        AppRun.settle();
        album.recreate();
        AppRun.settle();
        android.widget.ListView restored = ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        restored.performItemClick(restored.getChildAt(0), 0, 0);
        AppRun.settle();
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** A relative's album (the person menu's 相册): an empty next page, or one lost offline, ends its loading row; pulled down after its second page was loaded it shows its first page again. */
    @Test
    public void albumPulledDownAfterTheSecondPageShowsTheFirstAgain() {
        MainFamilyTreeActivity act = myTree("13950000010", "蒋家");
        String father = addRelative(act, nav(act).getCurrentPerson().getPeopleId(), R.id.ilFather, "蒋父");
        java.util.function.IntConsumer story = i -> AppRun.call("POST", "album", "{\"token\":\"" + com.misaren.baoku.member.control.UserManager.getToken()
                + "\",\"type\":14,\"targetUKey\":\"" + father + "\",\"title\":\"蒋父" + i + "\"}");
        for (int i = 0; i < 10; i++) {
            story.accept(i);
        }
        menuRow(act, father, R.string.ft_tree_people_menu_photo);
        TreePhotoListActivity album = AppRun.follow(act, TreePhotoListActivity.class);
        RecyclerView rows = album.mBinding.recyclerLayout.recyclerView;
        eu.davidea.flexibleadapter.FlexibleAdapter<?> stories = (eu.davidea.flexibleadapter.FlexibleAdapter<?>) rows.getAdapter();
        assertTrue(AppRun.waitFor(() -> stories.getItemCount() >= 10));
        rows.scrollToPosition(9);
        AppRun.settle();
        assertEquals(10, stories.getItemCount()); // the second page is empty: no loading row stays
        story.accept(10);
        rows.scrollToPosition(0);
        album.onRefresh(); // pulled down, as the swipe layout calls it
        AppRun.settle();
        String server = ApiPaths.baseUrl;
        ApiPaths.baseUrl = "http://127.0.0.1:1/sgbh/"; // offline while the second page loads
        rows.scrollToPosition(9);
        AppRun.settle();
        ApiPaths.baseUrl = server;
        assertEquals(10, stories.getItemCount());
        rows.scrollToPosition(0);
        album.onRefresh();
        AppRun.settle();
        Object first = ((com.misaren.baoku.album.adapter.StoryItem) stories.getItem(0)).getArticle().get_key();
        rows.scrollToPosition(9);
        assertTrue(AppRun.waitFor(() -> stories.getMainItemCount() == 11)); // the second page, under the first
        rows.scrollToPosition(0);
        album.onRefresh();
        AppRun.settle();
        assertEquals(first, ((com.misaren.baoku.album.adapter.StoryItem) stories.getItem(0)).getArticle().get_key());
    }

    /** Taps the item of the tree screen's top-right menu that reads the word. */
    public static void topMenu(MainFamilyTreeActivity act, int label) {
        act.customToolbar.findViewById(R.id.tv_text1).performClick();
        View item = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), act.getString(label));
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        AppRun.settle();
    }

    public static View node(MainFamilyTreeActivity act, String personKey) {
        FamilyTreeView tree = act.findViewById(R.id.tree);
        for (int i = 0; i < tree.getChildCount(); i++) {
            Object tag = tree.getChildAt(i).getTag();
            if (tag instanceof TreePeopleModel && personKey.equals(((TreePeopleModel) tag).getPeopleId())) {
                return tree.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * In edit mode, a tap on the person starts the app's drag; the drop on the other person is
     * delivered with the local state that the tap hands the system (Robolectric runs no drag and drop).
     */
    static void drag(MainFamilyTreeActivity act, String from, String to) {
        touch(act, from, 50);
        Object state = new PersonEditRequest(FamilyTreeDragListener.MODE_PEOPLE, nav(act).getPerson(from), (TreePeopleModel) null);
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP}) {
            node(act, to).dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setLocalState(state)
                    .setClipDescription(new ClipDescription("drag", new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN})).build());
        }
        AppRun.settle();
    }

    /** The owner renames the tree in its settings, and in edit mode drags the son from his father to his grandfather, then to his uncle. */
    @Test
    public void renameTheTreeAndMoveAPerson() {
        MainFamilyTreeActivity act = familyOfFour("13950000002", "李");
        topMenu(act, R.string.main_me_setting);
        TreeDetailActivity detail = AppRun.follow(act, TreeDetailActivity.class);
        detail.findViewById(R.id.name).performClick();
        InputActivity input = AppRun.follow(detail, InputActivity.class);
        ((EditText) input.findViewById(R.id.editText)).setText("李氏家族");
        input.customToolbar.findViewById(R.id.tv_text1).performClick();
        shadowOf(detail).receiveResult(input.getIntent(),
                android.app.Activity.RESULT_OK, shadowOf(input).getResultIntent());
        detail.customToolbar.findViewById(R.id.tv_text1).performClick();
        assertTrue(AppRun.waitFor(detail::isFinishing));
        assertEquals("李氏家族", stored(act).getString("title"));
        assertTrue(AppRun.waitFor(() -> "李氏家族".equals(act.customToolbar.getTitle())));

        JSONObject people = people(act);
        String me = nav(act).getCurrentPerson().getPeopleId();
        String son = people.getJSONObject(me).getJSONArray("childrenIds").getString(0);
        String grandfather = people.getJSONObject(me).getString("fatherId");
        String uncle = addRelative(act, me, R.id.ilOldBrother, "李兄"); // no child yet
        topMenu(act, R.string.ft_tree_top_menu_model);
        assertEquals("李氏家族", act.customToolbar.getTitle()); // the new name stays in edit mode
        drag(act, son, me); // onto his own father: not a move
        assertEquals(me, people(act).getJSONObject(son).getString("fatherId"));
        drag(act, son, grandfather);
        assertTrue(AppRun.waitFor(() -> grandfather.equals(people(act).getJSONObject(son).getString("fatherId"))));
        assertTrue(people(act).getJSONObject(grandfather).getJSONArray("childrenIds").contains(son));
        assertEquals(grandfather, nav(act).getPerson(son).getFatherId());
        drag(act, son, uncle);
        assertTrue(AppRun.waitFor(() -> uncle.equals(nav(act).getCurrentPerson().getPeopleId())));
        AppRun.settle();
        assertTrue(node(act, son) != null); // shown as his child
        act.customToolbar.findViewById(R.id.tv_text1).performClick(); // leaves edit mode
        AppRun.settle();
        assertEquals("李氏家族", act.customToolbar.getTitle());
    }

    /**
     * An owner who is an admin (the row shows to admins alone) opens the tree to all in its
     * settings; a user with no tree finds it in the guide and opens it, then subscribes to it in the
     * list of trees that the guide's header opens.
     */
    @Test
    public void browseAnOpenTreeAndSubscribe() throws Exception {
        AppRun.register("13950000003", "secret1");
        GenealogyJobsTest.account("13950000003").put("right", 1);
        MainFamilyTreeActivity act = myTree("13950000003", "赵家");
        String son = addRelative(act, nav(act).getCurrentPerson().getPeopleId(), R.id.ilSon, "赵小");
        String key = nav(act).getFamilyTree().get_key();
        topMenu(act, R.string.main_me_setting);
        TreeDetailActivity detail = AppRun.follow(act, TreeDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutIsOpen).getVisibility());
        detail.findViewById(R.id.layoutIsOpen).performClick();
        detail.customToolbar.findViewById(R.id.tv_text1).performClick();
        assertTrue(AppRun.waitFor(detail::isFinishing));

        MainActivity main = home("13950000004");
        main.findViewById(R.id.tv_tree).performClick();
        TreeGuideActivity guide = AppRun.follow(main, TreeGuideActivity.class);
        RecyclerView rows = guide.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 2)); // the header and the one open tree
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 1600);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        OpenTreeActivity open = AppRun.follow(guide, OpenTreeActivity.class);
        FamilyTreeNavigator shown = ((FamilyTreeView) open.findViewById(R.id.tree)).getTreeHelp();
        assertTrue(AppRun.waitFor(() -> shown.getFamilyTree() != null && key.equals(shown.getFamilyTree().get_key())));
        assertEquals("赵小", shown.getPerson(son).getNickName());

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        TreeListActivity list = AppRun.follow(guide, TreeListActivity.class);
        RecyclerView trees = list.mBinding.recyclerLayout.recyclerView;
        assertTrue(AppRun.waitFor(() -> find(trees, "赵家") != null));
        View row = find(trees, "赵家");
        while (row.getParent() != trees) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.checkbox).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.records("usersubscribeft").stream().anyMatch(r -> key.equals(r.getString("familyKey")))));
    }
}
