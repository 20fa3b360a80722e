/*
 * Completion callback that AdReporter.init passes on to BridgeHolder.
 */
package track.reporting

/**
 * 初始化完成后的回调接口。
 */
interface InitCallback {
    fun onInitialized()
}
