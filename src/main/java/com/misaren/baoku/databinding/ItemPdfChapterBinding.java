/*
 * Typed handle for the item_pdf_chapter layout, exposing chapterText as a TextView and emptyView
 * as a plain View. Inflate overloads hand that layout id to DataBindingUtil, defaulting the
 * component when none is given. The parent-less forms pass a null parent without attaching. Bind
 * overloads wrap a view that is already inflated, and subclasses supply both views to the
 * protected constructor.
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
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ItemPdfChapterBinding extends ViewDataBinding {
    @NonNull
    public final TextView chapterText;
    /**
     * Typed as a plain View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View emptyView;

    /**
     * chapterText comes before emptyView, so a subclass must pass them in this order.
     */
    protected ItemPdfChapterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView chapterText
        , View emptyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chapterText = chapterText;
        this.emptyView = emptyView;
    }
    @NonNull
    public static ItemPdfChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPdfChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pdf_chapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPdfChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent and does not attach, so the caller must add the root.
     */
    @NonNull
    public static ItemPdfChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pdf_chapter, null, false, bindingComponent);
    }
    public static ItemPdfChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view was inflated from item_pdf_chapter.
     */
    public static ItemPdfChapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPdfChapterBinding)bind(bindingComponent, view, R.layout.item_pdf_chapter);
    }
}
