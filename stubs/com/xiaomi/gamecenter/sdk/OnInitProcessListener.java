// Stand-in for Xiaomi's game center SDK: the result of MiCommplatform.Init.
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
    void finishInitProcess(List<String> messages, int code);
}
