package de.obvolor.radioapplication.utils;

import android.content.Context;
import android.os.Process;

import java.util.Arrays;

/**
 * Decides who may browse the media service: the app itself, the system, and Android Auto or the
 * Wear companion app when the calling uid really belongs to that package.
 */
public class PackageValidator {

    private final String mOwnPackageName;

    public PackageValidator(Context context) {
        mOwnPackageName = context.getPackageName();
    }

    public boolean isCallerAllowed(Context context, String callingPackage, int callingUid) {
        // The app's own process and the system pass without any package check.
        if (callingUid == Process.myUid() || callingUid == Process.SYSTEM_UID) {
            return true;
        }
        String[] packagesOfUid = context.getPackageManager().getPackagesForUid(callingUid);
        // The named package must be one of the calling uid's packages, so a caller cannot pass for
        // an allowed package it does not own. An unknown uid returns null and is refused.
        if (packagesOfUid == null || !Arrays.asList(packagesOfUid).contains(callingPackage)) {
            return false;
        }
        return mOwnPackageName.equals(callingPackage) || CarHelper.isValidCarPackage(callingPackage)
                || WearHelper.isValidWearCompanionPackage(callingPackage);
    }
}
