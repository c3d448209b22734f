/*
 * Serializable record of one room type's state on one date: whether it is vacant, and the list of
 * rates for each member type.
 */
package com.melnevik.botao.model.entity.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 房型状态
 */
public class RoomStatus implements Serializable {

    private static final long serialVersionUID = 1L;
    private int roomTypeId;
    /**
     * The date is kept as a String, and nothing here checks its format.
     */
    private String date;
    /**
     * It is declared as ArrayList, which is Serializable. It is null until set, and the getter
     * hands back the stored list itself, so a caller that changes it changes this object.
     */
    private ArrayList<MemberTypeRate> memberTypeRates;
    private boolean vacant;

    public int getRoomTypeId() {
        return roomTypeId;
    }

    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<MemberTypeRate> getMemberTypeRates() {
        return memberTypeRates;
    }

    public void setMemberTypeRates(ArrayList<MemberTypeRate> memberTypeRates) {
        this.memberTypeRates = memberTypeRates;
    }

    public boolean isVacant() {
        return vacant;
    }

    public void setVacant(boolean vacant) {
        this.vacant = vacant;
    }
   
}
