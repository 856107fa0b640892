/*
 * Records whether the player service is bound and passes connection events to optional callbacks,
 * handing over the binder cast to JcPlayerService.a_2.
 */
package player

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import com.example.jean.jcplayer.service.JcPlayerService

class PlayerServiceConnection(val context: Context) :
    ServiceConnection {
    var connected = false
    var connectedCallback: ((JcPlayerService.a_2) -> Unit)? =
        null
    var disconnectedCallback: ((Unit) -> Unit)? =
        null

    override fun onServiceConnected(
        p0: ComponentName?,
        service: IBinder?
    ) {
        connected = true
        // The cast throws if the binder is null or of another type, and a callback assigned after
        // the connection is made misses this event.
        connectedCallback?.invoke(service as JcPlayerService.a_2)
    }

    override fun onServiceDisconnected(p0: ComponentName?) {
        connected = false
        disconnectedCallback?.invoke(Unit)
    }
}
