/*
 * Wraps the list of uploaded files, each holding one url; the list is null if none were filled.
 */
package com.solviza.www.car.owner.bean;

import java.util.List;

/**
 * 多图上传结果
 */
public class MiltUploadImageBean {
    private List<FileUploadDtoListBean> fileUploadDtoList;

    public List<FileUploadDtoListBean> getFileUploadDtoList() {
        return fileUploadDtoList;
    }

    public static class FileUploadDtoListBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
