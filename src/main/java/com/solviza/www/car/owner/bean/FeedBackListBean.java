/*
 * One row of the feedback list: id, content, date, service type name, a read status and a handling
 * status, the last two as ints.
 */
package com.solviza.www.car.owner.bean;

public class FeedBackListBean {
    private int id;
    private String content;
    private String createDate;
    private String serviceTypeName;
    /**
     * Defaults to 0, so a row whose read status was never filled reads as unread.
     */
    private int readStatus;//0 未读
    /**
     * Also defaults to 0, which is not the resolved value; setStatus allows updating it in place.
     */
    private int status;//2 已解决

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
