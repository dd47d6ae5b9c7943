/*
 * Shows the detail screen for one genealogy book: a header, rows of volunteers and sponsors,
 * places where copies are held, and a collect toggle. The data comes in two ways. A GenealogyModel
 * passed in the intent fills the header right away. A network load, either by genealogy key or by
 * family tree plus target user, then replaces the shared detailModel, and every refresh method
 * redraws from that model. Click handlers read detailModel to pass keys, or the whole model, to
 * follow-on screens. Collecting posts to the server, flips the local flag and broadcasts over
 * EventBus, and a true flag event reloads the detail.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.familytree.GenealogyTreeActivity;
import com.misaren.baoku.databinding.ActivityGenealogyDetailBinding;
import com.misaren.baoku.databinding.ItemCollectionPlaceBinding;
import com.misaren.baoku.databinding.ItemSponsorBinding;
import com.misaren.baoku.event.FlagHolder;
import com.misaren.baoku.event.GenealogyHolder;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.DonateModel;
import com.misaren.baoku.model.AttachModel;
import com.misaren.baoku.model.GenealogyDetailModel;
import com.misaren.baoku.model.GenealogyModel;
import com.misaren.baoku.model.OperApplyModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.NumberFormatUtils;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each section view is rebuilt from the detailModel field. Both load paths replace that field
 * wholesale, so a redraw always reflects the latest response rather than merging into it.
 */
public class GenealogyDetailActivity extends BaseActivity<ActivityGenealogyDetailBinding> implements View.OnClickListener {
    /**
     * Optional book passed as "data". When present, it owns the header, and bindDetailHeader is
     * skipped after loads.
     */
    private GenealogyModel genealogyModel;
    /**
     * Used only by the target-user load path, together with treeKey. getStringExtra may overwrite
     * these defaults with null, which TextUtils.isEmpty treats the same as empty.
     */
    private String targetUserKey = "";
    private String treeKey = "";
    /**
     * Key sent to the detail load and to the collect call. The target-user load fills it from its
     * response when it was not passed in.
     */
    private String genealogyKey;
    private String title;
    /**
     * Starts as an empty model so that the refresh methods and click handlers can read it before
     * any response arrives.
     */
    private GenealogyDetailModel detailModel = new GenealogyDetailModel();

    @Override
    public void iniIntent(Intent data) {
        targetUserKey = data.getStringExtra("targetUKey");
        treeKey = data.getStringExtra("treeKey");
        genealogyKey = data.getStringExtra("gcKey");
        title = data.getStringExtra("title");
        genealogyModel = (GenealogyModel) data.getSerializableExtra("data");
        // Only the "gcKey" extra is copied into detailModel here. The fallback to genealogyModel's
        // key below runs afterwards, so it sets genealogyKey but not detailModel.genealogyKey.
        if (TextUtils.isEmpty(detailModel.genealogyKey) && !TextUtils.isEmpty(genealogyKey)) {
            detailModel.genealogyKey = genealogyKey;
        }
        if (TextUtils.isEmpty(title) && genealogyModel != null) {
            title = genealogyModel.getGenealogyName();
        }
        if (TextUtils.isEmpty(genealogyKey) && genealogyModel != null) {
            genealogyKey = genealogyModel.get_key();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_genealogy_detail;
    }

    @Override
    public void iniView() {
        // Everything here draws from the intent data and the default detailModel. Sections are
        // redrawn again once a load delivers real data.
        bindGenealogyHeader(genealogyModel);
        refreshVolunteers();
        refreshOrgSponsors();
        refreshPersonSponsors();
        refreshSponsorStats();
    }

    @Override
    public void iniListener() {
        // This registration is what lets onEventCollect and onEventUpdateGenealogyDetailEvent
        // receive posts, including the GenealogyHolder this screen posts itself.
        EventBus.getDefault().register(this);
        mBinding.collectLayout.collectButton.setOnClickListener(this);
        mBinding.personageText.setOnClickListener(this);
        mBinding.ancesTreeText.setOnClickListener(this);
        mBinding.genealogyTreeText.setOnClickListener(this);
        mBinding.familyMapText.setOnClickListener(this);
        mBinding.familyStoryText.setOnClickListener(this);
        mBinding.familyPersonText.setOnClickListener(this);
        mBinding.donateInsLayout.setOnClickListener(this);
        mBinding.donatePersonLayout.setOnClickListener(this);
        mBinding.collectLayout.pdfButton.setOnClickListener(this);
        mBinding.collectLayout.imageButton.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        loadDetail();
    }

    /**
     * Prefers the direct genealogy key. It falls back to the tree/user pair only when both halves
     * are non-empty, and otherwise shows the empty-content toast and loads nothing.
     */
    private void loadDetail() {
        if (!TextUtils.isEmpty(genealogyKey)) {
            loadByGenealogyKey();
        } else if (!TextUtils.isEmpty(targetUserKey) && !TextUtils.isEmpty(treeKey)) {
            loadByTargetUser();
        } else {
            ToastUtils.showToast(this, getResources().getString(R.string.current_empty));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Ancestor key and tree key come from detailModel, so before a load returns they hold
            // the empty model's values.
            case R.id.tv_personage:
                IntentBuilder.of(AncestorPersonageActivity.class)
                        .putExtra("targetUKey", detailModel.familyTreeAncestorKey)
                        .putExtra("treeKey", detailModel.curFamilyTreeKey)
                        .start(mAct);
                break;
            case R.id.tv_ances_tree:
                // The ancestor screen opens only when isMyGenealogy is positive. Otherwise the tap
                // does nothing, matching bindDetailHeader hiding the bind layout when it is 0.
                if (detailModel.isMyGenealogy > 0) {
                    IntentBuilder.of(AncestorActivity.class)
                            .putExtra("gcKey", detailModel.genealogyKey)
                            .start(mAct);
                }
                break;
            case R.id.tv_genealogy_tree:
                IntentBuilder.of(GenealogyTreeActivity.class)
                        .putExtra("data", detailModel.familyTreeAncestorKey)
                        .putExtra("title", detailModel.genealogyName)
                        .putExtra("pedigreeKey", detailModel.pedigreeKey)
                        .start(mAct);
                break;
            case R.id.tv_family_map:
                IntentBuilder.of(GenealogyMapActivity.class)
                        .putExtra("gcKey", detailModel.genealogyKey)
                        .start(mAct);
                break;
            case R.id.tv_family_story:
                IntentBuilder.of(GenealogyAlbumListActivity.class)
                        .putExtra("genealogyDetail", detailModel)
                        .start(mAct);
                break;
            case R.id.tv_family_person:
                IntentBuilder.of(GenealogyBiographyActivity.class)
                        .putExtra("genealogyDetail", detailModel)
                        .start(mAct);
                break;
            case R.id.tv_collect:
                toggleCollect();
                break;
            // Both donate rows open the same screen. Only fromType differs: 0 for the organisation
            // row and 1 for the person row.
            case R.id.bll_donate_ins:
                IntentBuilder.of(DonateDetailActivity.class)
                        .putExtra("genealogyDetail", detailModel)
                        .putExtra("fromType", 0)
                        .start(mAct);
                break;
            case R.id.bll_donate_person:
                IntentBuilder.of(DonateDetailActivity.class)
                        .putExtra("genealogyDetail", detailModel)
                        .putExtra("fromType", 1)
                        .start(mAct);
                break;
            case R.id.iv_scan_pdf:
                // The grid shows the open book, named by its key.
                GenealogyModel book = new GenealogyModel();
                // Uses the activity's genealogyKey field, not detailModel's, so it also covers a
                // key that came only from the intent's GenealogyModel.
                book.set_key(genealogyKey);
                book.setCollect(detailModel.isCollect);
                IntentBuilder.of(GenealogyGridActivity.class)
                        .putExtra("data", book)
                        .start(this);
                break;
            case R.id.iv_scan_image:
                IntentBuilder.of(GenealogyJuanActivity.class)
                        .putExtra("genealogyDetail", detailModel)
                        .start(this);
                break;
        }
    }

    /**
     * Loads by genealogy key. The result replaces detailModel on the UI thread, and then every
     * dependent section is redrawn.
     */
    private void loadByGenealogyKey() {
        Map<String, String> param = new HashMap<>();
        param.put("genealogyKey", genealogyKey);
        HttpClient.getInstance()
                .lifecycle(this)
                .build()
                .url("myGenealogy/getGenealogyDetail")
                .params(param)
                .get(this, new ObjectCallback<GenealogyDetailModel>(this, GenealogyDetailModel.class) {
                    @Override
                    public void onDataReceived(@NonNull final GenealogyDetailModel detailModel) {
                        // The callback result is applied through runOnUiThread because applyDetail
                        // touches views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                applyDetail(detailModel);
                            }
                        });
                    }

                    private void applyDetail(@NonNull GenealogyDetailModel data) {
                        // The parameter shadows the field, so the assignment is qualified with the
                        // outer activity.
                        GenealogyDetailActivity.this.detailModel = data;
                        // The header is drawn from the detail only when no GenealogyModel came in
                        // the intent, so an intent-supplied header is not overwritten.
                        if (genealogyModel == null) {
                            bindDetailHeader();
                        }
                        // Stats go first, then the three avatar rows; each row rebuilds its own
                        // container. Attachments only appear after a load, because iniView never
                        // calls refreshAttachments.
                        refreshSponsorStats();
                        refreshVolunteers();
                        refreshOrgSponsors();
                        refreshPersonSponsors();
                        refreshAttachments();
                    }

                    @Override
                    public void onError(int errorCode, String toastMsg) {

                    }
                });
    }

    /**
     * Loads by family tree key plus target user key. Unlike the key path, it adopts the response's
     * genealogyKey, which is what later enables toggleCollect and the PDF grid for this entry
     * route.
     */
    private void loadByTargetUser() {
        Map<String, String> param = new HashMap<>();
        param.put("familyTreeKey", treeKey);
        param.put("targetUKey", targetUserKey);
        HttpClient.getInstance()
                .lifecycle(this)
                .build()
                .url("gradar/otherAncestorWithGenealogyKey")
                .params(param)
                .get(this, new ObjectCallback<GenealogyDetailModel>(this, GenealogyDetailModel.class) {
                    @Override
                    public void onDataReceived(@NonNull final GenealogyDetailModel detailModel) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                applyDetail(detailModel);
                            }
                        });
                    }

                    private void applyDetail(@NonNull GenealogyDetailModel data) {
                        GenealogyDetailActivity.this.detailModel = data;
                        // Without this assignment, toggleCollect would still see an empty key and
                        // show the failure toast.
                        genealogyKey = data.genealogyKey;
                        if (genealogyModel == null) {
                            bindDetailHeader();
                        }
                        refreshSponsorStats();
                        refreshVolunteers();
                        refreshOrgSponsors();
                        refreshPersonSponsors();
                        refreshAttachments();
                    }

                    @Override
                    public void onError(int errorCode, String toastMsg) {

                    }
                });
    }

    /**
     * Fills the header from the loaded detail. It also sets the donation totals and the collect,
     * bind, image and PDF controls, so it overlaps with refreshSponsorStats and
     * refreshCollectButton.
     */
    private void bindDetailHeader() {
        if (detailModel == null) {
            return;
        }
        title = detailModel.genealogyName;
        customToolbar.setTitle(title);
        String name = detailModel.genealogyName;
        if (!TextUtils.isEmpty(name)) {
            mBinding.collectLayout.titleText.setText(name);
            // Names longer than 9 characters are cut to their first 8 plus "..". For example, a
            // 10-character name shows 8 characters followed by "..". A name of exactly 9
            // characters is kept whole.
            mBinding.collectLayout.shortTitleText.setText(name.length() > 9 ? name.substring(0, 8) + ".." : name);
        }
        // region pages
        String volume;
        // A missing volume number or a non-positive page count is shown as "0". For example,
        // volume null and pageNumber 0 both become "0" in the formatted pages string.
        if (!TextUtils.isEmpty(detailModel.volumeNumber)) {
            volume = detailModel.volumeNumber;
        } else {
            volume = "0";
        }
        String pages;
        pages = detailModel.pageNumber > 0 ? String.valueOf(detailModel.pageNumber) : "0";
        mBinding.collectLayout.pagesText.setText(getString(R.string.genealogy_pages_1, volume, pages));
        // endregion
        // region publish
        String Publish = TextUtils.isEmpty(detailModel.publish) ? "" : detailModel.publish;
        mBinding.collectLayout.publishText.setText(getString(R.string.tx_public_times) + getString(R.string.tx_publish, Publish));
        // endregion
        mBinding.familyDataButton.setText(getString(R.string.family_data, detailModel.familyTreeNum, detailModel.houYiNum));
        mBinding.insSponsorButton.setText(getString(R.string.ins_sponsor_with_money, NumberFormatUtils.formatDecimal(detailModel.donateOrgTotalAmount)));
        mBinding.personSponsorButton.setText(getString(R.string.person_sponsor_with_money, NumberFormatUtils.formatDecimal(detailModel.donatePersonTotalAmount)));
        refreshCollectButton();
        // region bind
        mBinding.bindGenealogyLayout.setVisibility(detailModel.isMyGenealogy == 0 ? View.GONE : View.VISIBLE);
        // endregion
        // region other
        mBinding.collectLayout.imageButton.setVisibility(detailModel.isHasImage ? View.VISIBLE : View.GONE);
        mBinding.collectLayout.pdfButton.setVisibility(detailModel.isPdfURL > 0 ? View.VISIBLE : View.GONE);
        // endregion
    }

    /**
     * Draws the header from the intent's GenealogyModel. The title from the extras is applied even
     * when that model is null, and the method returns early in that case.
     */
    private void bindGenealogyHeader(GenealogyModel data) {
        if (!TextUtils.isEmpty(title)) {
            mBinding.collectLayout.titleText.setText(title);
            customToolbar.setTitle(title);
        }
        if (data == null) {
            return;
        }
        // region title
        mBinding.collectLayout.titleText.setText(data.getGenealogyName());
        // endregion
        // region publish
        String Publish = TextUtils.isEmpty(data.getPublish()) ? "" : data.getPublish();
        mBinding.collectLayout.publishText.setText(getString(R.string.tx_public_times) + getString(R.string.tx_publish, Publish));
        // endregion
        // region top info
        mBinding.collectLayout.shortTitleText.setText(data.getGenealogyName().length() > 9 ? data.getGenealogyName().substring(0, 8) + ".." : data.getGenealogyName());
        // Sets the same label and left drawable as refreshCollectButton, but from the intent
        // model's flag, because detailModel has not loaded yet.
        mBinding.collectLayout.collectButton.setText(getString(data.isCollect() ? R.string.has_collection : R.string.collection));
        int resId = data.isCollect() ? R.drawable.ic_genealogy_collected : R.drawable.ic_genealogy_uncollected;
        AppConstants.setDrawable(this, mBinding.collectLayout.collectButton, resId, AppConstants.DrawablePosition.Left);
        // endregion
        // region other
        mBinding.collectLayout.imageButton.setVisibility(data.isHasImage() ? View.VISIBLE : View.GONE);
        mBinding.collectLayout.pdfButton.setVisibility(data.getIsPdfURL() > 0 ? View.VISIBLE : View.GONE);
        // endregion
        // region pages
        StringBuilder sb = new StringBuilder();
        String volume = data.getVolume();
        if (!TextUtils.isEmpty(volume)) {
            sb.append(getString(R.string.tx_volume, volume));
        }
        String pages = String.valueOf(data.getPages());
        // Skips the pages part when the value renders as empty or as the literal text "null".
        if (!TextUtils.isEmpty(pages) && !"null".equals(pages)) {
            if (!TextUtils.isEmpty(volume)) {
                sb.append("，");
            }
            sb.append(getString(R.string.tx_pages, pages));
        }
        mBinding.collectLayout.pagesText.setText(sb.toString());
        // endregion
    }

    /**
     * Reads the flag only from detailModel, so callers must update that model before calling this
     * method.
     */
    private void refreshCollectButton() {
        mBinding.collectLayout.collectButton.setText(getString(detailModel.isCollect ? R.string.has_collection : R.string.collection));
        int resId = detailModel.isCollect ? R.drawable.ic_genealogy_collected : R.drawable.ic_genealogy_uncollected;
        AppConstants.setDrawable(this, mBinding.collectLayout.collectButton, resId, AppConstants.DrawablePosition.Left);
    }

    private void refreshOrgSponsors() {
        // In English the organisation sponsor sections are hidden and left empty.
        if (CommonUtils.isEnglish()) {
            mBinding.donateInsLayout.setVisibility(View.GONE);
            mBinding.insSponsorLayout.setVisibility(View.GONE);
            return;
        }
        mBinding.insSponsorLayout.removeAllViews();
        if (detailModel.donateOrg == null) {
            detailModel.donateOrg = new ArrayList<>();
        }
        // an entry of type 1 at the head of the list is shown as the "add" item
        if (detailModel.donateOrg.size() > 0 && detailModel.donateOrg.get(0).type == 0 || detailModel.donateOrg.size() == 0) {
            detailModel.donateOrg.add(0, new DonateModel(1));
        }
        // After the insert above, the list holds at least one entry, so at least the "add" item is
        // always drawn.
        for (int i = 0; i < (detailModel.donateOrg.size() == 0 ? 1 : detailModel.donateOrg.size()); i++) {
            ItemSponsorBinding itemSponsorBinding = DataBindingUtil.bind(View.inflate(this, R.layout.item_sponsor, null));
            final DonateModel m = detailModel.donateOrg.get(i);
            // The type-1 entry opens the sponsor screen with fromType 1 and the current
            // detailModel. Other organisation entries show a logo and name and have no click
            // action.
            if (m.type == 1) {
                itemSponsorBinding.ivUser.setImageResource(R.drawable.ic_sponsor_add);
                itemSponsorBinding.tvTitle.setText(R.string.sponsor_ins_add);
                itemSponsorBinding.getRoot().setOnClickListener(view -> IntentBuilder.of(SponsorActivity.class)
                        .putExtra("fromType", 1)
                        .putExtra("genealogyDetail", detailModel)
                        .start(mAct));
            } else {
                // Organisation entries use orgLogo and orgName, while person entries below use
                // userAvatar and userNickName.
                UserManager.loadAvatarSmall(this, m.orgLogo, itemSponsorBinding.ivUser);
                itemSponsorBinding.tvTitle.setText(m.orgName);
            }
            mBinding.insSponsorLayout.addView(itemSponsorBinding.getRoot());
        }
    }

    private void refreshPersonSponsors() {
        // Mirrors refreshOrgSponsors: hidden in English, otherwise a placeholder is inserted by
        // the same empty-or-type-0 rule.
        if (CommonUtils.isEnglish()) {
            mBinding.donatePersonLayout.setVisibility(View.GONE);
            mBinding.personSponsorLayout.setVisibility(View.GONE);
            return;
        }
        mBinding.personSponsorLayout.removeAllViews();
        if (detailModel.donatePerson == null) {
            detailModel.donatePerson = new ArrayList<>();
        }
        // an entry of type 1 at the head of the list is shown as the "add" item
        if (detailModel.donatePerson.size() > 0 && detailModel.donatePerson.get(0).type == 0 || detailModel.donatePerson.size() == 0) {
            detailModel.donatePerson.add(0, new DonateModel(1));
        }
        for (int i = 0; i < (detailModel.donatePerson.size() == 0 ? 1 : detailModel.donatePerson.size()); i++) {
            ItemSponsorBinding itemSponsorBinding = DataBindingUtil.bind(View.inflate(this, R.layout.item_sponsor, null));
            final DonateModel m = detailModel.donatePerson.get(i);
            if (m.type == 1) {
                itemSponsorBinding.ivUser.setImageResource(R.drawable.ic_sponsor_add);
                itemSponsorBinding.tvTitle.setText(R.string.sponsor_ins_add);
                // The person "add" item passes fromType 2, while the organisation one passes 1.
                itemSponsorBinding.getRoot().setOnClickListener(v ->
                        IntentBuilder.of(SponsorActivity.class)
                                .putExtra("fromType", 2)
                                .putExtra("genealogyDetail", detailModel)
                                .start(mAct));
            } else {
                UserManager.loadAvatarSmall(this, m.userAvatar, itemSponsorBinding.ivUser);
                itemSponsorBinding.tvTitle.setText(m.userNickName);
                // Tapping a real person sponsor only shows their nickname in a toast.
                itemSponsorBinding.getRoot().setOnClickListener(v -> ToastUtils.showToast(mAct, m.userNickName));
            }
            mBinding.personSponsorLayout.addView(itemSponsorBinding.getRoot());
        }
    }

    /**
     * Unlike the sponsor rows, volunteers are drawn in every language.
     */
    private void refreshVolunteers() {
        mBinding.volunteerLayout.removeAllViews();
        if (detailModel.operApply == null) {
            detailModel.operApply = new ArrayList<>();
        }
        // an entry of type 1 at the head of the list is shown as the "apply" item
        if (detailModel.operApply.size() > 0 && detailModel.operApply.get(0).type == 0 || detailModel.operApply.size() == 0) {
            detailModel.operApply.add(0, new OperApplyModel(1));
        }
        for (int i = 0; i < (detailModel.operApply.size() == 0 ? 1 : detailModel.operApply.size()); i++) {
            ItemSponsorBinding binding = DataBindingUtil.bind(View.inflate(this, R.layout.item_sponsor, null));
            final OperApplyModel m = detailModel.operApply.get(i);
            if (m.type == 1) {
                binding.ivUser.setImageResource(R.drawable.ic_sponsor_add);
                binding.tvTitle.setText(R.string.volunteer_apply_title);
                binding.getRoot().setOnClickListener(v -> {
                    IntentBuilder.of(ApplyVolunteerActivity.class)
                            .putExtra("genealogyDetail", detailModel)
                            .start(mAct);
                });
            } else {
                UserManager.loadAvatarSmall(this, m.userAvatar, binding.ivUser);
                binding.tvTitle.setText(m.userNickName);
            }
            mBinding.volunteerLayout.addView(binding.getRoot());
        }
    }

    /**
     * Redraws the three count and amount buttons from detailModel. Totals go through
     * NumberFormatUtils.formatDecimal before being inserted into the strings.
     */
    private void refreshSponsorStats() {
        mBinding.familyDataButton.setText(getString(R.string.family_data, detailModel.familyTreeNum, detailModel.houYiNum));
        mBinding.insSponsorButton.setText(getString(R.string.ins_sponsor_with_money, NumberFormatUtils.formatDecimal(detailModel.donateOrgTotalAmount)));
        mBinding.personSponsorButton.setText(getString(R.string.person_sponsor_with_money, NumberFormatUtils.formatDecimal(detailModel.donatePersonTotalAmount)));
    }

    /**
     * The container is cleared first, so an empty or null attach list leaves the section blank
     * rather than showing stale rows.
     */
    private void refreshAttachments() {
        mBinding.collectionPlaceLayout.removeAllViews();
        if (detailModel.attach == null || detailModel.attach.size() == 0) {
            return;
        }
        for (int i = 0; i < detailModel.attach.size(); i++) {
            ItemCollectionPlaceBinding binding = DataBindingUtil.bind(View.inflate(this, R.layout.item_collection_place, null));
            AttachModel model = detailModel.attach.get(i);
            binding.tvName.setText(model.name);
            // Address and phone rows are hidden when empty, so an entry may show only its name.
            if (TextUtils.isEmpty(model.address)) {
                binding.tvPlace.setVisibility(View.GONE);
            } else {
                binding.tvPlace.setVisibility(View.VISIBLE);
                binding.tvPlace.setText(model.address);
            }
            if (TextUtils.isEmpty(model.tel)) {
                binding.tvTel.setVisibility(View.GONE);
            } else {
                binding.tvTel.setVisibility(View.VISIBLE);
                binding.tvTel.setText(model.tel);
            }
            mBinding.collectionPlaceLayout.addView(binding.getRoot());
        }
    }

    /**
     * Sends the current state rather than the target: type "1" when the book is already collected,
     * "0" when it is not. The local flag flips only after the server replies successfully.
     */
    private void toggleCollect() {
        if (TextUtils.isEmpty(genealogyKey)) {
            ToastUtils.showToastRes(mAct, R.string.tx_collect_fail);
            return;
        }
        Map<String, Object> param = new HashMap<>();
        // genealogyKey stays empty if the screen came through the target-user path and that load
        // has not returned or failed; nothing is sent then (above).
        param.put("key", genealogyKey);
        // For example, with isCollect true this sends "1". On success isCollect becomes false and
        // collectNum drops by one.
        param.put("type", detailModel.isCollect ? "1" : "0");
        HttpClient.getInstance()
                .lifecycle(this)
                .progress(this)
                .build()
                .url("gcatalog/collect")
                .body(param)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    // On failure the local state stays unchanged and only the failure toast is
                    // shown, on the UI thread.
                    @Override
                    public void onError(int errorCode, String toastMsg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showCollectFailed();
                            }
                        });
                    }

                    private void showCollectFailed() {
                        ToastUtils.showToastRes(mAct, R.string.tx_collect_fail);
                    }

                    @Override
                    public void onDataReceived(@NonNull final String data) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                applyCollectChange();
                            }
                        });
                    }

                    private void applyCollectChange() {
                        // Flips the flag and keeps collectNum in step with it, then redraws the
                        // button before broadcasting the new state.
                        detailModel.isCollect = !detailModel.isCollect;
                        if (detailModel.isCollect) {
                            detailModel.collectNum++;
                        } else {
                            detailModel.collectNum--;
                        }
                        refreshCollectButton();
                        // The event carries detailModel's key, which may differ from the
                        // genealogyKey field that was sent if the key came only from the intent
                        // model.
                        EventBus.getDefault().post(new GenealogyHolder(detailModel.genealogyKey, detailModel.isCollect));
                    }
                });
    }

    // region eventbus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCollect(GenealogyHolder holder) {
        // Any holder with a non-null genealogy triggers a redraw. The button is redrawn from this
        // screen's own detailModel, not from the holder's values.
        if (holder.getGenealogy() != null) {
            refreshCollectButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateGenealogyDetailEvent(FlagHolder holder) {
        // A true flag re-runs loadDetail, which picks the same load path as at start-up and
        // replaces detailModel with a fresh response.
        if (holder.isFlag()) {
            loadDetail();
        }
    }
    // endregion
}
