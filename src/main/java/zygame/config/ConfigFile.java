package zygame.config;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import zygame.utils.Utils;
import zygame.utils.ZLog;

/**
 * 读取 assets/kengsdk_config.json
 */
public class ConfigFile {
    /**
     * One section of the file; an empty one where the file or the section can't be read.
     */
    public static JSONObject read(String section) {
        try (InputStream in = Utils.getContext().getAssets().open("kengsdk_config.json")) {
            JSONObject config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONObject value = config.optJSONObject(section);
            return value == null ? new JSONObject() : value;
        } catch (Exception e) {
            ZLog.error("配置文件读取失败：" + e.getMessage());
            return new JSONObject();
        }
    }
}
