/*
 * Shows a start screen that waits for events from SplashViewModel and swaps itself out of the
 * activity's hostFragment container for the screen that each event names. Dependencies are
 * injected in onAttach, so the named factory is set before onCreate uses it to get the view model.
 * The view model is then bound to the layout in onCreateView, and its events are observed in
 * onViewCreated. Each navigation replaces the current fragment with a fade and commits without
 * adding to the back stack, while an Error event only shows a snackbar.
 */
package de.obvolor.radioapplication.features.pages.splash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.FragmentSplashBinding
import de.obvolor.radioapplication.features.RadioApplication
import de.obvolor.radioapplication.features.pages.advertisement.AdvertisementFragment
import de.obvolor.radioapplication.features.pages.onboarding.OnboardingFragment
import de.obvolor.radioapplication.features.pages.player.PlayerFragment
import de.obvolor.radioapplication.features.pages.usercentrics.UsercentricsFragment
import de.obvolor.radioapplication.utils.showErrorSnackBar
import javax.inject.Inject
import javax.inject.Named

class SplashFragment : Fragment() {

    private lateinit var binding: FragmentSplashBinding

    private lateinit var viewModel: SplashViewModel

    /**
     * Filled in by the splash component during onAttach; the "Splash" qualifier picks which
     * factory binding is injected, and reading it earlier throws an uninitialized-property
     * exception.
     */
    @Inject
    @Named("Splash")
    lateinit var factory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must run here, before onCreate, because onCreate reads factory.
        injectDependencies(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so after a configuration change the provider returns the same
        // view model instead of building a new one.
        this.viewModel = ViewModelProvider(this, factory)[SplashViewModel::class.java]


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_splash, container, false
        )

        binding.viewModel = viewModel
        // Using the view lifecycle stops LiveData-driven binding updates once the view is
        // destroyed, even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val events = viewModel.events

        // Tied to the view lifecycle, so a recreated view registers a fresh observer and the old
        // one is removed with its view.
        events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SplashViewModel.Event.NavigateToOnboarding -> navigateToOnboarding()
                is SplashViewModel.Event.NavigateToAdvertisement -> navigateToAdvertisement()
                is SplashViewModel.Event.AskPermissions -> navigateToPermissions()
                is SplashViewModel.Event.NavigateToPlayer -> navigateToPlayer()
                is SplashViewModel.Event.Error -> showError()
            }
        }
    }

    private fun injectDependencies(context: Context) {
        // Throws ClassCastException if the application object is not a RadioApplication.
        val app = context.applicationContext as RadioApplication
        app.getSplashComponent().inject(this)
    }

    private fun navigateToPlayer() {
        // Without an attached activity the let block is skipped and nothing happens; only enter
        // and exit fades are given here, with no pop animations, unlike the other routes.
        activity?.supportFragmentManager?.let { fm ->
            fm.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_fade,
                    R.anim.exit_fade
                )
                .replace(R.id.hostFragment, PlayerFragment.newInstance(), PlayerFragment.TAG)
                .commit()
        }
    }

    private fun navigateToOnboarding() {
        // The second pair of fades applies if this transaction is ever popped.
        activity?.supportFragmentManager?.let { fm ->
            fm.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_fade,
                    R.anim.exit_fade,
                    R.anim.enter_fade,
                    R.anim.exit_fade
                )
                .replace(R.id.hostFragment, OnboardingFragment.newInstance(), OnboardingFragment.TAG)
                .commit()
        }
    }

    private fun navigateToPermissions() {
        activity?.supportFragmentManager?.let { fm ->
            fm.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_fade,
                    R.anim.exit_fade,
                    R.anim.enter_fade,
                    R.anim.exit_fade
                )
                .replace(R.id.hostFragment, UsercentricsFragment.newInstance(), UsercentricsFragment.TAG)
                .commit()
        }
    }

    private fun navigateToAdvertisement() {
        activity?.supportFragmentManager?.let { fm ->
            fm.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_fade,
                    R.anim.exit_fade,
                    R.anim.enter_fade,
                    R.anim.exit_fade
                )
                .replace(R.id.hostFragment, AdvertisementFragment.newInstance(), AdvertisementFragment.TAG)
                .commit()
        }
    }

    /**
     * Does nothing while detached from a context; the snackbar is anchored to the splash image, so
     * binding must already be inflated.
     */
    private fun showError() = context?.let { context ->
        context?.showErrorSnackBar(binding.imageView, R.string.restart_app)
    }

    companion object {
        fun newInstance() = SplashFragment()
    }
}
