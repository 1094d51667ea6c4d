/*
 * Hosts the onboarding screen: it binds its layout to an OnboardingViewModel, puts an empty
 * OnboardPageAdapter on the page list and reacts to the view model's events. The factory is
 * injected in onAttach and must be set before onCreate builds the view model, which onCreateView
 * then hands to the binding. Three events replace this fragment in the host container with the
 * advertisement, Usercentrics or player screen, and a fourth resets the continue button's text.
 */
package de.obvolor.radioapplication.features.pages.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.FragmentOnboardingBinding
import de.obvolor.radioapplication.features.RadioApplication
import de.obvolor.radioapplication.features.pages.advertisement.AdvertisementFragment
import de.obvolor.radioapplication.features.pages.player.PlayerFragment
import de.obvolor.radioapplication.features.pages.usercentrics.UsercentricsFragment

import javax.inject.Inject

class OnboardingFragment : Fragment() {

    companion object {
        val TAG: String = OnboardingFragment::class.java.name

        fun newInstance() = OnboardingFragment()
    }

    private lateinit var binding: FragmentOnboardingBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: OnboardingViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onCreate, because onCreate reads factory; reading the
        // lateinit field earlier would throw UninitializedPropertyAccessException.
        injectDependencies(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives, including across view recreation.
        viewModel = ViewModelProvider(this, factory)[OnboardingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false)
        binding.viewModel = viewModel
        // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops updating
        // the layout once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new, empty adapter is made for each created view; no items are passed to it here.
        binding.pageRecyclerview.adapter = OnboardPageAdapter()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view doesn't add a second one.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is OnboardingViewModel.Event.NavigateToAdvertisement -> {
                    navigateToAdvertisement()
                }
                is OnboardingViewModel.Event.AskPermissions -> {
                    navigateToPermissions()
                }
                is OnboardingViewModel.Event.NavigateToPlayer -> {
                    navigateToPlayer()
                }
                is OnboardingViewModel.Event.ShowDefaultBtnValue -> showDefaultBtnValue()
            }
        }
    }

    /**
     * Throws ClassCastException if the application object is not a RadioApplication.
     */
    private fun injectDependencies(context: Context) {
        (context.applicationContext as RadioApplication).getOnboardingComponent().inject(this)
    }

    private fun showDefaultBtnValue() {
        // context is null after detach, in which case getString isn't called.
        binding.btnContinue.text = context?.getString(R.string.att_onboarding_button)
    }

    private fun navigateToAdvertisement() {
        // Nothing happens if the fragment has no activity. The four animations are enter, exit,
        // pop enter and pop exit; no back stack entry is added, so Back doesn't return to this
        // fragment.
        activity?.supportFragmentManager?.let {
            it
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_fade,
                    R.anim.exit_fade,
                    R.anim.enter_fade,
                    R.anim.exit_fade
                )
                .replace(
                    R.id.hostFragment,
                    AdvertisementFragment.newInstance(),
                    AdvertisementFragment.TAG
                )
                .commit()
        }
    }

    private fun navigateToPlayer() {
        // Only enter and exit animations are set here, unlike the other two navigations.
        activity?.supportFragmentManager?.let {
            it
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_fade,
                    R.anim.exit_fade
                )
                .replace(
                    R.id.hostFragment,
                    PlayerFragment.newInstance(),
                    PlayerFragment.TAG
                )
                .commit()
        }
    }

    private fun navigateToPermissions() {
        activity?.supportFragmentManager?.let {
            it
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_fade,
                    R.anim.exit_fade,
                    R.anim.enter_fade,
                    R.anim.exit_fade
                )
                .replace(
                    R.id.hostFragment,
                    UsercentricsFragment.newInstance(),
                    UsercentricsFragment.TAG
                )
                .commit()
        }
    }
}
