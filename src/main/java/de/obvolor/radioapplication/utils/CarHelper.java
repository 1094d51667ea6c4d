package de.obvolor.radioapplication.utils;

import android.os.Bundle;

/**
 * What the media session tells Android Auto, and whether a browsing client is Android Auto.
 */
public class CarHelper {

    /**
     * Only this package counts as Android Auto. Any other browsing client is not the car.
     */
    private static final String AUTO_APP_PACKAGE_NAME = "com.google.android.projection.gearhead";

    private static final String SLOT_RESERVATION_QUEUE = "com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_QUEUE";
    private static final String SLOT_RESERVATION_SKIP_TO_NEXT = "com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_NEXT";
    private static final String SLOT_RESERVATION_SKIP_TO_PREV = "com.google.android.gms.car.media.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_PREVIOUS";

    /**
     * Keeps the car's control slots for the queue and the skip buttons free, even while those
     * actions are not offered.
     */
    public static void setSlotReservationFlags(Bundle extras, boolean reserveQueue, boolean reserveSkipToNext, boolean reserveSkipToPrev) {
        // A true flag keeps a slot empty while its action is absent, so other custom actions do
        // not move into it.
        extras.putBoolean(SLOT_RESERVATION_QUEUE, reserveQueue);
        extras.putBoolean(SLOT_RESERVATION_SKIP_TO_NEXT, reserveSkipToNext);
        extras.putBoolean(SLOT_RESERVATION_SKIP_TO_PREV, reserveSkipToPrev);
    }

    /**
     * Exact match only. A null package returns false.
     */
    public static boolean isValidCarPackage(String packageName) {
        return AUTO_APP_PACKAGE_NAME.equals(packageName);
    }
}
