package zygame.config;

import org.json.JSONObject;

/**
 * 各广告平台的参数配置
 */
public class PublicizesPlans {
    private final JSONObject _plans;

    public PublicizesPlans(JSONObject plans) {
        _plans = plans;
    }

    /**
     * The platform's settings, or null where the platform has none.
     */
    public PublicizesPlatformConfig getPubliceizesPlatformConfig(String platform) {
        JSONObject config = _plans.optJSONObject(platform);
        return config == null ? null : new PublicizesPlatformConfig(config);
    }
}
