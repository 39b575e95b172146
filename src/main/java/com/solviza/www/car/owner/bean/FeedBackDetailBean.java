/*
 * One message in a feedback thread: text content, who it came from, a creation date and a list of
 * attached image URLs.
 */
package com.solviza.www.car.owner.bean;

import java.util.List;

public class FeedBackDetailBean {
    /**
     * getContent returns the stored form unchanged, so any decoding happens in the caller.
     */
    private String content;//URL 编码
    private int contentFrom;//1 客服反馈, 其它 我的留言
    private String createDate;
    /**
     * Null when no images were filled; each element carries one picUrl.
     */
    private List<ImageUrlsBean> imageUrls;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentFrom() {
        return contentFrom;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<ImageUrlsBean> getImageUrls() {
        return imageUrls;
    }

    public static class ImageUrlsBean {
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
