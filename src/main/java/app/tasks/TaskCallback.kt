/*
 * One callback object serves four interfaces: Dispatch callback, Observer callback, Task
 * continuation and failure listener. target and payload are cast to whatever type each entry point
 * needs, and a wrong type makes that call throw ClassCastException. Only invoke reads kind, and
 * every branch casts p1 to ConfigValues, so kind never changes the outcome.
 */
package app.tasks

import app.callbacks.ConfigValues
import app.config.ConfigStore
import app.dispatch.Dispatch
import app.observer.Observer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.mapbox.common.location.GoogleDeviceLocationProvider
import java.util.Date
import kotlin.jvm.internal.Ref

class TaskCallback(val kind: Int, val target: Any?, val payload: Any?) : Dispatch.DispatchCallback, Observer.ObserverCallback, Continuation<Any?, Any?>, OnFailureListener {

    override fun onFailure(e: Exception) {
        // Passes the provider, the shared reference and the exception to the provider's static b.
        GoogleDeviceLocationProvider.b(target as GoogleDeviceLocationProvider, payload as Ref.ObjectRef<*>, e)
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            // A null argument, or one that is not a ConfigValues, throws in every branch.
            2 -> p1 as ConfigValues
            3 -> p1 as ConfigValues
            else -> p1 as ConfigValues
        }
    }
    override fun execute(): Any? {
        (target as ConfigStore).storage.recordAll(payload as Iterable<String>)
        return null
    }

    override fun then(task: Task<Any?>): Any? {
        // The result of the continuation is whatever ConfigFetchHandler.c returns for this
        // handler, the payload Date and the finished task.
        return ConfigFetchHandler.c(target as ConfigFetchHandler, payload as Date, task)
    }
}
