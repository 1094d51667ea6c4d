package de.obvolor.radioapplication.features

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.ActivityMainBinding
import de.obvolor.radioapplication.databinding.FragmentWebViewBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The bindings map the views of their layouts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))

    @Test
    fun viewBindingsMapTheirViews() {
        val main = ActivityMainBinding.inflate(inflater)
        assertSame(main.root.findViewById<View>(R.id.hostFragment), main.hostFragment)

        val web = FragmentWebViewBinding.inflate(inflater)
        assertSame(web.root.findViewById<View>(R.id.webView), web.webView)
        assertSame(web.toolbar.findViewById<View>(R.id.toolbarTitle), web.toolbarTitle)
    }
}
