/*
 * Base for screens that offer to continue with an already found profile. Screen data comes from
 * the fragment arguments, and the subclass supplies the layout. onViewCreated finds the shared
 * views, wires the two buttons to the presenter, runs the subclass's setupViews and then bindData,
 * and only then attaches the view to the presenter. Most view callbacks are left empty, and the
 * loading state only toggles the login button.
 */
package app.existingprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks6.BaseLogoFragment
import com.vk.auth.screendata.VkExistingProfileScreenData
import com.vk.auth.ui.VkLoadingButton
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import image.glide.GlideImageController
import kz.belmevo.android.app.R
import app.navigation8.SuperappBridges

abstract class AbstractExistingProfileFragment : BaseLogoFragment<ExistingProfilePresenter>(), DataView {

    companion object {
        @JvmField
        val defaultCode = 0
    }

    abstract val layoutId: Int
    abstract fun setupViews(view: View)
    abstract fun bindData()
    abstract fun releaseResources()

    lateinit var nameView: TextView
    lateinit var notMyAccountButton: View
    lateinit var avatarController: VKImageController<out View>

    final override fun createPresenter(bundle: Bundle?) =
        ExistingProfilePresenter(data)

    lateinit var data: VkExistingProfileScreenData

    lateinit var loginButton: VkLoadingButton

    override fun showLoginError(login: String, password: String?) {}

    fun showProgress(show: Boolean) {}

    override fun reset() {}

    final override fun setLoading(loading: Boolean) {
        // While loading, the login button is disabled, so a second tap cannot start another
        // sign-in.
        loginButton.isEnabled = !loading
    }

    override fun setTitle(error: String) {}

    /** The login view's setLoading under its other name. */
    final override fun setLoading3(isLoading: Boolean) = setLoading(isLoading)

    /** Nothing to lock unless a screen has an input (the password screen overrides it). */
    override fun setInteractionEnabled(isEnabled: Boolean) {}

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so data is ready if the base class builds the presenter
        // there. The !! throws when arguments are absent or hold no "screen_data".
        data = arguments?.getParcelable<VkExistingProfileScreenData>("screen_data")!!
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createContentView(inflater, container, layoutId)
    }

    final override fun onDestroy() {
        // The subclass frees its resources first, the presenter is torn down next, and
        // super.onDestroy runs last.
        releaseResources()
        (presenter as ExistingProfilePresenter).onDestroy()
        super.onDestroy()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val avatarPlaceholder =
            view.findViewById<VKPlaceholderView>(R.id.existing_profile_avatar_placeholder)
        nameView = view.findViewById(R.id.name)
        notMyAccountButton = view.findViewById(R.id.not_my_account)
        loginButton = view.findViewById(R.id.continue_btn)

        SuperappBridges.superappImage
        avatarController = GlideImageController(requireContext())
        avatarPlaceholder.a((avatarController as GlideImageController).view)

        loginButton.setOnClickListener { (presenter as ExistingProfilePresenter).onLoginClick() }

        notMyAccountButton.setOnClickListener { (presenter as ExistingProfilePresenter).onNotMyAccountClick() }

        // setupViews must come before bindData, which reads the views it assigns. attachView comes
        // last because the presenter then calls back into the view, for example setLoading, which
        // needs loginButton assigned.
        setupViews(view)
        bindData()
        (presenter as ExistingProfilePresenter).attachView(this)
    }
}
