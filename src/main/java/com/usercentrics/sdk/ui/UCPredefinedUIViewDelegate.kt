/*
 * Keeps a stack of UCLayer views inside the predefined UI view and swaps them as the view model
 * sends new layer models. A null event rebinds the shown layer in place. ENTER builds and binds a
 * new layer and pushes the current one onto the back stack. BACK pops the previous layer and
 * rebinds it. Each swap animates the outgoing and incoming layers and reassigns currentLayer. The
 * outgoing view is detached from the parent after its exit animation ends.
 */
package com.usercentrics.sdk.ui

import android.graphics.Color
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import com.usercentrics.sdk.UsercentricsPredefinedUI
import com.usercentrics.sdk.ui.LayerUpdateEvent.BACK
import com.usercentrics.sdk.ui.LayerUpdateEvent.ENTER
import com.usercentrics.sdk.ui.extensions.popOrNull
import java.util.LinkedList

internal class UCPredefinedUIViewDelegate(
    private val view: UsercentricsPredefinedUI,
    private val viewModel: UCPredefinedUIViewModel,
    ) {

    /**
     * Navigation refers to ENTER or BACK into a UCLayer. ENTER adds a new Layer, whereas BACK removes the current Layer.
     * "Forward" and "back" operations of this stack allow one to add and remove layers from this stack.
     */
    private val backLayerStack = LinkedList<UCLayer>()

    /**
     * current layer being managed
     */
    private var currentLayer: UCLayer

    /**
     * currentLayer is assigned before the callback is registered, so an update delivered during
     * registration already has a layer to bind.
     */
    init {
        val firstLayer = UCLayer(view.context)
        view.addView(firstLayer)
        currentLayer = firstLayer
        view.setBackgroundColor(Color.WHITE)

        // A null event means the same layer gets new content, with no animation and no change to
        // the stack.
        viewModel.bindLayer { layerUpdate, layerUpdateEvent ->
            when (layerUpdateEvent) {
                null -> bindLayer(layerUpdate)
                ENTER -> navigateForward(layerUpdate)
                BACK -> navigateBack(layerUpdate)
            }
        }
    }

    private fun bindLayer(model: UCLayerPM) {
        currentLayer.bind(model, viewModel)
    }

    private fun navigateForward(model: UCLayerPM) {
        val newLayer = UCLayer(view.context)
            .apply { bind(model, viewModel) }
        currentLayer.also {
            // The old layer is pushed before showLayer replaces currentLayer. It stays on the
            // stack even after its exit animation detaches it from the parent, so BACK can reuse
            // it.
            backLayerStack.push(it)
            showLayer(it, newLayer, ENTER)
        }
    }

    /**
     * With an empty stack this returns false and leaves the current layer shown and untouched.
     */
    private fun navigateBack(model: UCLayerPM) : Boolean {
        val previous = backLayerStack.popOrNull()
        return if (previous != null) {
            // The restored layer is rebound with the fresh model rather than keeping its old
            // content.
            previous.bind(model, viewModel)
            showLayer(currentLayer, previous, BACK)
            true
        } else false
    }

    private fun showLayer(
        layerToExit: UCLayer?,
        layerToEnter: UCLayer,
        animation: LayerUpdateEvent
    ) {
        if (layerToExit != null) exitLayer(layerToExit, animation)
        enterLayer(layerToEnter, animation)
        // currentLayer changes only after both animations start, so the exit callbacks compare
        // against the incoming layer.
        currentLayer = layerToEnter
    }

    private fun exitLayer(layer: UCLayer, animation: LayerUpdateEvent) {
        when (animation) {
            ENTER -> {
                val exitLayerAnimation = AnimationUtils.loadAnimation(view.context, R.anim.uc_layer_enter_out)
                // If a BACK brings this layer back before the posted removal runs, it is current
                // again and must stay attached.
                exitLayerAnimation.setAnimationListener(AnimationEndCallback(layer) { if (it !== currentLayer) view.removeView(it) })
                layer.startAnimation(exitLayerAnimation)
            }
            BACK -> {
                val exitLayerAnimation = AnimationUtils.loadAnimation(view.context, R.anim.uc_layer_exit_out)
                // A layer leaving through BACK is no longer on the stack, so it is always
                // detached.
                exitLayerAnimation.setAnimationListener(AnimationEndCallback(layer) { view.removeView(it) })
                layer.startAnimation(exitLayerAnimation)
            }
        }
    }

    private fun enterLayer(layer: UCLayer, animation: LayerUpdateEvent) {
        // A popped layer was detached after its forward exit and is re-added here. Otherwise it is
        // brought to the front so it draws above the exiting layer.
        if (layer.parent == null) view.addView(layer) else layer.bringToFront()
        when (animation) {
            ENTER -> {
                val layerEnterAnim = AnimationUtils.loadAnimation(view.context, R.anim.uc_layer_enter_in)
                layer.startAnimation(layerEnterAnim)
            }
            BACK -> {
                val layerExitAnim = AnimationUtils.loadAnimation(view.context, R.anim.uc_layer_exit_in)
                layer.startAnimation(layerExitAnim)
            }
        }
    }

    /**
     * Acts only when the animation ends, handing the layer it was created for to the given action.
     */
    private inner class AnimationEndCallback(
        private val layer: UCLayer,
        private val afterExitLayer: (UCLayer) -> Unit
    ) : AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            // no-op
        }
        override fun onAnimationRepeat(animation: Animation?) {
            // no-op
        }
        override fun onAnimationEnd(animation: Animation?) {
            // trigger afterExitLayer on main (UI) thread
            view.post { afterExitLayer(layer) }
        }
    }
}
