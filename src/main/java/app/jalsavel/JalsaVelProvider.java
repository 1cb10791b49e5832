/*
 * Provider contract that also receives results as a JalsaVelCallback; getAuthInfo takes an
 * explicit timeout, while getTimeout and isEnabled are separate queries.
 */
package app.jalsavel;

import com.vk.jalsavel.JalsaVelInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface JalsaVelProvider extends JalsaVelCallback {

    @NotNull
    com.vk.jalsavel.client.ProviderCollection getClient();

    @NotNull
    List<JalsaVelInfo> getAuthInfo(long timeout);

    long getTimeout();

    boolean isEnabled();

}
