// Stand-in for the Alibaba device-security SDK: the listener of its start-up, which declares no callback
// the code uses.
package com.taobao.dp.client;

public interface IInitResultListener {
}
