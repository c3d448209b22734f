/*
 * Holds the list of RoomType entries carried in a room-type response; the list is null until set.
 */
package com.melnevik.botao.model.entity.response;

import java.util.ArrayList;

public class RoomTypeResult {
    private ArrayList<RoomType> data;

    public ArrayList<RoomType> getData() {
        return data;
    }

    public void setData(ArrayList<RoomType> data) {
        this.data = data;
    }
}
