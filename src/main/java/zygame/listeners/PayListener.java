/*
 * Pay result for a pay point id; isPay tells whether it was paid.
 */
package zygame.listeners;

/**
 * 支付结果回调
 */
public interface PayListener {
    void onPostPay(Boolean isPay, int payId);
}
