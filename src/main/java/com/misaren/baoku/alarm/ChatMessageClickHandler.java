/*
 * Handles taps on chat portraits and messages for an IM conversation screen. It becomes the SDK's
 * conversation behaviour listener once register is called. onMessageClick routes each message by
 * its object name: some open a detail screen or a photo or map preview, and payment messages first
 * query the server. Bonus and transfer lookups post their results through a Handler before they
 * close the progress dialog and open a dialog or record screen. A transfer may chain into a
 * receive request. Image taps run two history queries, earlier then later, and share the message
 * and messagePosition fields until the preview opens.
 */
package com.misaren.baoku.alarm;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.chat.bonus.BonusGrabRecordActivity;
import com.misaren.baoku.activity.chat.puquan.PuQuanDetailActivity;
import com.misaren.baoku.activity.chat.transfer.TransferDetailActivity;
import com.misaren.baoku.activity.familytree.OpenTreeActivity;
import com.misaren.baoku.activity.genealogy.CitangDetailActivity;
import com.misaren.baoku.activity.genealogy.InsDetailActivity;
import com.misaren.baoku.activity.genealogy.PersonalProfileActivity;
import com.misaren.baoku.activity.location.ChatLocationInfo;
import com.misaren.baoku.activity.me.MyInfoActivity;
import com.misaren.baoku.activity.relative.StrangerDetailActivity;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.activity.PhotoPreviewActivity;
import com.misaren.baoku.album.model.PhotoPreviewModel;
import com.misaren.baoku.dialog.BonusErrorDialogFragment;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baoku.member.model.RongArticle;
import com.misaren.baoku.member.model.RongCard;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.rong.bean.Bonus;
import com.misaren.baoku.member.rong.bean.TransferAccount;
import com.misaren.baoku.model.PacketDetailModel;
import com.misaren.baoku.model.RongPuQuan;
import com.misaren.baoku.widget.rong.RongGreet;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ProgressDialogHandler;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongCommonDefine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatMessageClickHandler implements RongIM.ConversationBehaviorListener {
    /**
     * Index of the tapped image within the preview list. onMessageClick resets it to 0, the FRONT
     * history pass sets it, and the BEHIND pass passes it to the preview.
     */
    private int messagePosition = 0;
    private UserModel user;
    private ProgressDialogHandler progressDialogHost;
    /**
     * Holds the most recently clicked message. Async work takes a local copy because another click
     * can overwrite this field before a callback runs.
     */
    private Message message;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * this handler. Network callbacks use it to reach that thread.
     */
    private Handler handler = new Handler();
    private Context context;
    private String targetId;
    private Conversation.ConversationType conversationType;
    private FragmentManager fragmentManager;
    private LifecycleOwner lifecycleOwner;

    /**
     * ctx is cast to ProgressDialogHandler and to LifecycleOwner, so it must implement both, or
     * construction throws ClassCastException. targetId can be changed later through setTargetId.
     */
    public ChatMessageClickHandler(Context ctx,
                                   UserModel userModel,
                                   String targetId,
                                   Conversation.ConversationType conversationType,
                                   FragmentManager fragmentManager) {
        context = ctx;
        progressDialogHost = (ProgressDialogHandler) ctx;
        lifecycleOwner = (LifecycleOwner) ctx;
        this.user = userModel;
        this.targetId = targetId;
        this.conversationType = conversationType;
        this.fragmentManager = fragmentManager;
    }

    public void register() {
        RongIM.setConversationBehaviorListener(this);
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * Opens the current user's own info screen, a contact's profile, or a stranger's detail page.
     * It returns false on every path, so the click is never reported as consumed.
     */
    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {

        if (TextUtils.isEmpty(userInfo.getUserId())) {
            return false;
        }
        if (userInfo.getUserId().equals(user.getUserId())) {
            IntentBuilder.of(MyInfoActivity.class).putExtra("targetId", user.getUserId()).start(context);
            return false;
        }
        // Only users that UserManager can load locally lead anywhere; an unknown id silently does
        // nothing.
        UserModel userById = UserManager.getInstance().loadUserById(context, userInfo.getUserId());
        if (null == userById) {
            return false;
        } else {
            int contactType = UserManager.getInstance().isContact(userById.getUserId());
            // Only contact type 1 counts as a contact; every other value opens the stranger page.
            if (contactType == 1) {
                IntentBuilder.of(PersonalProfileActivity.class).putExtra("targetId", userInfo.getUserId()).start(context);
            } else {
                IntentBuilder.of(StrangerDetailActivity.class).putExtra("targetId", userInfo.getUserId()).start(context);
            }
        }
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        return false;
    }

    /**
     * Returns true only for image, location and article messages. The other branches return false
     * even after they start a screen, and the bonus, transfer and coupon branches return false at
     * once when CommonUtils.isEnglish() is true.
     */
    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        this.message = message;
        if (message.getObjectName().equals("misaren:actvity")) {
            //Bk卡片信息
            RongCard richContentMessage = (RongCard) message.getContent();
            // An empty key means the card refers to an activity, opened by its id with fromType
            // 21. Otherwise the key is an organisation key, and org key "7" selects the citang
            // page over the generic organisation page.
            if (TextUtils.isEmpty(richContentMessage.getKey())) {
                IntentBuilder.of(ArticleDetailNewActivity.class).putExtra("tag_id", richContentMessage.getActvity_id())
                        .putExtra("fromType", 21)
                        .putExtra("targetUKey", targetId)
                        .start(context);
            } else {
                if ("7".equals(richContentMessage.getOrgkey())) {
                    IntentBuilder.of(CitangDetailActivity.class).putExtra("orgKey", richContentMessage.getKey()).start(context);
                } else {
                    //机构
                    IntentBuilder.of(InsDetailActivity.class).putExtra("orgKey", richContentMessage.getKey()).start(context);
                }
            }
        } else if (message.getObjectName().equals("misaren:bonus")) {
            //红包
            if (CommonUtils.isEnglish()) {
                return false;
            }
            Bonus bonus = (Bonus) message.getContent();
            // The sender of a private-chat bonus goes straight to the grab record. Every other
            // case asks the server about the bonus first.
            if (this.message.getMessageDirection() == Message.MessageDirection.SEND && conversationType == Conversation.ConversationType.PRIVATE) {
                //跳转到 红包领取记录页面
                IntentBuilder.of(BonusGrabRecordActivity.class).putExtra("bonus", bonus).start(context);
            } else {
                handleBonus(bonus);
            }
        } else if (message.getObjectName().equals("misaren:transfer")) {
            //转账
            if (CommonUtils.isEnglish()) {
                return false;
            }
            TransferAccount transferAccount = (TransferAccount) message.getContent();
            if (this.message.getMessageDirection() == Message.MessageDirection.SEND && conversationType == Conversation.ConversationType.PRIVATE) {
                //跳转到 转账记录页面
                IntentBuilder.of(TransferDetailActivity.class).putExtra("transfer", transferAccount).start(context);
            } else {
                handleTransfer(transferAccount);
            }
        } else if (message.getObjectName().equals("RC:ImgMsg")) {
            ArrayList<PhotoPreviewModel> photoPreviewModels = new ArrayList<>();
            // The reset is needed because messagePosition is an instance field that survives from
            // earlier clicks. The history chain starts with the FRONT pass before the clicked
            // message.
            messagePosition = 0;
            loadImageHistory(photoPreviewModels, this.message.getMessageId(), RongCommonDefine.GetMessageDirection.FRONT);
            return true;
        } else if (message.getObjectName().equals("RC:LBSMsg")) {
            //查看地图
            LocationMessage locationMessage = (LocationMessage) this.message.getContent();
            IntentBuilder.of(ChatLocationInfo.class)
                    .putExtra("lat", locationMessage.getLat())
                    .putExtra("lng", locationMessage.getLng())
                    .putExtra("avatar", locationMessage.getExtra())
                    .start(context);
            return true;
        } else if (message.getObjectName().equals("misaren:article")) {
            //通知文章
            RongArticle article = (RongArticle) message.getContent();
            // Type 2 opens the article detail, type 1 builds a minimal FamilyTreeModel from the id
            // and title, and type 3 opens the web share page. Any other type does nothing but
            // still returns true.
            if (article.getType() == 2) {//作品
                IntentBuilder.of(ArticleDetailNewActivity.class)
                        .putExtra("tag_id", article.getArticle_id())
                        .putExtra("fromType", 21)
                        .putExtra("targetUKey", targetId).start(context);
            } else if (article.getType() == 1) {//族谱
                FamilyTreeModel tree = new FamilyTreeModel();
                tree.set_key(article.getArticle_id());
                tree.setTitle(article.getTitle());
                IntentBuilder.of(OpenTreeActivity.class).putExtra("treeModel", tree).start(context);
            } else if (article.getType() == 3) {//文章
                openArticleShare(article);
            }
            return true;
        } else if (message.getObjectName().equals("misaren:genealogyCoupon")) {
            if (CommonUtils.isEnglish()) {
                return false;
            }
            RongPuQuan puquan = (RongPuQuan) message.getContent();

            if (conversationType == Conversation.ConversationType.PRIVATE) {

                // Any direction other than RECEIVE, including SEND, gives FROM_TYPE 0; only a
                // received coupon gives 1. The chat partner's avatar and nickname are required, so
                // the detail page opens only if that user loads locally.
                int type = (this.message.getMessageDirection() != Message.MessageDirection.RECEIVE) ? 0 : 1;
                UserModel userModel = UserManager.getInstance().loadUserById(context, targetId);
                if (userModel == null) {
                    return false;
                }
                IntentBuilder.of(PuQuanDetailActivity.class)
                        .putExtra("FROM_TYPE", type)
                        .putExtra("data", puquan)
                        .putExtra("url", userModel.getAvatar())
                        .putExtra("title", userModel.getNickName())
                        .start(context);
            }
        } else if (message.getObjectName().equals("misaren:signin")) {
            RongGreet greet = (RongGreet) message.getContent();
            // Sign-in greetings respond only in group chats, with a one-photo preview at position
            // 0 and the download and collection menus hidden.
            if (conversationType == Conversation.ConversationType.GROUP) {
                List<PhotoPreviewModel> photoPreviewModels = new ArrayList<>();
                photoPreviewModels.add(new PhotoPreviewModel(null, greet.getUrl()));
                IntentBuilder.of(PhotoPreviewActivity.class)
                        .putExtra("photo_list", (Serializable) (ArrayList) photoPreviewModels)
                        .putExtra("photo_pos", 0)
                        .putExtra("showMenuDown", false)
                        .putExtra("showMenuCollection", false)
                        .start(context);
            }
        }
        return false;
    }

    /**
     * Routes through ARouter by path. url and share_url both come from buildArticleUrl and so hold
     * the same string.
     */
    private void openArticleShare(RongArticle article) {
        String shareUrl = buildArticleUrl(article);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/baoku/activity/WebArticleWithShareActivity")
                .withString("url", shareUrl)
                .withString("title", article.getTitle())
                .withString("share_title", article.getTitle())
                .withString("share_desc", article.getContent())
                .withString("share_icon", article.getImage_url())
                .withString("share_url", buildArticleUrl(article))
                .withString("tag_id", article.getArticle_id())
                .navigation();
    }

    /**
     * Builds "<base>/<domain>/article" and then adds the article id as "key" and a fixed
     * "web-view=android" flag. Uri.Builder encodes the query values, so domain "d1" and id "42"
     * give ".../d1/article?key=42&web-view=android".
     */
    private String buildArticleUrl(RongArticle article) {
        StringBuilder builder = new StringBuilder();
        builder.append("https://articles.example");
        builder.append("/");
        builder.append(article.getDomain());
        builder.append("/");
        builder.append("article");
        Uri uri = Uri.parse(builder.toString());
        Uri.Builder b = uri.buildUpon();
        b.appendQueryParameter("key", article.getArticle_id());
        b.appendQueryParameter("web-view", "android");
        return b.build().toString();
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    /**
     * Collects the image messages before and then after the clicked one and opens the preview
     * positioned on the clicked image.
     */
    private void loadImageHistory(final ArrayList<PhotoPreviewModel> photoPreviewModels,
                                  final int messageId,
                                  final RongCommonDefine.GetMessageDirection direction) {

        // Takes a copy now, because the callbacks run later and the message field may point to a
        // newer click by then.
        final Message clickedMessage = message;
        // With no conversation type or target id, no query runs and no preview opens.
        if (conversationType != null && !TextUtils.isEmpty(targetId)) {
            // Each pass asks for up to 50 image messages on one side of messageId, so the preview
            // covers at most 50 before and 50 after the tapped image.
            RongIMClient.getInstance().getHistoryMessages(conversationType,
                    targetId,
                    "RC:ImgMsg",
                    messageId, 50, direction, new RongIMClient.ResultCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            handleHistory((List) o);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            // A failed query is treated as an empty result, so the chain still
                            // continues: the FRONT pass still adds the tapped image and the BEHIND
                            // pass still opens the preview.
                            handleHistory(null);
                        }

                        public void handleHistory(List<Message> messageList) {
                            if (messageList != null) {
                                if (direction.equals(RongCommonDefine.GetMessageDirection.FRONT)) {
                                    // FRONT results are reversed before they are appended, so that
                                    // the tapped image can follow them directly in the list.
                                    Collections.reverse(messageList);
                                }
                                for (int i = 0; i < messageList.size(); i++) {
                                    Message m = messageList.get(i);
                                    if (m.getContent() instanceof ImageMessage) {
                                        ImageMessage imageMessage = (ImageMessage) m.getContent();
                                        // Prefers the local copy of the image and falls back to
                                        // its remote URI.
                                        Uri imageUri = (imageMessage.getLocalUri() == null ? imageMessage.getRemoteUri() : imageMessage.getLocalUri());
                                        PhotoPreviewModel photoModel = new PhotoPreviewModel(m.getTargetId(), imageUri.toString());
                                        photoPreviewModels.add(photoModel);
                                    }
                                }
                            }
                            if (direction.equals(RongCommonDefine.GetMessageDirection.FRONT)) {
                                // The tapped image is appended right after the earlier messages,
                                // so its index equals their count. With 3 earlier images, it lands
                                // at index 3, the later images follow, and the preview opens at
                                // position 3.
                                messagePosition = (messageList == null) ? 0 : messageList.size();
                                ImageMessage imageMessage = (ImageMessage) clickedMessage.getContent();
                                Uri imageUri = (imageMessage.getLocalUri() == null ? imageMessage.getRemoteUri() : imageMessage.getLocalUri());

                                PhotoPreviewModel photoModel = new PhotoPreviewModel(clickedMessage.getTargetId(), imageUri.toString());
                                photoPreviewModels.add(photoModel);
                                // The second pass starts from the same message id in the BEHIND
                                // direction; only that pass opens the preview, which ends the
                                // recursion.
                                loadImageHistory(photoPreviewModels, clickedMessage.getMessageId(), RongCommonDefine.GetMessageDirection.BEHIND);
                            } else if (direction.equals(RongCommonDefine.GetMessageDirection.BEHIND)) {
                                IntentBuilder.of(PhotoPreviewActivity.class)
                                        .putExtra("photo_list", (Serializable) photoPreviewModels)
                                        .putExtra("photo_pos", messagePosition)
                                        .start(context);
                            }
                        }
                    });
        }
    }

    /**
     * Sends the bonus id as "redPacketKey" to "payment/detail" and shows the host's progress
     * dialog alongside the request's own loading indicator. Both outcomes are posted through
     * handler, and each closes the dialog.
     */
    private void handleBonus(final Bonus bonus) {
        //根据红包id 获取当前用户与该红包的关系
        Map<String, String> params = new HashMap<>();
        params.put("redPacketKey", bonus.getRed_packet_id());
        progressDialogHost.showProgressDialog();
        HttpClient.newRequest()
                .showLoading()
                .lifecycle(lifecycleOwner)
                .path("payment/detail")
                .params(params)
                .get(context, new ObjectCallback<PacketDetailModel>(context,PacketDetailModel.class) {
                    @Override
                    public void onError(int code, String msg) {
                        handler.post(() -> closeProgress());
                    }

                    private void closeProgress() {
                        progressDialogHost.closeProgressDialog();
                    }

                    @Override
                    public void onDataReceived(@NonNull PacketDetailModel packetDetailModel) {
                        handler.post(() -> handleDetail(packetDetailModel, bonus));
                    }

                    private void handleDetail(@NonNull PacketDetailModel detailModel, Bonus bonus) {
                        progressDialogHost.closeProgressDialog();
                        int remain = detailModel.getRemain();
                        int isReceived = detailModel.getIsReceived();
                        int status = detailModel.getStatus();
                        //私聊
                        if (conversationType == Conversation.ConversationType.PRIVATE) {
                            // In private chats, status 3 shows the expired dialog. For other
                            // statuses, the sender sees the record screen, and another user gets
                            // dialog mode 1 on status 1 or the record screen on status 2; any
                            // other status only closes the progress dialog.
                            if (status == 3) {
                                //过期了
                                //弹出过期dialog
                                BonusErrorDialogFragment.newErrorInstance(targetId, context.getString(R.string.bonus_time_out), bonus)
                                        .show(fragmentManager, "BonusErrorDialogFragment");

                            } else {
                                if (TextUtils.equals(detailModel.getFromUserKey(), user.getUserId())) {
                                    //查看发送者
                                    //跳转红包详情
                                    IntentBuilder.of(BonusGrabRecordActivity.class).putExtra("bonus", bonus).start(context);
                                } else {
                                    if (status == 1) {
                                        BonusErrorDialogFragment.newInstance(targetId, bonus, 1).show(fragmentManager, "BonusErrorDialogFragment");
                                    } else if (status == 2) {
                                        //可以查看详情
                                        IntentBuilder.of(BonusGrabRecordActivity.class).putExtra("bonus", bonus).start(context);
                                    }
                                }


                            }
                        } else if (conversationType == Conversation.ConversationType.GROUP) {
                            //群聊
                            if (status == 3) {
                                //过期了
                                //弹出过期dialog
                                BonusErrorDialogFragment.newErrorInstance(targetId, context.getString(R.string.bonus_time_out), bonus)
                                        .show(fragmentManager, "BonusErrorDialogFragment");

                            } else {
                                // In groups, if the bonus still has a remainder and this user has
                                // not received it, dialog mode 2 opens; otherwise the group record
                                // opens with the groupId. Other conversation types only close the
                                // progress dialog.
                                if (remain > 0 && isReceived == 0) {
                                    handler.post(() -> showErrorDialog(bonus));
                                } else {
                                    IntentBuilder.of(BonusGrabRecordActivity.class).putExtra("groupId", targetId).putExtra("bonus", bonus).start(context);
                                }

                            }
                        }
                    }

                    private void showErrorDialog(Bonus bonus) {
                        BonusErrorDialogFragment.newInstance(targetId, bonus,
                                2)
                                .show(fragmentManager, "BonusErrorDialogFragment");
                    }

                });
    }

    /**
     * Uses the same detail endpoint and sends the transfer id under the "redPacketKey" parameter.
     * Status 1 leads to receiveTransfer; any other status opens the transfer detail.
     */
    private void handleTransfer(final TransferAccount transferAccount) {
        //根据红包id 获取当前用户与该红包的关系
        Map<String, String> params = new HashMap<>();
        params.put("redPacketKey", transferAccount.getTransfer_id());
        progressDialogHost.showProgressDialog();
        HttpClient.newRequest()
                .showLoading()
                .lifecycle(lifecycleOwner)
                .path("payment/detail")
                .params(params)
                .get(context, new ObjectCallback<PacketDetailModel>(context,PacketDetailModel.class) {
                    @Override
                    public void onError(int code, String msg) {

                        handler.post(() -> dismissOnError());

                    }

                    private void dismissOnError() {
                        progressDialogHost.closeProgressDialog();
                    }

                    @Override
                    public void onDataReceived(@NonNull PacketDetailModel packetDetailModel) {
                        // The close is queued before the follow-up step, so the handler closes the
                        // dialog before it starts receiving or opens the detail.
                        handler.post(() -> closeProgress());
                        int status = packetDetailModel.getStatus();
                        if (status == 1) {
                            handler.post(() -> receiveTransfer(transferAccount));
                        } else {
                            //跳转到转账详情
                            handler.post(() -> openTransferDetail(transferAccount));
                        }

                    }

                    private void closeProgress() {
                        progressDialogHost.closeProgressDialog();
                    }

                    private void receiveTransfer(TransferAccount transferAccount) {
                        // The qualified call reaches the outer method; an unqualified
                        // receiveTransfer would resolve to this inner method and call itself
                        // without end.
                        ChatMessageClickHandler.this.receiveTransfer(transferAccount);
                    }

                    private void openTransferDetail(TransferAccount transferAccount) {
                        IntentBuilder.of(TransferDetailActivity.class).putExtra("transfer", transferAccount).start(context);
                    }

                });
    }

    /**
     * PUTs the transfer id as "redPacketKey" to "payment/receiveTransfer". On success it closes
     * the dialog and opens the transfer detail; on error it only closes the dialog.
     */
    private void receiveTransfer(final TransferAccount transferAccount) {
        Map<String, Object> params = new HashMap<>();
        params.put("redPacketKey", transferAccount.getTransfer_id());

        HttpClient.newRequest()
                .showLoading()
                .path("payment/receiveTransfer")
                .bodyParams(params)
                .put(context, new ObjectCallback<String>(context, String.class) {
                    @Override
                    public void onError(int code, String msg) {
                        handler.post(() -> closeProgress());
                    }

                    private void closeProgress() {
                        progressDialogHost.closeProgressDialog();
                    }

                    @Override
                    public void onDataReceived(@NonNull String s) {
                        handler.post(() -> finishReceive(transferAccount));
                    }

                    private void finishReceive(TransferAccount transferAccount) {
                        progressDialogHost.closeProgressDialog();
                        //跳转到转账详情
                        IntentBuilder.of(TransferDetailActivity.class).putExtra("transfer", transferAccount).start(context);
                    }

                });
    }

    /**
     * POSTs key and auth as "checkKey" and "groupKey" to "puJuan/checkAnswer". Both outcomes only
     * close the progress dialog.
     */
    private void checkPuQuanAnswer(String key, String auth) {
        progressDialogHost.showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("checkKey", key);
        params.put("groupKey", auth);
        HttpClient.newRequest()
                .showLoading()
                .path("puJuan/checkAnswer")
                .bodyParams(params)
                .post(context, new ObjectCallback<String>(context,String.class) {
                    @Override
                    public void onError(int code, String msg) {
                        handler.post(() -> dismissOnError());
                    }

                    private void dismissOnError() {
                        progressDialogHost.closeProgressDialog();
                    }

                    @Override
                    public void onDataReceived(@NonNull String o) {
                        handler.post(() -> closeProgress());
                    }

                    private void closeProgress() {
                        progressDialogHost.closeProgressDialog();
                    }

                });
    }

}
