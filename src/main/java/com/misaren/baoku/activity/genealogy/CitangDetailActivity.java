/*
 * Shows one institution's detail page. It reads an institution model or key from the launching
 * intent, fetches the full detail from the server, and fills the header, the two donor rows, the
 * totals and a drop-down menu that depends on the viewer's role. The loaded model sits in
 * insDetail, which the click handlers, menu actions and network callbacks all share; the detail,
 * follow and delete responses replace or edit it before views change. Menu actions follow or
 * unfollow, apply to join, delete, open a share dialog, or send a card to a chosen relative or
 * group through the chat SDK. The activity registers on EventBus and reloads the detail when other
 * screens post article, flag or delete events.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.relative.SelectRelativeOrGroupActivity;
import com.misaren.baoku.album.activity.NewArticleEditActivity;
import com.misaren.baoku.album.event.ArticlePropertyEvent;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.album.event.TextHolder;
import com.misaren.baoku.databinding.CitangDetailBinding;
import com.misaren.baoku.databinding.ItemSponsorBinding;
import com.misaren.baoku.event.FlagHolder;
import com.misaren.baoku.event.InsDetailHolder;
import com.misaren.baoku.event.InsDetailReadHolder;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.RouteConstants;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.ShareDialog;
import com.misaren.baoku.member.listener.RelativeOrGroupSelectListener;
import com.misaren.baoku.member.model.DonateModel;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.member.model.RongCard;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.InstitutionUserModel;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.NumberFormatUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CitangDetailActivity
        extends BaseActivity<CitangDetailBinding>
        implements View.OnClickListener, RelativeOrGroupSelectListener, TopRightMenu.OnMenuItemClickListener {
    /**
     * Holds the institution being shown. After iniIntent it is never null. loadDetail replaces it
     * with the server copy, and an InsDetailReadHolder event can replace it too, so other code
     * must re-read this field rather than keep a reference.
     */
    private InsDetailModel insDetail;
    /**
     * Paging values sent with every detail request. Nothing here changes them, so each load asks
     * for page 1 with 30 items.
     */
    private int curPage = 1;
    private int perPage = 30;
    private TopRightMenu topRightMenu;
    /**
     * The same list instance is handed to topRightMenu in iniView and refilled by buildMenuItems.
     * It stays empty until the first detail response, so the menu has no entries before then.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    /**
     * Institution id sent to the detail and join endpoints. It is kept apart from insDetail so a
     * launch that passes only a key can still load.
     */
    private String orgKey = "";

    @Override
    public void iniIntent(Intent intent) {
        // Two launch forms are accepted: a full serialized model, or just an "orgKey" string.
        insDetail = (InsDetailModel) intent.getSerializableExtra("insDetailData");
        orgKey = intent.getStringExtra("orgKey");
        // A passed model's key wins over any orgKey extra. Without a model, an empty one is
        // created so later handlers can dereference insDetail, and the orgKey extra is the only id
        // used for loading.
        if (insDetail != null) {
            orgKey = insDetail.get_key();
        } else {
            insDetail = new InsDetailModel();
        }
    }

    @Override
    public void iniView() {
        // Menu width is 40% of the screen. On a 1080 px wide screen that is 432 px, and the height
        // wraps its items.
        int width = ScreenUtils.getScreenWidth(this);
        topRightMenu = new TopRightMenu(this, true);
        topRightMenu.setOnMenuItemClickListener(this).setWidth((int)(width * 0.4))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).dimBackground(true).needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems);
    }

    @Override
    public void iniListener() {
        // Registers for the @Subscribe handlers at the end of the class, which react to events
        // posted by other screens and by this one.
        EventBus.getDefault().register(this);
        // The toolbar's extra icon opens the role-dependent menu anchored to that icon.
        customToolbar.setRight1IconWithPosition(R.drawable.ic_article_detail_more,
                AppConstants.DrawablePosition.Left, v -> onToolbarMoreClick(v));
        mBinding.layoutInsHeader.btnInsConcern.setOnClickListener(this);
        mBinding.layoutInsHeader.btnAddFriend.setOnClickListener(this);
        mBinding.layoutInsHeader.tvInsBriefUp.setOnClickListener(this);
        mBinding.tvInsMap.setOnClickListener(this);
        mBinding.tvInsStory.setOnClickListener(this);
        mBinding.tvInfoDyn.setOnClickListener(this);
        mBinding.bllDonateIns.setOnClickListener(this);
        mBinding.bllDonatePerson.setOnClickListener(this);
    }

    private void onToolbarMoreClick(View view) {
        showMenuAt(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK so share flows started from ShareDialog get their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void iniData() {
        // The title from the intent model shows at once. applyDetail sets it again once the server
        // detail arrives.
        if (insDetail != null) {
            customToolbar.setTitle(insDetail.getOrgName());
        }
        loadDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_friend:
                // Only sends a request while the model says the viewer is not yet a friend
                // (isFriend 0). A second tap after success still sees the old flag until the next
                // reload.
                if (insDetail.getIsFriend() == 0) {
                    addFriend(insDetail);
                }
                break;
            case R.id.tv_info_dyn:
                IntentBuilder.of(InstitutionDynListActivity.class).putExtra("insDetailData", insDetail).start(mAct);
                break;
            case R.id.tv_ins_story:
                // Album and map screens get only the key and load their own data.
                IntentBuilder.of(GenealogyAlbumListActivity.class).putExtra("orgKey", insDetail.get_key()).start(mAct);
                break;
            case R.id.tv_ins_map:
                IntentBuilder.of(GenealogyMapActivity.class).putExtra("orgKey", insDetail.get_key()).start(mAct);
                break;
            case R.id.btn_ins_concern:
                if (insDetail != null) {
                    toggleFollow(insDetail);
                }
                break;
            // Both donor lists open the same screen; fromType 0 selects institution donors and 1
            // selects personal donors.
            case R.id.bll_donate_ins:
                IntentBuilder.of(DonateDetailActivity.class).putExtra("orgKey", insDetail.get_key()).putExtra("fromType", 0).start(mAct);
                break;
            case R.id.bll_donate_person:
                IntentBuilder.of(DonateDetailActivity.class).putExtra("orgKey", insDetail.get_key()).putExtra("fromType", 1).start(mAct);
                break;
            case R.id.tv_ins_brief_up:
                // The view tag holds the expand state as a string. "0" means collapsed: the brief
                // gets unlimited lines, and the label and icon switch to shrink, with tag "1". "1"
                // restores the 3-line limit and the stretch label, with tag "0".
                String tag = (String) v.getTag();
                if (v instanceof TextView) {
                    TextView tv = (TextView) v;
                    if (tag.equals("0")) {
                        mBinding.layoutInsHeader.tvInsBrief.setMaxLines(Integer.MAX_VALUE);
                        mBinding.layoutInsHeader.tvInsBrief.requestLayout();
                        tv.setText(R.string.tx_shrink);
                        AppConstants.setTextDrawable(this, tv, R.drawable.ic_shrink, AppConstants.DrawablePosition.Right);
                        tv.setTag("1");
                    } else if (tag.equals("1")) {
                        mBinding.layoutInsHeader.tvInsBrief.setMaxLines(3);
                        mBinding.layoutInsHeader.tvInsBrief.requestLayout();
                        tv.setText(R.string.tx_stretch);
                        AppConstants.setTextDrawable(this, tv, R.drawable.ic_stretch, AppConstants.DrawablePosition.Right);
                        tv.setTag("0");
                    }
                }
                break;
        }
    }

    /**
     * Opens a private chat with the institution's creator and then closes this page. It needs
     * insDetail.getUser() to be non-null.
     */
    private void shareGenealogyToUser() {
        UserManager.getInstance();
        RongImManager.getInstance(this).startPrivateChat(this, insDetail.getUser().getUserId(),
                UserManager.getDisplayName(insDetail.getUser()));
        thisFinish();
    }

    private void showMenuAt(View view) {
        int width = ScreenUtils.getScreenWidth(this);
        // Shifts the drop-down left by 30% of the screen from the anchor. On a 1080 px screen that
        // is -324 px, so most of the 432 px menu lies to the anchor's left.
        topRightMenu.showAsDropDown(view, (int)(-width * 0.3), 0);
    }

    @Override
    public void onMenuItemClick(View view, int position, MenuItem menuItem) {
        // Items are matched by icon resource rather than position because buildMenuItems adds a
        // different set and order for each role.
        switch (menuItem.getIcon()) {
            case R.drawable.ic_zhuanfa: // forward to personal
                forwardToRelative();
                break;
            case R.drawable.ic_share: // share
                shareInstitution();
                break;
            case R.drawable.root_dyn_manage: // activity
                if (insDetail == null) {
                    return;
                }
                // Both entries open the same list screen; only the mode value passed differs (3
                // here, 1 for the next entry).
                DiscoveryDynListActivity.start(mAct, insDetail, 3);
                break;
            case R.drawable.root_me_publish:
                if (insDetail == null) {
                    return;
                }
                DiscoveryDynListActivity.start(mAct, insDetail, 1);
                break;
            case R.drawable.ic_discovery_has_create: // create discovery of institution
                if (insDetail == null) {
                    return;
                }
                // fromType 11 marks the new article as belonging to this institution.
                // onEvenArticleUploadChanged reloads this page when an upload with fromType 11
                // reaches state 2.
                IntentBuilder.of(NewArticleEditActivity.class).putExtra("fromType", 11).putExtra("insDetailData", insDetail).start(mAct);
                break;
            case R.drawable.ic_ins_role_manage: // role manage
                if (insDetail == null) {
                    return;
                }
                RoleManageActivity.start(mAct, insDetail);
                break;
            case R.drawable.ab_ic_edit: // edit institution
                if (insDetail == null) {
                    return;
                }
                IntentBuilder.of(InstitutionInfoActivity.class)
                        .putExtra("insDetailData", insDetail)
                        .putExtra("fromType", 3).start(mAct);
                break;
            case R.drawable.ic_ins_attend: // ask for attend
                if (insDetail == null) {
                    return;
                }
                // The request is built from the current role and the orgKey field, not from the
                // key inside insDetail.
                applyToJoin(insDetail);
                break;
            case R.drawable.ic_ins_delete: // delete
                deleteInstitution();
                break;
        }
    }

    private void shareInstitution() {
        if (insDetail == null) {
            return;
        }
        // The share link is the fixed base with the institution key as its only query parameter.
        // The dialog also gets the name, memo and logo for its preview.
        String url = buildShareUrl(insDetail.get_key());
        ShareDialog dialog = (ShareDialog) FragmentBuilder.create(ShareDialog.class)
                .putArgument("share_title", insDetail.getOrgName())
                .putArgument("share_desc", insDetail.getMemo())
                .putArgument("share_icon", insDetail.getLogo())
                .putArgument("share_url", url).build();
        dialog.setShareListener(shareListener);
        dialog.show(getSupportFragmentManager(), "ShareDialog");
    }

    /**
     * appendQueryParameter percent-encodes the key, so a key with spaces or '&' still gives a
     * single well-formed "key" parameter.
     */
    private String buildShareUrl(String insKey) {
        Uri.Builder builder = Uri.parse("https://share.example/").buildUpon();
        builder.appendQueryParameter("key", insKey);
        return builder.build().toString();
    }

    private void forwardToRelative() {
        // Puts this activity in the shared static slot before opening the picker, whose choice is
        // handled by onSelectRelativeOrGroup below. Mode 4 is passed to the picker unchanged.
        RouteConstants.secondaryHelper = this;
        SelectRelativeOrGroupActivity.start(mAct, 4);
    }

    /**
     * Rebuilds the menu from the loaded role. It clears first so repeated loads do not stack
     * duplicate entries. With role 1 the creator gets 8 items (edit and delete added) and any
     * other admin gets 6. Role 2 gets 5 items, role 3 gets 4, and role 4 gets join, forward and
     * share. Any other role leaves the menu empty.
     */
    private void buildMenuItems() {
        menuItems.clear();
        if (insDetail == null) {
            return;
        }
        // The viewer counts as creator only when a creator is present and the user ids match. This
        // needs UserManager.userInfo to be loaded.
        boolean createdBySelf = insDetail.getUser() != null
                && UserManager.userInfo.getUserId().equals(insDetail.getUser().getUserId());
        switch (insDetail.getRole()) {
            case 1:
                if (createdBySelf) {
                    menuItems.add(new MenuItem(R.drawable.ab_ic_edit, getResources().getString(R.string.root_menu_edit)));
                }
                menuItems.add(new MenuItem(R.drawable.ic_discovery_has_create, getResources().getString(R.string.ab_create_dyn)));
                menuItems.add(new MenuItem(R.drawable.root_me_publish, getResources().getString(R.string.root_menu_me_publish)));
                menuItems.add(new MenuItem(R.drawable.root_dyn_manage, getResources().getString(R.string.root_menu_dyn_manage)));
                menuItems.add(new MenuItem(R.drawable.ic_ins_role_manage, getResources().getString(R.string.root_menu_role_manage)));
                menuItems.add(new MenuItem(R.drawable.ic_zhuanfa, getResources().getString(R.string.ab_photo_list_zhuanfa)));
                menuItems.add(new MenuItem(R.drawable.ic_share, getResources().getString(R.string.ab_photo_list_share)));
                if (createdBySelf) {
                    menuItems.add(new MenuItem(R.drawable.ic_ins_delete, getResources().getString(R.string.genealogy_institution_detail_delete)));
                }
                break;
            case 2:
                menuItems.add(new MenuItem(R.drawable.ic_discovery_has_create, getResources().getString(R.string.ab_create_dyn)));
                menuItems.add(new MenuItem(R.drawable.root_me_publish, getResources().getString(R.string.root_menu_me_publish)));
                menuItems.add(new MenuItem(R.drawable.root_dyn_manage, getResources().getString(R.string.root_menu_dyn_manage)));
                menuItems.add(new MenuItem(R.drawable.ic_zhuanfa, getResources().getString(R.string.ab_photo_list_zhuanfa)));
                menuItems.add(new MenuItem(R.drawable.ic_share, getResources().getString(R.string.ab_photo_list_share)));
                break;
            case 3:
                menuItems.add(new MenuItem(R.drawable.ic_discovery_has_create, getResources().getString(R.string.ab_create_dyn)));
                menuItems.add(new MenuItem(R.drawable.root_me_publish, getResources().getString(R.string.root_menu_me_publish)));
                menuItems.add(new MenuItem(R.drawable.ic_zhuanfa, getResources().getString(R.string.ab_photo_list_zhuanfa)));
                menuItems.add(new MenuItem(R.drawable.ic_share, getResources().getString(R.string.ab_photo_list_share)));
                break;
            case 4:
                menuItems.add(new MenuItem(R.drawable.ic_ins_attend, getString(R.string.tx_ask_for_attend)));
                menuItems.add(new MenuItem(R.drawable.ic_zhuanfa, getResources().getString(R.string.ab_photo_list_zhuanfa)));
                menuItems.add(new MenuItem(R.drawable.ic_share, getResources().getString(R.string.ab_photo_list_share)));
                break;
        }
        // Pushes the refilled list to the menu so the next showMenuAt shows the new entries.
        topRightMenu.updateItems(menuItems);
    }

    private void deleteInstitution() {
        if (insDetail == null) {
            return;
        }
        // The institution is removed with an HTTP DELETE that carries only its key.
        Map<String, Object> param = new HashMap<>();
        param.put("key", insDetail.get_key());
        HttpClient.getInstance().newRequest().lifecycle(this).progressHandler(this)
                .url("culturesite/orgnization").params(param)
                .delete(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int code, String error) {
                        // On failure the progress dialog closes after AppConstants.DELAY_MS
                        // instead of at once; the page stays open.
                        handler.postDelayed(this::closeProgress, AppConstants.DELAY_MS);
                    }

                    private void closeProgress() {
                        closeProgressDialog();
                    }

                    @Override
                    public void onDataReceived(@NonNull String json) {
                        runOnUiThread(this::onDeleteSuccess);
                    }

                    private void onDeleteSuccess() {
                        // Marks the model with update state 2 and broadcasts it so other screens
                        // holding this institution can react. This activity's own onEventUpdateIns
                        // also receives it before finishing.
                        insDetail.setUpdateState(2);
                        EventBus.getDefault().post(new InsDetailReadHolder(insDetail));
                        thisFinish();
                    }
                });
    }

    private void toggleFollow(InsDetailModel detail) {
        Map<String, Object> param = new HashMap<>();
        param.put("orgId", detail.get_key());
        // The endpoint is picked from the current flag: a followed institution calls cancelFollow,
        // and an unfollowed one calls follow.
        String url = detail.isFollow() ? "culturesite/cancelFollow" : "culturesite/follow";
        HttpClient.getInstance().lifecycle(this)
                .newRequest().url(url).params(param)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int code, String error) {
                        handler.post(this::closeProgress);
                    }

                    private void closeProgress() {
                        closeProgressDialog();
                    }

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        runOnUiThread(() -> applyFollowState(detail));
                    }

                    private void applyFollowState(InsDetailModel insDetail) {
                        // Flips the activity's current model starting from the value captured when
                        // the tap happened, so following becomes followed and the reverse. The
                        // button label and an InsDetailHolder broadcast then follow the new value.
                        CitangDetailActivity.this.insDetail.setFollow(!insDetail.isFollow());
                        mBinding.layoutInsHeader.btnInsConcern.setText(CitangDetailActivity.this.insDetail.isFollow() ?
                                mAct.getString(R.string.root_menu_has_concern) :
                                mAct.getString(R.string.tx_ins_concern));
                        EventBus.getDefault().post(new InsDetailHolder(CitangDetailActivity.this.insDetail));
                    }
                });
    }

    private void applyToJoin(InsDetailModel detail) {
        Map<String, Object> param = new HashMap<>();
        param.put("orgId", orgKey);
        param.put("role", detail.getRole());
        // The role sent is the viewer's current role from the detail; origin is always 2 from this
        // page.
        param.put("origin", 2);
        HttpClient.getInstance().lifecycle(this).progressHandler(this)
                .newRequest().url("culturesite/user/apply").params(param)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int code, String error) {
                        handler.postDelayed(this::closeProgress, AppConstants.DELAY_MS);
                    }

                    private void closeProgress() {
                        closeProgressDialog();
                    }

                    @Override
                    public void onDataReceived(@NonNull String json) {
                        // Success only shows a "checking" toast. The role and menu stay the same
                        // until a later reload.
                        runOnUiThread(this::showChecking);
                    }

                    private void showChecking() {
                        ToastUtils.showToastRes(CitangDetailActivity.this, R.string.tx_checking);
                    }
                });
    }

    private void addFriend(InsDetailModel detail) {
        // Without a creator id there is no one to befriend, so the tap does nothing.
        if (detail.getUser() == null || detail.getUser().getUserId() == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The request targets the institution's creator and sends an empty remark name and
        // description.
        params.put("targetUKey", detail.getUser().getUserId());
        params.put("remarkName", "");
        params.put("descr", "");
        HttpClient.getInstance().lifecycle(this).progressHandler(this).newRequest()
                .url("friend").params(params)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String json) {
                        runOnUiThread(this::showAddFriendOk);
                    }

                    private void showAddFriendOk() {
                        ToastUtils.showToastRes(CitangDetailActivity.this, R.string.setting_regist_ok);
                    }

                    @Override
                    public void onError(int code, String error) {
                    }
                });
    }

    /**
     * Fetches the full detail for orgKey with the fixed paging values. Every reload triggered by
     * an event comes through here, and each one rebuilds the header, donor rows, totals and menu.
     */
    private void loadDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("perPage", String.valueOf(perPage));
        params.put("curPage", String.valueOf(curPage));
        params.put("orgId", orgKey);
        HttpClient.getInstance().lifecycle(this).progressHandler(this).newRequest()
                .url("culturesite/orgnization/detailNew")
                .queryParams(params)
                .get(this, new ObjectCallback<InsDetailModel>(this, InsDetailModel.class) {
                    @Override
                    public void onDataReceived(@NonNull InsDetailModel detail) {
                        InstitutionUserModel user = detail.getUser();
                        if (user != null) {
                            // The creator's user model is converted before the detail is stored,
                            // so later avatar and name lookups work on the converted object.
                            user.toUserModel();
                        }
                        insDetail = detail;
                        // View updates are posted through handler rather than run inside the
                        // callback. By the time they run, insDetail already points at the new
                        // model.
                        handler.post(this::applyDetail);
                    }

                    // Refreshes in order: header, then donor rows, then totals, then menu. The
                    // progress dialog closes last, after everything shows the new data.
                    private void applyDetail() {
                        customToolbar.setTitle(insDetail.getOrgName());
                        refreshViews();
                        showDonateOrgs();
                        showDonatePersons();
                        showDonateStats();
                        buildMenuItems();
                        closeProgress();
                    }

                    @Override
                    public void onError(int code, String error) {
                        handler.postDelayed(this::closeProgress, AppConstants.DELAY_MS);
                    }

                    private void closeProgress() {
                        closeProgressDialog();
                    }
                });
    }

    private void refreshViews() {
        if (insDetail == null) {
            return;
        }
        GlideUtils.getRequestManager(mAct)
                .load(ImageUploader.appendSuffix(insDetail.getBackground(), "?imageMogr2/auto-orient/format/webp"))
                .into(mBinding.layoutInsHeader.ivBackground);
        UserManager.loadAvatarSmall(mAct,
                insDetail.getLogo(), mBinding.layoutInsHeader.ivLogo);
        UserManager.loadUserAvatar(mAct, insDetail.getUser(), mBinding.layoutInsHeader.ivHead);
        mBinding.layoutInsHeader.tvInsName.setText(insDetail.getOrgName());
        mBinding.layoutInsHeader.tvInsLocation.setText(insDetail.getLocale().getName());
        // Four spaces are put before the brief as a first-line indent.
        mBinding.layoutInsHeader.tvInsBrief.setText(("    ") + insDetail.getInfo());
        mBinding.layoutInsHeader.tvNick.setText(insDetail.getUser() != null ? insDetail.getUser().getNickName() : "");
        // Follow and add-friend controls are set only when the viewer is not the creator or there
        // is no creator. On the creator's own page they keep their layout state. Add friend is
        // hidden first and shown again only when isFriend is 0.
        if (insDetail.getUser() == null || !UserManager.userInfo.getUserId().equals(insDetail.getUser().getUserId())) {
            mBinding.layoutInsHeader.btnInsConcern.setText(insDetail.isFollow() ?
                    mAct.getString(R.string.root_menu_has_concern) : mAct.getString(R.string.tx_ins_concern));
            mBinding.layoutInsHeader.btnInsConcern.setVisibility(View.VISIBLE);
            mBinding.layoutInsHeader.btnAddFriend.setVisibility(View.GONE);
            if (insDetail.getIsFriend() == 0) {
                mBinding.layoutInsHeader.btnAddFriend.setText(getString(R.string.tx_add_friends));
                mBinding.layoutInsHeader.btnAddFriend.setVisibility(View.VISIBLE);
            }
        }
        // Authentication value 1 shows the passed badge; any other value shows the unpassed one.
        mBinding.layoutInsHeader.ivCertifyInfo.setImageResource(insDetail.getAuthentication() == 1 ?
                R.drawable.ic_certification_passed : R.drawable.ic_certification_unpassed);
        // Runs once on the next layout and removes itself. When the brief exceeds two lines it
        // clamps the brief to three lines with an ellipsis and shows the expand toggle; otherwise
        // it hides the toggle.
        mBinding.layoutInsHeader.tvInsBrief.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener before requestLayout keeps the relayout below from running
                // this check again.
                mBinding.layoutInsHeader.tvInsBrief.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The threshold is more than 2 lines but the clamp is 3. A brief of exactly 3
                // lines still shows in full and also gets the expand toggle; a 2-line brief hides
                // the toggle.
                if (mBinding.layoutInsHeader.tvInsBrief.getLineCount() > 2) {
                    mBinding.layoutInsHeader.tvInsBrief.setMaxLines(3);
                    mBinding.layoutInsHeader.tvInsBrief.setEllipsize(TextUtils.TruncateAt.END);
                    mBinding.layoutInsHeader.tvInsBrief.requestLayout();
                    mBinding.layoutInsHeader.tvInsBriefUp.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutInsHeader.tvInsBriefUp.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills the institution donor row, or hides the whole section when the app language is
     * English.
     */
    private void showDonateOrgs() {
        if(CommonUtils.isEnglish()) {
            mBinding.bllDonateIns.setVisibility(View.GONE);
            mBinding.llDonateIns.setVisibility(View.GONE);
            return;
        }
        // Old rows are removed first so a reload does not append a second set.
        mBinding.llDonateIns.removeAllViews();
        if (insDetail.donateOrg == null) {
            insDetail.donateOrg = new ArrayList<>();
        }
        // An "add" entry (type 1) is put in front when the list is empty or starts with a type-0
        // donor. If the list already starts with type 1, no second one is added. Example: server
        // list [A, B] of type 0 becomes [add, A, B] and shows 3 tiles.
        if ((insDetail.donateOrg.size() > 0
                && insDetail.donateOrg.get(0).type == 0)
                || insDetail.donateOrg.size() == 0) {
            insDetail.donateOrg.add(0, new DonateModel(1));
        }
        for (int i = 0, size = insDetail.donateOrg.size() == 0 ?
                1 : insDetail.donateOrg.size(); i < size; i++) {
            // Each tile is inflated without a parent and then bound, so it gets a fresh binding
            // before being added to the row.
            ItemSponsorBinding binding = DataBindingUtil.bind(View.inflate(this, R.layout.item_sponsor, null));
            DonateModel model = insDetail.donateOrg.get(i);
            // The type-1 tile shows the add icon and opens the sponsor screen for institutions.
            // Other tiles show the donor organisation's logo and name and have no click action.
            if (model.type == 1) {
                binding.ivUser.setImageResource(R.drawable.ic_sponsor_add);
                binding.tvTitle.setText(R.string.sponsor_ins_add);
                binding.getRoot().setOnClickListener(v -> openSponsorOrg(v));
            } else {
                UserManager.loadAvatarSmall(this,
                        model.orgLogo, binding.ivUser);
                binding.tvTitle.setText(model.orgName);
            }
            mBinding.llDonateIns.addView(binding.getRoot());
        }
    }

    private void openSponsorOrg(View v) {
        // fromType 1 selects institution sponsorship on the sponsor screen, and the current model
        // goes along.
        IntentBuilder.of(SponsorActivity.class)
                .putExtra("fromType", 1)
                .putExtra("insDetailData", insDetail).start(mAct);
    }

    /**
     * Same process as showDonateOrgs for personal donors. It has its own "add" tile that opens the
     * sponsor screen with fromType 2, and person tiles show avatar and nickname.
     */
    private void showDonatePersons() {
        if(CommonUtils.isEnglish()) {
            mBinding.bllDonatePerson.setVisibility(View.GONE);
            mBinding.llDonatePerson.setVisibility(View.GONE);
            return;
        }
        mBinding.llDonatePerson.removeAllViews();
        if (insDetail.donatePerson == null) {
            insDetail.donatePerson = new ArrayList<>();
        }
        if ((insDetail.donatePerson.size() > 0
                && insDetail.donatePerson.get(0).type == 0)
                || insDetail.donatePerson.size() == 0) {
            insDetail.donatePerson.add(0, new DonateModel(1));
        }
        for (int i = 0, size = insDetail.donatePerson.size() == 0 ?
                1 : insDetail.donatePerson.size(); i < size; i++) {
            ItemSponsorBinding binding = DataBindingUtil.bind(View.inflate(this, R.layout.item_sponsor, null));
            DonateModel model = insDetail.donatePerson.get(i);
            if (model.type == 1) {
                binding.ivUser.setImageResource(R.drawable.ic_sponsor_add);
                binding.tvTitle.setText(R.string.sponsor_ins_add);
                binding.getRoot().setOnClickListener(v -> openSponsorPerson(v));
            } else {
                UserManager.loadAvatarSmall(this,
                        model.userAvatar, binding.ivUser);
                binding.tvTitle.setText(model.userNickName);
            }
            mBinding.llDonatePerson.addView(binding.getRoot());
        }
    }

    private void openSponsorPerson(View v) {
        IntentBuilder.of(SponsorActivity.class)
                .putExtra("fromType", 2)
                .putExtra("insDetailData", insDetail).start(mAct);
    }

    /**
     * Shows the attendee count and both donation totals. A missing total is shown as 0.0 before
     * formatting, and the info block is made visible only after the texts are set.
     */
    private void showDonateStats() {
        mBinding.tvAttendNum.setText(getString(
                R.string.citang_add_numbers_tip, insDetail.getAttendNum()));
        mBinding.tvDonateInsMoney.setText(getString(R.string.ins_sponsor_with_money,
                NumberFormatUtils.formatDecimal(insDetail.donateOrgTotalAmount == null ? 0.0 :
                        insDetail.donateOrgTotalAmount.doubleValue())));
        mBinding.tvDonatePersonMoney.setText(getString(R.string.person_sponsor_with_money,
                NumberFormatUtils.formatDecimal(insDetail.donatePersonTotalAmount != null ?
                                insDetail.donatePersonTotalAmount.doubleValue() : 0.0)));
        mBinding.llDonateInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_citang_detail;
    }

    /**
     * Builds a chat card from the current user as sender and the institution's logo, name, info
     * and key. It does nothing when there is no model.
     */
    private void sendCardToConversation(String toId, String name, Conversation.ConversationType type) {
        if (insDetail == null) {
            return;
        }
        RongCard card = new RongCard();
        card.setFrom_member_head_path(UserManager.userInfo.getAvatar());
        card.setFrom_member_id(UserManager.userInfo.getUserId());
        card.setFrom_member_name(UserManager.userInfo.getNickName());
        card.setTo_member_id(toId);
        card.setTo_member_name(name);
        // The card time is the formatted DateUtils.getElapsedMillis() value at send time.
        String time = DateUtils.formatDateTime(DateUtils.getElapsedMillis());
        card.setTime(time);
        card.setIcon_path(insDetail.getLogo());
        card.setStrTitie(insDetail.getOrgName());
        card.setRemarks(insDetail.getInfo());
        card.setStrText(insDetail.getInfo());
        // Concatenating with "" turns the key into a string, including "null" when it is missing.
        card.setKey(insDetail.get_key() + "");
        card.setShareUrl("http://site.example/");
        // The orgkey field is filled with the institution's type, not its key.
        card.setOrgkey(String.valueOf(insDetail.getOrgType()));
        sendRongMessage(card, toId, type);
    }

    /**
     * Sends only when RongIM has an instance. Success shows a toast, while attach and error
     * callbacks are left empty, so a failed send shows nothing.
     */
    private void sendRongMessage(RongCard articleCard, String targetId, Conversation.ConversationType type) {
        if (RongIM.getInstance() != null) {
            Message message =
                    Message.obtain(targetId, type, articleCard);
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    ToastUtils.showToast(mAct,
                            getResources().getString(R.string.tx_article_list_my_send_ok));
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode e) {

                }
            });
        }
    }

    @Override
    public void onSelectRelativeOrGroup(UserModel relative, GroupModel group) {
        String toId;
        String toName;
        Conversation.ConversationType chatType;
        if (relative != null) {
            toId = relative.getUserId();
            toName = relative.getNickName();
            chatType = Conversation.ConversationType.PRIVATE;
        } else if (group != null) {
            toId = group.get_key();
            toName = group.getGroupName();
            chatType = Conversation.ConversationType.GROUP;
        } else {
            return;
        }
        sendCardToConversation(toId, toName, chatType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateIns(InsDetailReadHolder holder) {
        if (holder.getDetail() != null) {
            insDetail = holder.getDetail();
            mBinding.layoutInsHeader.btnInsConcern.setText(insDetail.isFollow() ?
                    mAct.getString(R.string.root_menu_has_concern) : mAct.getString(R.string.tx_ins_concern));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(ArticleWrapper holder) {
        ArticleDetailModel detail = holder.article;
        if (detail == null) {
            return;
        }
        int articleState = detail.getUploadState();
        if (articleState != 2) {
            return;
        }
        int articleType = detail.getFromType();
        if (articleType == 11) {
            loadDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusRushArticleSetPropertyEvent(ArticlePropertyEvent holder) {
        String key = holder.key;
        int albumType = holder.type;
        int index = holder.index;
        if (albumType == 5) {
            loadDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRushArticleDelete(TextHolder holder) {
        loadDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateGenealogyDetailEvent(FlagHolder event) {
        if (event.isFlag()) {
            loadDetail();
        }
    }

}
