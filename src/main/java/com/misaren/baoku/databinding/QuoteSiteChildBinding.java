/*
 * Declares the binding type for item_quote_site_child, which shows an arrow ImageView and a name
 * TextView. A concrete subclass passes both views to the protected constructor, which stores them
 * in final fields. The inflate overloads build the tree through DataBindingUtil with that layout
 * id, and the bind overloads wrap a view that is already inflated. Any overload without a
 * DataBindingComponent uses DataBindingUtil's default one.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class QuoteSiteChildBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView nameText;

    /**
     * The arrow image comes first and the name text second, and subclasses pass the views in that
     * order.
     */
    protected QuoteSiteChildBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView arrowImage
        , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.nameText = nameText;
    }
    @NonNull
    public static QuoteSiteChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuoteSiteChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, which list adapters need
        // when they inflate rows.
        return DataBindingUtil.inflate(inflater, R.layout.item_quote_site_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuoteSiteChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuoteSiteChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_quote_site_child, null, false, bindingComponent);
    }
    public static QuoteSiteChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QuoteSiteChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects the view to have been bound as item_quote_site_child.
        return (QuoteSiteChildBinding)bind(bindingComponent, view, R.layout.item_quote_site_child);
    }
}
