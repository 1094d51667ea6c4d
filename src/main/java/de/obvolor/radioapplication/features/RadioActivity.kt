/*
 * Main activity: it inflates the layout, takes the cast context, injects its view-model factory
 * and then reacts to RadioViewModel events. The Init event adds the splash fragment, observes the
 * AGOF flag, treats the launch intent as a possible push notification whose URL is opened
 * externally, and registers two dynamic shortcuts. The play-services events show a snackbar or
 * Google's resolution dialog. onNewIntent repeats the notification handling for intents that
 * arrive later.
 */
package de.obvolor.radioapplication.features

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.GoogleApiAvailability
import de.obvolor.data.utils.Extensions as DataExtensions
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.ActivityMainBinding
import de.obvolor.radioapplication.features.pages.splash.SplashFragment
import de.obvolor.radioapplication.features.shortcuts.choosebackend.ChooseBackendActivity
import de.obvolor.radioapplication.features.shortcuts.copyfcmtoken.CopyFCMTokenActivity
import de.obvolor.radioapplication.utils.showErrorSnackBar
import de.jalriro.library.player.utils.Extensions
import de.infonline.android.qdslib.QdsInappWrapper
import javax.inject.Inject

class RadioActivity : AppCompatActivity() {

    companion object {
        private const val REQUEST_CODE_GOOGLE_PLAY_SERVICES = 1972

        val TAG = RadioActivity::class.java.name
    }

    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Nullable and cleared in onDestroy, so the activity holds no reference to it after
     * destruction.
     */
    internal var mCastContext: CastContext? = null

    private lateinit var viewModel: RadioViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme)
        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        mCastContext = with(Extensions) { getCastContext() }

        // This must run before the next line because factory is lateinit, and reading it before
        // injection throws UninitializedPropertyAccessException.
        injectDependencies(this)
        viewModel = ViewModelProvider(this, factory).get(RadioViewModel::class.java)
        viewModel.events.observe(this) { event ->
            when (event) {
                is RadioViewModel.Event.Init -> init()
                is RadioViewModel.Event.NoPlayServices -> showError(R.string.no_google_play_services_warning)
                is RadioViewModel.Event.ShowPlayServicesDialog -> {
                    val dialog = GoogleApiAvailability.getInstance()
                        .getErrorDialog(this, event.result, REQUEST_CODE_GOOGLE_PLAY_SERVICES)
                    // getErrorDialog may return null, so this case is recorded and the same
                    // snackbar is shown as for missing play services.
                    if (dialog == null) {
                        DataExtensions.throwOrRecord(Exception("GoogleApiAvailability: Error Dialog is null"))
                        showError(R.string.no_google_play_services_warning)
                    } else {
                        dialog.show()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        mCastContext = null
        super.onDestroy()
    }

    private fun init() {
        supportFragmentManager.beginTransaction()
            .add(R.id.hostFragment, SplashFragment.newInstance())
            .commit()

        viewModel.isAGOFEnabled().observe(this) { enabled ->
            if ("".isNotEmpty()) initAGOF(enabled)
        }

        //check for notification intent
        prepareNotification(intent)
        // This runs on every Init event; re-adding shortcuts with the same IDs updates them rather
        // than adding duplicates.
        setShortCuts()
    }

    private fun prepareNotification(intent: Intent) {
        // Only launcher-style intents are checked, and extras keys are lowercased so "URL" or
        // "Url" also matches "url"; the "google.message_id" key marks the extras as a
        // cloud-messaging payload.
        if (intent.action == Intent.ACTION_MAIN) {
            val bundle = intent.extras?.let { DataExtensions.toMap(it) }?.mapKeys { it.key.lowercase() }
            if (bundle?.containsKey("google.message_id") == true) {
                var url = bundle["url"] as String?
                url = url?.run { if (Patterns.WEB_URL.matcher(url).matches()) url else null }
                url = url?.run {
                    if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) url else "https://$url"
                }
                url = if (url == null) {
                    DataExtensions.throwOrRecord(Exception("Notification with no url | data:" + bundle))
                    "https://www.radio.example/"
                } else url

                navigateToUrlExternal(url)
            }
        }
    }

    private fun showError(stringId: Int) {
        showErrorSnackBar(binding.hostFragment, stringId)
    }

    /**
     * A notification tapped while this activity already exists arrives here instead of in
     * onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        prepareNotification(intent)
    }

    private fun navigateToUrlExternal(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun initAGOF(permissionForTrackingAccepted: Boolean) {
        try {
            // The country of the first configured locale is used, and it can be an empty string
            // when the locale has no region.
            val country = ConfigurationCompat.getLocales(resources.configuration).get(0).country
            QdsInappWrapper(this).showSurveyInvitation(
                "", country, permissionForTrackingAccepted
            )
        } catch (e: Exception) {
            DataExtensions.throwOrRecord(e)
        }
    }

    private fun setShortCuts() {
        // Each shortcut uses the target activity's TAG as its ID, so the IDs stay stable across
        // calls.
        val settings = ShortcutInfoCompat.Builder(this, ChooseBackendActivity.TAG)
            .setShortLabel("Choose backend")
            .setLongLabel("Choose backend")
            .setIcon(IconCompat.createWithResource(this, R.drawable.ic_settings))
            .setIntent(
                Intent(
                    applicationContext, ChooseBackendActivity::class.java
                ).setAction(Intent.ACTION_VIEW)
            ).build()

        val copyFCMToken = ShortcutInfoCompat.Builder(this, CopyFCMTokenActivity.TAG)
            .setShortLabel("Copy FCM Token")
            .setLongLabel("Copy FCM Token")
            .setIcon(IconCompat.createWithResource(this, R.drawable.ic_content_copy))
            .setIntent(
                Intent(
                    applicationContext, CopyFCMTokenActivity::class.java
                ).setAction(Intent.ACTION_VIEW)
            ).build()
        ShortcutManagerCompat.addDynamicShortcuts(this, listOf(settings, copyFCMToken))
    }

    /**
     * The application object must be a RadioApplication, or this cast throws ClassCastException.
     */
    private fun injectDependencies(context: Context) {
        (context.applicationContext as RadioApplication)
            .getAgofComponent()
            .inject(this)
    }
}
