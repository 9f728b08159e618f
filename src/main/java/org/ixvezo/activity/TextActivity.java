package org.ixvezo.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.obnebex.vreedguide.Iitips.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.ixvezo.utils.XmlParser;

/**
 * Shows the view that XmlParser builds from the file named in the "fileName" extra, with a banner ad in
 * the same layout.
 */
public class TextActivity extends BaseActivity{
  AdView ad;
  @Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.text_layout);
	String fileName = getIntent().getStringExtra("fileName");
	// Stays null if parsing throws; the exception is only printed and no page is added.
	View view = null;
	try {
		view = XmlParser.parserView(this, fileName);
	} catch (Exception e) {
		e.printStackTrace();
	}
    ad = (AdView)findViewById(R.id.adView);
    LinearLayout parentLayout = (LinearLayout)findViewById(R.id.parentLayout);
    if (view != null)
        parentLayout.addView(view);
    AdRequest adRequest = new AdRequest.Builder().build();
    ad.loadAd(adRequest);
    loadAd();
   
}

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
	  loadAd();
	finish();
	return super.onOptionsItemSelected(item);
}
  /**
   * The banner is paused and resumed alongside the activity and destroyed before super.onDestroy,
   * so it follows the activity lifecycle.
   */
  @Override
  public void onPause() {
      ad.pause();
      super.onPause();

  }
  
  @Override
  public void onResume() {
     super.onResume();
     ad.resume();

  }
  
  @Override
  public void onDestroy() {
     ad.destroy();
     super.onDestroy();
  }
  
  /**
   * Every key press requests a new interstitial before default key handling continues.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
  	  loadAd();
  	return super.onKeyDown(keyCode, event);
  }
}
