package zygame.handler;

import java.util.UUID;

/**
 * 订单号
 */
public class PayOrderIDHandler {
    /**
     * A new unique order id at each call.
     */
    public static String getOrderID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
