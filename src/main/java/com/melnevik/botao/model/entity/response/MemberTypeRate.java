/*
 * Serializable value object that pairs a member type code with a rebate and a member rate, each
 * with a plain getter and setter.
 */
package com.melnevik.botao.model.entity.response;

import java.io.Serializable;

public class MemberTypeRate implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable only while the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private int memberType;

    private double rebates;

    private double memberRate;

    public double getMemberRate() {
        return memberRate;
    }

    public void setMemberRate(double memberRate) {
        this.memberRate = memberRate;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public double getRebates() {
        return rebates;
    }

    public void setRebates(double rebates) {
        this.rebates = rebates;
    }
    


}
