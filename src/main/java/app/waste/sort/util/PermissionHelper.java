/*
 * Sends the user to the system screen for this app's details, where its permissions are listed.
 */
package app.waste.sort.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings, where the user grants or withdraws permissions.
 */
public final class PermissionHelper {
    public static final PermissionHelper INSTANCE = new PermissionHelper();

    private PermissionHelper() {
    }

    public final void openPermissionSettings(Activity activity) {
        // The package-scheme URI built from this app's package name tells the settings screen
        // which app to show; the fragment part is left out.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
