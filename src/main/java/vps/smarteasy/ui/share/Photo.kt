/*
 * Pairs an optional image path with a selection flag, false by default.
 */
package vps.smarteasy.ui.share

class Photo(
    var path: String? = null,
    var checkSelect : Boolean? = false
)
