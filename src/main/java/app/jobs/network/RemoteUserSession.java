/*
 * Builds a user session from a package name, pid and uid, either given directly or read from a
 * platform RemoteUserInfo.
 */
package app.jobs.network;

import android.media.session.MediaSessionManager;

import media.SessionLogger;

public final class RemoteUserSession extends BaseUserSession {
    public RemoteUserSession(final String packageName, final int pid, final int uid) {
        super(packageName, pid, uid);

        SessionLogger.log(packageName, pid, uid);
    }

    /**
     * Unlike the other constructor, this path does not call SessionLogger.
     */
    public RemoteUserSession(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        super(remoteUserInfo.getPackageName(), remoteUserInfo.getPid(), remoteUserInfo.getUid());
    }
}
