/*
 * Exposes the listening history to the UI. The constructor creates a HistoryLiveData from the
 * application, which sets its value once while it is being built, and getData returns that same
 * instance as read-only LiveData.
 */
package de.obvolor.radioapplication.models.view_models;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.models.view_models.live_data.HistoryLiveData;

import java.util.List;

public class HistoryViewModel extends AndroidViewModel {
    private HistoryLiveData mData;

    public HistoryViewModel(@NonNull Application application) {
        super(application);

        mData = new HistoryLiveData(application);
    }

    public LiveData<List<IMedia>> getData() {
        return mData;
    }
}
