/*
 * Fetches swap metadata JSON with Volley, and on a background thread turns its "swapInfo" and
 * "currentItem" into one flat JSONObject. On the main thread it then updates the shared swap-valid
 * flag, logs the title to Firebase Analytics when the user was swapping, and publishes the
 * metadata. Advertisement, voice and news items are sent as UPDATE_METADATA_ACTION local
 * broadcasts, while music items go to GoogleMediaRetriever. init must run before
 * callForSwapMetadataJson, because it sets the request queue. stopJob cancels the queued requests,
 * the running task and the retriever's work.
 */
package de.obvolor.radioapplication.models.other_models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.obvolor.radioapplication.network.VolleyQueue;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

    public class SwapRadioplayerMetadataUpdateModel {
        /**
         * Set only in init. The weak reference does not keep the context alive.
         */
        private WeakReference<Context> mContext;
        private static final String TAG = "SwapRadioplayerMetadataUpdater";

        /**
         * Stays null until init runs. callForSwapMetadataJson adds to it without a null check.
         */
        private RequestQueue mQueue;
        private static final String IDENTIFIER = "IDENTIFIER";
        private static final String MUSIC_IDENTIFIER = "MUSIC";
        private static final String VOICE_IDENTIFIER = "VOICE";
        private static final String NEWS_IDENTIFIER = "NEWS";
        private static final String ADVERTISEMENT_IDENTIFIER = "ADVERTISEMENT";
        private static final String METADATA_REQUEST = "METADATA_REQUEST";
        /**
         * Read in onPostExecute, so it holds the flag from the most recent call to
         * callForSwapMetadataJson.
         */
        private boolean mUserWasSwapping;

        private AsyncTask<JSONObject, Void, JSONObject> asyncTask;

        public void init(Context context) {
            this.mContext = new WeakReference<>(context);
            this.mQueue = VolleyQueue.getInstance(mContext.get()).getRequestQueue();
        }

        /**
         * Requests the swap metadata and hands the response on for processing
         * @param swapApiUrl The url to get the swap metadata from
         * @param userWasSwapping Whether the current title should be logged as a swap
         */
        public void callForSwapMetadataJson(String swapApiUrl, final boolean userWasSwapping) {
            // Stored in a field rather than captured by the task. When two requests overlap,
            // processing of either response sees the value from the latest call.
            this.mUserWasSwapping = userWasSwapping;

            JsonObjectRequest mcCall = new JsonObjectRequest(Request.Method.GET, swapApiUrl, null,
                    response -> send(response),
                    error -> {
                        Log.e(TAG, "VolleyError: " + error);

                        if (error.networkResponse != null) {
                            Log.e(TAG, error.networkResponse.statusCode + "");
                        }
                        // Any network error stops all pending metadata work, including a task
                        // still processing an earlier response.
                        stopJob();
                    }
            );

            // With caching off, each call goes to the network rather than returning a stored
            // reply.
            mcCall.setShouldCache(false);
            // The shared tag lets stopJob cancel every metadata request with one call.
            mcCall.setTag(METADATA_REQUEST);
            mQueue.add(mcCall);
        }

        /**
         * synchronized so that checking, cancelling and replacing the task field happen as one
         * step.
         */
        private synchronized void send(JSONObject response) {

            // Only one processing task runs at a time. An unfinished earlier task is cancelled, so
            // its onPostExecute is skipped and stale metadata is not published.
            if (asyncTask != null && asyncTask.getStatus() != AsyncTask.Status.FINISHED) {
                asyncTask.cancel(true);
            }

            asyncTask = new AsyncTask<JSONObject, Void, JSONObject>() {
                @SuppressLint("LongLogTag")
                @Override
                protected JSONObject doInBackground(JSONObject... jsonObjects) {
                    try {
                        boolean swapWasValid = false;

                        if (jsonObjects[0].has("swapInfo")) {
                            JSONObject swapInfo = jsonObjects[0].getJSONObject("swapInfo");
                            int swapsLeft = swapInfo.getInt("swapsLeft");
                            Log.e(TAG, "swapsLeft1: " + swapsLeft);
                            // A value of -1 or any positive count means a swap is allowed. For
                            // example, swapsLeft 3 gives true, and 0 or -2 gives false. Without
                            // "swapInfo" the flag stays false.
                            swapWasValid = swapsLeft == -1 || swapsLeft > 0;
                        }

                        if (jsonObjects[0].has("currentItem")) {
                            JSONObject currentItem = jsonObjects[0].getJSONObject("currentItem");

                            if (currentItem.has("type")) {
                                // An unknown type falls through to return null. A missing
                                // "currentItem" or "type" does the same, and onPostExecute then
                                // does nothing.
                                switch (currentItem.getString("type")) {
                                    case MUSIC_IDENTIFIER:
                                        return createNonAdvertisementJSONObject(currentItem, swapWasValid, MUSIC_IDENTIFIER);
                                    case VOICE_IDENTIFIER:
                                        return createNonAdvertisementJSONObject(currentItem, swapWasValid, VOICE_IDENTIFIER);
                                    case NEWS_IDENTIFIER:
                                        return createNonAdvertisementJSONObject(currentItem, swapWasValid, NEWS_IDENTIFIER);
                                    case ADVERTISEMENT_IDENTIFIER:
                                        return createAdvertisementJSONObject(currentItem, swapWasValid, ADVERTISEMENT_IDENTIFIER);
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    catch (JSONException e) {
                        // Any parse failure, such as a missing "swapsLeft", also leads to a null
                        // result.
                        e.printStackTrace();
                        Log.e(TAG, "JSONException:" + e.getMessage());
                    }
                    return null;
                }

                @SuppressLint("LongLogTag")
                @Override
                protected void onPostExecute(JSONObject jsonObject) {
                    Log.e(TAG, "onPostExecute: " + jsonObject);
                    // A null or empty result publishes and logs nothing. The mContext check tests
                    // the reference, not the context it points to.
                    if (jsonObject != null && jsonObject.length() > 0 && mContext != null) {
                        try {
                            // VALIDATE_SWAP is broadcast only when validity differs from the
                            // stored flag. For example, stored false and new true sends one
                            // broadcast, and later true responses send none.
                            // SwapValidationCallUseCase writes the same flag, so a change reported
                            // by either one is not broadcast again by the other.
                            if (TemporarySavedValuesModel.getInstance().getSwapIsValid() != jsonObject.getBoolean("de.obvolor.radioapplication.SWAP_IS_VALID")) {

                                TemporarySavedValuesModel.getInstance().setSwapIsValid(jsonObject.getBoolean("de.obvolor.radioapplication.SWAP_IS_VALID"));

                                Intent intent = new Intent("de.obvolor.radioapplication.VALIDATE_SWAP");
                                intent.putExtra("de.obvolor.radioapplication.SWAP_IS_VALID", jsonObject.getBoolean("de.obvolor.radioapplication.SWAP_IS_VALID"));
                                LocalBroadcastManager.getInstance(mContext.get()).sendBroadcast(intent);
                            }

                            if (mUserWasSwapping) {
                                // Logged before the metadata is published, so a missing TITLE key
                                // skips both the analytics event and the update.
                                logSwap(jsonObject.getString("de.obvolor.radioapplication.TITLE"));
                            }

                            // Each branch reads only the keys its builder wrote. Advertisement
                            // objects carry the two advertisement URLs, and only voice and news
                            // objects carry GOOGLE_STORE_LINK_URL, which the last branch reads.
                            if (jsonObject.getString(IDENTIFIER).equals(ADVERTISEMENT_IDENTIFIER)) {
                                Intent intent = new Intent("de.obvolor.radioapplication.UPDATE_METADATA_ACTION");
                                intent.putExtra("de.obvolor.radioapplication.TITLE", jsonObject.getString("de.obvolor.radioapplication.TITLE"));
                                intent.putExtra("de.obvolor.radioapplication.SUBTITLE", jsonObject.getString("de.obvolor.radioapplication.SUBTITLE"));
                                intent.putExtra("de.obvolor.radioapplication.ADVERTISEMENT_LINK_URL", jsonObject.getString("de.obvolor.radioapplication.ADVERTISEMENT_LINK_URL"));
                                intent.putExtra("de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL", jsonObject.getString("de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL"));

                                LocalBroadcastManager.getInstance(mContext.get()).sendBroadcast(intent);

                            } else if (jsonObject.getString(IDENTIFIER).equals(MUSIC_IDENTIFIER)) {

                                // Title and artist are passed as a two-element array. No broadcast
                                // is sent here for music items.
                                GoogleMediaRetriever.getInstance().retrieveTrackMediaData(new String[]{jsonObject.getString("de.obvolor.radioapplication.TITLE"), jsonObject.getString("de.obvolor.radioapplication.SUBTITLE")}, true);
                            } else {
                                Intent intent = new Intent("de.obvolor.radioapplication.UPDATE_METADATA_ACTION");
                                intent.putExtra("de.obvolor.radioapplication.TITLE", jsonObject.getString("de.obvolor.radioapplication.TITLE"));
                                intent.putExtra("de.obvolor.radioapplication.SUBTITLE", jsonObject.getString("de.obvolor.radioapplication.SUBTITLE"));
                                intent.putExtra("de.obvolor.radioapplication.GOOGLE_STORE_LINK_URL", jsonObject.getString("de.obvolor.radioapplication.GOOGLE_STORE_LINK_URL"));
                                LocalBroadcastManager.getInstance(mContext.get()).sendBroadcast(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            asyncTask.execute(response);
        }

    private void logSwap(String title) {
        int length = title.length();

        Bundle bundle = new Bundle();
        // Caps the logged title at 34 characters. A 50-character title logs its first 34, and a
        // 20-character title is logged whole.
        bundle.putString("title", title.substring(0,length >= 34 ? 34 : length));
        FirebaseAnalytics.getInstance(mContext.get()).logEvent("swap", bundle);
    }

        /**
         * Reads title and artist with optString, which gives an empty string when a field is
         * absent, so missing fields do not throw.
         */
        private JSONObject createNonAdvertisementJSONObject(JSONObject currentItem, boolean swapWasValid, String identifier) {
            JSONObject localJsonObject = new JSONObject();

            try {
                localJsonObject.put("de.obvolor.radioapplication.TITLE", currentItem.optString("title"));
                localJsonObject.put("de.obvolor.radioapplication.SUBTITLE", currentItem.optString("artist"));
                localJsonObject.put("de.obvolor.radioapplication.SWAP_IS_VALID", swapWasValid);

                localJsonObject.put(IDENTIFIER, identifier);

                // Music objects get no store-link key, because onPostExecute sends them to the
                // retriever and never reads it.
                if (!identifier.equals(MUSIC_IDENTIFIER)) {
                    localJsonObject.put("de.obvolor.radioapplication.GOOGLE_STORE_LINK_URL", "");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return localJsonObject;
        }

        @SuppressLint("LongLogTag")
        private JSONObject createAdvertisementJSONObject(JSONObject currentItem, boolean swapWasValid, String identifier) {
            JSONObject localJsonObject = new JSONObject();

            try {
                // Every key the advertisement branch of onPostExecute reads is set here first, so
                // an item without companions still publishes. The first companion, when present,
                // overwrites the subtitle and both URLs.
                localJsonObject.put("de.obvolor.radioapplication.TITLE", "WERBUNG");
                localJsonObject.put("de.obvolor.radioapplication.SUBTITLE", "");
                localJsonObject.put("de.obvolor.radioapplication.SWAP_IS_VALID", swapWasValid);
                localJsonObject.put("de.obvolor.radioapplication.ADVERTISEMENT_LINK_URL", "");
                localJsonObject.put("de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL", "");
                localJsonObject.put(IDENTIFIER, identifier);

                JSONArray companions = currentItem.optJSONArray("companions");

                if (companions != null && companions.length() > 0) {
                    JSONObject companion = companions.optJSONObject(0);

                    if (companion != null) {
                        // altText falls back to an empty string. The two URL lookups also give an
                        // empty string when absent.
                        localJsonObject.put("de.obvolor.radioapplication.SUBTITLE", companion.optString("altText", ""));
                        localJsonObject.put("de.obvolor.radioapplication.ADVERTISEMENT_LINK_URL", companion.optString("onClickThroughURL"));
                        localJsonObject.put("de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL", companion.optString("staticResourceURL"));
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.e(TAG, "WERBUNG: " + localJsonObject);
            return localJsonObject;
        }

        /**
         * Abandons any pending API requests for updated metadata
         */
        public void stopJob() {
            // mQueue is null if init never ran, so the check lets stopJob be called at any time.
            if (mQueue!= null) {
                mQueue.cancelAll(METADATA_REQUEST);
            }

            if (asyncTask != null) {
                // Cancelling stops onPostExecute from running. On a task that has already finished
                // it has no effect.
                asyncTask.cancel(true);
            }

            // Reached on every stopJob call, even when no request was ever queued.
            GoogleMediaRetriever.getInstance().stopJob();
        }


}
