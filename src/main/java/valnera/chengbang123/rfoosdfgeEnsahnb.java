/*
 * Plain holder of five public string fields, with no behaviour.
 */
package valnera.chengbang123;

public class rfoosdfgeEnsahnb {
    public String caipuCode,imgUrl,videoUrl,info,isIndex;
}
