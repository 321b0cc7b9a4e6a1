package com.telrelix.PaymentSdkV2;

/**
 * Stand-in for the payment SDK's callback, which can't be had: the SDK reports each charge here.
 */
public interface PaymentCb {
	void PaymentResult(int result, String[] cbParam);
}
