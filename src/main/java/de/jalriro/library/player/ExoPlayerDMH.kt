/*
 * Keeps one local ExoPlayer and an optional Cast player behind a single active reference, restores
 * the saved queue into whichever is live, and moves playback between them when a Cast session
 * appears or disappears. Construction builds the local player, tries to build the Cast player,
 * picks the live one as currentPlayer, attaches the shared PlayerListener and the session
 * callback, then loads the stored queue paused. handleIntent decides whether that queue starts
 * playing or forwards media-button intents to the session, and updateBufferSize rebuilds the local
 * player while keeping its place. The player fields and the playlist are shared by these paths,
 * the Cast listener and PlayerListener, and destroy is meant to be the last call because it
 * releases both players and cancels the coroutine scope.
 */
package de.jalriro.library.player

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent

import androidx.media.session.MediaButtonReceiver

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.library.player.model.MediaType
import de.jalriro.library.player.repositories.MediaInfoRepository
import de.jalriro.library.player.repositories.QueueRepository
import de.jalriro.library.player.repositories.SettingsRepository
import de.jalriro.library.player.utils.CustomConverter
import de.jalriro.library.player.utils.Extensions.getCastContext
import de.jalriro.library.player.utils.Extensions.toMediaItem
import de.jalriro.library.player.utils.Extensions.toMediaMetadata
import de.jalriro.library.player.utils.Extensions.toMediaQueueItem
import de.jalriro.library.player.utils.Extensions.toMediaSource
import de.jalriro.library.player.utils.PlayerNotification

import kotlin.math.min

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Built through the companion's invoke, which takes the repositories in another order and passes
 * them on in the order declared here.
 */
class ExoPlayerDMH private constructor(
	internal val context: Context,
	internal val settingsRepository: SettingsRepository,
	internal val mediaInfoRepository: MediaInfoRepository,
	internal val queueRepository: QueueRepository,
	internal val mediaSession: MediaSessionDMH
) {
	
	
	//    region states
	interface NotificationListener {
		/**
		 * Receives a fully built notification; it is called from coroutines on mainScope, so it
		 * runs on the main thread.
		 */
		fun updateNotification(notification: Notification)
	}
	
	internal val mediaSessionToken: MediaSessionCompat.Token = mediaSession.sessionToken
	/**
	 * Cancelled in destroy, after which pending notification updates and position saves launched
	 * here no longer run.
	 */
	internal val mainScope = MainScope()
	
	//endregion
	
	//region helpers
	internal val playlist = ConcatenatingMediaSource()
	/**
	 * Null until setNotificationListener is called and again after destroy; the notification
	 * helpers skip the call while it is null.
	 */
	private var notificationListener: NotificationListener? = null
	private val mediaSessionCallback = MediaSessionCallback(this)
	internal val playerListener = PlayerListener(this)
	/**
	 * Replaced by updateBufferSize, so other code should not keep its own reference to an old
	 * instance.
	 */
	internal lateinit var player: SimpleExoPlayer
	/**
	 * Points at either player or castPlayer, and is the one PlayerListener is attached to.
	 */
	internal lateinit var currentPlayer: Player
	/**
	 * Null when no Cast context can be obtained, in which case only the local player is used.
	 */
	internal var castPlayer: CastPlayer? = null
	
	//endregion
	
	//region init
	init {
		FirebaseCrashlytics.getInstance().log("player::init")
		
		
		player = createExoPlayer(settingsRepository.bufferSize)
		castPlayer = createCastPlayer()
		castPlayer?.repeatMode = Player.REPEAT_MODE_OFF
		// The Cast player is chosen only if a session already exists at construction; later
		// sessions are picked up by the availability listener.
		currentPlayer = if (castPlayer != null && castPlayer!!.isCastSessionAvailable) castPlayer as Player else player
		currentPlayer.addListener(playerListener)
		
		
		mediaSession.setCallback(mediaSessionCallback)
		mediaSession.isActive = true
		
		
		// read MediaItems from saved source
		val mediaList = queueRepository.getAll()
			.takeIf { mediaItems -> mediaItems.isNotEmpty() }
		
		
		mediaList
			?.apply {
				// The restored queue is loaded paused; handleIntent decides afterwards whether
				// playback starts.
				currentPlayer.playWhenReady = false
				if (currentPlayer == castPlayer) {
					FirebaseCrashlytics.getInstance().setCustomKey("PlayerType", "CAST_PLAYER")
					FirebaseCrashlytics.getInstance().log("player::init | CAST_PLAYER::prepare")
					
					
					//displays correct metaData before prepare
					playerListener.stopTimer()
					// Sets session metadata first so the right item shows while the Cast queue
					// loads; it throws if the stored index is outside the queue.
					setMetadata()
					castPlayer!!.setMediaItems(
						this
							.map { mediaItem -> mediaItem.toMediaMetadata().toMediaQueueItem().toMediaItem() },
						queueRepository.getIndex(), 0L
					)
				} else {
					FirebaseCrashlytics.getInstance().setCustomKey("PlayerType", "PLAYER")
					FirebaseCrashlytics.getInstance().log("player::init | PLAYER::prepare")
					
					
					// The stored index is clamped to the last item, e.g. index 5 with 3 items
					// becomes 2.
					setMediaSources(
						player,
						playlist,
						this.map { mediaItem -> mediaItem.toMediaMetadata().toMediaSource(context) },
						min(queueRepository.getIndex(), this.size - 1),
						0L
					)
				}
				// Records the ids of the restored queue, e.g. "[a, b, c]", for crash reports.
				FirebaseCrashlytics.getInstance().setCustomKey("OnPlaylist", this.map { it.id }.toString())
			}
	}
	
	//endregion
	
	//region public methods
	fun handleIntent(intent: Intent?) {
		
		// No intent means the system restarted the service, so the stored playing flag is
		// restored.
		if (intent == null) {
			FirebaseCrashlytics.getInstance().log("player::handleIntent | started by OS - isPlaying: ${queueRepository.getIsPlaying()} ")
			currentPlayer.playWhenReady = queueRepository.getIsPlaying()
			return
			
		} else if (intent.action == null && intent.component?.shortClassName == StreamingService::class.java.name) {
			FirebaseCrashlytics.getInstance().log("player::handleIntent | started by APP - isPlaying: ${settingsRepository.isAutoplayActivated} ")
			// A plain start from the app with no action follows the autoplay setting instead.
			currentPlayer.playWhenReady = settingsRepository.isAutoplayActivated
			return
			
		}
		
		// Any other intent is treated as a media-button intent: its KeyEvent code is logged, then
		// MediaButtonReceiver dispatches it to the session callback.
		FirebaseCrashlytics.getInstance().log("player::handleIntent | ${KeyEvent.keyCodeToString((intent.extras?.get(Intent.EXTRA_KEY_EVENT) as KeyEvent).keyCode)}")
		val handled = MediaButtonReceiver.handleIntent(mediaSession, intent)
		// A null result means no key event was dispatched; this is only logged.
		if (handled == null) {
			FirebaseCrashlytics.getInstance().log("player::handleIntent | not Handled")
		
		}
	}
	
	fun setNotificationListener(notificationListener: NotificationListener) {
		this.notificationListener = notificationListener
	}
	
	/**
	 * The scope is cancelled and the session released first so no queued coroutine touches them;
	 * the listener is detached before both players are released.
	 */
	fun destroy() {
		FirebaseCrashlytics.getInstance().log("player::destroy")
		
		mainScope.cancel()
		mediaSession.isActive = false
		mediaSession.setCallback(null)
		mediaSession.release()
		notificationListener = null
		currentPlayer.stop()
		currentPlayer.removeListener(playerListener)
		
		player.release()
		castPlayer?.release()
		
		if (castPlayer?.isCastSessionAvailable == true) {
			val castContext = context.getCastContext()
			castContext?.sessionManager?.endCurrentSession(true)
		}
	}
	
	/**
	 * When Cast is live the local player only gets recreated; otherwise playback moves to a new
	 * local player with the new buffer limit.
	 */
	fun updateBufferSize(bufferSize: Int) {
		
		player = if (castPlayer == null || !castPlayer!!.isCastSessionAvailable) {
			// Read before stop so the new player can resume in the same play or pause state.
			val playing = currentPlayer.isPlaying
			
			player.removeListener(playerListener)
			player.stop()
			val newPlayer = createExoPlayer(bufferSize)
			// The same ConcatenatingMediaSource is reused, so the queue does not need rebuilding
			// from the repository.
			newPlayer.setMediaSource(playlist)
			
			FirebaseCrashlytics.getInstance().log("player::updateBufferSize | prepare")
			newPlayer.prepare()
			
			newPlayer.addListener(playerListener)
			
			// continue where the old player stopped
			if (isAudioStream())
				// Streams jump to the default position of the current window instead of the old
				// offset; other media resume at the old player's window and position.
				newPlayer.seekToDefaultPosition(player.currentWindowIndex)
			else
				newPlayer.seekTo(player.currentWindowIndex, player.currentPosition)
			
			newPlayer.playWhenReady = playing
			// The old player is released only after its window index and position have been read.
			player.release()
			currentPlayer = newPlayer
			newPlayer
			
			
		} else {
			// The new local player gets neither the listener nor currentPlayer here; the Cast
			// listener attaches the listener when the session ends.
			player.release()
			createExoPlayer(bufferSize)
		}
	}
	
	
	//endregion
	
	//region factories
	private fun createExoPlayer(bufferSize: Int): SimpleExoPlayer {
		// Buffer in milliseconds: at least 15000, at most bufferSize, 2500 before playback starts
		// and 5000 after a rebuffer; DefaultLoadControl rejects a bufferSize below 15000.
		val loadControl = DefaultLoadControl.Builder().setBufferDurationsMs(
			15000, // min
			bufferSize, // max
			2500, // play
			5000
		).build()
		
		val audioAttributes: AudioAttributes = AudioAttributes.Builder()
			.setUsage(C.USAGE_MEDIA)
			.setContentType(C.CONTENT_TYPE_SPEECH)
			.build()
		
		// Sources prepare immediately instead of lazily, the player handles audio focus for
		// speech, pauses on headphone unplug and holds wake and Wi-Fi locks while playing.
		return SimpleExoPlayer.Builder(context)
			.setUseLazyPreparation(false)
			.setAudioAttributes(audioAttributes, true)
			.setLoadControl(loadControl)
			.setHandleAudioBecomingNoisy(true)
			.setWakeMode(C.WAKE_MODE_NETWORK)
			.build()
			.apply {
				repeatMode = Player.REPEAT_MODE_OFF
			}
	}
	
	/**
	 * Returns null without a Cast context; the listener set here hands playback over in both
	 * directions.
	 */
	private fun createCastPlayer(): CastPlayer? {
		return context.getCastContext()?.let { castContext ->
			CastPlayer(castContext, CustomConverter()).apply {
				setSessionAvailabilityListener(object : SessionAvailabilityListener {
					override fun onCastSessionAvailable() {
						FirebaseCrashlytics.getInstance().setCustomKey("PlayerType", "CAST_PLAYER")
						
						
						playerListener.stopTimer()
						// The listener moves to the Cast player so player events keep reaching it
						// from the active player only.
						player.removeListener(playerListener)
						castPlayer!!.addListener(playerListener)
						
						queueRepository.getAll()
							.map { mediaItem -> mediaItem.toMediaMetadata().toMediaQueueItem().toMediaItem() }
							.toList()
							.also { mediaItems ->
								castPlayer!!.playWhenReady = if (player.playbackState != Player.STATE_IDLE) player.playWhenReady else false
								FirebaseCrashlytics.getInstance().log("player::onCastSessionAvailable | prepare")
								// The Cast queue starts at the local window; streams start at 0
								// because a stream offset does not carry over, e.g. window 2 at
								// 42000 ms casts window 2 at 42000 ms for a podcast.
								castPlayer!!.setMediaItems(mediaItems, player.currentWindowIndex, if (isAudioStream()) 0L else player.currentPosition)
								
								
								// The local player is emptied only after the Cast queue is set, so
								// it no longer plays alongside the Cast player.
								player.stop()
								player.clearMediaItems()
								currentPlayer = castPlayer!!
							}
					}
					
					override fun onCastSessionUnavailable() {
						FirebaseCrashlytics.getInstance().setCustomKey("PlayerType", "PLAYER")
						
						castPlayer!!.removeListener(playerListener)
						player.addListener(playerListener)
						
						// Keeps the Cast play state unless the Cast player was idle, in which case
						// playback stays paused.
						player.playWhenReady = if (castPlayer!!.playbackState != Player.STATE_IDLE) castPlayer!!.playWhenReady else false
						
						FirebaseCrashlytics.getInstance().log("player::onCastSessionUnavailable | prepare")
						
						
						
						
						// The local playlist is rebuilt from the stored queue at the Cast window
						// and position.
						setMediaSources(
							player, playlist, queueRepository.getAll().map { mediaItem ->
								mediaItem.toMediaMetadata().toMediaSource(context)
							}, castPlayer!!.currentWindowIndex, if (isAudioStream()) 0L else castPlayer!!.currentPosition
						)
						
						castPlayer!!.stop()
						castPlayer!!.clearMediaItems()
						currentPlayer = player
					}
				})
			}
		}
	}
	
	//endregion
	
	
	//region Helper private Methods
	internal fun savePosition() {
		// Runs on the main thread, where the player position can be read.
		mainScope.launch {
			
			val id = mediaSession.getMediaId()
			if (id == null) {
				FirebaseCrashlytics.getInstance().recordException(Exception("can't save position: no media Id provided"))
				return@launch
			}
			try {
				val progress = currentPlayer.currentPosition
				mediaInfoRepository.setProgress(id, progress)
			} catch (e: Throwable) {
				FirebaseCrashlytics.getInstance().recordException(Exception("can't save position: ${e.message}"))
			}
		}
	}
	
	
	/**
	 * Example: a known duration of 60000 with a content position of 60000 returns true on the
	 * local player; an unknown duration returns false.
	 */
	internal fun isCurrentMediaEnded(): Boolean {
		if (currentPlayer == player) {
			// For the local player, an item counts as ended when the position reaches a known
			// duration. For the cast player, only an empty queue counts as ended.
			if (currentPlayer.duration != C.TIME_UNSET && currentPlayer.contentPosition >= currentPlayer.duration) {
				return true
			}
		} else {
			if (currentPlayer.mediaItemCount == 0) {
				return true
			}
		}
		return false
	}
	
	
	internal fun updateNotificationForPlay() {
		// Each call builds a fresh notification from the session's current state.
		mainScope.launch {
			notificationListener?.updateNotification(
				PlayerNotification(context, mediaSession)
					.getPlayNotification(isAudioStream())
			)
		}
	}
	
	internal fun updateNotificationForPause() {
		mainScope.launch {
			notificationListener?.updateNotification(
				PlayerNotification(context, mediaSession)
					.getPauseNotification()
			)
		}
	}
	
	internal fun updateNotificationForStop() {
		mainScope.launch {
			notificationListener?.updateNotification(
				PlayerNotification(context, mediaSession)
					.getStopNotification()
			)
		}
	}
	
	
	/**
	 * Throws when the stored index is outside the queue, e.g. 3 items with index 3 gives "medias:
	 * 3  index: 3".
	 */
	internal fun setMetadata() {
		FirebaseCrashlytics.getInstance().log("player::setMetadata | ${queueRepository.getAtIndex(queueRepository.getIndex())?.title}")
		val mediaItem = queueRepository.getAll().getOrNull(queueRepository.getIndex())
		
		if (mediaItem == null) {
			throw Exception(
				"medias: ${queueRepository.getAll().size}  index: ${queueRepository.getIndex()} "
			)
		} else {
			// The duration reported by the player replaces the stored one only when it is
			// positive, e.g. 0 while still loading keeps the stored value.
			if (currentPlayer.contentDuration > 0) {
				mediaItem.duration = (currentPlayer.contentDuration)
			}
			mediaSession.setMetadata(mediaItem.toMediaMetadata())
			FirebaseCrashlytics.getInstance().setCustomKey("TrackIndex", currentPlayer.currentWindowIndex)
			FirebaseCrashlytics.getInstance().setCustomKey("TrackID", mediaItem.id)
			FirebaseCrashlytics.getInstance().setCustomKey("TrackTitle", mediaItem.title)
			FirebaseCrashlytics.getInstance().setCustomKey("TrackArt", mediaItem.artURL ?: "no image provided")
			FirebaseCrashlytics.getInstance().setCustomKey("TrackURI", mediaItem.mediaURI)
			
			
		}
	}
	
	
	/**
	 * On Cast the stored queue item's type decides; on the local player the media session answers.
	 */
	internal fun isAudioStream(): Boolean {
		return if (currentPlayer == castPlayer) {
			queueRepository.getAtIndex(queueRepository.getIndex())?.type == MediaType.TYPE_AUDIO_STREAM
		} else {
			mediaSession.isAudioStream()
		}
	}
	
	/**
	 * The whole queue is wrapped in one ConcatenatingMediaSource, so index selects a window inside
	 * it and position is in milliseconds within that window.
	 */
	internal fun setMediaSources(
		exoPlayer: SimpleExoPlayer,
		playlist: ConcatenatingMediaSource,
		mediaSources: Collection<MediaSource>,
		index: Int,
		position: Long
	) {
		// Clearing first keeps items of an earlier queue from staying in the reused playlist.
		playlist.clear()
		playlist.addMediaSources(mediaSources)
		exoPlayer.setMediaSources(listOf(playlist), index, position)
		exoPlayer.prepare()
	}
	//endregion
	
	
	companion object {
		
		/**
		 * Lets callers write ExoPlayerDMH(...) even though the constructor is private.
		 */
		operator fun invoke(
			context: Context,
			mediaInfoRepository: MediaInfoRepository,
			settingsRepository: SettingsRepository,
			queueRepository: QueueRepository,
			mediaSession: MediaSessionDMH,
		) = ExoPlayerDMH(context, settingsRepository, mediaInfoRepository, queueRepository, mediaSession)
		
		
		/**
		 * The keys match the literal strings passed to setCustomKey above.
		 */
		const val KEY_TRACK_INDEX = "TrackIndex"
		const val KEY_TRACK_ID = "TrackID"
		const val KEY_TRACK_URI = "TrackURI"
		const val KEY_TRACK_ART = "TrackArt"
		const val KEY_TRACK_TITLE = "TrackTitle"
		const val KEY_PLAYER_TYPE = "PlayerType"
		const val KEY_PLAYING_STATE = "PlayingState"
		const val KEY_ON_PLAYLIST = "OnPlaylist"
		
	}
}
