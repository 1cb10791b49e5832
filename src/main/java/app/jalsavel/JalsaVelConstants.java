/*
 * Holds two static constants set once in the static initializer: an int fixed at 0 and a flattened
 * list of provider entries.
 */
package app.jalsavel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import vk.auth.models.VkAuthJalsaVelProvider;

public final class JalsaVelConstants {

    public static final int APP_SIGNATURES;

    public static final List<VkAuthJalsaVelProvider> PROVIDERS;

    static {
        APP_SIGNATURES = 0;
        // flatten joins the three inner lists in order, giving six entries: three package names,
        // each paired with the same two hex strings, with the integer argument 3 for the first
        // package, 2 for the second and 1 for the third.
        PROVIDERS = CollectionsKt.flatten((List) CollectionsKt.listOf(
                new List[] {
                        CollectionsKt.listOf(new VkAuthJalsaVelProvider[] {
                                new VkAuthJalsaVelProvider("com.vkontakte.android", "48761eef50ee53afc4cc9c5f10e6bde7f8f5b82f", 3),
                                new VkAuthJalsaVelProvider("com.vkontakte.android", "86259288a43f6c409a922bc3ce40ba08085bbadb", 3)
                        }),
                        CollectionsKt.listOf(new VkAuthJalsaVelProvider[] {
                                new VkAuthJalsaVelProvider("com.vk.im", "48761eef50ee53afc4cc9c5f10e6bde7f8f5b82f", 2),
                                new VkAuthJalsaVelProvider("com.vk.im", "86259288a43f6c409a922bc3ce40ba08085bbadb", 2)
                        }),
                        CollectionsKt.listOf(new VkAuthJalsaVelProvider[] {
                                new VkAuthJalsaVelProvider("com.vk.calls", "48761eef50ee53afc4cc9c5f10e6bde7f8f5b82f", 1),
                                new VkAuthJalsaVelProvider("com.vk.calls", "86259288a43f6c409a922bc3ce40ba08085bbadb", 1)
                        })
                }
        ));
    }

}
