// Stand-in for boxing's IBoxingCallback: tells the picker whether a raw image was displayed.
package com.bilibili.boxing.loader;

public interface IBoxingCallback {
    void onSuccess();

    void onFail(Throwable t);
}
