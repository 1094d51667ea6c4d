/*
 * Sets up process-wide state once per app start. It records the install date on first run and
 * registers the playback notification channel. It applies the user's analytics and Infonline
 * consent from shared preferences. It configures Fresco with a heap-sized memory cache, two
 * size-capped disk caches and Volley as the network fetcher. Once Fresco is ready it registers a
 * process lifecycle observer that drops Fresco's in-memory image caches whenever the whole app
 * goes to the background.
 */
package de.obvolor.radioapplication;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.volley.VolleyNetworkFetcher;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.obvolor.radioapplication.models.other_models.RadioSharedPreferencesModel;
import de.obvolor.radioapplication.network.VolleyQueue;
import de.infonline.lib.IOLSession;

import java.io.File;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class RadioApplication extends MultiDexApplication  {

    /**
     * Heap limit in bytes, read once when the class loads and narrowed to int; the bitmap memory
     * cache takes a quarter of it, e.g. a 256 MB heap gives a 64 MB cache.
     */
    private static final int MAX_HEAP_SIZE = (int) Runtime.getRuntime().maxMemory();
    private static final int MAX_MEMORY_CACHE_SIZE = MAX_HEAP_SIZE / 4;
    /**
     * Disk limits in bytes; 100 MB is the normal limit for both disk caches, and the main cache
     * shrinks to 60 MB and then 20 MB as the device reports low and very low free space.
     */
    private static final int MAX_DISK_CACHE_SIZE = 100*1024*1024; // 100Mb
    private static final int MAX_DISK_CACHE_LOW_SIZE = 60*1024*1024; //60Mb
    private static final int MAX_DISK_CACHE_VERYLOW_SIZE = 20*1024*1024; //20Mb

    private static final int MAX_SMALL_DISK_LOW_CACHE_SIZE = 20 * 1024 * 1024; //20Mb
    private static final int MAX_SMALL_DISK_VERYLOW_CACHE_SIZE = 10 * 1024 * 1024; //10Mb

    private static final String IMAGE_PIPELINE_CACHE_DIR = "imagepipeline_cache";
    private static final String IMAGE_PIPELINE_SMALL_CACHE_DIR = "imagepipeline_small_cache";

    private static final String TAG = RadioApplication.class.getSimpleName();

    /**
     * lifecycleObserver to handle backgrounding of application to clear cache
     */
    private LifecycleObserver mLifecycleObserver = new LifecycleObserver() {
        // ON_STOP from ProcessLifecycleOwner fires when the whole process goes to the background,
        // not for each activity, so moving between screens keeps the cache; only memory caches are
        // cleared and the disk caches stay.
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void emptyCache() {
            Fresco.getImagePipeline().clearMemoryCaches();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        // store the current date as installation date on first start
        if(RadioSharedPreferencesModel.getInstance().getInstallDate(this) == 0) {
            // A stored value of 0 counts as unset, so the millisecond timestamp is written only
            // once and kept on every later start.
            RadioSharedPreferencesModel.getInstance().setInstallDate(RadioApplication.this, new Date().getTime());
        }

        createNotificationChannel();

        // Analytics collection is set again from the stored user choice on every start.
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(RadioSharedPreferencesModel.getInstance().getIsFirebaseActivated(getApplicationContext()));

        String ivwIdentifier = getString(R.string.ivw_identifier);
        // An empty ivw_identifier resource skips Infonline entirely; BaseActivity checks the same
        // resource before calling IOLSession.onActivityStart and onActivityStop, so the two stay
        // consistent.
        if(!ivwIdentifier.isEmpty()) {
            IOLSession.initIOLSession(getApplicationContext(), ivwIdentifier, false);
            // With a non-empty identifier the session is always initialised, then started or
            // terminated according to the stored consent.
            if (RadioSharedPreferencesModel.getInstance().getIsInfonlineActivated(getApplicationContext())) {
                IOLSession.startSession();
            } else {
                IOLSession.terminateSession();
            }
        }

        // Fresco must be initialised before the lifecycle observer can call
        // Fresco.getImagePipeline, which is why the observer is registered last in onCreate.
        ImagePipelineConfig frescoConfig = getDefaultImagePipelineConfig();
        Fresco.initialize(getApplicationContext(), frescoConfig);
        // Verbose level lets the RequestLoggingListener added in the pipeline config write its
        // per-request log lines.
        FLog.setMinimumLoggingLevel(FLog.VERBOSE);

        // reset the connection lost flag on startup
        RadioSharedPreferencesModel.getInstance().setConnectionHasBeenLost(getApplicationContext(), false);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(mLifecycleObserver);
    }

    private ImagePipelineConfig getDefaultImagePipelineConfig() {
        final Context context = getApplicationContext();
        // The memory cache is bounded by bytes only: entry counts and single-entry size are
        // Integer.MAX_VALUE, and the eviction queue may hold as many bytes as the cache itself.
        final MemoryCacheParams mMemoryCacheParams = new MemoryCacheParams(
                MAX_MEMORY_CACHE_SIZE,                     // Max total size of elements in the cache
                Integer.MAX_VALUE,                       // Max entries in the cache
                MAX_MEMORY_CACHE_SIZE,                     // Max total size of elements in eviction queue
                Integer.MAX_VALUE,                       // Max length of eviction queue
                Integer.MAX_VALUE);                      // Max cache entry size
        // The supplier hands back the same fixed params object each time, so the limits do not
        // change while the app runs.
        Supplier<MemoryCacheParams> mSupplierMemoryCacheParams = () -> mMemoryCacheParams;
        File baseFile = new File(context.getFilesDir(), this.getPackageName());

        /**
         * Set cache logger to see what is added, loaded and displyed by fresco
         */
        Set<RequestListener> requestListeners = new HashSet<>();
        requestListeners.add(new RequestLoggingListener());

        // Small-image disk cache: the same 100 MB normal limit as the main cache, but it shrinks
        // to 20 MB on low and 10 MB on very low disk space.
        DiskCacheConfig diskCacheConfigBuilder =
                DiskCacheConfig.newBuilder(context)
                        .setBaseDirectoryPath(context.getApplicationContext().getCacheDir())
                        .setBaseDirectoryPath(baseFile)
                        .setBaseDirectoryName(IMAGE_PIPELINE_SMALL_CACHE_DIR)
                        .setMaxCacheSize(MAX_DISK_CACHE_SIZE)
                        .setMaxCacheSizeOnLowDiskSpace(MAX_SMALL_DISK_LOW_CACHE_SIZE)
                        .setMaxCacheSizeOnVeryLowDiskSpace(MAX_SMALL_DISK_VERYLOW_CACHE_SIZE)
                        .build();

        // Main disk cache for regular images, kept in its own directory name apart from the
        // small-image cache.
        DiskCacheConfig diskCacheConfig =
                DiskCacheConfig.newBuilder(context)
                        .setBaseDirectoryPath(Environment.getExternalStorageDirectory().getAbsoluteFile())
                        .setBaseDirectoryPath(baseFile)
                        .setBaseDirectoryName(IMAGE_PIPELINE_CACHE_DIR)
                        .setMaxCacheSize(MAX_DISK_CACHE_SIZE)
                        .setMaxCacheSizeOnLowDiskSpace(MAX_DISK_CACHE_LOW_SIZE)
                        .setMaxCacheSizeOnVeryLowDiskSpace(MAX_DISK_CACHE_VERYLOW_SIZE)
                        .build();

        // Image downloads go through the app's shared Volley request queue rather than Fresco's
        // default fetcher.
        VolleyNetworkFetcher volleyNetworkFetcher = new VolleyNetworkFetcher(VolleyQueue.getInstance(context).getRequestQueue());

        // ARGB_8888 bitmaps keep full color and alpha, four bytes per pixel.
        return ImagePipelineConfig.newBuilder(context)
                .setBitmapMemoryCacheParamsSupplier(mSupplierMemoryCacheParams)
                .setMainDiskCacheConfig(diskCacheConfig)
                .setNetworkFetcher(volleyNetworkFetcher)
                .setSmallImageDiskCacheConfig(diskCacheConfigBuilder)
                .setRequestListeners(requestListeners)
                .setBitmapsConfig(Bitmap.Config.ARGB_8888)
                .build();
    }

    /**
     * Registers a single silent channel with a fixed id, default importance and no vibration; the
     * same id is used on each start.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // getSystemService(Class) needs API 23, which the API 26 check above already
            // guarantees.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            CharSequence name = getString(R.string.app_name);
            NotificationChannel channel = new NotificationChannel("de.obvolor.radioapplication.CHANNEL_ID", name, importance);
            channel.setSound(null, null);
            channel.enableVibration(false);
            channel.setDescription("radio");
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            notificationManager.createNotificationChannel(channel);
        } // nothing to do for older android versions
    }

    private void turnOnStrictMode() {
    }

}
