package org.ixvezo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obnebex.vreedguide.Iitips.R;

import org.ixvezo.activity.TextActivity;

/**
 * Lists the text guides; tapping one opens TextActivity on its file in assets.
 */
public class TextListFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The root of text_list must be a ListView, or this cast throws.
		ListView listView = (ListView) inflater.inflate(R.layout.text_list, container, false);
		listView.setAdapter(new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.guide_titles)));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// The file name stands at the same index as the title.
				Intent intent = new Intent(getActivity(), TextActivity.class);
				// guide_files must list at least as many entries as guide_titles, or a tap on a
				// later title throws ArrayIndexOutOfBoundsException. Each name is a path in
				// assets.
				intent.putExtra("fileName", getResources().getStringArray(R.array.guide_files)[position]);
				startActivity(intent);
			}
		});
		return listView;
	}
}
