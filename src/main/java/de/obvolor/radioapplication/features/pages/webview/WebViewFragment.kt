/*
 * Shows a titled page in a WebView with a toolbar whose back button pops the fragment back stack.
 * Callers create it through newInstance, which stores the URL and title as arguments; onAttach
 * then builds the injection component for that title, and onCreate uses the injected factory to
 * create a WebViewModel and registers it as a lifecycle observer. The WebView runs JavaScript and
 * DOM storage, exposes this fragment to the page as "ucMobileSdk" so scripts can read the
 * Usercentrics session data, and answers HTTP auth challenges from the starting URL's host with
 * fixed credentials.
 */
package de.obvolor.radioapplication.features.pages.webview

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.usercentrics.sdk.Usercentrics
import de.obvolor.data.utils.Extensions
import de.obvolor.radioapplication.databinding.FragmentWebViewBinding
import de.obvolor.radioapplication.features.RadioApplication
import javax.inject.Inject
import javax.inject.Named

class WebViewFragment : Fragment() {

    @Inject
    @Named("WebView")
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Read lazily from the arguments set by newInstance; the !! throws if the fragment was created
     * without them.
     */
    private val url: String by lazy { arguments?.getString(URL_ARG)!! }
    private val title: String by lazy { arguments?.getString(TITLE_ARG)!! }

    private lateinit var binding: FragmentWebViewBinding
    private lateinit var viewModel: WebViewModel


    /**
     * Injection happens here because onAttach runs before onCreate, which needs factory; reading
     * title here already requires the arguments to be set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, factory)[WebViewModel::class.java]
        // Registering the view model lets its onResume log a page view each time this fragment
        // resumes.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        initializeWebView()
    }

    /**
     * Removes the listener, which captures this fragment, before the view is destroyed.
     */
    override fun onDestroyView() {
        binding.toolbar.setNavigationOnClickListener(null)
        super.onDestroyView()
    }

    private fun initializeWebView() = binding.webView.apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                updatePermissions()
                view.removeJavascriptInterface(USERCENTRICS_INTERFACE_NAME)
                view.loadUrl(url)
                return false
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView,
                handler: HttpAuthHandler,
                host: String,
                realm: String
            ) {
                val pageHost = Uri.parse(this@WebViewFragment.url).host
                if (pageHost != null && host.equals(pageHost, ignoreCase = true)) {
                    handler.proceed(AUTH_USER, AUTH_PASS)
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                }
            }
        }
        @Suppress("JavascriptInterface")
        addJavascriptInterface(this@WebViewFragment, USERCENTRICS_INTERFACE_NAME)
        loadUrl(this@WebViewFragment.url)
    }

    /**
     * Called from page JavaScript on a WebView background thread, not the main thread, and returns
     * the current Usercentrics session data as a string.
     */
    @JavascriptInterface
    fun getUserSessionData(): String {
        return Usercentrics.getInstance().getUserSessionData()
    }

    private fun setToolbar() = binding.apply {
        toolbarTitle.text = title
        toolbar.apply {
            visibility = View.VISIBLE
            setNavigationOnClickListener { with(parentFragmentManager) { popBackStack() } }
        }
    }

    /**
     * Restores the session for the current controller ID. Failures go to throwOrRecord, using the
     * error's cause, or a new Throwable built from its message when there is no cause.
     */
    private fun updatePermissions() {
        val controllerId = Usercentrics.getInstance().getControllerId()
        Usercentrics.getInstance().restoreUserSession(
            controllerId,
            onSuccess = {},
            onFailure = { Extensions.throwOrRecord(it.cause ?: Throwable(it.message)) }
        )
    }

    private fun injectDependencies(context: Context) = (context.applicationContext as RadioApplication)
        .getWebViewComponent(title)
        .inject(this)

    companion object {
        val TAG: String = WebViewFragment::class.java.name

        const val AUTH_PASS = "<auth-password>"
        const val AUTH_USER = "<auth-user>"

        const val URL_ARG = "urlArg"
        const val TITLE_ARG = "titleArg"

        const val USERCENTRICS_INTERFACE_NAME = "ucMobileSdk"

        fun newInstance(url: String, title: String) = WebViewFragment().apply {

            arguments = bundleOf(URL_ARG to url, TITLE_ARG to title)
        }
    }
}
