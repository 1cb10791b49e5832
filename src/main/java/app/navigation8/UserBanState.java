package app.navigation8;

import com.google.firebase.crashlytics.internal.common.j0_2;
import com.vk.superapp.core.api.models.BanInfo;

public final class UserBanState implements VkConnectAuthBridge {
	/**
	 * Both fields are public and never set by this class; callers assign them directly.
	 */
	public j0_2 reportData;
	public BanInfo banInfo;

	/** Whether the account is banned: it is while it holds a ban's info. */
	public final boolean isBanned() {
		return banInfo != null;
	}
	
	public final String banReason() {
		throw null;
	}
}
