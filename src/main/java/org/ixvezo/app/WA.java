/*
 * Splash screen: once its layout is measured, it fades in the icon and slides and fades the inner
 * view, then opens MainActivity and closes itself. On creation it also asks the launcher whether a
 * shortcut with the app's name exists. If none exists, it broadcasts a request to add a shortcut
 * that starts this activity.
 */
package org.ixvezo.app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.obnebex.vreedguide.Iitips.R;

public class WA extends Activity {
	private static final int ANIM_DURATION  = 1000;
	private View iconView;
	private View innerView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splash);
		iconView = findViewById(R.id.spti);
		innerView = findViewById(R.id.sptin);
		// The animation reads innerView's position and height, which are known only after layout,
		// so it starts on the first pre-draw.
		iconView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				animateSplash();
				// Removing the listener makes the animation run once instead of on every redraw.
				iconView.getViewTreeObserver().removeOnPreDrawListener(this);
				return true;
			}
		});
		if (!hasShortcut()) {
			addShortcut();
		}
	}
	
	private void animateSplash() {
		PropertyValuesHolder pvh1 = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f);
		ObjectAnimator oa1 = ObjectAnimator.ofPropertyValuesHolder(iconView, pvh1);
		oa1.setDuration(ANIM_DURATION);

		PropertyValuesHolder pvh2 = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f);
		float[] keyframes=new float[4];
		// Y keyframes start one height below the resting spot, rise to it, overshoot upward by
		// half the height, then settle; for example, y 100 and height 40 give 140, 100, 80, 100.
		keyframes[0]= innerView.getY() + innerView.getHeight();
		keyframes[1]= innerView.getY();
		keyframes[2]= innerView.getY() - (innerView.getHeight() /2);
		keyframes[3]= innerView.getY();
		PropertyValuesHolder pvh3 = PropertyValuesHolder.ofFloat(View.Y, keyframes);
		ObjectAnimator oa2 = ObjectAnimator.ofPropertyValuesHolder(innerView, pvh2,pvh3);
		// The inner view runs 2000 ms against the icon's 1000 ms, so the set ends, and the next
		// screen opens, after 2000 ms.
		oa2.setDuration(ANIM_DURATION*2);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(oa1, oa2);
		animatorSet.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animator animation) {
			}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				openGuidesActivity();
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {
				// A cancelled animation still leads to the main screen.
				onAnimationEnd(animation);
			}
		});
		animatorSet.start();
	}
	
	private void openGuidesActivity() {
		Intent intent = new Intent(this,MainActivity.class);
		this.startActivity(intent);
		finish();
		// Replaces the default transition with a fade between the splash and the main screen.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}
	
	private boolean hasShortcut() {
		   boolean isInstallShortcut = false;
		   final ContentResolver cr = getContentResolver();
		   final String AUTHORITY = "com.android.launcher.settings";
		   final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/favorites?notify=true");
		   // Looks for a launcher favorite titled with the trimmed app name; a null cursor counts
		   // as no shortcut.
		   Cursor c = cr.query(CONTENT_URI, new String[] { "title","iconResource" }, "title=?",
		     new String[] { getString(R.string.app_name).trim() }, null);
		   if (c != null && c.getCount() > 0) {
		    isInstallShortcut = true;
		   }
		   if (c != null) {
		    c.close();
		   }
		   return isInstallShortcut;
		  }
		  
		  /***
		   * for add a shortcut to activity
		   */
		  private void addShortcut() {
	       Intent ita = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
	       //添加快捷方式名称,到手机桌面的图标名字
	        ita.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
	        // Asks the launcher not to create a second shortcut with the same name.
	        ita.putExtra("duplicate", false);
	        //此处应该是显示结果的类 ,快捷方式启动后显示的nativeClass（Activity）
	        Intent itb = new Intent(Intent.ACTION_MAIN);
	        itb.setClassName(this, getClass().getName());
	        //点击桌面图标的内容，点击图标，来显示 内容 
	        ita.putExtra(Intent.EXTRA_SHORTCUT_INTENT, itb);
	        //显示图标
	        Parcelable ic = Intent.ShortcutIconResource.fromContext(this,
	                        R.drawable.title);
	        //图标
	        ita.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, ic);
	        sendBroadcast(ita);
	    }
}
