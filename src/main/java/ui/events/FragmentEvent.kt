/*
 * Models fragment lifecycle callbacks as a sealed hierarchy, so an EventHandler can branch on them
 * with is checks or an exhaustive when. Events with arguments hold the callback's parameters, and
 * events without arguments are singletons compared by identity. ActivityResultEvent is a plain
 * class, so two instances with equal fields are not equal.
 */
package ui.events

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

sealed class FragmentEvent {
    class ActivityResultEvent(val requestCode: Int, val resultCode: Int, val data: Intent?) : FragmentEvent()
    data class BeforeOnCreateEvent(val savedInstanceState: Bundle?) : FragmentEvent()
    data class OnCreateEvent(val savedInstanceState: Bundle?) : FragmentEvent()
    data class OnViewCreatedEvent(val view: View, val savedInstanceState: Bundle?) : FragmentEvent()
    data class OnSaveInstanceStateEvent(val outState: Bundle) : FragmentEvent()
    data class OnRestoreInstanceStateEvent(val savedInstanceState: Bundle?) : FragmentEvent()
    /**
     * OnDestroyViewEvent and OnStopEvent carry the fragment so handlers can reach its view.
     */
    data class OnDestroyViewEvent(val fragment: Fragment) : FragmentEvent()
    object OnStartEvent : FragmentEvent()
    object OnResumeEvent : FragmentEvent()
    object OnPauseEvent : FragmentEvent()
    data class OnStopEvent(val fragment: Fragment) : FragmentEvent()
    object ResetEvent : FragmentEvent()
    object OnDestroyEvent : FragmentEvent()
}
