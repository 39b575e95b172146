/*
 * Holds the fields of one evaluation entry as a mutable value object: five integer answers, a star
 * value, a topic id, free text, an order number and a station code. Each field is read and written
 * only through its own getter and setter pair, with no logic linking them.
 */
package com.solviza.www.car.owner.bean;

public class AddEvaluateBean {
    private int answerFive;//第五问
    private int answerFour;//第四问
    private int answerOne;//第一问
    private int answerThree;//第三问
    private int answerTwo;//第二问
    /**
     * Strings stay null until set, and the setters store whatever they receive, including null or
     * empty text.
     */
    private String comcontent;//用户评价内容
    private String orderNo;//订单号
    private int starcom;//星级评分
    private String stationcode;//站编号
    /**
     * Like every int field here, it reads 0 until its setter is called, so a stored 0 cannot be
     * told apart from an unset value.
     */
    private int topicId;

    public int getAnswerFive() {
        return answerFive;
    }

    public void setAnswerFive(int answerFive) {
        this.answerFive = answerFive;
    }

    public int getAnswerFour() {
        return answerFour;
    }

    public void setAnswerFour(int answerFour) {
        this.answerFour = answerFour;
    }

    public int getAnswerOne() {
        return answerOne;
    }

    public void setAnswerOne(int answerOne) {
        this.answerOne = answerOne;
    }

    public int getAnswerThree() {
        return answerThree;
    }

    public void setAnswerThree(int answerThree) {
        this.answerThree = answerThree;
    }

    public int getAnswerTwo() {
        return answerTwo;
    }

    public void setAnswerTwo(int answerTwo) {
        this.answerTwo = answerTwo;
    }

    public String getComcontent() {
        return comcontent;
    }

    public void setComcontent(String comcontent) {
        this.comcontent = comcontent;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getStarcom() {
        return starcom;
    }

    public void setStarcom(int starcom) {
        this.starcom = starcom;
    }

    public String getStationcode() {
        return stationcode;
    }

    public void setStationcode(String stationcode) {
        this.stationcode = stationcode;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
