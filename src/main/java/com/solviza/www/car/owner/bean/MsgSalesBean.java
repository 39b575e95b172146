/*
 * Holds the five text values of a sales message. They are filled all at once by the constructor
 * and can be changed individually through setters. Nothing here parses the time strings or checks
 * for null.
 */
package com.solviza.www.car.owner.bean;

public class MsgSalesBean {
     private String title;
     private String name;
     private String salesTime;
     private String salesContent;
     /**
      * time is a separate field from salesTime, and the class does not derive one from the other.
      */
     private String time;


    /**
     * Every parameter is a String, so the compiler cannot catch an argument order mistake such as
     * passing salesTime where name belongs.
     */
    public MsgSalesBean(String title,String name,String salesTime,String salesContent,String time){
        this.title=title;
        this.name=name;
        this.salesTime=salesTime;
        this.salesContent=salesContent;
        this.time=time;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSalesTime() {
        return salesTime;
    }

    public void setSalesTime(String salesTime) {
        this.salesTime = salesTime;
    }

    public String getSalesContent() {
        return salesContent;
    }

    public void setSalesContent(String salesContent) {
        this.salesContent = salesContent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
