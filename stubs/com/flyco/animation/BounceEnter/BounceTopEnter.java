// Stands in for FlycoAnimation's BounceTopEnter (not served by any registry): no animation.
package com.flyco.animation.BounceEnter;

import com.flyco.animation.BaseAnimatorSet;

public class BounceTopEnter extends BaseAnimatorSet {
}
