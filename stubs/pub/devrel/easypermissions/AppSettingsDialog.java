/*
 * Stand-in for pub.devrel:easypermissions in its android.support form (only an androidx build is
 * served): a dialog that sends the user to this app's system settings page.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsDialog {

    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Activity activity;

    private AppSettingsDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // Cancel only closes this dialog, unlike the library, whose holder activity still returns
        // a result with DEFAULT_SETTINGS_REQ_CODE.
        new AlertDialog.Builder(activity)
                .setMessage("Permissions required. Open the app settings?")
                .setPositiveButton(android.R.string.ok, (d, w) -> activity.startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)),
                        DEFAULT_SETTINGS_REQ_CODE))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(activity);
        }
    }
}
