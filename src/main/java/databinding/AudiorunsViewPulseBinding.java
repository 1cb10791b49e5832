/*
 * Holds the pulse layout's two GradientRaysView children. The layout is a merge, so inflate adds
 * its views straight into the given parent and binds against that parent, which makes getRoot
 * return the parent. bind looks up both rays by id and throws NullPointerException when either one
 * is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import ru.belmevo.renlatra.presentation.views.GradientRaysView;

/** Views of res/layout/audioruns_view_pulse.xml, a merge layout: the pulse view it is inflated into and its two ray circles. */
public final class AudiorunsViewPulseBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final GradientRaysView gradientRaysViewBig;

    @NonNull
    public final GradientRaysView gradientRaysViewSmall;

    private AudiorunsViewPulseBinding(@NonNull View rootView, @NonNull GradientRaysView gradientRaysViewBig,
            @NonNull GradientRaysView gradientRaysViewSmall) {
        this.rootView = rootView;
        this.gradientRaysViewBig = gradientRaysViewBig;
        this.gradientRaysViewSmall = gradientRaysViewSmall;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AudiorunsViewPulseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout can only be inflated into a parent it attaches to. A non-null root here
        // means attach, which is what the merge needs.
        inflater.inflate(R.layout.audioruns_view_pulse, parent);
        return bind(parent);
    }

    @NonNull
    public static AudiorunsViewPulseBinding bind(@NonNull View rootView) {
        // findViewById searches rootView and its whole subtree, so the rays may sit at any depth.
        GradientRaysView big = rootView.findViewById(R.id.gradientRaysViewBig);
        GradientRaysView small = rootView.findViewById(R.id.gradientRaysViewSmall);
        if (big == null || small == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(big == null ? R.id.gradientRaysViewBig : R.id.gradientRaysViewSmall));
        }
        return new AudiorunsViewPulseBinding(rootView, big, small);
    }
}
