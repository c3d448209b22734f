/*
 * Blocking counterpart of IApplication. It has the same seven operations, but each returns its
 * wrapper directly instead of calling listeners, so every call holds its caller until the result
 * is ready.
 */
package com.melnevik.botao.model.face;

import com.melnevik.botao.model.entity.CityEntityWrapper;
import com.melnevik.botao.model.entity.ConstantEntityWrapper;
import com.melnevik.botao.model.entity.DistrictEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.FeedbackEntityWrapper;
import com.melnevik.botao.model.entity.SwitchConfigurationEntity;
import com.melnevik.botao.model.entity.VersionWrapper;

/**
 * 应用接口（同步方法）
 */
public interface IRApplication {

    CityEntityWrapper getCityList();

    DistrictEntityWrapper getDistrictList(int cityId);

    SwitchConfigurationEntity getSwitch();

    ConstantEntityWrapper getConstants();
    
    /**
     * creationTime is a String, as in the async form.
     */
    FeedbackEntityWrapper getFeedbacks(String creationTime);
    
    /**
     * Only a bare EntityWrapper comes back from a feedback submission.
     */
    EntityWrapper submitFeedback(String content, String creator, String recipient);
    
    VersionWrapper updateVersion();
}
