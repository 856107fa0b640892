/*
 * Callback for a selected channel, given as flag text, channel name and list position.
 */
package app.callback

interface ChannelClickCallback {
    fun onSelectedChannel(flag: String, nameChannel: String, position: Int)
}
