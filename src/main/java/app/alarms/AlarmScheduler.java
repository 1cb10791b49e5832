/*
 * Schedules and cancels exact wake-up alarms for a work spec, each tied to an integer id that is
 * also the PendingIntent request code. scheduleAlarm first looks for an id already stored for the
 * work spec through the SystemIdStoreImpl from the database. If one exists, it cancels and re-sets
 * the alarm under that id. Otherwise it takes a new id from a persisted counter and records it for
 * the work spec. cancelAlarm looks up a PendingIntent with the same request code and intent, so
 * both methods must build the intent the same way for a cancel to match.
 */
package app.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.CommandHandler;

import app.logging.WorkLogger;

import app.work.WorkManagerImpl;

import app.model.PreferenceEntry;
import app.model.PreferenceStore;
import app.model.PreferenceStoreImpl;
import app.model.SystemIdEntry;
import app.model.SystemIdStoreImpl;

import app.utils.NextIdGenerator;

public final class AlarmScheduler {

    public static final String TAG = WorkLogger.createTag("Alarms");

    /**
     * Cancels only when a PendingIntent with this request code and an equal intent already exists:
     * FLAG_NO_CREATE makes getService return null instead of creating one, so an unknown id does
     * nothing.
     */
    public static void cancelAlarm(@NonNull Context context, @NonNull String workSpecId, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                CommandHandler.a(context, workSpecId),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        // A missing alarm service also makes the call do nothing.
        if (pendingIntent != null && alarmManager != null) {
            WorkLogger.get().debug(TAG, String.format(
                    "Cancelling existing alarm with (workSpecId, systemId) (%s, %s)",
                    workSpecId, alarmId), new Throwable[0]);
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * triggerAt is wall-clock milliseconds since the epoch, as RTC_WAKEUP reads it, and the alarm
     * wakes the device when it fires.
     */
    public static void scheduleAlarm(@NonNull Context context, @NonNull WorkManagerImpl workManager, @NonNull String workSpecId, long triggerAt) {
        WorkDatabase workDatabase = workManager.c;
        SystemIdStoreImpl workSpecDao = (SystemIdStoreImpl) workDatabase.s();
        SystemIdEntry alarm = workSpecDao.getEntry(workSpecId);
        if (alarm != null) {
            cancelAlarm(context, workSpecId, alarm.systemId);
            int alarmId = alarm.systemId;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // FLAG_UPDATE_CURRENT keeps any existing PendingIntent for this request code but
            // replaces its extras with those of the new intent.
            PendingIntent pendingIntent = PendingIntent.getService(
                    context,
                    alarmId,
                    CommandHandler.a(context, workSpecId),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            }
        } else {
            int alarmId;
            // Takes the stored id for this alarm and stores the following one, wrapping to 0 after Integer.MAX_VALUE.
            synchronized (NextIdGenerator.class) {
                // The counter is read and written inside one transaction. The class lock stops two
                // threads in this process from reading the same value.
                workDatabase.beginTransaction();
                try {
                    Long nextAlarmManagerIdValue = ((PreferenceStoreImpl) workDatabase.r()).getLongValue("next_alarm_manager_id");
                    // A missing counter starts ids at 0. For example, a stored 41 gives this alarm
                    // id 41 and stores 42.
                    alarmId = nextAlarmManagerIdValue != null ? nextAlarmManagerIdValue.intValue() : 0;
                    int nextAlarmManagerId;
                    if (alarmId == Integer.MAX_VALUE) {
                        nextAlarmManagerId = 0;
                    } else {
                        nextAlarmManagerId = alarmId + 1;
                    }
                    PreferenceStore preferenceDao = workDatabase.r();
                    PreferenceEntry preference = new PreferenceEntry("next_alarm_manager_id", nextAlarmManagerId);
                    ((PreferenceStoreImpl) preferenceDao).insert(preference);
                    workDatabase.setTransactionSuccessful();
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran, so an exception
                    // rolls the counter back.
                    workDatabase.endTransaction();
                }
            }
            alarm = new SystemIdEntry(workSpecId, alarmId);
            // This is written outside the counter transaction. A later call for the same
            // workSpecId then takes the first branch and reuses this id.
            workSpecDao.insert(alarm);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pendingIntent = PendingIntent.getService(
                    context,
                    alarmId,
                    CommandHandler.a(context, workSpecId),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // If the alarm service is missing, the id stays recorded but no alarm is set.
            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            }
        }
    }
}
