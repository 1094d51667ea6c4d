/*
 * Keeps one Volley request queue for the whole process. It is built the first time getInstance is
 * called and shared by every caller after that.
 */
package de.obvolor.radioapplication.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue.
 */
public class VolleyQueue {

    private static VolleyQueue mInstance;
    private final RequestQueue mRequestQueue;

    private VolleyQueue(Context context) {
        // The application context keeps the queue from holding an activity alive.
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized so that two threads can't both build a queue.
     */
    public static synchronized VolleyQueue getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VolleyQueue(context);
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }
}
