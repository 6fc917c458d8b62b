/*
 * Serializable value holder for one entry: an index id, two int category codes, a download URL, an
 * image URL, a name and a category id. Getter and setter names drop the field's leading m, so
 * getFenlei reads mfenlei.
 */
package valnera.chengbang123.fragment;

import java.io.Serializable;

public class SMlist implements Serializable {
	
	private int  mfenlei;
	private int wcategory;

	private String downurl;
	private String mimages;
	private int mcateid;
    private String mname;
    private int indexId;
    
    /**
     * Leaves every int at 0 and every String at null.
     */
    public SMlist(){}
   
	/**
	 * Arguments run in a different order from the fields: the name comes before the category id.
	 */
	public SMlist(int indexId, int mfenlei,int wcategory ,String downurl,String mimages,String mname,int mcateid
			   ) {
		super();
		this.indexId = indexId;
		this.mfenlei = mfenlei;
		this.wcategory = wcategory;
		this.downurl = downurl;
		this.mimages = mimages;
		this.mname = mname;
		this.mcateid = mcateid;
	}
	
	public int getFenlei() {
		return mfenlei;
	}
	public void setFenlei(int fenlei) {
		this.mfenlei = fenlei;
	}
	public int getWcategory() {
		return wcategory;
	}
	public void setWcategory(int wcategory) {
		this.wcategory = wcategory;
	}
	public String getDownurl() {
		return downurl;
	}
	public void setDownurl(String downurl) {
		this.downurl = downurl;
	}
	public String getImages() {
		return mimages;
	}
	public void setImages(String images) {
		this.mimages = images;
	}
	public int getCateid() {
		return mcateid;
	}
	public void setCateid(int cateid) {
		this.mcateid = cateid;
	}
	public String getName() {
		return mname;
	}
	public void setName(String name) {
		this.mname = name;
	}



	public int getIndexId() {
		return indexId;
	}


	public void setIndexId(int indexId) {
		this.indexId = indexId;
	}
   
    
    

}
