/*
 * Orders coupons by end time, earliest first, so a sort puts the soonest-expiring coupon at the
 * front.
 */
package com.melnevik.botao.model.entity;

import java.util.Comparator;

public class MemberCouponsComparator implements Comparator<MemberCouponsEntity> {

	@Override
	public int compare(MemberCouponsEntity lhs, MemberCouponsEntity rhs) {
		long ltime = lhs.getEndTime();
		long rtime = rhs.getEndTime();
		// Compares the two values instead of subtracting them, which avoids long overflow. For
		// example, 100 against 200 gives -1. A null coupon throws on getEndTime.
		return ltime > rtime ? 1 : (ltime < rtime ? -1 : 0);
	}

}
