/*
 * Base for the app's screens. onCreate gives the action bar the header drawable and an up arrow.
 * loadAd requests an interstitial whose unit ID comes from getCode and shows it as soon as it
 * loads.
 */
package org.ixvezo.activity;

import android.app.Activity;
import android.os.Bundle;

import com.obnebex.vreedguide.Iitips.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BaseActivity extends Activity{
  private InterstitialAd interstitialAd;
  public String getCode(){
      return getString(R.string.bigAd);
  }
  
  @Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.headback));  
	getActionBar().setDisplayHomeAsUpEnabled(true);
}
  /**
   * load a interstitial ad,and show
   */
  public void loadAd(){
    // Create the interstitial.
    interstitialAd = new InterstitialAd(this);
    // The unit ID is the bigAd string resource read through getCode, so a subclass can override
    // getCode to use another unit.
    interstitialAd.setAdUnitId(getCode());
    
    // Create ad listener.
    interstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        // Show the ad once it's loaded.
        interstitialAd.show();
        super.onAdLoaded();
      }

      @Override
      public void onAdFailedToLoad(int errorCode) {
        
       super.onAdFailedToLoad(errorCode);
      }
    });
    AdRequest adRequest = new AdRequest.Builder().build();
    interstitialAd.loadAd(adRequest);
  }
 
}
