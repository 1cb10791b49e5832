/*
 * Enumerates bridge event names, each carrying a visibility flag that is fixed at its declaration
 * and read back through isPublic. Most constants pass true, and a minority such as Logout, Alert
 * or InstallBundle pass false. No SerializedName annotations are present, so name() and valueOf
 * use the mixed-case identifiers exactly as written; for example, valueOf("GetEmail") returns
 * GetEmail. A static companion object is created once, when the class initializes.
 */
package com.vk.superapp.js.bridge.events;

import org.jetbrains.annotations.NotNull;

public enum EventNames {
    /**
     * Each argument becomes publicFlag; inserting or reordering constants shifts the ordinal() of
     * every later one.
     */
    DonutSubscriptionPaid(false),
    TapticNotificationOccurred(true),
    AddToFavorites(true),
    SendPayload(true),
    AudioPaused(true),
    CallAPIMethod(true),
    DenyNotifications(true),
    CreateHash(true),
    ResizeWindow(true),
    AudioUnpaused(true),
    DeviceMotionStart(true),
    ShowNativeAds(true),
    GetUserInfo(true),
    SecureTokenGetInfo(true),
    GetAuthToken(true),
    InitAds(true),
    ShowRequestBox(true),
    Close(true),
    GetEmail(true),
    GetMyTrackerId(false),
    GetPhoneNumber(true),
    RetargetingPixel(true),
    ViewRestore(true),
    UsersSearch(false),
    ShowOrderBox(true),
    OpenLiveCoverCamera(false),
    Logout(false),
    SetLocation(true),
    StorageSet(true),
    AppTrackEvent(true),
    GetClientLogs(false),
    OpenCodeReader(true),
    GetCustomConfig(false),
    SetPaymentToken(false),
    AddToHomeScreen(true),
    FlashSetLevel(true),
    AllowMessagesFromGroup(true),
    TapticSelectionChanged(true),
    OpenWallPost(true),
    ShowInviteBox(true),
    ShowWallPostBox(true),
    SubscribeStoryApp(true),
    OpenPayForm(true),
    AuthByExchangeToken(false),
    Share(true),
    EnableSwipeBack(true),
    GetGeodata(true),
    LoadAds(true),
    TapticImpactOccurred(true),
    AddToMenu(true),
    GetCommunityToken(true),
    AddToCommunity(true),
    OpenContacts(true),
    StorageGetKeys(true),
    LeaveGroup(true),
    StorageGet(true),
    UpdateConfig(true),
    ShowLeaderBoardBox(true),
    FriendsSearch(false),
    DownloadFile(true),
    LocationChanged(true),
    GetFriends(true),
    SendToClient(true),
    Scroll(true),
    AudioTrackChanged(true),
    UpdateCommunityPage(false),
    ShowStoryBox(true),
    OpenApp(true),
    ViewHide(true),
    ShowCommunityWidgetPreviewBox(true),
    SecureTokenRequestAccess(true),
    SecureTokenGet(true),
    GetClientLogsAvailability(false),
    ProfileEditSuccess(false),
    DisableSwipeBack(true),
    GroupCreated(false),
    AllowNotifications(true),
    CopyText(true),
    GetClientVersion(true),
    AccelerometerStop(true),
    GetPersonalCard(true),
    GyroscopeStart(true),
    AudioStopped(true),
    InstallBundle(false),
    AccelerometerStart(true),
    AddToHomeScreenInfo(true),
    DeviceMotionStop(true),
    FlashGetInfo(true),
    OpenP2P(false),
    CheckAllowedScopes(true),
    ShowArticleBox(false),
    SetViewSettings(true),
    SetSwipeSettings(true),
    SecureTokenRemove(true),
    ShowImages(true),
    ForceLogout(false),
    SecureTokenSet(true),
    GetGroupInfo(true),
    Alert(false),
    GyroscopeStop(true),
    JoinGroup(true),
    Recommend(true);

    /**
     * Set once in the constructor and never reassigned, so a constant's visibility cannot change
     * at runtime.
     */
    private final boolean publicFlag;
    @NotNull
    public static final EventNamesCompanion Companion;

    private EventNames(boolean publicFlag) {
        this.publicFlag = publicFlag;
    }

    /**
     * Returns the declared flag directly: true for Close and false for DonutSubscriptionPaid.
     */
    public final boolean isPublic() {
        return this.publicFlag;
    }

    static {
        // Runs only after every constant has been constructed, so Companion is still null inside
        // the constructor and must not be used there.
        Companion = new EventNamesCompanion();
    }

    /**
     * Declares no members, so its single instance carries no state or behavior.
     */
    public static final class EventNamesCompanion {
    }
}
