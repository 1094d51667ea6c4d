/*
 * Shows the backend options from the ViewModel as a single-choice list and restarts the app once a
 * choice is accepted. The ViewModel supplies the options and the preselected index, and it
 * receives row clicks while the activity is resumed. After it saves the choice it emits LaunchApp.
 * The observer here answers that event by relaunching the package's launcher activity in a cleared
 * task.
 */
package de.obvolor.radioapplication.features.shortcuts.choosebackend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.ActivityChooseBackendsBinding
import de.obvolor.radioapplication.features.RadioApplication
import javax.inject.Inject

class ChooseBackendActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChooseBackendsBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: ChooseBackendViewModel

    companion object {
        val TAG = ChooseBackendActivity::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // factory is injected here, before ViewModelProvider uses it below.
        injectDependencies(this)
        setContentView(R.layout.activity_choose_backends)

        viewModel = ViewModelProvider(this, factory).get(ChooseBackendViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_backends)

        // Gives the layout's bindings access to the ViewModel.
        binding.viewModel = viewModel

        viewModel.events.observe(this) {
            if (it == ChooseBackendViewModel.Event.LaunchApp) {
                (applicationContext as RadioApplication).applicationInjector()

                // getLaunchIntentForPackage can return null, which is why the start below is
                // guarded.
                val intent = baseContext.packageManager.getLaunchIntentForPackage(
                    baseContext.packageName
                )
                    ?.apply {
                        // CLEAR_TASK with NEW_TASK discards the current task, this activity
                        // included, so the app starts over from its launcher activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }

                if (intent != null) {
                    startActivity(intent)
                }
            }
        }

        setOptionsList()
    }


    override fun onResume() {
        super.onResume()

        // The listener is attached only between onResume and onPause, so row clicks reach the
        // ViewModel just while the screen is in the foreground.
        binding.listView.setOnItemClickListener { _, _, index, _ -> viewModel.onItemClicked(index) }
    }

    override fun onPause() {
        binding.listView.onItemClickListener = null

        super.onPause()
    }

    private fun setOptionsList() {
        val listView = binding.listView

        val options = viewModel.getOptions()

        listView.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_single_choice,
            options
        )

        listView.itemsCanFocus = true
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        // Checks the stored backend index; for example, a stored index of 1 checks the second row.
        listView.setItemChecked(viewModel.getDefaultOption(), true)
    }

    private fun injectDependencies(context: Context) {
        (context.applicationContext as RadioApplication).getSwitchBackendsComponent().inject(this)
    }
}
