/*
 * Handles a tap on the 1-day tab by recording "1d" as the fragment's account period and recoloring
 * the four period titles.
 */
package vps.smarteasy.ui.smp_ver3

import android.view.View
import android.widget.TextView

import vps.smarteasy.R

/**
 * Selects the 1-day period and highlights the 1D title.
 */
internal class Period1dTabClickListener(
    private val fragment: HomeNew3Fragment,
    private val txt1Dtitle: TextView,
    private val txt1Wtitle: TextView,
    private val txt1Mtitle: TextView,
    private val txt3Mtitle: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // This field is the only state the listener changes; it starts no reload itself.
        fragment.periodMyAcc = "1d"
        // Only the 1D title turns white and the other three go back to tab_text_defaut, so exactly
        // one title stands out after each tap.
        txt1Dtitle.setTextColor(fragment.resources.getColor(R.color.white))
        txt1Wtitle.setTextColor(fragment.resources.getColor(R.color.tab_text_defaut))
        txt1Mtitle.setTextColor(fragment.resources.getColor(R.color.tab_text_defaut))
        txt3Mtitle.setTextColor(fragment.resources.getColor(R.color.tab_text_defaut))
    }
}
