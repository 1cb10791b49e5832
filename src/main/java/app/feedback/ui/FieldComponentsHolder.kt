package app.feedback.ui

import javax.inject.Provider
import ru.ixrenia.sdk.api.network.entities.Design

/** The SDK's and the campaign's parts, as a campaign's screens take them. */
class FieldComponentsHolder(val appComponent: SdkComponent, val campaignComponent: CampaignComponent) {
    val activityHelperProvider: Provider<ActivityHelper> get() = appComponent.activityHelperProvider
    val designProvider: Provider<Design> get() = campaignComponent.designProvider
}
