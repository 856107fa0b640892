package network;

import retrofit2.Retrofit;

/** The Retrofit of the speed-camera service, as the DI component asks for it. */
public final class SpeedCamRetrofitModule {
    private SpeedCamRetrofitModule() {
    }

    public static Retrofit getRetrofitInstanceSpeedCam() {
        return SpeedCamRetrofit.INSTANCE.getRetrofitInstanceSpeedCam();
    }
}
