/*
 * Context extensions that hand an asset name and the receiver Context to AssetFogDecoder, one
 * returning raw bytes and one returning text.
 */
package assets

import android.content.Context

import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

fun Context.decodeAsset(
    originalName: String
): ByteArray {
    return com.b.w.mobile.assetsfog.decode.AssetFogDecoder.decode(this, originalName)
}

@Throws(
    IOException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
fun Context.decodeAssetText(
    originalName: String
): String {
    return com.b.w.mobile.assetsfog.decode.AssetFogDecoder.decodeText(this, originalName)
}
