// Stand-in for the ChinaUMS (银联商务) unified pay plugin's UnifyPayRequest.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
