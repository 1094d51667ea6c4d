// Stand-in for Fresco's Volley backend (imagepipeline-backends-volley, not served for Fresco 2.x):
// a network fetcher that fetches the image bytes through the Volley queue that it is given.
package com.facebook.imagepipeline.backends.volley

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.producers.BaseNetworkFetcher
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.FetchState
import com.facebook.imagepipeline.producers.NetworkFetcher
import com.facebook.imagepipeline.producers.ProducerContext
import java.io.ByteArrayInputStream

class VolleyNetworkFetcher(private val requestQueue: RequestQueue) : BaseNetworkFetcher<FetchState>() {

    override fun createFetchState(consumer: Consumer<EncodedImage>, producerContext: ProducerContext) =
        FetchState(consumer, producerContext)

    override fun fetch(fetchState: FetchState, callback: NetworkFetcher.Callback) {
        val request = object : Request<ByteArray>(Method.GET, fetchState.uri.toString(), Response.ErrorListener { callback.onFailure(it) }) {
            override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray> =
                Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response))

            override fun deliverResponse(response: ByteArray) = callback.onResponse(ByteArrayInputStream(response), response.size)
        }
        fetchState.context.addCallbacks(object : BaseProducerContextCallbacks() {
            override fun onCancellationRequested() {
                request.cancel()
                callback.onCancellation()
            }
        })
        requestQueue.add(request)
    }
}
