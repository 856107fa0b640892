package callbacks

/** Called when the user confirms a dialog (exit, theme chosen). */
interface AdExitCallback {
    fun onExitClick()
}
