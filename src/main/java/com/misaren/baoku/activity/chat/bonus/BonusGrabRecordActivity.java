/*
 * Shows the details of one red packet received in the intent: the sender's name and avatar, plus
 * either the claim records or a sender-side status line. iniData resolves the sender, then takes
 * one of three branches. For a group packet it asks GroupManager to refresh the group, and the
 * list is built once the matching GroupModel arrives on EventBus. For a private packet sent by the
 * current user it requests the packet status. Otherwise it shows the packet value at the top.
 * UserModel events refresh the sender header, and EventBus is registered in iniListener and
 * unregistered in onDestroy.
 */
package com.misaren.baoku.activity.chat.bonus;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.me.PiggyBankActivity;
import com.misaren.baoku.adapter2.HongBaoReceiveItem;
import com.misaren.baoku.databinding.ActivityBonusGrabRecordBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.GroupMemberModel;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.rong.bean.Bonus;
import com.misaren.baoku.model.PacketDetailModel;
import com.misaren.baoku.model.PacketDetailReceiveModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.NumberFormatUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抢红包详情 页面
 */
/*
我收到谁的红包
我给群里红包
我给群外某人发送的红包
 */
public class BonusGrabRecordActivity extends BaseActivity<ActivityBonusGrabRecordBinding>
        implements View.OnClickListener, FlexibleAdapter.OnUpdateListener
{

    /**
     * Intent extra keys; a non-empty group id selects the group branch in iniData.
     */
    public static final String EXTRA_BONUS = "bonus";
    public static final String EXTRA_GROUP_ID = "groupId";

    /**
     * Read from the intent; iniData and both event handlers dereference it.
     */
    private Bonus bonus;

    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    private String groupId;
    /**
     * May be null after iniData; showSenderInfo then leaves the header blank until a matching
     * UserModel event supplies it.
     */
    private UserModel fromMember;
    /**
     * Filled only by onEvensBusGroupModel; loadGrabRecords matches each claim's key against these
     * members.
     */
    private List<GroupMemberModel> groupMembers = new ArrayList<>();

    @Override
    public void iniIntent(Intent intent)
    {
        this.bonus = intent.getParcelableExtra(EXTRA_BONUS);
        this.groupId = intent.getStringExtra(EXTRA_GROUP_ID);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_bonus_grab_record;
    }

    @Override
    public void iniView()
    {
        RecyclerViewUtils.setupDefault(this, mBinding.includeToolbar.recyclerView);
        // The activity is passed as the update listener, so onUpdateEmptyView is called whenever
        // the data set changes.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.includeToolbar.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener()
    {
        mBinding.tvName.setOnClickListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData()
    {
        setTitle(R.string.bonus_record_title);
        // Colour 0 is fully transparent ARGB, so the toolbar shows the layout behind it.
        customToolbar.setBackgroundColor(0);

        String from_member_id = bonus.getFrom_member_id();

        // When the sender is the current user, the in-memory model is used directly rather than
        // loaded by id.
        if (TextUtils.equals(from_member_id, UserManager.currentUser.getUserId()))
        {
            fromMember = UserManager.currentUser;
        } else
        {
            fromMember = UserManager.getInstance().loadUserById(this, from_member_id);
        }

        // Both bottom and top areas start hidden; each branch below re-shows only the part it
        // fills.
        showSenderInfo();

        //是否显示底部区域
        mBinding.rlBottom.setVisibility(View.GONE);
        //是否显示顶部金额区域
        mBinding.rlTop.setVisibility(View.GONE);

        // An empty or null group id means a one-to-one packet; the else branch then splits on
        // whether the current user sent it.
        if (!TextUtils.isEmpty(groupId))//群红包时
        {
            mBinding.rlBottom.setVisibility(View.VISIBLE);
            // The claim list is not loaded here; it is loaded once the refreshed GroupModel with
            // this key is posted and handled by onEvensBusGroupModel.
            GroupManager.getInstance().refreshGroup(this, groupId);
        } else
        {
            if (TextUtils.equals(bonus.getFrom_member_id(), UserManager.currentUser.getUserId()))//我是发送方,必须显示底部
            {
                mBinding.rlBottom.setVisibility(View.VISIBLE);

                loadSenderStatus();

            } else//接收方  不显示底部
            {
                mBinding.rlTop.setVisibility(View.VISIBLE);
                // The raw value string is concatenated with the unit string, with no reformatting.
                mBinding.tvCount.setText(bonus.getBonus_value() + getString(R.string.pay_free_money_unit));
            }
        }

        if (bonus != null)
        {
            mBinding.tvTitle.setText(bonus.getRemarks());
        }
    }

    private void showSenderInfo()
    {
        if (fromMember == null)
            return;

        //发送方姓名
        mBinding.tvTime.setText(fromMember.getNickName());
        //发送方头像
        UserManager.loadUserAvatar(this, fromMember, mBinding.ivGrab);
    }

    //领取详情
    private void loadGrabRecords()
    {
        Map<String, String> params = new HashMap<>();
        // The same packet key request is also made by loadSenderStatus; the two differ only in how
        // they use the response.
        params.put("redPacketKey", bonus.getRed_packet_id());

        HttpClient.getInstance()//
                .bindLifecycle(this)//
                .setProgressHandler(this)//
                .showProgress()//
                .url("payment/detail")//
                .params(params)//
                .get(this, new ObjectCallback<PacketDetailModel>(this, PacketDetailModel.class)//
                {
                    @Override
                    public void onDataReceived(@NonNull PacketDetailModel data)
                    {
                        final List<PacketDetailReceiveModel> receive = data.getReceive();
                        // A response without a receive list leaves both the status text and the
                        // list unchanged.
                        if (receive == null) return;

                        List items = new ArrayList<>();

                        double totalCash = 0;//已提取多少

                        for (PacketDetailReceiveModel item : receive)
                        {
                            String key = item.getKey();
                            GroupMemberModel member = null;
                            // Linear search per claim; a claimant not in the current group member
                            // list yields a null member, which is passed to the item as-is.
                            for (GroupMemberModel groupMember : groupMembers)
                            {
                                if (TextUtils.equals(groupMember.getUserId(), key))
                                {
                                    member = groupMember;
                                    break;
                                }
                            }

                            // Sums every claim's cash, e.g. claims of 1.5 and 2.25 give 3.75 for
                            // the status line.
                            totalCash += item.getCash();
                            HongBaoReceiveItem receiveItem = new HongBaoReceiveItem(item, member);
                            items.add(receiveItem);
                        }

                        // The total is copied to a final so the lambda can capture it; the UI work
                        // is posted with runOnUiThread.
                        final double totalCash1 = totalCash;

                        // Callback results are posted to the UI thread before touching views or
                        // the adapter.
                        runOnUiThread(() -> showRecords(receive, data, totalCash1, items));
                    }

                    // Errors are ignored, so the status and list keep their previous content.
                    @Override
                    public void onError(int errorCode, String message)
                    {
                    }

                    private void showRecords(List<PacketDetailReceiveModel> receive, @NonNull PacketDetailModel data, double totalCash, List items)
                    {
                        // Fills tip6 with claims so far, total count, claimed sum and packet
                        // amount, e.g. 2, 5, 3.75 and 10.
                        mBinding.tvStatus.setText(getString(R.string.bonus_record_tip6, receive.size(), data.getCount(), NumberFormatUtils.formatDecimal(totalCash), NumberFormatUtils.formatDecimal(data.getAmount())));
                        // Replaces the whole data set, so repeated group refreshes do not
                        // duplicate rows.
                        adapter.updateDataSet(items);
                    }
                });
    }

    //发红包者时，请求红包信息
    private void loadSenderStatus()
    {
        Map<String, String> params = new HashMap<>();
        params.put("redPacketKey", bonus.getRed_packet_id());

        HttpClient.getInstance()//
                .bindLifecycle(this)//
                .setProgressHandler(this)//
                .showProgress()//
                .url("payment/detail")//
                .params(params)//
                .get(this, new ObjectCallback<PacketDetailModel>(this, PacketDetailModel.class)//
                {
                    @Override
                    public void onDataReceived(@NonNull PacketDetailModel data)
                    {
                        // Status 0 and 1 share tip1, 2 shows tip2 plus the first claimant, and 3
                        // shows tip4; any other value changes nothing.
                        int status = data.getStatus();
                        final double amount = data.getAmount();

                        switch (status)
                        {
                            case 0:
                            case 1:
                                runOnUiThread(() -> showTip1(amount));
                                break;
                            case 2:

                                runOnUiThread(() -> showTip2(amount));

                                List<PacketDetailReceiveModel> receive = data.getReceive();
                                if (receive != null && receive.size() > 0)
                                {
                                    // Only the first claim is shown for this sender-side view.
                                    final PacketDetailReceiveModel model = receive.get(0);

                                    String key = model.getKey();
                                    // If no user model is found for the claim key, no row is
                                    // added.
                                    UserModel user = UserManager.getInstance().loadUserById(BonusGrabRecordActivity.this, key);
                                    if (user != null)
                                    {
                                        runOnUiThread(() -> addReceiverItem(model, user));
                                    }


                                }
                                break;
                            case 3:
                                runOnUiThread(this::showTip4);
                                break;
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message)
                    {

                    }

                    private void showTip1(double amount)
                    {
                        mBinding.tvStatus.setText(getString(R.string.bonus_record_tip1, NumberFormatUtils.formatDecimal(amount)));
                    }

                    private void showTip2(double amount)
                    {
                        mBinding.tvStatus.setText(getResources().getString(R.string.bonus_record_tip2, NumberFormatUtils.formatDecimal(amount)));
                    }

                    private void addReceiverItem(PacketDetailReceiveModel model, UserModel user)
                    {
                        HongBaoReceiveItem item = new HongBaoReceiveItem(model, user);
                        // Appends rather than replaces, so each successful status-2 response adds
                        // one more row.
                        adapter.addItem(item);
                    }

                    private void showTip4()
                    {
                        mBinding.tvStatus.setText(getResources().getString(R.string.bonus_record_tip4));
                    }
                });
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Unregistered after super.onDestroy, balancing the register in iniListener.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onUpdateEmptyView(int size)
    {
        // The empty view is hidden regardless of size, so an empty list shows nothing in its
        // place.
        mBinding.includeToolbar.listEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v)
    {
        // Only a view with the tv_history id opens the piggy bank screen; other clicks do nothing.
        if (v.getId() == R.id.tv_history)
        {
            IntentBuilder.of(PiggyBankActivity.class).start(mAct);
        }
    }

    /**
     * Runs on the main thread; GroupModel events for other groups are ignored because of the key
     * check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvensBusGroupModel(GroupModel model)
    {
        //刷新群以后更新群成员和接收列表
        if (TextUtils.equals(groupId, model.get_key()))
        {
            //更新群数据
            groupMembers.clear();
            // Members are replaced before the records request so the claim-to-member matching sees
            // the fresh list.
            groupMembers.addAll(model.getGroupMembers());
            //更新接收列表
            loadGrabRecords();
        }
    }

    /**
     * Only a UserModel whose id equals the packet's sender replaces fromMember and redraws the
     * header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvensBusUserModel(UserModel user)
    {
        //刷新user 后更新view

        if (TextUtils.equals(bonus.getFrom_member_id(), user.getUserId()))
        {
            fromMember = user;
            showSenderInfo();
        }
    }
}
