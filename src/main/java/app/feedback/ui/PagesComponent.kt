package app.feedback.ui

import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Provider
import ru.ixrenia.sdk.api.network.entities.CampaignType
import xyz.dramenia.FeedbackDialog
import xyz.dramenia.FeedbackDialogController

/**
 * The pages of one showing: its form (a popup or a bottom sheet by the campaign's type; closing it submits the
 * page) and the flow controller that runs the pages' transforms and hears the fields and buttons.
 */
class PagesComponent(
    val appComponent: SdkComponent,
    val campaignComponent: CampaignComponent,
    @Suppress("UNUSED_PARAMETER") emptyState: EmptyState,
    pageSubmitAction: PageSubmitAction,
    flowListener: PageFlowListener,
) {
    private val activityHelper = appComponent.activityHelperProvider.get()
    private val form: BaseUxForm = when (campaignComponent.campaign.type) {
        CampaignType.POPUP -> FeedbackDialog(pageSubmitAction, activityHelper, campaignComponent.campaign, appComponent.sdkSettingsProvider.get())
        CampaignType.BOTTOM_SHEET -> FeedbackDialogController(pageSubmitAction, activityHelper, campaignComponent.campaign, appComponent.sdkSettingsProvider.get())
    }
    private val flowController = FlowController(
        campaignComponent.campaign, campaignComponent.campaignPagesProvider.get(), flowListener, CompositeDisposable(), activityHelper
    )
    val campaignDialogWrapperProvider: Provider<BaseUxForm> = Provider { form }
    val transformManagerProvider: Provider<FlowController> = Provider { flowController }
}
