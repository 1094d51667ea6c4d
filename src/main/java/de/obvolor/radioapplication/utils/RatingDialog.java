package de.obvolor.radioapplication.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.activities.BaseActivity;
import de.obvolor.radioapplication.models.other_models.RadioSharedPreferencesModel;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Shows the rating prompt once the install is DAYS_UNTIL_DIALOG_IS_SHOWN days old, until the user
 * picks any answer.
 */
public class RatingDialog {

    // Duration until the dialog should be shown, in days
    private static final int DAYS_UNTIL_DIALOG_IS_SHOWN = 5;
    private static RatingDialog mInstance;

    public static RatingDialog getInstance() {
        if (mInstance == null) {
            mInstance = new RatingDialog();
        }

        return mInstance;
    }

    private boolean shouldShowRateDialog(Context context) {
        return !RadioSharedPreferencesModel.getInstance().getUserHasRated(context) &&
                checkTimeSinceInstall(context);
    }

    // When the countdown is over the dialog should be shown
    // Returns true when the dialog should be shown
    // Calculates the time since the app was first installed and if this time is over the desired duration
    private boolean checkTimeSinceInstall(Context context) {
        final long difference = new Date().getTime() - RadioSharedPreferencesModel.getInstance().getInstallDate(context);
        // Example: 5 * 86,400,000 ms = 432,000,000 ms. A device clock set back gives a negative
        // difference and delays the dialog.
        return difference >= TimeUnit.DAYS.toMillis(1) * DAYS_UNTIL_DIALOG_IS_SHOWN;
    }

    public void showRateDialogIfConditionsAreMet(BaseActivity activity){
        // isDebug() forces the dialog regardless of rating state or install age.
        if (mInstance != null && (isDebug() || mInstance.shouldShowRateDialog(activity))) {
            mInstance.showRateDialog(activity);
        }
    }

    /** show dialog if not reviewed */
    private void showRateDialog(BaseActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        final RatingDialog dialog = this;
        builder.setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setNegativeButton(R.string.rate_dialog_no, (dialogInterface, which) -> {
                    // Declining also counts as rated, so the prompt never returns; the user is
                    // then offered the feedback email.
                    RadioSharedPreferencesModel.getInstance().setUserHasRated(activity);
                    dialog.showMessageDialog(activity);
                    dialogInterface.dismiss();
                })
                .setPositiveButton(R.string.rate_dialog_ok, (dialogInterface, which) -> {
                    // Save user has rated so that we don't show the rate dialog again
                    RadioSharedPreferencesModel.getInstance().setUserHasRated(activity);
                    // Show play store entry
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.playstore_url))));
                    dialogInterface.dismiss();
                })
                .setNeutralButton(R.string.rate_dialog_cancel, (dialogInterface, which) -> {
                    // Save user has rated so that we don't show the rate dialog again
                    RadioSharedPreferencesModel.getInstance().setUserHasRated(activity);
                    dialogInterface.dismiss();
                });
        // The dialog cannot be dismissed by back or an outside tap, so one of the three buttons
        // always records the answer.
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();

        alertDialog.show();
        // Layout params are applied after show(), once the dialog window exists.
        activity.setDialogLayoutParams(alertDialog);
    }

    private void showMessageDialog(BaseActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        final RatingDialog dialog = this;
        builder.setTitle(R.string.message_dialog_title)
                .setNegativeButton(R.string.message_dialog_no, (dialogInterface, which) -> {
                    dialogInterface.dismiss();

                })
                .setPositiveButton(R.string.message_dialog_ok, (dialogInterface, which) -> {
                    dialog.composeEmail(activity);
                    dialogInterface.dismiss();
                });
        builder.setCancelable(false);

        final AlertDialog alertDialog = builder.create();

        alertDialog.show();
        activity.setDialogLayoutParams(alertDialog);
    }

    /** show mail entry */
    private void composeEmail(BaseActivity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // With a wildcard type the chooser accepts any app that handles ACTION_SEND. No activity
        // being found throws here, since startActivity is called without a check.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.jalriro_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.email_header));
        activity.startActivity(intent);
    }

    // is in debug mode for testing purposes
    private static boolean isDebug() {
        return false;
    }
}
