/*
 * Pairs a topic with its observable active state; the isActive reference itself is reassignable.
 */
package de.obvolor.domain.model

import androidx.lifecycle.LiveData

data class NewsCenterOptionSwitch(val topic: String, var isActive: LiveData<Boolean>)
