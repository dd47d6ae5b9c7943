/*
 * Stand-in for RongCloud IMLib (io.rong.message.ImageMessage), which no registry serves: a picture
 * given by its local file and/or its remote address.
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends JsonContent {
    private Uri localUri;
    private Uri remoteUri;

    private ImageMessage(Uri localUri, Uri remoteUri) {
        this.localUri = localUri;
        this.remoteUri = remoteUri;
    }

    public ImageMessage(byte[] data) {
        super(data);
    }

    /**
     * In this stub the arguments are the local and the remote picture, whereas RongCloud's
     * ImageMessage.obtain takes a thumbnail Uri and then a local Uri.
     */
    public static ImageMessage obtain(Uri localUri, Uri remoteUri) {
        return new ImageMessage(localUri, remoteUri);
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    @Override
    void read(JSONObject json) throws JSONException {
        localUri = json.has("localPath") ? Uri.parse(json.getString("localPath")) : null;
        remoteUri = json.has("imageUri") ? Uri.parse(json.getString("imageUri")) : null;
        extra = json.has("extra") ? json.getString("extra") : null;
    }

    @Override
    void write(JSONObject json) throws JSONException {
        json.putOpt("localPath", localUri == null ? null : localUri.toString());
        json.putOpt("imageUri", remoteUri == null ? null : remoteUri.toString());
    }
}
