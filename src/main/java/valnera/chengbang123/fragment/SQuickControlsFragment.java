/*
 * Drives a compact playback bar for the host BasePlayActivity's playService: title, elapsed/total
 * time, seek bar, a rotating cover and previous/play/next buttons. updatePlayTime refreshes the
 * time and progress, then reposts itself through the Handler every 300 ms while a service is
 * present. cancelMessage removes the pending post and so ends the loop. updateUI starts the loop
 * and the rotation when the service is playing, and cancels the loop otherwise. The buttons need a
 * network connection and a non-empty SMusicUtils.musicList. Releasing the seek bar seeks the
 * service. onStart binds the service only for certain hosts, and onStop asks the activity to
 * unbind.
 */
package valnera.chengbang123.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import valnera.chengbang123.R;
import valnera.chengbang123.circle.SFocusTextView;
import valnera.chengbang123.circle.Srotatecircleimageview;
import valnera.chengbang123.BasePlayActivity;
import valnera.chengbang123.interfaces.SIPlayAudio;
import valnera.chengbang123.utils.SMusicUtils;
import valnera.chengbang123.utils.SNetworkUtils;
import valnera.chengbang123.utils.STimeUtil;

public class SQuickControlsFragment extends Fragment implements
        View.OnClickListener {

    /**
     * Plain factory with no arguments; nothing is stored in a Bundle.
     */
    public static SQuickControlsFragment newInstance() {
        return new SQuickControlsFragment();
    }

    /**
     * The only message code the Handler acts on; each tick refreshes the time and reposts itself.
     */
    private static final int MSG_UPDATE_PLAY_TIME = 1;
    private String TAG = "SQuickControlsFragment";
    private TextView playTimeText;
    private Srotatecircleimageview subImage;
    private ImageView ivPre;
    private ImageView ivPlay;
    private ImageView ivNext;
    private SFocusTextView titleText;
    private SeekBar musicProgress;
    private RelativeLayout controllerLayout;
    private SIPlayAudio audioPlayService;
    private TextView mTitle;
    private View rootView;
    private BasePlayActivity activity;

    public void initaudioplayservice(SIPlayAudio audio) {
        audioPlayService = audio;
    }

    public SQuickControlsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host activity to be a BasePlayActivity; any other host fails
        // here.
        this.activity = (BasePlayActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance is not destroyed and recreated on a configuration change; onAttach
        // still runs again and refreshes the activity reference.
        setRetainInstance(true);
    }

    public void initTvPlayTitle() {
        // The size check only rules out an empty list; the playing position must also be a valid
        // index into musicList.
        if (SMusicUtils.musicList.size() > 0 && activity.playService != null) {
            // The playing position must be a valid index into musicList; the size check only
            // rules out an empty list.
            titleText.setText(SMusicUtils.musicList.get(activity.playService.playingPosition).getContent());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fmsubcontroller, container, false);

        playTimeText = view.findViewById(R.id.subtv_play_time);
        subImage = view.findViewById(R.id.iv_play_icon);
        ivPre = view.findViewById(R.id.iv_pre);
        ivPlay = view.findViewById(R.id.iv_play);
        ivNext = view.findViewById(R.id.iv_next);
        titleText = view.findViewById(R.id.tv_play_title);
        controllerLayout = view
                .findViewById(R.id.rl_controller);
        musicProgress = view.findViewById(R.id.play_progress);
        musicProgress.setOnSeekBarChangeListener(seekBarChangeListener);
        ivPre.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        controllerLayout.setOnClickListener(this);
        // Safe to read activity here because onAttach runs before onCreateView; with no service
        // yet, only the title check runs and it is skipped too.
        updateUI();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binding is requested only when the host's class name contains this substring, while
        // onStop asks to unbind for every host.
        if (getActivity().getClass().getName().contains("SFirssdfshensdfgsd")) {
            activity.allowBindService();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isPaused gates setProgress, so outside progress pushes are dropped between onPause and
        // onResume.
        isPaused = false;
    }

    @Override
    public void onPause() {
        isPaused = true;
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        activity.allowUnbindService();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_PLAY_TIME:
                    updatePlayTime();
                    break;
            }
            // After the update it passes the message on to Handler's default handling.
            super.handleMessage(msg);
        }
    };
    private boolean isPaused;

    /**
     * Ignored while the fragment is paused; the next updatePlayTime tick resets the bar from the
     * service position anyway.
     */
    public void setProgress(int progress) {
        if (isPaused) {
            return;
        }
        musicProgress.setProgress(progress);
    }

    public void updatePlayTime() {
        // Removing any pending tick first keeps at most one queued update. Without it, each call
        // from updateUI or onPlay would start another parallel 300 ms loop.
        cancelMessage();
        if (activity.playService != null) {
            playTimeText.setText(STimeUtil.formatInt(activity.playService.getCurrentPosition())
                    + "/"
                    + STimeUtil.formatInt(activity.playService.getDuration()));

            // Progress uses the same unit as getDuration, which updateUI and onPlay set as the
            // bar's maximum, so position/duration maps directly onto the bar.
            musicProgress.setProgress(activity.playService.getCurrentPosition());

            // The loop keeps going as long as playService is non-null on each tick; it stops only
            // through cancelMessage or a null service.
            handler.sendEmptyMessageDelayed(MSG_UPDATE_PLAY_TIME, 300);
        }
    }

    public void cancelMessage() {
        handler.removeMessages(MSG_UPDATE_PLAY_TIME);
    }

    public void onPlay(final int position) {
        // An empty list or a negative position, such as a negative value returned by resume(),
        // leaves the icon and UI untouched.
        if (SMusicUtils.musicList.isEmpty() || position < 0) {
            return;
        }

        if (activity.playService != null) {
            // The maximum is set before the icon update so the bar matches the current track's
            // duration; updateUI below sets it again when playing.
            musicProgress.setMax(activity.playService.getDuration());
        }
        onItemPlay(position);

        if (activity.playService != null) {
            if (activity.playService.isPlaying()) {
                ivPlay.setImageResource(android.R.drawable.ic_media_pause);
            } else {
                ivPlay.setImageResource(android.R.drawable.ic_media_play);
            }

        }
        // updateUI restarts the 300 ms loop and rotation if the service is now playing, and also
        // refreshes the title.
        updateUI();
    }

    public void updateUI() {
        if (activity.playService != null) {
            if (activity.playService.isPlaying()) {
                subImage.startRotate();
                musicProgress.setMax(activity.playService.getDuration());
                updatePlayTime();
            } else {
                cancelMessage();
            }
        }

        initTvPlayTitle();
    }

    private void onItemPlay(int position) {

    }

    public void onMusicListChanged() {

    }

    @Override
    public void onClick(View v) {
        // The network check comes first, so without a connection even pause does nothing and a
        // toast is shown instead.
        if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
            return;
        }
        if (SMusicUtils.musicList.isEmpty()) {
            Toast.makeText(activity, "请选择节目哦", Toast.LENGTH_SHORT).show();
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_pre) {
            if (activity.playService != null) {
                activity.playService.pre();
            }
        } else if (id == R.id.iv_play) {
            if (activity.playService != null) {
                if (activity.playService.isPlaying()) {
                    activity.playService.pause();
                    ivPlay.setImageResource(android.R.drawable.ic_media_play);
                    subImage.stopRotate();
                } else {
                    // resume() returns a position that is fed straight into onPlay. onPlay updates
                    // the seek bar maximum and the play/pause icon from the service state.
                    onPlay(activity.playService.resume());
                    subImage.startRotate();
                }
            }
        } else if (id == R.id.iv_next) {
            if (activity.playService != null) {
                activity.playService.next();
            }
        }

    }


    /**
     * Seeking happens only when the user lets go of the thumb; onProgressChanged does nothing, so
     * dragging alone does not move playback.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            if (activity.playService != null) {
                // The released thumb position is passed as is; it matches the service's unit
                // because the maximum came from getDuration.
                activity.playService.seek(progress);
            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {

        }
    };

}
