/*
 * A serializable bundle of a DXPage, a LandMarks and a BusinessDistrict, each held by reference
 * and set on its own. Any of them stays null until its setter is called.
 */
package com.gardavik.model;

import com.gardavik.model.page.DXPage;
import java.io.Serializable;

public class HomeRecommendInfo implements Serializable {

	private static final long serialVersionUID = 388007081207311909L;
	private DXPage page;
	private LandMarks landMarks;
	private BusinessDistrict businessDistrict;

	public DXPage getPage() {
		return page;
	}

	public void setPage(DXPage page) {
		this.page = page;
	}

	public LandMarks getLandMarks() {
		return landMarks;
	}

	public void setLandMarks(LandMarks landMarks) {
		this.landMarks = landMarks;
	}

	public BusinessDistrict getBusinessDistrict() {
		return businessDistrict;
	}

	public void setBusinessDistrict(BusinessDistrict businessDistrict) {
		this.businessDistrict = businessDistrict;
	}
}
