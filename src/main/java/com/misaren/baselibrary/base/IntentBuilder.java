/*
 * Fluent builder that collects extras and flags in one Intent and launches a given
 * BaseLibraryActivity subclass from a context, an activity or a fragment. Each putExtra and
 * setFlags returns the builder for chaining. The target class is attached with setClass only at
 * launch time, using the caller's context as the package context. Because the same Intent object
 * is kept, extras added after one launch are carried into the next launch from this builder.
 */
package com.misaren.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class IntentBuilder<T extends BaseLibraryActivity> {

    /**
     * Target activity, fixed when the builder is created and applied on each start call.
     */
    private Class<T> activityClass;
    private Intent intent;

    public IntentBuilder(Class<T> classzz) {
        intent = new Intent();
        this.activityClass = classzz;
    }

    public static <T extends BaseLibraryActivity> IntentBuilder<T> of(Class<T> classzz) {
        return new IntentBuilder<>(classzz);
    }

    public IntentBuilder<T> putExtra(String name, String value) {
        intent.putExtra(name, value);
        return this;
    }

    public IntentBuilder<T> putExtra(String name, int value) {
        intent.putExtra(name, value);
        return this;
    }

    public IntentBuilder<T> putExtra(String name, Serializable value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * A separate overload for string lists, stored with putStringArrayListExtra so the receiver
     * reads it back with getStringArrayListExtra.
     */
    public IntentBuilder<T> putExtra(String name, ArrayList<String> value) {
        intent.putStringArrayListExtra(name, value);
        return this;
    }

    public IntentBuilder<T> putExtra(String name, Parcelable value) {
        intent.putExtra(name, value);
        return this;
    }

    public IntentBuilder<T> putExtra(String name, Bundle value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * Replaces any flags set earlier rather than adding to them.
     */
    public IntentBuilder<T> setFlags(int flags) {
        intent.setFlags(flags);
        return this;
    }

    public void start(Context context) {
        intent.setClass(context, activityClass);
        context.startActivity(intent);
    }

    /**
     * The exit animation is fixed at 0, so the current activity leaves without one.
     */
    public void start(Activity activity, int enterAnim, boolean animated) {
        intent.setClass(activity, activityClass);
        activity.startActivity(intent);
        // overridePendingTransition must come right after startActivity to apply to that
        // transition.
        activity.overridePendingTransition(enterAnim, 0);
    }

    public void start(Activity activity, int enterAnim, int exitAnim) {
        intent.setClass(activity, activityClass);
        activity.startActivity(intent);
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    public void startForResult(BaseLibraryActivity activity, int requestCode) {
        intent.setClass(activity, activityClass);
        // The result comes back to this activity's onActivityResult with requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public void start(BaseLibraryFragment fragment) {
        // The fragment must be attached, because its context is needed as the package context for
        // setClass.
        intent.setClass(fragment.getContext(), activityClass);
        fragment.startActivity(intent);
    }

    public void startForResult(BaseLibraryFragment fragment, int requestCode) {
        intent.setClass(fragment.getContext(), activityClass);
        // The result is delivered to the fragment's own onActivityResult, not to its host
        // activity.
        fragment.startActivityForResult(intent, requestCode);
    }
}
