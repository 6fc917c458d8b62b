package valnera.chengbang123.bean;

import java.io.Serializable;

import valnera.chengbang123.fragment.SMlist;

/**
 * One playable episode; travels in intent extras, so every field must stay serializable.
 */
public class SMusicItem implements Serializable {

    private String ttTitle;
    private String arter5;
    private String image;
    private String url;

    public SMusicItem(String ttTitle, String arter5, String image, String url) {
        this.ttTitle = ttTitle;
        this.arter5 = arter5;
        this.image = image;
        this.url = url;
    }

    // An asset entry has no performer, so its name is shown in that place too.
    public static SMusicItem frooommlist(SMlist mlist) {
        return new SMusicItem(mlist.getName(), mlist.getName(), mlist.getImages(), mlist.getDownurl());
    }

    public String getttTitle() {
        return ttTitle;
    }

    public String getArter5() {
        return arter5;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
