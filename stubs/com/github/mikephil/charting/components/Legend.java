// Stand-in for MPAndroidChart's Legend: kept (shown or not); the stand-in charts draw no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
