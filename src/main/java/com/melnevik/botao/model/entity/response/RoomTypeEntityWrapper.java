/*
 * Response envelope that adds a RoomTypeResult payload to the common fields inherited from
 * EntityWrapper.
 */
package com.melnevik.botao.model.entity.response;

import com.melnevik.botao.model.entity.EntityWrapper;

public class RoomTypeEntityWrapper extends EntityWrapper {
    private RoomTypeResult result;

    public RoomTypeResult getResult() {
        return result;
    }

    public void setResult(RoomTypeResult result) {
        this.result = result;
    }
}
