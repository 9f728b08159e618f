/*
 * Puts the given fragment, or a new ContainerFragment when it is null, into the activity's
 * container_layout view with a replace transaction and commits it.
 */
package org.ixvezo.fragments;

import android.app.Activity;
import android.app.FragmentManager;

import com.obnebex.vreedguide.Iitips.R;

public class FragmentFactory {
	private FragmentFactory(){}
  public static void creatFragment(Activity context,BaseFragment fragment){
	 
	  BaseFragment fragment1=fragment==null?new ContainerFragment():fragment;
	  FragmentManager fragmentManager=context.getFragmentManager();
	  fragmentManager.beginTransaction().replace(R.id.container_layout, fragment1).commit();
  }
}
