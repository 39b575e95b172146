/*
 * Carries the two ids returned when a recharge order is created. The recharge request bean has
 * fields of the same names, so the pair can be copied across one to one.
 */
package com.solviza.www.car.owner.bean;

/**
 * 创建充值订单的结果
 */
public class RechargeOrderResultBean {
    private String orderId;
    private String ticketId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}
