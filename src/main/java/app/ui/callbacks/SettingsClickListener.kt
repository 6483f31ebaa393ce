/*
 * Dispatches a click on a settings row by the caseId fixed at construction: 0 opens a
 * single-choice theme dialog, 1 emails device details, 2 shares a promotional text, 3 and 4 open
 * the store page, and any other value opens a web page. Each click builds its dialog or intent
 * afresh from the activity, so no state carries over between clicks.
 */
package app.ui.callbacks

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.dialog.ChoiceClickListener
import app.dialog.SettingsClickListener as ThemeSaveListener
import app.player.VideoListUtils
import app.settings.PlayerSettings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velsarix.ui.activity.SettingsActivity
import com.velsarix.ui.activity.WebViewActivity
import com.zenlavex.lanraren.R
import kotlin.jvm.internal.Ref

// caseId selects which settings row was clicked
class SettingsClickListener(private val activity: SettingsActivity, private val caseId: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (caseId) {
            0 -> {
                // Item order must match the stored theme value, because appTheme is used
                // directly as the checked index.
                val items = arrayOf<CharSequence>("Light", "Dark", "Black")
                val playerSettings = PlayerSettings(activity)
                // One IntRef, seeded with the stored theme, goes to both the choice listener and
                // the save listener, so both work on the same mutable slot rather than on separate
                // copies.
                var option = Ref.IntRef()
                option.element = playerSettings.appTheme

                MaterialAlertDialogBuilder(activity, R.style.ThemeDialogTheme)
                    .setTitle("Theme")
                    .setNegativeButton("Cancel", DialogButtonListener(2))
                    .setPositiveButton("Save", ThemeSaveListener(
                            playerSettings, option, activity, 0))
                    .setSingleChoiceItems(
                        items, playerSettings.appTheme, ChoiceClickListener(
                            option, 0))
                    .show()
            }
            1 -> {
                try {
                    // trimIndent strips the shared leading whitespace, leaving "Device Info:"
                    // followed by a line that starts with one space; the lines appended below keep
                    // that one-space indent.
                    var build =
                        """
                                Device Info:
                                 OS Version: ${System.getProperty("os.version")}(${Build.VERSION.INCREMENTAL})
                                """.trimIndent()
                    build += "\n OS API Level: ${Build.VERSION.SDK_INT}"
                    build += "\n Device: ${Build.DEVICE}"
                    build += "\n Model (and Product): ${Build.MODEL} (${Build.PRODUCT})"
                    // ACTION_SENDTO with a mailto URI limits the matching apps to email handlers,
                    // and the subject and body travel as extras.
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contact@app.example", null))
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Device Info")
                    intent.putExtra(Intent.EXTRA_TEXT, build)
                    activity.startActivity(Intent.createChooser(intent, "Send email..."))
                } catch (e: Exception) {
                }
            }
            // A plain-text ACTION_SEND lets any app that accepts text receive the message, and the
            // chooser asks the user to pick one every time.
            2 -> try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey! try this out\uD83D\uDE0D I have found best video player so far\uD83D\uDE0D\uD83D\uDCF2, Install Lumen Player Now⬇️\uD83D\uDCF2\uD83D\uDE0D\nhttps://play.google.com/store/apps/details?id=com.example.player"
                )
                activity.startActivity(Intent.createChooser(intent, "Share..."))
            } catch (e: java.lang.Exception) {
            }
            // Cases 3 and 4 both open the store listing for this app's own package name.
            3 -> VideoListUtils.openStorePage(activity, activity.packageName)
            4 -> VideoListUtils.openStorePage(activity, activity.packageName)
            else -> {
                // Any caseId not matched above, including negative values, lands here and opens
                // the in-app web view with the page address under the "url" extra.
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", "https://studio.example/privacypolicy.html")
                activity.startActivity(intent)
            }
        }
    }

}
