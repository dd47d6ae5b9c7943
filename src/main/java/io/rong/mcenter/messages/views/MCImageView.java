package io.rong.mcenter.messages.views;

import android.content.Context;
import android.util.AttributeSet;

import io.rong.imkit.widget.AsyncImageView;

/**
 * Cover image of the message-center templates: a placeholder until the picture is loaded.
 */
public class MCImageView extends AsyncImageView {

    public MCImageView(Context context) {
        super(context);
    }

    public MCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
