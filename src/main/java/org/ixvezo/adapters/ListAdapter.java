package org.ixvezo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnebex.vreedguide.Iitips.R;

/**
 * Drawer list adapter: row i shows the icon imgs[i] beside the text datas[i].
 */
public class ListAdapter extends BaseAdapter {
	private Context context;
	private int[] imgs;
	private String[] datas;

	/**
	 * imgs must be at least as long as datas. getCount counts datas, and getView indexes imgs at
	 * the same position.
	 */
	public ListAdapter(Context context, int[] imgs, String[] datas) {
		this.context = context;
		this.imgs = imgs;
		this.datas = datas;
	}

	@Override
	public int getCount() {
		return datas.length;
	}

	@Override
	public String getItem(int position) {
		return datas[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The row is inflated against the parent so its layout params apply, but it is not
			// attached because the list adds it itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.menu_item, parent, false);
		}
		((ImageView) convertView.findViewById(R.id.menu_icon)).setImageResource(imgs[position]);
		((TextView) convertView.findViewById(R.id.menu_text)).setText(datas[position]);
		return convertView;
	}

}
