/*
 * Runs a settings-style tab page: onCreateView inflates fragent_me and initLayout binds a search
 * bar, seven rows and two switches, sending every row and switch click to onClick. The switches
 * start from two boolean preferences, and each tap flips the view's selected state and writes the
 * new value back; the eye-shield switch also sets a flag on the application object. Rows open
 * another activity, open this app's market page when some app handles market links, or share a
 * fixed text through a chooser. The host activity must be an SFirssdfshensdfgsd, since onAttach
 * casts it.
 */
package valnera.chengbang123.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import valnera.chengbang123.R;
import valnera.chengbang123.SFirssdfshensdfgsd;
import valnera.chengbang123.MyApplication;
import valnera.chengbang123.FeedbackActivity;
import valnera.chengbang123.adolisfgtadfhfgjnf;
import valnera.chengbang123.ghfgdsshiAsdfghd;
import valnera.chengbang123.StoreTabActivity;
import valnera.chengbang123.jhmghyiAfgjhgj;
import valnera.chengbang123.SearchListener;
import valnera.chengbang123.utils.SKeys;
import valnera.chengbang123.utils.Sreadjson;

public class SMyTabFragment extends Fragment implements View.OnClickListener {

	
	/**
	 * Set in onAttach from the host activity; a host of another class throws ClassCastException
	 * there.
	 */
	public SFirssdfshensdfgsd activity;
	private ImageView searchBar;
	private EditText searchEdit;
	private SearchListener searchListener;
	private Sreadjson readJson;

	TextView titleView;
	RelativeLayout likeLayout;
	RelativeLayout favoriteLayout;
	RelativeLayout protocolLayout;
	RelativeLayout evaluateLayout;
	RelativeLayout privacyLayout;
	RelativeLayout feedbackLayout;
	RelativeLayout recommendLayout;
	
	 private String mfile ;

	ImageView noWifiPlaySwitch;
	ImageView eyeShieldSwitch;

	private View view;
	
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Kept in a field because initLayout looks up every child view through it, so initLayout
		// must run after this inflate.
		view = inflater.inflate(R.layout.fragent_me, container, false);
		initLayout();
		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (SFirssdfshensdfgsd) getActivity();
	}

	public void initLayout() {

		eyeShieldSwitch = view.findViewById(R.id.iv_eyyyeshield_switch);
		evaluateLayout = view.findViewById(R.id.rl_me_evaluate);
		noWifiPlaySwitch = view.findViewById(R.id.switch_no_wifi_play);
		feedbackLayout = view.findViewById(R.id.rl_me_feedback);
		protocolLayout = view.findViewById(R.id.rl_me_protocol);
		privacyLayout = view.findViewById(R.id.rl_me_yinshi);
		recommendLayout = view.findViewById(R.id.rl_me_tuijian);
		likeLayout = view.findViewById(R.id.ll_me_like);
		favoriteLayout = view.findViewById(R.id.rl_me_shouchang);

		searchBar = view.findViewById(R.id.search_bar);
		searchEdit = view.findViewById(R.id.Seditytyy_search);
		titleView = view.findViewById(R.id.mtitllle);

		// One listener serves both the bar tap and the keyboard action of the edit field, and gets
		// the title view and a fixed title to show.
		searchListener = new SearchListener(getActivity(), searchBar, searchEdit, titleView, "我的");

		searchBar.setOnClickListener(searchListener);
		searchEdit.setOnEditorActionListener(searchListener);

		eyeShieldSwitch.setOnClickListener(this);
		evaluateLayout.setOnClickListener(this);
		noWifiPlaySwitch.setOnClickListener(this);
		feedbackLayout.setOnClickListener(this);
		protocolLayout.setOnClickListener(this);
		privacyLayout.setOnClickListener(this);
		recommendLayout.setOnClickListener(this);
		likeLayout.setOnClickListener(this);
		favoriteLayout.setOnClickListener(this);

		// A missing preference reads as false, so both switches start off on a fresh install.
		noWifiPlaySwitch.setSelected(MyApplication.getPreferences()
				.getBoolean("sp_key_no_wifi_play_video_switch", false));
		eyeShieldSwitch.setSelected(
				MyApplication.getPreferences().getBoolean("sp_key_eye_shield_switch", false));
	}

	@Override
	public void onStart() {
		super.onStart();
		// searchListener is created in onCreateView, which the fragment lifecycle runs before
		// onStart.
		searchListener.hideEditSearch();
	}

	public static boolean hasAnyMarketInstalled(Context context) {
		Intent intent = new Intent();
		intent.setData(Uri.parse("market://details?id=android.browser"));
		// Counts the activities that resolve this market link under MATCH_DEFAULT_ONLY; any match
		// gives true.
		List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return list.size() == 0 ? false : true;
	}

	@Override
	public void onClick(View view) {
		Intent intent = null;
		switch (view.getId()) {
			case R.id.ll_me_like:
				SKeys.putStrsharevalue(SKeys.CUR_SEARCH, "2");
				intent = new Intent(getActivity(), adolisfgtadfhfgjnf.class);
				startActivity(intent);
				break;
			case R.id.rl_me_evaluate:
				// Without a handler the tap does nothing, which keeps startActivity from throwing
				// ActivityNotFoundException.
				if (hasAnyMarketInstalled(getActivity())) {
					// The link carries this app's own package name, so it opens this app's page.
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName()));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
				break;
			case R.id.switch_no_wifi_play:
				// Both switches follow one pattern: flip the selected state, then commit the new
				// value, which writes synchronously.
				if (noWifiPlaySwitch.isSelected()) {
					noWifiPlaySwitch.setSelected(false);
					MyApplication.getPreferences().edit().putBoolean("sp_key_no_wifi_play_video_switch", false)
							.commit();
				} else {
					noWifiPlaySwitch.setSelected(true);
					MyApplication.getPreferences().edit().putBoolean("sp_key_no_wifi_play_video_switch", true)
							.commit();
				}
				break;
			case R.id.iv_eyyyeshield_switch:
				if (eyeShieldSwitch.isSelected()) {
					eyeShieldSwitch.setSelected(false);
					MyApplication.getPreferences().edit().putBoolean("sp_key_eye_shield_switch", false)
							.commit();
					// The flag on the application object is kept equal to the stored preference in
					// both branches.
					MyApplication.getInstance().isEyeShield = false;
				} else {
					eyeShieldSwitch.setSelected(true);
					MyApplication.getPreferences().edit().putBoolean("sp_key_eye_shield_switch", true)
							.commit();
					MyApplication.getInstance().isEyeShield = true;
				}
				break;
			case R.id.rl_me_shouchang:
				intent = new Intent(getActivity(), StoreTabActivity.class);
				startActivity(intent);
				break;
			case R.id.rl_me_protocol:
				intent = new Intent(getActivity(), jhmghyiAfgjhgj.class);
				startActivity(intent);
				break;
			case R.id.rl_me_yinshi:
				intent = new Intent(getActivity(), ghfgdsshiAsdfghd.class);
				startActivity(intent);
				break;
			case R.id.rl_me_feedback:
				intent = new Intent(getActivity(), FeedbackActivity.class);
				startActivity(intent);
				break;
			case R.id.rl_me_tuijian:
                // Shares a fixed subject and text as plain text; createChooser lets the user pick
                // the target app.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                intent.putExtra(Intent.EXTRA_TEXT, "http://share-site.example//index.php");
                startActivity(Intent.createChooser(intent, "分享"));
				// The share case has no break and falls into default, which only breaks.
				default:
				break;
		}
	}


}
