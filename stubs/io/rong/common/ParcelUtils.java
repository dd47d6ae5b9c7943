/*
 * Stand-in for RongCloud IMLib (io.rong.common.ParcelUtils), which no registry serves: null-safe
 * Parcel helpers that message contents use in writeToParcel and their Parcel constructors.
 */
package io.rong.common;

import android.os.Parcel;

public class ParcelUtils {
    private static final int NULL = 0;
    private static final int VALUE = 1;

    public static void writeToParcel(Parcel out, String value) {
        out.writeInt(value == null ? NULL : VALUE);
        if (value != null) {
            out.writeString(value);
        }
    }

    public static void writeToParcel(Parcel out, int value) {
        out.writeInt(VALUE);
        out.writeInt(value);
    }

    public static void writeToParcel(Parcel out, double value) {
        out.writeInt(VALUE);
        out.writeDouble(value);
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == NULL ? null : in.readString();
    }

    public static int readIntFromParcel(Parcel in) {
        return in.readInt() == NULL ? 0 : in.readInt();
    }

    public static double readDoubleFromParcel(Parcel in) {
        return in.readInt() == NULL ? 0 : in.readDouble();
    }
}
