/*
 * Handles a tap on the 3-month tab by recording "3m" as the fragment's account period and
 * recoloring the four period titles.
 */
package vps.smarteasy.ui.smp_ver3

import android.view.View
import android.widget.TextView

import vps.smarteasy.R

/**
 * Selects the 3-month period and highlights the 3M title.
 */
internal class Period3mTabClickListener(
    private val fragment: HomeNew3Fragment,
    private val txt1Dtitle: TextView,
    private val txt1Wtitle: TextView,
    private val txt1Mtitle: TextView,
    private val txt3Mtitle: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // periodMyAcc is the only fragment state changed here; no data load is started by this
        // listener.
        fragment.periodMyAcc = "3m"
        txt1Dtitle.setTextColor(fragment.resources.getColor(R.color.tab_text_defaut))
        txt1Wtitle.setTextColor(fragment.resources.getColor(R.color.tab_text_defaut))
        txt1Mtitle.setTextColor(fragment.resources.getColor(R.color.tab_text_defaut))
        // Titles are reset to tab_text_defaut first and only 3M gets white, leaving one
        // highlighted title.
        txt3Mtitle.setTextColor(fragment.resources.getColor(R.color.white))
    }
}
