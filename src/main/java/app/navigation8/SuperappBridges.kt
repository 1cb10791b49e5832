/*
 * Keeps one process-wide registry of bridge objects that other code reads through static fields,
 * reachable from Java through @JvmStatic. Each field is lateinit, so it must be assigned before
 * its first read, or Kotlin throws UninitializedPropertyAccessException. getAuthState reads
 * superappAuth, so that field must also be set before the getter is called.
 */
package app.navigation8

import com.vk.superapp.bridges.SuperappAnalyticsBridge
import com.vk.superapp.bridges.SuperappUiDesignBridge
import com.vk.superapp.bridges.SuperappUiRouterBridge
import superapp.SuperAppApiBridge
import superapp.design.BridgeFactory
import stats.AuthStats

object SuperappBridges {
    @JvmStatic
    lateinit var superappApi: SuperAppApiBridge

    /**
     * getAuthState casts this bridge, so the object stored here must also implement UserBanState
     * or that call throws ClassCastException.
     */
    @JvmStatic
    lateinit var superappAuth: VkConnectAuthBridge

    /** The account bridge as the kit's account state (UserBanState): the ban's info and the stored report. */
    @JvmStatic
    fun getAuthState(): UserBanState = superappAuth as UserBanState

    /** The kit's sign-in statistics. */
    @JvmStatic
    fun getAuthStats(): AuthStats = AuthStats

    @JvmStatic
    lateinit var superappAnalytics: SuperappAnalyticsBridge

    @JvmStatic
    lateinit var superappAdBridge: SuperappAdBridge

    @JvmStatic
    lateinit var superappLinksBridge: SuperappLinksBridge

    @JvmStatic
    lateinit var superappLocationBridge: SuperappLocationBridge

    @JvmStatic
    lateinit var superappUiRouter: SuperappUiRouterBridge

    /**
     * Typed as Any, so readers must cast it to the type they need.
     */
    @JvmStatic
    lateinit var superappImage: Any

    @JvmStatic
    lateinit var superappAccountManagerBridge: Any

    @JvmStatic
    lateinit var superappUi: SuperappUiDesignBridge

    @JvmStatic
    lateinit var superappInternalUi: BridgeFactory

    @JvmStatic
    lateinit var superappSurvey: SuperappSurveyBridge

    @JvmStatic
    lateinit var superappGooglePayTransactionsBridge: SuperappGooglePayTransactionsBridge

    @JvmStatic
    lateinit var superappGooglePayTapAndPayBridge: SuperappGooglePayTapAndPayBridge
}
