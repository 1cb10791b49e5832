package browser.appcache

import com.vk.superapp.browser.internal.cache.a_2
import com.vk.superapp.browser.internal.cache.b_2

class AppCacheHolder(cacheChangeListener: a_2.a) {
    /**
     * Created once per holder from the listener passed to the constructor.
     */
    val cacheChangeNotifier = b_2(cacheChangeListener)
}
