/*
 * Serializable set of yes/no flags for a hotel's services and facilities, each a private boolean
 * with its own is/set pair. Every flag starts false, so an instance whose setters were never
 * called reports no service at all. No method reads one flag while setting another, so each flag
 * changes on its own.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

public class InnService  implements Serializable{

	/**
	 * 酒店服务设施对象（InnService）
	 */
	private static final long serialVersionUID = 1L;
	private boolean has3GNetCardService;	// 是否有租用3G上网卡服务
	private boolean hasPublicNetBook;		// 是否有公用电脑
	private boolean hasHairDrier;			// 是否有吹风机
	private boolean hasBreakfast;			// 是否提供早点
	private boolean hasDryWasher;			// 是否提供护衣(烘干机)服务
	private boolean hasWasher;			// 是否提供洗衣机
	private boolean hasNoteBook;			// 是否提供笔记本
	private boolean unionPaySupport;	// 支持银联刷卡
	/**
	 * Stored separately from nreceptionForeign; nothing here keeps the two consistent, so both may
	 * be true, or both false, at once.
	 */
	private boolean receptionForeign;
	private boolean nreceptionForeign;

	public boolean isHas3GNetCardService() {
		return has3GNetCardService;
	}

	/**
	 * The parameter differs from the field only in the case of the g, so the assignment reaches
	 * the field without this.
	 */
	public void setHas3GNetCardService(boolean has3gNetCardService) {
		has3GNetCardService = has3gNetCardService;
	}

	public boolean isHasPublicNetBook() {
		return hasPublicNetBook;
	}

	public void setHasPublicNetBook(boolean hasPublicNetBook) {
		this.hasPublicNetBook = hasPublicNetBook;
	}

	public boolean isHasHairDrier() {
		return hasHairDrier;
	}

	public void setHasHairDrier(boolean hasHairDrier) {
		this.hasHairDrier = hasHairDrier;
	}

	public boolean isHasBreakfast() {
		return hasBreakfast;
	}

	public void setHasBreakfast(boolean hasBreakfast) {
		this.hasBreakfast = hasBreakfast;
	}

	public boolean isHasDryWasher() {
		return hasDryWasher;
	}

	public void setHasDryWasher(boolean hasDryWasher) {
		this.hasDryWasher = hasDryWasher;
	}

	public boolean isHasWasher() {
		return hasWasher;
	}

	public void setHasWasher(boolean hasWasher) {
		this.hasWasher = hasWasher;
	}

	public boolean isHasNoteBook() {
		return hasNoteBook;
	}

	public void setHasNoteBook(boolean hasNoteBook) {
		this.hasNoteBook = hasNoteBook;
	}

	public boolean isUnionPaySupport() {
		return unionPaySupport;
	}

	public void setUnionPaySupport(boolean unionPaySupport) {
		this.unionPaySupport = unionPaySupport;
	}

	public boolean isReceptionForeign() {
		return receptionForeign;
	}

	public void setReceptionForeign(boolean receptionForeign) {
		this.receptionForeign = receptionForeign;
	}

	public boolean isNreceptionForeign() {
		return nreceptionForeign;
	}

	public void setNreceptionForeign(boolean nreceptionForeign) {
		this.nreceptionForeign = nreceptionForeign;
	}
	
}
