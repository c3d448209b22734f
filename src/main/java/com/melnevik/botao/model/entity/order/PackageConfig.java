/*
 * Holds one package configuration: its id and type code, three rates, a creation date, a flag, the
 * room type and inn it applies to, a description and a list of Good items. Fields are set and read
 * through plain accessors with no checks, and unlike Order the class does not implement
 * Serializable.
 */
package com.melnevik.botao.model.entity.order;

import com.melnevik.botao.model.entity.Good;

import java.util.ArrayList;
import java.util.Date;

public class PackageConfig {

	private int packageId;
	/**
	 * webRate, frontOfficeRate and actualRate are separate doubles; none is derived from another
	 * here.
	 */
	private double webRate;
	private double frontOfficeRate;
	/**
	 * java.util.Date is mutable and the accessors pass the same object in and out, so changing a
	 * returned date changes this config.
	 */
	private Date createDate;
	private int packageTypeId; //0:默认活动类型 2：现金加携程积分 3：现金加携程红包4：现金加多彩卡 5：积分6：龙蛋 7：双龙蛋
	private int flag;
	private int roonTypeId;
	private int innId;
	private String description;
	private double actualRate;
	/**
	 * Null until setData is called; getData hands back the stored list itself.
	 */
	private ArrayList<Good> data;


	public int getPackageId() {
		return packageId;
	}
	public void setPackageId(int packageId) {
		this.packageId = packageId;
	}
	public double getWebRate() {
		return webRate;
	}
	public void setWebRate(double webRate) {
		this.webRate = webRate;
	}

	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public int getInnId() {
		return innId;
	}
	public void setInnId(int innId) {
		this.innId = innId;
	}
	public double getFrontOfficeRate() {
		return frontOfficeRate;
	}
	public void setFrontOfficeRate(double frontOfficeRate) {
		this.frontOfficeRate = frontOfficeRate;
	}
	public int getRoonTypeId() {
		return roonTypeId;
	}
	public void setRoonTypeId(int roonTypeId) {
		this.roonTypeId = roonTypeId;
	}
	public int getPackageTypeId() {
		return packageTypeId;
	}
	public void setPackageTypeId(int packageTypeId) {
		this.packageTypeId = packageTypeId;
	}
	public double getActualRate() {
		return actualRate;
	}
	public void setActualRate(double actualRate) {
		this.actualRate = actualRate;
	}
	public ArrayList<Good> getData() {
		return data;
	}
	public void setData(ArrayList<Good> data) {
		this.data = data;
	}
}
