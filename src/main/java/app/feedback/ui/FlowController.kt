/*
 * Decides which fields and buttons of a campaign page are shown, and where the page leads, by
 * evaluating the campaign's transforms against the answers held in the fields list. onFieldChanged
 * takes the SHOW transforms whose source is the changed field and sets each target's visibility.
 * isFieldVisible and isButtonVisible keep a target shown while another source on the page still
 * shows it, and any field whose visibility is updated is fed back into onFieldChanged so changes
 * cascade. onButtonClicked picks one TRANSITION transform, runs hasInvalidFields, and then opens a
 * link or reports a PageResult from buildPageResult to pageResultListener.
 */
package app.feedback.ui

import android.content.Intent
import android.net.Uri
import android.util.Log
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.PageResult
import ru.ixrenia.sdk.api.network.entities.PageType
import ru.ixrenia.sdk.api.network.entities.TransformAction
import ru.ixrenia.sdk.api.network.entities.TransformRule
import ru.ixrenia.sdk.api.network.entities.TransformType
import ru.ixrenia.sdk.api.network.entities.Transforms
import xyz.dramenia.empty
import xyz.dramenia.one
import xyz.dramenia.zero

/**
 * Drives one campaign page. Field changes apply the page's SHOW transforms, and button clicks pick
 * a TRANSITION transform and hand the result to pageResultListener. Every lookup uses the page at
 * campaignPages.currentPage, so it must not change while a page is shown.
 */
class FlowController(
    private val currentCampaign: Campaign,
    private val campaignPages: PageQueue,
    val pageResultListener: ResultListener,
    val compositeDisposable: CompositeDisposable,
    private val currentActivityHelper: ActivityHelper
) : FieldsButtonsController {

    /**
     * Searched by findField and by the SHOW and validation logic. Fields are matched by field id,
     * so with duplicate ids only the first entry is ever found.
     */
    val fields = arrayListOf<FormFieldBase>()
    val buttons = arrayListOf<ButtonViewHolder>()
    /**
     * Starts at Int.zero() and is set to Int.one() only after a URL or DEEPLINK transition;
     * nothing in this class reads it or resets it.
     */
    var navigatedExternally = Int.zero()

    /**
     * A null result makes every caller skip the transform, so rules whose source or target field
     * is not in the list do nothing.
     */
    private fun findField(fieldId: String): FormFieldBase? {
        return fields.firstOrNull { it.field.id == fieldId }
    }

    /**
     * Only transforms on the current page, with a rule, from this field and with the SHOW action
     * are applied. The !! below cannot fail because the first filter already required
     * condition?.rule to be non-null.
     */
    override fun onFieldChanged(baseField: FormFieldBase) {
        Log.d(FlowController::class.simpleName, baseField.toString())
        // With no transforms the method still reports the field to the listener and deactivates
        // the buttons below.
        currentCampaign.transforms?.let { annotations ->
            annotations
                .filter { it.from.page == campaignPages.currentPage.id && it.condition?.rule != null }
                .filter { it.from.field == baseField.field.id }
                .filter { it.to.action == TransformAction.SHOW }
                .forEach { annotation ->
                    val condition = annotation.condition!!
                    val rule = condition.rule
                    val targetType = annotation.to.type
                    when (rule) {
                        // FILLED shows the target when the changed field has any intOptions, or
                        // when another source still shows it. Example: clearing this field hides
                        // the target unless another FILLED source field on the page is answered.
                        // This branch neither records the transform id nor recurses.
                        TransformRule.FILLED -> when (targetType) {
                            TransformType.FIELD -> {
                                findField(annotation.to.value)?.let { f ->
                                    f.setVisible(
                                        baseField.intOptions.isNotEmpty() || isFieldVisible(
                                            f,
                                            baseField
                                        )
                                    )
                                }
                            }
                            TransformType.BUTTON -> {
                                buttons.firstOrNull { it.button.id == annotation.to.value }?.let {
                                    it.setVisible(
                                        baseField.intOptions.isNotEmpty() || isButtonVisible(it, baseField)
                                    )
                                }
                            }
                            else -> {
                                // unsupported, ignore
                            }
                        }
                        TransformRule.EQUAL -> when (targetType) {
                            TransformType.FIELD -> {
                                findField(annotation.to.value)?.let { f ->
                                    val selectedValues = baseField.stringOptions
                                    val conditionValues = condition.value
                                    // EQUAL needs an exact match: every condition value is
                                    // selected and the counts are equal. Example: condition [a, b]
                                    // matches selected [b, a], but not [a, b, c], where the counts
                                    // are 3 and 2.
                                    val selectedEqualsCondition =
                                        conditionValues.map { value -> selectedValues.contains(value) }
                                            .all { it } && conditionValues.size == selectedValues.size
                                    val visible = isFieldVisible(f, baseField)
                                    // The transform id stays recorded on the source field while
                                    // the condition holds or the target is shown by another
                                    // source, and is removed only when neither is true.
                                    if (!selectedEqualsCondition && !visible) {
                                        baseField.removeTransform(annotation.id)
                                    } else {
                                        baseField.addTransform(annotation.id)
                                    }
                                    // Because != binds tighter than ||, this reads
                                    // (isVisibleToUser != match) || visible. The target is updated
                                    // when its visibility disagrees with the match or whenever
                                    // another source shows it. The recursive call applies the
                                    // target's own SHOW transforms, so dependent fields cascade.
                                    // It also reports the target to the listener.
                                    if (f.isVisibleToUser != selectedEqualsCondition || visible) {
                                        f.setVisible(selectedEqualsCondition || visible)
                                        onFieldChanged(f)
                                    }
                                }
                            }
                            TransformType.BUTTON -> {
                                buttons.firstOrNull { it.button.id == annotation.to.value }?.let {
                                    val visible = isButtonVisible(it, baseField)
                                    val selectedValues = baseField.stringOptions
                                    val conditionValues = condition.value
                                    val selectedEqualsCondition =
                                        conditionValues.map { value -> selectedValues.contains(value) }
                                            .all { it } && conditionValues.size == selectedValues.size
                                    if (!selectedEqualsCondition && !visible) {
                                        baseField.removeTransform(annotation.id)
                                    } else {
                                        baseField.addTransform(annotation.id)
                                    }
                                    // Buttons are never sources of transforms, so their visibility
                                    // is set every time without recursion.
                                    it.setVisible(selectedEqualsCondition || visible)
                                }
                            }
                            else -> {
                                // unsupported, ignore
                            }
                        }
                        TransformRule.CONTAIN -> when (targetType) {
                            TransformType.FIELD -> {
                                findField(annotation.to.value)?.let { f ->
                                    val visible = isFieldVisible(f, baseField)
                                    val selectedValues = baseField.stringOptions
                                    val conditionValues = condition.value
                                    // CONTAIN needs only an overlap. Example: condition [a, b]
                                    // with selected [b, c] is true because b is present.
                                    val selectedContainsCondition =
                                        conditionValues.any { value -> selectedValues.contains(value) }
                                    if (selectedContainsCondition || visible) {
                                        baseField.addTransform(annotation.id)
                                    } else {
                                        baseField.removeTransform(annotation.id)
                                    }
                                    // Uses the same (isVisibleToUser != match) || visible test as
                                    // EQUAL, so a target shown by another source is re-set and
                                    // recursed into each time.
                                    if (f.isVisibleToUser != selectedContainsCondition || visible) {
                                        f.setVisible(selectedContainsCondition || visible)
                                        onFieldChanged(f)
                                    }
                                }
                            }
                            TransformType.BUTTON -> {
                                buttons.firstOrNull { it.button.id == annotation.to.value }?.let {
                                    val visible = isButtonVisible(it, baseField)
                                    val selectedValues = baseField.stringOptions
                                    val conditionValues = condition.value
                                    val selectedContainsCondition =
                                        conditionValues.any { value -> selectedValues.contains(value) }
                                    if (selectedContainsCondition || visible) {
                                        baseField.addTransform(annotation.id)
                                    } else {
                                        baseField.removeTransform(annotation.id)
                                    }
                                    it.setVisible(selectedContainsCondition || visible)
                                }
                            }
                            else -> {
                                // unsupported, ignore
                            }
                        }
                        else -> {
                            // unsupported, ignore
                        }
                    }
                }
        }
        // With cascades, each updated target is reported before the field that triggered it,
        // because the recursive call finishes first.
        pageResultListener.onQuestion(baseField)

        // Any answer change deactivates every button. onButtonClicked reactivates them only when
        // validation fails.
        buttons.forEach {
            it.setActive(false)
        }
    }

    /**
     * The clicked button is only logged, so the chosen transition depends on the page and its
     * field answers alone. Transforms are scanned in list order. EQUAL and CONTAIN overwrite any
     * earlier choice, while FILLED, UNFILLED and the fallback match only while nothing is chosen
     * yet. Example: [FILLED met, EQUAL met] ends with the EQUAL transform; [EQUAL met, FILLED met]
     * keeps EQUAL too.
     */
    override fun onButtonClicked(baseButton: ButtonViewHolder) {
        Log.d(FlowController::class.simpleName, baseButton.toString())
        var transition: Transforms? = null
        currentCampaign.transforms?.let { annotations ->
            annotations
                .filter { it.from.page == campaignPages.currentPage.id }
                .filter { it.to.action == TransformAction.TRANSITION }
                .forEach { annotation ->
                    val matched = when (annotation.condition?.rule) {
                        TransformRule.EQUAL -> {
                            findField(annotation.from.field)?.let { field ->
                                val fieldValues = field.stringOptions
                                val conditionValues = annotation.condition.value
                                conditionValues.map { value ->
                                    fieldValues.contains(value)
                                }.all {
                                    it
                                } && conditionValues.size == fieldValues.size
                            } ?: false
                        }
                        TransformRule.FILLED -> {
                            findField(annotation.from.field)?.let { field ->
                                field.intOptions.isNotEmpty() && transition == null
                            } ?: false
                        }
                        TransformRule.UNFILLED -> {
                            findField(annotation.from.field)?.let { field ->
                                field.intOptions.isEmpty() && transition == null
                            } ?: false
                        }
                        TransformRule.CONTAIN -> {
                            findField(annotation.from.field)?.let { field ->
                                val conditionValues = annotation.condition.value
                                // Any one condition value among the field's stringOptions is
                                // enough.
                                conditionValues.any { field.stringOptions.contains(it) }
                            } ?: false
                        }
                        else -> {
                            // Covers transforms with no condition or with another rule: they act
                            // as a default taken only if nothing earlier matched, and a later
                            // EQUAL or CONTAIN can still replace them.
                            transition == null
                        }
                    }
                    if (matched) {
                        transition = annotation
                    }
                }
        }

        // Validation runs after selection but before any navigation. If a required visible field
        // is empty, the buttons are reactivated and nothing is reported.
        if (hasInvalidFields()) {
            buttons.forEach {
                it.setActive(true)
            }
            return
        }

        val target = transition
        if (target != null) {
            when (target.to.type) {
                // The transform value is opened as an ACTION_VIEW URI. Any exception from parsing
                // or starting the activity is printed and ignored. If there is no current activity
                // nothing opens, yet the flag is still set and onStart still runs.
                TransformType.URL, TransformType.DEEPLINK -> {
                    try {
                        currentActivityHelper.currentActivity()?.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(target.to.value))
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    navigatedExternally = Int.one()
                    this.pageResultListener.onStart()
                }
                TransformType.PAGE -> {
                    // On a LAST page the target page id is not used and onStart is called.
                    // Otherwise the target page id from to.value goes to the listener with a
                    // result built from Int.zero() and 0.
                    when (campaignPages.currentPage.type) {
                        PageType.LAST -> this.pageResultListener.onStart()
                        else -> {
                            this.pageResultListener.onPageResult(
                                target.to.value,
                                buildPageResult(Int.zero(), 0)
                            )
                        }
                    }
                }
                else -> {
                    // unsupported, ignore
                }
            }
        } else {
            // Without a matching transition, a non-LAST page reports String.empty() as the target
            // instead of a page id.
            when (campaignPages.currentPage.type) {
                PageType.LAST -> this.pageResultListener.onStart()
                else -> {
                    this.pageResultListener.onPageResult(String.empty(), buildPageResult(Int.zero(), 0))
                }
            }
        }
    }


    /**
     * Visibility is not checked, so a hidden field's answer is included whenever its result
     * reports a value. Results keep the order of the fields list, and getResult is called twice
     * for each included field.
     */
    fun buildPageResult(code: Int, extra: Int): PageResult {
        val fieldResults = arrayListOf<BaseResult>()
        fields.forEach {
            if (it.getResult().isValuePresent()) {
                fieldResults.add(it.getResult())
            }
        }
        return PageResult(
            campaignPages.currentPage.id,
            code,
            fieldResults.toTypedArray(),
            extra
        )
    }

    /**
     * Checks whether another SHOW transform on the current page targets this button, matching by
     * id without checking to.type. Transforms from the given field are excluded. The first
     * candidate whose rule is FILLED, CONTAIN or EQUAL and whose source field exists decides the
     * answer. Example: if the first such source is unmet and a later one is met, the result is
     * false.
     */
    private fun isButtonVisible(button: ButtonViewHolder, field: FormFieldBase?): Boolean {
        currentCampaign.transforms?.let { transformsList ->
            transforms@ for (transform in transformsList) {
                if (transform.from.page != campaignPages.currentPage.id)
                    continue
                if (transform.to.value != button.button.id)
                    continue
                // This skips the field whose change is being applied, so its old state cannot keep
                // the target visible. When field is null, the comparison is against null.
                if (transform.from.field == field?.field?.id)
                    continue
                if (transform.to.action != TransformAction.SHOW)
                    continue
                when (transform.condition?.rule) {
                    TransformRule.FILLED -> {
                        // A source field missing from the list moves on to the next transform
                        // instead of deciding the result.
                        val f = findField(transform.from.field) ?: continue@transforms
                        return f.intOptions.isNotEmpty()
                    }
                    TransformRule.CONTAIN -> {
                        val f = findField(transform.from.field) ?: continue@transforms
                        val conditionValues = transform.condition.value
                        return conditionValues.any { f.stringOptions.contains(it) }
                    }
                    TransformRule.EQUAL -> {
                        val f = findField(transform.from.field) ?: continue@transforms
                        // EQUAL compares against the source field's options.
                        val fs = f.stringOptions
                        val ts = transform.condition.value

                        val filled = ts.map { value -> fs.contains(value) }
                            .all { it } && ts.size == fs.size

                        return filled
                    }
                    else -> {
                    }
                }
            }
        }
        // Also reached when the campaign has no transforms or no candidate qualifies, so a target
        // with no other source is hidden unless its own condition holds.
        return false
    }

    /**
     * Mirrors isButtonVisible for a target field. The first qualifying SHOW transform from another
     * source field decides, and a missing source field is skipped.
     */
    private fun isFieldVisible(f: FormFieldBase, field: FormFieldBase?): Boolean {
        currentCampaign.transforms?.let { transformsList ->
            transforms@ for (transform in transformsList) {
                if (transform.from.page != campaignPages.currentPage.id)
                    continue
                if (transform.to.value != f.field.id)
                    continue
                if (transform.from.field == field?.field?.id)
                    continue
                if (transform.to.action != TransformAction.SHOW)
                    continue
                when (transform.condition?.rule) {
                    TransformRule.FILLED -> {
                        val tf = findField(transform.from.field) ?: continue@transforms
                        return tf.intOptions.isNotEmpty()
                    }
                    TransformRule.CONTAIN -> {
                        val tf = findField(transform.from.field) ?: continue@transforms
                        val conditionValues = transform.condition.value
                        return conditionValues.any { tf.stringOptions.contains(it) }
                    }
                    TransformRule.EQUAL -> {
                        // EQUAL uses the same exact test as in onFieldChanged: all condition
                        // values selected and the counts equal.
                        val tf = findField(transform.from.field) ?: continue@transforms
                        val fs = tf.stringOptions
                        val ts = transform.condition.value

                        val filled = ts.map { value -> fs.contains(value) }
                            .all { it } && ts.size == fs.size

                        return filled
                    }
                    else -> {
                    }
                }
            }
        }
        return false
    }

    // Updates warnings of required visible fields; returns true if any of them is left empty.
    fun hasInvalidFields(): Boolean {
        // The loop never exits early, so every required visible field gets its warning updated
        // even after the first failure. Once false, valid stays false.
        var valid = true
        fields.forEach {
            val field = it.field
            // Fields that are optional or hidden pass and keep whatever warning state they had.
            val fieldValid = if (field.required == true && it.isVisibleToUser) {
                // Emptiness is judged by stringOptions, whereas the FILLED and UNFILLED rules look
                // at intOptions.
                val noAnswer = it.stringOptions.isEmpty()
                it.warningShown = noAnswer
                if (noAnswer) {
                    // If a required field has no warning text, warningShown is still set but
                    // onWarningChanged is not called.
                    field.warning?.let { mandatoryFieldWarning ->
                        it.onWarningChanged(mandatoryFieldWarning)
                    }
                } else {
                    // Passing String.empty() clears a previously shown warning once the field is
                    // answered.
                    it.onWarningChanged(String.empty())
                }
                !it.warningShown
            } else {
                true
            }
            if (valid) {
                valid = fieldValid
            }
        }
        return !valid
    }
}
