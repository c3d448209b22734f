package com.melnevik.botao.model.entity;

import java.io.Serializable;

/**
 * Plain data holder. Until set, the numbers are 0 or 0.0, flag is false and the strings are null.
 */
public class Good implements Serializable {
	/**
	 * Serialized copies are matched against this number, so bump it when the field layout changes
	 * incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * amount and count are separate int fields; setting one does not update the other.
	 */
	private int amount;
	private String goodsName;
	private int count;
	/**
	 * Both rates are doubles, so money totals built from them can carry binary rounding error.
	 */
	private double webRate;
	private double frontOfficeRate;
	private int goodsId;
	private String quantifier;
	private String description;
	private int configPackageId;
	private int configPackageGoodsId;
	private int packageTypeId;
	/**
	 * Defaults to false, so an unset flag reads the same as one set to false.
	 */
	private boolean flag;
	/**
	 * Kept as a raw String; this class never parses it.
	 */
	private String extendedProperty;

	
	/**
	 * @return the extendedProperty
	 */
	public String getExtendedProperty() {
		return extendedProperty;
	}

	/**
	 * @param extendedProperty the extendedProperty to set
	 */
	public void setExtendedProperty(String extendedProperty) {
		this.extendedProperty = extendedProperty;
	}

	/**
	 * @return the flag
	 */
	public boolean isFlag() {
		return flag;
	}
	/**
	 * @param flag the flag to set
	 */
	public void setFlag(boolean flag) {
		this.flag = flag;
	}
	/**
	 * @return the packageTypeId
	 */
	public int getPackageTypeId() {
		return packageTypeId;
	}
	/**
	 * @param packageTypeId the packageTypeId to set
	 */
	public void setPackageTypeId(int packageTypeId) {
		this.packageTypeId = packageTypeId;
	}
	/**
	 * @return the configPackageGoodsId
	 */
	public int getConfigPackageGoodsId() {
		return configPackageGoodsId;
	}
	/**
	 * @param configPackageGoodsId the configPackageGoodsId to set
	 */
	public void setConfigPackageGoodsId(int configPackageGoodsId) {
		this.configPackageGoodsId = configPackageGoodsId;
	}
	/**
	 * @return the configPackageId
	 */
	public int getConfigPackageId() {
		return configPackageId;
	}
	/**
	 * @param configPackageId the configPackageId to set
	 */
	public void setConfigPackageId(int configPackageId) {
		this.configPackageId = configPackageId;
	}

	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * @param count
	 *            the count to set
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * @return the amount
	 */
	public int getAmount() {
		return amount;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(int amount) {
		this.amount = amount;
	}

	/**
	 * @return the goodsName
	 */
	public String getGoodsName() {
		return goodsName;
	}

	/**
	 * @param goodsName
	 *            the goodsName to set
	 */
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	/**
	 * @return the webRate
	 */
	public double getWebRate() {
		return webRate;
	}

	/**
	 * @param webRate
	 *            the webRate to set
	 */
	public void setWebRate(double webRate) {
		this.webRate = webRate;
	}

	/**
	 * @return the frontOfficeRate
	 */
	public double getFrontOfficeRate() {
		return frontOfficeRate;
	}

	/**
	 * @param frontOfficeRate
	 *            the frontOfficeRate to set
	 */
	public void setFrontOfficeRate(double frontOfficeRate) {
		this.frontOfficeRate = frontOfficeRate;
	}

	/**
	 * @return the goodsId
	 */
	public int getGoodsId() {
		return goodsId;
	}

	/**
	 * @param goodsId
	 *            the goodsId to set
	 */
	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	/**
	 * @return the quantifier
	 */
	public String getQuantifier() {
		return quantifier;
	}

	/**
	 * @param quantifier
	 *            the quantifier to set
	 */
	public void setQuantifier(String quantifier) {
		this.quantifier = quantifier;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

}
