/*
 * Maps the onboarding data elements to domain elements by their type string. Whether onboarding
 * was shown is a flag in the shared preferences.
 */
package de.obvolor.data.repository

import de.obvolor.data.source.onboarding.OnboardingDataSource
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource
import de.obvolor.data.utils.Extensions
import de.obvolor.domain.model.OnboardingPageElement
import de.obvolor.domain.repositories.OnboardingRepository

class OnboardingRepositoryImpl(
    private val onboardingDataSource: OnboardingDataSource,
    private val sharedPreferencesDataSource: SharedPreferencesDataSource
) : OnboardingRepository {

    /**
     * An element of an unknown type is recorded and left out.
     */
    override fun getOnboardingPage(): List<OnboardingPageElement> =
        onboardingDataSource.getOnboardingData().elements.orEmpty().mapNotNull {
            // Types match exactly and in lowercase, so "Title" counts as unknown. Title and
            // description turn null text into an empty string, while icon and bulletpoint keep
            // null.
            when (it.type) {
                "icon" -> OnboardingPageElement.Icon(it.text)
                "title" -> OnboardingPageElement.Title(it.text ?: "")
                "description" -> OnboardingPageElement.Description(it.text ?: "")
                "bulletpoint" -> OnboardingPageElement.Bulletpoint(it.text)
                else -> null.also { _ -> Extensions.throwOrRecord(Exception("unknown onboarding element: ${it.type}")) }
            }
        }

    /**
     * Onboarding is due until the preferences record that it has been shown.
     */
    override fun shouldOnboardingBeShown(): Boolean = !sharedPreferencesDataSource.hasOnboardingBeenShown()

    override fun setOnboardingAsShown() = sharedPreferencesDataSource.setOnboardingAsShown()
}
