/*
 * Reads today's Google Fit totals for steps, distance, calories expended and move minutes, and
 * packs them into one ActivityPeriod. The window runs from local midnight of the current date to
 * the present moment, both at the current offset. Each metric comes from a Fitness history Task
 * that suspendCoroutine turns into a coroutine. On success the continuation goes to a per-metric
 * handler from GoogleFitManager, and on failure it goes to ContinuationFailureListener. The four
 * reads run one after another, because each one suspends until its continuation is resumed before
 * the next request is built.
 */
package ru.belmevo.tracker.domain

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.tasks.TaskExecutors
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.media.metadata.InstanceHolder
import app.statistic.model.ActivityPeriod
import app.statistic.model.TimeRange
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.tracker.managers.GoogleFitManager.CaloriesDataPerDayHandler as CaloriesDataPerDayListener
import ru.belmevo.tracker.managers.GoogleFitManager.DistanceDataPerDayHandler as DistanceDataPerDayListener
import ru.belmevo.tracker.managers.GoogleFitManager
import ru.belmevo.tracker.managers.GoogleFitManager.MoveMinutesDataPerDayHandler as MoveMinutesDataPerDayListener
import ru.belmevo.tracker.managers.GoogleFitManager.StepsDataPerDayHandler as StepsDataPerDayListener
import tracker.ContinuationFailureListener
import tracker.SuccessCallbackListener

class GetGoogleFitStatisticDebugUseCase(
    private val googleFitManager: GoogleFitManager,
) : UseCaseUnary<InstanceHolder, ActivityPeriod>() {
    override suspend fun execute(p: InstanceHolder): ActivityPeriod {
        // Example: called at 14:30 with offset +03:00, the start is today 00:00+03:00 and the end
        // is today 14:30+03:00. The same two values are used for all four requests and are
        // returned in the result.
        val dateTimeStart = OffsetDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT, OffsetDateTime.now().offset)
        val dateTimeEnd = OffsetDateTime.now()
        val stepResult =
            suspendCoroutine<List<TimeRange.LongRangeGoal>> { continuation ->
                val readRequest = GoogleFitManager.buildReadRequest(dateTimeStart, dateTimeEnd, DataType.TYPE_STEP_COUNT_DELTA, timeType = TimeUnit.DAYS, bucketSize = 8)
                // let returns the non-null Task from the listener chain, so the elvis fallback
                // runs only when no account is signed in. In that case the continuation is resumed
                // at once with an empty list, which later becomes a zero metric. A continuation
                // may be resumed only once, so exactly one of these paths must resume it.
                GoogleSignIn.getLastSignedInAccount(googleFitManager.context)?.let { account ->
                    Fitness.getHistoryClient(googleFitManager.context, account).readData(readRequest)
                        .addOnSuccessListener(TaskExecutors.MAIN_THREAD, SuccessCallbackListener(StepsDataPerDayListener(continuation, googleFitManager)))
                        .addOnFailureListener(ContinuationFailureListener(continuation))
                } ?: continuation.resume(emptyList())
            }

        // Distance, calories and move minutes repeat the step pattern, each with its own DataType,
        // handler and result element type. A change to the request window or the bucket arguments
        // has to be made in all four blocks.
        val distanceResult =
            suspendCoroutine<List<TimeRange.FloatRangeGoal>> { continuation ->
                val readRequest = GoogleFitManager.buildReadRequest(dateTimeStart, dateTimeEnd, DataType.TYPE_DISTANCE_DELTA, timeType = TimeUnit.DAYS, bucketSize = 8)
                GoogleSignIn.getLastSignedInAccount(googleFitManager.context)?.let { account ->
                    Fitness.getHistoryClient(googleFitManager.context, account).readData(readRequest)
                        .addOnSuccessListener(TaskExecutors.MAIN_THREAD, SuccessCallbackListener(DistanceDataPerDayListener(continuation, googleFitManager)))
                        .addOnFailureListener(ContinuationFailureListener(continuation))
                } ?: continuation.resume(emptyList())
            }

        val caloriesResult =
            suspendCoroutine<List<TimeRange.FloatRangeItem>> { continuation ->
                val readRequest = GoogleFitManager.buildReadRequest(dateTimeStart, dateTimeEnd, DataType.TYPE_CALORIES_EXPENDED, timeType = TimeUnit.DAYS, bucketSize = 8)
                GoogleSignIn.getLastSignedInAccount(googleFitManager.context)?.let { account ->
                    Fitness.getHistoryClient(googleFitManager.context, account).readData(readRequest)
                        .addOnSuccessListener(TaskExecutors.MAIN_THREAD, SuccessCallbackListener(CaloriesDataPerDayListener(continuation, googleFitManager)))
                        .addOnFailureListener(ContinuationFailureListener(continuation))
                } ?: continuation.resume(emptyList())
            }

        val timeOfActivityResult =
            suspendCoroutine<List<TimeRange.LongRangeItem>> { continuation ->
                val readRequest = GoogleFitManager.buildReadRequest(dateTimeStart, dateTimeEnd, DataType.TYPE_MOVE_MINUTES, timeType = TimeUnit.DAYS, bucketSize = 8)
                GoogleSignIn.getLastSignedInAccount(googleFitManager.context)?.let { account ->
                    Fitness.getHistoryClient(googleFitManager.context, account).readData(readRequest)
                        .addOnSuccessListener(TaskExecutors.MAIN_THREAD, SuccessCallbackListener(MoveMinutesDataPerDayListener(continuation, googleFitManager)))
                        .addOnFailureListener(ContinuationFailureListener(continuation))
                } ?: continuation.resume(emptyList())
            }

        // Only the first element of each list is read; an empty list yields zero.
        return ActivityPeriod(
            dateTimeStart,
            dateTimeEnd,
            stepResult.firstOrNull()?.value ?: 0L,
            distanceResult.firstOrNull()?.value ?: 0f,
            caloriesResult.firstOrNull()?.value ?: 0f,
            timeOfActivityResult.firstOrNull()?.value ?: 0L
        )
    }
}
