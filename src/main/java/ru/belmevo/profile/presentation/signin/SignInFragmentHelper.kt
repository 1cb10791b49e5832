/*
 * Declares a helper constructed from a SignInFragment, with no members of its own.
 */
package ru.belmevo.profile.presentation.signin

class SignInFragmentHelper(fragment: SignInFragment)
