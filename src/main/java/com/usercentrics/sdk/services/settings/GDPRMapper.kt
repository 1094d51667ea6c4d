/*
 * Converts legacy GDPR settings into the predefined UI view model, which has a header, a footer
 * with action buttons, and a content area with a categories tab and a services tab. The single
 * function reads the `ui` block of the settings, builds links, buttons, tabs and header in turn,
 * and assembles them into one PredefinedUIViewSettings. Category and service lists come from
 * lambdas supplied by the caller, and each is invoked once, only after the null check passes. No
 * CCPA settings are produced, and the footer is built with CCPA disabled.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.extensions.isMultiple
import com.usercentrics.sdk.models.settings.LeanBannerButtonLabels
import com.usercentrics.sdk.models.settings.LegacyCategory
import com.usercentrics.sdk.models.settings.LegacyService
import com.usercentrics.sdk.models.settings.LegacySettings
import com.usercentrics.sdk.models.settings.PredefinedUIButtonType
import com.usercentrics.sdk.models.settings.PredefinedUICardUI
import com.usercentrics.sdk.models.settings.PredefinedUICardUISection
import com.usercentrics.sdk.models.settings.PredefinedUICategoriesContent
import com.usercentrics.sdk.models.settings.PredefinedUIContentSettings
import com.usercentrics.sdk.models.settings.PredefinedUIControllerIDSettings
import com.usercentrics.sdk.models.settings.PredefinedUIFooterButton
import com.usercentrics.sdk.models.settings.PredefinedUIHeaderSettings
import com.usercentrics.sdk.models.settings.PredefinedUILanguageSettings
import com.usercentrics.sdk.models.settings.PredefinedUILayerSettings
import com.usercentrics.sdk.models.settings.PredefinedUIServiceDetails
import com.usercentrics.sdk.models.settings.PredefinedUIServicesCardContent
import com.usercentrics.sdk.models.settings.PredefinedUIServicesContent
import com.usercentrics.sdk.models.settings.PredefinedUISingleServiceCardContent
import com.usercentrics.sdk.models.settings.PredefinedUISwitchSettingsUI
import com.usercentrics.sdk.models.settings.PredefinedUITabSettings
import com.usercentrics.sdk.models.settings.PredefinedUIViewSettings
import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition

/**
 * Returns null when the raw settings or their `ui` block is absent. Otherwise it always returns a
 * view with both tabs, even when the category or service lists are empty.
 */
internal fun mapLegacyGDPRSettings(
    rawSettings: LegacySettings?,
    getCategories: () -> List<LegacyCategory>,
    getServices: () -> List<LegacyService>
): PredefinedUIViewSettings? {
    val settings = rawSettings?.ui
    // The explicit `rawSettings == null` test smart-casts `rawSettings` to non-null, which the
    // later reads of `controllerId` and `ui.firstLayer` depend on.
    if (rawSettings == null || settings == null) return null

    // Keeps the privacy policy and imprint links whose labels are non-empty, wrapped as a single
    // group. The outer filter drops that group when it would be empty. For example, an empty
    // imprint label gives `[[privacyPolicy]]`, and two empty labels give `[]`.
    val links = arrayOf(settings.links.privacyPolicy, settings.links.imprint)
        .filter { it.label.isNotEmpty() }
        .let { listOf(it).filter { items -> items.isNotEmpty() } }

    // Only an explicit `true` hides the deny button, so an unset flag (null) still shows it.
    val denyAllButton =
        if (settings.firstLayer.hideButtonDeny == true) null
        else PredefinedUIFooterButton(
            settings.buttons.denyAll,
            PredefinedUIButtonType.DENY_ALL,
            settings.customization.color.denyAllButton
        )

    // Accept-all and save buttons are always passed, and only the deny button is optional.
    val footerSettings = FooterSettingsMapper().map(
        acceptAllButton = PredefinedUIFooterButton(
            settings.buttons.acceptAll,
            PredefinedUIButtonType.ACCEPT_ALL,
            settings.customization.color.acceptAllButton
        ),
        denyAllButton = denyAllButton,
        settingsButton = PredefinedUIFooterButton(
            settings.buttons.save,
            PredefinedUIButtonType.SAVE_SETTINGS,
            settings.customization.color.saveButton
        ),
        poweredBy = settings.poweredBy,
        isCCPAEnabled = false
    )

    // These lambdas are invoked here, once each, so their results stay fixed for every tab built
    // below.
    val gdprCategories = getCategories()
    val gdprServices = getServices()
    // Categories come first and services second, in a single section each. Only the services
    // section carries the controller ID, which pairs a label with the raw settings'
    // `controllerId`.
    val content = PredefinedUIContentSettings(
        tabs = listOf(
            PredefinedUITabSettings(
                label = settings.secondLayer.tabs.categories,
                content = PredefinedUICategoriesContent(
                    sections = listOf(
                        PredefinedUICardUISection(
                            sectionDescription = null,
                            cards = gdprCategories.map {
                                // Each category card lists one detail entry per service in that
                                // category and uses the category description as its text.
                                PredefinedUICardUI(
                                    it,
                                    PredefinedUIServicesCardContent(
                                        items = it.services.map { service ->
                                            PredefinedUIServiceDetails(service)
                                        }
                                    ),
                                    it.categoryDescription
                                )
                            }
                        )
                    )
                )
            ),
            PredefinedUITabSettings(
                label = settings.secondLayer.tabs.services,
                content = PredefinedUIServicesContent(
                    sections = listOf(
                        PredefinedUICardUISection(
                            sectionDescription = null,
                            cards = gdprServices.map {
                                // Each service card gets a toggle switch and a single detail entry
                                // built from the same service.
                                PredefinedUICardUI(
                                    it,
                                    PredefinedUISwitchSettingsUI(it),
                                    PredefinedUISingleServiceCardContent(
                                        item = PredefinedUIServiceDetails(it)
                                    )
                                )
                            },
                            controllerId = PredefinedUIControllerIDSettings(
                                label = settings.labels.general.controllerId,
                                controllerId = rawSettings.controllerId
                            )
                        )
                    )
                )
            )
        )
    )

    // The short description is passed only when it is enabled, so the header otherwise has null
    // here.
    val shortDescription = if (settings.firstLayer.layerDescription.isShortEnabled)
        settings.firstLayer.layerDescription.shortDescription
    else null
    // The language selector is dropped when the first layer hides it or when `isMultiple` reports
    // false for the available languages.
    val languages = if (
        settings.firstLayer.hideLanguageSwitch == true ||
        !isMultiple(settings.language.available)
    ) null
    else PredefinedUILanguageSettings(
        available = settings.language.available,
        current = settings.language.selected
    )

    // A missing default description becomes an empty string, and a missing logo position falls
    // back to LEFT.
    val header = PredefinedUIHeaderSettings(
        title = settings.firstLayer.title,
        shortDescription = shortDescription,
        description = settings.firstLayer.layerDescription.defaultDescription ?: "",
        links = links,
        logoPosition = rawSettings.ui.firstLayer.logoPosition ?: FirstLayerLogoPosition.LEFT,
        logoUrl = settings.customization.logoUrl,
        languages = languages
    )

    // Default lean-banner button labels are derived from the same label set and then passed to
    // `mapUILabels` together with it.
    return PredefinedUIViewSettings(
        themeSettings = settings.customization,
        labels = mapUILabels(settings.labels, LeanBannerButtonLabels.fromDefault(settings.labels)),
        layer = PredefinedUILayerSettings(header, footerSettings, content),
        ccpaSettings = null
    )
}
