/*
 * One platform's JSON section from the publicizes config, read key by key through
 * ObjectData.getValue.
 */
package zygame.config;

import org.json.JSONObject;

import zygame.data.ObjectData;

/**
 * 一个广告平台的参数配置
 */
public class PublicizesPlatformConfig extends ObjectData {
    public PublicizesPlatformConfig(JSONObject data) {
        super(data);
    }
}
