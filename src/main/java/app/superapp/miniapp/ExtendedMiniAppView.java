/*
 * Extends MiniAppView and its Host with no added members.
 */
package app.superapp.miniapp;

public interface ExtendedMiniAppView extends MiniAppView {

    interface ExtendedHost extends MiniAppView.Host {
    }

}
