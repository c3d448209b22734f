/*
 * Hands out a new getAvailableVoucher_result standard scheme on each getScheme call, so no scheme
 * object is shared between calls.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

@SuppressWarnings({"unchecked", "serial", "rawtypes", "unused"})
class ISevenDaysService$getAvailableVoucher_result$getAvailableVoucher_resultStandardSchemeFactory implements b
{
	public ISevenDaysService$getAvailableVoucher_result$getAvailableVoucher_resultStandardScheme getScheme() {
		return new ISevenDaysService$getAvailableVoucher_result$getAvailableVoucher_resultStandardScheme();
	}
}
