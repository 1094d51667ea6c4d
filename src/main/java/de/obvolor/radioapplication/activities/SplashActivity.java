package de.obvolor.radioapplication.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.obvolor.radioapplication.PlayerManager;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.model_interfaces.IApp;
import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.model_interfaces.IPage;
import de.obvolor.radioapplication.models.ContentUpdater;
import de.obvolor.radioapplication.models.content_models.ContentModel;
import de.obvolor.radioapplication.models.content_models.ContentParser;
import de.obvolor.radioapplication.models.other_models.RadioSharedPreferencesModel;
import de.obvolor.radioapplication.models.other_models.TemporarySavedValuesModel;

/**
 * Entry screen: checks connectivity, triggers one content sync per process, then checks Play
 * Services and hands the chosen start item to the player.
 */
public class SplashActivity extends BaseActivity implements ContentParser.ParserCallback {

    private static final String TAG = "SplashActivity";
    private static final int REQUEST_GOOGLE_PLAY_SERVICES = 1972;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // show error message and return if there is no internet connection
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as offline
        // here.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        if (!isConnected) {
            // Returning here leaves the warning on screen; no sync or player start follows until
            // the activity is created again.
            showNoInternetWarning();
            return;
        }

        // The flag lives in a process-wide singleton, so only the first creation syncs; later
        // creations skip straight to the Play Services check.
        if (!TemporarySavedValuesModel.getInstance().getSplashActivityHasBeenCalledBefore()) {
            // store that splashscreen has been called so it will not be synced again
            // when the user returns to splashscreen
            TemporarySavedValuesModel.getInstance().setSplashActivityHasBeenCalledBefore(true);
            // sync new contentful data
            ContentUpdater.getInstance().requestSync(this);
        } else
            // if you come back to splashscreen after requesting sync, continue with the play services check
            checkPlayServices();
    }

    @Override
    public void showNoInternetWarning() {
        findViewById(R.id.no_internet_warning_text).setVisibility(View.VISIBLE);
    }

    public void checkPlayServices() {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        // Any code other than SUCCESS stops the start-up; the player is only initialised on
        // SUCCESS.
        int code = api.isGooglePlayServicesAvailable(this);
        if (code != ConnectionResult.SUCCESS) {
            if (api.isUserResolvableError(code)) {
                // The dialog reports back with REQUEST_GOOGLE_PLAY_SERVICES; onActivityResult
                // checks again and resumes start-up from that result.
                Dialog errDialog = api.getErrorDialog(this, code, REQUEST_GOOGLE_PLAY_SERVICES);
                errDialog.show();
            } else {
                // A non-resolvable error only shows a toast and the splash screen stays where it
                // is.
                showNoGooglePlayServicesWarningToast();
            }
        } else {
            findStartingSource(ContentModel.getInstance().getmApp());
        }
    }

    private void showNoGooglePlayServicesWarningToast() {
        Toast.makeText(getApplicationContext(), getString(R.string.no_google_play_services_app), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GOOGLE_PLAY_SERVICES) {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
                findStartingSource(ContentModel.getInstance().getmApp());
            } else {
                showNoGooglePlayServicesWarningToast();
            }
        }
    }

    @Override
    public void findStartingSource(IApp app) {
        // Both the app and its default item must exist; otherwise the sync is retried or the
        // warning is shown.
        if (app != null && app.getDefaultItem() != null) {

            // get url line
            String url = null;
            // The url may arrive either as a nested Bundle under "url" or as a plain extra; the
            // nested form wins when its Bundle exists.
            if ((getIntent().getExtras() != null) && ((getIntent().getBundleExtra("url") != null && getIntent().getBundleExtra("url").getString("url") != null) || getIntent().getExtras().get("url") != null)) {
                if (getIntent().getBundleExtra("url") != null) {
                    url = getIntent().getBundleExtra("url").getString("url");
                } else {
                    // The cast throws if the extra "url" holds something other than a String.
                    url = (String) getIntent().getExtras().get("url");
                }
            }

            // get content-id
            String contentId = null;
            IMedia contentIdMedia = null;
            IPage contentIdPage = null;
            // Same two delivery forms as the url: nested Bundle first, plain extra otherwise.
            if ((getIntent().getExtras() != null) && ((getIntent().getBundleExtra("contentId") != null && getIntent().getBundleExtra("contentId").getString("contentId") != null) || getIntent().getExtras().get("contentId") != null)) {
                if (getIntent().getBundleExtra("contentId") != null) {
                    contentId = getIntent().getBundleExtra("contentId").getString("contentId");
                } else {
                    contentId = (String) getIntent().getExtras().get("contentId");
                }

                // the content id may match an IMedia or IPage item
                contentIdMedia = ContentModel.getInstance().findMediaByRemoteId(contentId);
                // Both lookups run with the same id; the page result is passed on even when the
                // media lookup fails.
                contentIdPage = ContentModel.getInstance().findPageByRemoteId(contentId);
            }

            // if the content id matches a media item, play it
            if (contentIdMedia != null) {
                // A media match from the intent takes priority over the stored current item and
                // the default item.
                PlayerManager.getInstance().initPlayerFromSplashScreen(this, contentIdMedia, true, url, contentIdPage);
            } else if (RadioSharedPreferencesModel.getInstance().getRemoteIdAndContentTypeHashMap(getApplicationContext()).size() > 0) {
                // if a current media item is stored in preferences,
                // populate Fragments and Player with information of current IMedia object.
                PlayerManager.getInstance().initPlayerFromSplashScreen(this, ContentModel.getInstance().getCurrentMedia(getApplicationContext()), false, url, contentIdPage);
            } else {
                // if no current item is stored in remoteIdAndContentTypeHashMap, start at default item
                // from contentful and save its content type to SharedPrefs.
                RadioSharedPreferencesModel.getInstance().saveCurrentContentType(getApplicationContext(), app.getDefaultItem().getContentType());
                // The default item's content type is saved before the player starts, so the next
                // launch finds a stored item.
                PlayerManager.getInstance().initPlayerFromSplashScreen(this, app.getDefaultItem(), false, url, contentIdPage);
            }

        } else {
            // At 3 or more counted calls the sync stops and only the warning shows; below that,
            // each pass increments the count and syncs again.
            if (TemporarySavedValuesModel.getInstance().getNumberOfCallsToContentful() >= 3) {
                // if there were 3 tries to load content from contentful, show warning
                showNoInternetWarning();
            } else {
                // if app is null try and load it from contentful again, up to 3 times
                TemporarySavedValuesModel.getInstance().incrementNumberOfContentfulCalls();

                // request sync anyway
                ContentUpdater.getInstance().requestSync(this);
            }
            // This event is logged on every pass where the app or default item is missing,
            // including the final one that shows the warning.
            Bundle bundle = new Bundle();
            bundle.putInt("NumberOfCallsToContentful", TemporarySavedValuesModel.getInstance().getNumberOfCallsToContentful());
            bundle.putBoolean("AppHasBeenStartedBefore", TemporarySavedValuesModel.getInstance().getSplashActivityHasBeenCalledBefore());
            FirebaseAnalytics analyticsInstance = FirebaseAnalytics.getInstance(getApplicationContext());
            analyticsInstance.logEvent("DEV_App_is_null", bundle);
        }
    }

    @Override
    public void createUpdateAppDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogTheme);
        // Add the buttons
        builder.setTitle(R.string.app_update_needed_title)
                .setNeutralButton(R.string.app_update_needed_btn, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User clicked the button: open the store page
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playstore_url)));
                        startActivity(browserIntent);
                    }
                });

        // Create the AlertDialog
        AlertDialog dialog = builder.create();
        dialog.show();
        // Layout params are set after show(), once the dialog's window exists.
        setDialogLayoutParams(dialog);
    }
}
