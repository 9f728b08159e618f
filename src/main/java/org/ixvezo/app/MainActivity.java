/*
 * Hosts a navigation drawer whose entries come from the list_menus string array, and shows a
 * fragment for the chosen entry. onCreate wires the drawer toggle and opens entry 0. selectItem
 * maps positions to fragments, registers this activity as their UpdateViewListener and passes each
 * one to FragmentFactory. setTitle and the drawer callbacks share the title field, so the chosen
 * entry's name comes back after the drawer closes. Key presses request an interstitial, and Back
 * asks before quitting.
 */
package org.ixvezo.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obnebex.vreedguide.Iitips.R;

import org.ixvezo.activity.BaseActivity;
import org.ixvezo.adapters.ListAdapter;
import org.ixvezo.fragments.BaseFragment;
import org.ixvezo.fragments.ContainerFragment;
import org.ixvezo.fragments.FragmentFactory;
import org.ixvezo.fragments.MoreFragment;
import org.ixvezo.fragments.RateFragment;
import org.ixvezo.fragments.TextListFragment;
import org.ixvezo.fragments.VedioFragment;

public class MainActivity extends BaseActivity  implements BaseFragment.UpdateViewListener{
	private TextListFragment textListFragment;
	private String[] datas;
	private ListView listView;
     private int[] imgs;
     private DrawerLayout drawerLayout;
     private CharSequence defultTitle = "";
     private CharSequence title = "";
     private ActionBarDrawerToggle actionBarDrawerToggle;
     private View headLayout;
     public MainActivity() {
    	 textListFragment = new TextListFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// defultTitle keeps the activity's own title, which is shown while the drawer is open.
		defultTitle = title = getTitle();
	    datas = getResources().getStringArray(R.array.list_menus);
		drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
		listView = (ListView)findViewById(R.id.listView);
		headLayout = findViewById(R.id.headLayout);
		// Icons for drawer positions 0 to 3, in the same order as the fragments chosen in
		// selectItem.
		imgs = new int[]{R.drawable.text_on,R.drawable.video_on,R.drawable.history_on,
				R.drawable.fav_on};
		drawerLayout.setDrawerShadow(R.drawable.show, GravityCompat.START);
		ListAdapter listAdapter = new ListAdapter(this, imgs, datas);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new MyItemClickListener());
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.headback));
		actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.drawerheader
				, R.string.openDrawer, R.string.closeDrawer){
			@Override
			public void onDrawerOpened(View drawerView) {
			     getActionBar().setTitle(defultTitle);
			     invalidateOptionsMenu();
			}

			@Override
			public void onDrawerClosed(View drawerView) {
			   getActionBar().setTitle(title);
			   invalidateOptionsMenu();
			}
			
		};
		drawerLayout.setDrawerListener(actionBarDrawerToggle);
	    // Opens the first entry, the text list, on start; this also sets the title through
	    // setTitle.
	    selectItem(0);
	}
	
	
     @Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	 // Lets the toggle react to the home button so it opens or closes the drawer; its result
    	 // is ignored and the call is passed on.
    	 actionBarDrawerToggle.onOptionsItemSelected(item);
		return super.onOptionsItemSelected(item);
	}

	private void selectItem(int i){
    	// Uses the entry's label as the title, so i must be a valid index into datas.
    	setTitle(datas[i]);
    	BaseFragment fragment = null;
    	listView.setItemChecked(i, true);
    	switch (i) {
		case 0:
			fragment = new TextListFragment();
			break;
		case 1:
			fragment = new VedioFragment();
			break;
		case 2:
			fragment = new RateFragment();
			break;
		case 3:
			fragment = new MoreFragment();
			break;
		
		}
    	// fall back to the container fragment for unknown positions
    	if (fragment == null) {
			fragment = new ContainerFragment();
		}
    	// Registering this activity lets the fragment call update, which closes the drawer.
    	fragment.setUpdateViewListener(this);
    	FragmentFactory.creatFragment(this, fragment);
    	
     }
	
     @Override
	public void setTitle(CharSequence title) {
		// The title is stored as well as shown so that onDrawerClosed can restore it after the
		// drawer has shown defultTitle.
		this.title = title;
		getActionBar().setTitle(title);
	}
 
     @Override
    protected void onPostCreate(Bundle savedInstanceState) {
    	super.onPostCreate(savedInstanceState);
    	// Syncs the toggle's indicator with the drawer's state once the activity state has been
    	// restored.
    	actionBarDrawerToggle.syncState();
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    	actionBarDrawerToggle.onConfigurationChanged(newConfig);
    	
    }

    private class MyItemClickListener implements AdapterView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int i,
				long l) {
			selectItem(i);
		}
    	
    }

	@Override
	public void update() {
		// Closes the drawer identified by headLayout; fragments reach this through
		// UpdateViewListener.
		drawerLayout.closeDrawer(headLayout);
	}
	@Override
	  public boolean onKeyDown(int keyCode, KeyEvent event) {
	      loadAd();
	      if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	    AlertDialog alertDialog = buildQuitDialog();
	    	    alertDialog.show();
	      }
	      	// Returning true for every key consumes it, so the default Back handling does not
	      	// finish the activity; the dialog's Yes button finishes it instead.
	      	return true;
	  }
	private AlertDialog buildQuitDialog() {

	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setMessage("Do you really want to quit?");
	    builder.setCancelable(true);
	    builder.setTitle("Alert");
	    builder.setNegativeButton("Cancel",

	            new DialogInterface.OnClickListener() {

	                @Override
	                public void onClick(DialogInterface dialog, int which) {

	                   // Cancel only dismisses the dialog.
	                   return;

	                }

	            });

	    builder.setPositiveButton("Yes",

	            new DialogInterface.OnClickListener() {
	                @Override
	                public void onClick(DialogInterface dialog, int which) {
	                	 MainActivity.this.finish();

	                }

	            });

	    return builder.create();

	}

 }
