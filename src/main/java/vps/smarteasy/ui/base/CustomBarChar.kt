/*
 * Custom LinearLayout that inflates custom_bar_char into itself and draws a horizontal bar.
 * setPercent resizes the inner v_bar_chart as a share of its parent's width, and setColorVithe
 * picks the bar's background by the sign of a value.
 */
package vps.smarteasy.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import vn.com.vps.smarteasy.R

class CustomBarChar(context: Context, attr: AttributeSet?) :
        LinearLayout(context, attr) {
    internal lateinit var constraintSet: ConstraintSet
    private val constraintLayout: ConstraintLayout

    init {
        var layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root adds the layout to this view and returns this, so
        // findViewById then searches the newly added children.
        constraintLayout = layoutInflater
                .inflate(vps.smarteasy.R.layout.custom_bar_char, this)!!.findViewById<ConstraintLayout>(R.id.custom_bar_chart)
    }

    fun setPercent(percent: Float?) {
        // A fresh set cloned from the current layout keeps all other constraints and changes only
        // the bar width.
        constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        // Percent is on a 0 to 100 scale, so 40 becomes a width of 0.4 of the parent; a null
        // percent throws here.
        constraintSet.constrainPercentWidth(R.id.v_bar_chart, (percent!!) / 100)
        constraintSet.applyTo(constraintLayout)
    }

    fun setColorVithe(vithe: Int, txtPrice: TextView) {
        // Positive values give the green bar and negative values the red one; zero leaves both
        // backgrounds as they were.
        if ((vithe > 0)) {
            findViewById<LinearLayout>(vps.smarteasy.R.id.v_bar_chart).setBackgroundResource(vps.smarteasy.R.drawable.bg_radius_bar_char_green)
            findViewById<ConstraintLayout>(vps.smarteasy.R.id.custom_bar_chart).setBackgroundResource(vps.smarteasy.R.drawable.bg_radius_bar_char)
        }
        if ((vithe < 0)) {
            findViewById<LinearLayout>(vps.smarteasy.R.id.v_bar_chart).setBackgroundResource(vps.smarteasy.R.drawable.bg_radius_bar_char_red_psao)
            findViewById<ConstraintLayout>(vps.smarteasy.R.id.custom_bar_chart).setBackgroundResource(vps.smarteasy.R.drawable.bg_radius_bar_char)
        }

    }
}
