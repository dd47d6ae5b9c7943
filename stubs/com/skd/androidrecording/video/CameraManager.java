/*
 * Stand-in for the AndroidRecording sample module (not published; the camera is a device): opens
 * the framework camera, switches between cameras and runs the preview.
 */
package com.skd.androidrecording.video;

import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraManager {

    private Camera camera;
    private int cameraId;

    CameraManager() {
        open();
    }

    private void open() {
        if (Camera.getNumberOfCameras() > 0) {
            try {
                camera = Camera.open(cameraId);
            } catch (RuntimeException e) {
                camera = null;
            }
        }
    }

    public Camera getCamera() {
        return camera;
    }

    public boolean hasMultipleCameras() {
        return Camera.getNumberOfCameras() > 1;
    }

    public void switchCamera() {
        release();
        cameraId = (cameraId + 1) % Math.max(1, Camera.getNumberOfCameras());
        open();
    }

    public void setupCameraAndStartPreview(SurfaceHolder holder, Camera.Size size, int displayRotation) {
        if (camera == null) {
            return;
        }
        stopCameraPreview();
        Camera.Parameters parameters = camera.getParameters();
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
            camera.setParameters(parameters);
        }
        int degrees = displayRotation == Surface.ROTATION_90 ? 90 : displayRotation == Surface.ROTATION_180 ? 180
                : displayRotation == Surface.ROTATION_270 ? 270 : 0;
        camera.setDisplayOrientation((90 - degrees + 360) % 360);
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        startCameraPreview();
    }

    public void startCameraPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void stopCameraPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
