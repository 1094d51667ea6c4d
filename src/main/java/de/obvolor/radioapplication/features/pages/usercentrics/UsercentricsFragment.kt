/*
 * Injection in onAttach supplies the factory that onCreate needs to get the view model.
 * onCreateView wires both buttons to pass the SDK's consent list to that view model. onViewCreated
 * then observes its events and, for each one, replaces the content of hostFragment with the next
 * screen.
 */
package de.obvolor.radioapplication.features.pages.usercentrics

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.usercentrics.sdk.Usercentrics
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.FragmentUsercentricsBinding
import de.obvolor.radioapplication.features.RadioApplication
import de.obvolor.radioapplication.features.pages.advertisement.AdvertisementFragment
import de.obvolor.radioapplication.features.pages.player.PlayerFragment
import javax.inject.Inject
import javax.inject.Named

/**
 * The consent screen: the user accepts or denies the services, the consents are stored, then the
 * advertisement or the player follows.
 */
class UsercentricsFragment : Fragment() {

    companion object {
        val TAG: String = UsercentricsFragment::class.java.name

        fun newInstance() = UsercentricsFragment()
    }

    /**
     * Only the factory bound under this name is injected; onCreate asks it for
     * UsercentricsViewModel.
     */
    @Inject
    @Named("Usercentrics")
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var binding: FragmentUsercentricsBinding

    private lateinit var viewModel: UsercentricsViewModel

    /**
     * Runs before onCreate, so factory is set when the view model is created; reading it earlier
     * would throw for an uninitialized lateinit.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as RadioApplication).getUsercentricComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so a fragment recreated after a configuration change gets the
        // same view model.
        viewModel = ViewModelProvider(this, factory).get(UsercentricsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_usercentrics, container, false)
        // acceptAll and denyAll return the consent list that the view model stores.
        binding.acceptButton.setOnClickListener { viewModel.onConsentsGiven(Usercentrics.getInstance().acceptAll()) }
        binding.denyButton.setOnClickListener { viewModel.onConsentsGiven(Usercentrics.getInstance().denyAll()) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so the observer ends with the view and a new view
        // does not add a second one.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is UsercentricsViewModel.Event.NavigateToAdvertisement ->
                    navigateTo(AdvertisementFragment.newInstance(), AdvertisementFragment.TAG)
                is UsercentricsViewModel.Event.NavigateToPlayer ->
                    navigateTo(PlayerFragment.newInstance(), PlayerFragment.TAG)
            }
        }
    }

    private fun navigateTo(fragment: Fragment, tag: String) {
        // Without an activity nothing happens. The transaction is not added to the back stack, so
        // pressing back does not return to this screen.
        activity?.supportFragmentManager?.let {
            it.beginTransaction()
                .setCustomAnimations(R.anim.enter_fade, R.anim.exit_fade)
                .replace(R.id.hostFragment, fragment, tag)
                .commit()
        }
    }
}
