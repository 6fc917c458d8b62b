package valnera.chengbang123.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * makeJSONObject builds and returns a fresh object; the receiver's own contents are never touched.
 */
public class SCompositionJso extends JSONObject {

    public JSONObject makeJSONObject(String realname, String wechat, String contact, String report) {
        JSONObject compositionJso = new JSONObject();
        try {
            compositionJso.put("title", realname);
            compositionJso.put("desc", wechat);
            compositionJso.put("imgPath", contact);
            compositionJso.put("imgViewPath", report);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return compositionJso;
    }
}
