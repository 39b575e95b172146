/*
 * Holds the six text values of a points-exchange message. The only constructor takes all six, so
 * every instance starts with each field given a value, and the setters can replace them
 * afterwards. No field is parsed or checked.
 */
package com.solviza.www.car.owner.bean;

public class MsgIntegrationBean {
     private String title;
     private String cardNum;
     private String exchange;//兑换积分
     private String afterIntegration;//兑换后积分账户
     private String exchangeDate;//兑换日期
     /**
      * date is stored separately from exchangeDate, and the class keeps no link between the two
      * strings.
      */
     private String date;


    /**
     * All six parameters are Strings, so passing them in the wrong order still compiles. For
     * example, swapping exchange and afterIntegration would silently store each value in the
     * other's field.
     */
    public MsgIntegrationBean(String title, String cardNum, String exchange, String afterIntegration, String exchangeDate, String date) {
        this.title=title;
        this.cardNum=cardNum;
        this.exchange=exchange;
        this.afterIntegration=afterIntegration;
        this.exchangeDate=exchangeDate;
        this.date=date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getAfterIntegration() {
        return afterIntegration;
    }

    public void setAfterIntegration(String afterIntegration) {
        this.afterIntegration = afterIntegration;
    }

    public String getExchangeDate() {
        return exchangeDate;
    }

    public void setExchangeDate(String exchangeDate) {
        this.exchangeDate = exchangeDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


}
