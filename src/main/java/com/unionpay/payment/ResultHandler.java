/*
 * Turns messages delivered to the owner's Handler into PaymentController calls: error and result
 * messages cancel the pending timeout before reporting, and a timeout reports a timeout error and
 * then calls the owner's timeout handling.
 */
package com.unionpay.payment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.unionpay.UPSEInfoResp;
import com.unionpay.utils.LogUtil;

final class ResultHandler implements Handler.Callback {
  final PaymentController owner;
  ResultHandler(PaymentController owner) {
    this.owner = owner;
  }

  // what: 1 = error message, 4 = timeout, 4000 = result bundle
  @Override
  public boolean handleMessage(Message message) {
    int what = message.what;
    int arg1 = message.arg1;
    if (what != 1) {
      if (what != 4) {
        if (what == 4000) {
          // Drops any queued timeout so it cannot fire after the result has arrived.
          owner.handler.removeMessages(4);
          Bundle result = (Bundle)message.obj;
          owner.handleResult(result);
        }
      } else {
        LogUtil.debug("uppay", "timeout");
        owner.handleError(arg1, UPSEInfoResp.ERROR_TIMEOUT);
        owner.handleTimeout();
      }
    } else {
      owner.handler.removeMessages(4);
      LogUtil.debug("uppay", "msg error");
      String error = (String)message.obj;
      owner.handleError(arg1, error);
    }

    // Returning false lets the Handler's own handleMessage run afterwards as well.
    return false;
  }
}
