// Stand-in for com.google.android.gms.fitness.HistoryClient (play-services-fitness, not served by a registry here).
// Google Fit is not rebuilt: the history is the data points inserted on this device (kept per application, in
// memory), and a read is answered from it only for a signed-in Google account that granted the read scope of the
// data type; otherwise it fails with an ApiException saying the API is not connected.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public class HistoryClient {

    /** The device's history, per application. */
    private static final Map<Context, List<DataPoint>> HISTORY = Collections.synchronizedMap(new WeakHashMap<>());

    private final Context context;

    HistoryClient(Context context) {
        this.context = context.getApplicationContext();
    }

    private List<DataPoint> history() {
        return HISTORY.computeIfAbsent(context, key -> Collections.synchronizedList(new ArrayList<>()));
    }

    public Task<Void> insertData(DataSet dataSet) {
        history().addAll(dataSet.getDataPoints());
        return Tasks.forResult(null);
    }

    /** One bucket per bucket length from the request's start, each with the points of the type that start in it. */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null || !GoogleSignIn.hasPermissions(account, new Scope(request.getDataType().c))) {
            return Tasks.forException(new ApiException(
                    new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Fit is not available")));
        }
        List<DataPoint> points;
        synchronized (history()) {
            points = new ArrayList<>(history());
        }
        List<Bucket> buckets = new ArrayList<>();
        for (long start = request.getStartTimeMillis(); start < request.getEndTimeMillis(); start += request.getBucketMillis()) {
            long end = Math.min(start + request.getBucketMillis(), request.getEndTimeMillis());
            List<DataPoint> inBucket = new ArrayList<>();
            for (DataPoint point : points) {
                long time = point.getStartTime(TimeUnit.MILLISECONDS);
                if (point.getDataType() == request.getDataType() && time >= start && time < end) inBucket.add(point);
            }
            List<DataSet> dataSets = new ArrayList<>();
            dataSets.add(new DataSet(inBucket));
            buckets.add(new Bucket(start, end, dataSets));
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }
}
