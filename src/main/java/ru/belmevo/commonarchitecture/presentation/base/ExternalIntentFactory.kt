package ru.belmevo.commonarchitecture.presentation.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import kz.belmevo.android.app.R

/**
 * Фабрика, создающая Intent для перехода к внешнему приложению.
 *
 * @param context Выполнят роль источника информации об установленных приложениях.
 *
 * @see NavigationCommand
 */
class ExternalIntentFactory(private val context: Context) {

    /**
     * Создание [NavigationCommand] для открытия переданного [url-адреса][url] через системное диалоговое окно
     * выбора приложений. Список приложений строится на основании установленных приложений, способных показать
     * страницу со увказанным [url-адресом][url].
     *
     * @param url открываемый ссылкой
     *
     * @return команда перехода на выбранное приложение, либо null, если на устройстве нет приложений,
     * способных показать страницу со указанным [url-адресом][url].
     */
    fun createOpenWithChooser(url: String): NavigationCommand.Activity? {
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val packageManager = context.packageManager
        val activities = packageManager.queryIntentActivities(viewIntent, 0)

        // Drops this app itself, and gives each target an explicit package.
        val targets = activities.filterNot { it.activityInfo.packageName == context.packageName }.map {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                `package` = it.activityInfo.packageName
            }
        }
        if (targets.isEmpty()) return null

        // The first target becomes the chooser's main intent and the rest go in
        // EXTRA_INITIAL_INTENTS. With 3 targets that is 1 main and 2 extra. With 1 target the
        // extra array is empty.
        val chooser = Intent.createChooser(
            targets.first(),
            context.getString(R.string.sm_arch_open_with)
        )
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targets.subList(1, targets.size).toTypedArray())
        return NavigationCommand.Activity(chooser)
    }

    fun createEmailCommand(vararg emailAddresses: String): NavigationCommand.Activity? {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        // SENDTO with a mailto: URI limits resolution to email apps. The recipients go in
        // EXTRA_EMAIL.
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddresses)
        // NEW_TASK allows starting it from a non-activity context.
        emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // Returns null when no installed app handles the intent.
        if (emailIntent.resolveActivity(context.packageManager) != null) {
            return NavigationCommand.Activity(emailIntent)
        }
        return null
    }
}
