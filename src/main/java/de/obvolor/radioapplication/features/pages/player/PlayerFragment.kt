/*
 * Hosts the player screen. It gets its view-model factory injected on attach, builds the
 * PlayerViewModel in onCreate and binds it to the layout. It then turns the view model's one-off
 * events into fragment transactions, dialogs and outside links. The view model is registered as an
 * observer of the fragment's lifecycle, while events are observed with the view's lifecycle, so
 * they are resubscribed each time the view is rebuilt after returning from the back stack. Dialog
 * choices flow back into the view model through its setters.
 */
package de.obvolor.radioapplication.features.pages.player

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.FragmentPlayerBinding
import de.obvolor.radioapplication.features.RadioApplication
import de.obvolor.radioapplication.features.pages.history.HistoryFragment
import de.obvolor.radioapplication.features.pages.home.HomeFragment
import de.obvolor.radioapplication.utils.withWebScheme
import javax.inject.Inject

/**
 * The player screen: what plays, its controls, the sleep timer, and the ways to the menu and the
 * history.
 */
class PlayerFragment : Fragment() {

    companion object {
        val TAG: String = PlayerFragment::class.java.name

        fun newInstance() = PlayerFragment()
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var binding: FragmentPlayerBinding

    private lateinit var viewModel: PlayerViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as RadioApplication).getPlayerComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, factory).get(PlayerViewModel::class.java)
        lifecycle.addObserver(viewModel)
        // An empty player starts with the last played media. Observed with the screen's own
        // lifecycle, so coming back to it while a chosen media is still on its way to the player
        // doesn't start the last one over it.
        viewModel.isPlayerEmpty.observe(this) { if (it) viewModel.playDefaultMedia() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player, container, false)
        binding.viewModel = viewModel
        // Binding expressions follow LiveData only while the view exists, so a destroyed view is
        // not updated.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getEvents().observe(viewLifecycleOwner) { event ->
            when (event) {
                is PlayerViewModel.Event.NavigateToMenu -> navigateTo(HomeFragment.newInstance(), HomeFragment.TAG)
                is PlayerViewModel.Event.NavigateToHistory -> navigateTo(HistoryFragment.newInstance(), HistoryFragment.TAG)
                is PlayerViewModel.Event.ShowSleepTimerDialog -> showSleepTimerDialog()
                is PlayerViewModel.Event.ShowStopSleepTimerDialog -> showStopSleepTimerDialog()
                is PlayerViewModel.Event.ShowInAppReviewDialog -> showInAppReviewDialog()
                is PlayerViewModel.Event.ShowAdvertisement -> event.adUrl?.let { openUrl(it) }
            }
        }
    }

    /**
     * Replaces whatever fills hostFragment and puts the step on the back stack under the same tag,
     * so Back returns to the player. The four animations cover enter and exit, and both again when
     * popping.
     */
    private fun navigateTo(fragment: Fragment, tag: String) {
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.enter_fade, R.anim.exit_fade, R.anim.enter_fade, R.anim.exit_fade)
            .replace(R.id.hostFragment, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    private fun showSleepTimerDialog() {
        val minutes = resources.getIntArray(R.array.sleep_timer_minutes)
        AlertDialog.Builder(requireContext(), R.style.DialogTheme)
            .setTitle(R.string.sleep_timer_title)
            .setItems(minutes.map { getString(R.string.sleep_timer_minutes, it) }.toTypedArray()) { _, index ->
                viewModel.setSleepTime(minutes[index] * 60_000L)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun showStopSleepTimerDialog() {
        AlertDialog.Builder(requireContext(), R.style.DialogTheme)
            .setMessage(R.string.sleep_timer_stop)
            .setPositiveButton(R.string.ok) { _, _ -> viewModel.stopSleepTimePressed() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun showInAppReviewDialog() {
        // Marked as shown before the dialog is built, so the mark holds whichever button is
        // chosen, and also if the dialog is dismissed.
        viewModel.setInAppReviewAsShown()
        AlertDialog.Builder(requireContext(), R.style.DialogTheme)
            .setTitle(R.string.rating_title)
            .setPositiveButton(R.string.rating_positive) { _, _ ->
                openUrl("https://play.google.com/store/apps/details?id=" + requireContext().packageName)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun openUrl(url: String) {
        // A string that doesn't match the web-URL pattern is dropped silently. A null ad URL never
        // reaches here, so no view intent is started for either.
        if (!Patterns.WEB_URL.matcher(url).matches()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.withWebScheme())))
    }
}
