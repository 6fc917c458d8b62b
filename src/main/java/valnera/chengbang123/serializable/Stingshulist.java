/*
 * Data row for one audio entry, as handed out in the lists that SGetNetworkData's callbacks
 * receive: plain fields with getters and setters, and no logic. It is Serializable, so whole rows
 * and lists of rows can be put in Intent extras or Bundles.
 */
package valnera.chengbang123.serializable;

import java.io.Serializable;

/**
 * Every field starts null, or 0 for fenye, until a setter runs; nothing checks or normalises the
 * values.
 */
public class Stingshulist implements Serializable {

    /**
     * The three category levels use the same names as the FIRSTFENLEI, SECONDFENLEI and
     * THREEFENLEI fields that STingshuLab posts.
     */
    private String firstfenlei;
    private String secondfenlei;
    private String threefenlei;
    private String content;
    private String dianzhan;
    private String shijian;
    private String yinpin;
    private String miaoshu;
    private String renshu;
    private String threeshijian;
    private String tupian;
    private String xiangqing;
    private String guanjianzi;
    private String position;
    /**
     * The only numeric field; SExampleAdapter groups rows by its value, so rows left unset all
     * share group 0.
     */
    private int fenye;

    public String getFirstfenlei() {
        return firstfenlei;
    }

    public void setFirstfenlei(String firstfenlei) {
        this.firstfenlei = firstfenlei;
    }

    public String getSecondfenlei() {
        return secondfenlei;
    }

    public void setSecondfenlei(String secondfenlei) {
        this.secondfenlei = secondfenlei;
    }

    public String getThreefenlei() {
        return threefenlei;
    }

    public void setThreefenlei(String threefenlei) {
        this.threefenlei = threefenlei;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDianzhan(String dianzhan) {
        this.dianzhan = dianzhan;
    }

    public String getShijian() {
        return shijian;
    }

    public void setShijian(String shijian) {
        this.shijian = shijian;
    }

    public String getYinpin() {
        return yinpin;
    }

    public void setYinpin(String yinpin) {
        this.yinpin = yinpin;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getRenshu() {
        return renshu;
    }

    public void setRenshu(String renshu) {
        this.renshu = renshu;
    }

    public String getThreeshijian() {
        return threeshijian;
    }

    public void setThreeshijian(String threeshijian) {
        this.threeshijian = threeshijian;
    }

    public String getTupian() {
        return tupian;
    }

    public void setTupian(String tupian) {
        this.tupian = tupian;
    }

    public String getXiangqing() {
        return xiangqing;
    }

    public void setXiangqing(String xiangqing) {
        this.xiangqing = xiangqing;
    }

    public String getGuanjianzi() {
        return guanjianzi;
    }

    public void setGuanjianzi(String guanjianzi) {
        this.guanjianzi = guanjianzi;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getFenye() {
        return fenye;
    }

    public void setFenye(int fenye) {
        this.fenye = fenye;
    }
}
