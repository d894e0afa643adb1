/*
 * Lets JavaScript running in a WebView start a WeChat payment. The page passes the prepay id,
 * nonce and signature. The code registers the app with the WeChat SDK and adds the fixed app and
 * partner IDs, the package value and the current time to a PayReq. It then sends the request.
 */
package com.example.hangfeidemo;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.example.hangfeidemo.wxapi.Constants;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class JavaScriptObject {

	Context mContext;
	public JavaScriptObject(Context c) {
		mContext = c;
	}

	/**
	 * This annotation makes the method callable from page script once the object is added to a
	 * WebView.
	 */
	@JavascriptInterface
	public void fun1FromAndroid(String appid, String noncestr, String prepayid, String sign){
		System.out.println("woshijava");
		IWXAPI api = WXAPIFactory.createWXAPI(mContext,
				Constants.APP_ID);
		api.registerApp(Constants.APP_ID);
		System.out.println("woshijava1");
		PayReq req = new PayReq();
		req.appId = Constants.APP_ID;
		req.partnerId = Constants.PARTNER_ID;
		req.prepayId = prepayid;
		req.packageValue = "Sign=WXPay";
		req.nonceStr = noncestr;
		req.timeStamp = getTimeStamp();
		req.sign = sign;
		System.out.println("payRequest.appId=" + req.appId
				+ ",payRequest.partnerId=" + req.partnerId
				+ ",payRequest.prepayId=" + req.prepayId
				+ ",payRequest.packageValue=" + req.packageValue
				+ ",payRequest.nonceStr=" + req.nonceStr
				+ ",payRequest.timeStamp=" + req.timeStamp
				+ ",payRequest.sign=" + req.sign);
		api.sendReq(req);
		System.out.println("woshijava2");
	}

	// Unix time in seconds, taken from the first ten digits of the millisecond clock
	private String getTimeStamp() {
		// For example, 1712345678901 ms gives "1712345678"; the cut holds while the millisecond
		// clock has thirteen digits.
		return String.valueOf(System.currentTimeMillis()).substring(0, 10);

	}

}
