/*
 * Starts a swap. It first starts the swap sound service and reports a playback status change, then
 * asks the repository for the swap call. The JSON reply is reduced to a success flag. On success
 * an INIT_SWAP local broadcast is sent. On failure another playback status is reported and a stop
 * command for the swap sound is broadcast. Because the sound and status change come before the
 * network reply, the failure branch is what undoes them.
 */
package de.obvolor.radioapplication.models.other_models;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.obvolor.radioapplication.models.SwapRepository;
import de.obvolor.radioapplication.players.PlaybackManager;
import de.obvolor.radioapplication.services.SwapSoundService;

import org.json.JSONException;
import org.json.JSONObject;

class SwapCallUseCase {

    private static final String TAG = "SwapCallUseCase";

    void callSwap(Context applicationContext, SwapRepository swapRepository, String sessionId) {
        sendSwapSoundBroadcast(applicationContext);
        // Reported before the request is made, so the new status holds while the reply is pending.
        // The failure branch of sendBroadcast reports a different status afterwards.
        PlaybackManager.getInstance().onPlaybackStatusChanged(10);

        swapRepository.initSwapCall(applicationContext, sessionId, new SwapRepository.SwapCallInterface() {
            @Override
            public void send(JSONObject jsonObject) {
                // Defaults to false, so a reply without the key, or with a value that is not a
                // boolean, counts as a failed swap.
                Boolean swapWasSuccessful = false;
                Log.e(TAG, "send: " + jsonObject);

                try {
                    // The lookup uses this exact spelling, with a double l at the end.
                    swapWasSuccessful = jsonObject.getBoolean("swapWasSuccessfull");
                    Log.e(TAG, "swapWasSuccessFul1: " + swapWasSuccessful);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                sendBroadcast(swapWasSuccessful);
            }

            @Override
            public void sendBroadcast(Boolean swapWasSuccessFul) {
                // Unboxes the Boolean. The only caller shown, send, always passes a non-null
                // value.
                if (!swapWasSuccessFul) {
                    // Remove swapping state if swap is not successfull
                    PlaybackManager.getInstance().onPlaybackStatusChanged(3);
                    stopSwapSoundBroadcast(applicationContext);
                } else {
                    try {
                        // Only a successful swap reaches this branch, so receivers of INIT_SWAP
                        // always see true in this extra.
                        Intent intent = new Intent("de.obvolor.radioapplication.INIT_SWAP");
                        intent.putExtra("de.obvolor.radioapplication.SWAP_WAS_SUCCESSFUL", swapWasSuccessFul);
                        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                Log.e(TAG, "swapWasSuccessFul " + swapWasSuccessFul);
            }
        });
    }

    /**
     * Starts the swap sound Service
     * @param context The application context to start the Service from
     */
    private void sendSwapSoundBroadcast(Context context) {
        Intent intent = new Intent(context, SwapSoundService.class);
        intent.setAction("de.obvolor.radioapplication.CMD_PLAY");

        // Above N_MR1 (API 26 and later) the service is started as a foreground service, and
        // Android then expects that service to call startForeground soon after. Older versions use
        // a plain startService.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Does not stop the service directly. It sends a local CMD_SWAP_SOUND broadcast whose CMD_NAME
     * extra carries the stop command, for a registered receiver to act on.
     */
    private void stopSwapSoundBroadcast(Context context) {
        Intent intent = new Intent("de.obvolor.radioapplication.CMD_SWAP_SOUND");
        intent.putExtra("de.obvolor.radioapplication.CMD_NAME", "de.obvolor.radioapplication.CMD_STOP");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
