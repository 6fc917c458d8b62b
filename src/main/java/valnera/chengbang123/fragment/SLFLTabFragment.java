/*
 * Shows a grid of topic names read from LDocUtil.getTopics, built through SJxGridViewAdapter, and
 * opens CategoryTabActivity with the tapped name under extra fenleeeitext. categories is the list
 * the click listener indexes, so it must stay in the same order as the grid cells. A Handler can
 * instead refill the grid from a JSON string on MSG_OK, installing a new adapter over entries
 * parsed by Sreadjson.getZwList.
 */
package valnera.chengbang123.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import valnera.chengbang123.R;
import valnera.chengbang123.bean.SMusicItem;
import valnera.chengbang123.MyApplication;
import valnera.chengbang123.CategoryTabActivity;
import valnera.chengbang123.ldb.LDocUtil;
import valnera.chengbang123.mdoel.SZuowen;
import valnera.chengbang123.utils.Sreadjson;

public class SLFLTabFragment extends Fragment {
	private static final int MSG_GEN = 2;
	private static final int MSG_OK = 1;
	private static final int MSG_FAIL = 0;
	private SJxGridViewAdapter adapter;
	private GridView gridView;

	private String file;
	private EditText searchEditText;
	private ImageView searchImageView;
	private TextView titleTextView;
	private ProgressBar loadingProgressBar;
	private boolean searchFlag = false;
	private int insertADNum;
	private ArrayList adList;
	private Sreadjson readJson;
	 /**
	  * Filled by loadCategories in grid order; grid position arg2 indexes it directly.
	  */
	 List<String> categories=new ArrayList<>();
	List<SZuowen> zuowenList=new ArrayList<>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.qimeng_tab_fragment, container,
				false);
		// Both values are read from MyApplication on every view creation.
		adList = MyApplication.getInstance().getMyList();
		insertADNum = MyApplication.getInstance().getInsertADNum();
		loadingProgressBar = view.findViewById(R.id.SlOOooadding);
		gridView = view.findViewById(R.id.galv_grroup);
		titleTextView = view.findViewById(R.id.mtitllle);
		// The grid is filled synchronously here, so the spinner is already hidden when the view is
		// returned.
		loadCategories();
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int arg2,
									long arg3) {
				Intent intent = new Intent(getActivity(), CategoryTabActivity.class);
				// Example: topics [X, Y] give two cells, and tapping position 1 sends Y.
				intent.putExtra("fenleeeitext",categories.get(arg2));
				startActivity(intent);
				// The transition must follow startActivity for the fade to apply to that launch.
				getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});

		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Empty: calling it does nothing.
	 */
	protected void sendRedirect(Context context, String musicName,
			String downloadurl, ArrayList<SMusicItem> myList) {

	}
	/**
	 * Rebuilds the list from the database on each view creation; clearing first keeps a recreated
	 * view from doubling the topics.
	 */
	private void loadCategories() {
		ArrayList<HashMap> lstImageItem = new ArrayList<HashMap>();
		LDocUtil ldb = new LDocUtil(getActivity());
		categories.clear();
		categories.addAll(ldb.getTopics());
		for (int i = 0; i < categories.size(); i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("fenlei", categories.get(i)); // 标题
			lstImageItem.add(map);
		}
		adapter = new SJxGridViewAdapter(getActivity(), lstImageItem);
		gridView.setAdapter(adapter);
		// Hides the spinner and reveals the grid once the adapter is set.
		loadingProgressBar.setVisibility(View.GONE);
		gridView.setVisibility(View.VISIBLE);

	}

	private void initData(String json) {
		zuowenList.clear();
		ArrayList<HashMap> lstImageItem = new ArrayList<HashMap>();
		// zuowenList is reassigned to the parsed result; each entry's content goes under images
		// and its fenlei under fenlei, the only key the adapter shows.
		zuowenList = Sreadjson.getZwList(json);
		for (int i = 0; i < zuowenList.size(); i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("images", zuowenList.get(i).getContent());
			map.put("fenlei", zuowenList.get(i).getFenlei()); // 标题
			lstImageItem.add(map);
		}
		adapter = new SJxGridViewAdapter(getActivity(), lstImageItem);
		gridView.setAdapter(adapter);
		loadingProgressBar.setVisibility(View.GONE);
		gridView.setVisibility(View.VISIBLE);

	}

	/**
	 * Built with the no-argument constructor, so it binds to the Looper of the thread creating the
	 * fragment and handleMessage runs there.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			Object obj = message.obj;
			switch (message.what) {

			// Only MSG_OK is handled, and message.obj must be non-null because its
			// string form is parsed as JSON. Other message codes are ignored.
			case MSG_OK:
				initData(obj.toString());

				break;

			}

		}

	};
}
