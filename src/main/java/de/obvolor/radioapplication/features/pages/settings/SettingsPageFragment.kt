/*
 * Shows the settings page as a RecyclerView bound to SettingsViewModel and turns the view model's
 * events into dialogs, browser intents and fragment transactions. Dependencies are injected in
 * onAttach, so the factory exists when onCreate builds the view model. The binding is inflated in
 * onCreateView and wired up in onViewCreated. Choices made in the dialogs go back through
 * viewModel.onOptionSelected and viewModel.deleteHistory. When the page is nested in a parent
 * fragment, navigation goes through the parent's fragment manager, so new pages replace the parent
 * in hostFragment.
 */
package de.obvolor.radioapplication.features.pages.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import de.obvolor.domain.model.BufferSize
import de.obvolor.domain.model.SettingsElement
import de.obvolor.domain.model.SoundQuality
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.FragmentSettingsPageBinding
import de.obvolor.radioapplication.features.RadioApplication
import de.obvolor.radioapplication.features.pages.content.ContentFragment
import de.obvolor.radioapplication.features.pages.newscenter.NewsOptionsFragment
import de.obvolor.radioapplication.features.pages.usercentrics.UsercentricsFragment
import de.obvolor.radioapplication.features.pages.webview.WebViewFragment
import de.obvolor.radioapplication.utils.DividerItemDecoration
import de.obvolor.radioapplication.utils.MultiSelectDialog
import de.obvolor.radioapplication.utils.changeDPToPixels
import de.obvolor.radioapplication.utils.withWebScheme
import javax.inject.Inject

class SettingsPageFragment : Fragment() {
    companion object {
        /**
         * The fully qualified class name, used as the tag and back-stack name in
         * navigateToElement.
         */
        val TAG: String = SettingsPageFragment::class.java.name
        fun newInstance(): SettingsPageFragment {
            return SettingsPageFragment()
        }
    }


    /**
     * Set by injectDependencies during onAttach; onCreate reads it, so injection has to happen
     * first.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory


    private lateinit var viewModel: SettingsViewModel
    /**
     * Reassigned on every onCreateView; onViewCreated, setToolbar and onDestroyView all read it.
     */
    private lateinit var binding: FragmentSettingsPageBinding


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach and before onCreate, which is the order the factory lookup in
        // onCreate depends on.
        injectDependencies(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, factory).get(SettingsViewModel::class.java)
        // Registers the view model as a lifecycle observer, so it receives this fragment's
        // lifecycle callbacks.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentSettingsPageBinding>(
            inflater, R.layout.fragment_settings_page, container, false
        )
        binding.viewModel = viewModel
        // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops updating
        // once the view is destroyed while the fragment sits on the back stack.
        binding.lifecycleOwner = this.viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a standalone page shows and wires its own toolbar; when nested, the toolbar keeps
        // its layout visibility and gets no listener here.
        if (parentFragment == null) setToolbar()

        binding.pageRecyclerview.adapter = SettingsPageAdapter(viewModel)

        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_list_divider)

        // getDrawable can return null; in that case the list is shown without dividers. The
        // divider is inset by 70 dp, converted to pixels for the current density.
        if (dividerDrawable != null) {
            binding.pageRecyclerview.addItemDecoration(
                DividerItemDecoration(dividerDrawable, horizontalPaddingPixels = requireContext().changeDPToPixels(70))
            )
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
        // recreated view therefore registers exactly one observer again, not a duplicate.
        viewModel.settingsEvents.observe(viewLifecycleOwner) {
            when (it) {
                is SettingsViewModel.Event.OpenOptionDialog -> {
                    // Picks the dialog that maps option titles to localized labels for the given
                    // option type.
                    when (it.options.optionType) {
                        SettingsElement.SettingsOption.OptionType.BUFFER_SIZE -> openBufferSizeOptionDialog(it.options, it.selectedIndex)
                        SettingsElement.SettingsOption.OptionType.SOUND_QUALITY -> openSoundQualityOptionDialog(it.options, it.selectedIndex)
                    }
                }
                is SettingsViewModel.Event.OpenExternalLink -> navigateToUrlExternal(it.url)
                is SettingsViewModel.Event.OpenInternalLink -> navigateToUrlInternal(it.url, title = it.title)
                is SettingsViewModel.Event.OpenWarningDialog -> openHistoryDeletionWarningDialog()
                is SettingsViewModel.Event.NavigateToNewsOptions -> navigateToNewsOptions()
                is SettingsViewModel.Event.NavigateToUsercentrics -> navigateToUsercentrics()
                is SettingsViewModel.Event.NavigateToElement -> navigateToElement(it.uid)
                is SettingsViewModel.Event.Error -> { /* NO OP */}
            }
        }
    }

    override fun onDestroyView() {
        // Clears the navigation listener and the adapter, so the old views no longer reference the
        // fragment or the view model after the view is gone.
        binding.toolbar.setNavigationOnClickListener(null)
        binding.pageRecyclerview.adapter = null
        super.onDestroyView()
    }


    /**
     * Uses the parent's manager when nested, so the ContentFragment, which loads the page by uid,
     * replaces the whole parent in hostFragment. The same fade animations apply to enter, exit and
     * pop.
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
                R.id.hostFragment, ContentFragment.newInstance(
                    ContentFragment.GetPageType.GET_PAGE_BY_UID,
                    uid
                ), TAG
            )
            .addToBackStack(TAG)
            .commit()
    }

    private fun navigateToUrlExternal(url: String) {
        // Strings that do not match Patterns.WEB_URL are dropped silently; only matching ones are
        // passed through withWebScheme and opened with ACTION_VIEW.
        if (!Patterns.WEB_URL.matcher(url).matches()) return
        val urlIntent = Intent(Intent.ACTION_VIEW)
        urlIntent.data = Uri.parse(url.withWebScheme())
        startActivity(urlIntent)
    }


    /**
     * Hides the current page (the parent when nested) before replacing hostFragment with the
     * WebViewFragment, which is tagged and pushed on the back stack under its own TAG.
     */
    private fun navigateToUrlInternal(url: String, title: String) {
        (parentFragment ?: this).parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_fade,
                R.anim.exit_fade,
                R.anim.enter_fade,
                R.anim.exit_fade
            )
            .hide(parentFragment ?: this)
            .replace(R.id.hostFragment, WebViewFragment.newInstance(url, title), WebViewFragment.TAG)
            .addToBackStack(WebViewFragment.TAG)
            .commit()

    }

    private fun navigateToUsercentrics(){
        navigateToFragment(UsercentricsFragment.newInstance(), UsercentricsFragment.TAG)
    }

    private fun openHistoryDeletionWarningDialog() {
        context?.let {
            AlertDialog.Builder(
                it,
                R.style.AppThemeDialog
            ).setTitle(R.string.reset_history_dialogText)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.deleteHistory()
            }.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
        }
    }

    private fun navigateToNewsOptions() {
        navigateToFragment(NewsOptionsFragment.newInstance(), NewsOptionsFragment.TAG)
    }

    /**
     * Resolves to the same manager as (parentFragment ?: this).parentFragmentManager in the other
     * navigation methods.
     */
    private fun navigateToFragment(fragment: Fragment, tag: String) {
        (parentFragment?.parentFragmentManager ?: parentFragmentManager).beginTransaction()
            .setCustomAnimations(R.anim.enter_fade, R.anim.exit_fade, R.anim.enter_fade, R.anim.exit_fade)
            .replace(R.id.hostFragment, fragment, tag)
            .addToBackStack(tag).commit()
    }

    private fun openSoundQualityOptionDialog(options: SettingsElement.SettingsOption, selectedIndex: Int) {
        val selectableOptions = options.options.map {
            // Each title must be the exact name of a SoundQuality constant, or valueOf throws
            // IllegalArgumentException. map keeps the order, so dialog index i refers to
            // options.options[i]. For example, titles HIGH and LOW give two labels, and tapping
            // the second sends index 1.
            when (SoundQuality.valueOf(it.title)) {
                SoundQuality.HIGH -> requireContext().applicationContext.getString(R.string.sound_quality_high)
                SoundQuality.MEDIUM -> requireContext().applicationContext.getString(R.string.sound_quality_medium)
                SoundQuality.LOW -> requireContext().applicationContext.getString(R.string.sound_quality_low)
            }
        }
        context?.let {
            MultiSelectDialog(
                context = it,
                options = selectableOptions,
                currentSelectionIndex = selectedIndex,
                title = it.resources.getString(R.string.sound_quality)
            ).apply {
                // Inside apply, this is the MultiSelectDialog, so it is the lifecycle owner the
                // observer is bound to. The first selection is forwarded with the original options
                // and then closes the dialog.
                getOptionSelected().observe(this) { index ->
                    viewModel.onOptionSelected(options, index)
                    dismiss()
                }
            }.show()
        }
    }

    private fun openBufferSizeOptionDialog(options: SettingsElement.SettingsOption, selectedIndex: Int) {
        val selectableOptions = options.options.map {
            // Same mapping as the sound-quality dialog, but for BufferSize names; REGULAR is shown
            // with the buffer_size_normal string.
            when (BufferSize.valueOf(it.title)) {
                BufferSize.BIG -> requireContext().applicationContext.getString(R.string.buffer_size_big)
                BufferSize.REGULAR -> requireContext().applicationContext.getString(R.string.buffer_size_normal)
                BufferSize.SMALL -> requireContext().applicationContext.getString(R.string.buffer_size_small)
            }
        }
        context?.let {
            MultiSelectDialog(
                context = it,
                options = selectableOptions,
                currentSelectionIndex = selectedIndex,
                title = it.resources.getString(R.string.buffer_size)
            ).apply {
                getOptionSelected().observe(this) { p ->
                    viewModel.onOptionSelected(options, p)
                    dismiss()
                }
            }.show()
        }
    }

    private fun setToolbar() {
        binding.toolbar.apply {
            this.visibility = View.VISIBLE
            this.setNavigationOnClickListener {
                // Pops the back stack of the manager that holds this page.
                parentFragmentManager.popBackStack()
            }
        }
    }


    /**
     * Casts the application to RadioApplication, which throws ClassCastException if the app runs
     * under any other Application class.
     */
    private fun injectDependencies(context: Context) {
        (context.applicationContext as RadioApplication)
            .getSettingsComponent()
            .inject(this)
    }
}
