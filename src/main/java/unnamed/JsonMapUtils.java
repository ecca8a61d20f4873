package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json转换工具类
 */
public final class JsonMapUtils {
    /**
     * 将json字符串转换为map，解析失败时返回null
     */
    public static Map<String, String> parseJsonToMap(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // HashMap does not keep the key order of the JSON text.
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> iterator = jsonObject.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                // A value that is not a string, such as a number or nested object, is stored
                // as its JSON text form.
                String value = String.valueOf(jsonObject.get(key));
                map.put(key, value);
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

}
