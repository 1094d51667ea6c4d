/*
 * Supplies onboarding content by reading the bundled onboarding.json asset as text and
 * deserializing it with Gson into OnboardingData.
 */
package de.obvolor.data.source.onboarding

import android.content.Context

import com.google.gson.Gson

import de.obvolor.data.source.onboarding.dto.OnboardingData
import de.obvolor.data.utils.Extensions

class OnboardingDataSourceImpl(private val context: Context) : OnboardingDataSource {

    override fun getOnboardingData(): OnboardingData {
        return Gson().fromJson(
            readJSONFromAsset(),
            OnboardingData::class.java
        )
    }

    private fun readJSONFromAsset(): String {
        return try {

            this.context.assets.open("onboarding.json").bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            // If reading fails and throwOrRecord returns, the empty JSON object is parsed instead,
            // so no field gets a value from the asset.
            Extensions.throwOrRecord(e)
            "{}"
        }
    }
}
