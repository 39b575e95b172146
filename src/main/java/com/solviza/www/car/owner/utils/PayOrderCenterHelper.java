/*
 * Groups string code enums that are compared with fields of the payment center's responses: order
 * status, coupon business type, pay status and pay code. Each constant wraps one code string that
 * is read through a getter. OrderUtil compares OrderStatus codes against the order status it
 * parses.
 */
package com.solviza.www.car.owner.utils;

/**
 * 支付中心返回数据
 */

public class PayOrderCenterHelper {


    /**
     * 订单状态
     * zancun    待付款
     * paying    支付处理中
     * cancle    已取消
     * finish    交易完成
     * backing   退款中
     * backed    已退款
     */
    public enum OrderStatus {
        /**
         * Codes are compared as strings. OrderUtil treats "7" as finished and "1" or "2" as still
         * being paid; "-1" marks an undefined status.
         */
        zancun("0"), paying("2"), cancle("6"), finish("7"), backing("8"), backed("9"),handle("1"),undefined("-1");
        private final String orderStatus;

        OrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatus() {
            return orderStatus;
        }
    }


    /**
     * Each type carries a business code and a description. Only the code has a getter, so des
     * cannot be read from outside. NULL uses "1000" with an empty description.
     */
    public enum CouponType {
        OIL("01", "加油卷"), NOT_OIL_UNDER("03", "非油线下卷"), NOT_OIL_SHOP("04", "非油商城卷"),
        SPECIAL("07", "专车卷"), UNIVERSALLY("10", "通用卷"), NULL("1000", "");

        private final String bizType;
        private final String des;

        CouponType(String bizType, String des) {
            this.bizType = bizType;
            this.des = des;
        }

        public String getBizType() {
            return bizType;
        }
    }


    /**
     * 支付状态编码
     * zancun        待付款
     * chuli        处理中
     * success        支付成功
     * failed        支付失败
     * cancel        取消付款
     * back            退款成功
     */
    public enum PayStatus {
        /**
         * The codes are not in the order the constants are declared; for example back is "4" while
         * cancel is "9".
         */
        zancun("0"), chuli("1"), success("2"), failed("3"), cancel("9"), back("4");
        private String status;

        PayStatus(String status) {
            this.status = status;
        }

        public String getPayuStatus() {
            return status;
        }
    }


    /**
     * 支付编码
     * success        支付成功
     * failed        支付失败
     */
    public enum PayCode {
        success("0"), failed("10"), other("1"),undefined("-1");
        private String payCode;

        PayCode(String payCode) {
            this.payCode = payCode;
        }

        public String getPayCode() {
            return payCode;
        }

        /**
         * Maps "0", "1" and "10" to their constants. Any other string, "-1" included, returns
         * undefined. A null argument throws NullPointerException, because Java switches on a
         * String that way.
         */
        public static PayCode getCode(String payCode) {
            switch (payCode) {
                case "0":
                    return success;
                case "1":
                    return other;
                case "10":
                    return failed;
                default:
                    return undefined;
            }

        }
    }

}
