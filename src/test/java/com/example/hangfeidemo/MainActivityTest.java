/*
 * Starts MainActivity under Robolectric and checks the WebView it shows. The first test checks
 * that JavaScript is enabled, that a JavaScriptObject is bound as "android", and that PAGE_URL was
 * loaded. The second test calls that bridge directly and captures standard output. It then checks
 * the printed pay request: app and partner ids come from Constants rather than the passed app id,
 * nonce, prepay id and sign come from the call, and the timestamp is in seconds.
 */
package com.example.hangfeidemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.hangfeidemo.wxapi.Constants;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() runs the activity through create, start and resume, and the WebView is the content
	 * frame's only child because onCreate passes it to setContentView.
	 */
	private WebView start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		return (WebView) content.getChildAt(0);
	}

	@Test
	public void startShowsPageWithBridge() {
		WebView webView = start();
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(shadowOf(webView).getJavascriptInterface("android") instanceof JavaScriptObject);
		assertEquals(MainActivity.PAGE_URL, shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void payPrintsRequestBuiltFromCallAndConstants() {
		JavaScriptObject bridge = (JavaScriptObject) shadowOf(start()).getJavascriptInterface("android");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		long before = System.currentTimeMillis() / 1000;
		try {
			bridge.fun1FromAndroid("otherAppId", "nonce1", "prepay1", "sign1");
		} finally {
			System.setOut(console);
		}
		long after = System.currentTimeMillis() / 1000;
		String printed = out.toString();
		assertTrue(printed, printed.contains("payRequest.appId=" + Constants.APP_ID
				+ ",payRequest.partnerId=" + Constants.PARTNER_ID
				+ ",payRequest.prepayId=prepay1,payRequest.packageValue=Sign=WXPay"
				+ ",payRequest.nonceStr=nonce1,payRequest.timeStamp="));
		// (?s) lets .* cross line breaks, so only the digits before ",payRequest.sign=sign1"
		// remain; if the pattern misses, the whole output stays and the length check fails.
		String timeStamp = printed.replaceAll("(?s).*timeStamp=(\\d*),payRequest.sign=sign1\\s.*", "$1");
		// Ten digits means whole seconds; a millisecond value would have thirteen.
		assertEquals(10, timeStamp.length());
		long seconds = Long.parseLong(timeStamp);
		assertTrue(before <= seconds && seconds <= after);
	}
}
