/*
 * Reports an enabled flag and a count; ResultProvider.getState returns it.
 */
package app.browser.orders;

public interface StateSource {
    boolean isEnabled();

    int getCount();

}
