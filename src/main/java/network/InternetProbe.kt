package network

import java.net.InetSocketAddress
import java.net.Socket

/** Checks that the internet answers: opens a connection to a public web host, throws when it can't. */
object InternetProbe {
    private const val HOST = "www.google.com"
    private const val PORT = 443
    private const val TIMEOUT_MS = 1500

    fun check() {
        Socket().use { it.connect(InetSocketAddress(HOST, PORT), TIMEOUT_MS) }
    }
}
