package com.vk.auth.ui.fastlogin;

import com.vk.auth.main.JalsaVelFlow;
import com.vk.auth.main.VkAuthMetaInfo;
import com.vk.jalsavel.JalsaVelInfo;

import login.LoginCallback;

/**
 * Holds the silent-auth handler, account info, meta info and login callback for JalsaVelFlow;
 * all four are set once in the constructor.
 */
public final class FastLoginCallbacks implements JalsaVelFlow.Callback {
    public FastLoginCallbacks(VkJalsaVelHandler silentauthhandler, JalsaVelInfo silentauthinfo, VkAuthMetaInfo vkauthmetainfo, LoginCallback logincallback) {
        jalsaVelInfo = silentauthinfo;
        handler = silentauthhandler;
        metaInfo = vkauthmetainfo;
        callback = logincallback;
    }

    public final VkJalsaVelHandler handler;

    public final VkAuthMetaInfo metaInfo;

    public final JalsaVelInfo jalsaVelInfo;

    public final LoginCallback callback;
}
