import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import backend.await
import com.mob.ui.bmi.MainActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import preferences.PreferenceStore
import java.io.File
import java.net.URI

/**
 * Not a test (the test run leaves it out): starts the app's launcher under Robolectric, prints what
 * the screen shows and saves a screenshot to target/launcher.png.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * The backend replacement starts first, so the app's own start reaches it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private fun dump(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + (if (id.isEmpty()) "" else " #$id") + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }

    companion object {
        /** Runs before Robolectric creates the app, so the setting is read from its resource file. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val strings = File("src/main/res/values/strings.xml").readText()
            val url = Regex("name=\"backend_base_url\">([^<]*)<").find(strings)!!.groupValues[1]
            val port = URI(BackendServer.start(url)).port
            check(port == URI(url).port) { "Port ${URI(url).port} (backend_base_url) is taken by another program; stop it and start again." }
        }
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val root = activity.window.decorView.findViewById<View>(android.R.id.content)
        println("== ${activity.javaClass.name} ==")
        dump(root, 0)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/launcher.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/launcher.png (${root.width}x${root.height})")
        println("hid (the app's device login): ${await { PreferenceStore.hid.takeIf { it != 0L } }}")
    }
}
