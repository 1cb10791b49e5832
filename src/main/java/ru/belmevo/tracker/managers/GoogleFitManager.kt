/*
 * Connects the app to Google Fit: it checks, requests and revokes the account's fitness scopes,
 * and reads step, distance, calorie and move-minute history as lists of time-range values. Each
 * read method builds an aggregate request through buildReadRequest and suspends with
 * suspendCoroutine. It then hands the Fit task's success result to a handler class, which turns
 * every bucket into one range item and resumes the coroutine. A failed read and a read with no
 * buckets both come back as an empty list. The scope set is rebuilt by buildFitnessOptions on each
 * call, so the permission checks, the permission requests, the revocation and the reads all name
 * the same data types.
 */
package ru.belmevo.tracker.managers

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import app.fitness.FitnessOptions
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.statistic.model.TimeRange

/**
 * The context serves the signed-in account lookup, the permission check and every Fit client. It
 * is the only state held, so no results are cached between calls.
 */
class GoogleFitManager(internal val context: Context) {

    companion object {

        /**
         * Builds a new options object on every call rather than keeping one. The eight data types
         * added here are the ones hasFitPermissions checks, requestPermissions asks for and
         * disconnectGoogleFit attaches when revoking.
         */
        private fun buildFitnessOptions(): FitnessOptions {
            return FitnessOptions.builder()
                .addDataType(DataType.e)
                .addDataType(DataType.w)
                .addDataType(DataType.l)
                .addDataType(DataType.x)
                .addDataType(DataType.g)
                .addDataType(DataType.y)
                .addDataType(DataType.s)
                .addDataType(DataType.t)
                .build()
        }

        /**
         * The defaults give hourly buckets, and the per-day read methods pass bucketSize 1 with
         * TimeUnit.DAYS instead. For example, a 6-hour range with the defaults is split into up to
         * six one-hour buckets, and the handlers sum each bucket separately.
         */
        internal fun buildReadRequest(
            startTime: OffsetDateTime,
            endTime: OffsetDateTime,
            aggregatedDataType: DataType,
            bucketSize: Int = 1,
            timeType: TimeUnit = TimeUnit.HOURS
        ): DataReadRequest {
            // apply runs the aggregate, time-range and bucketing calls in order on one builder,
            // and build() runs only after all three are set.
            return DataReadRequest.Builder().apply {
                aggregate(aggregatedDataType)
                // The bounds are sent as whole epoch seconds, so any sub-second part of startTime
                // or endTime is dropped. toEpochSecond takes each value's own offset into account,
                // so two values with different offsets still mark the right instants.
                setTimeRange(
                    startTime.toEpochSecond(),
                    endTime.toEpochSecond(),
                    TimeUnit.SECONDS,
                )
                bucketByTime(bucketSize, timeType)
            }.build()
        }

        /**
         * Fit gives bucket bounds in milliseconds, and the conversion to seconds truncates, so a
         * start of 1,500 ms becomes second 1. The instant is then placed in the device's default
         * zone, so the offset of the result follows the phone's settings, not the offsets passed
         * to the request.
         */
        private val Bucket.bucketStartTime: OffsetDateTime
            get() = Instant.ofEpochSecond(
                TimeUnit.SECONDS.convert(
                    getStartTime(TimeUnit.MILLISECONDS),
                    TimeUnit.MILLISECONDS
                )
            ).atZone(ZoneId.systemDefault()).toOffsetDateTime()

        /**
         * Uses the same truncating conversion as bucketStartTime, applied to the bucket end, so
         * each range item runs from one truncated bound to the other.
         */
        private val Bucket.bucketEndTime: OffsetDateTime
            get() = Instant.ofEpochSecond(
                TimeUnit.SECONDS.convert(
                    getEndTime(TimeUnit.MILLISECONDS),
                    TimeUnit.MILLISECONDS
                )
            ).atZone(ZoneId.systemDefault()).toOffsetDateTime()

    }

    /**
     * Resolves true when no account is signed in, since there is nothing to revoke, and also when
     * revokeAccess succeeds. It resolves false only when the revoke task fails. Each branch
     * resumes the continuation once, as suspendCoroutine requires, because a second resume would
     * throw.
     */
    suspend fun disconnectGoogleFit(): Boolean = suspendCoroutine {
        if (GoogleSignIn.getLastSignedInAccount(context) != null) {
            val signInOptions =
                GoogleSignInOptions.Builder().apply {
                    // The sign-in client gets the same fitness extension used elsewhere, so its
                    // options match the scopes the app asked for.
                    addExtension(buildFitnessOptions())
                }.build()
            val signInClient = GoogleSignIn.getClient(context, signInOptions)
            // apply registers both listeners on the same task. A task completes either with
            // success or with failure, so only one listener resumes the continuation.
            signInClient.revokeAccess().apply {
                addOnSuccessListener { _ ->
                    it.resume(true)
                }

                addOnFailureListener { _ ->
                    it.resume(false)
                }
            }
        } else {
            it.resume(true)
        }
    }

    /** Whether the runtime [permission] (ACTIVITY_RECOGNITION) is granted to the app. */
    fun isPermissionGranted(permission: String): Boolean =
        androidx.core.content.ContextCompat.checkSelfPermission(context, permission) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED

    /** Asks the last signed-in account for the Google Fit scopes; the answer comes to the activity's onActivityResult. */
    fun requestPermissions(activity: android.app.Activity, requestCode: Int) {
        // The scopes are spread from the same options that hasFitPermissions checks, so a grant
        // here is what that check looks for afterwards.
        GoogleSignIn.requestPermissions(
            activity,
            requestCode,
            GoogleSignIn.getLastSignedInAccount(context),
            *buildFitnessOptions().impliedScopes.toTypedArray()
        )
    }

    fun hasFitPermissions(): Boolean {
        val account = GoogleSignIn.getLastSignedInAccount(context)
        val fitnessOptions: FitnessOptions = buildFitnessOptions()
        // The null test comes first, so hasPermissions is never reached without an account. With
        // no signed-in account the result is false.
        return account != null && GoogleSignIn.hasPermissions(
            account,
            *fitnessOptions.impliedScopes.toTypedArray()
        )
    }

    /**
     * Returns hourly step totals between startTime and endTime, one LongRangeGoal per bucket, or
     * an empty list if the Fit read fails.
     */
    suspend fun getStepsData(startTime: OffsetDateTime, endTime: OffsetDateTime):
            List<TimeRange.LongRangeGoal> =
        suspendCoroutine {
            val readRequest =
                buildReadRequest(
                    aggregatedDataType = DataType.TYPE_STEP_COUNT_DELTA,
                    startTime = startTime,
                    endTime = endTime
                )

            // The history client gets an account tied to the fitness options, not the last
            // signed-in account that the permission methods use.
            val account = GoogleSignIn.getAccountForExtension(context, buildFitnessOptions())
            // The handler instance captures this continuation. The success listener resumes it
            // with the bucket list and the failure listener resumes it with an empty list, and
            // only one of them runs.
            Fitness.getHistoryClient(context, account).readData(readRequest)
                .addOnSuccessListener(StepsDataHandler(it, this)::invoke)
                .addOnFailureListener { _ ->
                    it.resume(emptyList())
                }
        }

    /**
     * Works like getStepsData but with one-day buckets, so a range covering three days returns up
     * to three LongRangeGoal items.
     */
    suspend fun getStepsDataPerDay(startTime: OffsetDateTime, endTime: OffsetDateTime):
            List<TimeRange.LongRangeGoal> =
        suspendCoroutine {
            val readRequest =
                buildReadRequest(
                    aggregatedDataType = DataType.TYPE_STEP_COUNT_DELTA,
                    startTime = startTime,
                    endTime = endTime,
                    bucketSize = 1,
                    timeType = TimeUnit.DAYS
                )
            val account = GoogleSignIn.getAccountForExtension(context, buildFitnessOptions())
            Fitness.getHistoryClient(context, account).readData(readRequest)
                .addOnSuccessListener(StepsDataPerDayHandler(it, this)::invoke)
                .addOnFailureListener { _ ->
                    it.resume(emptyList())
                }
        }

    /**
     * Returns hourly distance sums as FloatRangeGoal items, taken from FIELD_DISTANCE as floats.
     */
    suspend fun getDistanceData(startTime: OffsetDateTime, endTime: OffsetDateTime):
            List<TimeRange.FloatRangeGoal> =
        suspendCoroutine {
            val readRequest =
                buildReadRequest(
                    aggregatedDataType = DataType.TYPE_DISTANCE_DELTA,
                    startTime = startTime,
                    endTime = endTime
                )

            val account = GoogleSignIn.getAccountForExtension(context, buildFitnessOptions())
            Fitness.getHistoryClient(context, account).readData(readRequest)
                .addOnSuccessListener(DistanceDataHandler(it, this)::invoke)
                .addOnFailureListener { e ->
                    it.resume(emptyList())
                }
        }

    /**
     * Returns daily distance sums, one FloatRangeGoal per day bucket, or an empty list on failure.
     */
    suspend fun getDistanceDataPerDay(startTime: OffsetDateTime, endTime: OffsetDateTime):
            List<TimeRange.FloatRangeGoal> =
        suspendCoroutine {
            val readRequest =
                buildReadRequest(
                    aggregatedDataType = DataType.TYPE_DISTANCE_DELTA,
                    startTime = startTime,
                    endTime = endTime,
                    bucketSize = 1,
                    timeType = TimeUnit.DAYS
                )
            val account = GoogleSignIn.getAccountForExtension(context, buildFitnessOptions())
            Fitness.getHistoryClient(context, account).readData(readRequest)
                .addOnSuccessListener(DistanceDataPerDayHandler(it, this)::invoke)
                .addOnFailureListener { e ->
                    it.resume(emptyList())
                }
        }

    /**
     * Returns hourly calorie totals as FloatRangeItem values rather than a goal type, read from
     * FIELD_CALORIES.
     */
    suspend fun getCaloriesData(startTime: OffsetDateTime, endTime: OffsetDateTime):
            List<TimeRange.FloatRangeItem> =
        suspendCoroutine {
            val readRequest =
                buildReadRequest(
                    aggregatedDataType = DataType.TYPE_CALORIES_EXPENDED,
                    startTime = startTime,
                    endTime = endTime
                )

            val account = GoogleSignIn.getAccountForExtension(context, buildFitnessOptions())
            Fitness.getHistoryClient(context, account).readData(readRequest)
                .addOnSuccessListener(CaloriesDataHandler(it, this)::invoke)
                .addOnFailureListener { e ->
                    it.resume(emptyList())
                }
        }

    /**
     * Returns daily calorie sums; the request and its handling match getCaloriesData except for
     * the DAYS bucketing.
     */
    suspend fun getCaloriesDataPerDay(startTime: OffsetDateTime, endTime: OffsetDateTime):
            List<TimeRange.FloatRangeItem> =
        suspendCoroutine {
            val readRequest =
                buildReadRequest(
                    aggregatedDataType = DataType.TYPE_CALORIES_EXPENDED,
                    startTime = startTime,
                    endTime = endTime,
                    bucketSize = 1,
                    timeType = TimeUnit.DAYS
                )

            val account = GoogleSignIn.getAccountForExtension(context, buildFitnessOptions())
            Fitness.getHistoryClient(context, account).readData(readRequest)
                .addOnSuccessListener(CaloriesDataPerDayHandler(it, this)::invoke)
                .addOnFailureListener { e ->
                    it.resume(emptyList())
                }
        }

    /**
     * Returns hourly move minutes as LongRangeItem values, read from FIELD_DURATION of the
     * move-minutes aggregate.
     */
    suspend fun getMoveMinutesData(startTime: OffsetDateTime, endTime: OffsetDateTime):
            List<TimeRange.LongRangeItem> =
        suspendCoroutine {
            val readRequest =
                buildReadRequest(
                    aggregatedDataType = DataType.TYPE_MOVE_MINUTES,
                    startTime = startTime,
                    endTime = endTime
                )

            val account = GoogleSignIn.getAccountForExtension(context, buildFitnessOptions())
            Fitness.getHistoryClient(context, account).readData(readRequest)
                .addOnSuccessListener(MoveMinutesDataHandler(it, this)::invoke)
                .addOnFailureListener { e ->
                    it.resume(emptyList())
                }
        }

    /**
     * Returns daily move minutes, one LongRangeItem per day bucket, or an empty list on failure.
     */
    suspend fun getMoveMinutesDataPerDay(startTime: OffsetDateTime, endTime: OffsetDateTime):
            List<TimeRange.LongRangeItem> =
        suspendCoroutine {
            val readRequest =
                buildReadRequest(
                    aggregatedDataType = DataType.TYPE_MOVE_MINUTES,
                    startTime = startTime,
                    endTime = endTime,
                    bucketSize = 1,
                    timeType = TimeUnit.DAYS
                )

            val account = GoogleSignIn.getAccountForExtension(context, buildFitnessOptions())
            Fitness.getHistoryClient(context, account).readData(readRequest)
                .addOnSuccessListener(MoveMinutesDataPerDayHandler(it, this)::invoke)
                .addOnFailureListener { e ->
                    it.resume(emptyList())
                }
        }

    /**
     * Passes a successful steps read on to the continuation. It is used as a (DataReadResponse) ->
     * Unit through its invoke reference, and each bucket becomes one LongRangeGoal spanning that
     * bucket's start and end.
     */
    private class StepsDataHandler(
        private val continuation: Continuation<List<TimeRange.LongRangeGoal>>,
        private val manager: GoogleFitManager,
    ) : (DataReadResponse) -> Unit {
        override fun invoke(response: DataReadResponse) {
            // Buckets keep the order they have in the response. An empty bucket list resumes with
            // an empty list, and a bucket with no remaining points totals 0. Example: points of
            // 120 and 80 steps, plus a 500-step point whose original source text contains
            // "user_input", sum to 200.
            val result = response.buckets.map {
                TimeRange.LongRangeGoal(
                    it.bucketStartTime,
                    it.bucketEndTime,
                    it.dataSets.flatMap { dataSet ->
                        // manually entered points are skipped
                        dataSet.dataPoints.filter{
                            // The match is on the source's string form, so any source whose text
                            // contains that substring anywhere is dropped.
                            !it.originalDataSource.toString().contains("user_input")
                        }
                    }.map { it.getValue(Field.FIELD_STEPS).asInt().toLong() }.sum()
                )
            }
            // Resumes only after every bucket is mapped, so the caller receives the whole list at
            // once.
            continuation.resume(result)
        }
    }

    /**
     * Does the same mapping as StepsDataHandler. It is paired with getStepsDataPerDay, so each
     * bucket here covers a day.
     */
    internal class StepsDataPerDayHandler(
        private val continuation: Continuation<List<TimeRange.LongRangeGoal>>,
        private val manager: GoogleFitManager,
    ) : (DataReadResponse) -> Unit {
        override fun invoke(response: DataReadResponse) {
            val result = response.buckets.map {
                TimeRange.LongRangeGoal(
                    it.bucketStartTime,
                    it.bucketEndTime,
                    it.dataSets.flatMap { dataSet ->
                        dataSet.dataPoints.filter {
                            !it.originalDataSource.toString().contains("user_input")
                        }
                    }.map { it.getValue(Field.FIELD_STEPS).asInt().toLong() }.sum()
                )
            }
            continuation.resume(result)
        }
    }

    /**
     * Distance handler: per bucket, it sums the FIELD_DISTANCE values of points not marked
     * user_input into a FloatRangeGoal.
     */
    private class DistanceDataHandler(
        private val continuation: Continuation<List<TimeRange.FloatRangeGoal>>,
        private val manager: GoogleFitManager,
    ) : (DataReadResponse) -> Unit {
        override fun invoke(response: DataReadResponse) {
            // The values are summed as Float, so points of 1.5 and 2.25 give 3.75 for the bucket.
            val result = response.buckets.map {
                TimeRange.FloatRangeGoal(
                    it.bucketStartTime,
                    it.bucketEndTime,
                    it.dataSets.flatMap { dataSet ->
                        dataSet.dataPoints.filter { !it.originalDataSource.toString().contains("user_input") }
                    }.map { it.getValue(Field.FIELD_DISTANCE).asFloat() }.sum()
                )
            }
            continuation.resume(result)
        }
    }

    /**
     * Daily counterpart of DistanceDataHandler, paired with getDistanceDataPerDay.
     */
    internal class DistanceDataPerDayHandler(
        private val continuation: Continuation<List<TimeRange.FloatRangeGoal>>,
        private val manager: GoogleFitManager,
    ) : (DataReadResponse) -> Unit {
        override fun invoke(response: DataReadResponse) {
            val result = response.buckets.map {
                TimeRange.FloatRangeGoal(
                    it.bucketStartTime,
                    it.bucketEndTime,
                    it.dataSets.flatMap { dataSet ->
                        dataSet.dataPoints.filter { !it.originalDataSource.toString().contains("user_input") }
                    }.map { it.getValue(Field.FIELD_DISTANCE).asFloat() }.sum()
                )
            }
            continuation.resume(result)
        }
    }

    /**
     * Calories handler: it uses the same filter and bucket mapping but builds a FloatRangeItem
     * from FIELD_CALORIES.
     */
    private class CaloriesDataHandler(
        private val continuation: Continuation<List<TimeRange.FloatRangeItem>>,
        private val manager: GoogleFitManager,
    ) : (DataReadResponse) -> Unit {
        override fun invoke(response: DataReadResponse) {
            val result = response.buckets.map {
                TimeRange.FloatRangeItem(
                    it.bucketStartTime,
                    it.bucketEndTime,
                    it.dataSets.flatMap { dataSet ->
                        dataSet.dataPoints.filter { !it.originalDataSource.toString().contains("user_input") }
                    }.map { it.getValue(Field.FIELD_CALORIES).asFloat() }.sum()
                )
            }
            continuation.resume(result)
        }
    }

    /**
     * Daily counterpart of CaloriesDataHandler, paired with getCaloriesDataPerDay.
     */
    internal class CaloriesDataPerDayHandler(
        private val continuation: Continuation<List<TimeRange.FloatRangeItem>>,
        private val manager: GoogleFitManager,
    ) : (DataReadResponse) -> Unit {
        override fun invoke(response: DataReadResponse) {
            val result = response.buckets.map {
                TimeRange.FloatRangeItem(
                    it.bucketStartTime,
                    it.bucketEndTime,
                    it.dataSets.flatMap { dataSet ->
                        dataSet.dataPoints.filter { !it.originalDataSource.toString().contains("user_input") }
                    }.map { it.getValue(Field.FIELD_CALORIES).asFloat() }.sum()
                )
            }
            continuation.resume(result)
        }
    }

    /**
     * Move-minutes handler: FIELD_DURATION is read as an Int and widened to Long before summing,
     * so durations of 30 and 45 give 75.
     */
    private class MoveMinutesDataHandler(
        private val continuation: Continuation<List<TimeRange.LongRangeItem>>,
        private val manager: GoogleFitManager,
    ) : (DataReadResponse) -> Unit {
        override fun invoke(response: DataReadResponse) {
            val result = response.buckets.map {
                TimeRange.LongRangeItem(
                    it.bucketStartTime,
                    it.bucketEndTime,
                    it.dataSets.flatMap { dataSet ->
                        dataSet.dataPoints.filter { !it.originalDataSource.toString().contains("user_input") }
                    }.map { it.getValue(Field.FIELD_DURATION).asInt().toLong() }.sum()
                )
            }
            continuation.resume(result)
        }
    }

    /**
     * Daily counterpart of MoveMinutesDataHandler, paired with getMoveMinutesDataPerDay.
     */
    internal class MoveMinutesDataPerDayHandler(
        private val continuation: Continuation<List<TimeRange.LongRangeItem>>,
        private val manager: GoogleFitManager,
    ) : (DataReadResponse) -> Unit {
        override fun invoke(response: DataReadResponse) {
            val result = response.buckets.map {
                TimeRange.LongRangeItem(
                    it.bucketStartTime,
                    it.bucketEndTime,
                    it.dataSets.flatMap { dataSet ->
                        dataSet.dataPoints.filter { !it.originalDataSource.toString().contains("user_input") }
                    }.map { it.getValue(Field.FIELD_DURATION).asInt().toLong() }.sum()
                )
            }
            // As in every handler, this is the only resume on the success path; the failure
            // listener in the calling method covers the other outcome.
            continuation.resume(result)
        }
    }
}
