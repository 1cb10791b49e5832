/*
 * One static relay of Country values, shared by every class that reads this field.
 */
package app.text;

import com.vk.auth.enterphone.choosecountry.Country;

import observable.EventRelay;

import org.jetbrains.annotations.NotNull;

public final class CountryCache {

    @NotNull
    public static final EventRelay<Country> countries = new EventRelay<>();

}
