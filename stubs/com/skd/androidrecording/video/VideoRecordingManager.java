/*
 * Stand-in for the AndroidRecording sample module (not published; camera and recorder are
 * devices): records the camera into a file with the framework MediaRecorder.
 */
package com.skd.androidrecording.video;

import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;

public class VideoRecordingManager {

    private final AdaptiveSurfaceView surfaceView;
    private final VideoRecordingHandler handler;
    private CameraManager cameraManager;
    private MediaRecorder recorder;

    public VideoRecordingManager(AdaptiveSurfaceView surfaceView, VideoRecordingHandler handler) {
        this.surfaceView = surfaceView;
        this.handler = handler;
    }

    public void surfaceCreated(SurfaceHolder holder) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void setPreviewSize(Camera.Size size) {
        Camera camera = cameraManager != null ? cameraManager.getCamera() : null;
        if (camera != null && size != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewSize(size.width, size.height);
            camera.setParameters(parameters);
        }
    }

    public boolean startRecording(String fileName, Camera.Size videoSize) {
        Camera camera = cameraManager != null ? cameraManager.getCamera() : null;
        if (camera == null || videoSize == null) {
            return false;
        }
        handler.onPrepareRecording();
        camera.unlock();
        recorder = new MediaRecorder();
        recorder.setCamera(camera);
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setVideoSize(videoSize.width, videoSize.height);
        recorder.setOutputFile(fileName);
        recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
        try {
            recorder.prepare();
            recorder.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            stopRecording();
            return false;
        }
    }

    public void stopRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
            Camera camera = cameraManager.getCamera();
            if (camera != null) {
                camera.lock();
            }
        }
    }

    public void dispose() {
        stopRecording();
        if (cameraManager != null) {
            cameraManager.release();
            cameraManager = null;
        }
    }
}
