package player

import com.example.jean.jcplayer.general.JcStatus
import com.example.jean.jcplayer.service.JcPlayerService
import java.util.concurrent.TimeUnit

// Polls the service once a second and forwards its status to the listener.
class PlayerStatusThread(val service: JcPlayerService) : Thread() {

    override fun run() {
        do {
            // The loop ends only when service.c reads false at the top of a pass.
            if (!service.c) return
            try {
                val status = service.c(service.f, JcStatus.PlayState.PLAYING)
                // The null check keeps a missing listener from stopping the polling.
                if (service.h != null) service.h!!.onStatusUpdate(status)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            try {
                // Sleeping after each pass sets the one-second polling interval.
                sleep(TimeUnit.SECONDS.toMillis(1))
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        } while (true)
    }
}
