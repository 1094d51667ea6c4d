/*
 * Marks a layer change as forward navigation (ENTER) or a return (BACK).
 */
package com.usercentrics.sdk.ui

enum class LayerUpdateEvent {
    ENTER,
    BACK
}
