package com.icare.zxing;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.misaren.baoku.R;
import com.misaren.baoku.member.event.IntHolder;
import com.misaren.baselibrary.base.BaseLibraryActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.EnumMap;
import java.util.Map;

/**
 * Scanner screen. The camera is a device that is not driven here: the picture to scan is the image
 * file named by the intent extra or the system property {@link #IMAGE_SETTING}. A decoded code goes
 * back with RESULT_OK and the text under {@link #RESULT_TAG}. With "fromType" 1 the screen also
 * offers typing the code in, which it hands to the opener as IntHolder(1).
 */
public class CaptureActivity extends BaseLibraryActivity<ViewDataBinding> {

    public static final String RESULT_TAG = "ResultTag";
    public static final String IMAGE_SETTING = "baoku.scan.image";

    private TextView message;
    private int fromType;

    @Override
    public void iniIntent(Intent intent) {
        fromType = intent.getIntExtra("fromType", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public void iniView() {
        message = (TextView) findViewById(R.id.capture_message);
        if (fromType == 1) {
            findViewById(R.id.capture_manual).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void iniListener() {
        findViewById(R.id.capture_manual).setOnClickListener(v -> {
            EventBus.getDefault().post(new IntHolder(1));
            finish();
        });
    }

    @Override
    public void iniData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        String path = getIntent().getStringExtra(IMAGE_SETTING);
        if (path == null) {
            path = System.getProperty(IMAGE_SETTING);
        }
        Bitmap bitmap = path != null ? BitmapFactory.decodeFile(path) : null;
        String text = bitmap != null ? decode(bitmap) : null;
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra(RESULT_TAG, text));
            finish();
        } else if (bitmap != null) {
            message.setText("未发现二维码");
        }
    }

    /** The text of the QR code or barcode in the bitmap, or null when none is found. */
    public static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        for (int tries = 0; tries < 2; tries++) {
            try {
                return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(width, height, pixels))), hints).getText();
            } catch (NotFoundException e) {
                // a picture of the code alone (a saved code image) that the finder-pattern search misses
                hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
            }
        }
        return null;
    }
}
