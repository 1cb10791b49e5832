/*
 * Combines the API-driven stream data with a per-screen show flag into one result flow.
 * onScreenChange first updates the flag for a new screen and then asks the API use case to
 * refresh. The result carries a pulse flag that is true once per stream id.
 */
package ru.belmevo.stream.domain

import app.media.metadata.InstanceHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import app.stream.model2.ActiveStream
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseStream

class IsNeedShowStreamButtonUseCase(
    private val isNeedShowStreamButtonByApiUseCase: IsNeedShowStreamButtonByApiUseCase,
    private val isNeedShowStreamButtonByScreenUseCase: IsNeedShowStreamButtonByScreenUseCase
) : UseCaseStream<InstanceHolder, IsNeedShowStreamButtonUseCase.Result>() {

    /**
     * Ids are added and never removed, so each stream pulses at most once for the life of this
     * instance.
     */
    private val shownStreamIds = mutableSetOf<Long>()
    private val needShowButtonState: MutableStateFlow<Boolean> = MutableStateFlow(
        false
    )
    private var currentScreenName: String? = null

    override fun buildFlow(params: InstanceHolder): Flow<Result> {
        return combine(
            isNeedShowStreamButtonByApiUseCase.buildFlow(InstanceHolder),
            needShowButtonState,
        ) { activeStream, needPulse ->
            if (needPulse) {
                // Pulse only the first time a given stream is shown
                val streamId = activeStream.stream?.id
                // Example: stream 7 seen for the first time gives true and is recorded; the next
                // emission with stream 7 gives false.
                val need2ShowPulse = streamId != null && shownStreamIds.contains(streamId).not()
                if (streamId != null) {
                    shownStreamIds.add(streamId)
                }
                Result(activeStream, need2ShowPulse)
            } else {
                Result(ActiveStream(null, null), false)
            }
        }
    }

    suspend fun onScreenChange(screenName: String?) {
        delay(2000)

        // A null or blank stored name never counts as the same screen, so the check runs again.
        val isSameScreen = currentScreenName.isNullOrBlank().not() && (currentScreenName == screenName)
        if (isSameScreen) {
            return
        }
        currentScreenName = screenName

        val value = isNeedShowStreamButtonByScreenUseCase.execute(
            IsNeedShowStreamButtonByScreenUseCase.Params(screenName)
        )
        needShowButtonState.value = value
        // The screen flag is set before the API refresh, so the combined flow can emit with the
        // new flag and the old stream data first.
        isNeedShowStreamButtonByApiUseCase.onScreenChange()
    }

    data class Result(
        val stream: ActiveStream,
        val needPulse: Boolean
    )
}
