/*
 * Drives a confirmation screen with a user card, an info list and allow and deny buttons, backed
 * by a presenter built from the CODE argument. onViewCreated binds every view, configures the user
 * card shimmer, and wires the retry, allow, deny and scroll listeners. It attaches itself to the
 * presenter as its final step. From then on the presenter calls the LoginConfirmationView methods,
 * and each one switches the same shared views between the loading, retry, list and status layouts.
 * Button clicks go back to the presenter, and close and clearInput both leave through the
 * activity's back press.
 */
package auth.loginconfirmation

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vk.auth.ui.AuthImageHelper
import com.vk.auth.base.BaseAuthFragment
import com.vk.auth.loginconfirmation.VkLoginConfirmationPresenter
import com.vk.auth.loginconfirmation.VkLoginConfirmationStatusType
import com.vk.auth.ui.VkLoadingButton
import com.vk.core.extensions.d
import com.vk.core.extensions.f
import com.vk.core.extensions.h
import com.vk.core.extensions.k
import com.vk.core.extensions.l
import com.vk.core.extensions.v
import com.vk.core.extensions.w
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.util.Screen
import com.vk.superapp.api.dto.restore.VkRestoreInstantAuth
import com.vk.superapp.ui.shimmer.Shimmer
import com.vk.superapp.ui.shimmer.ShimmerFrameLayout
import image.glide.GlideImageController
import kz.belmevo.android.app.R
import app.callbacks6.AuthPresenter
import app.navigation8.SuperappBridges
import ui.animation.TextViewUtils

class LoginConfirmationFragment : BaseAuthFragment<AuthPresenter<*>>(), LoginConfirmationView {
    private lateinit var scrollContainer: NestedScrollView
    private lateinit var shadow: ImageView
    /**
     * Created in onViewCreated with the fragment's context. Its view goes into the avatar
     * placeholder, and showCodeSent loads the avatar URL through it.
     */
    private lateinit var avatarController: GlideImageController
    private lateinit var usernameView: TextView
    private lateinit var userCityView: TextView
    private lateinit var allowButton: VkLoadingButton
    private lateinit var denyButton: VkLoadingButton

    private lateinit var infoRecycler: RecyclerView
    /**
     * Built with the fragment rather than in onViewCreated, so the same adapter and its items are
     * attached again if the view is recreated.
     */
    private val infoAdapter = ConfirmationInfoAdapter()

    /**
     * showAccounts, showRetry, showError and showLoading set both shimmers; showCodeSent sets only
     * userShimmer.
     */
    private lateinit var shimmer: ShimmerFrameLayout
    private lateinit var userShimmer: ShimmerFrameLayout
    private lateinit var userAvatarShimmer: View
    private lateinit var userNameShimmer: View
    private lateinit var errorRetryContainer: View

    private lateinit var statusContainer: ViewGroup
    private lateinit var statusIcon: ImageView
    private lateinit var statusTitle: TextView
    private lateinit var statusSubtitle: TextView
    private lateinit var statusButton: TextView

    override fun createPresenter(savedState: Bundle?): AuthPresenter<*> {
        // requireArguments throws IllegalStateException when the fragment has no arguments, and a
        // bundle without CODE gives 0.
        val code = requireArguments().getInt("CODE")
        return VkLoginConfirmationPresenter(requireContext(), code)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        return inflater.inflate(R.layout.vk_login_confirmation, container, false)
    }

    /**
     * Every lateinit field is assigned here before attachView runs at the end, so callbacks the
     * presenter makes on attach find their views. Reading a field earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scrollContainer = view.findViewById(R.id.scroll_view)
        shadow = view.findViewById(R.id.shadow)
        view.findViewById<TextView>(R.id.title)
        SuperappBridges.superappImage
        avatarController = GlideImageController(requireContext())
        view.findViewById<VKPlaceholderView>(R.id.user_avatar_placeholder).a(avatarController.view)
        shimmer = view.findViewById(R.id.shimmer_container)
        userShimmer = view.findViewById(R.id.user_shimmer_container)
        userAvatarShimmer = view.findViewById(R.id.user_avatar_shimmer)
        userNameShimmer = view.findViewById(R.id.username_shimmer)
        // The c(), c = false, invalidate() sequence recurs in showAccounts, showCodeSent and
        // showRetry, while showLoading and showError use c = true then b(). invalidate schedules a
        // redraw after the field change.
        userShimmer.c()
        userShimmer.c = false
        userShimmer.invalidate()
        val shimmerContext = requireContext()
        val builder = Shimmer.b_2()
        builder.a.k = false
        builder.d(f(R.attr.vk_background_highlighted, shimmerContext))
        val highlightBuilder = builder.b(0.08f)
        highlightBuilder.a.d = f(R.attr.vk_background_hover, shimmerContext)
        // Highlight colour keeps its RGB and gets an alpha of 0.2
        val alpha = (Math.min(1.0f, Math.max(0.0f, 0.2f)) * 255.0f).toInt() shl 24
        // Keeps the low 24 colour bits and replaces the top byte: 0.2 * 255 = 51, so alpha is
        // 0x33000000 and 0xFF123456 becomes 0x33123456.
        highlightBuilder.a.d = alpha or (highlightBuilder.a.d and 0xffffff)
        // Only userShimmer receives this built configuration.
        userShimmer.a(highlightBuilder.c(Screen.b(360)).a())
        errorRetryContainer = view.findViewById(R.id.error_retry_container)
        // Each listener here casts the presenter from createPresenter to
        // LoginConfirmationPresenter, so that presenter must implement it or the click throws
        // ClassCastException.
        view.findViewById<View>(R.id.error_retry).setOnClickListener { (presenter as LoginConfirmationPresenter).onRetryClick() }
        usernameView = view.findViewById(R.id.username)
        userCityView = view.findViewById(R.id.user_city)
        infoRecycler = view.findViewById(R.id.info_recycler)
        infoRecycler.setAdapter(infoAdapter)
        infoRecycler.setLayoutManager(LinearLayoutManager(requireContext()))
        allowButton = view.findViewById(R.id.allow)
        denyButton = view.findViewById(R.id.deny)
        allowButton.setOnClickListener { (presenter as LoginConfirmationPresenter).onAllowClick() }
        denyButton.setOnClickListener { (presenter as LoginConfirmationPresenter).onDenyClick() }
        statusContainer = view.findViewById(R.id.status_container)
        statusIcon = view.findViewById(R.id.status_icon)
        statusTitle = view.findViewById(R.id.status_title)
        statusSubtitle = view.findViewById(R.id.status_subtitle)
        statusButton = view.findViewById(R.id.status_button)
        // The starting argument is whether the content can scroll up. The listener then passes
        // scrollY != 0, so scrollY 0 gives false and any other offset gives true.
        shadow.w(scrollContainer.canScrollVertically(-1))
        scrollContainer.setOnScrollChangeListener { _: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int -> shadow.w(scrollY != 0) }
        (presenter as LoginConfirmationPresenter).attachView(this)
    }

    override fun showSuccess() {
        // Only the deny button is marked loading here; hideLoading does the same for allow.
        denyButton.setLoading(true)
        allowButton.isEnabled = false
        denyButton.isEnabled = false
    }

    override fun showAccounts(infoItems: ArrayList<InfoItem>) {
        shimmer.c()
        shimmer.k()
        userShimmer.c()
        userShimmer.c = false
        userShimmer.invalidate()
        userShimmer.k()
        errorRetryContainer.k()
        infoRecycler.v()
        // Replaces rather than appends: infoItems is copied in order with duplicates kept, an
        // empty list leaves the list empty, and notifyDataSetChanged rebinds every row.
        infoAdapter.items.clear()
        infoAdapter.items.addAll(infoItems)
        infoAdapter.notifyDataSetChanged()
        allowButton.v()
        denyButton.v()
    }

    override fun hideLoading() {
        allowButton.setLoading(true)
        allowButton.isEnabled = false
        denyButton.isEnabled = false
    }

    override fun showStatus(statusType: VkLoginConfirmationStatusType) {
        // Uses the opposite calls from showTimer on the same four views, so the two methods switch
        // between the status block and the scroll content with its buttons.
        scrollContainer.k()
        allowButton.k()
        denyButton.k()
        statusContainer.v()
        // With no context the drawable is null, and setImageDrawable clears the icon.
        statusIcon.setImageDrawable(context?.d(statusType.iconResId, statusType.iconColorAttrId))
        statusTitle.setText(statusType.titleResId)
        // Passes null when subtitleResId is null or the fragment has no context.
        TextViewUtils.setTextOrGone(statusSubtitle, statusType.subtitleResId?.let { getContext()?.getString(it) })
        statusButton.setText(statusType.buttonResId)
        // The listener is replaced on each call and captures this statusType, so the action
        // reported is the latest status shown.
        statusButton.setOnClickListener {
            (presenter as LoginConfirmationPresenter).onStatusActionClick(statusType)
        }
    }

    override fun showCodeSent(avatarUrl: String?, username: String, city: String?) {
        // requireContext throws IllegalStateException if the fragment is detached when the
        // presenter calls this.
        val context = requireContext()
        avatarController.loadUrl(avatarUrl, AuthImageHelper.createPlaceholderImage(context, 6))
        usernameView.text = username
        TextViewUtils.setTextOrGone(userCityView, city)
        userShimmer.c()
        userShimmer.c = false
        userShimmer.invalidate()
        // Only the user card shimmer changes; the outer shimmer and the list keep the state that
        // the previous call left.
        userShimmer.k()
    }

    override fun showTimer() {
        scrollContainer.v()
        allowButton.v()
        denyButton.v()
        statusContainer.k()
    }

    override fun showKeyboard() {
        // Clears both loading flags and enables both buttons, undoing showSuccess or hideLoading.
        // setInteractionEnabled changes only the enabled state and leaves the loading flags as
        // they are.
        allowButton.setLoading(false)
        allowButton.isEnabled = true
        denyButton.setLoading(false)
        denyButton.isEnabled = true
    }

    override fun showRetry() {
        shimmer.c()
        shimmer.k()
        userShimmer.c()
        userShimmer.c = false
        userShimmer.invalidate()
        userShimmer.v()
        // showRetry tints the user placeholders with vk_background_highlighted and showError with
        // vk_background_page. showLoading sets no tint, so it keeps whichever of these ran last.
        val color = ColorStateList.valueOf(f(R.attr.vk_background_highlighted, requireContext()))
        userAvatarShimmer.backgroundTintList = color
        userNameShimmer.backgroundTintList = color
        errorRetryContainer.v()
        infoRecycler.k()
        // The buttons get l() here, where showLoading, showError and showStatus use k().
        allowButton.l()
        denyButton.l()
    }

    override fun showError() {
        shimmer.b()
        shimmer.v()
        userShimmer.c = true
        userShimmer.b()
        userShimmer.v()
        // Apart from this tint, showError runs the same calls as showLoading.
        val color = ColorStateList.valueOf(f(R.attr.vk_background_page, requireContext()))
        userAvatarShimmer.backgroundTintList = color
        userNameShimmer.backgroundTintList = color
        errorRetryContainer.k()
        infoRecycler.k()
        allowButton.k()
        denyButton.k()
    }

    override fun setInteractionEnabled(enabled: Boolean) {
        val buttonsEnabled = enabled
        allowButton.isEnabled = buttonsEnabled
        denyButton.isEnabled = buttonsEnabled
    }

    override fun clearInput() {
        // Clears nothing itself; it only triggers the activity's back press, and does nothing when
        // the fragment is detached because activity is then null.
        val currentActivity = activity
        currentActivity?.onBackPressed()
    }

    /**
     * Runs both shimmers over the placeholders while the request is on its way; the list, the retry block and the
     * buttons wait.
     */
    override fun showLoading() {
        shimmer.b()
        shimmer.v()
        userShimmer.c = true
        userShimmer.b()
        userShimmer.v()
        errorRetryContainer.k()
        infoRecycler.k()
        allowButton.k()
        denyButton.k()
    }

    /**
     * The sign-in still waits for an answer, so the content and both buttons show.
     */
    override fun showData(data: VkRestoreInstantAuth) {
        // data is not read.
        showTimer()
    }

    override fun showDeclined() {
        // Always uses the fixed SUCCESS_DENY status, so its action button reports that type to
        // onStatusActionClick.
        showStatus(VkLoginConfirmationStatusType.SUCCESS_DENY)
    }

    override fun close() {
        // Same exit as clearInput.
        activity?.onBackPressed()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
