// Stands in for FlycoAnimation's BaseAnimatorSet (not served by any registry): a dialog's show or
// dismiss animation. The stand-in dialog shows and closes without animating, so this holds nothing.
package com.flyco.animation;

public abstract class BaseAnimatorSet {
}
