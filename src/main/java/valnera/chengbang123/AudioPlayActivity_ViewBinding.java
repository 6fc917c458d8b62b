/*
 * ButterKnife.bind(activity) builds this class, which looks up each view of AudioPlayActivity
 * under a source view and assigns it to the matching package-private field. unbind nulls every
 * field again and can run only once.
 */
package valnera.chengbang123;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import valnera.chengbang123.circle.Srotatecircleimageview;

public class AudioPlayActivity_ViewBinding implements Unbinder {
    private AudioPlayActivity target;

    public AudioPlayActivity_ViewBinding(AudioPlayActivity target) {
        // Uses the window's decor view as the source, so setContentView must have run before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public AudioPlayActivity_ViewBinding(AudioPlayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text serves only to name the field in that error message.
        target.visualEffectView = Utils.findRequiredViewAsType(source, R.id.iv_visual_effect, "field 'mVisualEffect'", ImageView.class);
        target.artistView = Utils.findRequiredViewAsType(source, R.id.tv_artist, "field 'mnaArtist'", TextView.class);
        target.playTimeView = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'mmmPlayTime'", TextView.class);
        target.audioSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_audio, "field 'mmaAudio'", SeekBar.class);
        target.playModeButton = Utils.findRequiredViewAsType(source, R.id.btn_play_mode, "field 'SmmmPlayMode'", Button.class);
        target.prevButton = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'mPre'", Button.class);
        target.playButton = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'mmaPlay'", Button.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mNext'", Button.class);
        target.rotateImageView = Utils.findRequiredViewAsType(source, R.id.SmmmrootateImageView, "field 'SmmmrootateImageView'", Srotatecircleimageview.class);
    }

    @Override
    public void unbind() {
        AudioPlayActivity target = this.target;
        // target is cleared before the fields are nulled, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.visualEffectView = null;
        target.artistView = null;
        target.playTimeView = null;
        target.audioSeekBar = null;
        target.playModeButton = null;
        target.prevButton = null;
        target.playButton = null;
        target.nextButton = null;
        target.rotateImageView = null;
    }
}
