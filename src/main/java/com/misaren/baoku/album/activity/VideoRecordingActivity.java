/*
 * Records a short video with the device camera into an app cache file and returns that file to the
 * caller as a file URI. iniData runs only once camera and audio permission exist, and it re-runs
 * from onPermissionsGranted after a request. It creates the output file and the recording manager,
 * then schedules a preview setup that picks the recording size. The `recording` flag steers the
 * record button between start and stop, and a chronometer tick stops recording at 15 seconds.
 * After a stop, OK returns the file, while Cancel restores the record controls and restarts the
 * preview.
 */
package com.misaren.baoku.album.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Chronometer;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.VideoRecBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.PermissionHelper;
import com.skd.androidrecording.video.CameraHelper;
import com.skd.androidrecording.video.VideoRecordingHandler;
import com.skd.androidrecording.video.VideoRecordingManager;

import java.io.File;
import java.util.List;

public class VideoRecordingActivity extends BaseActivity<VideoRecBinding>
        implements View.OnClickListener {

    /**
     * Absolute path of videoFile, set together with it in iniData; every startRecording writes
     * here, including after Cancel.
     */
    private String videoPath = null;
    private VideoRecordingManager recordingManager;
    /**
     * Chosen in setupCameraPreview and null until then; while null, startRecording does nothing
     * and the handler's onPrepareRecording retries the preview setup.
     */
    private Camera.Size videoSize = null;
    private File videoFile;


    /**
     * True between startRecording and stopRecording; toggleRecording picks its branch from it.
     */
    private boolean recording = false;

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_video_rec;
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniListener() {
        mBinding.recordBtn.setOnClickListener(this);
        mBinding.switchBtn.setOnClickListener(this);
        mBinding.okBtn.setOnClickListener(this);
        mBinding.cancelBtn.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // Without both permissions, only the request is made here; onPermissionsGranted calls
        // iniData again, and the setup branch then runs.
        if(!PermissionHelper.hasCameraAudioPermission((Context) this)) {
            PermissionHelper.requestVideoPermission(this);
        } else {
            mBinding.okBtn.setVisibility(View.GONE);
            mBinding.cancelBtn.setVisibility(View.GONE);
            mBinding.switchBtn.setVisibility(View.GONE);
            mBinding.recordBtn.setVisibility(View.VISIBLE);
            mBinding.timer.setText("00:00");
            String fileName = System.currentTimeMillis() + ".mp4";
            videoFile = new File(FileUtils.getCachePath(), fileName);
            videoPath = videoFile.getAbsolutePath();
            recordingManager = new VideoRecordingManager(mBinding.videoView, recordingHandler);
            recordingManager.surfaceCreated(mBinding.videoView.getHolder());
            if(!recordingManager.getCameraManager().hasMultipleCameras()) {
                mBinding.switchBtn.setVisibility(View.GONE);
            } else {
                mBinding.switchBtn.setVisibility(View.VISIBLE);
            }
            // Preview setup is posted 300 ms later on the view; setupCameraPreview returns early
            // if the camera is still null at that point.
            mBinding.videoView.postDelayed(() -> {
                setupCameraPreview();
            }, 300);
        }
    }

    @Override
    protected void onDestroy() {
        // stopRecording runs even when nothing is recording, so its button changes also apply
        // here; the handler is cleared only after dispose.
        if(recordingManager != null && recordingManager.getCameraManager() != null) {
            stopRecording();
            recordingManager.dispose();
            recordingHandler = null;
        }
        super.onDestroy();
    }

    private void setupCameraPreview(){

        // Below Honeycomb nothing is set up, so videoSize stays null and recording can never
        // start.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            if(recordingManager.getCameraManager().getCamera()==null){
                return;
            }
            List<Camera.Size> videoSizes= CameraHelper.getCameraSupportedVideoSizes(recordingManager.getCameraManager().getCamera());
            if(videoSizes==null){
                return;
            }
            // The default is the middle entry of the supported list: with 5 sizes, index 5 / 2 =
            // 2.
            videoSize = videoSizes.get(videoSizes.size() / 2);
            // Only the preview size comes from this loop, from the first size whose width/height
            // is below 1.5: 640x480 gives 1.33 and is taken, while 1280x720 gives 1.78 and is
            // skipped; with no match, no preview size is set.
            for(int i = 0, len = videoSizes.size(); i < len; i++) {
                if(((double)videoSizes.get(i).width) / ((double)videoSizes.get(i).height) < 1.5) {
                    recordingManager.setPreviewSize(videoSizes.get(i));
                    break;
                }
            }
            // Size and rotation are read back through recordingHandler, so the size passed is the
            // videoSize just chosen.
            recordingManager.getCameraManager().setupCameraAndStartPreview(
                    mBinding.videoView.getHolder(),
                    recordingHandler.getVideoSize(),
                    recordingHandler.getDisplayRotation()
            );
        }
    }

    /**
     * After the switch, the size is chosen again from the new camera's supported list.
     */
    private void switchCamera() {
        recordingManager.getCameraManager().switchCamera();
        setupCameraPreview();
    }

    private void returnResult() {
        Intent intent = new Intent();
        intent.setData(Uri.fromFile(videoFile));
        try {
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Cancel path after a stop; stopRecording had stopped the preview, so it is restarted at the
     * end.
     */
    private void resetRecordingView() {
        mBinding.okBtn.setVisibility(View.GONE);
        mBinding.cancelBtn.setVisibility(View.GONE);
        if(!recordingManager.getCameraManager().hasMultipleCameras()) {
            mBinding.switchBtn.setVisibility(View.GONE);
        } else {
            mBinding.switchBtn.setVisibility(View.VISIBLE);
        }
        mBinding.recordBtn.setVisibility(View.VISIBLE);
        mBinding.timer.setText("00:00");
        recordingManager.getCameraManager().startCameraPreview();
    }

    private void toggleRecording() {
        if(!recording) {
            startRecording();
        } else {
            stopRecording();
        }
    }

    /**
     * The guard makes this a no-op without a manager or camera manager; afterwards the screen is
     * in review state with OK and Cancel shown and record and switch hidden.
     */
    private void stopRecording() {
        if(recordingManager != null && recordingManager.getCameraManager() != null) {
            recording = false;
            mBinding.recordBtn.setImageResource(R.drawable.ab_record_start);
            mBinding.okBtn.setVisibility(View.VISIBLE);
            mBinding.cancelBtn.setVisibility(View.VISIBLE);
            mBinding.switchBtn.setVisibility(View.GONE);
            mBinding.recordBtn.setVisibility(View.GONE);
            mBinding.timer.stop();
            recordingManager.stopRecording();
            recordingManager.getCameraManager().stopCameraPreview();
        }
    }

    private void startRecording() {
        // Without a chosen size nothing starts, so the timer and buttons stay as they are.
        if(PermissionHelper.hasCameraAudioPermission((Context) this) && videoSize != null) {
            recording = true;
            mBinding.timer.setVisibility(View.VISIBLE);
            // Basing the chronometer on the current elapsed time makes its display start from
            // 00:00.
            mBinding.timer.setBase(SystemClock.elapsedRealtime());
            mBinding.timer.start();
            // Every tick passes the chronometer to the 15-second check.
            mBinding.timer.setOnChronometerTickListener(chronometer -> checkRecordingTime(chronometer));
            mBinding.recordBtn.setImageResource(R.drawable.ab_record_stop);
            mBinding.switchBtn.setVisibility(View.GONE);
            recordingManager.startRecording(videoPath, videoSize);
        }
    }

    // Stops the recording automatically once the timer shows 15 seconds.
    private void checkRecordingTime(Chronometer chronometer) {
        // The stop goes through toggleRecording, which takes the stop branch because recording is
        // true while the timer runs.
        if("00:15".equals(chronometer.getText().toString())) {
            toggleRecording();
        }
    }

    /**
     * Gives the recording library the chosen size and the current display rotation;
     * setupCameraPreview reads both back from here.
     */
    private VideoRecordingHandler recordingHandler = new VideoRecordingHandler() {
        @Override
        public boolean onPrepareRecording() {
            // Returns true after retrying the preview setup when no size has been chosen yet, and
            // returns false once a size exists.
            if(videoSize == null) {
                setupCameraPreview();
                return true;
            }
            return false;
        }

        @Override
        public Camera.Size getVideoSize() {
            return videoSize;
        }

        @Override
        public int getDisplayRotation() {
            return getWindowManager().getDefaultDisplay().getRotation();
        }
    };

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.recordBtn) {
            toggleRecording();
        } else if(id == R.id.switchBtn) {
            switchCamera();
        } else if(id == R.id.okBtn) {
            returnResult();
        } else if(id == R.id.cancelBtn) {
            resetRecordingView();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Permission now exists, so iniData takes its setup branch.
        iniData();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // Any denial closes the screen.
        thisFinish();
    }
}
