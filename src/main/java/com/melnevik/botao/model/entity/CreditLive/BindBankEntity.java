/*
 * Plain bean for a bound bank, holding its name and a card type. The card type is kept as a string
 * rather than a number.
 */
package com.melnevik.botao.model.entity.CreditLive;

public class BindBankEntity {
	private String bankName;
	private String cardType;

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
}
