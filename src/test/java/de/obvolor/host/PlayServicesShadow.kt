package de.obvolor.host

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's Play services on Robolectric's side: present and up to date unless a test says
 * otherwise (their package signature can't be checked here).
 */
@Implements(GoogleApiAvailabilityLight::class)
class PlayServicesShadow {
    companion object {
        /**
         * Shared by every test in the process. A test that changes it must set SUCCESS back, or
         * later tests inherit its value.
         */
        var result = ConnectionResult.SUCCESS
    }

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = result
}
