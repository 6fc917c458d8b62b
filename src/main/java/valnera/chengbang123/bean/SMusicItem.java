package valnera.chengbang123.bean;

import java.io.Serializable;

import valnera.chengbang123.fragment.SMlist;

/**
 * One playable episode; travels in intent extras, so every field must stay serializable.
 */
public class SMusicItem implements Serializable {

    /**
     * All fields are Strings, so serializing needs no other Serializable types.
     */
    private String title;
    private String artist;
    private String image;
    private String url;

    public SMusicItem(String title, String artist, String image, String url) {
        this.title = title;
        this.artist = artist;
        this.image = image;
        this.url = url;
    }

    // An asset entry has no performer, so its name is shown in that place too.
    public static SMusicItem fromMlist(SMlist mlist) {
        // Images become the cover and getDownurl() becomes the play URL, in constructor order
        // title, artist, image, url.
        return new SMusicItem(mlist.getName(), mlist.getName(), mlist.getImages(), mlist.getDownurl());
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
