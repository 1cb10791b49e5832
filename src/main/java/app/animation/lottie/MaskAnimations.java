/*
 * Turns a list of Lottie masks into parallel lists of path and opacity animations or, through the
 * second constructor, holds three view objects in the same Object-typed fields. Which kind of
 * value the fields hold depends only on the constructor used.
 */
package app.animation.lottie;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import keyframes.ShapeAnimation;

import com.airbnb.lottie.model.content.Mask;

import values.OpacityValue;
import values.ShapeValue;

import java.util.ArrayList;
import java.util.List;

public final class MaskAnimations {
    // The second constructor reuses these fields for a pager, its helper and its recycler view.
    public final Object masks;
    public final Object maskPaths;
    public final Object maskOpacities;

    public MaskAnimations(List<Mask> masks) {
        this.masks = masks;
        maskPaths = new ArrayList<>(masks.size());
        maskOpacities = new ArrayList<>(masks.size());
        // Index i of both lists belongs to mask i, and an empty mask list leaves both lists empty.
        for (int i = 0; i < masks.size(); i++) {
            ShapeValue maskPath = masks.get(i).b;
            ((List) maskPaths).add(new ShapeAnimation((List) maskPath.keyframes));
            OpacityValue opacity = masks.get(i).c;
            ((List) maskOpacities).add(opacity.createAnimation());
        }
    }

    public MaskAnimations(ViewPager2 viewPager, androidx.viewpager2.widget.c_2 eventAdapter, RecyclerView recyclerView) {
        this.maskPaths = viewPager;
        this.maskOpacities = eventAdapter;
        this.masks = recyclerView;
    }
}
