// Stands in for FlycoAnimation's SlideBottomExit (not served by any registry): no animation.
package com.flyco.animation.SlideExit;

import com.flyco.animation.BaseAnimatorSet;

public class SlideBottomExit extends BaseAnimatorSet {
}
