/*
 * Shows an advertisement page whose content and actions come from AdvertisementViewModel, and
 * routes the user to the player page afterwards. The fragment injects its ViewModel factory in
 * onAttach, creates the ViewModel in onCreate and registers it as a lifecycle observer. It binds
 * the inflated layout to the ViewModel and reacts to its events: it opens an external link and
 * then shows the player, or it goes straight to the player. The toolbar with a back action appears
 * only when the fragment is hosted directly by the activity.
 */
package de.obvolor.radioapplication.features.pages.advertisement

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.FragmentAdvertisementBinding
import de.obvolor.radioapplication.features.RadioApplication
import de.obvolor.radioapplication.features.pages.player.PlayerFragment
import de.obvolor.radioapplication.utils.withWebScheme

import javax.inject.Inject
import javax.inject.Named

class AdvertisementFragment : Fragment() {

    companion object {
        val TAG = AdvertisementFragment::class.java.name

        fun newInstance(): AdvertisementFragment {
            return AdvertisementFragment()
        }
    }

    private lateinit var binding: FragmentAdvertisementBinding

    /**
     * Must be injected before onCreate reads it; injection in onAttach guarantees that order,
     * since onAttach always runs first.
     */
    @Inject
    @Named("Advertisement")
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: AdvertisementViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, factory).get(AdvertisementViewModel::class.java)
        // Registering the ViewModel lets its onResume callback log the page each time this
        // fragment resumes.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advertisement, container, false)
        binding.viewModel = viewModel
        // Using the view lifecycle stops data-bound LiveData from updating views after
        // onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null parent means this page is nested in another fragment, which presumably
        // supplies its own navigation, so the toolbar stays hidden.
        if (parentFragment == null) {
            setToolbar()
        }

        // Observing with viewLifecycleOwner ties event delivery to the current view, so a
        // recreated view gets a fresh observer instead of a duplicate.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is AdvertisementViewModel.Event.OpenExternalLink -> {
                    navigateToUrlExternal(event.url)
                }
                is AdvertisementViewModel.Event.NavigateToPlayer -> {
                    navigateToPlayer()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clears the listener that setToolbar installed so the toolbar no longer holds a reference
        // to this fragment.
        binding.toolbar.setNavigationOnClickListener(null)
        super.onDestroyView()
    }

    private fun navigateToUrlExternal(url: String) {
        // Strings that fail Android's web URL pattern are dropped silently, with no browser launch
        // and no navigation.
        if (!Patterns.WEB_URL.matcher(url).matches()) return

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url.withWebScheme())
        startActivity(intent)

        // Replacing this page with the player means the user lands on the player, not the
        // advertisement, when they come back from the browser.
        navigateToPlayer()
    }

    private fun navigateToPlayer() {
        // Does nothing when the fragment is detached and has no activity.
        activity?.supportFragmentManager?.let {
            it.beginTransaction()
                .setCustomAnimations(R.anim.enter_fade, R.anim.exit_fade)
                .replace(R.id.hostFragment, PlayerFragment.newInstance(), PlayerFragment.TAG)
                .commit()
        }
    }

    private fun setToolbar() {
        with(binding.toolbar) {

            visibility = View.VISIBLE

            setNavigationOnClickListener {
                navigateToPlayer()
            }
        }
    }

    private fun injectDependencies(context: Context) {
        (context.applicationContext as RadioApplication)
            .getAdvertisementComponent()
            .inject(this)
    }
}
