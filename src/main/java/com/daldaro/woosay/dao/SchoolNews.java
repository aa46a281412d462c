/*
 * Holds one news item as fourteen String fields, each with a getter and a setter, and has no logic
 * beyond storing them. It can be filled through the full constructor or through the no-argument
 * constructor followed by setters. Because it implements Serializable and every field is a String,
 * whole instances can go through Java object serialization. No DAO or table among these classes
 * maps it.
 */
package com.daldaro.woosay.dao;

import java.io.Serializable;

public class SchoolNews  implements Serializable  {
	    
    
    private String  newsid ; 
    private String  userName ; 
    private String  newsTitle ; 
    private String  newsContant ; 
    private String  pictureUrls ; 
    private String  orgid ; 
    /**
     * Counts such as lookcount and sayGoodCount are kept as text exactly as supplied, and nothing
     * here parses them or checks them as numbers.
     */
    private String  lookcount ; 
    private String  detailUrl ; 
    private String  addUserId ; 
    private String  lastModifyTime ; 
    private String  sayGoodCount ; 
    /**
     * The isSay, isTop and isOwnSayGood flags are also plain Strings, and the class sets no
     * allowed values for them.
     */
    private String  isSay ; 
    private String  isTop ; 
    private String  isOwnSayGood ; 
    /**
     * Leaves every field null until a setter is called.
     */
    public SchoolNews(){}
    
    
    /**
     * Arguments are positional and all of type String, so the compiler cannot catch two of them
     * swapped. They must follow exactly the order of the field declarations above.
     */
    public SchoolNews(String newsid,String userName,String newsTitle,String newsContant,String pictureUrls,
			String orgid,String lookcount,String detailUrl,String addUserId,String lastModifyTime,
			String sayGoodCount,String isSay,String isTop,String isOwnSayGood){
    	// Calls the Object constructor explicitly, which has the same effect as leaving the call
    	// out.
    	super();
    	this.newsid = newsid;
    	this.userName = userName;
    	this.newsTitle = newsTitle;
    	this.newsContant = newsContant;
    	this.pictureUrls = pictureUrls;
    	this.orgid = orgid;
    	this.lookcount = lookcount;
    	this.detailUrl = detailUrl;
    	this.addUserId = addUserId;
    	this.lastModifyTime = lastModifyTime;
    	this.sayGoodCount = sayGoodCount;
    	this.isSay = isSay;
    	this.isTop = isTop;
    	this.isOwnSayGood = isOwnSayGood;
	}
    
    
	public String getNewsid() {
		return newsid;
	}

	public void setNewsid(String newsid) {
		this.newsid = newsid;
	}

	public String getUserName() {
		return userName;
	}


	public void setUserName(String userName) {
		this.userName = userName;
	}


	public String getNewsTitle() {
		return newsTitle;
	}


	public void setNewsTitle(String newsTitle) {
		this.newsTitle = newsTitle;
	}


	public String getNewsContant() {
		return newsContant;
	}

	public void setNewsContant(String newsContant) {
		this.newsContant = newsContant;
	}


	public void setPictureUrls(String pictureUrls) {
		this.pictureUrls = pictureUrls;
	}


	public String getPictureUrls() {
		return pictureUrls;
	}


	public void setOrgid(String orgid) {
		this.orgid = orgid;
	}


	public String getOrgid() {
		return orgid;
	}


	public void setLookcount(String lookcount) {
		this.lookcount = lookcount;
	}


	public String getLookcount() {
		return lookcount;
	}


	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}


	public String getDetailUrl() {
		return detailUrl;
	}


	public void setAddUserId(String addUserId) {
		this.addUserId = addUserId;
	}


	public String getAddUserId() {
		return addUserId;
	}


	public void setLastModifyTime(String lastModifyTime) {
		this.lastModifyTime = lastModifyTime;
	}


	public String getLastModifyTime() {
		return lastModifyTime;
	}


	public void setSayGoodCount(String sayGoodCount) {
		this.sayGoodCount = sayGoodCount;
	}


	public String getSayGoodCount() {
		return sayGoodCount;
	}


	public void setIsSay(String isSay) {
		this.isSay = isSay;
	}


	public String getIsSay() {
		return isSay;
	}


	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}


	public String getIsTop() {
		return isTop;
	}


	public void setIsOwnSayGood(String isOwnSayGood) {
		this.isOwnSayGood = isOwnSayGood;
	}


	public String getIsOwnSayGood() {
		return isOwnSayGood;
	}
	
}
