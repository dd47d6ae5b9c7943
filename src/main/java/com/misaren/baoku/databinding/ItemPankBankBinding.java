/*
 * Typed handle for the item_pank_bank layout, holding six child views as public final fields: five
 * TextViews and the ImageView headImage. Inflate overloads pass that layout id to DataBindingUtil
 * and default the component when none is given. Bind overloads wrap an already inflated view. The
 * subclass finds the views in the tree and supplies them to the protected constructor in a fixed
 * order.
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

public abstract class ItemPankBankBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView title;

    /**
     * Parameters follow the order content, date, headImage, money, name, title. The subclass
     * passes mapped slots 1 to 6 in that order, so both sides must change together.
     */
    protected ItemPankBankBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView content
        , TextView date
        , ImageView headImage
        , TextView money
        , TextView name
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.date = date;
        this.headImage = headImage;
        this.money = money;
        this.name = name;
        this.title = title;
    }
    @NonNull
    public static ItemPankBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with the given parent supplying layout params; attachToRoot true also adds the root
     * to that parent.
     */
    @NonNull
    public static ItemPankBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pank_bank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPankBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and does not attach, so the caller adds the root.
     */
    @NonNull
    public static ItemPankBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pank_bank, null, false, bindingComponent);
    }
    public static ItemPankBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view was inflated from item_pank_bank.
     */
    public static ItemPankBankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPankBankBinding)bind(bindingComponent, view, R.layout.item_pank_bank);
    }
}
