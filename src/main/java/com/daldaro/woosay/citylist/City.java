/*
 * Holds one entry of the city list: an id, a display name and a one-character sort key that drives
 * ordering, section headers, side-bar jumps and letter search.
 */
package com.daldaro.woosay.citylist;

public class City {
    // 城市ID
    private String cityId;
    // 城市名称
    private String cityName;
    // 排序字母
    private String sortLetter;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSortLetter() {
        return sortLetter;
    }

    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }
}
