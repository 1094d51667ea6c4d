// Stand-in for Fabric's Crashlytics (com.crashlytics.sdk.android, no longer served): the one member
// that the earlier version calls, handed on to Firebase Crashlytics, which took its place.
package com.crashlytics.android

import com.google.firebase.crashlytics.FirebaseCrashlytics

object Crashlytics {
    @JvmStatic
    fun log(message: String) = FirebaseCrashlytics.getInstance().log(message)
}
