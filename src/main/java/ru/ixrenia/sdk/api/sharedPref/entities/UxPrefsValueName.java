package ru.ixrenia.sdk.api.sharedPref.entities;

import pe.b_2;

/**
 * Each annotation string repeats its constant's name exactly.
 */
public enum UxPrefsValueName {
    @b_2("UX_SAVED_REQUESTS")
    UX_SAVED_REQUESTS,
    @b_2("UX_START_GLOBAL_TIMER")
    UX_START_GLOBAL_TIMER;
}
