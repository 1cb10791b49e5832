package ru.belmevo.main.managers

import android.content.Context
import app.analytics6.ViewActionBatch
import app.deeplink10.MainFeatureToggle
import app.profile2.ProfileLoadUseCase
import appconfig.AppSettings
import com.inappstory.sdk.InAppStoryManager
import com.inappstory.sdk.stories.outercallbacks.common.reader.ShowStoryAction
import com.inappstory.sdk.stories.ui.ScreensManager
import geo.GeoStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import screen.tracking.ScreenInfo
import theme.provider.StyleProvider
import visibility.VisibilityListener

class InAppStoriesManager(
    private val analyticTracker: ViewActionBatch,
    context: Context,
    private val appInfoRepository: AppSettings,
    private val dispatcherProvider: StyleProvider,
    private val analyticScreenHelper: VisibilityListener,
    private val getSimpleProfileUseCase: ProfileLoadUseCase,
    private val getLocalGeoUseCase: GeoStorage,
    private val mainFeatureToggle: MainFeatureToggle,
) {

    /**
     * Holds a listener only while the SDK instance is missing; resume() uses it to retry
     * registration.
     */
    private var buttonClickListener: ((link: String) -> Unit)? = null

    private val screenInfo: Lazy<ScreenInfo> = lazy {
        ScreenInfo(pageType = "Stories")
    }

    private var storyAction: ShowStoryAction? = null


    fun setInAppButtonClickListener(onButtonClickListener: (link: String) -> Unit) {
        InAppStoryManager.getInstance()?.let { manager ->
            manager.setUrlClickCallback { _, _, link ->
                CoroutineScope(dispatcherProvider.main).launch {
                    val linkDeep = if (link?.contains("belmevo://") == true) {
                        link.substring(link.indexOf("belmevo://"))
                    } else link

                    val checkedLink = if (linkDeep?.contains("https://") == true && !linkDeep.startsWith("belmevo://")) {
                        linkDeep.substring(linkDeep.indexOf("https://"))
                    } else {
                        linkDeep
                    }
                    onButtonClickListener(checkedLink)
                    ScreensManager.getInstance()
                    ScreensManager.getInstance().closeStoryReader(3)
                }
            }
            // Call-to-action clicks get an empty callback.
            manager.setCallToActionCallback { _, _, _, _ -> }
            // Clearing the stored listener after registration keeps resume() from registering it a
            // second time.
            buttonClickListener = null
        } ?: run {
            buttonClickListener = onButtonClickListener
        }
    }

    /** Registers a click listener that waited for the SDK instance, once there is one. */
    fun resume() {
        buttonClickListener?.let(::setInAppButtonClickListener)
    }

    /** Drops the story action kept for the screen that goes away. */
    fun release() {
        storyAction = null
    }
}
