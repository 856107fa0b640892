/*
 * Exposes the platform MeasurementManager's attribution calls as suspend functions. The abstract
 * class defines the suspend API. PlatformMeasurementClient implements each call by suspending in
 * suspendCancellableCoroutine and giving the manager an OutcomeReceiver built from the
 * continuation, so the coroutine resumes with the result or throws the manager's error. Passing
 * Runnable::run as the executor runs the receiver on whichever thread delivers the result.
 */
package measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementClient {

    abstract suspend fun getMeasurementApiStatus(): Int

    abstract suspend fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?,
    )

    abstract suspend fun registerTrigger(trigger: Uri)

    @SuppressLint("NewApi", "ClassVerificationFailure")
    class PlatformMeasurementClient(context: Context) : MeasurementClient() {

        // The class suppresses the NewApi lint check, so callers must be on a platform that
        // provides MeasurementManager before constructing it.
        private val manager: MeasurementManager =
            context.getSystemService(MeasurementManager::class.java)


        // Resumes with the Int status the manager reports.
        override suspend fun getMeasurementApiStatus(): Int = suspendCancellableCoroutine { cont ->
            manager.getMeasurementApiStatus(Runnable::run, cont.asOutcomeReceiver())
        }

        override suspend fun registerSource(
            attributionSource: Uri,
            inputEvent: InputEvent?,
        ) {
            // Completes with Unit once the manager reports success; a failure is rethrown at this
            // suspension point.
            suspendCancellableCoroutine<Unit> { cont ->
                manager.registerSource(
                    attributionSource,
                    inputEvent,
                    Runnable::run,
                    cont.asOutcomeReceiver()
                )
            }
        }

        // Behaves the same way as registerSource, for a trigger URI.
        override suspend fun registerTrigger(trigger: Uri) {
            suspendCancellableCoroutine<Unit> { cont ->
                manager.registerTrigger(
                    trigger,
                    Runnable::run,
                    cont.asOutcomeReceiver()
                )
            }
        }

        suspend fun deleteRegistrations(deletionParams: DeletionParams?) {
            suspendCancellableCoroutine<Unit> {
                DeletionRequest.Builder()
                // This call always fails.
                throw NullPointerException()
            }
        }

        suspend fun registerWebSource(webSourceParams: WebSourceParams?) {
            suspendCancellableCoroutine<Unit> {
                // This call always fails.
                throw NullPointerException()
            }
        }

        suspend fun registerWebTrigger(webTriggerParams: WebTriggerParams?) {
            suspendCancellableCoroutine<Unit> {
                // This call always fails.
                throw NullPointerException()
            }
        }
    }
}
