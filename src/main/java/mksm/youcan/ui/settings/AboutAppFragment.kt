/*
 * Renders a static About screen as a vertical Epoxy list of titles, body texts, spacers and four
 * buttons that leave the app. Three buttons open fixed web pages through ACTION_VIEW intents, and
 * the fourth starts an email to an address held in a string resource. The fragment takes no
 * arguments and reads no state, so every controller build yields the same models.
 */
package mksm.youcan.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import mksm.youcan.R
import mksm.youcan.ui.base.ArgumentlessFragment
import mksm.youcan.ui.base.BaseEpoxyFragment
import mksm.youcan.ui.base.simpleController
import mksm.youcan.ui.util.FragmentInfo
import mksm.youcan.ui.views.simpleColorButton
import mksm.youcan.ui.views.simpleTextView
import mksm.youcan.ui.views.spaceView
import mksm.youcan.ui.views.titleView

class AboutAppFragment : BaseEpoxyFragment(), ArgumentlessFragment {

    override fun provideFragmentInfo() = FragmentInfo(epoxyLayout, defaultBackButton)

    /**
     * simpleController adds models in the order they are declared here, so this order is the
     * on-screen order. Every id is distinct, which Epoxy relies on to tell models apart between
     * builds.
     */
    override fun epoxyController() = simpleController {
        titleView {
            id("about app")
            this.title(R.string.about_app)
        }
        // run only scopes textSize and textColor, so all five body texts below share one size pair
        // and one color. Changing either value here restyles all of them at once.
        run{
            val textSize = 14 to 26
            val textColor = R.color.black_70
            simpleTextView {
                id("about app text")
                sizes(textSize)
                textColor(textColor)
                text(R.string.about_app_text)
            }
            titleView {
                id("copyright")
                this.title(R.string.copyright)
            }
            simpleTextView {
                id("copyright text 1")
                sizes(textSize)
                textColor(textColor)
                text(R.string.copyright_text_1)
            }
            // Each button is framed by spacers, 16 dp above and 40 dp below, so a text sits close
            // to its own button and further from the next section.
            spaceView {
                id("before button")
                this.heightInDp(16)
            }
            simpleColorButton {
                id("button")
                text(R.string.zeke_apple)
                color(R.color.button_color)
                listener {
                    baseActivity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://music.apple.com/ru/artist/sample-artist/1000000000")
                        )
                    )
                }
            }
            spaceView {
                id("after button")
                this.heightInDp(40)
            }
            simpleTextView {
                id("copyright text 2")
                sizes(textSize)
                textColor(textColor)
                hasLinks(true)
                text(R.string.copyright_text_2)
            }
            spaceView {
                id("before sound button")
                this.heightInDp(16)
            }
            // This button and the license button use a bordered background and main-color text
            // instead of the button color set on the first and email buttons.
            simpleColorButton {
                id("sound button")
                text(R.string.igsmrlmmu_button)
                background(R.drawable.rectangle_8_gray_border)
                textColor(R.color.main_color)
                listener {
                    baseActivity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://freesound.org/people/sample-user/sounds/100000")
                        )
                    )
                }
            }
            spaceView {
                id("between buttons")
                this.heightInDp(40)
            }
            simpleTextView {
                id("copyright text 3")
                sizes(textSize)
                textColor(textColor)
                hasLinks(true)
                text(R.string.copyright_text_3)
            }
            spaceView {
                id("before button license")
                this.heightInDp(16)
            }
            simpleColorButton {
                id("button license")
                text(R.string.license_CC)
                background(R.drawable.rectangle_8_gray_border)
                textColor(R.color.main_color)
                listener {
                    baseActivity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://creativecommons.org/licenses/by/3.0/")
                        )
                    )
                }
            }
            spaceView {
                id("after button license")
                this.heightInDp(40)
            }
            simpleTextView {
                id("copyright text 4")
                sizes(textSize)
                textColor(textColor)
                hasLinks(true)
                text(R.string.copyright_text_4)
            }
            spaceView {
                id("before button sound")
                this.heightInDp(16)
            }
            simpleColorButton {
                id("email button")
                text(R.string.email)
                listener {
                    // ACTION_SENDTO with a mailto: URI matches only apps that handle that scheme,
                    // and startActivity throws ActivityNotFoundException when none exists. The
                    // address comes from the same R.string.email resource as the button label, so
                    // the two always match.
                    try {
                        baseActivity.startActivity(
                            Intent(
                                Intent.ACTION_SENDTO,
                                Uri.parse("mailto:${getString(R.string.email)}")
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles mailto: links; the tap does nothing.
                    }
                }
                color(R.color.button_color)
            }
            spaceView {
                // At 100 dp, this final spacer is the largest gap in the list and leaves room
                // below the email button.
                id("bottom space")
                this.heightInDp(100)
            }
        }
    }

}
