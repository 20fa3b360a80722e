package app.solnerel

import android.app.Application
import base.BaseViewModel

/**
 * Declares a ViewModel subclass with no members beyond those BaseViewModel provides.
 */
class SolneRelViewModel(application: Application) : BaseViewModel(application) {
}
