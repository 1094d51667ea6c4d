package de.obvolor.radioapplication.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.fragments.EditorialPageFragment;
import de.obvolor.radioapplication.fragments.HistoryPageFragment;
import de.obvolor.radioapplication.fragments.ListPageFragment;
import de.obvolor.radioapplication.fragments.SettingsPageFragment;
import de.obvolor.radioapplication.model_interfaces.IEditorialPage;
import de.obvolor.radioapplication.model_interfaces.IPage;
import de.obvolor.radioapplication.models.content_models.ContentModel;
import de.obvolor.radioapplication.models.other_models.RadioSharedPreferencesModel;
import de.infonline.lib.IOLSession;

/**
 * Base for app screens: analytics session start/stop, the restart-app receiver and menu fragment
 * navigation.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity ";

    /**
     * Remote id of the page this activity shows; selecting it again closes the activity instead of
     * opening a duplicate.
     */
    protected String mRemoteId = "";

    private BroadcastReceiver mShowRestartAppDialogReceiver;


    /**
     * Sets layout for generic custom dialog
     * @param dialog next dialog with content which will fit with custom layout
     */
    public void setDialogLayoutParams(AlertDialog dialog) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Starts from the current attributes so only the size is changed.
        lp.copyFrom(window.getAttributes());
        // let the dialog wrap its content
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    /**
     * Order matters: the player is told to stop sound first, then the app-stop command goes out.
     * Both are local broadcasts and reach only receivers inside this process.
     */
    protected void prepareAppForRestartOrFinish() {
        // prepare with every cmd intent also sending a broadcast on cmd_swap_sound channel
        // to let plauser know that it has to be stopped immediately
        Intent intent = new Intent("de.obvolor.radioapplication.CMD_SWAP_SOUND");
        intent.putExtra("de.obvolor.radioapplication.CMD_NAME", "de.obvolor.radioapplication.CMD_STOP");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

        Intent cmdIntent = new Intent("de.obvolor.radioapplication.ACTION_CMD");
        cmdIntent.putExtra("de.obvolor.radioapplication.CMD_NAME", "de.obvolor.radioapplication.CMD_STOP_APP");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(cmdIntent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Same rule as RadioApplication: an empty identifier disables the session library, and so
        // does the user's opt-out.
        if(!getString(R.string.ivw_identifier).isEmpty()) {
            if (RadioSharedPreferencesModel.getInstance().getIsInfonlineActivated(getApplicationContext())) {
                IOLSession.onActivityStart();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        /**
         * Register a broadcast when situation appears that the app has to be restarted to display content correctly
         */
        registerRestartAppReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        /**
         * Unregister a broadcast when situation appears that the app has to be restarted to display content correctly
         */
        unregisterRestartAppReceiver();
    }

    @Override
    protected void onStop() {
        // Session stop is reported before super.onStop, matching the start call made after
        // super.onStart.
        if(!getString(R.string.ivw_identifier).isEmpty()) {
            if (RadioSharedPreferencesModel.getInstance().getIsInfonlineActivated(getApplicationContext())) {
                IOLSession.onActivityStop();
            }
        }
        super.onStop();
    }
    /**
     * Register a restart app broadcast receiver an start appRestartDialog
     */
    protected void registerRestartAppReceiver() {
        mShowRestartAppDialogReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Checked again even though the filter already matches only this action.
                if ("de.obvolor.radioapplication.RESTART_APP".equals(intent.getAction())) {
                    prepareAppForRestartOrFinish();

                    // restart from the splash screen
                    Intent splash = new Intent(BaseActivity.this, SplashActivity.class);
                    startActivity(splash);
                    // On Lollipop and later the whole task is removed, so no stale screens stay
                    // behind the splash.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        finishAndRemoveTask();
                    }
                    else {
                        finish();
                    }
                }
            }
        };
        // register
        LocalBroadcastManager.getInstance(this).registerReceiver(mShowRestartAppDialogReceiver, new IntentFilter("de.obvolor.radioapplication.RESTART_APP"));
    }

    /**
     * UnRegister a restart app broadcast receiver an start appRestartDialog
     */
    protected void unregisterRestartAppReceiver() {
        // The null check and the reset below make repeated unregister calls harmless; failures are
        // only logged.
        if (mShowRestartAppDialogReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(BaseActivity.this).unregisterReceiver(mShowRestartAppDialogReceiver);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mShowRestartAppDialogReceiver = null;
        } // already unregistered
    }

    /**
     * shows new main fagment with {@param} according to item which was clicked in menu view
     *
     * @param menu current item which will determine which fragment has to be shown
     */
    public void selectFragment(final IPage menu, final boolean isRootPage, final boolean addToBackStack) {
        // An unknown content type matches no case, so nothing is shown and no fragment is created.
        Fragment fragment = null;

        final String contentType = menu.getContentType();
        String tag = "";

        // Choosing the page already shown closes this activity with a slide-down animation instead
        // of stacking another copy.
        if(mRemoteId.equals(menu.getRemoteId())) {
            finishActitvity();
            return;
        }

        // Logged before the switch, so pages with unknown types are still counted.
        logMenuPage(menu.getTitle());

        switch (contentType) {
            case "editorialPage":
                // Assumes the content model holds this editorial page and its editorial; a missing
                // one would fail here.
                IEditorialPage editorialPage = ContentModel.getInstance().getEditorialPage(menu.getRemoteId());
                fragment = EditorialPageFragment.newInstance(editorialPage.getTextHeadline(), true, editorialPage.getRemoteId(),
                        editorialPage.getEditorial().getRemoteId());
                tag = "editorialPage";
                showFragment(isRootPage, contentType, fragment, tag, addToBackStack);
                break;
            case "listPage":
                fragment = ListPageFragment.newInstance(menu.getTitle(), menu.getRemoteId());
                tag = "listPage";
                showFragment(isRootPage, contentType, fragment, tag, addToBackStack);
                break;
            case "settingsPage":
                fragment = SettingsPageFragment.newInstance(menu.getTitle(), menu.getRemoteId());
                tag = "settingsPage";
                showFragment(isRootPage, contentType, fragment, tag, addToBackStack);
                break;
            case "historyPage":
                fragment = HistoryPageFragment.newInstance(menu.getTitle(), menu.getRemoteId());
                tag = "historyPage";
                showFragment(isRootPage, contentType, fragment, tag, addToBackStack);
                break;
        }
    }

    /**
     * Replaces the container fragment; for non-root pages the whole back stack is cleared first,
     * so back goes to the root.
     */
    protected void showFragment(final boolean isRootPage, final String contentMenuType, final Fragment fragment, final String tag, final boolean addToBackStack) {
        FragmentTransaction fragmentTrasaction = getSupportFragmentManager().beginTransaction();

        if(!isRootPage) {
            // menu which is not on top level - clear backstack!
            getSupportFragmentManager().popBackStack((String)null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            // only for history - insert an animation - all other actions should be performed without
            if(contentMenuType.equals("historyPage")) {
                fragmentTrasaction.setCustomAnimations(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left,
                        R.anim.slide_in_left_to_right, R.anim.slide_out_left_to_right);
            }
        }

        fragmentTrasaction.replace(R.id.container, fragment, tag);
        if(addToBackStack) {
            fragmentTrasaction.addToBackStack(tag);
        }
        // State loss is allowed so navigation also works after onSaveInstanceState, at the risk of
        // losing this transaction on restore.
        fragmentTrasaction.commitAllowingStateLoss();
    }

    /**
     * Log a content selection event when menuitem has been selected (button click) {@param} cut to 34 characters
     *
     * @param strContentItem content which has been selected
     */
    private void logMenuPage(String strContentItem) {
        // Analytics titles are cut to their first 34 characters; shorter titles are sent
        // unchanged, e.g. a 40-character title keeps 34.
        String id = strContentItem;
        int lenght = id.length();
        Bundle bundle = new Bundle();
        if (lenght < 34)
            bundle.putString("title", id.substring(0, lenght));
        else
            bundle.putString("title", id.substring(0, 34));
        // A null title would throw at length() before this event is logged.
        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("openMenuPage", bundle);
    }

    /**
     * finish or close animation depending on device android version
     */
    private void finishActitvity() {
        finish();
        // The slide-down exit animation is applied only on Lollipop and later.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
        }
    }
}
