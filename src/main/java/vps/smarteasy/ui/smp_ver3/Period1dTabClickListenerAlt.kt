/*
 * Handles a tap on a 1-day tab the same way Period1dTabClickListener does: it stores "1d" in the
 * fragment's periodMyAcc and recolors the four period titles.
 */
package vps.smarteasy.ui.smp_ver3

import android.view.View
import android.widget.TextView

import vps.smarteasy.R

/**
 * Second listener that selects the 1-day period and highlights the 1D title.
 */
internal class Period1dTabClickListenerAlt(
    private val fragment: HomeNew3Fragment,
    private val txt1Dtitle: TextView,
    private val txt1Wtitle: TextView,
    private val txt1Mtitle: TextView,
    private val txt3Mtitle: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Setting periodMyAcc is the listener's only change outside the views; it triggers nothing
        // else.
        fragment.periodMyAcc = "1d"
        // White marks the chosen 1D title, and the other three are reset to tab_text_defaut.
        txt1Dtitle.setTextColor(fragment.resources.getColor(R.color.white))
        txt1Wtitle.setTextColor(fragment.resources.getColor(R.color.tab_text_defaut))
        txt1Mtitle.setTextColor(fragment.resources.getColor(R.color.tab_text_defaut))
        txt3Mtitle.setTextColor(fragment.resources.getColor(R.color.tab_text_defaut))
    }
}
