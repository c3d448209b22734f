/*
 * Builds the default hotel search: the default city with all of its regions, a one-night stay
 * starting today, and ten results per page.
 */
package com.soldador.sevendaysinn.model;

import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.model.thrift.SearchRequest;

import java.io.Serializable;

public class SearchModel implements Serializable {
    private static final long serialVersionUID = 4849646219175521078L;

    private SearchRequest request;

    public void init() {         
        request = new SearchRequest();
        int cityId = DataManager.instance().getDefaultCity();
        if (cityId != DataManager.NO_CITY) {    
            request.setCityId(cityId);   
            request.setRegionId(DataManager.ALL_REGION);  
        }
        long time = DateUtil.getToday();    
        // In the small hours the stay still counts as the previous day.
        if(DateUtil.getTimeState() == 101){
        	// Moves check-in back by one day (86400000 ms), so check-out falls on today.
        	time -= 86400000L;
        }
        request.setCheckinTime(time); 
        request.setCheckoutTime( time + 86400000L); 
        request.setPageSize(10); 
    }

    public SearchRequest getRequest() {
        return request;
    }

    public void setRequest(SearchRequest request) {
        this.request = request;
    }
}
