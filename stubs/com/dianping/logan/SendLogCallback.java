// Stand-in for Logan's SendLogCallback: the HTTP status (-1 when no answer) and body of an upload.
package com.dianping.logan;

public interface SendLogCallback {
    void onLogSendCompleted(int statusCode, byte[] data);
}
