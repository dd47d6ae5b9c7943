/*
 * Builds a fragment of a given class and fills its arguments Bundle in a chain. create() binds the
 * class, and the put methods write into one Bundle held by the builder. build() instantiates the
 * class reflectively and attaches that Bundle. putArgument picks the Bundle setter from the
 * runtime type of the value, while the typed put methods write directly.
 */
package com.misaren.baselibrary.base;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Creates a fragment of the given class with its arguments bundle filled.
 */
public class FragmentBuilder<T extends Fragment> {
    private final Class<T> clazz;
    private final Bundle args = new Bundle();

    private FragmentBuilder(Class<T> clazz) {
        this.clazz = clazz;
    }

    public static <T extends Fragment> FragmentBuilder<T> create(Class<T> clazz) {
        return new FragmentBuilder<T>(clazz);
    }

    /** Puts a value under its own Bundle type (primitive, text, Parcelable, Serializable, list). */
    @SuppressWarnings("unchecked")
    public FragmentBuilder<T> putArgument(String key, Object value) {
        // A null value is stored through putString, so the key exists in the Bundle while
        // getString returns null for it.
        if (value == null) {
            args.putString(key, null);
        } else if (value instanceof String) {
            args.putString(key, (String) value);
        } else if (value instanceof Integer) {
            args.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            args.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            args.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            args.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            args.putFloat(key, (Float) value);
        } else if (value instanceof Bundle) {
            args.putBundle(key, (Bundle) value);
        } else if (value instanceof ArrayList && !((ArrayList) value).isEmpty()
                && ((ArrayList) value).get(0) instanceof Parcelable) {
            // Only the first element decides the list type. An empty ArrayList matches neither
            // list branch and, being Serializable, falls through to putSerializable.
            args.putParcelableArrayList(key, (ArrayList<Parcelable>) value);
        } else if (value instanceof ArrayList && !((ArrayList) value).isEmpty()
                && ((ArrayList) value).get(0) instanceof String) {
            args.putStringArrayList(key, (ArrayList<String>) value);
        } else if (value instanceof Parcelable) {
            // Parcelable is tested before Serializable, so a value implementing both is stored as
            // a Parcelable.
            args.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            args.putSerializable(key, (Serializable) value);
        } else if (value instanceof CharSequence) {
            // Reached for a CharSequence that is neither a String nor Parcelable nor Serializable.
            // A value matching no branch leaves the Bundle unchanged, and the chain goes on.
            args.putCharSequence(key, (CharSequence) value);
        }
        return this;
    }

    public FragmentBuilder<T> putInt(String key, int value) {
        args.putInt(key, value);
        return this;
    }

    public FragmentBuilder<T> putBoolean(String key, boolean value) {
        args.putBoolean(key, value);
        return this;
    }

    public FragmentBuilder<T> putStringArrayList(String key, ArrayList<String> value) {
        args.putStringArrayList(key, value);
        return this;
    }

    public T build() {
        try {
            // newInstance needs an accessible no-argument constructor. Any failure is wrapped in a
            // RuntimeException that names the class.
            T fragment = clazz.newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (Exception e) {
            throw new RuntimeException("Cannot create " + clazz.getName(), e);
        }
    }
}
