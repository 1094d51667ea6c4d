/*
 * Checks whether Google Play services are usable on this device. A call that returns normally
 * means they are; every other status is reported by throwing.
 */
package de.obvolor.data.source.google

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight

import de.obvolor.domain.repositories.GoogleRepository

class GooglePlayServicesDataSourceImpl(private val context: Context) : GooglePlayServicesDataSource {

    override fun checkPlayServiceConnection() {
        val googleAPI = GoogleApiAvailabilityLight.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(context)

        if (result != ConnectionResult.SUCCESS) {
            // A status the user can resolve travels inside the exception, so a caller can act on
            // the exact code; any other failure throws the shared GooglePlayNotAvailable object.
            if (googleAPI.isUserResolvableError(result)) {
                throw GoogleRepository.GooglePlayResolvableException(result)
            } else {
                throw GoogleRepository.GooglePlayNotAvailable
            }
        }
    }
}
