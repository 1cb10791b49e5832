/*
 * Groups callbacks that share one receiver/argument pair: reading stored events with their
 * metadata from SQLite, stream read and upload helpers, a remote config fetch-result handler and a
 * toolbar share action. kind is read only in invoke; every other method casts receiver and
 * argument to its own types, so the pair must match the interface the object is called through.
 */
package app.callbacks9

import analytics.events2.WorkoutShareEvent
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import kz.belmevo.android.app.R
import app.media.misc.s_2
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.trainings.data.model.TrainingData
import ru.belmevo.trainings.presentation.training.TrainingFragment
import app.callbacks9.l_2
import app.callbacks10.w_2
import za.Task
import java.io.IOException
import java.util.Date

class TaggedCallbacks(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : w6.a_2.a_3, w_2.a_2, w8.o_2.a_2, za.a_2, io.sentry.instrumentation.file.a_2.a_3,
    Toolbar.OnMenuItemClickListener {

    // Loads the stored events of a transport context and attaches their metadata
    override fun apply(o: Any?): Any {
        val store = this.receiver as w_2
        val transportContext = this.argument as s_2
        val database = o as SQLiteDatabase
        val events = ArrayList<v6.j_2>()
        // With no matching context row the events query is skipped and events stays empty.
        val contextId = w_2.k(database, transportContext)
        if (contextId != null) {
            // The last argument is the query limit, so at most store.d.c() rows are loaded, with
            // no ordering clause; the row handler receives events to fill.
            w_2.s(
                database.query(
                    "events",
                    arrayOf(
                        "_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                        "code", "inline"
                    ),
                    "context_id = ?",
                    arrayOf(contextId.toString()),
                    null,
                    null,
                    null,
                    store.d.c().toString()
                ),
                io.sentry.l_2(store, events, transportContext)
            )
        }
        val metadata = HashMap<Long, Set<w_2.b_2>>()
        // Ids are written straight into the IN list: events with ids 4, 7 and 9 give "event_id IN
        // (4,7,9)".
        val selection = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            selection.append(events[i].b())
            if (i < events.size - 1) {
                selection.append(',')
            }
        }
        selection.append(')')
        w_2.s(
            database.query(
                "event_metadata", arrayOf("event_id", "name", "value"), selection.toString(), null,
                null, null, null
            ),
            p1.a_2(metadata, 2)
        )
        // Events are replaced in place through the list iterator, keeping the order of the first
        // query; events without metadata stay as loaded.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            if (!metadata.containsKey(event.b())) {
                continue
            }
            // A builder from event.a() receives every metadata name/value pair, and the
            // replacement keeps event.b() and event.c().
            val builder = event.a().i()
            for (entry in metadata[event.b()]!!) {
                builder.a(entry.a, entry.b)
            }
            iterator.set(v6.b_2(event.b(), event.c(), builder.b()))
        }
        return events
    }

    @Throws(IOException::class)
    override fun call(): Any {
        val stream = this.receiver as io.sentry.instrumentation.file.f_2
        val buffer = this.argument as ByteArray
        return stream.a.read(buffer)
    }

    override fun execute(): Any? {
        val uploader = this.receiver as l_2
        val transportContext = this.argument as s_2
        return uploader.c.E0(transportContext)
    }

    // Records the outcome of a remote config fetch
    override fun i(task: Task): Any {
        val fetchHandler = this.receiver as com.google.firebase.remoteconfig.internal.a_2
        val fetchTime = this.argument as Date
        // A successful fetch stores status -1 and the given fetch time in one edit, holding the
        // lock on metadataClient.b.
        if (task.q()) {
            val metadataClient = fetchHandler.g
            synchronized(metadataClient.b) {
                metadataClient.a.edit().putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
            }
        } else {
            // A failed task without an exception records nothing; a throttling exception goes to
            // d() and any other exception to c().
            val exception = task.l()
            if (exception != null) {
                if (exception is FirebaseRemoteConfigFetchThrottledException) {
                    fetchHandler.g.d()
                } else {
                    fetchHandler.g.c()
                }
            }
        }
        return task
    }

    override fun invoke(o: Any?) {
        // kind 2 runs s0; every other kind value runs T.
        when (this.kind) {
            2 -> (o as a7.b_2).s0()
            else -> (o as a7.b_2).T()
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = this.receiver as TrainingFragment
        val data = this.argument as TrainingData
        // Other menu items do nothing but still count as handled, since the method always returns
        // true.
        if (item.itemId == R.id.itemTrainingShare) {
            val viewModel = fragment.viewModel
            val trainingUrl = data.training.url
            // Without a training URL nothing is tracked or shared; otherwise the share event is
            // tracked first, then a plain-text send intent is wrapped in an untitled chooser and
            // passed to the view model's navigation.
            if (trainingUrl != null) {
                viewModel.analytics.tracker.track(WorkoutShareEvent(data))
                val intent = Intent()
                intent.action = "android.intent.action.SEND"
                intent.putExtra("android.intent.extra.TEXT", trainingUrl)
                intent.type = "text/plain"
                val chooserIntent = Intent.createChooser(intent, null)
                viewModel.navigate(NavigationCommand.StartActivity(chooserIntent))
            }
        }
        return true
    }
}
