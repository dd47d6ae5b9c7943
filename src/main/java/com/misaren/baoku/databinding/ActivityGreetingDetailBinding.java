/*
 * Holds typed references for the greeting detail layout: three text buttons, avatar, code and
 * picture images, a send image, several text views, a scroll view, a constraint layout for the
 * text detail and an included share-dialog binding. The constructor stores all sixteen by position
 * and registers the share-dialog binding as a contained child. All static inflate and bind
 * overloads resolve through activity_greeting_detail. They fall back to DataBindingUtil's default
 * component when none is given and inflate detached when no parent is given.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.databinding.DialogShareBinding;

public abstract class ActivityGreetingDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDownload;
    @NonNull
    public final TextView btnExplain;
    @NonNull
    public final TextView btnSetting;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final ImageView ivPic;
    /**
     * This is the binding of the included share layout, not a view, and its class comes from the
     * member binding package.
     */
    @NonNull
    public final DialogShareBinding dialogShare;
    @NonNull
    public final ConstraintLayout layoutTextDetail;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvNick;
    /**
     * The subclass fills this from the slot mapped to R.id.tv_send and casts that view to
     * ImageView.
     */
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final TextView tvTextDetail;
    @NonNull
    public final TextView tvTextFrom;
    /**
     * Each argument is stored by position, so the subclass must pass them in this order. The
     * subclass's slot numbers follow a different order, so each cast there must match its
     * parameter here.
     */
    protected ActivityGreetingDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView btnDownload
        , TextView btnExplain
        , TextView btnSetting
        , ImageView ivAvatar
        , ImageView ivCode
        , ImageView ivPic
        , DialogShareBinding dialogShare
        , ConstraintLayout layoutTextDetail
        , ScrollView scrollView
        , TextView tvBack
        , TextView tvCode
        , TextView tvLocation
        , TextView tvNick
        , ImageView ivSend
        , TextView tvTextDetail
        , TextView tvTextFrom
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnDownload = btnDownload;
        this.btnExplain = btnExplain;
        this.btnSetting = btnSetting;
        this.ivAvatar = ivAvatar;
        this.ivCode = ivCode;
        this.ivPic = ivPic;
        this.dialogShare = dialogShare;
        // Registers the included share binding as a child of this one, right after it is stored.
        setContainedBinding(this.dialogShare);
        this.layoutTextDetail = layoutTextDetail;
        this.scrollView = scrollView;
        this.tvBack = tvBack;
        this.tvCode = tvCode;
        this.tvLocation = tvLocation;
        this.tvNick = tvNick;
        this.ivSend = ivSend;
        this.tvTextDetail = tvTextDetail;
        this.tvTextFrom = tvTextFrom;
    }

    @NonNull
    public static ActivityGreetingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is attached to root only when attachToRoot is true, and root may be null.
     */
    @NonNull
    public static ActivityGreetingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_greeting_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGreetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static ActivityGreetingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_greeting_detail, null, false, bindingComponent);
    }
    public static ActivityGreetingDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view's layout being activity_greeting_detail.
     */
    public static ActivityGreetingDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGreetingDetailBinding)bind(bindingComponent, view, R.layout.activity_greeting_detail);
    }

}
