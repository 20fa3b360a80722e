package app.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object ResponseFlow {

    /**
     * A flow that, once collected, sends [call] (a ParsedConfig.post) on the IO dispatcher and emits
     * its reply as [type]: String (UTF-8) or ByteArray. [typeName] only names the type.
     */
    @Suppress("UNUSED_PARAMETER")
    fun <T> toFlow(type: Class<T>, typeName: String, call: () -> ByteArray): Flow<T> = flow {
        val body = call()
        emit(type.cast(if (type == String::class.java) String(body) else body))
    }.flowOn(Dispatchers.IO)
}
