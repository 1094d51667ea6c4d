/*
 * Sends GET requests that create and validate a session id, and that run and validate a swap, all
 * against a base URL the caller gives. Each method joins tokenUrl with a path from the string
 * resources. Except when creating a session id, it appends the id held by
 * TemporarySavedValuesModel, then queues the request uncached on the shared VolleyQueue. A
 * successful JSON body goes to the callback's send. On failure, the swap methods call
 * sendBroadcast(false) and the session id methods report status 1 to PlaybackManager. The session
 * id is read when the request is built, so it must already be stored before the swap and
 * validation calls.
 */
package de.obvolor.radioapplication.models;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.crashlytics.android.Crashlytics;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.models.other_models.TemporarySavedValuesModel;
import de.obvolor.radioapplication.network.VolleyQueue;
import de.obvolor.radioapplication.players.PlaybackManager;

import org.json.JSONObject;

public class SwapRepository {

    private static final String TAG = "SwapRepository";

    public void initSwapCall(
            Context context, String tokenUrl, SwapCallInterface swapCallback) {
        // This log line builds its URL from a literal path, while the request below uses the
        // swap_call_address resource.
        Log.e(TAG, "SWAP URL: " + tokenUrl + "/ctrl/swap?sessionId=" + TemporarySavedValuesModel.getInstance().getSessionId());
        //Request creation
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(
                Request.Method.GET,
                tokenUrl + context.getString(R.string.swap_call_address)
                        + TemporarySavedValuesModel.getInstance().getSessionId(), null,
                swapCallback::send,
                error -> {
                    // A failed swap is passed on as false, whatever the kind of error.
                    swapCallback.sendBroadcast(false);
                    // Volley leaves networkResponse null when no HTTP reply arrived, such as on a
                    // timeout, so only server replies get their status code logged.
                    if (error.networkResponse != null) {
                        Crashlytics.log("SessionId could not be validated. Error:" + "StatusCode: "
                                + String.valueOf(error.networkResponse.statusCode));
                    }
                }
        );

        //Disable caching and tag the request with a marker
        jsonObjReq.setShouldCache(false);
        // The marker only shows in Volley's request event log, where it helps tell the four
        // request kinds apart when debugging.
        jsonObjReq.addMarker("de.obvolor.radioapplication.SWAP_REQUEST");

        //Add volley request to the queue
        VolleyQueue.getInstance(context).getRequestQueue().add(jsonObjReq);
    }

    /**
     * This is the only call without a session id appended, since it asks the server for a new one.
     */
    public void initSessionIdCreationCall(
            Context context, String tokenUrl, SessionIdCallInterface sessionIdCallback) {

        //Request creation
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(
                Request.Method.GET,
                tokenUrl + context.getString(R.string.sessionid_creation_call_address), null,
                sessionIdCallback::send,
                error -> {
                    // Failure is reported as playback status 1 rather than through the callback,
                    // which has no error method.
                    PlaybackManager.getInstance().onPlaybackStatusChanged(1);
                    if (error.networkResponse != null) {
                        Crashlytics.log("SessionId could not be validated. Error:" + "StatusCode: "
                                + String.valueOf(error.networkResponse.statusCode));
                    }
                }
        );

        //Disable caching and tag the request with a marker
        jsonObjReq.setShouldCache(false);
        jsonObjReq.addMarker("de.obvolor.radioapplication.SESSIONID_REQUEST");

        //Add volley request to the queue
        VolleyQueue.getInstance(context).getRequestQueue().add(jsonObjReq);
    }

    /**
     * Checks the currently stored session id; its failure handling matches session id creation.
     */
    public void initSessionIdValidationCall(
            Context context, String tokenUrl, SessionIdCallInterface sessionIdCallback) {

        //Request creation
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(
                Request.Method.GET,
                tokenUrl + context.getString(R.string.session_validation_call_address)
                        + TemporarySavedValuesModel.getInstance().getSessionId(), null,
                sessionIdCallback::send,
                error -> {
                    PlaybackManager.getInstance().onPlaybackStatusChanged(1);
                    if (error.networkResponse != null) {
                        Crashlytics.log("SessionId could not be validated. Error:" + "StatusCode: "
                                + String.valueOf(error.networkResponse.statusCode));
                    }
                }
        );

        //Disable caching and tag the request with a marker
        jsonObjReq.setShouldCache(false);
        jsonObjReq.addMarker("de.obvolor.radioapplication.VALIDATE_SESSIONID_REQUEST");

        //Add volley request to the queue
        VolleyQueue.getInstance(context).getRequestQueue().add(jsonObjReq);
    }

    /**
     * Checks a swap for the stored session id; its failure handling matches initSwapCall.
     */
    public void initSwapValidationCall(
            Context context, String tokenUrl, SwapCallInterface swapCallback) {

        //Request creation
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(
                Request.Method.GET,
                tokenUrl + context.getString(R.string.swap_validation_call_address)
                        + TemporarySavedValuesModel.getInstance().getSessionId(), null,
                swapCallback::send,
                error -> {
                    swapCallback.sendBroadcast(false);
                    if (error.networkResponse != null) {
                        Crashlytics.log("SessionId could not be validated. Error:" + "StatusCode: "
                                + String.valueOf(error.networkResponse.statusCode));
                    }
                }
        );

        //Disable caching and tag the request with a marker
        jsonObjReq.setShouldCache(false);
        jsonObjReq.addMarker("de.obvolor.radioapplication.VALIDATE_SWAP_REQUEST");

        //Add volley request to the queue
        VolleyQueue.getInstance(context).getRequestQueue().add(jsonObjReq);
    }

    /**
     * Implemented by callers of the two swap methods. send gets the parsed JSON body on success,
     * and this class calls sendBroadcast(false) on any error.
     */
    public interface SwapCallInterface {
        void send(JSONObject response);
        void sendBroadcast(Boolean status);
    }

    /**
     * Has only a success path; errors from the session id requests go to PlaybackManager instead.
     */
    public interface SessionIdCallInterface {
        void send(JSONObject response);
    }
}
