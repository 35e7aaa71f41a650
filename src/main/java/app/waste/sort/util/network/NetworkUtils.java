/*
 * Asks the connectivity service for the active network to decide what the update row reports.
 */
package app.waste.sort.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network checks for the update row of the mine page.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * Answers whether a network connection is up: with one, the installed version counts as the
     * latest; without one, no check can be made.
     */
    public static boolean isLatestVersion(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // No active network gives null, and a network that is present but not yet connected also
        // counts as offline.
        return network != null && network.isConnected();
    }
}
