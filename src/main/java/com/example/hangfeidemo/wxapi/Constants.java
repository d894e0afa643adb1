/*
 * Fixed WeChat app and partner IDs copied into each payment request.
 */
package com.example.hangfeidemo.wxapi;

public class Constants {

	public final static String APP_ID = "YOUR_WECHAT_APP_ID";
	public final static String PARTNER_ID = "YOUR_WECHAT_PARTNER_ID";
}
