package zygame.config;

import org.json.JSONObject;

import zygame.data.ObjectData;

/**
 * 各支付平台的计费点
 */
public class PayCodes {
    private final JSONObject _payCodes;

    public PayCodes(JSONObject payCodes) {
        _payCodes = payCodes;
    }

    /**
     * The pay point's record (its "alias" is the product code), or null where there is none.
     */
    public ObjectData getObjectPayCode(String platform, int id) {
        JSONObject codes = _payCodes.optJSONObject(platform);
        JSONObject code = codes == null ? null : codes.optJSONObject(String.valueOf(id));
        return code == null ? null : new ObjectData(code);
    }
}
