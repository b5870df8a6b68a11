// Stand-in for MPAndroidChart's Description: kept (shown or not); the stand-in charts draw no
// description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
