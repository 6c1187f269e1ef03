/*
 * Lazily built singleton whose plans come from the publicizes section of kengsdk_config.json on
 * first use; an unreadable file leaves an empty section cached. plans is public, so tests swap it.
 */
package zygame.handler;

import zygame.config.ConfigFile;
import zygame.config.PublicizesPlans;

/**
 * 广告参数配置
 */
public class PublicizesHandler {
    private static PublicizesHandler _instance;

    public PublicizesPlans plans;

    public static PublicizesHandler getInstance() {
        if (_instance == null) {
            _instance = new PublicizesHandler();
            _instance.plans = new PublicizesPlans(ConfigFile.read("publicizes"));
        }
        return _instance;
    }
}
