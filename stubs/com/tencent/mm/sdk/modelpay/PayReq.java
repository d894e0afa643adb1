// Stand-in for the WeChat SDK's pay request, which no registry here serves: the fields JavaScriptObject sets.
package com.tencent.mm.sdk.modelpay;

public class PayReq {
	public String appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign;
}
