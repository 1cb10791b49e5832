/*
 * Drives a push-notification test screen. Each public test builds one fixed notification through
 * the private show helper. That helper packs the optional link and button arguments into a
 * PushData and hands it to the notification manager. navigationClick only goes back.
 */
package app.screen.actions

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.main.data.model.PushData
import ru.belmevo.main.presentation.notification.PushNotificationManager

/**
 * Holds no state of its own: each test posts one notification through the manager, with a payload whose action urls
 * carry the command under test (&copy(…), &share, &remindlater(hours)) or whose link is a browser or deep link.
 */
class PushTestViewModel(val pushNotificationManager: PushNotificationManager) : BaseViewModel() {

    fun navigationClick() = navigateBack()

    /**
     * Uses a path-style url, unlike the scheme links in the other tests.
     */
    fun testCopy() = show("test_copy_push_id", "\u0422\u0435\u0441\u0442\u043e\u0432\u044b\u0439 \u043f\u0443\u0448 \u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f",
        "\u0422\u0435\u0441\u0442\u043e\u0432\u043e\u0435 \u043e\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u043f\u0443\u0448\u0430 \u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f",
        url = "/profile", first = "\u0421\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c" to "&copy(12345)")

    fun testShare() = show("test_share_push_id", "Test share push", "Test share push description",
        url = "belmevo://main", first = "Share" to "&share")

    fun testRemindLater() = show("test_remind_later_push_id", "Test remind later push", "Test remind later push description",
        url = "belmevo://main", first = "Remind later" to "&remindlater(2)")

    /**
     * Sets only the browser link, leaving url null and passing no button pairs.
     */
    fun testBrowserLink() = show("test_browser_link_push_id", "Test browser link push", "Test browser link push description",
        browserLink = "https://shop.example/")

    fun testDeepLink() = show("test_deep_link_push_id", "Test deep link push", "Test deep link push description",
        url = "belmevo://profile")

    /**
     * Carries the same payload that ClickActionListener id 0 posts, but goes through
     * createChannelAndShow.
     */
    fun testFullPush() = show("test_full_push_id", "\u041a\u0440\u0443\u0442\u043e\u0439 \u0434\u0436\u0435\u043c\u043f\u0435\u0440",
        "\u041f\u043e\u0441\u043c\u043e\u0442\u0440\u0438 \u043a\u0430\u043a\u043e\u0439 \u043a\u0440\u0443\u0442\u043e\u0439 \u0434\u0436\u0435\u043c\u043f\u0435\u0440, \u0432\u043e\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0439\u0441\u044f \u043f\u0440\u043e\u043c\u043e\u043a\u043e\u0434\u043e\u043c 123456 \u0447\u0442\u043e\u0431\u044b \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u0441\u043a\u0438\u0434\u043a\u0443 146% \u043d\u0430 \u043d\u0435\u0433\u043e",
        url = "belmevo://product/26690820299",
        first = "\u0421\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043f\u0440\u043e\u043c\u043e\u043a\u043e\u0434" to "&copy(123456)",
        second = "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f" to "&share",
        third = "\u041e\u0442\u043b\u043e\u0436\u0438\u0442\u044c \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u0435" to "&remindlater(2)")

    private fun show(
        id: String,
        title: String,
        message: String,
        url: String? = null,
        browserLink: String? = null,
        first: Pair<String, String>? = null,
        second: Pair<String, String>? = null,
        third: Pair<String, String>? = null,
    ) {
        // Each Pair is split into label then action. First fills the eighth and ninth arguments,
        // second the tenth and eleventh, and third the twelfth and thirteenth; a missing pair
        // gives two nulls. browserLink goes third and url fourth.
        val data = PushData(id, title, browserLink, url, null, null, null, first?.first, first?.second,
            second?.first, second?.second, third?.first, third?.second, null, null)
        // The title travels both inside data and as the visible title argument.
        pushNotificationManager.createChannelAndShow(title, message, data)
    }
}
