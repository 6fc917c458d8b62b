/*
 * Base activity for screens that attach a bottom playback-controls fragment and bind to
 * PlayService. showQuickControl runs from onCreate, so the fragment exists before any service
 * callback arrives. allowBindService starts the binding, and the shown subclasses call it in
 * onResume. Once the binder arrives, a listener is registered so that progress and track changes
 * flow from the service through onPublish and onChange into the fragment. serviceOpenState records
 * whether onServiceConnected has run, and allowUnbindService checks it before unbinding.
 */
package valnera.chengbang123;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import valnera.chengbang123.fragment.SQuickControlsFragment;
import valnera.chengbang123.services.PlayService;

public class BasePlayActivity extends FragmentActivity {
    public PlayService playService;
    private ProgressBar progressBar;
    private LinearLayout secLayout;
    Intent intent;
    /**
     * 0 until onServiceConnected runs, then 1; reset to 0 after unbinding so unbindService is not
     * called twice.
     */
    private int serviceOpenState = 0;
    public SQuickControlsFragment fragment;

    /**
     * mark is not read; each call creates a new fragment, adds it to bottom_container and
     * overwrites the fragment field. executePendingTransactions applies the add at once, so the
     * fragment is attached before later callbacks reach it.
     */
    public void showQuickControl(boolean mark) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragment =  SQuickControlsFragment.newInstance();
        transaction.add(R.id.bottom_container, fragment);
        transaction.commit();
        fragmentManager.executePendingTransactions();
    }

    public void showSecFlLayout(boolean mark){
        // Looked up on each call, so the current content view must contain secfllayout.
        secLayout = findViewById(R.id.secfllayout);
        if(mark){
            secLayout.setVisibility(View.VISIBLE);
        } else {
            secLayout.setVisibility(View.GONE);
        }
    }

    public void showLoading(boolean mark){
        progressBar = findViewById(R.id.SlOOooadding);
        if(mark)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);
    }




    public void allowBindService(){
        // BIND_AUTO_CREATE creates the service if needed; the connection callback arrives later,
        // so playService stays null until onServiceConnected.
        intent = new Intent(this,PlayService.class);
        //绑定服务
        bindService(intent,serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void allowUnbindService(){
        if(serviceConnection != null && serviceOpenState==1){
            unbindService(serviceConnection);
            serviceOpenState = 0;
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            playService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast relies on PlayService handing back its PlayBinder from onBind, which is an
            // in-process binding.
            PlayService.PlayBinder playBinder = (PlayService.PlayBinder)service;
            playService = playBinder.getService();
            playService.setOnMusicEventListener(musicEventListener);
            serviceOpenState = 1;
            // Pushes the current playing position right away, so the controls show it without
            // waiting for the next change event.
            onChange(playService.getPlayingPosition());
        }
    };

    /**
     * Routes service events to the activity's overridable onPublish and onChange; only the title
     * update goes straight to the fragment, guarded by a null check.
     */
    private PlayService.OnMusicEventListener musicEventListener = new PlayService.OnMusicEventListener() {
        @Override
        public void onPublish(int progress) {
            BasePlayActivity.this.onPublish(progress);
        }

        @Override
        public void onChange(int position) {
            BasePlayActivity.this.onChange(position);
        }

        // 更新播放控制栏标题
        @Override
        public void changeFmControlTitle() {
            if(fragment != null){
                fragment.initTvPlayTitle();
            }
        }
    };





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    public void initData() {
        showQuickControl(false);

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public void onPublish(int progress) {
        fragment.setProgress(progress);
    }

    public void onChange(int position) {
        // Negative positions are dropped, so the fragment's onPlay only ever receives non-negative
        // indexes.
        if (position < 0)
            return;
        fragment.onPlay(position);
    }

}
