package remote;

import com.dalronor.satellitemap.apiPack.VideoViewModel;

/** Hilt view-model key of {@link VideoViewModel}: its class name. */
public final class VideoViewModelKey {
    private VideoViewModelKey() {}

    public static String provide() {
        return VideoViewModel.class.getName();
    }
}
