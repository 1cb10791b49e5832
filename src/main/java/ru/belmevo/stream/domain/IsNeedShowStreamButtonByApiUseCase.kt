/*
 * Keeps the latest stream-button data in one shared state flow and refreshes it from the stream
 * list use case on screen changes. Each successful fetch stores the next allowed check time,
 * chosen from the stream's status. A failure is logged and clears the button data.
 */
package ru.belmevo.stream.domain

import app.auth.AppInfoProvider
import app.media.metadata.InstanceHolder
import app.format.DateUtils
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger as Logger2
import app.stream.model2.ActiveStream
import domain.StreamRepository as SizeGuideSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseStream
import streams.GetStreamListUseCase

class IsNeedShowStreamButtonByApiUseCase(
    private val streamRepository: SizeGuideSource,
    private val getActiveStreamUseCase: GetStreamListUseCase,
    private val authorizedManager: AppInfoProvider
) : UseCaseStream<InstanceHolder, ActiveStream>() {

    private val streamButtonState: MutableStateFlow<ActiveStream> = MutableStateFlow(
        ActiveStream(null, null)
    )

    override fun buildFlow(params: InstanceHolder): Flow<ActiveStream> {
        // Clears the stored next-check time on each subscription. Every collector gets the same
        // shared state instance.
        streamRepository.setMinActiveStreamTime(null)
        return streamButtonState
    }

    suspend fun onScreenChange() {

        // Reload only once the scheduled update time has passed and an app id is present
        val updateData: Boolean = if (LocalDateTime.now().isAfter(streamRepository.getMinActiveStreamTime())) {
            val appId = authorizedManager.getAppId()
            appId.isNullOrEmpty().not()
        } else {
            false
        }

        if (updateData.not()) {
            return
        }

        val activeStream = try {
            val result = getActiveStreamUseCase.execute(InstanceHolder)
            val time = LocalDateTime.now()
            // Next check: in 5 minutes while live, at the start of an upcoming stream, otherwise in 2 hours
            val nextUpdateSeconds: Long = when {
                result.stream?.isActive == true -> {
                    60L * 5
                }

                result.stream?.isActive == false &&
                    result.stream?.startDate?.isAfter(LocalDateTime.now()) == true -> {
                    // Example: a stream that starts 30 minutes from now gives a 1,800,000 ms
                    // difference. That becomes 1800 seconds, so the next check falls at its start.
                    val startMillis = DateUtils.localDateTimeToEpochMillis(result.stream!!.startDate)
                    val nowMillis = DateUtils.localDateTimeToEpochMillis(LocalDateTime.now())
                    (startMillis - nowMillis) / 1000
                }

                else -> {
                    60L * 120
                }
            }
            streamRepository.setMinActiveStreamTime(time.plusSeconds(nextUpdateSeconds))

            result
        } catch (e: Exception) {
            Logger2.logException(e)
            null
        }
        // A stream that is not live is dropped, but the result's live button is still kept.
        val stream = activeStream?.stream?.takeIf { it.isActive }
        streamButtonState.value = ActiveStream(stream, activeStream?.liveButton)
    }
}
