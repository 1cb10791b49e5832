/*
 * Builds and shows one page of a feedback campaign inside the dialog wrapper. The constructor
 * assembles a PagesComponent, giving it a submit action and a flow listener bound to this
 * controller, and fetches the dialog, campaign, page queue, results, listener and transform
 * manager from providers. renderPage rebuilds the dialog from campaignPages.currentPage and hands
 * the new views to transformManager. It hides the views a SHOW transform targets, and on a LAST
 * page it may start an autoclose timer.
 */
package app.feedback.ui

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.ixrenia.sdk.api.network.entities.ButtonType
import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult
import ru.ixrenia.sdk.api.network.entities.FieldType
import ru.ixrenia.sdk.api.network.entities.PageType
import ru.ixrenia.sdk.api.network.entities.TransformAction
import ru.ixrenia.sdk.api.network.entities.TransformType

class CampaignController(campaignComponent: FieldComponentsHolder) {

    val component: PagesComponent
    lateinit var campaignDialogWrapper: BaseUxForm
    lateinit var currentCampaign: Campaign
    lateinit var campaignPages: PageQueue
    lateinit var campaignPagesResult: CampaignPagesResult
    lateinit var campaignResultListener: CampaignListener
    lateinit var transformManager: FlowController

    init {
        // PageSubmitAction and PageFlowListener receive the controller while init is still
        // running, so at this point none of its lateinit properties is assigned yet.
        val pageSubmitAction = PageSubmitAction(this)
        val flowListener = PageFlowListener(this)
        val emptyState = EmptyState()
        val component = PagesComponent(
            campaignComponent.appComponent,
            campaignComponent.campaignComponent,
            emptyState,
            pageSubmitAction,
            flowListener
        )
        this.campaignDialogWrapper = component.campaignDialogWrapperProvider.get()
        this.currentCampaign = campaignComponent.campaignComponent.campaign
        this.campaignPages = campaignComponent.campaignComponent.campaignPagesProvider.get()
        this.campaignPagesResult = campaignComponent.campaignComponent.campaignPagesResultProvider.get()
        this.campaignResultListener = campaignComponent.appComponent.campaignResultListenerProvider.get()
        this.transformManager = component.transformManagerProvider.get()
        // The local component shadows the property of the same name, which is only assigned here.
        this.component = component
        this.campaignDialogWrapper.hideKeyboard()
    }


    fun renderPage() {
        val fields = arrayListOf<FormFieldBase>()
        val buttons = arrayListOf<ButtonComponent>()

        with(campaignDialogWrapper) {
            // onFormClosed here and onFormShown at the end bracket the rebuild, and the scroll
            // calls return the scroll view to its top.
            onFormClosed()
            viewBinding?.scrollView?.fullScroll(
                33
            )
            viewBinding?.scrollView?.scrollTo(0, 0)

            // currentIndex is zero-based, and the counter leaves out the final page: with 4 pages,
            // index 0 shows 1/3 and index 2 shows 3/3, while index 3 gives pageNumber 4, equal to
            // the total, and blanks the title.
            val pageNumber = campaignPages.currentIndex + 1
            val totalNumbers = campaignPages.pages.size
            val tv = viewBinding?.title

            if (pageNumber != totalNumbers) {
                tv?.text = ("$pageNumber/${totalNumbers - 1}")
            } else tv?.text = ("")

            viewBinding?.linearLayout?.removeAllViews()

            // Each field type gets its own view class, with TEXT and HEADER sharing TextFieldView;
            // every view is added to the layout and collected for transformManager.
            campaignPages.currentPage.fields.forEach { field ->
                val view =
                    when (field.type) {
                        FieldType.CHECK_BOXES -> {
                            CheckBoxFieldComponent(field, component)
                        }
                        FieldType.RADIO_BUTTONS -> {
                            RadioFieldHolder(field, component)
                        }
                        FieldType.EMAIL -> {
                            EmailField(field, component)
                        }
                        FieldType.NPS -> {
                            NpsField(field, component)
                        }
                        FieldType.IMAGE -> {
                            ImageFieldHolder(field, component)
                        }
                        FieldType.SMILES -> {
                            SmilesField(field, component)
                        }
                        FieldType.COMMENT -> {
                            CommentFieldView(field, component)
                        }
                        FieldType.RATING -> {
                            RatingFieldView(field, component)
                        }
                        FieldType.TEXT, FieldType.HEADER -> {
                            TextFieldView(field, component)
                        }
                        FieldType.SCREENSHOT -> {
                            ScreenshotFormField(field, component)
                        }
                    }

                addField(view)
                fields += view


            }

            // Only ButtonType.BUTTON gets a holder; the when has no other branch, so a button of
            // any other type is neither shown nor passed on.
            campaignPages.currentPage.buttons.forEach { button ->
                when (button.type) {
                    ButtonType.BUTTON -> {
                        val holder = ButtonComponent(button, component)
                        addButton(holder)
                        buttons += holder
                    }
                }
            }

            // Replacing the lists rather than appending to them keeps only this page's views in
            // transformManager.
            transformManager.fields.clear()
            transformManager.fields.addAll(fields)

            // fields that some transform shows start out hidden
            fields.forEach { field ->
                if (currentCampaign.transforms?.any { transform ->
                        transform.to.action == TransformAction.SHOW &&
                                transform.to.type == TransformType.FIELD &&
                                transform.to.value == field.field.id
                    } == true) {
                    field.setVisible(false)
                }
            }

            transformManager.buttons.clear()
            transformManager.buttons.addAll(buttons)

            // As for fields, a null transforms list hides nothing.
            buttons.forEach { button ->
                if (currentCampaign.transforms?.any { transform ->
                        transform.to.action == TransformAction.SHOW &&
                                transform.to.type == TransformType.BUTTON &&
                                transform.to.value == button.button.id
                    } == true) {
                    button.setVisible(false)
                }
            }

            // Auto-close applies only on the LAST page, when no fields are invalid
            // and autoclose is non-zero.
            val autoclose = campaignPages.currentPage.type == PageType.LAST &&
                    !transformManager.hasInvalidFields() && currentCampaign.autoclose != 0L

            if (autoclose) {
                // When the timer completes, pageResultListener.onStart runs on the main thread,
                // and errors go to RxJava's default error consumer.
                val observer = CallbackCompletableObserver(Functions.ERROR_CONSUMER) {
                    transformManager.pageResultListener.onStart()
                }
                // autoclose is read as seconds, so 5 closes the page five seconds after it
                // renders; the wait runs on the computation scheduler.
                Completable.timer(
                    currentCampaign.autoclose,
                    TimeUnit.SECONDS,
                    Schedulers.computation()
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
                // Adding the observer to the transform manager's composite lets the pending timer
                // be cancelled together with its other subscriptions.
                transformManager.compositeDisposable.add(observer)
            }
            onFormShown()
        }
    }
}
