/*
 * Wraps the activity_splash layout, whose only named view is an ImageView. A concrete subclass
 * finds that view and passes it to the protected constructor. Callers get instances from the
 * static inflate overloads, which inflate the layout, or the bind overloads, which wrap an
 * existing tree. Every overload without a component passes DataBindingUtil's default one along
 * with this layout id.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class SplashBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView splashImage;
    /**
     * Receives the image view from the subclass. localFieldCount is passed to the base class as
     * is.
     */
    protected SplashBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView splashImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.splashImage = splashImage;
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SplashBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SplashBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_splash, null, false, bindingComponent);
    }
    public static SplashBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding that the base bind yields for view with this layout id.
     */
    public static SplashBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SplashBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_splash);
    }
}
