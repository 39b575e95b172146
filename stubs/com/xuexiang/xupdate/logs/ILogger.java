// Stand-in for XUpdate: com.xuexiang.xupdate.logs.ILogger, where XUpdate writes its log.
package com.xuexiang.xupdate.logs;

public interface ILogger {
    void log(int priority, String tag, String message, Throwable t);
}
