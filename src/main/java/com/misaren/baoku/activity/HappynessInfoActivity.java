/*
 * Shows one birthday blessing. iniIntent reads the key from EXTRA_GIF_KEY, and iniData sends it as
 * the "blessingKey" query parameter to the "birthdayBlessing" endpoint. The request is tied to the
 * activity's lifecycle and shows a progress indicator. On success, the content text, the sender's
 * avatar and the nickname are filled in on the UI thread; an error leaves the screen unchanged.
 */
package com.misaren.baoku.activity;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.HappynessInfoBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.GiftInfoModel;

import java.util.HashMap;
import java.util.Map;

public class HappynessInfoActivity extends BaseActivity<HappynessInfoBinding> {
    public static final String EXTRA_GIF_KEY = "gifKey";
    /**
     * Null when the intent lacks the extra, in which case the query map carries a null value.
     */
    private String giftKey;

    @Override
    public void iniIntent(Intent intent) {
        giftKey = intent.getStringExtra(EXTRA_GIF_KEY);

    }

    @Override
    public void iniData() {
        loadBlessing();
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_happyness_info;
    }

    private void loadBlessing() {

        Map<String, String> map = new HashMap<>();
        map.put("blessingKey", giftKey);

        HttpClient.getInstance()
            .builder()
            .bindLifecycle(this)
            .withProgress(this)
            .url("birthdayBlessing")
            .queryParams(map)
            .get(this, new ObjectCallback<GiftInfoModel>(this, GiftInfoModel.class) {
                @Override
                public void onDataReceived(@NonNull GiftInfoModel giftInfoModel) {
                    // The binding's views are only touched on the UI thread, so the result is
                    // posted there.
                    runOnUiThread(() -> showBlessing(giftInfoModel));
                }

                @Override
                public void onError(int errorCode, String message) {
                }

                private void showBlessing(@NonNull GiftInfoModel model) {
                    mBinding.contentText.setText(model.getContent());
                    // The avatar address is the fixed media host prefix followed by the model's
                    // url path.
                    UserManager.loadAvatarSmall(HappynessInfoActivity.this,
                        "http://media-cdn.example/" + model.getUrl(), mBinding.head);
                    mBinding.nameText.setText(model.getNickname());
                }
            });
    }
}
