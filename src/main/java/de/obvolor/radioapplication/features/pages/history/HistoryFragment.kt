/*
 * Shows the history page: a list of history entries, a title and, when standalone, its own
 * toolbar. Dependencies are injected in onAttach from a history component on the application, so
 * the factory exists before onCreate builds the HistoryViewModel and registers it on the
 * fragment's lifecycle. onCreateView binds the layout to that view model, and onViewCreated wires
 * the adapter, a divider, and observers for the title and navigation events. onDestroyView clears
 * the toolbar listener and the adapter before the view goes.
 */
package de.obvolor.radioapplication.features.pages.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.FragmentPageHistoryBinding
import de.obvolor.radioapplication.features.RadioApplication
import de.obvolor.radioapplication.utils.DividerItemDecoration
import de.obvolor.radioapplication.utils.changeDPToPixels

import javax.inject.Inject

class HistoryFragment : Fragment() {

    companion object {
        fun newInstance() = HistoryFragment()

        val TAG = HistoryFragment::class.java.name
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var binding: FragmentPageHistoryBinding


    private lateinit var viewModel: HistoryViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before onCreate, which reads factory; injecting any later would hit an
        // uninitialized lateinit property.
        injectDependencies(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment rather than its view, so the view model survives view recreation.
        viewModel = ViewModelProvider(this, factory).get(HistoryViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_history, container, false)
        // Using the view lifecycle stops LiveData bindings from updating the view after
        // onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // own toolbar only when not embedded in a parent fragment
        if (parentFragment == null) {
            setToolbar()
        }
        binding.historyRecyclerview.adapter = HistoryPageAdapter(viewModel)
        // Any event other than NavigateToPlayer throws, so each new event type needs its own
        // branch here.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is HistoryViewModel.Event.NavigateToPlayer -> navigateToPlayer()
                else -> throw Exception("unknown event:" + event::class.simpleName)
            }
        }
        viewModel.title.observe(viewLifecycleOwner, { title ->
            binding.historyToolbarTitle.text = title
        })
        // No divider is added if the drawable cannot be loaded.
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_list_divider)?.let {
            binding.historyRecyclerview.addItemDecoration(DividerItemDecoration(it, 0, 0, requireContext().changeDPToPixels(70)))
        }

    }

    override fun onDestroyView() {
        binding.historyToolbar.setNavigationOnClickListener(null)
        // Dropping the adapter makes RecyclerView call onDetachedFromRecyclerView, which marks
        // every holder the adapter created as destroyed.
        binding.historyRecyclerview.adapter = null
        super.onDestroyView()
    }

    private fun setToolbar() {
        with(binding.historyToolbar) {
            visibility = View.VISIBLE
            setNavigationOnClickListener {
                // Pops only the top entry of the manager that holds this fragment.
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Pops every entry of the back stack. When embedded, the parent fragment's manager is used, so
     * the host's stack is cleared rather than the child stack.
     */
    private fun navigateToPlayer() {
        (parentFragment ?: this).parentFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    private fun injectDependencies(context: Context) {
        val application = context.applicationContext as RadioApplication
        // resources is usable here because super.onAttach has already run.
        val menuName = resources.getString(R.string.history_title)
        application.getHistoryComponent(menuName).inject(this)
    }
}
