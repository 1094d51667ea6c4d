/*
 * Asks the repository to validate a swap for a session, and works out validity from "swapsLeft" on
 * a background thread. On the main thread the result is stored in TemporarySavedValuesModel, and a
 * VALIDATE_SWAP local broadcast is sent only when the value changed. Each result is followed by
 * cancelling the Volley requests tagged for swap validation. Each instance keeps one parsing task
 * at a time: a newer reply cancels an unfinished older one.
 */
package de.obvolor.radioapplication.models.other_models;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.obvolor.radioapplication.models.SwapRepository;
import de.obvolor.radioapplication.network.VolleyQueue;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

class SwapValidationCallUseCase {

    /**
     * Set once at construction and read on every call and in onPostExecute. Once the context has
     * been collected, these reads return null.
     */
    private final WeakReference<Context> mContext;
    private AsyncTask<JSONObject, Void, Boolean> asyncTask;

    SwapValidationCallUseCase(Context context) {
        mContext = new WeakReference<>(context);
    }

    void callSwapValidation(SwapRepository swapRepository, String sessionId) {
        swapRepository.initSwapValidationCall(mContext.get(), sessionId, new SwapRepository.SwapCallInterface() {
            @Override
            public void send(JSONObject jsonObject) {
                if (asyncTask != null && asyncTask.getStatus() != AsyncTask.Status.FINISHED) {
                    asyncTask.cancel(true);
                }

                asyncTask  = new AsyncTask<JSONObject, Void, Boolean>() {
                    @Override
                    protected Boolean doInBackground(JSONObject... jsonObjects) {
                        JSONObject swapInfo = jsonObjects[0];
                        boolean swapIsValid = false;

                        try {
                            int swapsLeft = swapInfo.getInt("swapsLeft");
                            // The count is read as an int. A value of -1 or any positive count
                            // means valid, so swapsLeft 0 gives false. A missing key throws, and
                            // the result stays false.
                            swapIsValid = swapsLeft == -1 || swapsLeft > 0;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        return swapIsValid;
                    }

                    @Override
                    protected void onPostExecute(Boolean swapIsValid) {
                        // Calls the callback's own sendBroadcast, so comparing and storing the
                        // flag happen on the main thread.
                        sendBroadcast(swapIsValid);

                        // Cancels any further swap-validation requests still queued once a result
                        // has been handled.
                        VolleyQueue.getInstance(mContext.get()).getRequestQueue().cancelAll("de.obvolor.radioapplication.VALIDATE_SWAP_REQUEST");

                        // The task is already in onPostExecute here, so this cancel only marks it
                        // as cancelled.
                        if (asyncTask != null) {
                            asyncTask.cancel(true);
                        }
                    }
                };
                asyncTask.execute(jsonObject);
            }

            @Override
            public void sendBroadcast(Boolean swapIsValid) {
                // Broadcasts only on a change. For example, stored true and new false sets the
                // flag and sends one broadcast, while a repeated false sends nothing.
                if (TemporarySavedValuesModel.getInstance().getSwapIsValid() != swapIsValid) {
                    // Save if swap is valid or invalid to temporary model
                    TemporarySavedValuesModel.getInstance().setSwapIsValid(swapIsValid);

                    Intent broadcastIntent = new Intent("de.obvolor.radioapplication.VALIDATE_SWAP");
                    broadcastIntent.putExtra("de.obvolor.radioapplication.SWAP_IS_VALID", swapIsValid);
                    LocalBroadcastManager.getInstance(mContext.get()).sendBroadcast(broadcastIntent);
                }
            }
        });
    }
}
