// Stand-in for jcplayer (com.github.jeancsanchez:JcPlayer, not served): JcAudio, one playlist entry.
package com.example.jean.jcplayer.model;

import com.example.jean.jcplayer.general.Origin;

public class JcAudio {
    private final String title;
    private final int position;
    private final String path;
    private final Origin origin;

    public JcAudio(String title, int position, String path, Origin origin) {
        this.title = title;
        this.position = position;
        this.path = path;
        this.origin = origin;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "JcAudio(title=" + title + ", path=" + path + ", origin=" + origin + ")";
    }
}
