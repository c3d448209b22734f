/*
 * Serializable value holder for one quota entry: its id, an int amount and a double rate, each
 * with a plain getter and setter and no checks.
 */
package com.melnevik.botao.model.entity.order;

import java.io.Serializable;

public class XYQuota implements Serializable
{

    private static final long serialVersionUID = 1L;
    
    //额度ID
    private int xyOuotaId;
    
    //额度金额
    private int xyPoint;
    
    //额度比例
    private double xyQuotaRate;

    public int getXyOuotaId()
    {
        return xyOuotaId;
    }

    public void setXyOuotaId(int xyOuotaId)
    {
        this.xyOuotaId = xyOuotaId;
    }

    /**
     * The amount is an int while the rate is a double; nothing here combines or checks the two.
     */
    public int getXyPoint()
    {
        return xyPoint;
    }

    public void setXyPoint(int xyPoint)
    {
        this.xyPoint = xyPoint;
    }

    public double getXyQuotaRate()
    {
        return xyQuotaRate;
    }

    public void setXyQuotaRate(double xyQuotaRate)
    {
        this.xyQuotaRate = xyQuotaRate;
    }

}
