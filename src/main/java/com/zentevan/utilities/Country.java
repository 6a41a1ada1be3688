package com.zentevan.utilities;

/**
 * One row of the countrycodelist table. flagName holds the flag's drawable id.
 */
public class Country {
	int objectId;
	String nameUS;
	String nameZH;
	String code;
	int flagName;
	String time_zone;
	double timeOffset;
	String display_code;

	public Country(int objectId, String nameUS, String nameZH, String code,
			int flagName, String time_zone, double timeOffset, String display_code) {
		this.objectId = objectId;
		this.nameUS = nameUS;
		this.nameZH = nameZH;
		this.code = code;
		this.flagName = flagName;
		this.time_zone = time_zone;
		this.timeOffset = timeOffset;
		this.display_code = display_code;
	}
}
