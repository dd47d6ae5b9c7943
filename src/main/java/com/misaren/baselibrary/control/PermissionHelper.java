/*
 * Wraps EasyPermissions for groups of runtime permissions, each an array of permission names with
 * its own request code. The static has methods check that every permission in a group is granted.
 * The static request methods ask for a group with a rationale built from the app name and a
 * description resource, and the result comes back tagged with the group's code. The singleton
 * instance handles the follow-up: showPermissionDialog explains which permission is missing for a
 * given code, and its settings button opens this app's system details page.
 */
package com.misaren.baselibrary.control;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.misaren.baselibrary.R;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionHelper {
    /**
     * Request codes are distinct so that onRequestPermissionsResult can tell which group a result
     * belongs to; showPermissionDialog switches on the same values.
     */
    public static final int REQUEST_LOCATION = 0x07D1;
    public static final int REQUEST_STORAGE = 0x07D2;
    public static final int REQUEST_PHONE = 0x07D3;
    public static final int REQUEST_CAMERA = 0x07D4;
    public static final int REQUEST_CAMERA_AUDIO = 0x07D5;
    public static final int REQUEST_VIDEO = 0x07D6;
    public static final int REQUEST_AUDIO = 0x07D7;
    public static final int REQUEST_SENSORS = 0x07D8;
    public static final int REQUEST_CONTACTS = 0x07D9;

    public static final String[] PERMISSIONS_PHONE = {Manifest.permission.CALL_PHONE};
    public static final String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    public static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The camera group also includes both storage permissions, so hasCameraPermission is true only
     * when all three are granted.
     */
    public static final String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PERMISSIONS_AUDIO = {Manifest.permission.RECORD_AUDIO};
    public static final String[] PERMISSIONS_SENSORS = {Manifest.permission.BODY_SENSORS};
    public static final String[] PERMISSIONS_CAMERA_AUDIO = {Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};
    public static final String[] PERMISSIONS_CONTACTS = {Manifest.permission.READ_CONTACTS};

    /**
     * Created from the application context, so the singleton never holds on to the Activity that
     * first asked for it.
     */
    private static PermissionHelper instance;

    private Context context;

    private PermissionHelper(Context context) {
        this.context = context;
    }

    /**
     * The first caller's context wins, and contexts passed on later calls are ignored.
     */
    public static synchronized PermissionHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PermissionHelper(context.getApplicationContext());
        }
        return instance;
    }


    public static boolean hasLocationPermission(Context context) {
        // True only when every permission in the group is granted.
        return EasyPermissions.hasPermissions(context, PERMISSIONS_LOCATION);
    }

    public static boolean hasStoragePermission(Context context) {
        return EasyPermissions.hasPermissions(context, PERMISSIONS_STORAGE);
    }

    public static boolean hasCameraPermission(Context context) {
        return EasyPermissions.hasPermissions(context, PERMISSIONS_CAMERA);
    }

    public static boolean hasCameraAudioPermission(Context context) {
        return EasyPermissions.hasPermissions(context, PERMISSIONS_CAMERA_AUDIO);
    }

    public static boolean hasContactsPermission(Context context) {
        return EasyPermissions.hasPermissions(context, PERMISSIONS_CONTACTS);
    }

    public static void requestLocationPermission(Activity activity) {
        String describe = activity.getString(R.string.permissions_key_loaction);
        String appName = activity.getString(R.string.app_name);

        // The rationale string is formatted with the app name and a description of the permission.
        // EasyPermissions shows it when it decides an explanation is needed, and the result
        // arrives with REQUEST_LOCATION.
        EasyPermissions.requestPermissions(activity,
                activity.getString(R.string.permission_rationale, appName, describe),
                REQUEST_LOCATION,
                PERMISSIONS_LOCATION);
    }

    public static void requestCameraPermission(Activity fragmentActivity) {
        String describe = fragmentActivity.getString(R.string.permissions_key_camera);
        String appName = fragmentActivity.getString(R.string.app_name);

        EasyPermissions.requestPermissions(fragmentActivity,
                fragmentActivity.getString(R.string.permission_rationale, appName, describe),
                REQUEST_CAMERA,
                PERMISSIONS_CAMERA);
    }

    public static void requestVideoPermission(Activity context) {
        String describe = context.getString(R.string.permissions_key_video);
        String appName = context.getString(R.string.app_name);

        // Video asks for the camera-and-audio group but under REQUEST_VIDEO, which is the code
        // that showPermissionDialog's video branch matches.
        EasyPermissions.requestPermissions(context,
                context.getString(R.string.permission_rationale, appName, describe),
                REQUEST_VIDEO,
                PERMISSIONS_CAMERA_AUDIO);
    }

    public static void requestContactsPermission(Activity fragmentActivity) {
        String describe = fragmentActivity.getString(R.string.permissions_key_contacts);
        String appName = fragmentActivity.getString(R.string.app_name);

        EasyPermissions.requestPermissions(fragmentActivity,
                fragmentActivity.getString(R.string.permission_rationale, appName, describe),
                REQUEST_CONTACTS,
                PERMISSIONS_CONTACTS);
    }

    public static void requestStoragePermission(Activity fragmentActivity) {
        String describe = fragmentActivity.getString(R.string.permissions_key_storage);
        String appName = fragmentActivity.getString(R.string.app_name);

        EasyPermissions.requestPermissions(fragmentActivity,
                fragmentActivity.getString(R.string.permission_rationale, appName, describe),
                REQUEST_STORAGE,
                PERMISSIONS_STORAGE);
    }

    /**
     * Opens the system details page for the package of the given context, where the user can grant
     * permissions by hand.
     */
    public void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    public void showPermissionDialog(final Context context, int requestCode) {
        // Stays empty for codes without a branch below (REQUEST_PHONE, REQUEST_SENSORS,
        // REQUEST_CAMERA_AUDIO), so the dialog then shows only its title and buttons.
        String content = "";
        if (requestCode == REQUEST_LOCATION) {
            // The missing-content string takes two arguments, usually the same permission label
            // twice; the audio branch passes two different labels.
            content = context.getString(R.string.permission_miss_content, "定位", "定位");
        }
        if (requestCode == REQUEST_STORAGE) {
            content = context.getString(R.string.permission_miss_content, "读写手机存储", "读写手机存储");
        }
        if (requestCode == REQUEST_CAMERA) {
            content = context.getString(R.string.permission_miss_content, "照相机和读写手机存储", "照相机和读写手机存储");
        }
        if (requestCode == REQUEST_AUDIO) {
            content = context.getString(R.string.permission_miss_content, "音频", "录制音频");
        }
        if (requestCode == REQUEST_VIDEO) {
            content = context.getString(R.string.permission_miss_content, "照相机和录制音频", "照相机和录制音频");
        }
        if (requestCode == REQUEST_CONTACTS) {
            content = context.getString(R.string.permission_miss_content, "读取手机通讯录", "读取手机通讯录");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.permision_remind);
        builder.setMessage(content)
                .setNegativeButton(R.string.permission_know, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                    }

                });
        // The positive button sends the user to the app settings page.
        builder.setPositiveButton(R.string.permission_setting, (dialog, which) -> onSettingsClicked(context, dialog, which));
        // The dialog cannot be dismissed with back or an outside tap, so the user has to pick one
        // of the two buttons.
        builder.setCancelable(false);
        builder.show();
    }

    private void onSettingsClicked(Context context, DialogInterface dialogInterface, int i) {
        openAppSettings(context);
    }

    public static void requestCameraPermissionFragment(Fragment fragment) {
        String describe = fragment.getString(R.string.permissions_key_camera);
        String appName = fragment.getString(R.string.app_name);

        // Same request as requestCameraPermission, but made from a Fragment so the result is
        // delivered to that fragment.
        EasyPermissions.requestPermissions(fragment,
                fragment.getString(R.string.permission_rationale, appName, describe),
                REQUEST_CAMERA,
                PERMISSIONS_CAMERA);
    }
}
