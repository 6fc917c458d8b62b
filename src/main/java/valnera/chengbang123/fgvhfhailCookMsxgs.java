package valnera.chengbang123;

public class fgvhfhailCookMsxgs {
    public String cookText;
    public String cookImage;
}
