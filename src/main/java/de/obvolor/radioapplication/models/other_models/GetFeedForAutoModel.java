package de.obvolor.radioapplication.models.other_models;

import android.content.Context;
import android.os.AsyncTask;

import de.obvolor.radioapplication.model_interfaces.IFeed;
import de.obvolor.radioapplication.models.ContentUpdater;
import de.obvolor.radioapplication.models.content_models.ContentParser;

/**
 * The model gets the feed for Android auto.
 * The feed is generated and available via ContentUpdater.
 * An AsyncTask is used to fetch it in the background.
 */
public class GetFeedForAutoModel {
    /**
     * Holds the most recent task only, so stopJob can cancel the fetch that is still in flight
     * before a new one starts.
     */
    private AsyncTask<Void, Void, IFeed> asyncTask;

    public GetFeedForAutoModel() {
    }

    /**
     * Calls to get the feed for auto via an AsyncTask
     * @param applicationContext - the applications context
     * @param carfeedCallback - the callback to return the result to
     */
    public void fetchFeed(final Context applicationContext, final ContentParser.CarfeedCallback carfeedCallback) {
        //stop the running Job in case there is one
        stopJob();

        asyncTask = new AsyncTask<Void, Void, IFeed>() {
            @Override
            protected IFeed doInBackground(Void... v) {
                // Runs on a background thread; the feed is passed straight to the callback, so a
                // null return reaches it unchanged.
                return ContentUpdater.getInstance().getFeed(applicationContext);
            }

            // Runs on the main thread, and only when the task was not cancelled first, so a fetch
            // replaced by a newer call never reaches its callback.
            @Override
            protected void onPostExecute(IFeed feed) {
                //return the feed to the callback
                if(carfeedCallback != null)
                    carfeedCallback.onCarFeedRetrieved(feed);

                //stop the thread
                stopJob();
            }
        };

        asyncTask.execute();
    }

    /**
     * Cancels the async task on user interaction or in onPostExecute
     */
    public void stopJob() {
        if(asyncTask != null) {
            // Cancelling a task that has already finished has no effect, so calling this from
            // onPostExecute or twice in a row is harmless.
            asyncTask.cancel(true);
        }
    }
}
