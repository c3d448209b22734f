/*
 * A list of vouchers with a separate total, which need not equal the size of the list.
 */
package com.melnevik.botao.model.entity.order;

import java.util.List;

public class VoucherInsideWrapper {
	private List<Voucher> data;
	private int total;

	public List<Voucher> getData() {
		return data;
	}

	public void setData(List<Voucher> data) {
		this.data = data;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
