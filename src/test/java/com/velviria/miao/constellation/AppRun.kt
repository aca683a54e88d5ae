/*
 * Drives the whole app in one Robolectric run against the server of ApiTestBase. Robolectric
 * records started activities but doesn't launch them, so each next screen is built from the Intent
 * the previous one started. show waits for a laid-out root, prints its visible texts and writes a
 * numbered PNG. NATIVE graphics mode is what lets draw() produce real pixels for the screenshots.
 */
package com.velviria.miao.constellation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.velviria.miao.constellation.vm.ApiTestBase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command (not in the normal test run): the stand-in API server, then the app
 * from its launcher; agrees to privacy, logs in by SMS code, picks a constellation, and prints the
 * texts of each screen, saving screenshots in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun : ApiTestBase() {
    /**
     * Counter for screenshot file names; it is pre-incremented, so the first file is 1.png.
     */
    private var shots = 0

    /**
     * Builds the activity class named in the Intent and runs it through setup(), which creates,
     * starts, resumes and shows it.
     */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun show(title: String, root: View) {
        // A zero width or height would make createBitmap throw, so the method waits for layout
        // first.
        until { root.width > 0 }
        val texts = arrayListOf<String>()
        fun walk(v: View) {
            // A hidden view skips its whole subtree, so only text a user could see is printed.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("== $title\n" + texts.joinToString("\n") { "  $it" })
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs() creates target/screens on first use; the path is relative to the working
        // directory.
        val file = File("target/screens/${++shots}.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (screenshot $file)")
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The splash opens the privacy dialog first, which Robolectric reports as the latest
        // dialog.
        val privacy = ShadowDialog.getLatestDialog()
        show("Splash: privacy", privacy.window!!.decorView)
        privacy.findViewById<View>(R.id.privacyDialogAgree).performClick()
        // Agreeing makes the splash start the login screen, which is opened here from its recorded
        // Intent.
        val login = open(shadowOf(splash).nextStartedActivity)
        show("Login", login.window.decorView)
        login.findViewById<TextView>(R.id.phoneEdt).text = "13900000001"
        login.findViewById<View>(R.id.getCodeTv).performClick()
        // The code is requested asynchronously, so the run waits until the server reports one for
        // this number before typing it.
        until { server.codeFor("0086", "13900000001") != null }
        login.findViewById<TextView>(R.id.codeEdt).text = server.codeFor("0086", "13900000001")
        login.findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked = true
        login.findViewById<View>(R.id.loginTv).performClick()
        // The constellation picker is started by the splash, not the login screen, so the run
        // waits for the splash to finish and then takes its recorded Intent.
        until { splash.isFinishing }
        val select = open(shadowOf(splash).nextStartedActivity)
        val grid = select.findViewById<ViewGroup>(R.id.recyclerView)
        until { grid.childCount > 0 }
        // The server's images load in the background; the shots wait for them.
        until { (0 until grid.childCount).all { grid.getChildAt(it).findViewById<ImageView>(R.id.imageIv).drawable != null } }
        show("Select constellation", select.window.decorView)
        grid.getChildAt(0).performClick()
        select.findViewById<View>(R.id.okTv).performClick()
        val main = open(shadowOf(select).nextStartedActivity)
        // Child 0 of the banner's ViewPager2 is its inner RecyclerView; its first page needs a
        // loaded image before the shot.
        val banner = main.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner).viewPager2.getChildAt(0) as ViewGroup
        until { main.findViewById<ImageView>(R.id.imageIv).drawable != null && banner.childCount > 0 && (banner.getChildAt(0) as ImageView).drawable != null }
        show("Main", main.window.decorView)
    }
}
