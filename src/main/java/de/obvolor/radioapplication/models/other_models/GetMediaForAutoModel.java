package de.obvolor.radioapplication.models.other_models;

import android.os.AsyncTask;
import android.os.Bundle;

import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.models.content_models.ContentModel;
import de.obvolor.radioapplication.players.PlaybackManager;

/**
 * The model gets the media that has to get played within Android Auto.
 * The media is available via ContentModel.
 * An AsyncTask is used to fetch it in the background.
 */
public class GetMediaForAutoModel {
    /**
     * Only the latest task is kept; starting a new fetch cancels the previous one so that two
     * media requests can't both start playback.
     */
    private AsyncTask<Void, Void, IMedia> asyncTask;

    public GetMediaForAutoModel() {
    }

    /**
     * Calls to get the media for auto via an AsyncTask
     * @param remoteId - the remote id
     * @param extras - bundle data
     */
    public void fetchMedia(final String remoteId, final Bundle extras) {
        //stop the running Job in case there is one
        stopJob();

        asyncTask = new AsyncTask<Void, Void, IMedia>() {
            @Override
            protected IMedia doInBackground(Void... v) {
                // Runs off the main thread; the result may be null and is passed on to
                // playFromMedia unchecked.
                return ContentModel.getInstance().getMediaForAuto(remoteId, extras);
            }

            @Override
            protected void onPostExecute(IMedia media) {
                //PlaybackManager - get new media and call for playback
                PlaybackManager playbackManager = PlaybackManager.getInstance();
                // getInstance can return null here, so playback is skipped rather than crashing
                // when no manager exists.
                if (playbackManager != null) {
                    playbackManager.playFromMedia(media);
                }

                //stop the async job
                stopJob();
            }
        };

        asyncTask.execute();
    }

    /**
     * Stops the job on user interaction but also on every finished run
     */
    public void stopJob() {
        if(asyncTask != null) {
            // Has no effect on a task that has already finished, so calling it from onPostExecute
            // is harmless.
            asyncTask.cancel(true);
        }
    }
}
