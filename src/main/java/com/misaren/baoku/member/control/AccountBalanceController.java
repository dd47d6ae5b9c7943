package com.misaren.baoku.member.control;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.me.RechargeActivity;
import com.misaren.baoku.activity.me.SetPayPwdActivity;
import com.misaren.baoku.member.dialog.CommonDialog;
import com.misaren.baoku.member.dialog.PayPwdInputDialog;
import com.misaren.baoku.member.event.CodeHolder;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.event.StateHolder;
import com.misaren.baoku.member.model.AccountModel;
import com.misaren.baoku.member.model.AccountQuanModel;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.jungly.gridpasswordview.GridPasswordView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's wallet: the balance and pay settings (pin set, password-free paying up to a limit)
 * read from payment/accountInfo and posted as AccountModel on the EventBus (refreshBalance also
 * posts the genealogy coupons held, as AccountQuanModel), and the checks made
 * before paying from the balance. A check that needs the pay password shows the password dialog
 * and returns false; the payment token that the server gives for the entered password then
 * arrives as a CodeHolder event. Paying through an
 * outside payment app creates the order on the server and reports the app's answer as a
 * StateHolder; no payment app is present, so that answer is "cancelled" (unpaid).
 */
public class AccountBalanceController {
    private static AccountBalanceController instance;

    private final Context context;
    private AccountModel account = new AccountModel();

    private AccountBalanceController(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AccountBalanceController getInstance(Context context) {
        if (instance == null) {
            instance = new AccountBalanceController(context);
        }
        return instance;
    }

    public AccountModel getAccount() {
        return account;
    }

    public AccountModel getAccountModel() {
        return account;
    }

    // ---- reading the account ----

    /** Reads the balance and pay settings from the server and posts them as AccountModel. */
    public void loadAccount() {
        HttpClient.getInstance().url(ApiPaths.accountInfo)
                .get(context, new ObjectCallback<AccountModel>(context, AccountModel.class) {
                    @Override
                    public void onDataReceived(@NonNull AccountModel data) {
                        if (data.getUserId() == null && UserManager.currentUser != null) {
                            data.setUserId(UserManager.currentUser.getUserId());
                        }
                        account = data;
                        EventBus.getDefault().post(data);
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                    }
                });
    }

    public void refreshAccount() { loadAccount(); }
    public void refreshBalance() { loadAccount(); loadCoupons(); }
    public void loadBalance() { loadAccount(); }
    public void loadPayLimit() { loadAccount(); }
    public void loadPayPasswordState() { loadAccount(); }
    public void loadSettings() { loadAccount(); }
    public void refreshPayState() { loadAccount(); }
    public void refreshPayment() { loadAccount(); }
    public void refreshPaySettings() { loadAccount(); }
    public void refreshPayChannels() { loadAccount(); }
    public void refreshRechargeConfig() { loadAccount(); }
    public void initPayChannels() { loadAccount(); }

    /** Reads the genealogy coupons held (puJuan/total) and posts them as AccountQuanModel. */
    private void loadCoupons() {
        HttpClient.getInstance().url(ApiPaths.puJuanTotal)
                .get(context, new ObjectCallback<AccountQuanModel>(context, AccountQuanModel.class) {
                    @Override
                    public void onDataReceived(@NonNull AccountQuanModel data) {
                        EventBus.getDefault().post(data);
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                    }
                });
    }

    // ---- checks before paying from the balance ----

    /**
     * true when the amount may be paid at once (enough balance and password-free paying covers
     * it); false when a dialog was shown instead (recharge, set the pin, or enter the password).
     */
    public boolean checkPay(FragmentManager fm, boolean enough, double amount) {
        if (!enough) {
            showInsufficientBalanceDialog(fm, 1);
            return false;
        }
        return verifyPayPassword(fm, amount);
    }

    public boolean checkBalance(FragmentManager fm, double amount) {
        return checkPay(fm, account.getBalance() >= amount, amount);
    }

    public boolean checkBalancePayment(FragmentManager fm, double amount) {
        return checkBalance(fm, amount);
    }

    /** Asks for the pay password unless password-free paying covers the amount. */
    public boolean verifyPayPassword(FragmentManager fm, double amount) {
        if (account.getPin() == 0) {
            showPinDialog(fm, 1);
            return false;
        }
        if (account.getIsFreeToPayOpen() == 1 && amount <= account.getMaxFreeToPayFee()) {
            return true;
        }
        showPinCheckDialog(fm);
        return false;
    }

    /** As verifyPayPassword, with the purpose and amount shown in the password dialog. */
    public boolean checkAndShowPayDialog(FragmentManager fm, String remark, double amount, int titleColor) {
        if (account.getBalance() < amount) {
            showInsufficientBalanceDialog(fm, 1);
            return false;
        }
        if (account.getPin() == 0) {
            showPinDialog(fm, 1);
            return false;
        }
        if (account.getIsFreeToPayOpen() == 1 && amount <= account.getMaxFreeToPayFee()) {
            return true;
        }
        showPasswordDialog(fm, PayPwdInputDialog.newInstance(remark, String.format(java.util.Locale.US, "%.2f", amount), titleColor));
        return false;
    }

    /** The pay password dialog; the six digits entered are checked by verifyPin. */
    public void showPinCheckDialog(FragmentManager fm) {
        showPasswordDialog(fm, PayPwdInputDialog.newInstance());
    }

    private void showPasswordDialog(FragmentManager fm, final PayPwdInputDialog dialog) {
        dialog.setPasswordListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
            }

            @Override
            public void onInputFinish(String psw) {
                dialog.dismiss();
                verifyPin(psw);
            }
        });
        dialog.show(fm, PayPwdInputDialog.TAG);
    }

    /** Checks the pay password on the server; its payment token is posted as a CodeHolder. */
    private void verifyPin(String pin) {
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("paymentPIN", pin);
        HttpClient.getInstance().url(ApiPaths.verifyPinToken).body(body)
                .post(context, new ObjectCallback<String>(context, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String token) {
                        EventBus.getDefault().post(new CodeHolder(token));
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        EventBus.getDefault().post(new ErrorInfo(ApiPaths.verifyPinToken, errorCode, error));
                    }
                });
    }

    /** Tells the user to set a pay password first and opens that screen. */
    public void showPinDialog(FragmentManager fm, final int type) {
        final CommonDialog dialog = (CommonDialog) FragmentBuilder.create(CommonDialog.class)
                .putArgument("dialog_title", context.getString(R.string.pay_set_pin_first))
                .build();
        dialog.setCommonClickListener(id -> IntentBuilder.of(SetPayPwdActivity.class)
                .putExtra("type", type).start(dialog.getActivity()));
        dialog.show(fm, "CommonDialog");
    }

    /** Tells the user the balance is too low and offers to recharge. */
    public void showInsufficientBalanceDialog(FragmentManager fm, int type) {
        final CommonDialog dialog = (CommonDialog) FragmentBuilder.create(CommonDialog.class)
                .putArgument("dialog_title", context.getString(R.string.pay_balance_not_enough))
                .build();
        dialog.setCommonClickListener(id -> IntentBuilder.of(RechargeActivity.class).start(dialog.getActivity()));
        dialog.show(fm, "CommonDialog");
    }

    public void showRechargeDialog(FragmentManager fm, int type) {
        showInsufficientBalanceDialog(fm, type);
    }

    // ---- paying through a payment app ----

    /** Recharge (or buy) amount through payment channel 1/3 WeChat or 2/4 Alipay. */
    public void pay(Activity activity, double amount, int channel) {
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("fee", amount);
        body.put("payType", channel);
        createOrder(activity, ApiPaths.rechargePath, body);
    }

    /** Recharges amount through the given payment channel, for a payment the caller then makes from the balance. */
    public void payWithBalance(Activity activity, double amount, int channel) {
        pay(activity, amount, channel);
    }

    /** Subscribes to a series or plug-in (type, key, subscribeType) through a payment channel. */
    public void paySubscribe(Activity activity, double amount, int channel, int type, String key,
                             int subscribeType) {
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("fee", amount);
        body.put("payType", channel);
        body.put("type", type);
        body.put("key", key);
        body.put("subscribeType", subscribeType);
        createOrder(activity, ApiPaths.subscribePath, body);
    }

    private void createOrder(Activity activity, String path, Map<String, Object> body) {
        HttpClient.getInstance().url(path).body(body)
                .post(activity, new ObjectCallback<String>(activity, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String order) {
                        // The order would now go to the payment app; none is present, so the
                        // payment stays unpaid.
                        EventBus.getDefault().post(new StateHolder(StateHolder.StateType.State_Cancel));
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        EventBus.getDefault().post(new ErrorInfo(path, errorCode, error));
                        EventBus.getDefault().post(new StateHolder(StateHolder.StateType.State_Fail));
                    }
                });
    }
}
