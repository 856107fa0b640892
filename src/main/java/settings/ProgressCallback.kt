package settings

/** Called when the user closes a progress dialog. */
interface ProgressCallback {
    fun onDialogClosed()
}
