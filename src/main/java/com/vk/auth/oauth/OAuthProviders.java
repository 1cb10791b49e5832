/*
 * Builds, once at class load, the ordered map of OAuth services this build can offer. A fixed
 * one-item list holding MAILRU is first filtered through OAuthServiceAvailability, then each
 * surviving service is mapped to its handler object, keeping the list order through the
 * LinkedHashMap.
 */
package com.vk.auth.oauth;

import com.vk.superapp.core.utils.VKCLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import app.auth3.OAuthServiceAvailability;
import app.jalsavel.JalsaVelProvider;

public final class OAuthProviders {

    /**
     * Assigned at the end of the static block: empty when MAILRU is reported unavailable,
     * otherwise holding exactly MAILRU mapped to OAuthServiceMapping.INSTANCE.
     */
    @NotNull
    public static final LinkedHashMap enabledProviders;
    @NotNull
    public static final HashMap<VkOAuthService, JalsaVelProvider> handlers = new HashMap<>(1);

    // Keeps only the available services and maps each one to its provider.
    static {
        Iterable iterable = CollectionsKt.listOf(VkOAuthService.MAILRU);
        LinkedHashMap linkedhashmap = new LinkedHashMap();
        ArrayList arraylist = new ArrayList();
        Iterator<Object> iterator = iterable.iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            Object obj = iterator.next();
            // Filtering happens before mapping, so an unavailable service never reaches the switch
            // below.
            if (OAuthServiceAvailability.isProviderAvailable((VkOAuthService) obj)) {
                arraylist.add(obj);
            }
        } while (true);
        for (Iterator<VkOAuthService> iterator1 = arraylist.iterator(); iterator1.hasNext(); ) {
            VkOAuthService service = iterator1.next();
            switch (service) {
                case MAILRU:
                    linkedhashmap.put(VkOAuthService.MAILRU, OAuthServiceMapping.INSTANCE);
                    break;
                // A service with no case is logged and left out of the map instead of failing
                // class initialization.
                default:
                    VKCLogger logger =  VKCLogger.INSTANCE;
                    String msg = (new StringBuilder("Unknown provider ")).append(service).toString();
                    logger.getClass();
                    VKCLogger.logError(msg);
                    break;
            }
        }
        enabledProviders = linkedhashmap;
    }
}
