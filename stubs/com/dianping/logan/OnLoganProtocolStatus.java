// Stand-in for Logan's OnLoganProtocolStatus: the status of a log-store command.
package com.dianping.logan;

public interface OnLoganProtocolStatus {
    void loganProtocolStatus(String cmd, int code);
}
