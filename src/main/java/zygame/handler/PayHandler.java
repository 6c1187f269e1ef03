/*
 * Lazily built singleton whose payCodes come from the payCodes section of kengsdk_config.json on
 * the first getInstance call; without a context in Utils then, an empty section is cached.
 */
package zygame.handler;

import zygame.config.ConfigFile;
import zygame.config.PayCodes;

/**
 * 计费点配置
 */
public class PayHandler {
    private static PayHandler _instance;

    public PayCodes payCodes;

    public static PayHandler getInstance() {
        if (_instance == null) {
            _instance = new PayHandler();
            _instance.payCodes = new PayCodes(ConfigFile.read("payCodes"));
        }
        return _instance;
    }
}
