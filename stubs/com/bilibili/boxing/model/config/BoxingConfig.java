// Stand-in for boxing's BoxingConfig: what the picker is asked for (mode, crop, camera).
package com.bilibili.boxing.model.config;

public class BoxingConfig {
    private final Mode mode;
    private BoxingCropOption cropOption;
    private boolean needCamera;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        this.cropOption = cropOption;
        return this;
    }

    public BoxingConfig needCamera() {
        needCamera = true;
        return this;
    }

    public enum Mode {
        SINGLE_IMG
    }

    public enum ViewMode {
        PREVIEW
    }
}
