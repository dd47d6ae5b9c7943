package com.misaren.baoku.member.control;

import android.content.Context;

/**
 * Callback for a server answer whose payload is one JSON object (or a plain string): the same
 * parsing as ObjectCallback, under the name these callers use.
 */
public abstract class JsonCallback<T> extends ObjectCallback<T> {

    public JsonCallback(Context context, Class<T> dataClass) {
        super(context, dataClass);
    }
}
