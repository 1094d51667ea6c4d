// Stand-in for INFOnline's survey library (not served by any registry): there is no survey
// server here, so no invitation is ever shown.
package de.infonline.android.qdslib

import android.content.Context

class QdsInappWrapper(private val context: Context) {
    fun showSurveyInvitation(offerIdentifier: String, country: String, trackingAccepted: Boolean) = Unit
}
