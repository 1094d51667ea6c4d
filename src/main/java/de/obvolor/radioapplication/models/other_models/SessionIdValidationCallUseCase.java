/*
 * Asks the repository to validate a session id and receives its JSON reply through a callback. The
 * "valid" field is read on a background thread, and on the main thread the result goes out as a
 * VALIDATE_SESSIONID local broadcast. Each instance keeps one parsing task at a time: a new reply
 * cancels an unfinished earlier one. Once the broadcast has been attempted, the Volley requests
 * tagged for session-id validation are cancelled.
 */
package de.obvolor.radioapplication.models.other_models;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.obvolor.radioapplication.models.SwapRepository;
import de.obvolor.radioapplication.network.VolleyQueue;

import org.json.JSONException;
import org.json.JSONObject;

class SessionIdValidationCallUseCase {

    /**
     * The latest parsing task. It is replaced on every reply, and an earlier task that is still
     * running is cancelled first, so its onPostExecute does not run.
     */
    private AsyncTask<JSONObject, Void, Boolean> asyncTask;

    void callSessionIdValidation(Context applicationContext, SwapRepository swapRepository, String sessionId) {
        swapRepository.initSessionIdValidationCall(applicationContext, sessionId, new SwapRepository.SessionIdCallInterface() {
            @Override
            public void send(JSONObject jsonObject) {
                if (asyncTask != null && asyncTask.getStatus() != AsyncTask.Status.FINISHED) {
                    asyncTask.cancel(true);
                }

                asyncTask  = new AsyncTask<JSONObject, Void, Boolean>() {
                    @Override
                    protected Boolean doInBackground(JSONObject... jsonObjects) {
                        JSONObject jsonObject = jsonObjects[0];
                        boolean valid = false;

                        try {
                            // The field is read as a string and parsed with Boolean.valueOf, so
                            // only "true" (in any letter case) gives true. A missing field throws,
                            // and the result stays false.
                            valid = Boolean.valueOf(jsonObject.getString("valid"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return valid;
                    }

                    @Override
                    protected void onPostExecute(Boolean aBoolean) {
                        // This tests the reply captured from send, not the parsed result. An empty
                        // reply object sends no broadcast and also skips the cancellation in the
                        // finally block.
                        if (jsonObject != null && jsonObject.length() > 0 && applicationContext != null) {
                            try {
                                Intent intent = new Intent("de.obvolor.radioapplication.VALIDATE_SESSIONID");
                                intent.putExtra("de.obvolor.radioapplication.SWAP_SESSIONID_IS_VALID", aBoolean);
                                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Runs even when the broadcast throws, and drops any validation
                                // requests still queued under this tag.
                                VolleyQueue.getInstance(applicationContext).getRequestQueue().cancelAll("de.obvolor.radioapplication.VALIDATE_SESSIONID_REQUEST");

                                if (asyncTask != null) {
                                    asyncTask.cancel(true);
                                }
                            }
                        }
                    }
                };
                asyncTask.execute(jsonObject);
            }
        });
    }
}
