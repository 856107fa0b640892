// Stand-in for jcplayer (com.github.jeancsanchez:JcPlayer, not served): Origin, where an audio comes from.
package com.example.jean.jcplayer.general;

public enum Origin { URL }
