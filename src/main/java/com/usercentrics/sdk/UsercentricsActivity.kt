/*
 * Hosts the predefined consent UI as the whole screen and turns its dismissal into an activity
 * result. The view is created lazily from the shared companion settings, so those must be assigned
 * before the activity is launched. A null user response finishes with RESULT_ERROR and an empty
 * intent. Otherwise the response is wrapped as a parcelable under the "feedback" key and returned
 * with RESULT_OK. Back presses go to the view first.
 */
package com.usercentrics.sdk

import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.FragmentActivity
import com.usercentrics.sdk.ui.activity.UserResponseParcelable

/**
 * UsercentricsActivity
 *
 * UsercentricsActivity is used to display the Predefined CMP within an Activity.
 */
class UsercentricsActivity : FragmentActivity() {

    companion object {
        /**
         * Read only when predefinedUI is first accessed; null makes the view use default settings.
         */
        internal var settings: UsercentricsUISettings? = null

        const val SUCCESS_FEEDBACK_KEY = "feedback"
        const val RESULT_ERROR = 100
    }

    private val predefinedUI: UsercentricsPredefinedUI by lazy {
        UsercentricsPredefinedUI(this, settings)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, and runCatching swallows any
        // failure here.
        hideActionBar()
        setContentView(predefinedUI)
        predefinedUI.load {
            onDismissViewCallback(it)
        }
    }

    override fun onBackPressed() {
        if (predefinedUI.onBackPressed()) return
        super.onBackPressed()
    }

    private fun hideActionBar() = runCatching {
        window.requestFeature(Window.FEATURE_ACTION_BAR)
        actionBar?.hide()
    }

    private fun onDismissViewCallback(result: UsercentricsConsentUserResponse?) {
        if (result === null) {
            setResult(RESULT_ERROR, Intent())
        } else {
            val parcelable = UserResponseParcelable.from(result)
            val resultData = Intent().putExtra(SUCCESS_FEEDBACK_KEY, parcelable)
            setResult(RESULT_OK, resultData)
        }
        finish()
    }

}
