/*
 * Sends fitness data read requests and hands each result back as a task. The constructor passes
 * the context and the account options up to its base class. read builds a call, queues it and
 * attaches a listener. That listener feeds a new ReadResponse through a converter into a task
 * source.
 */
package app.fitness;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.internal.fitness.h0_2;

import app.api.ApiClient;

import app.common.ResponseConverter;
import app.common.ResultListener;

import app.results.ReadResponse;

import app.tasks.ResultTask;
import app.tasks.TaskSource;

import app.misc.AppBridge;

public final class DataReadClient extends com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.c_2.b_2> {
    static {
        new AppBridge();
    }

    public DataReadClient(@NonNull Context context, @NonNull AccountCredentials credentials) {
        super(context, com.google.android.gms.internal.fitness.c_2.I, credentials, com.google.android.gms.common.api.b_2.a_2.c);
    }

    // Enqueues the read call and hands its converted result out as a task.
    @NonNull
    public final ResultTask read(@NonNull DataReadRequest dataReadRequest) {
        ApiClient client = this.h;
        h0_2 call = new h0_2(client, dataReadRequest);
        client.api.c(0, call);
        // A fresh ReadResponse is made for each read, so results from separate calls never share
        // one response object.
        ReadResponse response = new ReadResponse();
        ResponseConverter converter = new ResponseConverter(response);
        TaskSource source = new TaskSource<>();
        call.b(new ResultListener(call, source, converter));
        return source.task;
    }
}
