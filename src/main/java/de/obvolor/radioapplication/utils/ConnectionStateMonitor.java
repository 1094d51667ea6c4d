/*
 * Watches system network events for cellular or Wi-Fi networks, logging each one and showing a
 * long toast when a network is lost or reported unavailable. enable stores the context and
 * registers this object with ConnectivityManager; disable clears the context and unregisters it,
 * and the framework throws if the callback was never registered. The stored context is used only
 * to build toasts, and the null checks mean events arriving after disable are still logged but
 * show nothing.
 */
package de.obvolor.radioapplication.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import de.obvolor.radioapplication.R;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ConnectionStateMonitor extends ConnectivityManager.NetworkCallback {

    private static final String TAG = "ConnectionStateMonitor";

    /**
     * With two transport types, a network matches if it carries either one.
     */
    private final NetworkRequest networkRequest = new NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build();

    private Context mContext;

    public void enable(Context context) {
        mContext = context;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerNetworkCallback(networkRequest, this);
    }

    public void disable(Context context) {
        // Cleared before unregistering, so any event still delivered afterwards shows no toast.
        mContext = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.unregisterNetworkCallback(this);
    }

    @Override
    public void onAvailable(@NonNull Network network) {
        Log.e(TAG, "NETWORK IS AVAILABLE: " + network);
    }

    @Override
    public void onLosing(@NonNull Network network, int maxMsToLive) {
        Log.e(TAG, "NETWORK IS LOSING: " + network);
        super.onLosing(network, maxMsToLive);
    }

    @Override
    public void onLost(@NonNull Network network) {
        Log.e(TAG, "NETWORK IS LOST: " + network);
        if (mContext != null) {
            // The application context and message text both come from the context saved by enable.
            Toast.makeText(mContext.getApplicationContext(), mContext.getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
        }


        super.onLost(network);
    }

    @Override
    public void onUnavailable() {
        Log.e(TAG, "NETWORK IS UNAVAILABLE: ");

        if (mContext != null) {
            Toast.makeText(mContext.getApplicationContext(), mContext.getString(R.string.network_is_unavailable), Toast.LENGTH_LONG).show();
        }
        super.onUnavailable();
    }

    @Override
    public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
        Log.e(TAG, "NETWORK CAPABILITIES CHANGED: " + network + " NetworkCapabilities: " + networkCapabilities);
        super.onCapabilitiesChanged(network, networkCapabilities);
    }
}
