// Stand-in for the WeChat SDK's factory. WeChat is not installed here, so the API it makes
// registers nothing and answers every pay request unpaid (false).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {
	/**
	 * Both arguments are ignored here, while the SDK ties the API it makes to them.
	 */
	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
			public boolean registerApp(String id) {
				return false;
			}

			public boolean sendReq(PayReq req) {
				return false;
			}
		};
	}
}
