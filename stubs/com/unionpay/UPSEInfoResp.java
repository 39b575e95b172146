// Stand-in for the UnionPay plugin's UPSEInfoResp: the error texts a payment can end with.
package com.unionpay;

public class UPSEInfoResp {
    public static final String ERROR_TIMEOUT = "timeout";
}
