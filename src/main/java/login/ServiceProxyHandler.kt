/*
 * Wraps one ServiceImpl in a java.lang.reflect.Proxy over the interfaces its class declares
 * directly, and routes each call through invoke to that instance. lazyTarget creates the proxy
 * once, under a lock, on first access.
 */
package login

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

import ad.limit.StatusCallback

class ServiceProxyHandler(
    service: ServiceImpl
) : InvocationHandler {

    private val service: StatusCallback = service

    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any? {
        // Reflection passes null args for no-argument methods, so an empty array is spread
        // instead.
        return method?.invoke(service, *(args ?: emptyArray()))
    }

    companion object {
        // Proxy that forwards every interface call to a ServiceImpl instance
        val lazyTarget: Lazy<StatusCallback> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            newProxy(ServiceProxyHandler(ServiceImpl())) as StatusCallback
        }

        fun newProxy(handler: ServiceProxyHandler): Any {
            return Proxy.newProxyInstance(
                handler.service.javaClass.classLoader,
                handler.service.javaClass.interfaces,
                handler
            )
        }
    }
}
