/*
 * Shows a screen whose view model reads the FCM token once, when it is created. When the bound
 * click handler posts a copy event, the activity observes it and puts the token on the system
 * clipboard as plain text. Dependencies must be injected before the view model is requested.
 */
package de.obvolor.radioapplication.features.shortcuts.copyfcmtoken

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.ActivityCopyFcmTokenBinding
import de.obvolor.radioapplication.features.RadioApplication
import javax.inject.Inject

class CopyFCMTokenActivity: AppCompatActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: CopyFCMTokenViewModel

    companion object {
        val TAG: String = CopyFCMTokenActivity::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the factory is used, because the lateinit factory is only set by
        // injection.
        injectDependencies(this)
        setContentView(R.layout.activity_copy_fcm_token)

        viewModel = ViewModelProvider(this, factory).get(CopyFCMTokenViewModel::class.java)
        // Sets the same layout a second time, replacing the views from the plain setContentView
        // call, so the data-bound views are the ones shown.
        val binding = DataBindingUtil.setContentView<ActivityCopyFcmTokenBinding>(this, R.layout.activity_copy_fcm_token)
        binding.viewModel = viewModel
        viewModel.events.observe(this, Observer { event ->
            if ( event is CopyFCMTokenViewModel.Event.CopyFCMToken ) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("FCM Token", event.token)
                clipboard.setPrimaryClip(clip)
            }
        })
    }

    /**
     * injects all dependencies for this activity coming form this components application class
     */
    private fun injectDependencies(context: Context) {
        // Throws ClassCastException if the application object is not a RadioApplication.
        val applicationContext = context.applicationContext as RadioApplication
        applicationContext.getCopyFCMTOkenComponent().inject(this)
    }
}
