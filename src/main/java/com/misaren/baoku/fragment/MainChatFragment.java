/*
 * Hosts the chat tab: it embeds a conversation list fragment built from a RongIM conversation-list
 * URI, and registers itself as the SDK's handler for conversation and portrait clicks. Clicks are
 * routed to profile, group, new-friend or alert screens, or to a one-item removal dialog. A bus
 * event for a group rename, and the setup step itself, both refresh the list by fetching
 * conversations on a pool thread and then redrawing the embedded fragment's adapter. The
 * listFragment field is set in iniData, and the refresh path and click handlers read its adapter
 * from it.
 */
package com.misaren.baoku.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.chat.DynamicAlertListActivity;
import com.misaren.baoku.activity.chat.NewFriendListActivity;
import com.misaren.baoku.activity.genealogy.PersonalProfileActivity;
import com.misaren.baoku.activity.relative.GroupDetailActivity;
import com.misaren.baoku.activity.relative.StrangerDetailActivity;
import com.misaren.baoku.adapter.NewMyConversionListAdapter;
import com.misaren.baoku.databinding.FragmentNewMainChatBinding;
import com.misaren.baoku.event.StubHolder;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.GroupNameChangedEvent;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.ExecutorManager;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainChatFragment extends BaseFragment<FragmentNewMainChatBinding> implements RongIM.ConversationListBehaviorListener {
    /**
     * Created in iniData; the click and refresh paths dereference it, so they expect iniData to
     * have run.
     */
    private MyConversationListFragment listFragment;
    /**
     * Stays 0 unless iniBundle reads a value from the arguments.
     */
    private int paddingBottom = 0;


    public MainChatFragment() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_main_chat;
    }

    @Override
    public void iniBundle(Bundle bundle) {
        paddingBottom = bundle.getInt("paddingBottom");
    }

    @Override
    public void iniView(View view) {
        // Shrinks the host's bottom padding by 30 pixels, so a value of 150 gives 120; with the
        // default 0 the padding becomes -30.
        mBinding.root.setPadding(0, 0, 0, paddingBottom-30);
    }

    @Override
    public void iniListener() {
        // The SDK holds a single static listener, so this fragment replaces any earlier one for
        // all conversation lists.
        RongIM.setConversationListBehaviorListener(this);
        // The check keeps a repeated call from registering the same subscriber twice, which
        // EventBus would otherwise reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void iniData() {
        listFragment = new MyConversationListFragment();
        // Conversation types that get no query parameter here are not added to the list URI.
        Uri uri = Uri.parse("rong://" + getContext().getPackageName()).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")//设置私聊会话，该会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话，该会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//设置系统会话，该会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.CUSTOMER_SERVICE.getName(), "false")//设置客服会话，该会话非聚合显示
                .build();
        listFragment.setUri(uri);


        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Replace rather than add, so running this again swaps out the old list instead of
        // stacking a second one in the container.
        transaction.replace(R.id.conversation_container, listFragment);
        transaction.commit();
        refreshConversationList();
    }

    private void refreshConversationList() {
        // The fetch runs on the shared default pool; the result only triggers a redraw, because
        // the list fragment reads its own data.
        ExecutorManager.getInstance().getDefaultPool().execute(this::loadConversations);
    }

    private void loadConversations() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {

            @Override
            public void onSuccess(List<Conversation> conversations) {
                onConversationsLoaded(conversations);
            }

            // The adapter can be null if the list fragment has not built it yet, and then the
            // redraw is skipped.
            public void onConversationsLoaded(List<Conversation> conversations) {
                NewMyConversionListAdapter adapter = listFragment.getConversationAdapter();
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
            }

            // On failure nothing is redrawn and the list keeps whatever it showed.
            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }


    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String userId) {
        // A private chat opens the full profile only when the user can be loaded locally and
        // isContact returns exactly 1; every other result opens the stranger screen.
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            if (UserManager.getInstance().loadUserById(getContext(), userId) != null
                    && UserManager.getInstance().isContact(userId) == 1) {
                IntentBuilder.of(PersonalProfileActivity.class)
                        .putExtra("targetId", userId)
                        .start(getContext());
            } else {
                IntentBuilder.of(StrangerDetailActivity.class)
                        .putExtra("targetId", userId)
                        .start(getContext());
            }
        } else if (conversationType == Conversation.ConversationType.GROUP) {
            // For group portraits the target id is passed under the key "id", not "targetId".
            IntentBuilder.of(GroupDetailActivity.class)
                    .putExtra("id", userId)
                    .start(getContext());
        }
        // Returning true for every type tells the SDK the click was handled, so portraits of other
        // types do nothing.
        return true;
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
        // Consumes portrait long presses, so the SDK's default action never runs.
        return true;
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
        Conversation.ConversationType type = uiConversation.getConversationType();
        String id = uiConversation.getConversationTargetId();
        // The customer service conversation and the two system entries "apply" and "applyHandle"
        // cannot be removed, so their long press is consumed silently.
        if (type == Conversation.ConversationType.CUSTOMER_SERVICE
                && TextUtils.equals(id, "YOUR_CUSTOMER_SERVICE_ID")) {
            return true;
        }
        if (type == Conversation.ConversationType.SYSTEM
                && (TextUtils.equals(id, "apply")
                || TextUtils.equals(id, "applyHandle"))) {
            return true;
        }
        showRemoveOption(uiConversation);
        return true;
    }

    private void showRemoveOption(final UIConversation conversation) {
        String[] items = new String[1];
        items[0] = getString(R.string.rc_conversation_list_dialog_remove);
        // The dialog has one option, so any selection goes to removeConversation.
        OptionsPopupDialog.newInstance(getContext(), items).setOptionsPopupDialogListener(i -> removeConversation(conversation, i)).show();
    }

    private static void removeConversation(UIConversation conversation, int which) {
        if (RongIM.getInstance() != null) {
            // The conversation entry is removed and its stored messages are cleared as well; both
            // calls pass no callback, so their results are not observed.
            RongIM.getInstance().removeConversation(conversation.getConversationType(), conversation.getConversationTargetId(), null);
            RongIM.getInstance().clearMessages(conversation.getConversationType(), conversation.getConversationTargetId(), null);
        }
    }

    @Override
    public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
        Conversation.ConversationType type = uiConversation.getConversationType();
        String id = uiConversation.getConversationTargetId();
        if (type == Conversation.ConversationType.CUSTOMER_SERVICE
                && TextUtils.equals(id, "YOUR_CUSTOMER_SERVICE_ID")) {
            RongImManager.getInstance(getContext()).startCustomerServiceChat(getContext()
                    , "YOUR_CUSTOMER_SERVICE_ID"
                    , getResources().getString(R.string.main_msg_type_custom_service));
            return true;
        }
        // For system conversations, an event is posted and the unread count is cleared before the
        // adapter redraws. The id then picks the screen, and other system ids only get marked
        // read.
        if (type == Conversation.ConversationType.SYSTEM) {
            EventBus.getDefault().post(new StubHolder());
            RongIM.getInstance().clearMessagesUnreadStatus(uiConversation.getConversationType()
                    , uiConversation.getConversationTargetId()
                    , null);
            NewMyConversionListAdapter adapter = listFragment.getConversationAdapter();
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
            if ("apply".equals(id)) {
                IntentBuilder.of(NewFriendListActivity.class).start(getContext());
            } else if ("applyHandle".equals(id)) {
                IntentBuilder.of(DynamicAlertListActivity.class).start(getContext());
            }
            return true;
        }
        // False hands every other conversation to the SDK's default click handling.
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs on the main thread; it fetches the conversations again so the list redraws after a
     * group rename.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGroupNameChanged(@NonNull GroupNameChangedEvent event) {
        refreshConversationList();
    }
}
