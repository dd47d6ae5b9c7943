package com.icare.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.misaren.baoku.member.event.IntHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.EnumMap;
import java.util.Map;

/**
 * Scanner screen. The camera is a device that is not driven here: the picture to scan is the image
 * file named by the intent extra or the system property {@link #IMAGE_SETTING}. A decoded code goes
 * back with RESULT_OK and the text under {@link #RESULT_TAG}. With "fromType" 1 the screen also
 * offers typing the code in, which it hands to the opener as IntHolder(1).
 */
public class CaptureActivity extends Activity {

    public static final String RESULT_TAG = "ResultTag";
    public static final String IMAGE_SETTING = "baoku.scan.image";

    private TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("将二维码放入框内，即可自动扫描");
        root.addView(message);
        if (getIntent().getIntExtra("fromType", 0) == 1) {
            TextView manual = new TextView(this);
            manual.setGravity(Gravity.CENTER);
            manual.setPadding(0, 48, 0, 0);
            manual.setText("手动输入");
            manual.setOnClickListener(v -> {
                EventBus.getDefault().post(new IntHolder(1));
                finish();
            });
            root.addView(manual);
        }
        setContentView(root);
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
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
