package de.obvolor.radioapplication.di.modules

import de.obvolor.radioapplication.features.shortcuts.copyfcmtoken.CopyFCMTokenViewModel

/**
 * The module builds the copy-token screen's view model under this name.
 */
internal typealias CopyFCMTokenProvider = CopyFCMTokenViewModel
