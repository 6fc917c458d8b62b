/*
 * Builds a four-field JSON object (title, desc, imgPath, imgViewPath) from strings.
 */
package valnera.chengbang123.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class SCompositionJso extends JSONObject {

    /**
     * Returns a fresh JSONObject, not this instance, so the extending object itself stays empty; a
     * null argument leaves that key out of the result.
     */
    public JSONObject makeJSONObject(String title, String desc, String imgPath, String imgViewPath) {
        JSONObject compositionJso = new JSONObject();
        try {
            compositionJso.put("title", title);
            compositionJso.put("desc", desc);
            compositionJso.put("imgPath", imgPath);
            compositionJso.put("imgViewPath", imgViewPath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return compositionJso;
    }
}
