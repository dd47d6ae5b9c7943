/*
 * Uploads local files to the file store and reports each one on the EventBus. uploadAll adds the
 * models to updateQueue and fetches an upload token; then one background thread runs upload on the
 * files in list order, optionally shrinking pictures to JPEG and filling in an average colour
 * first. Each model leaves the queue and is posted with its new state, key and url. A failed token
 * request drops the whole batch from the queue. The static helpers add image-processing query
 * suffixes to picture urls.
 */
package com.misaren.baoku.member.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.UpdateLoadModel;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads local pictures (and other files) to the file store. The upload token is fetched first
 * (a failure is posted as ErrorInfo with the token path as tag); then each file is sent, and each
 * UpdateLoadModel is posted on the EventBus with State.Success and the remote url in file, or
 * with State.Fail. Also builds the thumbnail/webp variants of a picture url.
 */
public class ImageUploader {
    /**
     * Files are posted as raw bytes in the request body, not as a multipart form.
     */
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");
    /**
     * Longest side, in pixels, that a compressed picture is decoded to at most.
     */
    private static final int MAX_SIDE = 1280;

    private static ImageUploader instance;

    protected Context context;
    protected Handler handler = new Handler(Looper.getMainLooper());
    /** The models not yet uploaded. */
    protected final List<UpdateLoadModel> updateQueue = new ArrayList<UpdateLoadModel>();
    private final OkHttpClient client = new OkHttpClient();

    protected ImageUploader(Context context) {
        this.context = context;
    }

    public static synchronized ImageUploader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageUploader(context.getApplicationContext());
        }
        return instance;
    }

    public void uploadAll(final List<? extends UpdateLoadModel> models) {
        if (models == null || models.isEmpty()) {
            return;
        }
        // The queue is touched by both the main thread and the upload thread, so every change to
        // it holds its lock.
        synchronized (updateQueue) {
            updateQueue.addAll(models);
        }
        HttpClient.getInstance().url(ApiPaths.qiniuUpToken)
                .get(context, new ObjectCallback<String>(context, String.class) {
                    @Override
                    public void onDataReceived(@NonNull final String token) {
                        // upload blocks on the network, so it runs off the main thread; a single
                        // thread sends the files one after another.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (UpdateLoadModel model : models) {
                                    upload(model, token);
                                }
                            }
                        }).start();
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        synchronized (updateQueue) {
                            updateQueue.removeAll(models);
                        }
                        EventBus.getDefault().post(new ErrorInfo(ApiPaths.qiniuUpToken, errorCode, error));
                    }
                });
    }

    private void upload(UpdateLoadModel model, String token) {
        try {
            String path = model.getFile();
            // Compression is tried only when the model asks for it. A null result (not a decodable
            // picture) falls back to the raw file with its own suffix, while compressed bytes
            // always get ".jpg".
            byte[] data = model.isNeedCompressor() ? compress(path) : null;
            String suffix = data == null ? suffixOf(path) : ".jpg";
            if (data == null) {
                data = readFile(new File(path));
            }
            // The colour comes from the bytes actually sent, so a compressed picture is measured
            // after scaling.
            if (model.isNeedColor()) {
                model.setColor(averageColor(data));
            }
            // A random UUID without dashes gives a 32-character hex name, which makes it very
            // unlikely that two uploads share a key.
            String key = UUID.randomUUID().toString().replace("-", "") + suffix;
            String url = ApiPaths.baseUrl + "upload?key=" + key + "&token="
                    + (UserManager.getToken() == null ? "" : UserManager.getToken());
            Request request = new Request.Builder().url(url)
                    .addHeader("Cookie", "token=" + UserManager.getToken())
                    .addHeader("UpToken", token)
                    .post(RequestBody.create(OCTET, data)).build();
            Response response = client.newCall(request).execute();
            String text = response.body() == null ? "" : response.body().string();
            JSONObject json = JSON.parseObject(text);
            JSONObject result = json == null ? null : json.getJSONObject("result");
            // Success needs all three: an HTTP 2xx, a result object, and statusCode "200" in the
            // body; anything else becomes an IOException and so a Fail state.
            if (!response.isSuccessful() || result == null || !"200".equals(json.getString("statusCode"))) {
                throw new IOException("upload failed: " + text);
            }
            model.setKey(result.getString("key"));
            // file is overwritten with the remote url, so after Success it no longer holds the
            // local path.
            model.setFile(result.getString("url"));
            model.setState(UpdateLoadModel.State.Success);
        } catch (Exception e) {
            e.printStackTrace();
            model.setState(UpdateLoadModel.State.Fail);
        }
        // Removed from the queue whatever the outcome and before the post, so a subscriber already
        // sees a queue without it; the post itself comes from the upload thread.
        synchronized (updateQueue) {
            updateQueue.remove(model);
        }
        EventBus.getDefault().post(model);
    }

    private static String suffixOf(String path) {
        // A dot counts only after the last slash: "/a/b.png" gives ".png", while "/a.b/c" gives
        // "".
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') && dot >= 0 ? path.substring(dot) : "";
    }

    private static byte[] readFile(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /** A picture scaled down to at most MAX_SIDE pixels as JPEG; null when it is no picture. */
    private static byte[] compress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, without allocating pixels; a non-positive width or
        // height means the file is not a picture.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Doubles the sample until the longest side fits. For example, with 4000x3000, both 4000/1
        // and 4000/2 exceed 1280 but 4000/4=1000 does not, so sample is 4 and the decode is about
        // 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    /** The average colour of a picture as "#RRGGBB"; null when it is no picture. */
    private static String averageColor(byte[] data) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return null;
        }
        // Filtered scaling down to a single pixel blends the whole picture; the mask drops alpha,
        // so 0xFF336699 gives "#336699".
        int c = Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0);
        return String.format("#%06X", 0xFFFFFF & c);
    }

    // ---- picture url variants of the file store ----

    public static String appendSuffix(String url, String suffix) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Non-http values and urls that already carry a query come back unchanged, so a suffix is
        // never added twice.
        if (!url.startsWith("http") || url.contains("?")) {
            return url;
        }
        return url + suffix;
    }

    public static String toWebpUrl(String url) {
        return appendSuffix(url, "?imageMogr2/auto-orient/format/webp");
    }

    /** A square thumbnail of size pixels. */
    public static String toThumbnailUrl(String url, int size) {
        // For example, size 200 appends "?imageMogr2/auto-orient/thumbnail/200x200/format/webp".
        return appendSuffix(url, "?imageMogr2/auto-orient/thumbnail/" + size + "x" + size + "/format/webp");
    }

    /** A thumbnail that fits into width x height pixels. */
    public static String toThumbnailUrlWithLimit(Context context, String url, int width, int height) {
        return appendSuffix(url, "?imageMogr2/auto-orient/thumbnail/" + width + "x" + height + "/format/webp");
    }
}
