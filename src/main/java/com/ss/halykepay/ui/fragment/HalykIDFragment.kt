/*
 * Lets the user pay with a chosen bank card and, optionally, spend GO bonuses against the amount.
 * onViewCreated takes the EpayViewModel shared with the activity, styles the views from its colour
 * strings, fills in the amount labels, hooks up the listeners and LiveData observers, and then
 * asks for the card list. The card list comes back through hbCardsObserver into
 * viewModel.halykBankCards, where the dropdown reads it. Picking a card stores selectedHBCard and
 * requests that card's bonus, which goBonusObserver then shows. The click handlers live in the
 * companion object and take the fragment as a parameter.
 */
package com.ss.halykepay.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ss.halykepay.R
import com.ss.halykepay.data.model.HalykBankCardsResponse
import com.ss.halykepay.ui.components.CardDropDown
import com.ss.halykepay.ui.components.DropDownMenu
import com.ss.halykepay.ui.vm.EpayViewModel
import com.ss.halykepay.utils.formatAmount

class HalykIDFragment : Fragment(R.layout.fragment_halyk_id) {
    /**
     * Set only in onViewCreated; every handler below reads it, so none may run before that
     * assignment.
     */
    private lateinit var viewModel: EpayViewModel

    companion object {
        @JvmStatic
        fun newInstance(): HalykIDFragment {
            return HalykIDFragment()
        }

        /**
         * Does nothing until a card has been picked in the dropdown; otherwise it starts the
         * payment with the current bonus switch state and then moves to the loading screen.
         */
        private fun onPayClick(
            fragment: HalykIDFragment,
            it: View,
        ) {
            fragment.viewModel.selectedHBCard?.let { card ->
                fragment.viewModel.halykIDPay(card, fragment.requireView().findViewById<Switch>(
                    R.id.switchGoBonus).isChecked)
                fragment.findNavController().navigate(R.id.loadingFragment, null, null)
            }
        }

        private fun onHbCardsChanged(
            fragment: HalykIDFragment,
            list: List<HalykBankCardsResponse>?,
        ) {
            // The list may be null; onCardDropDownClick turns null into an empty list.
            fragment.viewModel.halykBankCards = list
        }

        private fun onCancelClick(
            fragment: HalykIDFragment,
            it: View,
        ) {
            // Finishes the whole host activity instead of going back one screen.
            fragment.activity?.finish()
        }

        private fun onGoBonusChanged(
            fragment: HalykIDFragment,
            it: Double?,
        ) {
            // With a bonus of 1200 and an amount of 5000, the title shows 1200, the balance line
            // shows 3800 and the bonus line shows 1200. A null bonus resets only the title to
            // zero, so the balance and bonus lines keep their earlier text.
            if (it != null) {
                fragment.requireView().findViewById<TextView>(R.id.textViewTitleGoBonus).text =
                    "Потратить Бонусы ${it.formatAmount()} GO!"
                fragment.requireView().findViewById<TextView>(R.id.textViewBalance).text =
                    (fragment.viewModel.amount - it).formatAmount()
                fragment.requireView().findViewById<TextView>(R.id.textViewBonus).text =
                    it.formatAmount()
            } else {
                fragment.requireView().findViewById<TextView>(R.id.textViewTitleGoBonus).text =
                    "Потратить Бонусы ${0.0.formatAmount()} GO!"
            }

        }

        /**
         * Rebuilds the pay button label from viewModel.goBonus as it stands when the switch is
         * toggled, with null counted as 0. For example, amount 5000 and bonus 1200 show 3800 when
         * checked and 5000 when unchecked.
         */
        fun onGoBonusSwitchChanged(
            fragment: HalykIDFragment,
            it: CompoundButton,
            checked: Boolean,
        ) {
            if (checked) {
                fragment.requireView().findViewById<TextView>(R.id.halykIDButtonTextView).text =
                    fragment.getString(R.string.pay_amount_fmt,
                        (fragment.viewModel.amount - (fragment.viewModel.goBonus ?: 0.0)).formatAmount(),
                        fragment.viewModel.currency)
            } else {
                fragment.requireView().findViewById<TextView>(R.id.halykIDButtonTextView).text =
                    fragment.getString(R.string.pay_amount_fmt,
                        fragment.viewModel.amount.formatAmount(),
                        fragment.viewModel.currency)
            }
        }

        private fun onCardDropDownClick(
            fragment: HalykIDFragment,
            it: View,
        ) {
            // A null card list opens an empty dropdown with zero height.
            val cards = fragment.viewModel.halykBankCards.orEmpty()
            fragment.showDropDown(cards)
        }
    }

    /**
     * Kept as fields so the same observer instances are passed to observe in onViewCreated.
     */
    private val hbCardsObserver = Observer<List<HalykBankCardsResponse>?> { onHbCardsChanged(this, it) }

    private val goBonusObserver = Observer<Double?> { onGoBonusChanged(this, it) }

    /**
     * The four bonus views are shown or hidden together, driven only by viewModel.byGoBonuses.
     */
    private fun byGoBonuses() {
        requireView().findViewById<TextView>(R.id.textViewTitleGoBonus).visibility =
            if (viewModel.byGoBonuses) View.VISIBLE else View.GONE
        requireView().findViewById<Switch>(R.id.switchGoBonus).visibility =
            if (viewModel.byGoBonuses) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.textViewTitleBonus).visibility =
            if (viewModel.byGoBonuses) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.linearLayoutBonus).visibility =
            if (viewModel.byGoBonuses) View.VISIBLE else View.GONE
    }

    /**
     * Converts dp to px and truncates the result, so 70 dp at density 2.75 gives 192.5, which
     * becomes 192.
     */
    private fun getPxFromDp(view: View, dp: Int): Int {
        return (dp * view.resources.displayMetrics.density).toInt()
    }

    private fun showDropDown(mList: List<HalykBankCardsResponse>) {
        val dropDown = DropDownMenu(requireContext())
        // Each card gets 70 dp, so three cards make a 210 dp popup, and the width matches the
        // anchor view. The y offset of 20 passed to showAsDropDown is in pixels.
        dropDown.height = getPxFromDp(requireView(), mList.size * 70)
        dropDown.width = requireView().findViewById<CardDropDown>(R.id.cardDropDown).width
        dropDown.isOutsideTouchable = true
        dropDown.isFocusable = true
        dropDown.showAsDropDown(requireView().findViewById<CardDropDown>(R.id.cardDropDown),
            0,
            20)
        dropDown.items = mList
        // When a card is tapped, it is stored as the selection and shown on the anchor with a
        // label, a balance and an icon. The popup is then closed and the card's bonus is requested
        // by IBAN, with an empty string when the IBAN is missing. The balance is the last
        // space-separated token of currentBalance, so "KZT 15000.5" gives 15000.5, and a token
        // that does not parse shows as 0.
        dropDown.onClick = {
            viewModel.selectedHBCard = it
            val cardMask = if (it.cardInfo?.cardMask.isNullOrEmpty()) {
                ""
            } else {
                // Keeps the last four characters of the mask, so a mask ending in 4821 gives
                // "4821".
                it.cardInfo?.cardMask?.substring(it.cardInfo?.cardMask!!.length - 4)
            }

            val balance =
                it.cardInfo?.currentBalance?.split(" ")?.last()?.toDoubleOrNull()

            requireView().findViewById<CardDropDown>(R.id.cardDropDown).active(
                if (it.cardInfo?.isVirtual == true) "Virtual •$cardMask"
                else {
                    // Virtual cards take priority, then any card type containing WALLET in any
                    // case, then the generic card string. For the icon, VISA is checked before MC,
                    // and anything else gets the wallet icon.
                    if (it.cardInfo?.cardType?.uppercase()
                            ?.contains("WALLET") == true
                    ) "Homebank Wallet •$cardMask"
                    else "${getString(R.string.card)} •$cardMask"
                },
                "${balance?.formatAmount() ?: 0.0.formatAmount()} ${it.cardInfo?.currency}",
                if (it.cardInfo?.cardType?.uppercase()?.contains("VISA") == true) R.drawable.ic_visa
                else if (it.cardInfo?.cardType?.uppercase()?.contains("MC") == true)
                    R.drawable.ic_mastercard
                else R.drawable.ic_wallet
            )
            dropDown.dismiss()

            viewModel.getGoBonus(it.cardInfo?.iban.orEmpty())

        }

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // The ViewModel is scoped to the activity, so selectedHBCard and the payment state are
            // shared with other fragments of the same activity, such as the loading screen.
            viewModel = ViewModelProvider(it).get(EpayViewModel::class.java)
        }
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse, so
        // every styling line here depends on the ViewModel holding valid colour strings.
        requireView().findViewById<TextView>(R.id.halykIDButtonTextView)
            .customizePrimaryButton(Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.halykIDButtonTextView)
            .setTextColor(Color.parseColor(viewModel.bgColors.color1))

        // The secondary button background is tinted with the primary button colour, and its text
        // uses the same colour.
        val drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(requireContext(),
            R.drawable.hb_bg_btn_secondary)!!)
        DrawableCompat.setTint(drawable, Color.parseColor(viewModel.buttonColor))
        requireView().findViewById<TextView>(R.id.cancelhalykIDButtonTextView)
            .background = drawable
        requireView().findViewById<TextView>(R.id.cancelhalykIDButtonTextView)
            .setTextColor(Color.parseColor(viewModel.buttonColor))
        with(viewModel) {
            requireView().findViewById<TextView>(R.id.textViewCardTitle)
                .setTextColor(Color.parseColor(textColor))
            requireView().findViewById<TextView>(R.id.textViewTitleGoBonus)
                .setTextColor(Color.parseColor(textColor))
            requireView().findViewById<CardDropDown>(R.id.cardDropDown)
                .textColor = textColor
            requireView().findViewById<TextView>(R.id.textViewTitleBonus)
                .setTextColor(Color.parseColor(textColor))
            requireView().findViewById<TextView>(R.id.textViewTitleFromCard)
                .setTextColor(Color.parseColor(textColor))
            requireView().findViewById<TextView>(R.id.textViewTitleFromBonus)
                .setTextColor(Color.parseColor(textColor))
            requireView().findViewById<TextView>(R.id.textViewBonus)
                .setTextColor(Color.parseColor(textColor))
            requireView().findViewById<TextView>(R.id.textViewPlus)
                .setTextColor(Color.parseColor(textColor))
        }
        // The initial label and balance show the full amount with no bonus subtracted, which
        // matches the switch starting unchecked.
        requireView().findViewById<TextView>(R.id.halykIDButtonTextView).text =
            getString(R.string.pay_amount_fmt,
                viewModel.amount.formatAmount(),
                viewModel.currency)
        requireView().findViewById<TextView>(R.id.textViewBalance).text =
            viewModel.amount.formatAmount()
        requireView().findViewById<Switch>(R.id.switchGoBonus)
            .run { setOnCheckedChangeListener { button, checked -> onGoBonusSwitchChanged(this@HalykIDFragment, button, checked) } }
        byGoBonuses()
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // Registering them before getHBCards ensures the requested list reaches hbCardsObserver.
        viewModel.hbCardsLiveData.observe(viewLifecycleOwner, hbCardsObserver)
        viewModel.goBonusLiveData.observe(viewLifecycleOwner, goBonusObserver)
        viewModel.getHBCards()
        requireView().findViewById<TextView>(R.id.halykIDButtonTextView)
            .setOnClickListener { onPayClick(this, it) }
        requireView().findViewById<CardDropDown>(R.id.cardDropDown)
            .setOnClickListener { onCardDropDownClick(this, it) }
        requireView().findViewById<TextView>(R.id.cancelhalykIDButtonTextView)
            .setOnClickListener { onCancelClick(this, it) }
    }
}
