/*
 * Stand-in for the AndroidRecording sample module (not published): camera size helper.
 */
package com.skd.androidrecording.video;

import android.hardware.Camera;

import java.util.List;

public class CameraHelper {

    /** The camera's video sizes, or its preview sizes when it lists no separate video sizes. */
    public static List<Camera.Size> getCameraSupportedVideoSizes(Camera camera) {
        if (camera == null) {
            return null;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedVideoSizes();
        return sizes != null ? sizes : parameters.getSupportedPreviewSizes();
    }
}
