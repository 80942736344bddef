package dns

import java.net.InetAddress

interface HostResolver {
    fun lookupHost(hostname: String): List<InetAddress>
}
