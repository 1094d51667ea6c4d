/*
 * Builds a home screen with a toolbar and a bottom navigation bar whose items come from the view
 * model's page list, and shows the selected tab's content in a nested container. Injection in
 * onAttach supplies the factory that onCreate needs to create HomeViewModel, and the binding made
 * in onCreateView is used by everything after it. Tab presses and the toolbar's settings item are
 * passed to the view model, which sends back events. NavigateToTab swaps the child fragment in
 * place, and NavigateTo replaces this screen in the parent container. A listener on the child back
 * stack rewrites the toolbar title and navigation icon whenever the child stack changes.
 */
package de.obvolor.radioapplication.features.pages.home

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.forEach
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import de.obvolor.domain.model.TabElement.Companion.PageType
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.FragmentCatalogueBinding
import de.obvolor.radioapplication.features.RadioApplication
import de.obvolor.radioapplication.features.pages.content.ContentFragment
import de.obvolor.radioapplication.features.pages.content.ContentFragment.GetPageType
import de.obvolor.radioapplication.features.pages.history.HistoryFragment
import de.obvolor.radioapplication.features.pages.newscenter.NewsOptionsFragment
import de.obvolor.radioapplication.features.pages.settings.SettingsPageFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {

    private lateinit var binding: FragmentCatalogueBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: HomeViewModel

    companion object {
        val TAG: String = HomeFragment::class.java.name
        /**
         * Menu item ids are given out by page index, so page 0 gets tab_1 and page 3 gets tab_4;
         * there are ids for four pages.
         */
        private val tabList = listOf(
            R.id.tab_1,
            R.id.tab_2,
            R.id.tab_3,
            R.id.tab_4
        )

        fun newInstance() = HomeFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onCreate, because onCreate reads the injected factory.
        injectDependencies(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is scoped to this fragment, so it outlives view recreation and keeps the
        // selected tab and pages.
        viewModel = ViewModelProvider(this, factory)[HomeViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding: FragmentCatalogueBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_catalogue, container, false
        )
        dataBinding.viewModel = viewModel
        // With the view's lifecycle, bound LiveData stops updating the layout once the view is
        // destroyed, even though the fragment still exists.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        binding = dataBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is registered once per view and removed in onDestroyView, so a recreated view does
        // not stack duplicate listeners.
        childFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
        initToolbar()
        binding.bottomNavigationView.setOnItemSelectedListener {
            // An item's order is the page index given to it in the pages observer, so the view
            // model gets a page index and not a resource id; returning true marks the item as
            // selected.
            viewModel.tabPressed(it.order)
            true
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is HomeViewModel.Event.Error -> {
                    Log.e(TAG, event.e.message ?: "Unknown error")
                }

                is HomeViewModel.Event.NavigateTo -> {
                    navigateTo(event.type)
                }

                is HomeViewModel.Event.NavigateToTab -> {
                    val toolbar = binding.toolbar
                    // Entering a tab resets the navigation icon to close, and the settings item is
                    // shown only once a top bar page has been emitted.
                    toolbar.navigationIcon = getDrawable(requireContext(), R.drawable.ic_close_btn)
                    // Index 0 exists only because initToolbar inflated the toolbar menu before
                    // this observer was registered.
                    toolbar.menu.getItem(0).isVisible = viewModel.topBar.value != null
                    navigateToTab(event.type, event.id)
                }
            }
        }

        viewModel.pages.observe(viewLifecycleOwner) { pages ->
            if (binding.bottomNavigationView.menu.size() == 0) {
                pages.forEachIndexed { index, tab ->
                    binding.bottomNavigationView.menu.add(
                        0,
                        tabList[index],
                        index,
                        tab.title
                    )
                }
                // getSelectedTab is used as a menu position, which matches the page index because
                // items were added in page order.
                binding.bottomNavigationView.menu.getItem(viewModel.getSelectedTab()).isChecked = true
                binding.bottomNavigationView.menu.forEach {
                    val imageLoader = requireContext().applicationContext.imageLoader
                    val request =
                        getIconRequest(pages[it.order].iconUrl, getDefaultPageIcon(pages[it.order].type))
                    lifecycleScope.launch {
                        // Icons load asynchronously in the fragment's lifecycleScope; until a load
                        // finishes the item has no icon, and a failed or missing URL yields the
                        // page type's default drawable.
                        it.icon = imageLoader.execute(request).drawable
                    }
                }
            }
        }
        viewModel.topBar.observe(viewLifecycleOwner) { page ->
            val menuItem = binding.toolbar.menu.getItem(0)
            val imageLoader = requireContext().applicationContext.imageLoader
            val request = getIconRequest(page.iconUrl, getDefaultPageIcon(page.type))
            lifecycleScope.launch {
                menuItem.icon = imageLoader.execute(request).drawable
            }
        }
    }

    override fun onDestroyView() {
        binding.bottomNavigationView.setOnItemSelectedListener(null)
        binding.toolbar.setOnMenuItemClickListener(null)
        binding.toolbar.setNavigationOnClickListener(null)
        childFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        super.onDestroyView()
    }

    private fun injectDependencies(context: Context) {
        (context.applicationContext as RadioApplication).getCatalogueComponent().inject(this)
    }

    private fun setToolbar() {
        val toolbar = binding.toolbar
        // Only the most recently added child fragment decides the toolbar. News options get a back
        // arrow that pops the child stack, and any other child gets a close icon that leaves this
        // screen.
        if (childFragmentManager.fragments.last() is NewsOptionsFragment) {
            viewModel.setTitle((childFragmentManager.fragments.last() as NewsOptionsFragment).getTitle())
            toolbar.navigationIcon = getDrawable(requireContext(), R.drawable.ic_arrow_left)
            toolbar.setNavigationOnClickListener {
                childFragmentManager.popBackStack()
            }
        } else {
            // The title is chosen by the selected item's order, which is the page index; for
            // example, the third tab has order 2.
            viewModel.setTitle(binding.bottomNavigationView.menu.findItem(binding.bottomNavigationView.selectedItemId).order)
            toolbar.navigationIcon = getDrawable(requireContext(), R.drawable.ic_close_btn)
            toolbar.setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun initToolbar() {
        val toolbar = binding.toolbar
        toolbar.inflateMenu(R.menu.toolbar)
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_setting)
                viewModel.onToolBarIconPressed()
            // Returning true consumes every menu click, but only menu_setting reaches the view
            // model.
            true
        }
        toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    private fun navigateTo(type: PageType) {
        // Hiding this fragment and adding the transaction to the back stack means pressing back
        // restores the home screen as it was.
        val transaction: FragmentTransaction =
            parentFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.enter_fade,
                R.anim.exit_fade,
                R.anim.enter_fade,
                R.anim.exit_fade
            )
                .hide(this)
        when (type) {
            PageType.SETTINGS -> {
                transaction
                    .replace(
                        R.id.hostFragment,
                        SettingsPageFragment.newInstance(),
                        SettingsPageFragment.TAG
                    )
                    .addToBackStack(SettingsPageFragment.TAG)
            }

            PageType.HISTORY -> {
                transaction
                    .replace(R.id.hostFragment, HistoryFragment.newInstance(), HistoryFragment.TAG)
                    .addToBackStack(HistoryFragment.TAG)
            }

            else -> {
                // Pages other than settings and history open content looked up by page type,
                // unlike tab content, which is looked up by id.
                transaction
                    .replace(
                        R.id.hostFragment,
                        ContentFragment.newInstance(GetPageType.GET_PAGE_BY_TYPE, type),
                        ContentFragment.TAG
                    )
                    .addToBackStack(ContentFragment.TAG)
            }
        }
        transaction.commit()
    }

    private fun navigateToTab(type: PageType, id: Long) {
        // Tab transactions are not added to the back stack, so back does not step through
        // previously viewed tabs.
        val transaction = childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_immediately,
                R.anim.exit_immediately
            )
        when (type) {
            PageType.SETTINGS -> {
                transaction.replace(
                    R.id.navigation_host_fragment,
                    SettingsPageFragment.newInstance(),
                    SettingsPageFragment.TAG
                )
            }

            PageType.HISTORY -> {
                transaction.replace(
                    R.id.navigation_host_fragment,
                    HistoryFragment.newInstance(),
                    HistoryFragment.TAG
                )
            }

            else -> {
                transaction.replace(
                    R.id.navigation_host_fragment,
                    ContentFragment.newInstance(GetPageType.GET_PAGE_BY_ID, id),
                    ContentFragment.TAG
                )
            }
        }
        transaction.commit()
    }

    private fun getDefaultPageIcon(type: PageType): Drawable {
        return when (type) {
            // This when is an expression without else, so it must cover every PageType value. A
            // missing drawable resource would fail at the non-null assertion.
            PageType.LIST -> getDrawable(requireContext(), R.drawable.ic_explore)!!
            PageType.SETTINGS -> getDrawable(requireContext(), R.drawable.ic_settings)!!
            PageType.HISTORY -> getDrawable(requireContext(), R.drawable.ic_history)!!
        }
    }

    /**
     * A null URL triggers the fallback drawable and a failed load triggers the error drawable, so
     * both cases show the default page icon at the icon dimension size, with memory and disk
     * caching enabled.
     */
    private fun getIconRequest(iconUrl: String?, defaultPageIcon: Drawable?): ImageRequest =
        ImageRequest.Builder(requireContext())
            .data(iconUrl)
            .error(defaultPageIcon)
            .fallback(defaultPageIcon)
            .size(resources.getDimensionPixelSize(R.dimen.icon))
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()

    // Keeps the toolbar title and navigation icon in sync with the child back stack
    private val backStackChangedListener: FragmentManager.OnBackStackChangedListener =
        FragmentManager.OnBackStackChangedListener {
            // This runs on every push or pop in the child manager, including the pushes and pops
            // made by the toolbar's own navigation click.
            setToolbar()
        }

}
