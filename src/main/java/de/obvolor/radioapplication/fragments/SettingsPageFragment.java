/*
 * Builds the settings screen from the content model's settings page and the stored preferences. It
 * sets up the hosting activity's toolbar, binds a three-way stream quality choice and two switches
 * to stored values, and lists the page's own elements below them. Each control is set from the
 * stored value before it gets its listener, so showing the screen writes nothing back. Every
 * change is saved at once, and each switch also turns its tracking library on or off in the same
 * callback.
 */
package de.obvolor.radioapplication.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import de.infonline.lib.IOLSession;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.activities.ToolbarInterface;
import de.obvolor.radioapplication.adapter.MenuListAdapter;
import de.obvolor.radioapplication.model_interfaces.ISettingsPage;
import de.obvolor.radioapplication.models.content_models.ContentModel;
import de.obvolor.radioapplication.models.other_models.RadioSharedPreferencesModel;

/**
 * The settings page: the stream quality, the measurement and analytics choices, then the elements
 * that the content's settings page lists.
 */
public class SettingsPageFragment extends BaseFragment {

    /**
     * Button ids in the order of the stored quality: a button's index in this array is the value
     * that gets saved, from 0 for low up to 2 for high.
     */
    private static final int[] QUALITY_BUTTONS = {R.id.quality_low, R.id.quality_medium, R.id.quality_high};

    /**
     * Puts the title and remote id into the arguments, which onCreateView reads back; the system
     * keeps the arguments when it recreates the fragment.
     */
    public static Fragment newInstance(String title, String remoteId) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("de.obvolor.radioapplication.REMOTE_ID", remoteId);
        SettingsPageFragment fragment = new SettingsPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_settingspage, container, false);
        mTitle = getArguments().getString("title");
        ISettingsPage settingsPage = ContentModel.getInstance().getmSettingsPage();
        // The hosting activity must implement ToolbarInterface, or this cast throws.
        ToolbarInterface toolbar = (ToolbarInterface) getActivity();
        toolbar.setRemoteId(getArguments().getString("de.obvolor.radioapplication.REMOTE_ID"));
        // The toolbar shows the settings page's headline, while mTitle keeps the title passed in
        // the arguments.
        toolbar.setTitle(settingsPage.getTextHeadline());
        toolbar.showMenuBtn();
        toolbar.showBottomMenu();

        final RadioSharedPreferencesModel preferences = RadioSharedPreferencesModel.getInstance();
        RadioGroup quality = root.findViewById(R.id.stream_quality);
        // Clamps the stored value to the last button, so a stored 5 still checks the high button
        // at index 2; the stored value must not be negative.
        quality.check(QUALITY_BUTTONS[Math.min(preferences.getStreamQuality(getContext()), 2)]);
        // Finds the index of the checked id and saves it; an id that is not in the array saves
        // nothing.
        quality.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < QUALITY_BUTTONS.length; i++) {
                if (QUALITY_BUTTONS[i] == checkedId) {
                    preferences.setStreamQuality(getContext(), i);
                }
            }
        });

        CompoundButton analytics = root.findViewById(R.id.switch_analytics);
        analytics.setChecked(preferences.getIsFirebaseActivated(getContext()));
        // Saves the choice and sets analytics collection to match right away, so it takes effect
        // without a restart.
        analytics.setOnCheckedChangeListener((button, isChecked) -> {
            preferences.saveIsFirebaseActivated(getContext(), isChecked);
            FirebaseAnalytics.getInstance(getContext()).setAnalyticsCollectionEnabled(isChecked);
        });

        CompoundButton measurement = root.findViewById(R.id.switch_measurement);
        measurement.setChecked(preferences.getIsInfonlineActivated(getContext()));
        // Saves the choice, then starts or ends the measurement session to match it.
        measurement.setOnCheckedChangeListener((button, isChecked) -> {
            preferences.saveIsInfonlineActivated(getContext(), isChecked);
            if (isChecked) {
                IOLSession.startSession();
            } else {
                IOLSession.terminateSession();
            }
        });

        RecyclerView elements = root.findViewById(R.id.settings_list);
        elements.setLayoutManager(new LinearLayoutManager(getContext()));
        // The content's settings elements go through the menu adapter and appear below the fixed
        // controls.
        elements.setAdapter(new MenuListAdapter(settingsPage.getSettingsElements()));
        return root;
    }
}
