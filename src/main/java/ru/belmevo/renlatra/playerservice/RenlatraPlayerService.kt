/*
 * Plays one audio episode at a time as an Android service. ExoPlayer decodes the audio, a
 * MediaSessionCompat exposes transport controls, and a media-style notification keeps the service
 * in the foreground while it plays. Bound clients use PlayerServiceBinder to hand in an episode,
 * toggle playback, queue rewinds and read state, and media buttons reach the same sessionCallback
 * through onStartCommand. The callback's onPlay, onPause and onStop move audio focus, the noisy
 * receiver, the session state, playbackStateValue and the notification together. Pause and stop
 * also upload the listening position on an IO coroutine, and stopping ends the service only after
 * that upload finishes. Rewind requests collect in rewindPosition, and a short timer applies them
 * as one seek.
 */
package ru.belmevo.renlatra.playerservice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaMetadata
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.ResultReceiver
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.belmevo.android.app.R
import app.player.PlayerScreenFactory
import renlatra.dashboard.PlaybackState
import renlatra.dashboard.PlayerButtonState
import ru.belmevo.renlatra.data.model.AudioEpisode
import ru.belmevo.commonui.extensions.loadBitmap
import app.renlatra.usecase.GetCyreliaByTimeUseCase as TimeUpdateUseCase

class RenlatraPlayerService : Service() {

    companion object {
        /**
         * Every notification the service posts or removes uses this one id, so each new one
         * replaces the last.
         */
        private const val FOREGROUND_ID = 22504
        /**
         * The two request codes keep the session-activity and media-button PendingIntents apart,
         * so FLAG_UPDATE_CURRENT on one never overwrites the other.
         */
        private const val SCREEN_REQUEST_ID = 22505
        private const val BUTTON_REQUEST_ID = 22506
        /**
         * REWIND_INTERVAL is the quiet period in ms before queued rewinds are applied, and
         * REWIND_STEP is the jump in ms for each rewind button.
         */
        private const val REWIND_INTERVAL = 300L
        private const val REWIND_STEP = 15_000L

        /**
         * Paused keeps the notification posted but detaches it from the foreground, so the service
         * can be swiped or stopped. This happens only when a session exists to build the
         * notification. Playing re-enters the foreground. Any other state goes through the stopped
         * path, which removes the notification and ends the service after the position upload.
         */
        private fun updateNotification(service: RenlatraPlayerService, state: Int) {
            when (state) {
                PlaybackStateCompat.STATE_PAUSED -> {
                    val notification = service.buildNotification(state)
                    if (notification != null) {
                        NotificationManagerCompat.from(service).notify(FOREGROUND_ID, notification)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            service.stopForeground(Service.STOP_FOREGROUND_DETACH)
                        } else {
                            service.stopForeground(false)
                        }
                    }
                }
                PlaybackStateCompat.STATE_PLAYING -> service.startForeground(
                    FOREGROUND_ID,
                    service.buildNotification(state)
                )
                else -> service.showStoppedNotification()
            }
        }

        // Reports the playback position (in seconds) of the given track
        private fun sendCurrentTime(
            service: RenlatraPlayerService,
            audioId: String?,
            shouldStopService: Boolean,
            currentTime: Int?
        ) {
            // With no episode id there is nothing to upload, but a pending stop still has to end
            // the service here, or it would stay alive.
            if (!audioId.isNullOrBlank()) {
                // An explicit time wins, then the player's position, then -1. The value is in ms,
                // and integer division truncates it, so 65_400 ms is sent as 65 s.
                val seconds =
                    (currentTime?.toLong() ?: service.player?.currentPosition ?: -1L) / 1000L

                if (seconds != -1L) {
                    // The coroutine runs in the service scope, so cancelling serviceJob in
                    // onDestroy drops any upload still running.
                    service.scope.launch {
                        withContext(service.dispatcherProvider.io) {
                            // Each upload is awaited on its own; a later one does not cancel an
                            // earlier one.
                            async {
                                try {
                                    service.timeUpdateUseCase.execute(TimeUpdateUseCase.Params(audioId, seconds.toInt()))
                                } catch (e: Exception) {
                                    timber.log.Timber.e(e)
                                    // Unit makes the try and the catch yield the same type, so a
                                    // failed upload is only logged.
                                    Unit
                                }
                            }.await()
                            // The flag is checked after the upload, not before. If setCurrentData
                            // runs in between and resets isServiceStopping, the service is not
                            // stopped under the new episode.
                            if (service.isServiceStopping && shouldStopService) {
                                service.stopSelf()
                            }
                        }
                    }
                }
            } else {
                if (service.isServiceStopping) {
                    service.stopSelf()
                }
            }
        }

    }

    /**
     * Both builders are reused for every update. The metadata builder keeps old keys, and each
     * onPlay overwrites the title and duration.
     */
    private val metadataBuilder = MediaMetadataCompat.Builder()
    private val playbackStateBuilder = PlaybackStateCompat.Builder().apply {
        setActions(
            PlaybackStateCompat.ACTION_PLAY_PAUSE or
                PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_PLAY or
                PlaybackStateCompat.ACTION_STOP
        )
        // The custom action's name is the same "STOP" string that onCommand compares against.
        addCustomAction(
            PlaybackStateCompat.CustomAction.Builder(
                "STOP",
                "STOP",
                R.drawable.renlatra_ic_stop_media_internal
            ).build()
        )
    }
    /**
     * Stays true until onPlay has prepared the episode and sought to its saved time.
     * setCurrentData sets it again whenever the episode id changes. onStartCommand reads it to
     * tell a fresh service from one that has already played.
     */
    private var isFirstStart = true
    /**
     * Holds the last state given to the session. updateNotification() and getState republish it
     * without asking the player.
     */
    private var playbackStateValue: Int = PlaybackStateCompat.STATE_STOPPED
    /**
     * One shared object: the listener and callbacks change its flags, and getState hands the same
     * instance to clients.
     */
    private val playerButtonState = PlayerButtonState()
    private val serviceJob = Job()
    private val scope = CoroutineScope(serviceJob)

    /**
     * Set by onStop and at the end of the track, and cleared by setCurrentData.
     */
    var isStoppedByUser = false

    /**
     * Means playback was running, or was asked for, while a rewind was pending, so it must resume
     * once the timer applies the seek.
     */
    private var isSeekPending = false
    /**
     * Set by showStoppedNotification and cleared by setCurrentData. sendCurrentTime checks it
     * before it calls stopSelf.
     */
    private var isServiceStopping = false

    /**
     * These three are filled by AppInjector in onCreate. Reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var destinations: PlayerScreenFactory
    lateinit var timeUpdateUseCase: TimeUpdateUseCase
    lateinit var dispatcherProvider: DispatcherProvider

    private var audioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    private var currentBitmap: Bitmap? = null
    var currentEpisode: AudioEpisode? = null
    private var notificationManager: NotificationManager? = null
    var mediaSession: MediaSessionCompat? = null
    private var player: ExoPlayer? = null

    /**
     * Pauses on ACTION_AUDIO_BECOMING_NOISY, the system broadcast sent when audio is about to move
     * to the speaker, for example when headphones are unplugged.
     */
    private val noisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
                sessionCallback.onPause()
            }
        }
    }

    /**
     * -1 means no rewind is pending. rewindPosition is the target in ms. seekPosition is the
     * position before the first rewind of a burst, and that position is what gets reported.
     */
    private var rewindPosition = -1L
    private var seekPosition = -1L

    /**
     * Interval and duration are equal, so onTick does nothing useful and onFinish fires
     * REWIND_INTERVAL ms after the last start. applyRewind restarts the timer, so three taps 100
     * ms apart give one seek 300 ms after the last tap.
     */
    private val rewindTimer = object : CountDownTimer(REWIND_INTERVAL, REWIND_INTERVAL) {
        override fun onFinish() {
            if (rewindPosition != -1L) {
                // Reports the pre-rewind position, not the target. A -1 seekPosition becomes null,
                // which falls back to the player's current position.
                sendCurrentTime(
                    this@RenlatraPlayerService,
                    currentEpisode?.id,
                    false,
                    if (seekPosition.toInt() != -1) seekPosition.toInt() else null
                )

                player?.seekTo(rewindPosition)
                rewindPosition = -1L
                playerButtonState.isRewinding = false
                // onPlay has to run after rewindPosition is reset. Otherwise onPlay would only set
                // isSeekPending again and playback would not resume.
                if (isSeekPending) {
                    sessionCallback.onPlay()
                    isSeekPending = false
                }
            }
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    private val playerListener = object : Player.Listener {
        // Marks the error and pauses. The next onPlay sees isError and calls prepare again to
        // retry the same item.
        override fun onPlayerError(error: PlaybackException) {
            playerButtonState.isError = true
            playerButtonState.isBuffering = false
            sessionCallback.onPause()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            playerButtonState.isPlaying = isPlaying
        }

        // Buffering and end of track count only when the episode has a link. Ending goes through
        // onStop, which removes the notification, uploads the position and stops the service.
        override fun onPlaybackStateChanged(audioStatePlayer: Int) {
            if (audioStatePlayer == Player.STATE_BUFFERING) {
                if (currentEpisode?.audio?.link.isNullOrEmpty().not()) {
                    playerButtonState.isError = false
                    playerButtonState.isBuffering = true
                }
            } else if (audioStatePlayer == Player.STATE_READY) {
                playerButtonState.isBuffering = false
            } else if (audioStatePlayer == Player.STATE_ENDED) {
                if (currentEpisode?.audio?.link.isNullOrEmpty().not()) {
                    sessionCallback.onStop()
                    isStoppedByUser = true
                }
            }
        }
    }

    /**
     * Only full or transient loss pauses. Duck-able loss and regained focus are ignored, so
     * playback never resumes by itself.
     */
    private val playerFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS ||
            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
        ) {
            sessionCallback.onPause()
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     * onDestroy calls this whether or not onPlay ever registered it.
     */
    private fun unregisterNoisyReceiver() {
        try {
            unregisterReceiver(noisyReceiver)
        } catch (exception: IllegalArgumentException) {
            timber.log.Timber.e(exception)
        }
    }

    /**
     * Public so that the binder, the player listener, the timer and the receivers can call the
     * same transport logic that the session uses.
     */
    val sessionCallback: MediaSessionCompat.Callback = object : MediaSessionCompat.Callback() {

        // Id of the episode whose media item is loaded into the player.
        private var lastPreparedId: String? = null

        override fun onStop() {
            isStoppedByUser = true
            // The noisy receiver is registered only in onPlay, so it is unregistered only when
            // playback was requested.
            if (player?.playWhenReady == true) {
                player?.playWhenReady = false
                unregisterNoisyReceiver()
            }
            // Focus is given up the same way it was requested: with the AudioFocusRequest on O and
            // later, with the listener before that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (audioFocusRequest != null && audioManager != null) {
                    audioManager?.abandonAudioFocusRequest(audioFocusRequest!!)
                }
            } else {
                audioManager?.abandonAudioFocus(playerFocusListener)
            }
            // The session goes inactive with an unknown position, and showStoppedNotification then
            // clears currentEpisode and starts the stop sequence.
            mediaSession?.isActive = false
            mediaSession?.setPlaybackState(
                playbackStateBuilder
                    .setState(
                        PlaybackStateCompat.STATE_STOPPED,
                        PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN,
                        1f,
                        SystemClock.elapsedRealtime()
                    )
                    .build()
            )
            playbackStateValue = PlaybackStateCompat.STATE_STOPPED

            showStoppedNotification()
        }

        override fun onCommand(command: String?, extras: Bundle?, cb: ResultReceiver?) {
            if (command == "STOP") {
                onStop()
            }
        }

        // While a rewind is pending, play is only deferred. The timer's onFinish calls onPlay
        // again after the seek.
        override fun onPlay() {
            if (rewindPosition != -1L) {
                isSeekPending = true
            } else {
                // The full setup runs only when the player is not playing or a new episode is
                // starting. If it is already playing, only the state and notification are
                // republished.
                if (player?.isPlaying == false || isFirstStart) {
                    mediaSession?.setMetadata(
                        metadataBuilder.apply {
                            putString(
                                MediaMetadata.METADATA_KEY_TITLE,
                                currentEpisode?.name
                            )
                            // Duration is stored in seconds and the session wants ms, so 1800
                            // becomes 1_800_000. With no episode it is 0.
                            putLong(
                                MediaMetadata.METADATA_KEY_DURATION,
                                (currentEpisode?.audio?.duration ?: 0) * 1000L
                            )
                        }.build()
                    )

                    currentEpisode?.audio?.link?.toUri()?.let {
                        // The media item is replaced and re-prepared only when the episode id
                        // changes or the episode is set anew, so resuming the same episode keeps
                        // the buffered position.
                        if (currentEpisode?.id != lastPreparedId || isFirstStart) {
                            lastPreparedId = currentEpisode?.id
                            val mediaItem = MediaItem.Builder().setUri(it).build()
                            player?.apply {
                                setMediaItem(mediaItem)
                                prepare()
                                addListener(playerListener)
                                playWhenReady = true

                                if (isFirstStart) {
                                    // The saved time is in seconds, so 125 becomes 125_000 ms.
                                    // This seek happens only once per newly set episode.
                                    seekTo((currentEpisode?.currentTime?.times(1_000L) ?: 0))
                                    isFirstStart = false
                                }
                            }
                        }
                    }

                    // On O and later, a missing request counts as failed. Before O, a null
                    // audioManager yields null, which also counts as not granted.
                    val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        audioFocusRequest?.let {
                            audioManager?.requestAudioFocus(it)
                        } ?: AudioManager.AUDIOFOCUS_REQUEST_FAILED
                    } else {
                        audioManager?.requestAudioFocus(
                            playerFocusListener,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN
                        )
                    }

                    // Without granted focus the method returns before the session goes active, so
                    // no playing state or notification is published.
                    if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        return
                    }

                    mediaSession?.isActive = true
                    // The permission argument limits delivery to senders that hold it. The null
                    // handler runs onReceive on the main thread.
                    registerReceiver(
                        noisyReceiver,
                        IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY),
                        "android.permission.MEDIA_CONTENT_CONTROL",
                        null
                    )
                    player?.playWhenReady = true

                }

                // After a player error, prepare is called again so this play retries the same
                // media item.
                playerButtonState.apply {
                    if (isError) {
                        player?.prepare()
                        isError = false
                    }
                }

                // PLAYING is published with the current position, and updateNotification then
                // calls startForeground with the pause-icon notification.
                mediaSession?.setPlaybackState(
                    playbackStateBuilder
                        .setState(
                            PlaybackStateCompat.STATE_PLAYING,
                            player?.currentPosition ?: 0,
                            1f,
                            SystemClock.elapsedRealtime()
                        )
                        .build()
                )
                playbackStateValue = PlaybackStateCompat.STATE_PLAYING
                updateNotification(this@RenlatraPlayerService, PlaybackStateCompat.STATE_PLAYING)
            }
        }

        // Only a pause that actually stops playback unregisters the receiver, because that matches
        // when onPlay registered it.
        override fun onPause() {
            if (player?.playWhenReady == true) {
                player?.playWhenReady = false
                unregisterNoisyReceiver()
            }
            mediaSession?.setPlaybackState(
                playbackStateBuilder
                    .setState(
                        PlaybackStateCompat.STATE_PAUSED,
                        player?.currentPosition ?: 0L,
                        1f,
                        SystemClock.elapsedRealtime()
                    )
                    .build()
            )
            // false uploads the position but keeps the service running.
            sendCurrentTime(this@RenlatraPlayerService, currentEpisode?.id, false, null)

            playbackStateValue = PlaybackStateCompat.STATE_PAUSED

            updateNotification(
                this@RenlatraPlayerService,
                PlaybackStateCompat.STATE_PAUSED
            )
        }
    }

    /**
     * Sets the stopping flag first so the upload below ends the service. startForeground comes
     * just before stopForeground(REMOVE), so a service started with startForegroundService has
     * entered the foreground before the notification is removed.
     */
    private fun showStoppedNotification() {
        isServiceStopping = true
        val notification =
            NotificationCompat.Builder(
                applicationContext,
                getString(R.string.renlatra_application_name)
            ).apply {
                setContentTitle(currentEpisode?.name)
                setContentText(currentEpisode?.episodeName)
                setSmallIcon(R.drawable.ic_empty_notification)
                setChannelId(getString(R.string.renlatra_application_name))
            }
                .build()

        startForeground(FOREGROUND_ID, notification)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }

        // The upload captures the episode id before currentEpisode is cleared on the next line.
        sendCurrentTime(this, currentEpisode?.id, true, null)
        currentEpisode = null
    }

    /**
     * Returns null when no session exists. The large icon is the bitmap loaded in setCurrentData,
     * which is null until that load finishes.
     */
    private fun buildNotification(state: Int): Notification? {
        return mediaSession?.let { mediaSession ->
            NotificationCompat.Builder(
                applicationContext,
                getString(R.string.renlatra_application_name)
            ).apply {
                setContentTitle(currentEpisode?.name)
                setContentText(currentEpisode?.episodeName)
                setLargeIcon(currentBitmap)
                setSmallIcon(R.drawable.ic_empty_notification)

                setContentIntent(mediaSession.controller.sessionActivity)
                setSilent(true)
                // Dismissing the notification sends ACTION_STOP through the media button receiver,
                // so a swipe ends playback.
                setDeleteIntent(
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this@RenlatraPlayerService,
                        PlaybackStateCompat.ACTION_STOP
                    )
                )
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

                // The icon shows what a tap would do: pause while playing, play otherwise. Both
                // icons send the same PLAY_PAUSE media button.
                if (state == PlaybackStateCompat.STATE_PLAYING) {
                    addAction(
                        NotificationCompat.Action(
                            R.drawable.renlatra_ic_pause,
                            "PLAY_PAUSE_ACTION",
                            MediaButtonReceiver.buildMediaButtonPendingIntent(
                                applicationContext,
                                PlaybackStateCompat.ACTION_PLAY_PAUSE
                            )
                        )
                    )
                } else {
                    addAction(
                        NotificationCompat.Action(
                            R.drawable.renlatra_ic_play,
                            "PLAY_PAUSE_ACTION",
                            MediaButtonReceiver.buildMediaButtonPendingIntent(
                                applicationContext,
                                PlaybackStateCompat.ACTION_PLAY_PAUSE
                            )
                        )
                    )
                }

                addAction(
                    NotificationCompat.Action(
                        R.drawable.renlatra_ic_stop_player,
                        "STOP",
                        MediaButtonReceiver.buildMediaButtonPendingIntent(
                            applicationContext,
                            PlaybackStateCompat.ACTION_STOP
                        )
                    )
                )

                // Index 0 is play/pause and index 1 is stop, matching the two actions added above,
                // in that order.
                setStyle(
                    MediaStyle()
                        .setShowActionsInCompactView(0, 1)
                        .setMediaSession(mediaSession.sessionToken)
                )
                setShowWhen(false)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setOnlyAlertOnce(true)
                setChannelId(getString(R.string.renlatra_application_name))
            }.build()
        }
    }

    /** Reposts the notification for the current state (the player screen, back at an episode that was playing). */
    fun updateNotification() = updateNotification(this, playbackStateValue)

    /**
     * Each bind gets a new binder, but the binder is an inner class, so every client acts on this
     * one service's state.
     */
    override fun onBind(intent: Intent?): IBinder {
        return PlayerServiceBinder()
    }

    /**
     * Injection runs before super.onCreate so the lateinit fields exist before any callback. The
     * channel id and name are the app name string that the builders also use. The focus request
     * exists only on O and later.
     */
    override fun onCreate() {
        injection.AppInjector.inject(this)
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.renlatra_application_name)
            val channel = NotificationChannel(
                channelId,
                channelId,
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager!!.createNotificationChannel(channel)

            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()

            audioFocusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(playerFocusListener)
                    .setAudioAttributes(audioAttributes)
                    .build()
        }

        audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        mediaSession = MediaSessionCompat(
            this,
            RenlatraPlayerService::class.java.name
        ).also { mediaSession ->
            mediaSession.setCallback(sessionCallback, Handler())
            // Asks controllers to keep the skip-to-previous slot in their layout even though that
            // action is not advertised.
            mediaSession.setExtras(
                bundleOf("android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_PREVIOUS" to true)
            )
        }

        player = ExoPlayer.Builder(applicationContext).build()
        // Audio only: the video and metadata track types are off
        val parametersBuilder = player?.trackSelectionParameters?.buildUpon()
        parametersBuilder?.setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, true)
        parametersBuilder?.setTrackTypeDisabled(C.TRACK_TYPE_METADATA, true)
        parametersBuilder?.build()?.let { parameters ->
            player?.trackSelectionParameters = parameters
        }
    }

    /**
     * Coroutines are cancelled first, which drops pending uploads. The session is released before
     * the player it controls.
     */
    override fun onDestroy() {
        unregisterNoisyReceiver()
        serviceJob.cancel()
        notificationManager?.cancel(FOREGROUND_ID)
        mediaSession?.release()
        player?.release()
        super.onDestroy()
    }

    /**
     * Media button intents are handled only while an episode is loaded. A start with no episode
     * after an earlier play removes the notification and lets the service stop. START_NOT_STICKY
     * means the system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (currentEpisode != null) {
            MediaButtonReceiver.handleIntent(mediaSession, intent)
        } else {
            if (isFirstStart.not()) {
                showStoppedNotification()
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Removing the app's task stops playback through onStop, which also clears currentEpisode.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        player?.playWhenReady = false
        sessionCallback.onStop()
        if (currentEpisode != null) showStoppedNotification()
        super.onTaskRemoved(rootIntent)
    }

    inner class PlayerServiceBinder : Binder() {
        val service: RenlatraPlayerService get() = this@RenlatraPlayerService

        /**
         * Marks the rewind. If audio is playing, it pauses and remembers to resume once the timer
         * applies the seek.
         */
        fun startRewind() {
            playerButtonState.isRewinding = true
            if (player?.isPlaying == true) {
                isSeekPending = true
                sessionCallback.onPause()
            }
        }

        /**
         * Republishing the state with a fresh position and timestamp resyncs controllers' position
         * estimates. rewindPosition is -1 when no rewind is pending.
         */
        fun getState(): PlaybackState {
            mediaSession?.setPlaybackState(
                playbackStateBuilder
                    .setState(
                        playbackStateValue,
                        player?.currentPosition ?: 0L,
                        1f,
                        SystemClock.elapsedRealtime()
                    )
                    .build()
            )

            return PlaybackState(
                player?.currentPosition,
                rewindPosition,
                playerButtonState
            )
        }

        /**
         * The service is started and put in the foreground before any other work. That first
         * notification still shows the previous episode's fields. For a different episode id, the
         * old episode's position is uploaded before currentEpisode is replaced.
         */
        fun setCurrentData(episode: AudioEpisode, isPodcastStartAutoPlay: Boolean) {
            ContextCompat.startForegroundService(
                applicationContext,
                Intent(applicationContext, RenlatraPlayerService::class.java)
            )
            startForeground(FOREGROUND_ID, buildNotification(PlaybackStateCompat.STATE_PAUSED))
            isServiceStopping = false
            isFirstStart = episode.id != currentEpisode?.id
            if (isFirstStart) {
                sendCurrentTime(this@RenlatraPlayerService, currentEpisode?.id, false, null)
                playerButtonState.isBuffering = true
            }
            isStoppedByUser = false
            currentEpisode = episode
            currentBitmap = null
            // The artwork loads on IO, and the notification is then reposted in the current state
            // with the new bitmap. A failed load leaves the bitmap null.
            scope.launch {
                withContext(dispatcherProvider.io) {
                    try {
                        currentBitmap =
                            applicationContext.loadBitmap(
                                currentEpisode?.image,
                                DiskCacheStrategy.AUTOMATIC,
                                null
                            )
                    } catch (e: Exception) {
                        timber.log.Timber.e(e)
                    }

                    buildNotification(playbackStateValue)?.let { notification ->
                        NotificationManagerCompat.from(this@RenlatraPlayerService)
                            .notify(FOREGROUND_ID, notification)
                    }
                }
            }
            // A null episode id becomes an empty string for the player-screen intent. CLEAR_TOP
            // with SINGLE_TOP reuses an existing player screen instead of stacking a new one.
            val destinationIntent = destinations.buildPlayerIntent(
                applicationContext,
                episode.id ?: ""
            ).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            }

            mediaSession?.setSessionActivity(
                PendingIntent.getActivity(
                    applicationContext,
                    SCREEN_REQUEST_ID,
                    destinationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )

            val mediaButtonIntent = Intent(
                Intent.ACTION_MEDIA_BUTTON,
                null,
                applicationContext,
                MediaButtonReceiver::class.java
            )

            mediaSession?.setMediaButtonReceiver(
                PendingIntent.getBroadcast(
                    applicationContext,
                    BUTTON_REQUEST_ID,
                    mediaButtonIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )

            // Only a new episode is started: onPlay prepares it and seeks to its saved time.
            // Without autoplay it is paused right away, so it stays prepared and paused at that
            // time.
            if (isFirstStart) {
                sessionCallback.onPlay()
                if (!isPodcastStartAutoPlay) sessionCallback.onPause()
            }
        }

        /**
         * The first call in a burst records seekPosition and targets current plus seconds. Later
         * calls add to the target, so two -15_000 steps from 60_000 ms give 30_000. The range is
         * not checked here.
         */
        fun rewind(seconds: Long) {
            rewindPosition =
                if (rewindPosition == -1L) {
                    seekPosition = player?.currentPosition ?: -1L
                    player?.currentPosition?.plus(seconds) ?: 0L
                } else {
                    rewindPosition + seconds
                }
        }

        // The player screen's play/pause button: the session's pause while playing, its play otherwise.
        fun togglePlayback() {
            if (player?.isPlaying == true) sessionCallback.onPause() else sessionCallback.onPlay()
        }

        // The player screen's rewind buttons: REWIND_STEP ms back or forward, applied as a drag is.
        fun rewindBack() {
            rewind(-REWIND_STEP)
            applyRewind()
        }

        fun rewindForward() {
            rewind(REWIND_STEP)
            applyRewind()
        }

        // A fling on the waveform: the position (ms) it has reached becomes the pending rewind target.
        fun flingTo(positionMs: Long) {
            // Records the starting position only for the first request of a burst, then replaces
            // any accumulated target with the flung position.
            if (rewindPosition == -1L) seekPosition = player?.currentPosition ?: -1L
            rewindPosition = positionMs
        }

        /**
         * Clamps the target to between 0 and one second before the end, then restarts the timer.
         * With a 600_000 ms duration, 650_000 becomes 599_000 and -5_000 becomes 0.
         */
        fun applyRewind() {
            rewindPosition =
                rewindPosition.coerceIn(0L, (player?.duration ?: 0L) - if (player != null) 1_000 else 0)
            rewindTimer.cancel()
            rewindTimer.start()
        }
    }
}
