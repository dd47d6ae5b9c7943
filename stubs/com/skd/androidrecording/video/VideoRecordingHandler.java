/*
 * Stand-in for the AndroidRecording sample module (not published): what the recording screen
 * tells the recorder.
 */
package com.skd.androidrecording.video;

import android.hardware.Camera;

public interface VideoRecordingHandler {

    boolean onPrepareRecording();

    Camera.Size getVideoSize();

    int getDisplayRotation();
}
