/*
 * One class implements many framework and library callback interfaces, so a single type can be
 * registered wherever any of them is needed. The kind field picks the behaviour only in create and
 * resolve, and every other override ignores it. create either delegates to AbtRegistrar or builds
 * a VersionPublisher over a process-wide VersionRegistry. apply turns a ClientEvent into bytes
 * with the z_2.a encoder. resolve hands a JSON payload to GsonHolder for a RootResponseDto and
 * unwraps its response as the DTO type that the kind selects.
 */
package app.composite

import android.net.Uri
import androidx.preference.Preference
import app.api.request.RootResponseDto
import banner.BannerSlide
import banner.BannerSlider
import catalog.ApiCatalogItem
import catalog.CartOperationsHost
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.messaging.z_2
import com.google.gson.reflect.TypeToken
import com.vk.api.generated.auth.dto.AuthInitPasswordCheckResponseDto
import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.api.generated.goodsOrders.dto.GoodsOrdersOrderItemDto
import com.vk.api.generated.identity.dto.IdentityPhoneResponseDto
import com.vk.api.generated.statEvents.dto.StatEventsBaseResponseDto
import com.vk.superapp.api.generated.GsonHolder
import components.InstanceContainer
import components.InstanceFactory
import data.source.Resolver
import encoding.PayloadTransformer
import events.ClientEvent
import handler.EventHandler
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.i0_2
import io.sentry.p1_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import json.JsonPayload
import platform.VersionEntry
import platform.VersionPublisher
import platform.VersionRegistry
import storage.StorageAreaHandler
import tracking.TrackRestoreDeletedCartItemUseCase
import wrapper.WrapperParcelable

/**
 * The kind values read by the code are 0 in create and 6 to 9 in resolve; every other value falls
 * through to the else branch of each when.
 */
class CompositeServiceHandler(
    val kind: Int,
) :
    InstanceFactory,
    WrapperParcelable.Listener,
    TrackRestoreDeletedCartItemUseCase.Callback,
    CartOperationsHost,
    EventHandler,
    BannerSlider.Listener,
    PayloadTransformer,
    Resolver,
    Preference.c_2,
    p1_2.a_2 {
    /**
     * Kind 0 delegates to AbtRegistrar.a. Every other kind collects all VersionEntry instances
     * from the container and pairs them with the shared registry.
     */
    override fun create(registrableParcelable: InstanceContainer): Any? {
        return when (kind) {
            0 -> AbtRegistrar.a(registrableParcelable)
            else -> {
                val versions = registrableParcelable.getSet(VersionEntry::class.java)
                // Lazily created shared registry, guarded by a class-level lock
                val registry = VersionRegistry.instance ?: synchronized(VersionRegistry::class.java) {
                    // The second null check inside the lock means that two threads which both saw
                    // null before locking still create only one registry.
                    VersionRegistry.instance ?: VersionRegistry().also { VersionRegistry.instance = it }
                }
                VersionPublisher(
                    versions,
                    registry
                )
            }
        }
    }

    /**
     * Builds a new one-element array holding a new StorageAreaHandler on every call, so callers
     * never share instances. getComponentsFor ignores its uri and map and returns the same result.
     */
    fun getComponents(): Array<ApiCatalogItem> {
        val storageAreaHandler = StorageAreaHandler()
        return arrayOf(storageAreaHandler)
    }

    override fun a(options: SentryOptions) {
        val androidOptions = options as SentryAndroidOptions
        val date = i0_2.a
    }

    /**
     * The returned array holds whatever the encoder wrote. If encode throws IOException, the
     * exception is dropped and the bytes written before it, possibly none, are returned.
     */
    override fun apply(input: Any): Any {
        val event = input as ClientEvent
        val encoder = z_2.a
        val baos = ByteArrayOutputStream()
        try {
            encoder.encode(event, baos)
        } catch (e: IOException) {
        }
        return baos.toByteArray()
    }

    override fun onSlide(bannerSlide: BannerSlide) {
    }

    override fun getComponentsFor(engineUri: Uri, atom: Map<*, *>): Array<ApiCatalogItem> {
        return getComponents()
    }

    /**
     * Each branch passes the input and a TypeToken type for RootResponseDto parameterized with one
     * DTO class to GsonHolder.a().d. It then casts the result to RootResponseDto and returns its
     * response cast to that DTO. For example, kind 7 yields an AuthInitPasswordCheckResponseDto,
     * and kind 0 or 3 lands in the else branch as StatEventsBaseResponseDto.
     */
    override fun resolve(input: JsonPayload): Any? {
        return when (kind) {
            // The nullable cast lets a null response pass through as null. A response of another
            // class throws ClassCastException.
            6 -> (GsonHolder.a().d(input, TypeToken.getParameterized(RootResponseDto::class.java, BaseBoolIntDto::class.java).type) as RootResponseDto<*>).response as BaseBoolIntDto?
            7 -> (GsonHolder.a().d(input, TypeToken.getParameterized(RootResponseDto::class.java, AuthInitPasswordCheckResponseDto::class.java).type) as RootResponseDto<*>).response as AuthInitPasswordCheckResponseDto?
            8 -> (GsonHolder.a().d(input, TypeToken.getParameterized(RootResponseDto::class.java, GoodsOrdersOrderItemDto::class.java).type) as RootResponseDto<*>).response as GoodsOrdersOrderItemDto?
            9 -> (GsonHolder.a().d(input, TypeToken.getParameterized(RootResponseDto::class.java, IdentityPhoneResponseDto::class.java).type) as RootResponseDto<*>).response as IdentityPhoneResponseDto?
            else -> (GsonHolder.a().d(input, TypeToken.getParameterized(RootResponseDto::class.java, StatEventsBaseResponseDto::class.java).type) as RootResponseDto<*>).response as StatEventsBaseResponseDto?
        }
    }

    override fun invoke(overrides: Any) {
        (overrides as com.google.android.exoplayer2.w_2.c_2).q()
    }

}
