/*
 * Plain holder for one area-code row. Its four fields match the AreaCode columns that
 * CustomSqlite.InsertAreaCode writes, one ContentValues entry per getter.
 */
package com.cymetec.play168sdk.baseLib;

/**
 * One row of the area-code list.
 */
public class AreaData {
	private String ChineseName;
	private String EnglishName;
	private String CountryCode;
	private String AlphaCode;

	public String getChineseName() {
		return ChineseName;
	}

	public void setChineseName(String chineseName) {
		ChineseName = chineseName;
	}

	public String getEnglishName() {
		return EnglishName;
	}

	public void setEnglishName(String englishName) {
		EnglishName = englishName;
	}

	public String getCountryCode() {
		return CountryCode;
	}

	public void setCountryCode(String countryCode) {
		CountryCode = countryCode;
	}

	public String getAlphaCode() {
		return AlphaCode;
	}

	public void setAlphaCode(String alphaCode) {
		AlphaCode = alphaCode;
	}
}
