/*
 * Mutable holder for a command reply: result code, result text, command, identifier and payload.
 */
package com.altatia.smartone.service.entity

class ResponseBaseResult {
    public var rc :Int = 0
    private val RS_NOT_LOGIN: String = "FOException.NotLoginException: Not logged in!"
    public  var rs: String = ""
    public var cmd: String? = ""
    public var oID: String? = ""
    public var data: Any = ""
}
