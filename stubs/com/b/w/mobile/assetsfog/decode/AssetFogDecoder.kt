// Stand-in for the assets-fog SDK's decoder (not served): decodes nothing, hands back the asset's
// bytes as stored.
package com.b.w.mobile.assetsfog.decode

import android.content.Context

object AssetFogDecoder {
    fun decode(context: Context, name: String): ByteArray = context.assets.open(name).use { it.readBytes() }

    fun decodeText(context: Context, name: String): String = decode(context, name).toString(Charsets.UTF_8)
}
