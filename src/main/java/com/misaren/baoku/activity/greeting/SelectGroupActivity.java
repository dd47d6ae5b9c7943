/*
 * Hosts a GroupListFragment, created with fromType 2, where the user picks groups to receive the
 * greeting passed in the "data" extra. The toolbar's finish label tells the fragment to send to
 * the selected groups, stores the "greeting_finish" flag as true with Hawk, and closes the screen.
 * The activity registers with EventBus in iniListener, and a BlankHolder event, such as the one
 * GreetingDetailActivity posts on send, also closes it on the main thread.
 */
package com.misaren.baoku.activity.greeting;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GreetingSelectGroupBinding;
import com.misaren.baoku.event.BlankHolder;
import com.misaren.baoku.fragment.GroupListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.model.GreetingModel;
import com.misaren.baselibrary.base.FragmentBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectGroupActivity extends BaseActivity<GreetingSelectGroupBinding> {
    public static void start(Activity activity, @NonNull GreetingModel model) {
        Intent intent = new Intent(activity, SelectGroupActivity.class);
        intent.putExtra("data", model);
        activity.startActivity(intent);
    }

    /**
     * The greeting read from the Intent in iniIntent; the accessors let other code read or replace
     * it.
     */
    private GreetingModel model;
    private GroupListFragment groupFragment;

    public GreetingModel getModel() {
        return model;
    }

    public void setModel(GreetingModel model) {
        this.model = model;
    }

    @Override
    public void iniIntent(Intent intent) {
        model = (GreetingModel) intent.getSerializableExtra("data");
    }

    @Override
    public void iniView() {
        mBinding.toolbar.setBackVisibility(View.VISIBLE);
        // The head label acts as the confirm button and is handled by finishSelection.
        mBinding.toolbar.setHeadLabel(getString(R.string.finish), this::finishSelection);
        groupFragment = (GroupListFragment) FragmentBuilder.create(GroupListFragment.class)
                .putArgument("fromType", 2)
                .build();
        // Attaches the group list into frame_layout; finishSelection relies on groupFragment being
        // the instance added here.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, groupFragment)
                .commit();
    }

    private void finishSelection(View view) {
        // Sending happens before the flag is stored and the screen closes.
        groupFragment.sendGreetingToSelected();
        Hawk.put("greeting_finish", true);
        finish();
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_greeting_select_group;
    }

    /**
     * Delivered on the main thread, so finish() is called from the UI thread whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BlankHolder event) {
        finish();
    }
}
