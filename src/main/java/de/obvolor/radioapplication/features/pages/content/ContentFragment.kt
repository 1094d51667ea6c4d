/*
 * Shows a content page chosen by its arguments and reacts to what the user does on it. A
 * newInstance overload stores a GetPageType plus one matching key in the arguments bundle, and
 * onCreate reads them lazily so ContentViewModel can load that page. The layout binds the view
 * model, and a ContentAdapter renders its items. View-model events either drive the injected
 * DmhPlayer or navigate: to a WebViewFragment, to an external browser, or to a nested
 * ContentFragment. Injection in onAttach must come before onCreate uses factory, and the player
 * connects in onStart and disconnects in onStop.
 */
package de.obvolor.radioapplication.features.pages.content

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import de.obvolor.domain.model.TabElement.Companion.PageType
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.FragmentPageBinding
import de.obvolor.radioapplication.features.RadioApplication
import de.obvolor.radioapplication.features.pages.content.ContentViewModel.Event
import de.obvolor.radioapplication.features.pages.content.adapter.ContentAdapter
import de.obvolor.radioapplication.features.pages.webview.WebViewFragment
import de.obvolor.radioapplication.utils.withWebScheme
import de.jalriro.library.player.DmhPlayer
import javax.inject.Inject

class ContentFragment : Fragment() {

    private lateinit var binding: FragmentPageBinding

    @Inject
    lateinit var player: DmhPlayer

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModelContent: ContentViewModel

    private val pageType: GetPageType by lazy {
        arguments?.getSerializable(PAGE_TYPE_ARG) as GetPageType
    }
    private val type: PageType by lazy {
        arguments?.getSerializable(TYPE_ARG) as PageType
    }

    /**
     * Each lazy key is read only in the onCreate branch matching pageType, so keys the chosen
     * newInstance did not set are never touched.
     */
    private val uid: String by lazy {
        arguments?.getString(UID_ARG)!!
    }

    /**
     * getLong returns 0 for an absent key, so this never throws and yields 0 for instances not
     * built with ID_ARG.
     */
    private val id: Long by lazy {
        arguments?.getLong(ID_ARG)!!
    }

    /**
     * getBoolean returns false for an absent key, so fragments built by type or id count as
     * non-subsites.
     */
    private val isSubSite: Boolean by lazy {
        arguments?.getBoolean(IS_SUBSITE)!!
    }

    companion object {
        const val PAGE_TYPE_ARG = "pageTypeArg"
        const val TYPE_ARG = "typeArg"
        const val UID_ARG = "uidArg"
        const val ID_ARG = "idArg"
        const val IS_SUBSITE = "isSubSite"

        val TAG: String = ContentFragment::class.java.name

        fun newInstance(pageType: GetPageType, type: PageType): ContentFragment =
            ContentFragment().apply {
                arguments = bundleOf(
                    PAGE_TYPE_ARG to pageType,
                    TYPE_ARG to type
                )
            }

        /**
         * navigateToElement builds nested pages with isSubSite true, which gives them the
         * left-arrow navigation icon in setToolbar.
         */
        fun newInstance(pageType: GetPageType, uid: String, isSubSite: Boolean = false) =
            ContentFragment().apply {
                arguments = bundleOf(
                    PAGE_TYPE_ARG to pageType,
                    UID_ARG to uid,
                    IS_SUBSITE to isSubSite
                )
            }

        fun newInstance(pageType: GetPageType, id: Long) =
            ContentFragment().apply {
                arguments = bundleOf(
                    PAGE_TYPE_ARG to pageType,
                    ID_ARG to id
                )
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate, so factory and player are set by the time the view model is built.
        injectDependencies(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and also observes its lifecycle; the load
        // request below repeats on every onCreate.
        viewModelContent = ViewModelProvider(this, factory).get(ContentViewModel::class.java)
        lifecycle.addObserver(viewModelContent)

        when (pageType) {
            GetPageType.GET_PAGE_BY_TYPE -> viewModelContent.getPageByPageType(type)
            GetPageType.GET_PAGE_BY_UID -> viewModelContent.getPageByElementUid(uid)
            GetPageType.GET_PAGE_BY_ID -> viewModelContent.getPageByElementId(id)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page, container, false)
        binding.viewModel =  viewModelContent
        // Using the view's lifecycle stops bound LiveData updates once the view is destroyed, even
        // if the fragment lives on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // check if fragment is not child
        if (parentFragment == null) {
            setToolbar()
        }

        binding.pageRecyclerview.let { recyclerview ->
            recyclerview.adapter = ContentAdapter(
                viewModelContent,
                player
            )
        }

        // Observing with viewLifecycleOwner removes this observer in onDestroyView, so a recreated
        // view does not get duplicate handlers.
        viewModelContent.events.observe(viewLifecycleOwner, Observer { event ->
            when(event) {
                is Event.Play -> {
                    val playableItem = player.info.playableItem.value
                    // Playback restarts only for a different item: with current id 5 and event id
                    // 5 it just navigates, and with no current item any event item is set and
                    // played.
                    if(event.playableItem.id != playableItem?.id) {
                        player.playlist.set(event.playableItem)
                        player.play()
                    }
                    // Reached whether or not playback changed, so tapping the playing item still
                    // returns to the player.
                    navigateToPlayer()
                }
                is Event.OpenInternalLink -> navigateToUrlInternal(event.url, event.title)
                is Event.OpenExternalLink -> navigateToUrlExternal(event.url)
                is Event.NavigateToElement -> navigateToElement(event.uid)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        player.connect()
    }

    override fun onStop() {
        // Disconnecting before super.onStop mirrors connect in onStart, keeping the player
        // connected only while the fragment is visible.
        player.disconnect()
        super.onStop()
    }

    override fun onDestroyView() {
        // Clearing the listener and adapter drops the views' references to this fragment, the view
        // model and the player.
        binding.toolbar.setNavigationOnClickListener(null)
        binding.pageRecyclerview.adapter = null
        super.onDestroyView()
    }

    private fun getFragmentTag() = TAG

    private fun injectDependencies(context: Context) {
        // The cast requires the application class to be RadioApplication; any other application
        // throws here.
        context.applicationContext.let {
            (it as RadioApplication).getMediaComponent().inject(this)
        }
    }

    private fun setToolbar() {

        // Only top-level instances reach this; nested ones rely on their parent's UI.
        binding.toolbar.let { toolbar ->
            toolbar.visibility  = View.VISIBLE

            toolbar.setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }

            if(isSubSite) {
                toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left)
            }
        }
    }
    /**
     * When nested, the parent's manager is used; a null name with POP_BACK_STACK_INCLUSIVE pops
     * every back-stack entry on that manager.
     */
    private fun navigateToPlayer() {
        (parentFragment ?: this).parentFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    private fun navigateToUrlExternal(url: String) {

        // Strings that fail the WEB_URL pattern are ignored silently, and no intent is sent.
        if (!Patterns.WEB_URL.matcher(url).matches()) {
            return
        }

        Intent(Intent.ACTION_VIEW).let { intent ->
            intent.data = Uri.parse(url.withWebScheme())
            startActivity(intent)
        }
    }

    /**
     * Replaces hostFragment on the outer manager when nested and adds a back-stack entry so Back
     * returns to this page.
     */
    private fun navigateToUrlInternal(url: String, title: String) {
        (parentFragment ?: this).parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_fade,
                R.anim.exit_fade,
                R.anim.enter_fade,
                R.anim.exit_fade
            )
            .replace(
                R.id.hostFragment,
                WebViewFragment.newInstance(url, title), WebViewFragment.TAG
            )
            .addToBackStack(WebViewFragment.TAG)
            .commit()
    }

    /**
     * The same transaction as navigateToUrlInternal, but it pushes a subsite page loaded by uid
     * under this class's TAG.
     */
    private fun navigateToElement(uid: String) {
        (parentFragment ?: this).parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_fade,
                R.anim.exit_fade,
                R.anim.enter_fade,
                R.anim.exit_fade
            )
            .replace(
                R.id.hostFragment,
                newInstance(GetPageType.GET_PAGE_BY_UID, uid, true), getFragmentTag()
            )
            .addToBackStack(getFragmentTag())
            .commit()
    }

    /**
     * Tells onCreate which argument key to read and which view-model loader to call.
     */
    enum class GetPageType {
        GET_PAGE_BY_TYPE,
        GET_PAGE_BY_UID,
        GET_PAGE_BY_ID
    }
}
