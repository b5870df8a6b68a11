/*
 * Holds imageBean, a mutable wrapper of one image id; ApiClient.staionImagesModify sends each
 * bean's id as an indexed imagesList form field.
 */
package com.selmenix.zhejiangyunwei.entity;

/**
 * 电站图片修改提交的图片
 */
public class ImageInfoEntity {

    /**
     * 一张图片的 id（新上传的或要删除的）
     */
    public static class imageBean {
        private String imgId;

        public String getImgId() {
            return imgId;
        }

        public void setImgId(String imgId) {
            this.imgId = imgId;
        }

        public imageBean(String imgId) {
            this.imgId = imgId;
        }
    }
}
