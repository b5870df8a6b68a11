// Stand-in for MPAndroidChart's Easing (the chart library is not served by any registry): the
// names of the animation curves. The stand-in charts do not animate.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        EaseInSine
    }
}
