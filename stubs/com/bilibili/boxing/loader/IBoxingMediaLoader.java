// Stand-in for boxing's IBoxingMediaLoader (boxing is not served by any registry): the image
// loader an app hands to BoxingMediaLoader (here the app's BoxingFrescoLoader).
package com.bilibili.boxing.loader;

import android.widget.ImageView;

public interface IBoxingMediaLoader {
    void displayThumbnail(ImageView img, String absPath, int width, int height);

    void displayRaw(ImageView img, String absPath, int width, int height, IBoxingCallback callback);
}
