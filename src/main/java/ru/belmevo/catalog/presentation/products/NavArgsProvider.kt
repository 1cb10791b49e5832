package ru.belmevo.catalog.presentation.products

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * [Bundle] аргументов к фрагменту.
 *
 * @throws IllegalStateException если аргументы отсутствуют
 */
internal class NavArgsProvider(private val fragment: Fragment) : Function0<Bundle> {

    /**
     * Read at call time, so calling before arguments are set throws.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: error("Fragment $fragment has null arguments")
}
