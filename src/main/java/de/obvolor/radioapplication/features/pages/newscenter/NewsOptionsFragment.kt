/*
 * Shows the news notification options as a list and turns view-model events into UI actions.
 * onAttach injects the view-model factory, onCreate builds the view model from it, and
 * onCreateView binds the layout to it, so this order must hold. onViewCreated fills the list with
 * NewsOptionsPageAdapter and observes events, which can open a permission dialog, open the system
 * notification settings, show an error snackbar or refresh one topic row. Returning from settings
 * reports back through backFromSettings. onDestroyView drops listeners and the adapter, so nothing
 * keeps the dead view alive.
 */
package de.obvolor.radioapplication.features.pages.newscenter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.FragmentNewsOptionsBinding
import de.obvolor.radioapplication.features.RadioApplication
import de.obvolor.radioapplication.utils.DividerItemDecoration
import de.obvolor.radioapplication.utils.changeDPToPixels
import de.obvolor.radioapplication.utils.showErrorSnackBar
import javax.inject.Inject

class NewsOptionsFragment: Fragment() {

    companion object {

        fun newInstance(): NewsOptionsFragment {
            return NewsOptionsFragment()
        }

        val TAG = NewsOptionsFragment::class.java.name
    }

    /**
     * Set by injectDependencies in onAttach. It must be filled before onCreate reads it.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: NewsOptionsViewModel
    private lateinit var binding: FragmentNewsOptionsBinding
    /**
     * Kept so that a second AskPermissions event does not open a second dialog. It is reset to
     * null when the dialog is declined or cancelled.
     */
    private var notificationDialog: AlertDialog? = null

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created. The
     * callback ignores the result code, so any return from the settings screen calls
     * backFromSettings.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.backFromSettings()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Scoped to this fragment. As a lifecycle observer the view model receives this fragment's
        // lifecycle events.
        viewModel = ViewModelProvider(this, factory).get(NewsOptionsViewModel::class.java)
        lifecycle.addObserver(viewModel)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_options, container, false)

        // Uses the view lifecycle so data-binding observers stop when the view is destroyed, not
        // when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is shown and wired only when this fragment is hosted directly rather than
        // inside another fragment.
        if (parentFragment == null) {
            setToolbar()
        }

        setRecyclerView()

        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                NewsOptionsViewModel.Event.AskPermissions -> {
                    // Opens a dialog only when none is showing, so repeated events never stack
                    // dialogs.
                    if ((notificationDialog?.isShowing == true).not())
                        openNotificationDialog()
                }
                NewsOptionsViewModel.Event.NavigateToSettings -> {
                    openNotificationSettings()
                }
                is NewsOptionsViewModel.Event.Error -> requireContext().showErrorSnackBar(binding.root, R.string.restart_app)
                is NewsOptionsViewModel.Event.UncheckTopic -> {
                    (binding.pageRecyclerview.adapter as? NewsOptionsPageAdapter)?.notifyTopicChanged(event.topic)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Setting the adapter to null makes RecyclerView call onDetachedFromRecyclerView, which
        // marks every switch holder destroyed.
        binding.toolbar.setNavigationOnClickListener(null)
        binding.pageRecyclerview.adapter = null
        notificationDialog?.setOnDismissListener(null)

        super.onDestroyView()
    }

    /**
     * Needs an attached fragment, because getString reads the host's resources. It is also the key
     * passed to getNewsComponent during injection.
     */
    fun getTitle(): String {
        return getString(R.string.info_options_title)
    }

    private fun setToolbar() {
        binding.toolbar.visibility = View.VISIBLE
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    private fun setRecyclerView() {
        // The !! throws if the divider drawable cannot be loaded. The margin is 70 dp converted to
        // pixels for this screen's density.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_list_divider)!!
        val margin = requireContext().changeDPToPixels(70)
        binding.pageRecyclerview.adapter = NewsOptionsPageAdapter(viewModel)
        binding.pageRecyclerview.addItemDecoration(
            DividerItemDecoration(drawable, 20,40, margin, listOf(0))
        )
    }

    private fun openNotificationDialog() {
        context?.let {
            notificationDialog = AlertDialog.Builder(it, R.style.DialogTheme)
                .setTitle(R.string.dialog_notificastion_title)
                .setMessage(it.getString(R.string.dialog_notificastion_message, it.getString(R.string.app_name)))
                .setPositiveButton(R.string.dialog_notificastion_positive) { dialog, listener ->
                    viewModel.notificationDialogAccepted()
                }
                .setNegativeButton(R.string.dialog_notificastion_negative) { dialog, listener ->
                    notificationDialog = null
                    // The field is cleared before dismissing, so a later AskPermissions event can
                    // open a new dialog.
                    dialog?.dismiss()
                    viewModel.notificationDialogCanceled()
                }
                .create()
                .apply {
                    // Back press or a touch outside bypasses the buttons, so cancelling is
                    // reported the same way as the negative button.
                    setOnCancelListener {
                        notificationDialog = null
                        viewModel.notificationDialogCanceled()
                    }
                    show()
                }
        }
    }

    private fun openNotificationSettings() {
        val intent = Intent()
        // From API 26 the public constant and package extra are used. Older versions get the raw
        // action string with package name and uid extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", requireContext().packageName)
            intent.putExtra("app_uid", requireContext().applicationInfo.uid)
        }

        startForResult.launch(intent)
    }

    /**
     * Runs after super.onAttach so getTitle can reach resources. A ClassCastException results if
     * the application is not a RadioApplication.
     */
    private fun injectDependencies(context: Context) {
        (context.applicationContext as RadioApplication)
            .getNewsComponent(getTitle())
            .inject(this)
    }
}
