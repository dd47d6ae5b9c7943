package com.misaren.baoku.member.control;

import android.content.Context;
import android.text.TextUtils;

import com.misaren.baoku.R;
import com.misaren.baselibrary.control.ToastUtils;

/**
 * Checks a mobile number before it is sent; shows the reason in a toast when it fails. A number
 * with the area code +86 must have 11 digits starting with 1, others 5 to 15 digits.
 */
public class PhoneValidator {

    public static boolean isValidPhone(Context context, String phone, String areaCode) {
        if (TextUtils.isEmpty(phone) || !phone.matches("\\d+")) {
            return false;
        }
        if (areaCode == null || areaCode.isEmpty() || "+86".equals(areaCode) || "86".equals(areaCode)) {
            return phone.matches("1\\d{10}");
        }
        return phone.length() >= 5 && phone.length() <= 15;
    }

    /** Checks the number for the area code; shows "wrong number" when it fails. */
    public static boolean checkPhone(Context context, String phone, String areaCode) {
        if (!isValidPhone(context, phone, areaCode)) {
            ToastUtils.showToast(context, context.getString(R.string.login_phone_error));
            return false;
        }
        return true;
    }

    public static boolean validatePhone(Context context, String phone, String areaCode) {
        return checkPhone(context, phone, areaCode);
    }

    /**
     * Checks the number; the third value is its area code ("+..."), or else the password typed
     * with it, which must not be empty.
     */
    public static boolean validate(Context context, String phone, String areaCodeOrPassword) {
        if (areaCodeOrPassword != null && areaCodeOrPassword.startsWith("+")) {
            return checkPhone(context, phone, areaCodeOrPassword);
        }
        if (TextUtils.isEmpty(phone) || !phone.matches("\\d{5,15}")) {
            ToastUtils.showToast(context, context.getString(R.string.login_phone_error));
            return false;
        }
        if (TextUtils.isEmpty(areaCodeOrPassword)) {
            ToastUtils.showToast(context, context.getString(R.string.login_password_empty));
            return false;
        }
        return true;
    }
}
