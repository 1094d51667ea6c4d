package de.obvolor.radioapplication.models.other_models;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.obvolor.radioapplication.models.SwapRepository;
import de.obvolor.radioapplication.network.VolleyQueue;
import de.obvolor.radioapplication.players.PlaybackManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets the use case to create the sessionID called by SWAP repository. Makes sure that all data that
 * needs to be saved afterwards is saved afterwards.
 */
class SessionIdCreationCallUseCase {

    /**
     * Only the latest task is kept, and a new send cancels an earlier one that is still
     * unfinished.
     */
    private AsyncTask<JSONObject, Void, List<String>> asyncTask;

    /**
     * Things that happen when this use case is called
     * @param applicationContext Context
     * @param swapRepository SwapRepository
     * @param selectedTEI String
     */
    void callCreateSessionId(final Context applicationContext, SwapRepository swapRepository, String selectedTEI) {
        // The callback runs each time the repository delivers a session response, and each
        // delivery starts a new task.
        swapRepository.initSessionIdCreationCall(applicationContext, selectedTEI, new SwapRepository.SessionIdCallInterface() {
            @Override
            public void send(final JSONObject jsonObject) {
                //stop the running job in case there is one
                if( asyncTask != null && asyncTask.getStatus() != AsyncTask.Status.FINISHED ) {
                    asyncTask.cancel(true);
                }

                asyncTask = new AsyncTask<JSONObject, Void, List<String>>() {
                    @Override
                    protected List<String> doInBackground(JSONObject... v) {
                        JSONObject recievedJsonObject = v[0];

                        String sessionId = "";
                        String baseURL = "";

                        List<String> celestineArtist = new ArrayList<>();

                        try {
                            // If sessionId is missing, nothing is added to the list. If only
                            // baseURL is missing, the list holds just the session id; index 1 then
                            // throws, and the exception is caught below.
                            sessionId = recievedJsonObject.getString("sessionId");
                            baseURL = recievedJsonObject.getString("baseURL");

                            celestineArtist.add(sessionId);
                            celestineArtist.add(baseURL);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        //save sessionId
                        TemporarySavedValuesModel.getInstance().saveSessionId(sessionId);

                        return celestineArtist;
                    }

                    @Override
                    protected void onPostExecute(List<String> currentCelestineData) {
                        // An empty or null response sends no broadcast and also skips the Volley
                        // cancel in finally.
                        if(jsonObject != null && jsonObject.length() > 0 && applicationContext != null) {
                            //notify that the json object has been received
                            try {
                                Intent intent = new Intent("de.obvolor.radioapplication.CREATE_SESSIONID");

                                intent.putExtra("de.obvolor.radioapplication.SWAP_SESSIONID", currentCelestineData.get(0));
                                intent.putExtra("de.obvolor.radioapplication.SWAP_HOST", currentCelestineData.get(1));

                                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // a response without the session id or host ends as a failed request does
                                PlaybackManager.getInstance().onPlaybackStatusChanged(1);
                            }finally {
                                // cancel all the request immediately after the work is done or something went wrong
                                VolleyQueue.getInstance(applicationContext).getRequestQueue().cancelAll("de.obvolor.radioapplication.SESSIONID_REQUEST");
                                // The task is already finished here, so this cancel has no effect.
                                if(asyncTask != null)
                                    asyncTask.cancel(true);
                            }
                        }
                    }
                };

                asyncTask.execute(jsonObject);
            }


        });
    }
}
