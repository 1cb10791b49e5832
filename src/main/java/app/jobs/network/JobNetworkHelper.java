/*
 * Sets the network a scheduled job requires by passing a NetworkRequest to the platform
 * JobInfo.Builder.
 */
package app.jobs.network;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class JobNetworkHelper {
    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
