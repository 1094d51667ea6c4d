/*
 * Shows a radio-button dialog for up to four options and reports the accepted choice as LiveData.
 * onCreate binds the dialog, options, title and starting index into the layout, and
 * onSplitTypeChanged updates currentSelectionIndex. Only onAcceptedPressed publishes that index to
 * observers of getOptionSelected. The dialog is its own LifecycleOwner, set to STARTED on attach
 * and DESTROYED on detach, so the binding's LiveData observers live as long as the window does.
 */
package de.obvolor.radioapplication.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.DialogMultiSelectBinding

class MultiSelectDialog(context : Context, private val options : List<String>, private var currentSelectionIndex : Int,
                        private val title : String, @StyleRes styleResource : Int = R.style.Theme_AppCompat_DayNight_Dialog_Alert)
    : Dialog(context, styleResource), LifecycleOwner {

    private lateinit var binding : DialogMultiSelectBinding
    private val selectedIndex = MutableLiveData<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_multi_select,null,false)
        // Without a lifecycle owner, the binding would not observe LiveData expressions in the
        // layout.
        binding.lifecycleOwner = this
        binding.multiSelectDialog = this
        binding.options = options
        binding.title = title
        binding.selectedIndex = currentSelectionIndex
        setContentView(binding.root)

        (0 until options.size).forEach {
            // There must be at most four options, since index 4 has no radio button. With three
            // options, radio1 to radio3 become visible and radio4 keeps its layout visibility.
            listOf(binding.radio1, binding.radio2, binding.radio3, binding.radio4)[it].visibility = View.VISIBLE
        }
    }

    fun onSplitTypeChanged(id : View) {
        // A view id not listed here falls back to index 0.
        currentSelectionIndex = when(id.id) {
            R.id.radio1 -> 0
            R.id.radio2 -> 1
            R.id.radio3 -> 2
            R.id.radio4 -> 3
            else -> 0
        }
    }

    fun getOptionSelected() = selectedIndex as LiveData<Int>

    fun onAcceptedPressed() {
        // postValue delivers on the main thread later, and the dialog stays open after accepting.
        selectedIndex.postValue(currentSelectionIndex)
    }

    fun onCancelPressed() {
        dismiss()
    }

    /****** Lifecycle implementation ******/

    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onDetachedFromWindow() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onDetachedFromWindow()
    }

    override fun getLifecycle() : Lifecycle = lifecycleRegistry
}
