/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance pairs
 * a target object with an integer id. onClick picks a branch by that id, casts the target to the
 * type that branch expects and calls into it or its view model. Most branches end in navigation:
 * navigateBack, or a NavigationCommand built from the view model's destinations; the rest post a
 * notification, update statistic params or toggle a checkbox. The pairing of id and target type is
 * the only contract: a target of the wrong type throws ClassCastException when clicked, and any id
 * without its own branch falls to the screenshot-button branch.
 */
package app.screen.actions

import android.view.View
import app.binding2.TwoButtonBinding
import app.statistic.model.StatisticParams
import java.time.OffsetDateTime
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.data.model.PushData
import ru.belmevo.main.presentation.pushcommandtest.PushCommandTestFragment
import ru.belmevo.main.presentation.undermaintenance.UnderMaintenanceFragment
import ru.belmevo.ordering.presentation.delivery.footer.DeliveryMethodFooterViewHolder
import ru.belmevo.ordering.presentation.ordering.result.ThankYouForOrderFragment
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.ordering.presentation.pickupautoinfo.PickupAutoInfoFragment
import ru.belmevo.profile.presentation.bonuses.content.BonusContentViewHolder
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment
import ru.belmevo.profile.presentation.information.InformationFragment
import ru.belmevo.profile.presentation.notifications.NotificationsFragment
import ru.belmevo.profile.presentation.rewards.dialogs.purchasedwithtext.RewardPurchasedWithTextDialogFragment
import ru.belmevo.profile.presentation.sportsmananketa.SportsmanWelsarixFragment
import ru.belmevo.tracker.analytic.events.StatisticAnalyticInterval
import ru.belmevo.tracker.data.model.PeriodType
import ru.belmevo.tracker.presentation.settings.SettingsFragment
import ru.belmevo.tracker.presentation.statistic.StatisticTabFragment
import ru.belmevo.trainings.presentation.catalog.CatalogFragment
import ru.belmevo.trainings.presentation.dashboard.TrainingsDashboardFragment
import ru.belmevo.trainings.presentation.filters.base.FiltersBaseFragment
import ru.belmevo.trainings.presentation.history.TrainingsHistoryFragment
import ru.belmevo.trainings.presentation.profileparams.height.TrainingsProfileHeightFragment
import ru.belmevo.trainings.presentation.uikit.TrainingsUiKitSampleFragment
import usecase.EmptyParams
import app.feedback.ui.ScreenshotFieldButton

/**
 * Shared click listener for several screens; [actionId] selects what is done with [target].
 */
class ClickActionListener(val target: Any, val actionId: Int) :
    View.OnClickListener {

    /**
     * The view argument is never read; everything comes from target and actionId fixed at
     * construction, so one instance always performs the same action whichever view it is attached
     * to.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                with(target as PushCommandTestFragment) {
                    with(viewModel) {
                        // The fifteen positional PushData arguments follow the same layout
                        // PushTestViewModel.show produces: url in the fourth slot, then three
                        // label and action pairs in slots eight to thirteen, with nulls elsewhere.
                        val data = PushData(
                            "test_full_push_id",
                            "\u041a\u0440\u0443\u0442\u043e\u0439 \u0434\u0436\u0435\u043c\u043f\u0435\u0440",
                            null,
                            "belmevo://product/26690820299",
                            null,
                            null,
                            null,
                            "\u0421\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043f\u0440\u043e\u043c\u043e\u043a\u043e\u0434",
                            "&copy(123456)",
                            "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f",
                            "&share",
                            "\u041e\u0442\u043b\u043e\u0436\u0438\u0442\u044c \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u0435",
                            "&remindlater(2)",
                            null,
                            null
                        )
                        // This branch calls showNotification, whereas PushTestViewModel posts the
                        // same title and message through createChannelAndShow.
                        pushNotificationManager.showNotification(
                            "\u041a\u0440\u0443\u0442\u043e\u0439 \u0434\u0436\u0435\u043c\u043f\u0435\u0440",
                            "\u041f\u043e\u0441\u043c\u043e\u0442\u0440\u0438 \u043a\u0430\u043a\u043e\u0439 \u043a\u0440\u0443\u0442\u043e\u0439 \u0434\u0436\u0435\u043c\u043f\u0435\u0440, \u0432\u043e\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0439\u0441\u044f \u043f\u0440\u043e\u043c\u043e\u043a\u043e\u0434\u043e\u043c 123456 \u0447\u0442\u043e\u0431\u044b \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u0441\u043a\u0438\u0434\u043a\u0443 146% \u043d\u0430 \u043d\u0435\u0433\u043e",
                            data
                        )
                    }
                }
            }

            1 -> {
                with(target as UnderMaintenanceFragment) {
                    with(viewModel) {
                        // Re-runs the maintenance status check with empty parameters, handing
                        // launchLoadData the status LiveData together with the use case call.
                        launchLoadData(statusLiveData, checkStatusUseCase(EmptyParams, null))
                    }
                }
            }


            2 -> {
                with(target as DeliveryMethodFooterViewHolder) {
                    // The view holder's actions object owns the footer behaviour; this branch only
                    // forwards the click.
                    actions.actionOnCLick()
                }
            }

            3 -> {
                with(target as ThankYouForOrderFragment) {
                    // Leaves the order result for the main screen through the outward destinations
                    // rather than popping the back stack.
                    viewModel.navigate(viewModel.outDestinations.navigateToMain())
                }
            }

            4 -> {
                with(target as OrderFragment) {
                    // Acts only when the LiveData holds a loaded order; when there is no value or
                    // valueOrNull yields null, the click does nothing.
                    viewModel.orderLiveData.value?.valueOrNull?.let { order ->
                        with(viewModel) {
                            // A stored parking number for this order number sends the user to the
                            // parking-waiting screen, which receives that number. Otherwise the user
                            // goes to pickup info.
                            if (selsaRiaHelper.hasParkingNumber(order.number)) {
                                navigate(
                                    NavigationCommand.To(
                                        inDestinations.actionOrderFragmentToSelsaRiaFragment(
                                            selsaRiaHelper.getParkingNumber(order.number),
                                            order
                                        )
                                    )
                                )
                            } else {
                                navigate(
                                    NavigationCommand.To(
                                        inDestinations.actionOrderFragmentToPickupAutoInfoFragment(
                                            order
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }

            5 -> {
                with(target as PickupAutoInfoFragment) {
                    // Plain back navigation; the same call closes the screens for ids 10, 13, 15,
                    // 17, 18, 19 and 20.
                    viewModel.navigateBack()
                }
            }


            6 -> {
                with(target as BonusContentViewHolder) {
                    onAboutClick()
                }
            }

            7 -> {
                with(target as EditProfileFragment) {
                    updateProfileIfChanged()
                }
            }

            8 -> {
                with(target as InformationFragment) {
                    with(viewModel) {
                        // The analytics event is recorded first, then the navigation command is
                        // issued.
                        analyticViewModel.onAboutApplicationClick()
                        navigate(
                            NavigationCommand.To(
                                inDestinations.actionInformationFragmentToAboutApplicationFragment()
                            )
                        )
                    }
                }
            }

            9 -> {
                with(target as NotificationsFragment) {
                    // Marks all messages through the view model, then closes the bottom sheet if
                    // one is shown; a null bottomSheetDialog is skipped.
                    viewModel.markAllMessages()

                    bottomSheetDialog?.dismiss()
                }
            }

            10 -> {
                with(target as RewardPurchasedWithTextDialogFragment) {
                    viewModel.navigateBack()
                }
            }

            11 -> {
                with(target as SportsmanWelsarixFragment) {
                    // Goes up through the outward destinations, in the same style as id 3.
                    viewModel.navigate(viewModel.outDestinations.navUp())
                }
            }

            12 -> {
                with(target as TwoButtonBinding) {
                    // Only ever checks the box: a click on an already checked box leaves it
                    // checked, so this action can never clear it.
                    if (!this.check1.isChecked) {
                        this.check1.isChecked = true
                    }
                }
            }

            13 -> {
                with(target as SettingsFragment) {
                    viewModel.navigateBack()
                }
            }

            14 -> {
                with(target as StatisticTabFragment) {
                    // Captured from the fragment before entering the view-model scope, so the
                    // value used below and stored in the params is the fragment's own period type.
                    val type = periodType
                    with(viewModel) {
                        var startDateValue = statisticParamsFlow.value?.startDate
                        // With no params yet, or no start date in them, the step starts from the
                        // current moment.
                        if (startDateValue == null) {
                            startDateValue = OffsetDateTime.now()
                        }
                        // Steps one period forward. For WEEK, a start three days in the past
                        // becomes four days ahead, and for MONTH the start moves one calendar
                        // month. Any other period type keeps the start as it is, yet still updates
                        // params and reports NEXT below.
                        val newStartDate = when (type) {
                            PeriodType.WEEK -> {
                                startDateValue.plusWeeks(1)
                            }
                            PeriodType.MONTH -> {
                                startDateValue.plusMonths(1)
                            }
                            PeriodType.YEAR -> {
                                startDateValue.plusYears(1)
                            }
                            else -> startDateValue
                        }

                        // Builds a new params object holding only the start date and period type;
                        // any other StatisticParams fields take their defaults.
                        updateParams(
                            StatisticParams(
                                startDate = newStartDate,
                                periodType = type
                            )
                        )
                    }
                    // The parent is told only after the params are updated; a null parentCallbacks
                    // skips the notification.
                    parentCallbacks?.onIntervalChanged(StatisticAnalyticInterval.NEXT)
                }
            }

            15 -> {
                with(target as CatalogFragment) {
                    viewModel.navigateBack()
                }
            }

            16 -> {
                with(target as TrainingsDashboardFragment) {
                    with(viewModel) {
                        navigate(
                            NavigationCommand.To(
                                inDestinations.actionTrainingsDashboardFragmentToCatalogGraph()
                            )
                        )
                    }
                }
            }

            17 -> {
                with(target as FiltersBaseFragment) {
                    viewModel.navigateBack()
                }
            }
            18 -> {
                with(target as TrainingsHistoryFragment) {
                    viewModel.navigateBack()
                }
            }

            19 -> {
                with(target as TrainingsProfileHeightFragment) {
                    viewModel.navigateBack()
                }
            }

            20 -> {
                with(target as TrainingsUiKitSampleFragment) {
                    viewModel.navigateBack()
                }
            }

            else -> {
                // Every id not matched above, whether negative or above 20, lands here, so only
                // ScreenshotFieldButton targets may use those ids.
                with(target as ScreenshotFieldButton) {
                    onScreenshotButtonClickListener.onScreenshotButtonClick(buttonType)
                }
            }
        }
    }
}
