// Stand-in for the TalkingData game analytics SDK: items bought with virtual currency.
package com.tendcloud.tenddata;

public class TDGAItem {
    public static void onPurchase(String item, int number, double priceInVirtualCurrency) {
        TalkingDataGA.record("onPurchase", item, number, priceInVirtualCurrency);
    }
}
