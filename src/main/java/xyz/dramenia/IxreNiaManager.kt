package xyz.dramenia

import android.app.Activity
import android.app.Application
import app.feedback.ui.ActivityTracker
import app.feedback.ui.ApiConfig
import app.feedback.ui.CampaignComponent
import app.feedback.ui.CampaignController
import app.feedback.ui.CampaignEventsHandler
import app.feedback.ui.FieldComponentsHolder
import app.feedback.ui.ImageLoadAdapter
import app.feedback.ui.SdkComponent
import app.feedback.ui.ColorTypeAdapter
import app.feedback.ui.DateTimeAdapter
import app.feedback.ui.DimenTypeAdapter
import app.feedback.ui.EventLogger
import app.feedback.ui.ListenerHolder
import app.feedback.ui.NetworkManager
import app.feedback.ui.SdkSettingsWrapper
import app.feedback.ui.StringMapStore
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import java.io.File
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import org.joda.time.DateTime
import ru.ixrenia.pub.sdk.UXFbOnEventsListener
import ru.ixrenia.pub.sdk.UXFbSettings
import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.ColorType
import ru.ixrenia.sdk.api.network.entities.DimenType
import ru.ixrenia.sdk.api.network.entities.LoadImage
import ru.ixrenia.sdk.api.network.entities.RequestType

/**
 * The feedback SDK at run time (one per process, made by IxreNia.init): its settings, the campaigns loaded for
 * the app's feedback id (keyed by the event that starts them), the campaign being shown and the activity in front.
 */
class IxreNiaManager private constructor(
    val application: Application, feedBackId: String, settings: UXFbSettings?, listener: UXFbOnEventsListener?
) {

    internal val sdkSettings = SdkSettingsWrapper()
    val listenerHolder = ListenerHolder()
    val logger = EventLogger().also { it.settings = sdkSettings }
    // made on first use: its image adapter takes the SDK's image loader, there once init is done
    private val gsonInstance: Gson by lazy {
        GsonBuilder()
        .registerTypeAdapter(ColorType::class.java, ColorTypeAdapter())
        .registerTypeAdapter(DimenType::class.java, DimenTypeAdapter())
        .registerTypeAdapter(DateTime::class.java, DateTimeAdapter())
        // an image field's bitmap is loaded from its url
        .registerTypeAdapter(LoadImage::class.java, ImageLoadAdapter())
        .create()
    }

    /** Loaded campaigns by the event name of their first targeting entry. */
    val loadedCampaigns: MutableMap<String, Campaign> = LinkedHashMap()
    internal val activityTracker: ActivityTracker
    val networkManager: NetworkManager
    val eventsHandler = CampaignEventsHandler()

    /** The campaign being shown, if any. */
    var currentCampaign: Campaign? = null
        private set

    /** The form of the campaign being shown, if any. */
    var campaignController: CampaignController? = null
        private set

    init {
        instance = this
        // the settings (the API address among them) are taken before the API is set up
        sdkSettings.applySettings(settings)
        listenerHolder.listener = SoftReference(listener)
        activityTracker = ActivityTracker(this)
        networkManager = NetworkManager(
            RequestQueue(DiskBasedCache(File(application.cacheDir, "volley")), BasicNetwork(HurlStack())).apply { start() },
            ApiConfig(application, sdkSettings), feedBackId, logger
        ) { campaigns -> campaigns.forEach { loadedCampaigns[it.targeting[0].value] = it } }
        eventsHandler.logEvent = logger
        eventsHandler.networkManager = networkManager
        eventsHandler.loadedCampaigns = loadedCampaigns
        eventsHandler.externalListenerHelper = listenerHolder
        eventsHandler.campaignFinishListener = this
        eventsHandler.sdkProperties = StringMapStore()
        eventsHandler.sdkSettings = sdkSettings
    }

    /** What a campaign's form takes from the SDK. */
    val sdkComponent = SdkComponent(this)

    val currentActivity: Activity?
        get() = activityTracker.activity?.get()

    fun getGson(): Gson = gsonInstance

    /**
     * Starts the campaign (the one its event names) over the activity: the host's listener and the API (a
     * visit) are told, a campaign shown only once is dropped from the loaded ones, and its form shows its first page.
     */
    fun beginCampaign(eventName: String, viewId: Int, activity: WeakReference<Activity>, campaign: Campaign) {
        currentCampaign = campaign
        eventsHandler.startCampaign(campaign)
        campaignController = CampaignController(FieldComponentsHolder(sdkComponent, CampaignComponent(campaign))).also { it.renderPage() }
    }

    /** Ends the campaign being shown without a result. */
    fun stopCampaign() {
        currentCampaign = null
        campaignController = null
    }

    /** The campaign's answers have been handed to the API: another campaign may start. */
    fun onCampaignFinished() {
        currentCampaign = null
        campaignController = null
    }

    companion object {
        @Volatile
        private var instance: IxreNiaManager? = null

        @JvmStatic
        fun getInstance(): IxreNiaManager = instance ?: throw IllegalStateException("IxreNia.init was not called")

        internal fun start(application: Application, feedBackId: String, settings: UXFbSettings?, listener: UXFbOnEventsListener?) {
            val manager = IxreNiaManager(application, feedBackId, settings, listener)
            manager.networkManager.sendRequest(RequestType.GET_CAMPAIGNS)
        }
    }
}
