package network

import retrofit2.Retrofit
import video.StreetVideoApi

/** The Retrofit of the street-video service, as the DI component asks for it. */
object VideoRetrofitModule {
    @JvmStatic
    fun getRetrofitInstanceVideo(): Retrofit = VideoRetrofit.getRetrofitInstanceVideo()
}

/** The street-video API on that Retrofit, as the DI component asks for it. */
object VideoServiceModule {
    @JvmStatic
    fun getRetrofitServiceInstanceVideo(retrofit: Retrofit): StreetVideoApi =
        VideoRetrofit.getRetrofitServiceInstanceVideo(retrofit)
}
