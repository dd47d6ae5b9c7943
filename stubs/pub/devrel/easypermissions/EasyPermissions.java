/*
 * Stand-in for pub.devrel:easypermissions in its android.support form (only an androidx build is
 * served): checks runtime permissions through the framework, asks for missing ones (after a
 * rationale dialog where the system advises one) and reports the results to the callbacks.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EasyPermissions {

    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity host, String rationale, int requestCode, String... perms) {
        if (hasPermissions(host, perms)) {
            int[] granted = new int[perms.length];
            onRequestPermissionsResult(requestCode, perms, granted, host);
            return;
        }
        boolean explain = false;
        for (String perm : perms) {
            explain |= ActivityCompat.shouldShowRequestPermissionRationale(host, perm);
        }
        if (explain) {
            new AlertDialog.Builder(host)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok,
                            (d, w) -> ActivityCompat.requestPermissions(host, perms, requestCode))
                    .setNegativeButton(android.R.string.cancel, (d, w) -> {
                        int[] denied = new int[perms.length];
                        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
                        onRequestPermissionsResult(requestCode, perms, denied, host);
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(host, perms, requestCode);
        }
    }

    public static void requestPermissions(Fragment host, String rationale, int requestCode, String... perms) {
        if (hasPermissions(host.requireContext(), perms)) {
            onRequestPermissionsResult(requestCode, perms, new int[perms.length], host);
        } else {
            // Asks at once with no rationale dialog, unlike the library, which first shows the
            // rationale for a Fragment too.
            host.requestPermissions(perms, requestCode);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        // Only callbacks are called; the library also runs a receiver's @AfterPermissionGranted
        // method for the request code once all are granted.
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
        }
    }

    /** True when a denied permission can no longer be asked for (the system shows no rationale). */
    public static boolean somePermissionPermanentlyDenied(Activity host, List<String> perms) {
        for (String perm : perms) {
            // Granted permissions never count here; the library counts any for which no rationale
            // would show.
            if (ContextCompat.checkSelfPermission(host, perm) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(host, perm)) {
                return true;
            }
        }
        return false;
    }
}
