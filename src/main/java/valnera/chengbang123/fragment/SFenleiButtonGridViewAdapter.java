package valnera.chengbang123.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import valnera.chengbang123.R;
import valnera.chengbang123.MyApplication;

/**
 * A grid of category cells from maps keyed "fenlei", followed by one extra trailing cell.
 */
public class SFenleiButtonGridViewAdapter extends BaseAdapter {

	public Context context;// 运行上下文
	public ArrayList<HashMap> list;// 数据
	public ImageLoader imageLoader;// 网图加载器
	private int style;

	public SFenleiButtonGridViewAdapter(Context context,
			ArrayList<HashMap> mylist,int st) {
		this.context = context;
		list = mylist;
		style = st;
		// The field is always null here, so the shared ImageLoader is always fetched.
		if (imageLoader == null) {
			imageLoader = MyApplication.getInstance().getImageLoader();
		}
	}

	@Override
	public int getCount() {
		// The extra 1 adds a trailing cell after the data. For example, 3 categories give 4 cells.
		return list.size()+1;
	}
	
	@Override
	public Object getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled views are reused, and only a null convertView triggers inflation.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fenleigriditeminfo,null);
		}
		TextView mytitle =  convertView
				.findViewById(R.id.Smyteexxxt);
		
		// Data cells show their "fenlei" text on no background. The trailing cell shows no text and
		// gets a background chosen by style: title_selected for 1, title_selectedopen otherwise.
		// Both are set on every bind, so a recycled view keeps neither.
		if(position<list.size()){
			mytitle.setText((CharSequence) ((Map) list.get(position)).get("fenlei"));
			mytitle.setBackgroundResource(0);
		}else{
			mytitle.setText("");
			if(style == 1){
				mytitle.setBackgroundResource(R.drawable.title_selected);
			}else{
				mytitle.setBackgroundResource(R.drawable.title_selectedopen);
			}
		}
		
		return convertView;
	}
}
