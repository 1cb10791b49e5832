/*
 * Lists the kit's feature toggles as enum constants, each with the string key it is looked up by,
 * and answers queries on them. Checking a toggle always returns false and observing one always
 * throws, so no constant ever reports itself as enabled.
 */
package com.vk.toggle.anonymous

import reactive.Outcome
import togglekeys.ToggleKey as ProductBigRowViewHolder

class SakFeatures {
	/**
	 * Each constant supplies the key that ProductBigRowViewHolder requires, and no two keys are
	 * equal.
	 */
	enum class Type(override val key: String) : ProductBigRowViewHolder {
		FEATURE_TEST_TOGGLE("test_sak_toggle"),
		FEATURE_OAUTH_TOGGLE("vkc_oauth_enable"),
		FEATURE_STRONG_PASSWORD("vkc_strong_password_android"),
		FEATURE_CONTINUE_OTP_DISABLED("vkc_otp_continue_disabled"),
		FEATURE_SIGN_ANONYMOUS_TOKEN("sak_sign_anonymous_token"),
		FEATURE_TEST_ANONYMOUS_TOGGLE("vkc_test_anonymous_toggle"),
		FEATURE_TINKOFF_APP_TO_APP_TOGGLE("vkc_tinkoff_app_to_app_android"),
		FEATURE_VKC_USE_MULTI_SESSIONS_DEBUG("vkc_use_multi_sessions_debug"),
		FEATURE_VKC_USE_MULTI_SESSIONS_PROD("vkc_use_multi_sessions_prod"),
		FEATURE_CHOOSE_HOST("sak_vk_ru_android"),
		FEATURE_VKC_USE_SWITCHER_DEBUG("vkc_use_switcher_debug"),
		FEATURE_VKC_USE_SWITCHER_BETA("vkc_use_switcher_beta"),
		FEATURE_VKC_USE_SWITCHER_RELEASE("vkc_use_switcher_release"),
		FEATURE_REFRESH_CAPTCHA("vkc_refresh_captcha"),
		FEATURE_CAPTCHA_IMAGE_RATIO("vkc_captcha_image_ratio_androi"),
		FEATURE_VOIP_ANONYM_QUEUE("voip_anonym_queue"),
		;

		// The kit's toggle manager (managerSak) fetches the toggles from VK's server, which is not here (nothing sets
		// the manager up): every kit feature is off
		fun hasFeatureEnabled(): Boolean = false

		/**
		 * Every call throws UninitializedPropertyAccessException before any Outcome exists, so a
		 * caller that subscribes gets the exception rather than a value.
		 */
		fun observeFeatureEnabled(): Outcome<Boolean> =
			throw UninitializedPropertyAccessException("lateinit property managerSak has not been initialized")
	}
}
