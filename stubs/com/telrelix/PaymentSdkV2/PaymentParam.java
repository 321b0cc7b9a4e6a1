package com.telrelix.PaymentSdkV2;

/**
 * Stand-in for the payment SDK's charge request, which can't be had: the charge point to bill.
 */
public class PaymentParam {
	final int point;

	public PaymentParam(int point) {
		this.point = point;
	}
}
