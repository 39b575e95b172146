/*
 * Holds the file URL from an image upload, with a getter only and no setter.
 */
package com.solviza.www.car.owner.bean;

public class UploadImageResBean {
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
