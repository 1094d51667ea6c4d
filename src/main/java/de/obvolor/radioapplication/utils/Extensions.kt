/*
 * Gathers top-level extension functions and data-binding adapters shared across the app's screens.
 * The Context helpers check connectivity, convert dp to pixels and show an accent-coloured
 * snackbar. Other helpers reshape LiveData values for observers and turn domain player elements
 * into player-library items. Most of the file is @BindingAdapter functions, which data binding
 * calls whenever a bound layout attribute changes, so each one sets view state from the values it
 * receives. The image adapter waits until the view has a size before loading, and most list
 * adapters only pass items to an adapter that is already attached to the RecyclerView.
 */
package de.obvolor.radioapplication.utils

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar

import de.obvolor.data.utils.Extensions
import de.obvolor.domain.model.NewsCenterOptionSwitch
import de.obvolor.domain.model.OnboardingPageElement
import de.obvolor.domain.model.PageElement
import de.obvolor.domain.model.PlayerElement
import de.obvolor.domain.model.SettingsElement
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.features.pages.content.ContentViewModel
import de.obvolor.radioapplication.features.pages.content.adapter.ContentAdapter
import de.obvolor.radioapplication.features.pages.content.adapter.SliderAdapter
import de.obvolor.radioapplication.features.pages.history.HistoryPageAdapter
import de.obvolor.radioapplication.features.pages.newscenter.NewsOptionsPageAdapter
import de.obvolor.radioapplication.features.pages.onboarding.OnboardPageAdapter
import de.obvolor.radioapplication.features.pages.settings.SettingsPageAdapter
import de.obvolor.radioapplication.features.pages.splash.SplashViewModel
import de.jalriro.library.player.DmhPlayer
import de.jalriro.library.player.model.MediaType
import de.jalriro.library.player.model.PlayableItem

import java.util.concurrent.TimeUnit

/**
 * Returns true only when an active network exists and reports itself connected; with no active
 * network the safe call yields null, and null == true is false.
 */
fun Context.hasActiveNetwork(): Boolean {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo

    return networkInfo?.isConnected == true
}

/**
 * A web address without a scheme, which Patterns.WEB_URL accepts, gets https so a view intent
 * can open it.
 */
fun String.withWebScheme(): String = if (contains("://")) this else "https://$this"

fun Context.showErrorSnackBar(view: View, resId: Int) {
    // The duration 2_750 is a custom length in milliseconds rather than one of the Snackbar LENGTH
    // constants.
    val snackBar = Snackbar.make(view, this.getString(resId), 2_750)
    snackBar.view.setBackgroundColor(
        ContextCompat.getColor(
            snackBar.context, R.color.colorAccent
        )
    )
    snackBar.show()
}

/**
 * Example: at density 2.0, 16 dp gives 32.0 px; at density 1.5, 15 dp gives 22.5, which toInt
 * truncates to 22.
 */
fun Context.changeDPToPixels(value: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics
    ).toInt()
}

// Mirrors the source, but clears the value whenever an observing lifecycle stops.
fun <X> LiveData<X>.resetOnStop(): LiveData<X> = object : MediatorLiveData<X>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in X>) {
        super.observe(owner, observer)
        // Each observe call adds its own lifecycle observer, and each of these sets the value to
        // null when that owner stops.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                value = null
            }
        })
    }
}.apply {
    // Forwards every source emission, so the mediator only ever holds source values or the null
    // set on stop.
    addSource(this@resetOnStop) {
        value = it
    }
}


/**
 * Only radio streams, audio news and podcast episodes can be converted; any other subclass reaches
 * the else branch of the type mapping and throws.
 */
@Throws(Exception::class)
fun PlayerElement.toPlayableItem(): PlayableItem {
    // Only podcast episodes and audio news carry a duration; any other element, such as a radio
    // stream, gets 0.
    return PlayableItem(
        id = this.uid,
        title = this.textPlayerHead,
        subtitle = this.textPlayerIntro,
        duration = when (this) {
            is PlayerElement.PodcastEpisode -> {
                this.duration
            }

            is PlayerElement.AudioNews -> {
                this.duration
            }

            else -> 0
        },
        mediaURI = this.urlStream,
        artURL = this.imageSquare,
        type = when (this) {
            is PlayerElement.RadioStream -> {
                MediaType.TYPE_AUDIO_STREAM
            }

            is PlayerElement.AudioNews -> {
                MediaType.TYPE_AUDIO_NEWS
            }

            is PlayerElement.PodcastEpisode -> {
                MediaType.TYPE_PODCAST_EPISODE
            }

            else -> {
                throw  Exception("invalid Player element class ")
            }
        },
    )
}


/**
 * Example: 3_725_000 ms is 1 h 2 min 5 s and gives "1:02:05", while 125_000 ms gives "02:05";
 * hours wrap modulo 24, so 90_000_000 ms (25 h) shows "1:00:00".
 */
fun Long.convertMillisecondsToHMm(): String {
    val second: Long = TimeUnit.MILLISECONDS.toSeconds(this) % 60
    val minute: Long = TimeUnit.MILLISECONDS.toMinutes(this) % 60
    val hour: Long = TimeUnit.MILLISECONDS.toHours(this) % 24

    return if (hour > 0) {
        String.format("%d:%02d:%02d", hour, minute, second)
    } else {
        String.format("%02d:%02d", minute, second)
    }
}


@BindingAdapter("lineRestriction")
fun TextView.setLineRestriction(setRestriction: Boolean) {
    // A false value leaves ellipsize and maxLines untouched, so it does not undo a restriction set
    // earlier on the same view.
    if (setRestriction) {
        this.ellipsize = TextUtils.TruncateAt.END
        this.maxLines = 2
    }
}

@BindingAdapter("htmlText")
fun TextView.setHtmlText(htmlText: String) {
    // toString drops spans such as links and styling, so only the plain text of the HTML is shown.
    text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}

@BindingAdapter("onboardingTitle")
fun TextView.onboardingTitle(onboardingTitle: String) {
    // The app name always appears on a second line beneath the given title.
    text = onboardingTitle + "\n" + this.context.getString(R.string.app_name)
}

@BindingAdapter("retryVisibility")
fun View.retryVisibility(event: SplashViewModel.Event?) {
    // A null event leaves visibility as it is; an Error event shows the view and any other event
    // hides it.
    event?.let {
        this.visibility = when (event) {
            is SplashViewModel.Event.Error -> View.VISIBLE
            else -> View.GONE
        }
    }
}

@BindingAdapter("visible")
fun View.setVisible(show: Boolean) {
    // INVISIBLE keeps the view's space in the layout, unlike the gone adapter below, which removes
    // it.
    this.visibility = if (show) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

@BindingAdapter("gone")
fun View.setGone(show: Boolean) {
    // The sense is inverted: true hides the view with GONE and false shows it.
    this.visibility = if (!show) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Two adapters share the actionColor attribute; data binding picks one by the bound value's type,
 * SettingsElement.ColorTint here and PageElement.ColorTint below.
 */
@BindingAdapter("actionColor")
fun AppCompatButton.settingsColorStyle(colorTintType: SettingsElement.ColorTint) {

    when (colorTintType) {
        // STATION tints the rounded background with the accent colour and uses white text; any
        // other tint uses the light colour with subdued text.
        SettingsElement.ColorTint.STATION -> {
            this.background =
                ContextCompat.getDrawable(context, R.drawable.bg_round_corners)?.apply {
                    colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(context, R.color.colorAccent),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            this.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        else -> {
            this.background =
                ContextCompat.getDrawable(context, R.drawable.bg_round_corners)?.apply {
                    colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(context, R.color.lightColor),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            this.setTextColor(ContextCompat.getColor(context, R.color.subTextColor))
        }
    }
}

/**
 * Applies the same styling as settingsColorStyle, for page elements.
 */
@BindingAdapter("actionColor")
fun AppCompatButton.colorStyle(colorTintType: PageElement.ColorTint) {

    when (colorTintType) {
        PageElement.ColorTint.STATION -> {
            this.background =
                ContextCompat.getDrawable(context, R.drawable.bg_round_corners)?.apply {
                    colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(context, R.color.colorAccent),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            this.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        else -> {
            this.background =
                ContextCompat.getDrawable(context, R.drawable.bg_round_corners)?.apply {
                    colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(context, R.color.lightColor),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            this.setTextColor(ContextCompat.getColor(context, R.color.subTextColor))
        }
    }
}

@BindingAdapter("onboardingIcon")
fun ImageView.setOnboardingIcon(onboardingIcon: String) {
    // Any value other than "hand" shows the star icon.
    if (onboardingIcon == "hand") {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_verified_hand))
    } else {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_verified_star))
    }
}

/**
 * With requireAll, data binding calls this only when both attributes are set on the view.
 */
@BindingAdapter(
    requireAll = true,
    value = ["imageFromUrl", "fallback"]
)

fun ImageView.setImageFromUrl(url: String?, fallback: Drawable) {

    fun loadImage(url: String?) {
        val imageLoader = Coil.imageLoader(this.context)
        val request = ImageRequest.Builder(this.context)
            .data(url)
            .target(this)
            .apply {
                // A null url shows the fallback drawable, and a failed load shows the same
                // drawable.
                fallback(fallback)
                error(fallback)
                // The request is sized to the view's measured width and height; if either is zero,
                // the size is passed to Extensions.throwOrRecord and no explicit size is set.
                if (this@setImageFromUrl.width > 0 && this@setImageFromUrl.height > 0) {
                    size(this@setImageFromUrl.width, this@setImageFromUrl.height)
                } else {
                    Extensions.throwOrRecord(
                        Exception(
                            "even using doOnLayout, width:" + this@setImageFromUrl.width + " and height:" + this@setImageFromUrl.height
                        )
                    )
                }
                // The placeholder colour shows while loading, both caches are enabled, and the
                // result fades in over 400 ms.
                placeholder(R.color.placeholder)
                diskCachePolicy(CachePolicy.ENABLED)
                memoryCachePolicy(CachePolicy.ENABLED)
                crossfade(400)

            }
            .build()
        imageLoader.enqueue(request)
    }

    // Load right away if the view already has its size, otherwise wait for the first layout.
    if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
        loadImage(url)
    } else {
        this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself on its first call, so the image loads once per
                // binding rather than on every later layout change.
                view.removeOnLayoutChangeListener(this)
                loadImage(url)
            }
        })
    }
}

@BindingAdapter(
    requireAll = true,
    value = ["viewModel", "shape", "list", "player"]
)

fun RecyclerView.setSliderItems(
    viewModelContent: ContentViewModel,
    shapeType: PageElement.ShapeType,
    list: List<PageElement.Media>,
    player: DmhPlayer
) {

    // Unlike the other list adapters, this creates a fresh layout manager and SliderAdapter on
    // every binding and then fills it, so any earlier adapter state is replaced.
    layoutManager = SliderLayoutManager(context = context, shape = shapeType)
    adapter = SliderAdapter(
        viewModelContent, shapeType, player
    )
    (adapter as SliderAdapter).setItems(list)
}

/**
 * Two adapters bind the list attribute and are chosen by element type, PageElement here and
 * NewsCenterOptionSwitch below; a null list, or an adapter that is not a ContentAdapter, is
 * ignored.
 */
@BindingAdapter("list")
fun RecyclerView.setPageItems(list: List<PageElement>?) {
    list?.let { elements ->
        (adapter as? ContentAdapter)?.let {
            it.setItems(elements)
        }
    }
}

@BindingAdapter("onboardList")
fun RecyclerView.setOnboardPageItems(list: List<OnboardingPageElement>?) {
    list?.let { elements ->
        (adapter as? OnboardPageAdapter)?.let {
            it.setItems(elements)
        }
    }
}

@BindingAdapter("settingsList")
fun RecyclerView.setSettingsItems(list: List<SettingsElement>?) {
    list?.let { elements ->
        (adapter as? SettingsPageAdapter)?.let {
            it.setItems(elements)
        }
    }
}

@BindingAdapter("list")
fun RecyclerView.setNewCenterOptions(list: List<NewsCenterOptionSwitch>?) {
    list?.let { elements ->
        (adapter as? NewsOptionsPageAdapter)?.setItems(elements)
    }
}

@BindingAdapter("historyList")
fun RecyclerView.setHistory(list: List<PageElement.MediaHistory>?) {
    // The cast is not a safe cast, so the RecyclerView must already hold a HistoryPageAdapter when
    // a non-null list arrives; otherwise an exception is thrown.
    list?.let { elements ->
        (adapter as HistoryPageAdapter).setItems(elements)
    }
}

@BindingAdapter("timerToActive")
fun LottieAnimationView.setProgress(active: Boolean) {
    // true loads the "in" timer animation and false the "out" one, and the chosen animation starts
    // playing right away.
    if (active) {
        this.setAnimation(R.raw.ani_btn_timer_01_in)
    } else {
        this.setAnimation(R.raw.ani_btn_timer_02_out)
    }
    this.playAnimation()
}
