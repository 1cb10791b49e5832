/*
 * Holds a chat screen's state on top of the external-link view model: a live event that carries
 * widget properties as parsed JSON, and the chat's base address chosen from the configured
 * environment.
 */
package ru.belmevo.chat.presentation.sportsassistant

import app.appinfo.ConfigRepositoryHolder
import com.google.gson.JsonObject
import deeplink3.ExternalLinkDestinations as DeeplinkDestinations
import deeplink3.ExternalLinkViewModel
import livedata.MutableLiveEvent
import app.result.Result2
import ru.belmevo.chat.domain.GetWidgetPropsUseCase
import ru.belmevo.commoncore.data.model.EndpointEnvironment

class SportsAssistantChatViewModel(
    val widgetPropsUseCase: GetWidgetPropsUseCase,
    inDestinations: DeeplinkDestinations,
    endpointRepository: ConfigRepositoryHolder
) : ExternalLinkViewModel(inDestinations) {

    val mutableWidgetProps = MutableLiveEvent<Result2<JsonObject>>()
    /**
     * Points to the same object as mutableWidgetProps, so whatever posts to one is seen by
     * observers of the other.
     */
    val widgetProps: MutableLiveEvent<Result2<JsonObject>> = mutableWidgetProps

    /**
     * Worked out once, on first access; PRODUCTION picks the production address and any other
     * environment gets the test address, so a later environment change is not reflected.
     */
    val chatEndpoint: String by lazy {
        when (endpointRepository.appInfoRepository.environment) {
            EndpointEnvironment.PRODUCTION ->
                "https://cdn.shop-one.example/upload/content/sports_assistant/prd"
            else ->
                "http://stat-disp-test.shop-one-internal.example/upload/content/sports_assistant/etl/"
        }
    }

    var isChatReady = false
}
