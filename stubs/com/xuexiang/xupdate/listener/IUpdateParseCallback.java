// Stand-in for XUpdate: com.xuexiang.xupdate.listener.IUpdateParseCallback, the result of an async parse.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
