/*
 * Holds five nullable strings defaulting to "a" and a Boolean defaulting to false.
 */
package vps.smarteasy.ui.register_service_package.handeddown

class StatusPS(
    var text1: String? = "a",
    var text2: String? = "a",
    var text3: String? = "a",
    var text4: String? = "a",
    var text5: String? = "a",
    var checkHideView: Boolean? = false
)
