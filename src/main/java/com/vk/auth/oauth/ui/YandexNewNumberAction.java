/*
 * Stat hook for the already-bound modal that records a YANDEX_NEW_NUMBER event in the registration
 * funnel whenever onEvent runs.
 */
package com.vk.auth.oauth.ui;

import com.vk.registration.funnels.RegistrationFunnel;
import com.vk.registration.funnels.RegistrationFunnelsTracker;
import com.vk.stat.sak.scheme.SchemeStatSak;

public final class YandexNewNumberAction implements AlreadyBoundModal.StatEvents {
    public YandexNewNumberAction() {
    }

    @Override
    public final void onEvent() {
        // Calling getClass only dereferences the instance, so a null INSTANCE fails here; the
        // event itself goes through the static trackEvent.
        RegistrationFunnel.INSTANCE.getClass();
        RegistrationFunnelsTracker tracker = RegistrationFunnelsTracker.INSTANCE;
        RegistrationFunnelsTracker.trackEvent(SchemeStatSak.TypeRegistrationItem.EventType.YANDEX_NEW_NUMBER, null, 14);
    }
}
