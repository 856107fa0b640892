// Stand-in for jcplayer (com.github.jeancsanchez:JcPlayer, not served): JcPlayerView, the player view used
// in layouts. It plays nothing (no sound, no service, no notification) but keeps the player's state:
// the playlist, the current audio and whether it is playing.
package com.example.jean.jcplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.example.jean.jcplayer.model.JcAudio;
import java.util.ArrayList;
import java.util.List;

public class JcPlayerView extends LinearLayout {
    private final List<JcAudio> playlist = new ArrayList<>();
    private JcAudio currentAudio;
    private volatile boolean playing;

    public JcPlayerView(Context context) {
        super(context);
    }

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JcPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initPlaylist(List<JcAudio> playlist) {
        this.playlist.clear();
        this.playlist.addAll(playlist);
    }

    public void playAudio(JcAudio audio) {
        currentAudio = audio;
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public JcAudio getCurrentAudio() {
        return currentAudio;
    }

    public void createNotification() {}

    public void kill() {
        playing = false;
        currentAudio = null;
        playlist.clear();
    }
}
