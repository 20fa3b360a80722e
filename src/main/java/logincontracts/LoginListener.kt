package logincontracts

/** Receives the device login's reply (a Login.ULoginResp) or its failure. */
interface LoginListener {
    fun onResponse(response: Any?)

    fun onError(code: Int, message: String)
}
