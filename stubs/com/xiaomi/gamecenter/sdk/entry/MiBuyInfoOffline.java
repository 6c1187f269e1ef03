// Stand-in for Xiaomi's game center SDK: one offline order.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfoOffline extends MiBuyInfo {
}
