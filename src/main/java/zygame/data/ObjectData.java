package zygame.data;

import org.json.JSONObject;

/**
 * 一条配置数据
 */
public class ObjectData {
    private final JSONObject _data;

    public ObjectData(JSONObject data) {
        _data = data;
    }

    /**
     * The key's text, or null where the record has no such key.
     */
    public String getValue(String key) {
        return _data.optString(key, null);
    }
}
