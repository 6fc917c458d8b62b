/*
 * Hosts the player screen for a playback service, which it starts and binds in onCreate. Once
 * connected it sends the service a message carrying itself as the SAudioUI callback and its own
 * Messenger, and waits for a what-0 reply on handler that carries the SIPlayAudio interface. From
 * then on the buttons and the seek bar call that interface directly. The handler also runs two
 * self-reposting timers, one every 300 ms that refreshes time and progress and one every 50 ms for
 * lyrics, which are stopped on pause, release and destroy.
 */
package valnera.chengbang123;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.io.File;
import java.util.ArrayList;

import valnera.chengbang123.bean.SMusicItem;
import valnera.chengbang123.circle.Srotatecircleimageview;
import valnera.chengbang123.interfaces.SAudioUI;
import valnera.chengbang123.interfaces.SIPlayAudio;
import valnera.chengbang123.services.AudioPlayService;
import valnera.chengbang123.utils.STimeUtil;

public class AudioPlayActivity extends Activity implements View.OnClickListener, SAudioUI,UnifiedBannerADListener {

    /**
     * What-codes for the handler's self-posted timer messages; they must stay different from 0,
     * which the handler treats as the service's bind reply.
     */
    private static final int UPDATE_PLAY_TIME = 1;
    private static final int UPDATE_LYRICS = 2;

    @BindView(R.id.SmmmrootateImageView)
    Srotatecircleimageview  rotateImageView; //专辑图片

    @BindView(R.id.iv_visual_effect)
    ImageView visualEffectView; //音频播放 音波动画


    @BindView(R.id.tv_artist)
    TextView artistView; //表演者

    @BindView(R.id.tv_play_time)
    TextView playTimeView; //播放时间展示

    @BindView(R.id.sb_audio)
    SeekBar audioSeekBar; //进度展示

    @BindView(R.id.btn_play_mode)
    Button playModeButton; //播放模式按钮

    @BindView(R.id.btn_play)
    Button playButton; //播放按钮

    @BindView(R.id.btn_next)
    Button nextButton;  //下一首 按钮

    @BindView(R.id.btn_pre)
    Button prevButton;  //上一首 按钮

    private Intent serviceIntent; //播放服务 Intent
    private SIPlayAudio playService; //播放媒体接口


    /**
     * Built during construction on the UI thread, so every case runs on the main thread and may
     * touch views; it receives both the service's replies (through messenger) and its own delayed
     * timer messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch ( msg.what )
            {
                case 0: // 服务绑定
                    // Every other method here uses playService, so clicks and seeks are ignored
                    // until this message arrives.
                    playService = (SIPlayAudio) msg.obj;
                    // The service picks the branch: with arg1 -1 it is asked to open the audio
                    // itself, and with any other value something is already loaded, so the screen
                    // is filled at once from the current item.
                    if ( msg.arg1 == -1 ) {  // 列表消息传递过来
                        playService.openAudio();
                    } else {
                        updateUI(playService.getCurrentSMusicItem());
                    }

                    break;
                case UPDATE_PLAY_TIME:  // 音频播放 时间更新
                    // updatePlayTime posts the next UPDATE_PLAY_TIME itself, so each message
                    // handled here keeps the 300 ms loop alive until cancelPlayTimeMessage removes
                    // it.
                    updatePlayTime();
                    break;

                case UPDATE_LYRICS: // 音频播放 歌词同步更新

                    // Same self-reposting loop as above, at 50 ms; updateLyrics only cancels and
                    // reposts, so this loop does no other work.
                    updateLyrics();
                    break;

            }
            super.handleMessage(msg);
        }
    };


    /**
     * Given to the service as replyTo, so that the service's messages are delivered to handler
     * above.
     */
    private Messenger messenger = new Messenger( handler ); //进程间消息传递
    ArrayList<SMusicItem> lists = new ArrayList<>();
    private int position=0; // 选中音频位置

    @Override
    public void finishActivity(int requestCode) {
        super.finishActivity(requestCode);
    }

    @Override
    public File getDataDir() {
        return super.getDataDir();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_content);
        // Must run before initView, which dereferences visualEffectView and the buttons; they are
        // null until bound.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }
    private void resetRotateImage() {
        rotateImageView.setRotateImage( playService.getCurrentSMusicItem().getImage() );
        rotateImageView.invalidate();
    }
    public void initView() {
        // The layout must give this view an AnimationDrawable background, or the cast throws
        // ClassCastException; the sound-wave animation is started once and not stopped anywhere in
        // this class.
        AnimationDrawable animationDrawable = ( AnimationDrawable ) visualEffectView.getBackground();
        animationDrawable.start();
        playModeButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

    }
    ServiceConnection connection = new ServiceConnection() { //进程间远程服务连接

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Wraps the service's binder and sends a what-0 message whose obj is this activity and
            // whose replyTo is the local messenger; handler's case 0 expects the playback
            // interface to come back the same way.
            Messenger messenger = new Messenger( service );
            Message msg = Message.obtain(null,0);
            msg.obj = AudioPlayActivity.this;
            msg.replyTo = AudioPlayActivity.this.messenger;
            try {
                messenger.send( msg );
            } catch (RemoteException e) {
                // If sending fails, only the stack trace is printed, playService stays null and
                // every control stays inert.
                e.printStackTrace();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    public void initData() {
        serviceIntent = new Intent(this, AudioPlayService.class);


        // Defaults to -1 when the launching intent has no "what" extra, as with the IntentHelper
        // launchers, which set only position, data and pressvbar.
        int what = getIntent().getIntExtra( "what", -1);

        switch ( what )
        {
            case -1:  // 列表消息接受
                // Forwards the whole launching intent so that the service can read its extras;
                // otherwise only the what code is passed on.
                serviceIntent.putExtra("ui_intent", getIntent());
                break;
            default: // 状态栏消息接受
                serviceIntent.putExtra("what",what);
                break;

        }
        // Starting before binding keeps the service alive independently of the binding, until
        // stopService in onDestroy.
        startService(serviceIntent);
        bindService(serviceIntent, connection, BIND_AUTO_CREATE);
    }

    private void initListener() {
        audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores progress set by updatePlayTime (seeking on those changes would push the
                // position back into the player every 300 ms) and seeks before the service is bound.
                if (!fromUser || playService == null) { //让进度条可以正常移动
                    return;
                }
                // The range was set by setMax(getDuration()) in updateUI, so the progress handed
                // to seekTo is in the same units as getDuration and getCurrentPosition.
                playService.seekTo(progress);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (playService == null) return; // 服务尚未连接
        switch ( v.getId() )
        {
            case R.id.btn_play_mode:
                // The service cycles the mode and returns the new one, and the returned value
                // alone picks the button icon.
                int playMode = playService.switchPlayMode();
                switchPlayMode( playMode );
                break;

            case R.id.btn_pre:
                // Only the cover image is refreshed from the service's new current item; the play
                // button and time are refreshed by the running timers or a later updateUI.
                playService.pre();
                resetRotateImage();
                break;

            case R.id.btn_play:
                play();
                break;

            case R.id.btn_next:
                playService.next();
                resetRotateImage();
                break;
        }
    }

    @Override
    public void updateUI(SMusicItem musicItem) {
        // Max is set before updatePlayTime so that the first progress value falls inside the new
        // range; both timers are restarted, and the cover spins only if the service reports
        // playing.
        updatePlayButton();
        String artist = musicItem.getArtist();
        artistView.setText(artist);
        int duration = playService.getDuration();
        audioSeekBar.setMax(duration);
        updatePlayTime();
        updateLyrics();
        int playMode = playService.getCurrentPlayMode();
        switchPlayMode( playMode );

        rotateImage(); // 封面旋转

    }

    private void updateLyrics() {
        // Cancelling before posting keeps at most one pending UPDATE_LYRICS, so repeated calls
        // never start parallel loops.
        cancelLyricsMessage();
        handler.sendEmptyMessageDelayed( UPDATE_LYRICS, 50 );
    }

    private void switchPlayMode(int playMode) {
        // Mode 0 order, 1 single, 2 random; any other value, such as 7, keeps this order icon.
        int resId = R.drawable.selector_playmode_order ;
        switch ( playMode )
        {
            case 0: //列表顺序播放
                resId = R.drawable.selector_playmode_order;
                break;
            case 1: //单曲循环
                resId = R.drawable.selector_playmode_single;
                break;

            case 2: //随机播放
                resId = R.drawable.selector_playmode_random;
                break;

            default:
                break;
        }
        playModeButton.setBackgroundResource( resId );
    }

    private void updatePlayButton() {
        boolean isPlaying = playService.isPlaying();
        int resId = 0;
        if(isPlaying)
        {
            resId = R.drawable.selector_audio_btn_pause;
        }else
        {
            resId = R.drawable.selector_audio_btn_play;
        }
        playButton.setBackgroundResource( resId );
    }

    /**
     * Toggles on the service's current state and reads it again at the end, so the button reflects
     * the new state; pausing stops both timers and the rotation, and starting restarts them.
     */
    public void play() { //切换播放/暂停
        boolean isPlaying = playService.isPlaying();
        if(isPlaying)
        {// 暂停播放
            playService.pause();
            cancelLyricsMessage();
            cancelPlayTimeMessage();
            rotateImageView.stopRotate();
        }else
        {// 开始播放 并更新时间与歌词
            playService.start();
            updatePlayTime();
            updateLyrics();
            rotateImageView.startRotate();
        }
        // 播放按钮更新
        updatePlayButton();
    }
    public void rotateImage(){
        boolean isPlaying = playService.isPlaying();
        if (isPlaying)
            rotateImageView.startRotate();
        else
            rotateImageView.stopRotate();
    }

    /**
     * Cancel-then-post keeps a single 300 ms loop; for example, a position of 65000 and a duration
     * of 180000 show both values formatted by STimeUtil.formatInt and joined by "/", and the seek
     * bar is set to 65000 of 180000.
     */
    private void updatePlayTime() {
        cancelPlayTimeMessage();
        int currentPostion = playService.getCurrentPosition();
        int duration = playService.getDuration();
        String playTime = STimeUtil.formatInt(currentPostion) + "/" + STimeUtil.formatInt(duration);

        playTimeView.setText(playTime);
        audioSeekBar.setProgress(currentPostion) ;

        handler.sendEmptyMessageDelayed( UPDATE_PLAY_TIME, 300);
    }

    @Override
    public void onRelease() {
        cancelPlayTimeMessage();
        cancelLyricsMessage();
    }

    public void cancelPlayTimeMessage() {
        handler.removeMessages( UPDATE_PLAY_TIME );
    }
    public void cancelLyricsMessage() {

        handler.removeMessages( UPDATE_LYRICS );
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending timer messages are removed so that none runs against the service after the
        // activity is gone; the service is then stopped and unbound.
        cancelPlayTimeMessage();
        cancelLyricsMessage();
        stopService(serviceIntent);
        unbindService(connection);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) { //菜单项选择

        if ( item.getItemId() == android.R.id.home )
        {
            // The Up button opens SFirssdfshensdfgsd with what=1, and the item is still passed to
            // super, whose result is returned.
            Intent intent = new Intent( AudioPlayActivity.this, SFirssdfshensdfgsd.class );
            intent.putExtra( "what", 1);
            AudioPlayActivity.this.startActivity( intent );
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }
    // 广告
    String posId;
    /**
     * The banner callbacks below dereference bannerContainer, so it must be assigned before any
     * banner listener event arrives.
     */
    UnifiedBannerView bannerView;
    ViewGroup bannerContainer;

    @Override
    public void onNoAD(AdError adError) {
        // The container is hidden when no ad is available and shown again on receive or exposure;
        // the other callbacks do nothing.
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onADReceive() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADExposure() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }

}
