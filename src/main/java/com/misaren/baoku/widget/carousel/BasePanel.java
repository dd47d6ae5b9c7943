/*
 * Builds each panel by inflating the carousel_base_panel layout into itself during construction.
 */
package com.misaren.baoku.widget.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.misaren.baoku.R;

class BasePanel extends FrameLayout {
    ViewGroup panelView;

    BasePanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPanelView();
    }

    private void initPanelView() {
        // With attachToRoot true, inflate returns the given root, so panelView is this panel
        // itself, holding the inflated children.
        this.panelView = (ViewGroup)LayoutInflater.from(this.getContext()).inflate(R.layout.carousel_base_panel, this, true);
    }
}
