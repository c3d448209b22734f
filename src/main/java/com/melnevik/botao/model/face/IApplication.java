/*
 * Asynchronous application-level contract covering city and district lists, switch configuration,
 * constants, reading and submitting feedback, and version updates. Each call takes a Listener that
 * receives the typed result, an ErrorListener for failures, and an Object tag. IRApplication
 * declares the same seven operations as blocking methods that return their wrappers directly.
 */
package com.melnevik.botao.model.face;

import com.melnevik.botao.model.entity.CityEntityWrapper;
import com.melnevik.botao.model.entity.ConstantEntityWrapper;
import com.melnevik.botao.model.entity.DistrictEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.FeedbackEntityWrapper;
import com.melnevik.botao.model.entity.SwitchConfigurationEntity;
import com.melnevik.botao.model.entity.VersionWrapper;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;

/**
 * 应用接口
 */
public interface IApplication {

    void getCityList(Listener<CityEntityWrapper> listener,
                     ErrorListener errorListener, Object tag);

    /**
     * cityId picks the city whose districts are returned in the DistrictEntityWrapper.
     */
    void getDistrictList(int cityId, Listener<DistrictEntityWrapper> listener,
                         ErrorListener errorListener, Object tag);

    void getSwitch(Listener<SwitchConfigurationEntity> listener,
                   ErrorListener errorListener, Object tag);

    void getConstants(Listener<ConstantEntityWrapper> listener,
                      ErrorListener errorListener, Object tag);

    /**
     * creationTime is passed as a String, so the format it must follow is set by the
     * implementation, not by this contract.
     */
    void getFeedbacks(String creationTime, Listener<FeedbackEntityWrapper> listener,
                      ErrorListener errorListener, Object tag);

    void submitFeedback(String content, String creator, String recipient, Listener<EntityWrapper> listener,
                        ErrorListener errorListener, Object tag);

    void updateVersion(Listener<VersionWrapper> listener,
                       ErrorListener errorListener, Object tag);
}
