/*
 * Shows a horizontal strip of five fixed titles above a fragment container that holds an
 * SMyFragment. initView sizes the strip to the display width and places the first fragment with
 * the info argument 生命之声. Clicking any title, whatever its position, replaces that fragment with a
 * new SMyFragment carrying 我们. Every fragment is given the same zuowens list, which this class
 * creates empty and nothing here adds to.
 */
package valnera.chengbang123;

import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.fragment.SHorizontalListViewAdapter;
import valnera.chengbang123.fragment.SMyFragment;
import valnera.chengbang123.mdoel.SZuowen;

public class bnmioViewFradfhdfg extends FragmentActivity implements AdapterView.OnItemClickListener {
    private gdfsxonsdtView horizontalListView;

    private SHorizontalListViewAdapter horizontalAdapter;

    private SMyFragment myFragment;
    List<SZuowen> zuowens =new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listviewfrag);

        initView();
    }

    @SuppressWarnings("deprecation")
    private void initView() {
        this.horizontalListView = findViewById(R.id.listview);
        Display display = getWindowManager().getDefaultDisplay();
        // getWidth is deprecated, which the annotation above suppresses; the pixel width goes to
        // the adapter.
        int width = display.getWidth();
        String[] titles = {"零售", "零退", "批销", "批退", "调剂"};
        horizontalAdapter = new SHorizontalListViewAdapter(getApplicationContext(), width, titles);
        horizontalListView.setAdapter(horizontalAdapter);
        horizontalListView.setOnItemClickListener(this);

        myFragment = new SMyFragment(zuowens);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, myFragment);
        // Arguments are set after replace but before commit, while the fragment is not yet
        // attached.
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", "生命之声");
        myFragment.setArguments(bundle);
        fragmentTransaction.commit();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Redraws the strip before swapping in a fresh fragment; replace drops the old one from
        // the container.
        horizontalAdapter.notifyDataSetChanged();
        myFragment = new SMyFragment(zuowens);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, myFragment);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", "我们");
        myFragment.setArguments(bundle);
        fragmentTransaction.commit();
    }
}
