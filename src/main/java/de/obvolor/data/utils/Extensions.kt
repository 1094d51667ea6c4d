package de.obvolor.data.utils

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.obvolor.data.BuildConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Extensions {
    /**
     * Debug builds fail fast; release builds hand the error to Crashlytics and go on.
     */
    fun throwOrRecord(throwable: Throwable) {
        if (BuildConfig.DEBUG) throw throwable
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    @JvmName("throwOrRecordReceiver")
    fun Throwable.throwOrRecord() = throwOrRecord(this)

    /**
     * An RSS date (RFC 822, "Tue, 10 Jun 2003 04:00:00 GMT"); null where it doesn't parse.
     */
    fun toRssDate(date: String): Date? = runCatching {
        // A new SimpleDateFormat is built on each call because the class isn't thread-safe.
        // Locale.US keeps day and month names English.
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(date)
    }.getOrNull()

    /**
     * Every value becomes its toString(), and a null value stays null.
     */
    fun toMap(bundle: Bundle): Map<String, String?> = bundle.keySet().associateWith { bundle.get(it)?.toString() }
}

/**
 * Follows one boolean preference: the current value at once, then each change.
 */
fun SharedPreferences.booleanLiveData(key: String, default: Boolean): LiveData<Boolean> =
    object : LiveData<Boolean>(), SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onActive() {
            // Reading before registering gives observers a value even if nothing ever changes.
            value = getBoolean(key, default)
            registerOnSharedPreferenceChangeListener(this)
        }

        // Unregisters once no observer is active, so the preferences stop holding this listener.
        override fun onInactive() = unregisterOnSharedPreferenceChangeListener(this)

        override fun onSharedPreferenceChanged(preferences: SharedPreferences, changed: String?) {
            // A null key, as some Android versions send on clear(), leaves the value unchanged.
            if (changed == key) value = getBoolean(key, default)
        }
    }
