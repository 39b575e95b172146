/*
 * Built through setters: serviceId, serviceType, relatedOrder and imgList can be written but have
 * no getters, while serviceTypeName and content can be both set and read.
 */
package com.solviza.www.car.owner.bean;

import java.util.List;

/**
 * 提交意见反馈的请求体
 */
public class FeedBackPublishBean {
    /**
     * Both ids are ints, so an unset one stays 0 rather than null.
     */
    private int serviceId;
    private int serviceType;
    private String serviceTypeName;
    private String content;
    private String relatedOrder;
    private List<String> imgList;

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRelatedOrder(String relatedOrder) {
        this.relatedOrder = relatedOrder;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to it are carried along.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
