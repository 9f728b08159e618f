/*
 * Base for the app's fragments. It requests a full-screen interstitial ad when its view is created
 * and also in onDestroy. It forwards pause, resume and destroy to an optional banner AdView kept
 * in ad. It calls an optional UpdateViewListener once the host activity is created. Subclasses
 * such as VedioFragment assign ad themselves, and each lifecycle use of it is null-checked.
 */
package org.ixvezo.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.obnebex.vreedguide.Iitips.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BaseFragment extends Fragment {
 
	/**
	 * Assigned by subclasses after inflating their layout; it stays null in fragments without a
	 * banner, which the lifecycle methods allow for.
	 */
	public AdView ad;
	private InterstitialAd interstitialAd;
	public UpdateViewListener getUpdateViewListener() {
		return updateViewListener;
	}

	public void setUpdateViewListener(UpdateViewListener updateViewListener) {
		this.updateViewListener = updateViewListener;
	}

	private UpdateViewListener updateViewListener;
	

	

	/**
	 * The ad unit id comes from a string resource, and subclasses can override this method to use
	 * another unit.
	 */
	public String getCode(){
		return getString(R.string.bigAd);
	}
	public void loadAd(){
	    interstitialAd=new InterstitialAd(getActivity());
		interstitialAd.setAdUnitId(getCode());
		interstitialAd.setAdListener(new AdListener(){
			
			@Override
			public void onAdLoaded() {
				// The interstitial is shown from the listener as soon as loading finishes, not by
				// a later call.
				interstitialAd.show();
				super.onAdLoaded();
			}
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});
		AdRequest ar=new AdRequest.Builder().build();
		interstitialAd.loadAd(ar);
	}
	
    @Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
    	 super.onViewCreated(view, savedInstanceState);
    	loadAd();
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Fires only if a listener was set before the host activity finished creating; a listener
		// set later gets no call.
		if(updateViewListener!=null){
			updateViewListener.update();
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		if(ad!=null)
		ad.pause();
	}
	@Override
	public void onResume() {
		super.onResume();
		if(ad!=null)
		ad.resume();
	}
	@Override
	public void onDestroy() {
		loadAd();
		if(ad!=null)
			ad.destroy();
		super.onDestroy();
	}
	public interface UpdateViewListener{
		public void update();
	}
}
