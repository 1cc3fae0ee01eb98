/*
 * Time helpers pinned to the Asia/Ho_Chi_Minh zone: a fixed list of half-hour labels, formatting
 * of a timestamp to HH:mm, and two bounds for the current day. getTimeTrade expects milliseconds
 * while both bounds come back in epoch seconds, so callers must convert before comparing.
 */
package vps.smarteasy.data.network.model

import android.annotation.SuppressLint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object PointTradeView {
    /**
     * Labels run from 09:00 to 15:00 in half-hour steps, with no 12:00 or 12:30 entry.
     */
    val list = arrayListOf<String>(
        "09:00",
        "09:30",
        "10:00",
        "10:30",
        "11:00",
        "11:30",
        "13:00",
        "13:30",
        "14:00",
        "14:30",
        "15:00"
    )

    @SuppressLint("SimpleDateFormat")
    fun getTimeTrade(time: Long): String {
        // A fresh formatter is built on each call, so concurrent callers share no SimpleDateFormat
        // state.
        val dateFormat = SimpleDateFormat("HH:mm")
        val dateFromTimestamp = Date(time)
        dateFormat.timeZone = TimeZone.getTimeZone("Asia/Ho_Chi_Minh")
        return dateFormat.format(dateFromTimestamp)
    }

    fun getTimeMin(): Long {
        var cal = Calendar.getInstance()
        val timeZone = TimeZone.getTimeZone("Asia/Ho_Chi_Minh")
        cal.timeZone = timeZone
        cal.set(Calendar.HOUR_OF_DAY, 11)
        cal.set(Calendar.MINUTE, 30)
        cal.set(Calendar.SECOND, 1)
        // The millisecond field keeps its current value, and integer division drops it; for
        // example, 11:30:01.734 becomes the epoch second of 11:30:01.
        return cal.time.time / 1000
    }

    fun getTimeMax(): Long {
        var cal = Calendar.getInstance()
        val timeZone = TimeZone.getTimeZone("Asia/Ho_Chi_Minh")
        cal.timeZone = timeZone
        cal.set(Calendar.HOUR_OF_DAY, 13)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 1)
        // Same steps as getTimeMin, giving 13:00:01 of the current day in epoch seconds.
        return cal.time.time / 1000
    }
}
