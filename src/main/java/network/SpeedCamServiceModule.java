package network;

import retrofit2.Retrofit;
import speedcam.SpeedCamRetrofitApi;

/** The speed-camera service made from its Retrofit, as the DI component asks for it. */
public final class SpeedCamServiceModule {
    private SpeedCamServiceModule() {
    }

    public static SpeedCamRetrofitApi getRetrofitServiceInstanceSpeedCam(Retrofit retrofit) {
        return SpeedCamRetrofit.INSTANCE.getRetrofitServiceInstanceSpeedCam(retrofit);
    }
}
