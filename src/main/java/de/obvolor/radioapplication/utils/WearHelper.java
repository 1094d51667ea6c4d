/*
 * Accepts a caller only when its package exactly equals the Wear companion package; null gives
 * false.
 */
package de.obvolor.radioapplication.utils;

public class WearHelper {

    private static final String WEAR_APP_PACKAGE_NAME = "com.google.android.wearable.app";

    public static boolean isValidWearCompanionPackage(String accessorPackage) {
        return WEAR_APP_PACKAGE_NAME.equals(accessorPackage);
    }
}
