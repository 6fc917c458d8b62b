/*
 * Turns JSON text into lists of model objects for the app's lists. Two static methods parse a JSON
 * array string that the caller supplies. Two instance methods read a bundled asset file through
 * readInputStream and keep only the entries whose category value matches the argument. Every
 * method catches its own parse and read errors, prints the stack trace and returns whatever list
 * it has built so far, so callers never see an exception from these paths.
 */
package valnera.chengbang123.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valnera.chengbang123.MyApplication;
import valnera.chengbang123.fragment.SMlist;
import valnera.chengbang123.mdoel.SZuowen;
import valnera.chengbang123.serializable.Stingshulist;

public class Sreadjson {


    private Context context;
    /**
     * Each array element becomes one SZuowen. optString yields an empty string for a missing key
     * instead of throwing, so sparse objects still produce entries. A JSONException, from text
     * that is not an array or an element that is not an object, ends the loop and returns the
     * items added before it.
     */
    public static ArrayList<SZuowen> getZwList(String content){//读列表
        ArrayList<SZuowen> zuowens=new ArrayList<>();
        try {
            JSONArray jsonArray=new JSONArray(content);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject p=jsonArray.getJSONObject(i);
                String biaoti=p.optString("biaoti");
                String fenlei=p.optString("fenlei");
                String zishu=p.optString("zishu");
                String zuowen=p.optString("zuowen");
                String nianji=p.optString("nianji");
                String content1=p.optString("content");
                SZuowen sZuowen=new SZuowen();
                sZuowen.setBiaoti(biaoti);
                sZuowen.setFenlei(fenlei);
                sZuowen.setZishu(zishu);
                sZuowen.setZuowen(zuowen);
                sZuowen.setNianji(nianji);
                sZuowen.setContent(content1);
                zuowens.add(sZuowen);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return zuowens;
    }

    /**
     * Same pattern as getZwList but with more fields. A missing or non-numeric "fenye" becomes 0
     * through optInt, and the two detail keys are read under the exact spellings "Sxiiiangqing"
     * and "Sguuuanjianzi".
     */
    public static ArrayList<Stingshulist> getTingshuList(String tingshulist){//读列表
        ArrayList<Stingshulist> result=new ArrayList<>();
        try {
            JSONArray jsonArray=new JSONArray(tingshulist);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject p=jsonArray.getJSONObject(i);
                String firstfenlei=p.optString("firstfenlei");
                String secondfenlei=p.optString("secondfenlei");
                String threefenlei=p.optString("threefenlei");
                String content=p.optString("content");
                String dianzhan=p.optString("dianzhan");
                String shijian=p.optString("shijian");
                String yinpin=p.optString("yinpin");
                String miaoshu=p.optString("miaoshu");
                String renshu=p.optString("renshu");
                String threeshijian=p.optString("threeshijian");
                String tupian=p.optString("tupian");
                // The key strings must match the JSON exactly, so renaming the local variable is
                // fine but changing these keys drops the data silently.
                String xiangqing=p.optString("Sxiiiangqing");
                String guanjianzi=p.optString("Sguuuanjianzi");
                int fenye=p.optInt("fenye");
                Stingshulist stingshulist=new Stingshulist();
                stingshulist.setTupian(tupian);
                stingshulist.setShijian(shijian);
                stingshulist.setMiaoshu(miaoshu);
                stingshulist.setContent(content);
                stingshulist.setDianzhan(dianzhan);
                stingshulist.setFirstfenlei(firstfenlei);
                stingshulist.setRenshu(renshu);
                stingshulist.setSecondfenlei(secondfenlei);
                stingshulist.setThreefenlei(threefenlei);
                stingshulist.setThreeshijian(threeshijian);
                stingshulist.setYinpin(yinpin);
                stingshulist.setGuanjianzi(guanjianzi);
                stingshulist.setXiangqing(xiangqing);
                stingshulist.setFenye(fenye);
                result.add(stingshulist);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }



    /**
     * Unlike the static parsers, this uses getInt and getString, which throw when a key is missing
     * or has the wrong type. One malformed element therefore aborts the loop, and the result keeps
     * only the matches found before it.
     */
    public List<SMlist> getMlist(String geturl,int fenlei){
        List<SMlist>list=new ArrayList<>();
        try {
            // MyApplication.getContext() must already return a live context, because the asset
            // path is resolved relative to the app's assets folder.
            AssetManager assets=MyApplication.getContext().getAssets();
            InputStream inputStream=assets.open(geturl);
            // readInputStream closes the stream, so it is not reused or closed again here.
            String json=readInputStream(inputStream);
            JSONObject object=new JSONObject(json);
            JSONArray array=object.getJSONArray("liissssst");
            for (int i = 0; i < array.length(); i++) {
                JSONObject tmpobject=array.getJSONObject(i);
                int indexid=tmpobject.getInt("indexid");
                int itemFenlei=tmpobject.getInt("fenlei");
                int wcategory=tmpobject.getInt("Swcategory");
                String downurl=tmpobject.getString("downurl");
                String images=tmpobject.getString("images");
                String name=tmpobject.getString("name");
                int cateid=tmpobject.getInt("cateid");
                SMlist sMlist=new SMlist();
                sMlist.setIndexId(indexid);
                sMlist.setFenlei(itemFenlei);
                sMlist.setWcategory(wcategory);
                sMlist.setDownurl(downurl);
                sMlist.setImages(images);
                sMlist.setName(name);
                sMlist.setCateid(cateid);
                // Every element is fully parsed before filtering. For example, with fenlei 2 and
                // elements whose "fenlei" values are 1, 2 and 2, the list ends with the last two.
                if(itemFenlei==fenlei){
                    list.add(sMlist);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Reads the same "liissssst" layout as getMlist, with the same abort-on-bad-element behaviour
     * from getInt and getString.
     */
    public List<SMlist> getWcatelist(String url,int wcate){
        List<SMlist>wcatelist=new ArrayList<>();
        try {
            AssetManager assets=MyApplication.getContext().getAssets();
            // An IOException here, such as a wrong asset name, skips parsing and returns an empty
            // list.
            InputStream inputStream=assets.open(url);
            String json=readInputStream(inputStream);
            JSONObject object=new JSONObject(json);
            JSONArray array=object.getJSONArray("liissssst");
            for (int i = 0; i < array.length(); i++) {
                JSONObject tmpobject=array.getJSONObject(i);
                int indexid=tmpobject.getInt("indexid");
                int itemFenlei=tmpobject.getInt("fenlei");
                int wcategory=tmpobject.getInt("Swcategory");
                String downurl=tmpobject.getString("downurl");
                String images=tmpobject.getString("images");
                String name=tmpobject.getString("name");
                int cateid=tmpobject.getInt("cateid");
                SMlist sMlist=new SMlist();
                sMlist.setIndexId(indexid);
                sMlist.setFenlei(itemFenlei);
                sMlist.setWcategory(wcategory);
                sMlist.setDownurl(downurl);
                sMlist.setImages(images);
                sMlist.setName(name);
                sMlist.setCateid(cateid);
                // This method filters on the "Swcategory" value rather than "fenlei"; the parsing
                // is otherwise identical to getMlist.
                if(wcategory==wcate){
                    wcatelist.add(sMlist);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return wcatelist;
    }

    /**
     * The whole stream is collected into one string. readLine strips line terminators and no
     * separator is added back, so "{\n\"a\":1\n}" becomes "{\"a\":1}". This is harmless for JSON
     * whitespace but would join text that spans lines.
     */
    public String readInputStream(InputStream myInputStream){
        // No charset is given, so the platform default decides how bytes are decoded.
        BufferedReader reader=new BufferedReader(new InputStreamReader(myInputStream));
        StringBuilder sb=new StringBuilder();
        try {
            String tmpStr=null;
            while ((tmpStr=reader.readLine())!=null){
                sb.append(tmpStr);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // After a read error this still returns the lines read so far, possibly an empty string,
        // and the JSON parse that follows in the caller then fails.
        return sb.toString();

    }

}
