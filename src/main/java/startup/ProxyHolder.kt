package startup

import login.ServiceProxyHandler

/** Hands out the SDK's StatusCallback: ServiceProxyHandler's proxy. */
object ProxyHolder {
    fun instance() = ServiceProxyHandler.lazyTarget
}
