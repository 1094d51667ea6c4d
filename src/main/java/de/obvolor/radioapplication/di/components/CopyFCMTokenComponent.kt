/*
 * Dagger subcomponent that fills a CopyFCMTokenActivity's injected members using the bindings that
 * CopyFCMTokenModule provides.
 */
package de.obvolor.radioapplication.di.components

import dagger.Subcomponent
import de.obvolor.radioapplication.di.modules.CopyFCMTokenModule
import de.obvolor.radioapplication.features.shortcuts.copyfcmtoken.CopyFCMTokenActivity

@Subcomponent(modules = [CopyFCMTokenModule::class])
interface CopyFCMTokenComponent {
    fun inject(copyFCMTokenActivity: CopyFCMTokenActivity)
}
