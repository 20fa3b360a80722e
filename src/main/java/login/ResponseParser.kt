/*
 * Parses raw bytes into a ULoginResp protobuf and can be passed as a plain function value.
 */
package login

import androidx.core.app.proto.Login

object ResponseParser : (ByteArray) -> Login.ULoginResp {
    override fun invoke(data: ByteArray): Login.ULoginResp = Login.ULoginResp.parseFrom(data)
}
