/*
 * Static helpers: one reports whether a task of this app is running, and the other converts
 * density-independent pixels to pixels. The running check depends on the platform level. Before
 * Lollipop it compares every running task's base activity with the seven player activities. From
 * Lollipop on it only checks whether the app has any task at all.
 */
package de.obvolor.radioapplication.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import de.obvolor.radioapplication.activities.AudioNewsplayerActivity;
import de.obvolor.radioapplication.activities.AudioplayerActivity;
import de.obvolor.radioapplication.activities.BasePlayerActivity;
import de.obvolor.radioapplication.activities.PodcastplayerActivity;
import de.obvolor.radioapplication.activities.RadioplayerActivity;
import de.obvolor.radioapplication.activities.SwapRadioplayerActivity;
import de.obvolor.radioapplication.activities.VideoActivity;
import de.obvolor.radioapplication.activities.VideoLiveActivity;

import java.util.List;

public class Utils {

    public static boolean activityIsRunning(Context context) {
        // Test if an activity is still running.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if(manager == null) {
            return false;
        }

        boolean activityRunning;
        // Get a list of running tasks and check whether one of them is based on a player activity
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Integer.MAX_VALUE asks for every running task. The loop never breaks or resets the
            // flag, so a single match anywhere makes the result true.
            List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(Integer.MAX_VALUE);
            activityRunning = false;
            for (ActivityManager.RunningTaskInfo info : list) {
                if (checkForRunningActivity(info, RadioplayerActivity.class)
                        || checkForRunningActivity(info, SwapRadioplayerActivity.class)
                        || checkForRunningActivity(info, AudioNewsplayerActivity.class)
                        || checkForRunningActivity(info, AudioplayerActivity.class)
                        || checkForRunningActivity(info, PodcastplayerActivity.class)
                        || checkForRunningActivity(info, VideoLiveActivity.class)
                        || checkForRunningActivity(info, VideoActivity.class)) {
                    activityRunning = true;
                }
            }
        } else {
            // Any task of this app counts, whatever activity it holds, so this branch is broader
            // than the player check above.
            activityRunning = manager.getAppTasks().size() != 0;
        }

        Log.e("Utils", "activityIsRunning" + activityRunning);
        return activityRunning;
    }

    private static boolean checkForRunningActivity(ActivityManager.RunningTaskInfo info, Class<? extends BasePlayerActivity> activityClass) {
        // Compares the base activity's class name with the canonical name; the two match for
        // top-level classes such as these activities.
        return info.baseActivity.getClassName().equals(activityClass.getCanonicalName());
    }

    public static int changeDPToPixels(Context context, int dpValue){
        // Scales by the display density and truncates the result: at density 1.5, 3 dp gives 4.5
        // and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources()
                .getDisplayMetrics());
    }
}
