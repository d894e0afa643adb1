/*
 * Builds a WebView with JavaScript enabled, binds a JavaScriptObject to page scripts as
 * window.android, loads PAGE_URL and shows the WebView as the whole screen.
 */
package com.example.hangfeidemo;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MainActivity extends Activity {

	/**
	 * The page that calls window.android.fun1FromAndroid(...); points at this machine.
	 */
	public final static String PAGE_URL = "http://localhost/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		// Without JavaScript enabled, the page could not reach the bridge added next.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new JavaScriptObject(this), "android");
		webView.loadUrl(PAGE_URL);
		setContentView(webView);
	}
}
