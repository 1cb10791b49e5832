/*
 * Holds direct references to the views of one bonus-program layout, so callers can reach the
 * chart, the progress view, the header and points texts and the two buttons without repeated
 * lookups. The constructor fixes every reference once, and getRoot hands back the outer
 * LinearLayout as the view to attach or display.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.profile.presentation.views.BarChartView;
import ru.belmevo.profile.presentation.views.BonusProgramProgressView;

public final class BonusProgramBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final BarChartView chartView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final BonusProgramProgressView progressView;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView pointsText;

    public BonusProgramBinding(@NonNull LinearLayout rootLayout,
                               @NonNull BarChartView chartView,
                               @NonNull TextView headerText,
                               @NonNull BonusProgramProgressView progressView,
                               @NonNull MaterialButton primaryButton,
                               @NonNull MaterialButton secondaryButton,
                               @NonNull TextView pointsText) {
        this.rootLayout = rootLayout;
        this.chartView = chartView;
        this.headerText = headerText;
        this.progressView = progressView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.pointsText = pointsText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
