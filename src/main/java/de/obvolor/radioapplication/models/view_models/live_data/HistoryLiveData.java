package de.obvolor.radioapplication.models.view_models.live_data;

import android.content.Context;

import androidx.lifecycle.LiveData;

import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.models.content_models.ContentModel;

import java.util.List;

/**
 * Holds the history list taken from ContentModel; the value is set in the constructor and never
 * refreshed by this class.
 */
public class HistoryLiveData extends LiveData<List<IMedia>> {

    private final static String TAG = "HistoryLiveData";

    public HistoryLiveData(Context context) {
        loadData(context);
    }

    /**
     * makes the call to the global ContentModel and gives it the context, in this case
     * the history from it. In the end the data gets set as value for the live data
     *
     * @param context context in which the Model should be mounted
     */
    private void loadData(Context context) {
        // setValue must run on the main thread, so this object has to be built on the main thread.
        setValue(ContentModel.getInstance().getHistory(context));
    }

}
