package ui.events

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

sealed class FragmentEvent {
    /**
     * Not a data class, so two instances are equal only if they are the same object.
     */
    class ActivityResultEvent(val requestCode: Int, val resultCode: Int, val data: Intent?) : FragmentEvent()
    data class BeforeOnCreate(val savedInstanceState: Bundle?) : FragmentEvent()
    data class OnCreate(val savedInstanceState: Bundle?) : FragmentEvent()
    data class OnViewCreated(val view: View, val savedInstanceState: Bundle?) : FragmentEvent()
    data class OnSaveInstanceState(val outState: Bundle) : FragmentEvent()
    data class OnRestoreInstanceState(val savedInstanceState: Bundle?) : FragmentEvent()
    /**
     * OnDestroyView and OnStop carry the fragment so handlers can reach its view.
     */
    data class OnDestroyView(val fragment: Fragment) : FragmentEvent()
    /**
     * Object events are singletons and can be matched with ==.
     */
    object OnStartEvent : FragmentEvent()
    object OnResumeEvent : FragmentEvent()
    object OnPauseEvent : FragmentEvent()
    data class OnStop(val fragment: Fragment) : FragmentEvent()
    object ResetEvent : FragmentEvent()
}
