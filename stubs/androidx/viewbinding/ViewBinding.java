// Stand-in for androidx.viewbinding.ViewBinding (not served by the registries): the one-method
// interface that the Android build's generated view bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
