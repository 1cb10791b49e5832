/*
 * Contract for anything that can hand out its non-null FragmentActivity.
 */
package activityprovider;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

public interface ActivityHolder {
    @NotNull
    FragmentActivity getActivity();
}
