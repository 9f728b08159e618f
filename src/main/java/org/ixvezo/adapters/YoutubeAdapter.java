/*
 * Adapts a list of YoutubeItem to list rows, and each row shows the snippet's title, its
 * publishedAt text and the high thumbnail. The thumbnail is fetched by a BitmapDownloaderTask each
 * time a row is bound. Rows are inflated once and reused through a ViewHolder kept in the view's
 * tag.
 */
package org.ixvezo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnebex.vreedguide.Iitips.R;

import java.util.ArrayList;
import java.util.List;

import org.ixvezo.enty.YoutubeItem;
import org.ixvezo.utils.BitmapDownloaderTask;

public class YoutubeAdapter extends BaseAdapter {
	private List<YoutubeItem> list;

	private Context context;
	public YoutubeAdapter(Context context, List<YoutubeItem> list) {
		// A null list is replaced by an empty one, so getCount returns 0 instead of failing.
		this.list = list == null ? (new ArrayList<YoutubeItem>()) : list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public YoutubeItem getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Inflate and look up the child views only for new rows; a recycled convertView already
		// carries its holder in the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_layout, null);
			ViewHolder holder = new ViewHolder();
			holder.imageView = (ImageView) convertView.findViewById(R.id.item_Img);
			holder.titleView = (TextView) convertView.findViewById(R.id.videoName_txt);
			holder.descriptionView = (TextView) convertView.findViewById(R.id.longTime_txt);
			convertView.setTag(holder);
		}

		ViewHolder holder = (ViewHolder) convertView.getTag();
		holder.titleView.setText(list.get(position).getYoutubeSnippet().getTitle());
		holder.descriptionView.setText(list.get(position).getYoutubeSnippet().getPublishedAt());

		String url = list.get(position).getYoutubeSnippet().getThumbnails().getHighURL();
		// Set the placeholder first so a recycled row does not keep the previous item's image
		// while the download runs.
		holder.imageView.setImageResource(R.drawable.title);
		new BitmapDownloaderTask(holder.imageView).execute(url);

		return convertView;

	}

	public class ViewHolder {
		public ImageView imageView;
		public TextView titleView;
		public TextView descriptionView;

	}

}
